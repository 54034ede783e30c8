/*
 * Swing text model for format fields that accepts an insertion only when the text that would
 * result passes MsFormatField's format check.
 */
package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
* Prüft den entstehenden Text bei jeder Eingabe als Format.
*/
public class MsFormatDocument extends MsPlainDocument
{

  public MsFormatDocument(MsFormatField field)
  {
    super(field);
  }

  public MsFormatDocument(MsTextField field)
  {
    super(field);
  }
  
  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
  {
    if ((str == null) || (str.length() == 0))
	{
      return;
	}

    String oldText = getText(0, getLength());
    // Validates the full text that would result, not just the inserted piece, so a second 'x'
    // typed anywhere is rejected.
    String newText = oldText.substring(0, offset) + str + oldText.substring(offset);

    try 
	{
      MsFormatField.parseFormat(newText);
      super.insertString(offset, str, a);
    } 
	catch (NumberFormatException e) 
	{
	  // A rejected insertion is dropped and only reported on standard output, so the field keeps
	  // its previous text.
	  System.out.println(e.toString());
    }
  }

  public MsFormatDocument(MsAbstractTextField field)
  {
    super(field);
  }
}
