/*
 * Lays out an editing panel with one text field and four drop-down lists, each followed by a pair
 * of radio buttons labelled "aufsteigend" and "absteigend". The frame constructor sets the parent
 * and size and then builds the widgets in this class's initComponents. Widgets are placed at
 * explicit positions, each radio pair gets its own button group with its first button preselected,
 * and fill() runs last. dummyDataInput supplies sample values under the names listed in
 * getFillDataDescription.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class SortierfolgeBearbeitenPanel extends SortierfolgeBearbeitenPanelGenerated
{

public SortierfolgeBearbeitenPanel()
{
 super();
}
public SortierfolgeBearbeitenPanel(MsFrame f)
{
 // this() reaches only the superclass's no-argument constructor, so the superclass's frame
 // constructor and its initComponents never run; every widget is built by the initComponents
 // below.
 this();
 parent = f;
 // 640x340 replaces the 396x240 that the superclass's frame constructor would set, since that
 // constructor is not called.
 setInitialSize(640,340);
 initComponents();
 }

public ParameterHashtable dummyDataInput()
{
// The table is built from the name/type pairs of getFillDataDescription; each of the four blocks
// below puts a ten-entry dummy id list, one selected id and the two booleans for its radio pair.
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

public void initComponents()
{
// The two numbers given to each factory call below place the widget: a radio pair shares the
// second number and differs in the first (0 and 1), and each block moves the second number on by
// three (2,3 / 5,6 / 8,9 / 11,12).
setLayout(null);


newBorder("");

// Six pixel column widths; the first two (120, 250) are wider than the 100 and 150 used by the
// superclass layout.
setColumnPixelWidth (new int [] {120,250,100,100,100,100});
bezeichnung = newText ("Bezeichnung", 0,0);
sortierbegriff1 = newDropDownList ("1.Sortierbegriff", 0,2);
queryAufsteigen1 = newRadioButton ("aufsteigend", 0,3);
queryAufsteigen11 = newRadioButton ("absteigend", 1,3);
// A separate group for each pair keeps the four pairs independent of one another.
MsButtonGroup bg0 = new MsButtonGroup();
bg0.add(queryAufsteigen1);
bg0.add(queryAufsteigen11);
// Selecting the first button makes each pair start on "aufsteigend".
queryAufsteigen1.setSelected (true);
sortierbegriff2 = newDropDownList ("2.Sortierbegriff", 0,5);
queryAufsteigen2 = newRadioButton ("aufsteigend", 0,6);
queryAufsteigen21 = newRadioButton ("absteigend", 1,6);
MsButtonGroup bg1 = new MsButtonGroup();
bg1.add(queryAufsteigen2);
bg1.add(queryAufsteigen21);
queryAufsteigen2.setSelected (true);
sortierbegriff3 = newDropDownList ("3.Sortierbegriff", 0,8);
queryAufsteigen3 = newRadioButton ("aufsteigend", 0,9);
queryAufsteigen31 = newRadioButton ("absteigend", 1,9);
MsButtonGroup bg2 = new MsButtonGroup();
bg2.add(queryAufsteigen3);
bg2.add(queryAufsteigen31);
queryAufsteigen3.setSelected (true);
sortierbegriff4 = newDropDownList ("4.Sortierbegriff", 0,11);
queryAufsteigen4 = newRadioButton ("aufsteigend", 0,12);
queryAufsteigen41 = newRadioButton ("absteigend", 1,12);
MsButtonGroup bg3 = new MsButtonGroup();
bg3.add(queryAufsteigen4);
bg3.add(queryAufsteigen41);
queryAufsteigen4.setSelected (true);
// adressen is created as a bare MsButton with no label or position, unlike the superclass layout,
// which builds it with newButton.
adressen = new MsButton();


// fill() comes after every assignment above, so all fields exist when it runs.
fill();


}

public static void main (String[] args)
{
// Standalone start: builds a frame, puts this panel in it, prints the panel and starts the frame.
MsFrame frame = new MsFrame();
SortierfolgeBearbeitenPanel panel = new SortierfolgeBearbeitenPanel(frame);
System.out.println ("Dummy: " + panel.toString());
frame.addPanel (panel);
frame.start();


}

}
