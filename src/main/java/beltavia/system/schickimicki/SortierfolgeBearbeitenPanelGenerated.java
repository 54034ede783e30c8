/*
 * Holds the edit form's widget fields and moves data between widgets and ParameterHashtable
 * objects. fillWith copies values from a table into the widgets, and getInput reads the current
 * widget values into a new table typed by getStoreDataDescription. Two name/type lists govern
 * these tables. The fill list also carries the four "alleSortierbegriffe" id lists that populate
 * the drop-downs, while the store list holds only the selected id and both booleans for each row.
 * createUserDataFor and getTheDataFor build tables from copies of these two lists and ignore their
 * name argument.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class SortierfolgeBearbeitenPanelGenerated extends MsPanel
{

/**
 * Fields are protected so a subclass can assign them in its own initComponents.
 */
protected MsTextField bezeichnung;
protected MsDropDownList sortierbegriff1;
/**
 * In each row the field whose name ends in a repeated digit is the "absteigend" button, and the
 * other is "aufsteigend".
 */
protected MsRadioButton queryAufsteigen1,queryAufsteigen11;
protected MsDropDownList sortierbegriff2;
protected MsRadioButton queryAufsteigen2,queryAufsteigen21;
protected MsDropDownList sortierbegriff3;
protected MsRadioButton queryAufsteigen3,queryAufsteigen31;
protected MsDropDownList sortierbegriff4;
protected MsRadioButton queryAufsteigen4,queryAufsteigen41;
/**
 * Created in initComponents but not read by any method in this class.
 */
protected MsButton adressen;

public SortierfolgeBearbeitenPanelGenerated()
{
 super();
}
public SortierfolgeBearbeitenPanelGenerated(MsFrame f)
{
 this();
 // Parent and initial size are set before initComponents builds the widgets.
 parent = f;
 setInitialSize(396,240);
 initComponents();
 }

/**
 * The name argument is not used; the list is the same 13 type/name pairs as
 * getStoreDataDescription: bezeichnung plus three entries for each of four rows.
 */
public ParameterHashtable createUserDataFor(String name)
{
// Entries alternate a type name and a key, so the array has 26 strings.
return new ParameterHashtable (new String [] {"String", "bezeichnung",
                                 "NamedObjectId", "sortierbegriff1",
                                 "Boolean", "queryAufsteigen1",
                                 "Boolean", "queryAufsteigen11",
                                 "NamedObjectId", "sortierbegriff2",
                                 "Boolean", "queryAufsteigen2",
                                 "Boolean", "queryAufsteigen21",
                                 "NamedObjectId", "sortierbegriff3",
                                 "Boolean", "queryAufsteigen3",
                                 "Boolean", "queryAufsteigen31",
                                 "NamedObjectId", "sortierbegriff4",
                                 "Boolean", "queryAufsteigen4",
                                 "Boolean", "queryAufsteigen41"});
}
/**
 * Same sample values as the subclass override: ten dummy ids per list, one selected id and a fixed
 * pair of booleans per row.
 */
public ParameterHashtable dummyDataInput()
{
ParameterHashtable result = new ParameterHashtable(getFillDataDescription());


result.putString ("bezeichnung", new MsString ("Bezeichnung"));
result.putNamedObjectIds ("alleSortierbegriffe1", MsPanel.dummyIds ("Sortierbegriff1", 10,"String"));
result.putNamedObjectId ("sortierbegriff1", new NamedObjectId("Sortierbegriff11",1,"String"));
result.putBoolean ("queryAufsteigen1", new MsBoolean ("aufsteigend"));
result.putBoolean ("queryAufsteigen11", new MsBoolean ("absteigend"));
result.putNamedObjectIds ("alleSortierbegriffe2", MsPanel.dummyIds ("Sortierbegriff2", 10,"String"));
result.putNamedObjectId ("sortierbegriff2", new NamedObjectId("Sortierbegriff21",1,"String"));
result.putBoolean ("queryAufsteigen2", new MsBoolean ("aufsteigend"));
result.putBoolean ("queryAufsteigen21", new MsBoolean ("absteigend"));
result.putNamedObjectIds ("alleSortierbegriffe3", MsPanel.dummyIds ("Sortierbegriff3", 10,"String"));
result.putNamedObjectId ("sortierbegriff3", new NamedObjectId("Sortierbegriff31",1,"String"));
result.putBoolean ("queryAufsteigen3", new MsBoolean ("aufsteigend"));
result.putBoolean ("queryAufsteigen31", new MsBoolean ("absteigend"));
result.putNamedObjectIds ("alleSortierbegriffe4", MsPanel.dummyIds ("Sortierbegriff4", 10,"String"));
result.putNamedObjectId ("sortierbegriff4", new NamedObjectId("Sortierbegriff41",1,"String"));
result.putBoolean ("queryAufsteigen4", new MsBoolean ("aufsteigend"));
result.putBoolean ("queryAufsteigen41", new MsBoolean ("absteigend"));
return result;
}
/**
 * Each row is filled in the same order: list contents, then the selected id, then both radio
 * booleans.
 */
public void fillWith (ParameterHashtable p)
{
bezeichnung.setValue (p.getString ("Bezeichnung"));
// contents is called before setValue so the drop-down already holds its entries when the selection
// is applied.
sortierbegriff1.contents (p.getNamedObjectIds ("alleSortierbegriffe1"));
sortierbegriff1.setValue (p.getNamedObjectId ("Sortierbegriff1"));
queryAufsteigen1.setValue (p.getBoolean("QueryAufsteigen1"));
queryAufsteigen11.setValue (p.getBoolean("QueryAufsteigen11"));
sortierbegriff2.contents (p.getNamedObjectIds ("alleSortierbegriffe2"));
sortierbegriff2.setValue (p.getNamedObjectId ("Sortierbegriff2"));
queryAufsteigen2.setValue (p.getBoolean("QueryAufsteigen2"));
queryAufsteigen21.setValue (p.getBoolean("QueryAufsteigen21"));
sortierbegriff3.contents (p.getNamedObjectIds ("alleSortierbegriffe3"));
sortierbegriff3.setValue (p.getNamedObjectId ("Sortierbegriff3"));
queryAufsteigen3.setValue (p.getBoolean("QueryAufsteigen3"));
queryAufsteigen31.setValue (p.getBoolean("QueryAufsteigen31"));
sortierbegriff4.contents (p.getNamedObjectIds ("alleSortierbegriffe4"));
sortierbegriff4.setValue (p.getNamedObjectId ("Sortierbegriff4"));
queryAufsteigen4.setValue (p.getBoolean("QueryAufsteigen4"));
queryAufsteigen41.setValue (p.getBoolean("QueryAufsteigen41"));


}
/**
 * 17 type/name pairs: the 13 of the store list plus one NamedObjectIds list for each of the four
 * rows.
 */
public String[] getFillDataDescription()
{
return new String[] {"String", "bezeichnung",
                                 "NamedObjectId", "sortierbegriff1",
                                 "NamedObjectIds", "alleSortierbegriffe1",
                                 "Boolean", "queryAufsteigen1",
                                 "Boolean", "queryAufsteigen11",
                                 "NamedObjectId", "sortierbegriff2",
                                 "NamedObjectIds", "alleSortierbegriffe2",
                                 "Boolean", "queryAufsteigen2",
                                 "Boolean", "queryAufsteigen21",
                                 "NamedObjectId", "sortierbegriff3",
                                 "NamedObjectIds", "alleSortierbegriffe3",
                                 "Boolean", "queryAufsteigen3",
                                 "Boolean", "queryAufsteigen31",
                                 "NamedObjectId", "sortierbegriff4",
                                 "NamedObjectIds", "alleSortierbegriffe4",
                                 "Boolean", "queryAufsteigen4",
                                 "Boolean", "queryAufsteigen41"};
}

/**
 * Reads each widget's current value; both booleans of a radio pair are stored, not just the
 * selected one.
 */
public ParameterHashtable getInput()
{
ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
result.putString ("bezeichnung", bezeichnung.getValue());
result.putNamedObjectId ("sortierbegriff1", sortierbegriff1.getValue());
result.putBoolean ("queryAufsteigen1", queryAufsteigen1.getValue());
result.putBoolean ("queryAufsteigen11", queryAufsteigen11.getValue());
result.putNamedObjectId ("sortierbegriff2", sortierbegriff2.getValue());
result.putBoolean ("queryAufsteigen2", queryAufsteigen2.getValue());
result.putBoolean ("queryAufsteigen21", queryAufsteigen21.getValue());
result.putNamedObjectId ("sortierbegriff3", sortierbegriff3.getValue());
result.putBoolean ("queryAufsteigen3", queryAufsteigen3.getValue());
result.putBoolean ("queryAufsteigen31", queryAufsteigen31.getValue());
result.putNamedObjectId ("sortierbegriff4", sortierbegriff4.getValue());
result.putBoolean ("queryAufsteigen4", queryAufsteigen4.getValue());
result.putBoolean ("queryAufsteigen41", queryAufsteigen41.getValue());
return result;
}

/**
 * The id lists are absent because they only flow in through fillWith; getInput never writes them.
 */
public String[] getStoreDataDescription()
{
return new String[] {"String", "bezeichnung",
                                 "NamedObjectId", "sortierbegriff1",
                                 "Boolean", "queryAufsteigen1",
                                 "Boolean", "queryAufsteigen11",
                                 "NamedObjectId", "sortierbegriff2",
                                 "Boolean", "queryAufsteigen2",
                                 "Boolean", "queryAufsteigen21",
                                 "NamedObjectId", "sortierbegriff3",
                                 "Boolean", "queryAufsteigen3",
                                 "Boolean", "queryAufsteigen31",
                                 "NamedObjectId", "sortierbegriff4",
                                 "Boolean", "queryAufsteigen4",
                                 "Boolean", "queryAufsteigen41"};
}
/**
 * The name argument is not used; the pairs match getFillDataDescription, including the four id
 * lists.
 */
public ParameterHashtable getTheDataFor(String name)
{
return new ParameterHashtable (new String [] {"String", "bezeichnung",
                                 "NamedObjectId", "sortierbegriff1",
                                 "NamedObjectIds", "alleSortierbegriffe1",
                                 "Boolean", "queryAufsteigen1",
                                 "Boolean", "queryAufsteigen11",
                                 "NamedObjectId", "sortierbegriff2",
                                 "NamedObjectIds", "alleSortierbegriffe2",
                                 "Boolean", "queryAufsteigen2",
                                 "Boolean", "queryAufsteigen21",
                                 "NamedObjectId", "sortierbegriff3",
                                 "NamedObjectIds", "alleSortierbegriffe3",
                                 "Boolean", "queryAufsteigen3",
                                 "Boolean", "queryAufsteigen31",
                                 "NamedObjectId", "sortierbegriff4",
                                 "NamedObjectIds", "alleSortierbegriffe4",
                                 "Boolean", "queryAufsteigen4",
                                 "Boolean", "queryAufsteigen41"});
}
/**
 * Unlike the subclass layout, the factory calls here take no position arguments and the radio
 * pairs get no button group; adressen is made through newButton with a label and a name.
 */
public void initComponents()
{
setLayout(null);


newBorder("");

// Six pixel column widths, narrower in the first two columns than the subclass's 120 and 250.
setColumnPixelWidth (new int [] {100,150,100,100,100,100});
bezeichnung = newText ("Bezeichnung");
sortierbegriff1 = newDropDownList ("Sortierbegriff1");
queryAufsteigen1 = newRadioButton ("aufsteigend");
queryAufsteigen11 = newRadioButton ("absteigend");
sortierbegriff2 = newDropDownList ("Sortierbegriff2");
queryAufsteigen2 = newRadioButton ("aufsteigend");
queryAufsteigen21 = newRadioButton ("absteigend");
sortierbegriff3 = newDropDownList ("Sortierbegriff3");
queryAufsteigen3 = newRadioButton ("aufsteigend");
queryAufsteigen31 = newRadioButton ("absteigend");
sortierbegriff4 = newDropDownList ("Sortierbegriff4");
queryAufsteigen4 = newRadioButton ("aufsteigend");
queryAufsteigen41 = newRadioButton ("absteigend");
adressen = newButton ("Adressen", "adressen");


// fill() runs after every widget field is assigned.
fill();


}

/**
 * Standalone start with the generated layout at 396x240.
 */
public static void main (String[] args)
{
MsFrame frame = new MsFrame();
SortierfolgeBearbeitenPanelGenerated panel = new SortierfolgeBearbeitenPanelGenerated(frame);
System.out.println ("Dummy: " + panel.toString());
frame.addPanel (panel);
frame.start();


}
/**
 * The body is empty, so a call stores nothing.
 */
public void storeTheDataFor(String name, ParameterHashtable king)
{

}

}
