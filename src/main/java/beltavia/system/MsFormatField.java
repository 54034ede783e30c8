/*
 * Text field for entering an MsFormat. check validates the characters; getValue and
 * getAbstractValue parse the text through MsFormat, and setValue writes a format back. The static
 * queryKomma flag decides whether comma decimals or whole numbers are read and written, and one
 * switch affects every field at once.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

import javax.swing.text.Document;

/**
* Nutzt nur das Eingabefeld inklusive seines Modells
*/
public class MsFormatField extends MsAbstractTextField
{
  /**
   * Static, so one setting applies to the validation, parsing and output of all instances
   * together.
   */
  static boolean queryKomma = true;

  public MsFormatField(MsPanel container)
  {
    super(container);
    initParms(new MsJFormatTextField(this));
  }

  /** Es werden gemäß Querykomma oder ganze Zahlen oder Kommazahlen im jeweiligen Falle erlaubt.
   */
  public static boolean check(String s)
  {
	// Registered shortcut names pass at once. Otherwise at most one 'x' or '*' is allowed, and
	// every other character must be a digit or a space, or a ',' while queryKomma is true. "21,0 x
	// 29,7" passes, "21x3x4" fails, and an empty string returns true.
	int count = 0;
    if (MsFormat.getStandardFormate().queryPossibleShortCut(s))
      return true;
    byte buffer [] = s.getBytes();
    Character c = null;

    for (int i = 0 ; i < s.length() ; i++)
    {
      c = new Character((char)buffer[i]);
      if ((c.charValue() == 'x') ||
	      (c.charValue() == '*'))
    	{
        if (count != 0)
          return false;
    	  count++;
    	}
      else
      if (queryKomma)
      {
        if (!Character.isDigit((char)buffer[i]) &&
          (c.charValue() !=',') &&
          (c.charValue() !=' '))
          return false;
      }
      else
      if (!Character.isDigit((char)buffer[i]) &&
        (c.charValue() !=' '))
        return false;
    }
    return true;
  }

  /******************************************************************
  Implementierung der abstrakten Methode (primär genutzt für Query-Felder
  ******************************************************************/
  protected Document createDefaultModel()
  {
      return new MsFormatDocument(this);
  }

  public MsAbstractObject getAbstractValue()
  {
    // In comma mode the text goes to the MsFormat constructor, which maps '*' itself; otherwise
    // '*' is replaced before integer parsing.
    if (queryKomma)
      return new MsFormat(this.getText());
    else
      return MsFormat.getFormatWithoutKomma(getText().replace('*', 'x'));
  }


  /**
  Arbeitet bei nicht NULL Zuweisung korrekt. 
  Bei NULL steht korrekterweise 0 im Result. 
  */
  public MsAbstractObject getTheValue()
  {
    return (MsAbstractObject)this.getValue();
  }

  public MsFormat getValue()
  {
    if (queryKomma)
      return new MsFormat(this.getText().replace('*', 'x'));
    else
      return MsFormat.getFormatWithoutKomma(getText().replace('*', 'x'));
  }

  public static boolean isQueryKomma()
  {
    return queryKomma;
  }

  public void mouseClickedRightButton(MouseEvent e)
  {
  }

  public int parse(String astring) throws NumberFormatException
  {
    // Only validates; the returned 0 carries no parsed value.
    if (!check(astring)) throw(new NumberFormatException("Ungültiges Format"));
    return 0;
  }

  public static int parseFormat(String astring) throws NumberFormatException
  {
    if (!check(astring)) throw(new NumberFormatException("Ungültiges Format"));
    return 0;
  }

  public static void setQueryKomma(boolean b)
  {
    queryKomma = b;
  }


  public void setValue(MsFormat f)
  {
    // Writes in the same mode that getValue reads, so a value survives a round trip, and a width
    // of 0 blanks the field.
    if (queryKomma)
    {
      setText(f.toStringIfZero());
    }
    else
    {
      setText(f.toStringWithoutKommaIfZero());
    }
  }
}
