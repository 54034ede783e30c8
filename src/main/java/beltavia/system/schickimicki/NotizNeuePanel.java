/*
 * Lays out the new-note form on top of the fields and data handling of NotizNeuePanelGenerated,
 * and NotizBearbeitenPanel reuses it by extending it. initComponents must create every field,
 * including the two author widgets, before calling fill(), because the inherited fillWith writes
 * to all six.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NotizNeuePanel
extends NotizNeuePanelGenerated
{


  public NotizNeuePanel()
  {
  }

  public NotizNeuePanel(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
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

  public void initComponents()
  {
setLayout(null);
    newBorder("");
    // Each row sets its own column widths; here each radio button gets 200 pixels.
    setColumnPixelWidth(new int[] {200, 200, 150, 100, 100, 100});
    queryVerbergen = newRadioButton("automatisch anzeigen", 0, 0);
    queryVerbergen1 = newRadioButton("verbergen", 1, 0);
    // One shared group allows only one of the two buttons to be on, and automatic display is the
    // default.
    MsButtonGroup buttonGroup = new MsButtonGroup();
    buttonGroup.add(queryVerbergen);
    buttonGroup.add(queryVerbergen1);
    queryVerbergen.setSelected(true);
    // The title row uses a narrow 70-pixel first column and a 300-pixel second column.
    setColumnPixelWidth(new int[] {70, 300, 150, 100, 100, 100});
    titel = newText("Titel", 0, 2);
    nextLine();
    setColumnPixelWidth(new int[] {0, 560, 100, 100, 100, 100});
    notizText = newTextArea("", 6);

      // The author widgets are built directly instead of through newText or newDropDownList.
      // fillWith sets them from the logged-in user rather than from the data table.
      autorName = new MsTextField(this);
      autorId = new MsDropDownList(this);
      fill();
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizNeuePanel w = new NotizNeuePanel(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }
}
