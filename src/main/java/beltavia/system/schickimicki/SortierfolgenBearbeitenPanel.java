/*
 * List panel of the sort-order editor. It shows all sort orders in a single-selection list box and
 * returns the id of the selected entry. After each fill it tells the frame whether the list holds
 * any entries. When the selection changes, it chooses the label of the activation button from the
 * selected entry's name.
 */
package beltavia.system.schickimicki;

import javax.swing.event.ListSelectionEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class SortierfolgenBearbeitenPanel extends SortierfolgenBearbeitenPanelGenerated {
	public SortierfolgenBearbeitenPanel() {
		super();
	}
	/**
	 * this() skips the generated constructor's initComponents, so only this class's layout is
	 * built, at 640 by 240.
	 */
	public SortierfolgenBearbeitenPanel(MsFrame p) {
		this();
		parent = p;
		setInitialSize(640, 240);
		initComponents();
	}
	/**
	 * The test data matches the generated version: ten placeholder entries and one preselected
	 * entry.
	 */
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable fillData = new ParameterHashtable(getFillDataDescription());
		fillData.putNamedObjectIds("alleSortierfolgen", MsPanel.dummyIds("Bezeichnung|", 10, "String"));
		fillData.putNamedObjectId("sortierfolgen", new NamedObjectId("Sortierfolgen1", 1, "String"));
		return fillData;
	}
	public void fillWith(ParameterHashtable fillData) {
		/*! cMeM_fillWithStart */
		super.fillWith(fillData);
		// The generated fillWith loads the list first. The frame then receives true only when the
		// list holds at least one entry.
		getSortierfolgenBearbeitenFrame().updateFrameButtons(!(sortierfolgen.getData().isEmpty()));
		/*! cMeM_fillWithEnd */
	}
	public ObjectId getSelectedObject() {
		return (sortierfolgen.getValue()).getObjectId();
	}
	public SortierfolgenBearbeitenFrame getSortierfolgenBearbeitenFrame() {
		return (SortierfolgenBearbeitenFrame) getFrame();
	}
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("Bezeichnung", "bezeichnung", 2 * 20, "left");
		return result;
	}
	public void initComponents() {
		//! cMeM_initComponentsTop
		setLayout(null);
		newBorder("");
		// The first column is 620 pixels wide, against 100 in the generated layout.
		setColumnPixelWidth(new int[] { 620, 150, 100, 100, 100, 100 });
		// The list shows eight rows instead of the generated five. Single selection keeps
		// getSelectedObject tied to exactly one entry.
		sortierfolgen = newListBox("Sortierfolgen", 8);
		sortierfolgen.singleSelection();
		fill();
	}
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SortierfolgenBearbeitenPanel p = new SortierfolgenBearbeitenPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	public void valueChanged(ListSelectionEvent e) {
		/*! cMeM_valueChanged */
		String nname = (sortierfolgen.getValue()).getName();
		// For a selected name of "aktiv Standard", startsWith is true and false is passed, so the
		// button reads "deaktivieren". For "Standard" it reads "aktivieren".
		getSortierfolgenBearbeitenFrame().setNameForButtonAktivieren(!nname.startsWith("aktiv"));
		MsSystem.println("MsList - vlaueChanged");
	}
}
