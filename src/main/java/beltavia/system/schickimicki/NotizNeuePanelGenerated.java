/*
 * Defines the new-note form: two visibility radio buttons, a title, the note text, and an author
 * shown as a name field plus a drop-down. Data enters through fillWith and leaves through getInput
 * as ParameterHashtable objects whose layout is fixed by type/key pair arrays; the fill
 * description adds an autorIds entry that the store description omits. fillWith takes the author
 * from the frame's dialog manager instead of the incoming table, so getFrame() must return a frame
 * while filling. initComponents builds all six widgets and then calls fill().
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsString;
import beltavia.system.MsTextArea;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class NotizNeuePanelGenerated
extends MsPanel
{
  protected MsRadioButton queryVerbergen;
  protected MsRadioButton queryVerbergen1;
  protected MsTextField titel;
  protected MsTextArea notizText;
  protected MsTextField autorName;
  protected MsDropDownList autorId;

  public NotizNeuePanelGenerated()
  {
  }

  public NotizNeuePanelGenerated(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    setInitialSize(396, 240);
    initComponents();
  }

  public ParameterHashtable createUserDataFor(String requestName)
  {
    // Declares the six stored pairs, without autorIds and without values.
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText", "String", "autorName", "NamedObjectId", "autorId"});
    return returnValue;
  }

  public ParameterHashtable dummyDataInput()
  {
    ParameterHashtable returnValue = new ParameterHashtable(getFillDataDescription());
    returnValue.putBoolean("queryVerbergen", new MsBoolean("anzeigen"));
    returnValue.putBoolean("queryVerbergen1", new MsBoolean("verbergen"));
    returnValue.putString("titel", new MsString("Titel"));
    returnValue.putString("notizText", new MsString("NotizText"));
    returnValue.putString("autorName", new MsString("AutorName"));
    // Sample data asks dummyIds for 10 entries to serve as the list, plus one selected id, so the
    // standalone demo has author data.
    returnValue.putNamedObjectIds("autorIds", dummyIds("AutorId", 10, "String"));
    returnValue.putNamedObjectId("autorId", new NamedObjectId("AutorId1", 1, "String"));
    return returnValue;
  }

  public void fillWith(ParameterHashtable data)
  {
    queryVerbergen.setValue(data.getBoolean("QueryVerbergen"));
    queryVerbergen1.setValue(data.getBoolean("QueryVerbergen1"));
    titel.setValue(data.getString("Titel"));
    notizText.setValue(data.getString("NotizText"));
    // Autor ist immer der angemeldete Benutzer
    autorName.setValue(getFrame().getDialogManager().getUserName());
    // The list holds only the current user, so the drop-down offers exactly one choice. contents
    // is set before setValue, so the selected id is already an entry.
    NamedObjectId nOi= new NamedObjectId(getFrame().getDialogManager().getUserId());
    NamedObjectIds nsi = new NamedObjectIds();
    nsi.add(nOi);
    autorId.contents(nsi);
    autorId.setValue(nOi);
  }

  public String[] getFillDataDescription()
  {
    // Seven type/key pairs; the last pair, autorIds, appears here and in getTheDataFor but not in
    // the store description.
    String returnValue[] = new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText", "String", "autorName", "NamedObjectId", "autorId", "NamedObjectIds", "autorIds"};
    return returnValue;
  }

  public ParameterHashtable getInput()
  {
    ParameterHashtable returnValue = new ParameterHashtable(getStoreDataDescription());
    returnValue.putBoolean("queryVerbergen", queryVerbergen.getValue());
    returnValue.putBoolean("queryVerbergen1", queryVerbergen1.getValue());
    returnValue.putString("titel", titel.getValue());
    returnValue.putString("notizText", notizText.getValue());
    returnValue.putString("autorName", autorName.getValue());
    // The stored author id is the drop-down's current selection, which fillWith sets to the
    // logged-in user.
    returnValue.putNamedObjectId("autorId", autorId.getValue());
    return returnValue;
  }

  public String[] getStoreDataDescription()
  {
    String returnValue[] = new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText", "String", "autorName", "NamedObjectId", "autorId"};
    return returnValue;
  }

  public ParameterHashtable getTheDataFor(String requestName)
  {
    // Declares the same seven pairs as the fill description, with no values.
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {"Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel", "String", "notizText", "String", "autorName", "NamedObjectId", "autorId", "NamedObjectIds", "autorIds"});
    return returnValue;
  }

  public void initComponents()
  {
setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    queryVerbergen = newRadioButton("anzeigen");
    queryVerbergen1 = newRadioButton("verbergen");
    titel = newText("Titel");
    notizText = newTextArea("NotizText", 8);
    // NotizNeuePanel replaces these two calls with widgets it builds directly.
    autorName = newText("AutorName");
    autorId = newDropDownList("AutorId");
    fill();
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizNeuePanelGenerated w = new NotizNeuePanelGenerated(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }

  public void storeTheDataFor(String requestName, ParameterHashtable data)
  {
  }
}
