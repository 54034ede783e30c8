/*
 * Generated reorder panel with a list box and two buttons, bound to a ParameterHashtable. fillWith
 * loads the entries from "alleListen" and the selection from "alleListenKundenstamm", while
 * getInput returns only the selected id. The fill description names both keys and the store
 * description only the selection. createUserDataFor and getTheDataFor return empty tables of a
 * fixed shape, and storeTheDataFor does nothing.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
* Generierte Panelklasse für Strukturtyp ListeReihenfolgeBearbeiten.
*/
public class ListeReihenfolgeBearbeitenPanelGenerated extends MsPanel {
// =======================================================
/**Komponente MsList: alleListenKundenstamm*/
protected MsList alleListenKundenstamm;
/**Komponente MsButton: nach_oben*/
protected MsButton nach_oben;
/**Komponente MsButton: nach_unten*/
protected MsButton nach_unten;
// =======================================================

// =======================================================
	public ListeReihenfolgeBearbeitenPanelGenerated() {
		super();
	}
	public ListeReihenfolgeBearbeitenPanelGenerated(MsFrame pframe) {
		this();
		parent=pframe;
		// Parent is set before initComponents, which ends in fill().
		setInitialSize(396,240);
		initComponents();
	}
// =======================================================
	public ParameterHashtable createUserDataFor(String nameObject) {
		// Describes only the selection key, narrower than the shape getTheDataFor uses; nameObject
		// is ignored.
		ParameterHashtable data=new ParameterHashtable(new String[] {"NamedObjectId","alleListenKundenstamm"});
		return data;
	}
// =======================================================
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable data=new ParameterHashtable(getFillDataDescription());
		// Ten placeholder ids from MsPanel.dummyIds with prefix "Spalte|" fill the list, and the
		// id "Listen1" with number 1 becomes the selection.
		data.putNamedObjectIds("alleListen",MsPanel.dummyIds("Spalte|",10,"String"));
		data.putNamedObjectId("alleListenKundenstamm",new NamedObjectId("Listen1",1,"String"));
		return data;
	}
// =======================================================
	/** Füllt die Komponenten mit den übergebenen Daten */
	public void fillWith(ParameterHashtable data)	{
		// Entries are replaced before the selection is applied, so the selected id refers to the
		// new entries.
		alleListenKundenstamm.contents(data.getNamedObjectIds("alleListen"));
		alleListenKundenstamm.setValue(data.getNamedObjectId("alleListenKundenstamm"));
	}
// =======================================================
	/** Information über den zu füllenden Bereich der Eingabereferenz */
	public String[] getFillDataDescription() {
		// Pairs of type name and key: two fields, the selected id and the full id list.
		return new String[] {"NamedObjectId","alleListenKundenstamm",
		"NamedObjectIds", "alleListen"
		};}
// =======================================================
	/** Daten abfragen von der Komponente und zurückgeben */
	public ParameterHashtable getInput()	{
		ParameterHashtable data=new ParameterHashtable(getStoreDataDescription());
		// Only the selection is read back; the list contents are not part of the input.
		data.putNamedObjectId("alleListenKundenstamm", alleListenKundenstamm.getValue());
		return data;
	}
// =======================================================
	/** Direktzugriff, Information über den zu speichernden Bereich der Ausgabereferenz */
	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectId", "alleListenKundenstamm"};}
// =======================================================
	public ParameterHashtable getTheDataFor(String nameObject) {
		ParameterHashtable data=new ParameterHashtable(new String[] {
		"NamedObjectId", "alleListenKundenstamm",
		"NamedObjectIds", "alleListen"
		});
		return data;
	}
// =======================================================
	public MsTableColumns initColumns() {
		MsTableColumns columns=new MsTableColumns();
		columns.addColumn("Spalte","spalteName",60,"left");
		return columns;
	}
// =======================================================
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		alleListenKundenstamm=newListBox("Listen",5);
		// Buttons are added without grid positions here, unlike the subclass, which places them at
		// explicit cells.
		nach_oben=newButton("nach oben","nachOben");
		nach_unten=newButton("nach unten","nachUnten");
		// fill() runs after all three components exist.
		fill();
	}
// =======================================================
	public static void main(String[] args) {
		MsFrame pframe= new MsFrame();
		ListeReihenfolgeBearbeitenPanelGenerated p=new ListeReihenfolgeBearbeitenPanelGenerated(pframe);
		System.out.println ("Dummy: "+p.toString());

		pframe.addPanel(p);
		pframe.start();
	}
// =======================================================
	/** Der Parameter data wird hier nicht ben&ouml;tigt */
	public void storeTheDataFor(String nameObject, ParameterHashtable data)
	{
	}
}
