package beltavia.system;

/** 
 * Does not transform characters. Just uses the interface.
 */
public class TwnConvertCharsNothing extends TwnConvertChars {
	/**
	 * Transform a byte - nothing
	 */
	public byte convertByte(byte b) {
		// Identity: every byte and char passes through as it is.
		return b;
	}
	/**
	 * Transform a char - nothing
	 */
	public char convertChar(char c) {
		return c;
	}
}
