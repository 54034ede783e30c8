/*
 * Document that accepts an insertion only if the resulting text passes DateTextField.parseDate.
 */
package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class MsDateDocument extends MsPlainDocument
{
public MsDateDocument(MsAbstractTextField parent)
	{
	super(parent);
	}
public MsDateDocument(MsTextField parent)
	{
	super(parent);
	}
public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException
	{
	if (text == null)
		{
		return;
		}
	// Splices the new text into the current content at offset to test the result; on a
	// NumberFormatException the insertion is dropped and only logged.
	String final_text = getText(0, getLength());
	String head = final_text.substring(0, offset);
	String tail = final_text.substring(offset);
	final_text = head + text + tail;
	
	try {
		DateTextField.parseDate(final_text);
		super.insertString(offset, text, attr);
		}
	catch (NumberFormatException e)
		{
		// Not inserted.
		MsSystem.println(e.toString());
		}
	}
}
