// Stand-in for the JPEG codec (com.sun.image.codec.jpeg) that left the JDK, written for this
// project: only what MsCanvas calls, encoding through javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGCodec {

	private JPEGCodec() {
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new Encoder(out);
	}

	/** Encoder writing to one stream with the ImageIO JPEG writer. */
	static class Encoder implements JPEGImageEncoder {
		private final OutputStream out;

		Encoder(OutputStream out) {
			this.out = out;
		}

		public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
			return new Param();
		}

		public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException {
			Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
			if (!writers.hasNext())
				throw new IOException("no JPEG writer");
			ImageWriter writer = (ImageWriter) writers.next();
			ImageWriteParam writeParam = writer.getDefaultWriteParam();
			writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			writeParam.setCompressionQuality(((Param) param).quality);
			// The stream is flushed but not closed; the caller closes its own OutputStream.
			ImageOutputStream ios = ImageIO.createImageOutputStream(out);
			try {
				writer.setOutput(ios);
				writer.write(null, new IIOImage(image, null, null), writeParam);
			} finally {
				writer.dispose();
				ios.flush();
			}
		}
	}

	/** Holds the quality, 0.0 to 1.0; ImageIO writes baseline JPEG anyway. */
	static class Param implements JPEGEncodeParam {
		float quality = 0.75f;

		public void setQuality(float quality, boolean forceBaseline) {
			this.quality = quality;
		}
	}
}
