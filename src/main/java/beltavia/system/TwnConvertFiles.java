/*
 * Rewrites a file with a character converter: the two-argument constructor or getConverter picks
 * the converter for a source and target format, and convertFile reads the whole file into one byte
 * array, passes it to that converter's convert method, then writes the same array back over the
 * original file.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** 
 * Converts characters in a file to another character set.
 */
public class TwnConvertFiles {
		/**
		 * Set only by the two-argument constructor; the no-arg constructor leaves it null.
		 */
		protected TwnConvertChars convertChars;
		
		public TwnConvertFiles() {
		}
		
		public TwnConvertFiles(String source, String target) {
			this();
			convertChars = TwnConvertChars.getConverter(source, target);
		}
		 
    public void convertFile(String filename) {
      MsSystem.printError("TwnConvertFiles - convertFile: " + filename);
    	byte[] b = null;
    	try {	
    		File f = new File(filename);
    		FileInputStream fis = new FileInputStream(f);
    		b = new byte[fis.available()];
    		fis.read(b);
    		fis.close();
    	} catch (Exception e) {
    		// A read failure is rethrown unchecked with just its message, so the file is never
    		// written.
    		throw new RuntimeException(e.getMessage());
    	}
      convertChars.convert(b);
      try {	
      	FileOutputStream fos = new FileOutputStream(new File(filename));
      	fos.write(b);
      	fos.flush();
      	fos.close();
      } catch (Exception e) {
      	throw new RuntimeException(e.getMessage());
      }
    }

		/**
		 * Fileformat of source and target as string
		 */ 
		public static TwnConvertFiles getConverter(String source,
		                                           String target) {
			return new TwnConvertFiles(source, target);
		}
}
