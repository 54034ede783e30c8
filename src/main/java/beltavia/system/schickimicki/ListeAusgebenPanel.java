/*
 * Multi-select table panel whose columns are rebuilt from an XML template on every fill. An info
 * field shows how many rows are marked out of the total. The four selection commands delegate to
 * the table and then refresh that count. Mouse clicks and releases on the table ask the frame to
 * update its buttons. getInput returns all marked rows, sorted, as a list under "eineZeile",
 * whereas the parent returns a single row.
 */
package beltavia.system.schickimicki;

import java.awt.event.MouseEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsInteger;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ListeAusgebenPanel extends ListeAusgebenPanelGenerated {
	/**
	 * Shows the marked count, for example "3  von 10  Objekten".
	 */
	protected MsInfoField info;

	public ListeAusgebenPanel() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeAusgebenPanel(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		setInitialSize(780,280);
		initComponents();
	}

	public void abwählen() {
		eineZeile.abwählen();
		updateInfo();
	}
	public void allesAuswählen() {
		eineZeile.allesAuswählen();
		updateInfo();
	}
	
	public void auswählen() {
		eineZeile.auswählen();
		updateInfo();
	}

	public ParameterHashtable dummyDataInput() {
		ParameterHashtable ph = new ParameterHashtable(this.getFillDataDescription());

		ph.putNamedObjectIds("Table",dummyIds("Spalte1|Spalte2|Spalte3|",10,"String"));

		ph.putNamedObjectId("eineZeile",new NamedObjectId("Liste1",1,"String"));

		return ph;
	}

	/**
	 * Baut die Spalten aus der Vorlage "Table" neu auf und fuellt
	 * die Komponentenfelder dieses Panels mit dem Inhalt des uebergebenen ParameterHashtables.
	 * @param ph
	 */
	public void fillWith(ParameterHashtable ph) {
		// Columns are rebuilt before super.fillWith loads the rows, so the rows meet the new
		// columns. updateInfo then counts the freshly loaded data. The "Table" element is passed
		// straight to initColumnsNeu, which reads its first child.
		initColumnsNeu(ph.getXmlElement("Table"));
		super.fillWith(ph);
		updateInfo();
	}

	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId","eineZeile",
			"NamedObjectIds","alleZeilen",
			"XmlElement", "Table"
		};
	}
	/**
	 * Liefert die markierten Zeilen, sortiert, unter dem Schluessel "eineZeile".
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable ph = 
			new ParameterHashtable(this.getStoreDataDescription());
		
		// This stores a list of NamedObjectIds, unlike the generated getInput, which stores one
		// NamedObjectId.
		ph.putNamedObjectIds("eineZeile",eineZeile.getMarkedRowsAsNamedObjectIdsSorted());
		
		return ph;

	}

	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectIds","eineZeile"
		};
	}

	/**
	 * Starts with no columns; the real ones are added by initColumnsNeu at fill time.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns cols = new MsTableColumns();

		return cols;
	}
	/**
	 * Baut die Tabellenspalten aus der Spaltenvorlage neu auf.
	 * @param vorlageXml
	 */
	public void initColumnsNeu(XmlElement vorlageXml) {

		// Clearing first keeps repeated fills from piling up columns.
		eineZeile.removeAllColumns();

		MsInteger absoluteBreite;
		// A template width of 0 is replaced by this default of 32.
		int mittlereBreite = 32;

		int summeBreite = 0;
		int designBreite = 0;
		
		//@todo: Korrigieren der Breiten auf ListeAusgebenPanel und Header
		//DesignBreite mit tatsächlicher Breite verrechnen
		designBreite = 114;
		
		//Aktiv-Spalte
		eineZeile.addColumn("Aktiv","CheckBox", 6, "left");

		// The template is the first child of vorlageXml. Each of its children is one column with
		// "Name", "Breite" and an optional "Ausrichtung".
		XmlElement spaltenVorlage = vorlageXml.getChild(0);

		for (int i=0; i < spaltenVorlage.getChildren().size(); i++) {
			
			// Alignment defaults to left when the column has no "Ausrichtung" child.
			String Ausrichtung = "left";
			if (spaltenVorlage.getChildren().get(i).hasChild("Ausrichtung")) { 
				Ausrichtung = spaltenVorlage.getChildren().get(i).getChild("Ausrichtung").getText();
			}

			absoluteBreite = new MsInteger(spaltenVorlage.getChildren().get(i).getChild("Breite").getText());
			
			if (absoluteBreite.get() == 0) {
				absoluteBreite = new MsInteger(mittlereBreite);
			}
			
			// Only template columns are summed; the 6-wide Aktiv column is not counted.
			summeBreite += absoluteBreite.get();
			
			//Korrektur Breite:
			if ((i == spaltenVorlage.getChildren().size() - 1) && (summeBreite < designBreite)) {
				// For the last column only, if the running sum is below 114, its width becomes 114
				// minus the sum including its own width. Example: widths 20, 0 (becomes 32) and 30
				// sum to 82, so the last column gets 114 − 82 = 32.
				absoluteBreite = new MsInteger(designBreite - summeBreite);
			}

			// The column's Name serves as both the header text and the field key.
			eineZeile.addColumn(spaltenVorlage.getChildren().get(i).getChild("Name").getText(), spaltenVorlage.getChildren().get(i).getChild("Name").getText(), absoluteBreite.get(), Ausrichtung);
		}
	}
	public void initComponents() {
		setLayout(null);

		int obwen = 0;
		int zeilen = 11;
		newBorder("");
		int[] zukünftigeSpaltenbreiten = {70, 685,150,100,100,100,100};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );
		// The table starts at obwen+2 and is 11 rows tall.
		eineZeile = newTableSortable (obwen+2,zeilen,initColumns());

		// Multiple selection replaces the parent's single selection, so several rows can be
		// marked.
		eineZeile.multipleSelection();

		info = newInfo("Ausgewählt: ",0,zeilen);

		// fill() runs only after the table and info field exist.
		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeAusgebenPanel panel = new ListeAusgebenPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void nichtsAuswählen() {
		eineZeile.nichtsAuswählen();
		updateInfo();
	}

	public void updateInfo() {
		// For example, 3 marked rows out of 10 loaded rows gives "3  von 10  Objekten".
		info.setValue(
			eineZeile.getNumberOfMarkedRows() +
								"  von "+eineZeile.getTheData().size() +
								"  Objekten");
	}
	public ListeAusgebenFrame getListeAusgebenFrame() {
		return (ListeAusgebenFrame)this.getFrame();
	}

	public boolean isSomewhatSelected() {
		// Returns true as soon as the table's selection holds at least one row.
		if (eineZeile.getSelection().isEmpty()) { 
			return false;
		} 
		else {
			return true;		
		}
	}
	public void mouseClicked(MouseEvent e) {
		//Markieren überprüfen und ggf. Buttons einschalten
		if (e.getSource() == eineZeile.getJComponent()) {
			// Only events coming from the table trigger a button update.
			updateButtons();
		}
	}

	public void mouseReleased(MouseEvent e) {
		//Markieren überprüfen und ggf. Buttons einschalten
		if (e.getSource() == eineZeile.getJComponent()) {
			updateButtons();
		}
	
	}

	public void updateButtons() {
		// Delegates through the cast in getListeAusgebenFrame.
		getListeAusgebenFrame().updateButtons();
	}
}
