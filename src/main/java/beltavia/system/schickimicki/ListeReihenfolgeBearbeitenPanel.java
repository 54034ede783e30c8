/*
 * Lets the user move one entry of a list box up or down. A button press builds a request with the
 * selected id, the direction and queryStore false, passes it to the parent frame's getNewData and
 * refills the panel with the reply. The selection listener greys out "nach oben" on the first row
 * and "nach unten" on the last. getInput returns all values of the list under one key.
 */
package beltavia.system.schickimicki;

import javax.swing.event.ListSelectionEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
* Panelklasse für Benutzerdefinierte Struktur ListeReihenfolgeBearbeiten.
*/
public class ListeReihenfolgeBearbeitenPanel extends ListeReihenfolgeBearbeitenPanelGenerated {
	public ListeReihenfolgeBearbeitenPanel() {
		super();
	}
	public ListeReihenfolgeBearbeitenPanel(MsFrame pframe) {
		this();
		parent=pframe;
		setInitialSize(580,240);
		initComponents();
	}
// =======================================================
	/** Verschiebt die gewählte Liste über den Parent Frame nach oben oder unten
	* und füllt das Panel mit dem Ergebnis */
	public void actionPerformed(Object sender) {
		
		ParameterHashtable data=new ParameterHashtable(new  String[] {
		"NamedObjectId", "listenIndex",
		"boolean", "queryNachUnten",
		"boolean", "queryStore"});
		// queryStore false marks a move request, unlike the button bar's getInput, which sends
		// true.
		data.putBoolean("queryStore",false);
		// Senders are matched by identity against each button's JComponent; any other sender
		// leaves the panel unchanged.
		if (sender==nach_unten.getJComponent()){
			data.putNamedObjectId("listenIndex",alleListenKundenstamm.getValue());
			data.putBoolean("queryNachUnten",true);
			// The reply must carry "alleListen" and "alleListenKundenstamm", the keys fillWith
			// reads.
			fillWith((getParentFrame().getNewData(data)));
		}
		
		if (sender==nach_oben.getJComponent()){
			data.putNamedObjectId("listenIndex",alleListenKundenstamm.getValue());
			data.putBoolean("queryNachUnten",false);
			fillWith((getParentFrame().getNewData(data)));
		}
	
	}
// =======================================================
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable data=new ParameterHashtable(getFillDataDescription());
		data.putNamedObjectIds("alleListen",MsPanel.dummyIds("Spalte|",10,"String"));
		data.putNamedObjectId("alleListenKundenstamm",new NamedObjectId("Listen1",1,"String"));
		return data;
	}
	
// =======================================================
	
	public ParameterHashtable getInput()	{
		ParameterHashtable data=new ParameterHashtable(getStoreDataDescription());
		// getValues puts every id of the list box, not only the selection, under the key the
		// generated version uses for a single id.
		data.putNamedObjectIds("alleListenKundenstamm",alleListenKundenstamm.getValues());
		return data;
	}
		public ListeReihenfolgeBearbeitenFrame getParentFrame() {
		// The cast requires the panel to live in a ListeReihenfolgeBearbeitenFrame, which
		// actionPerformed depends on.
		return (ListeReihenfolgeBearbeitenFrame) getFrame();
	}
// =======================================================
	/** Direktzugriff, Information über den zu speichernden Bereich der Ausgabereferenz */
	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectIds", "alleListenKundenstamm"};}
		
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
		setColumnPixelWidth(new int[] {400,20,100,100,100,100});
		alleListenKundenstamm=newListBox("Listen",8);
		// Both buttons use position 2 in the width array, after the 400-pixel and 20-pixel
		// entries, with 1 and 3 as the other coordinate.
		nach_oben=newButton("nach oben","nachOben",2,1);
		nach_unten=newButton("nach unten","nachUnten",2,3);
		fill();
	}
// =======================================================
	public static void main(String[] args) {
		MsFrame pframe= new MsFrame();
		ListeReihenfolgeBearbeitenPanel p=new ListeReihenfolgeBearbeitenPanel(pframe);
		System.out.println ("Dummy: "+p.toString());
		
		pframe.addPanel(p);
		pframe.start();
	}
// =======================================================
	public void valueChanged(ListSelectionEvent evt){
		int index = alleListenKundenstamm.getSelectedIndex();
		
		int size = alleListenKundenstamm.getModel().getSize();
		
		// Example with 10 entries: index 0 disables only "nach oben" and index 9 disables only
		// "nach unten"; with a single entry, index 0 disables both.
		if (index == 0) {
			nach_oben.setEnabled(false);
			//Button --Nach Oben-- deaktivieren
			
		} else {
			nach_oben.setEnabled(true);}
			
		if (index == size-1) {
			//Button --Nach Unten-- deaktivieren
			nach_unten.setEnabled(false);
		}
		else {
			nach_unten.setEnabled(true);}
		}	
	
}
