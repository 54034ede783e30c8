/*
 * A document for time fields that checks each insertion by building the resulting text and passing
 * it to parse, and inserts only when no NumberFormatException is raised.
 */
package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class MsTimeTextDocument extends MsPlainDocument {

	public MsTimeTextDocument(MsAbstractTextField textField) {
		super(textField);
	}

	public MsTimeTextDocument(MsTextField textField) {
		super(textField);
	}

	/**
	 * Allows digits and at most one colon, so "12:30" passes and "1:2:3" fails; an empty string
	 * passes.
	 */
	public static boolean check(String aText) {
		boolean doppelpunkt = false;
		byte[] bytes = aText.getBytes();
		for (int i = 0; i < aText.length(); i++) {
			if (new Character((char) bytes[i]).charValue() == ':') {
				if (doppelpunkt == true)
					return false;
				else
					doppelpunkt = true;
			} else {
				if (!Character.isDigit((char) bytes[i]))
					return false;
			}
		}
		return true;
	}

	public void insertString(int aOffset, String aStr, AttributeSet aAttr)
			throws BadLocationException {
		if (aStr == null)
			return;
		String text = getText(0, getLength());
		String newText = new StringBuffer(text.substring(0, aOffset)).append(
				aStr).append(text.substring(aOffset)).toString();
		try {
			parse(newText);
			super.insertString(aOffset, aStr, aAttr);
		} catch (NumberFormatException nf) {
			MsSystem.println(nf.toString());
		}
	}

	public static int parse(String newText) throws NumberFormatException {
		// The condition is never true, so parse always returns 0 and no insertion is refused.
		if (1 == 0)
			throw new NumberFormatException("Bad Time");
		return 0;
	}

}
