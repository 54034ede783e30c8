/*
 * Defines a note form with two visibility radio buttons, a title field and a text area, and moves
 * its values in and out as ParameterHashtable objects keyed by field name. Each description array
 * lists type names and keys in alternating pairs, and the fill and store descriptions hold the
 * same four pairs. fillWith copies incoming values into the widgets, getInput reads them back out,
 * and dummyDataInput supplies sample values. initComponents creates the widgets before calling
 * fill().
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsString;
import beltavia.system.MsTextArea;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NotizBearbeitenPanelGenerated
extends MsPanel
{
  /**
   * Separate buttons for showing and hiding the note; this class adds them to no button group.
   */
  protected MsRadioButton queryVerbergen;
  protected MsRadioButton queryVerbergen1;
  protected MsTextField titel;
  protected MsTextArea notizText;

  public NotizBearbeitenPanelGenerated()
  {
  }

  public NotizBearbeitenPanelGenerated(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    setInitialSize(396, 240);
    initComponents();
  }

  public ParameterHashtable createUserDataFor(String requestName)
  {
    // Declares the four pairs but puts no values in the table; getTheDataFor does the same.
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText"});
    return returnValue;
  }

  public ParameterHashtable dummyDataInput()
  {
    // Built from the fill description, so the sample table declares the same four pairs that
    // fillWith expects.
    ParameterHashtable returnValue = new ParameterHashtable(getFillDataDescription());
    returnValue.putBoolean("queryVerbergen", new MsBoolean("anzeigen"));
    returnValue.putBoolean("queryVerbergen1", new MsBoolean("verbergen"));
    returnValue.putString("titel", new MsString("Titel"));
    returnValue.putString("notizText", new MsString("NotizText"));
    return returnValue;
  }

  public void fillWith(ParameterHashtable data)
  {
    queryVerbergen.setValue(data.getBoolean("QueryVerbergen"));
    queryVerbergen1.setValue(data.getBoolean("QueryVerbergen1"));
    titel.setValue(data.getString("Titel"));
    notizText.setValue(data.getString("NotizText"));
  }

  public String[] getFillDataDescription()
  {
    // Even indices hold type names and the next odd index holds the key, for example "String" at
    // index 4 with "titel" at index 5.
    String returnValue[] = new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText"};
    return returnValue;
  }

  public ParameterHashtable getInput()
  {
    // Declared with the store description, then given the current widget value under each key that
    // description lists.
    ParameterHashtable returnValue = new ParameterHashtable(getStoreDataDescription());
    returnValue.putBoolean("queryVerbergen", queryVerbergen.getValue());
    returnValue.putBoolean("queryVerbergen1", queryVerbergen1.getValue());
    returnValue.putString("titel", titel.getValue());
    returnValue.putString("notizText", notizText.getValue());
    return returnValue;
  }

  public String[] getStoreDataDescription()
  {
    String returnValue[] = new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText"};
    return returnValue;
  }

  public ParameterHashtable getTheDataFor(String requestName)
  {
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText"});
    return returnValue;
  }

  public void initComponents()
  {
setLayout(null);
    newBorder("");
    // These calls pass no position, unlike the subclass layouts, which place each widget by column
    // and row.
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    queryVerbergen = newRadioButton("anzeigen");
    queryVerbergen1 = newRadioButton("verbergen");
    titel = newText("Titel");
    notizText = newTextArea("NotizText", 8);
    fill();
  }

  /**
   * Runs the panel alone in a new frame; toString is printed before the panel is added.
   */
  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizBearbeitenPanelGenerated w = new NotizBearbeitenPanelGenerated(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }

  /**
   * Empty body, so a store request on this panel changes nothing.
   */
  public void storeTheDataFor(String requestName, ParameterHashtable data)
  {
  }
}
