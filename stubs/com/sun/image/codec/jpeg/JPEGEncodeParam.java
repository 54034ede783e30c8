// Stand-in for the JPEG codec (com.sun.image.codec.jpeg) that left the JDK, written for this
// project: only what MsCanvas calls.
package com.sun.image.codec.jpeg;

public interface JPEGEncodeParam {

	/** quality from 0.0 to 1.0 */
	public void setQuality(float quality, boolean forceBaseline);
}
