package beltavia.system;

/** 
 * Abstract class to convert (or not) text in text files to
 * local language conventions.
 * <p>
 * Derived classes have to implement convertByte(byte b)
 * and convertChar(char c).
 */
public abstract class TwnConvertChars {
		/**
		 * Transform a byte (really) - implementation has to be in 
		 * derived class
		 */
		abstract public byte convertByte(byte b);
		/**
		 * Transform a char (really) - implementation has to be in 
		 * derived class
		 */
		abstract public char convertChar(char c);
		
		/**
		 * Call of convertByte for an array of bytes
		 */
		public byte[] convert(byte[] bytes) {
			// Works in place: the same array is returned, and an empty one comes back unchanged.
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = convertByte(bytes[i]);
			}
			return bytes;			
		}
		/**
		 * Call of convertChar for a string
		 */
		public String convertString(String s) {
		  // Reads from buf0 while writing buf; both have the length of s.
		  StringBuffer buf0 = new StringBuffer(s);
			StringBuffer buf = new StringBuffer(s);
			for (int i = 0; i < buf0.length(); i++) {
				buf.setCharAt(i, convertChar(buf0.charAt(i)));
			}
			// Logged on every call, whether anything changed or not.
			MsSystem.printError(buf0.toString() + " - " + buf.toString());
			return buf.toString();			
		}
 	  /**
		 * Call of convertChar for a StringBuffer
		 */
		public StringBuffer convertStringBuffer(StringBuffer buf0) {
			// The caller's buffer stays unchanged; a new one is returned.
			StringBuffer buf = new StringBuffer(buf0.toString());
			for (int i = 0; i < buf0.length(); i++) {
				buf.setCharAt(i, convertChar(buf0.charAt(i)));
			}
			MsSystem.printError(buf0.toString() + " - " + buf.toString());
			return buf;			
		}
		
		/**
		 * Fileformat of source and target as string.
		 * "Windows" to "Mac" gets a real converter, any other
		 * combination one that changes nothing.
		 */ 
		public static TwnConvertChars getConverter(String source,
		                                           String target) {
			// Case is ignored; target is only checked once source matches.
			if (source.equalsIgnoreCase("Windows") &&
			    target.equalsIgnoreCase("Mac")
			    ) {
			  return new TwnConvertCharsWindowsToMac();
			}	else {
				return new TwnConvertCharsNothing();
			}
		}
		
		// Testing only
		public static void main(String[] args) {
		  // Write 'em out as text
			for (int i = 0; i < 256; i += 16) {
				String s = "";
				// Prints codes 0 to 255, sixteen per row.
				for (int k = i; k < i + 16; k++) {
			  	s += " " + k + " " + (char) k;
			  }
			  MsSystem.println(s);
			}
		}
}
