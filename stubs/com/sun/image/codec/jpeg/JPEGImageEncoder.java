// Stand-in for the JPEG codec (com.sun.image.codec.jpeg) that left the JDK, written for this
// project: only what MsCanvas calls.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder {

	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image);

	public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException;
}
