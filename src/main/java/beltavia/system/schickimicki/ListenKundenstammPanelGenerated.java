/*
 * Shows one list box of named lists in a bordered panel with no layout manager, and fills it from
 * a ParameterHashtable. The description arrays are type/name pairs that key that table:
 * "alleListen" carries the entries and "alleListenKundenstamm" one named id. dummyDataInput
 * supplies sample values so main can show the panel alone in a plain frame. Nothing is written
 * back, because the store description is empty; getInput returns a table with no entries and
 * storeTheDataFor does nothing.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListenKundenstammPanelGenerated extends MsPanel {
    // Classvariablen
    protected MsList alleListenKundenstamm;

    public ListenKundenstammPanelGenerated() {
    }

    /**
     * parent is set before initComponents, so the components are built and filled with the frame
     * already known.
     */
    public ListenKundenstammPanelGenerated(MsFrame f) {
        this();
        parent = f;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * The view name is ignored; the table is described only by the pair for the list selection.
     */
    public ParameterHashtable createUserDataFor(String theViewName) {
        return new ParameterHashtable(new String[] {"NamedObjectId", "alleListenKundenstamm"});
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();

        ListenKundenstammPanelGenerated p = new ListenKundenstammPanelGenerated(f);
        System.out.println("Dummy: "+p.toString());

        f.addPanel(p);
        f.start();
    }

    /**
     * Example: ten dummy ids built from the prefix "Name|" as String ids, and "Listen1" with
     * number 1 under alleListenKundenstamm.
     */
    public ParameterHashtable dummyDataInput() {
        ParameterHashtable parameter = new ParameterHashtable(getFillDataDescription());
        parameter.putNamedObjectIds("alleListen",MsPanel.dummyIds("Name|", 10,"String"));
        parameter.putNamedObjectId("alleListenKundenstamm", new NamedObjectId("Listen1",1,"String"));

        return parameter;
    }

    /**
     * The list's contents are replaced first and only then is its value set, so the value is
     * chosen from the new entries.
     */
    public void fillWith(ParameterHashtable parameter) {
        alleListenKundenstamm.contents(parameter.getNamedObjectIds("alleListen"));
        alleListenKundenstamm.setValue(parameter.getNamedObjectId("AlleListenKundenstamm"));
    }

    public String[] getFillDataDescription() {
        return new String[] {"NamedObjectId", "alleListenKundenstamm", "NamedObjectIds", "alleListen"};
    }

    /**
     * With an empty store description the returned table has no keys, so this panel hands no input
     * back.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());

        return parameter;
    }

    public String[] getStoreDataDescription() {
        return new String[] {};
    }

    public ParameterHashtable getTheDataFor(String theViewName) {
        return new ParameterHashtable(new String[] {"NamedObjectId", "alleListenKundenstamm", "NamedObjectIds",
                "alleListen"});
    }

    /**
     * One column, headed "Name" and bound to listenName, 60 wide and left-aligned.
     */
    public MsTableColumns initColumns() {
        MsTableColumns kundenstammListColumns = new MsTableColumns();
        kundenstammListColumns.addColumn("Name", "listenName", 60,  "left");

        return kundenstammListColumns;
    }

    /**
     * Layout is null, so components are placed by the column widths set here. The list box field
     * is assigned before fill(), so any filling that reaches fillWith finds it set.
     */
    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        alleListenKundenstamm = newListBox("Listen", 5);
        fill();
    }

    public void storeTheDataFor(String theViewName, ParameterHashtable parameter) {
    }
}
