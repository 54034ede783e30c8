/*
 * Lays out the note-editing form. It reuses the fields and data handling of NotizNeuePanel and
 * overrides only the layout and the sample data. initComponents creates every widget before it
 * calls fill(), because the inherited fillWith writes to all six fields.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NotizBearbeitenPanel
extends NotizNeuePanel
{


  public NotizBearbeitenPanel()
  {
  }

  public NotizBearbeitenPanel(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    // Width 600 leaves room for the widest row, the 560-pixel text area.
    setInitialSize(600, 240);
    initComponents();
  }

  public ParameterHashtable dummyDataInput()
  {
    ParameterHashtable returnValue = new ParameterHashtable(getFillDataDescription());
    returnValue.putBoolean("queryVerbergen", new MsBoolean("anzeigen"));
    returnValue.putBoolean("queryVerbergen1", new MsBoolean("verbergen"));
    returnValue.putString("titel", new MsString("Titel"));
    returnValue.putString("notizText", new MsString("NotizText"));
    return returnValue;
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizBearbeitenPanel w = new NotizBearbeitenPanel(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }

  public void initComponents()
  {
setLayout(null);
    newBorder("");
    // Column widths are reset for each row; this setting gives each radio button 200 pixels.
    setColumnPixelWidth(new int[] {200, 200, 150, 100, 100, 100});
    queryVerbergen = newRadioButton("automatisch anzeigen", 0, 0);
    queryVerbergen1 = newRadioButton("verbergen", 1, 0);
    // Grouping the two buttons lets only one of them be on, and automatic display starts selected.
    MsButtonGroup buttonGroup = new MsButtonGroup();
    buttonGroup.add(queryVerbergen);
    buttonGroup.add(queryVerbergen1);
    queryVerbergen.setSelected(true);
    setColumnPixelWidth(new int[] {70, 300, 150, 100, 100, 100});
    titel = newText("Titel", 0, 2);
    nextLine();
    // The zero-width first column leaves no room for a label, so the text area uses the 560-pixel
    // column.
    setColumnPixelWidth(new int[] {0, 560, 100, 100, 100, 100});
    notizText = newTextArea("", 6);
// The author widgets are built directly rather than through newText or newDropDownList. They must
// still exist before fill(), since fillWith sets them from the logged-in user.
autorName = new MsTextField(this);
      autorId = new MsDropDownList(this);
      fill();
  }
}
