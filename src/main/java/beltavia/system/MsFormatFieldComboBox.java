/*
 * Edits a format specification in a combo box whose drop-down holds the standard formats as named
 * object ids. Picking an item puts only the part after '-' into the editable text. check validates
 * typed text, and queryExchange swaps valid text for its standard form or else restores the last
 * valid text kept in oldFormat. The static queryKomma flag is shared by every instance and
 * decides, in the item list, check, getValue and setValue, whether formats carry commas.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.event.DocumentListener;

public class MsFormatFieldComboBox extends MsAbstractComboBox {
  /**
   * Shared by all instances, and the drop-down list is filled only in the constructor, so changing
   * it later does not rebuild an existing list.
   */
  static boolean queryKomma = true;

  /**
   * Last text accepted by queryExchange or taken from the list; queryExchange returns it when new
   * input fails check.
   */
  protected String oldFormat = "";

  public MsFormatFieldComboBox(MsPanel panel, String name) {
    this(panel);
    setName(name);
  }

  public MsFormatFieldComboBox(MsPanel panel) {
    super(panel);
    comboBox.setEditor(new ComboBoxEditorFormat(this));
    contents((MsFormat.getStandardFormate()).asNamedObjectIds(queryKomma));
  }

  public void actionPerformedNew(ActionEvent e) {
    String s = e.getActionCommand();
    // "comboBoxChanged" is the command JComboBox fires on selection; the shown text is cut down to
    // what follows '-', trimmed.
    if( s.equals("comboBoxChanged"))   {
      comboBox.setText(MsSystem.stringBehind(getText(),'-').trim());
    } else  {
      comboBox.actionPerformed(e);
    }
  }

  public synchronized void addDocumentListener(DocumentListener dl) {
    comboBox.getTextField().getDocument().addDocumentListener(dl);
  }

  public static boolean check(String s) {
    boolean rightBracketFound = false;

    // Shortcuts known to the standard formats are accepted before any character is checked.
    if( MsFormat.getStandardFormate().queryPossibleShortCut(s.trim()))  {
      return true;
    }

    byte[] b = s.getBytes();
    // Each character must be a digit, a space, a comma when queryKomma is set, or one single 'x'
    // or '*', which rightBracketFound records. E.g. "10x20" passes, "10x2x" fails at the second x,
    // and "1,5" fails when queryKomma is false.
    for(int i = 0; i < s.length(); i++)   {
      Character c = new Character((char) b[i]);
      if( c.charValue() != 'x' && c.charValue() != '*')  {
        if( queryKomma )  {
          if( !Character.isDigit((char) b[i]) && c.charValue() != ',' && c.charValue() != ' ' ) {
            return false;
          }
        } else {
          if( !Character.isDigit((char) b[i]) && c.charValue() != ' ' ) {
            return false;
          }
        }
      } else  {
        if( rightBracketFound) return false;
        else  rightBracketFound = true;
      }
    }
    return true;
  }

  public MsAbstractObject getAbstractValue() {
    return getValue();
  }

  public MsFormat getFormat()	{
    return getValue();
  }

  public String getItemAsString(int i) {
    return MsSystem.stringBehind(comboBox.getItemAt(i).toString(),'-').trim();
  }

  public String getItemFromDropDownList(String s) {
    oldFormat = MsSystem.stringBehind(s,'-').trim();
    return oldFormat;
  }

  public String getText() {
    return comboBox.getTextField().getText();
  }

  public MsAbstractObject getTheValue() {
    return getValue();
  }

  public MsFormat getValue() {
    // '*' is mapped to 'x', so both separators that check allows yield the same format.
    if (queryKomma) return new MsFormat(getText().replace('*','x'));
    else return MsFormat.getFormatWithoutKomma(getText().replace('*','x'));
  }

  public static boolean isQueryKomma() {
    return queryKomma;
  }

  /**
   * Only validates: any text that check accepts gives 0, anything else throws.
   */
  public static int parseFormat(String s) throws NumberFormatException{
    if( !check(s))  {
      throw new NumberFormatException("Bad Format");
    }
    return 0;
  }

  public String queryExchange(String s)	{
    if( check(s)) {
      oldFormat = s;
      if( queryKomma )  {
        return MsFormat.getStandardFormate().getFormat(s.replace('*','x'));
      } else {
        return MsFormat.getStandardFormate().getFormatWithoutKomma(s.replace('*','x'));
      }
    } else  {
      return oldFormat;
    }
  }


  public static void setQueryKomma(boolean b) {
    queryKomma = b;
  }

  public void setValue(MsFormat format) {
    if (queryKomma) setText(format.toStringIfZero());
    else  setText(format.toStringWithoutKommaIfZero());
  }
}
