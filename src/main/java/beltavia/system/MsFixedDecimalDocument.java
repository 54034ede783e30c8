package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class MsFixedDecimalDocument extends MsPlainDocument
{
/*
Damit die Tastatureingabe im MsFixedDecimalField geparst werden kann,
muss Document existieren (man darf es also nicht auf NULL setzen)
*/
public MsFixedDecimalDocument(MsAbstractTextField jTextField)
{	
	super(jTextField);
}
public MsFixedDecimalDocument(MsTextField jTextField)
{	
	super(jTextField);
}
/**
 * The would-be text is validated before insertion; rejected input is dropped and only printed.
 */
public void insertString(int offs, String str, AttributeSet a) throws BadLocationException 
{
	if(str == null)
		return;
	String beforeOffset = getText(0, getLength());
	String afterOffset = beforeOffset.substring(0, offs) + str + beforeOffset.substring(offs);
	try
	{
		if(str.length() > 0 && jTextField != null)
			jTextField.getTextField().parse(afterOffset + "0");
		super.insertString(offs, str, a);
	}
	catch(NumberFormatException e)
	{
		System.out.println(e.toString());
	}
}
public MsFixedDecimalDocument(MsJTextField jTextField)
{	
	super(jTextField);
}
}
