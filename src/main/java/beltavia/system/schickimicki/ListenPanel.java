/*
 * Extends the generated list panel with a wider first column, access to the selected list and a
 * hook that switches the owning ListenFrame's buttons after each fill. The panel has to sit inside
 * a ListenFrame, because getListenFrame casts the frame to that type. main builds a frame holding
 * the generated base panel and starts it.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ListenPanel extends ListenPanelGenerated
{

    public ListenPanel()
    {
        super();
    }

    public static void main(String args[])
    {
        MsFrame f = new MsFrame();

        ListenPanelGenerated p = new ListenPanelGenerated(f);
        System.out.println("Dummy: " + p.toString());

        f.addPanel(p);
        f.start();
    }

    /**
     * this() reaches only the empty base constructor. That means initComponents runs just once, in
     * the overriding form below.
     */
    public ListenPanel(MsFrame f)
    {
        this();
        parent = f;
        setInitialSize(630, 180);
        initComponents();
    }

    /**
     * Same sample data as the base class: ten dummy ids and "Listen1" under alleListenKundenstamm.
     */
    public ParameterHashtable dummyDataInput()
    {
        ParameterHashtable parameter = new ParameterHashtable(getFillDataDescription());
        parameter.putNamedObjectIds("alleListen", MsPanel.dummyIds("Name|", 10, "String"));
        parameter.putNamedObjectId("alleListenKundenstamm", new NamedObjectId("Listen1", 1, "String"));

        return parameter;
    }

    /**
     * Returns the ObjectId of the entry currently held as the list box's value.
     */
    public ObjectId getSelectedObject()
    {
        return alleListenKundenstamm.getValue().getObjectId();
    }

    public MsTableColumns initColumns()
    {
        MsTableColumns listColumns = new MsTableColumns();
        listColumns.addColumn("Name", "listenName", 60, "left");

        return listColumns;
    }

    public void initComponents()
    {
        setLayout(null);
        newBorder("");
        // The first column is 610 wide against an initial size of 630 by 180, where the base class
        // uses 100 against 396 by 240.
        setColumnPixelWidth(new int[] {610, 150, 100, 100, 100, 100});
        alleListenKundenstamm = newListBox("Listen", 5);
        fill();
    }

    public void fillWith(ParameterHashtable parameter)
    {
        super.fillWith(parameter);
        // frame buttons are only enabled when there are lists to act on
        getListenFrame().updateFrameButtons(!alleListenKundenstamm.getData().isEmpty());
    }

    /**
     * Throws ClassCastException when the panel is placed in any other frame type.
     */
    public ListenFrame getListenFrame()
    {
        return (ListenFrame) getFrame();
    }
}
