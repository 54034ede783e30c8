/*
 * Generated single-select table panel with three fixed 32-pixel left-aligned columns. fillWith
 * loads rows from "alleZeilen", and getInput returns the selected row as one NamedObjectId under
 * "eineZeile". The fill description also lists "eineZeile" and the XmlElement "Table", but this
 * fillWith reads only "alleZeilen". createUserDataFor and getTheDataFor return tables that
 * describe keys but hold no values. storeTheDataFor does nothing, and dummyDataInput supplies
 * sample rows for running standalone through main.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTableSortable;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListeAusgebenPanelGenerated extends MsPanel {

	/**
	 * The subclass reuses this field with multiple selection.
	 */
	protected MsTableSortable eineZeile;

	public ListeAusgebenPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeAusgebenPanelGenerated(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		setInitialSize(396,240);
		initComponents();
	}

	public ParameterHashtable createUserDataFor(String requestFor) {
		// The description is a flat list of type and name pairs.
		ParameterHashtable ph = new ParameterHashtable(new String[] { "NamedObjectId","eineZeile" });

		return ph;
	}

	public ParameterHashtable dummyDataInput() {
		ParameterHashtable ph = new ParameterHashtable(this.getFillDataDescription());

		// Sample rows follow the three columns named in initColumns.
		ph.putNamedObjectIds("alleZeilen",dummyIds("Spalte1|Spalte2|Spalte3|",10,"String"));

		ph.putNamedObjectId("eineZeile",new NamedObjectId("Liste1",1,"String"));

		return ph;
	}

	/**
	 * Fuellt die Tabelle dieses Panels mit den Zeilen "alleZeilen"
	 * aus dem uebergebenen ParameterHashtable.
	 * @param ph
	 */
	public void fillWith(ParameterHashtable ph) {

		// The table's contents are replaced with the given row list.
		eineZeile.contents (ph.getNamedObjectIds("alleZeilen"));
	}

	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId","eineZeile",
			"NamedObjectIds","alleZeilen",
			"XmlElement","Table"
		};
	}

	/**
	 * Liefert die gewaehlte Zeile unter dem Schluessel "eineZeile".
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable ph = 
			new ParameterHashtable(this.getStoreDataDescription());
		
		// Under single selection, getValue yields the one selected row.
		ph.putNamedObjectId("eineZeile",eineZeile.getValue());

		return ph;

	}

	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId","eineZeile"
		};
	}

	public ParameterHashtable getTheDataFor(String requestFor) {
		// Describes both keys without putting any values.
		ParameterHashtable ph = new ParameterHashtable(new String[] { "NamedObjectId","eineZeile","NamedObjectIds","alleZeilen" });

		return ph;
	}

	public MsTableColumns initColumns() {

		MsTableColumns cols = new MsTableColumns();

		cols.addColumn("Spalte1","spalte1",32,"left");

		cols.addColumn("Spalte2","spalte2",32,"left");

		cols.addColumn("Spalte3","spalte3",32,"left");

		return cols;
	}

	public void initComponents() {
		setLayout(null);

		int obwen = 0;
		int zeilen = 5;
		newBorder("");
		int[] zukünftigeSpaltenbreiten = {100, 150,100,100,100,100};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );

		// The table starts at obwen+1 and is 5 rows tall.
		eineZeile = newTableSortable (obwen+1,zeilen,initColumns());
		eineZeile.singleSelection();

		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeAusgebenPanelGenerated panel = new ListeAusgebenPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Nothing is stored for any request.
	 */
	public void storeTheDataFor(String requestFor, ParameterHashtable ph) {
	}
}
