/*
 * Remaps a fixed set of byte and char values to other codes and returns any unlisted value
 * unchanged.
 */
package beltavia.system;

/**
* Transform characters from Windows to Mac
*/
public class TwnConvertCharsWindowsToMac extends TwnConvertChars {
	/**
	 * Transform a byte
	 */
	public byte convertByte(byte b) {
		// Non-negative bytes are never remapped.
		if (b < 0) {
		  // Gives the unsigned value, so byte -28 becomes 228, which the first branch maps to
		  // -118.
		  int i = 256 + b;
		  if      (i == 228) b = -118;
			else if (i == 196) b = -128;
			else if (i == 246) b = -102;
			else if (i == 214) b = -123;
			else if (i == 252) b = -97;
			else if (i == 220) b = -122;
			else if (i == 223) b = -89;
		}
		return b;
	}
	/**
	 * Transform a char 
	 */
	public char convertChar(char c) {
		// Only chars of 127 and above are checked against the list.
		if (c >= 127) {
		  if      (c == '\u00e4')    {c = (char) 138;}
		  else if (c == (char) 65508) {c = (char) 65418;}
		  else if (c == '\u00c4')    {c = (char) 128;}
		  else if (c == '\u00f6')    {c = (char) 154;}
		  else if (c == '\u00d6')    {c = (char) 133;}
		  else if (c == '\u00fc')    {c = (char) 159;}
			else if (c == '\u00dc')    {c = (char) 134;}
			else if (c == '\u00df')    {c = (char) 167;}
		}
		return c;
	}
}
