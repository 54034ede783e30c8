/*
 * Declares the controls shared with UserParameterPanel: layout, dialog size and dialog type lists,
 * an Enter-as-Tab check box, sales and purchase start-tab lists, and ten list buttons. It also
 * gives them a simple labelled default layout. The fill and store descriptions name the keys, as
 * alternating type and key pairs, for the data the panel takes in and hands back. getTheDataFor
 * and createUserDataFor return empty tables declared with those same two key sets, and
 * dummyDataInput puts a sample value under every key of the fill description.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class UserParameterPanelGenerated extends MsPanel {
/** Layout der Panels ()
*/
  protected MsDropDownList layout;
/** Hier kann die Dialoggröße, mit der die Felder angezeigt werden festgelegt werden()
	prefixDefinitions = constants
*/
  protected MsDropDownList dialogSize;
  /**
   * Selected from the list stored under dialogTypes and handed back under dialogType.
   */
  protected MsDropDownList dialogType;
  /**
   * Its value is stored as a Boolean under the key queryEnterAsTab.
   */
  protected MsCheckBox queryEnterAsTab;
/** VerkaufStartReiter des Portals ()
*/
  protected MsDropDownList verkaufStartReiter;
/** EinkaufStartReiter des Portals ()
*/
  protected MsDropDownList einkaufStartReiter;
  /**
   * The first five buttons are the sales lists and the last five the purchase lists;
   * UserParameterPanel sorts them that way when it picks an object id for a button.
   */
  protected MsButton editSelectAngebote;
  protected MsButton editSelectAuftraege;
  protected MsButton editSelectLieferungen;
  protected MsButton editSelectRechnungen;
  protected MsButton editSelectGutschriften;
  protected MsButton editSelectAnfragen_ctAngebote;
  protected MsButton editSelectBestellungen;
  protected MsButton editSelectFremdeLieferungen;
  protected MsButton editSelectFremdeRechnungen;
  protected MsButton editSelectFremdeGutschriften;

public UserParameterPanelGenerated() {
}
/**
 * Sets the size to 396 by 240 and then calls initComponents; by normal Java dispatch, a subclass's
 * override of initComponents runs in its place.
 */
public UserParameterPanelGenerated(MsFrame f) {
	this();
	parent = f;
	setInitialSize(396,  240);
		
	initComponents();
}
/**
 * @param args
	 * @ ignore
 */
public static void main(String[] args) {

	// Shows the generated panel on its own in a new frame after printing its toString.
	MsFrame f = new MsFrame();
	UserParameterPanelGenerated d = new UserParameterPanelGenerated(f);
	
	System.out.println("Dummy: "+d.toString());
	f.addPanel(d);
	f.start();

}
	/** Initialisieren
	@ Ignore
	@ Local
	*/
public void initComponents() {
  setLayout(null);
  newBorder("");
  // Six column widths are set; controls are created with a label only and no grid position, and
  // every button gets the same action string.
  setColumnPixelWidth(new int[] {100, 150, 100, 100,100, 100});
  layout = newDropDownList("layout");
  dialogSize = newDropDownList("dialogSize");
  dialogType = newDropDownList("dialogType");
  queryEnterAsTab = newCheckBox("queryEnterAsTab");
  verkaufStartReiter = newDropDownList("VerkaufStartReiter");
  einkaufStartReiter = newDropDownList("EinkaufStartReiter");
  editSelectAngebote = newButton("EditSelectAngebote", "action: not found");
  editSelectAuftraege = newButton("EditSelectAuftraege", "action: not found");
  editSelectLieferungen = newButton("EditSelectLieferungen", "action: not found");
  editSelectRechnungen = newButton("EditSelectRechnungen", "action: not found");
  editSelectGutschriften = newButton("EditSelectGutschriften", "action: not found");
  editSelectAnfragen_ctAngebote = newButton("EditSelectAnfragen", "action: not found");
  editSelectBestellungen = newButton("EditSelectBestellungen", "action: not found");
  editSelectFremdeLieferungen = newButton("EditSelectFremdeLieferungen", "action: not found");
  editSelectFremdeRechnungen = newButton("EditSelectFremdeRechnungen", "action: not found");
  editSelectFremdeGutschriften = newButton("EditSelectFremdeGutschriften", "action: not found");

  fill();
}
/**
 * Each list key sits next to the key of its selected value, for example layouts beside layout,
 * eleven pairs in all.
 */
public String[] getFillDataDescription() {
  String[] result = {"NamedObjectId", "layout",
		  		"NamedObjectIds", "layouts",
		  		"NamedObjectId", "dialogSize",
		  		"NamedObjectIds", "sizes",
		  		"NamedObjectId", "dialogType",
		  		"NamedObjectIds", "dialogTypes",
		  		"Boolean", "queryEnterAsTab",
		  		"NamedObjectId", "verkaufStartReiter",
		  		"NamedObjectIds", "AlleVerkaufStartReiter",
                "NamedObjectId", "einkaufStartReiter",
                "NamedObjectIds" , "AlleEinkaufStartReiter"};
  return result;
}
/**
 * Six pairs that hold only the selected values, matching what getInput puts.
 */
public String[] getStoreDataDescription() {
  String[] result = {"NamedObjectId", "layout",
  				"NamedObjectId", "dialogSize",
  				"NamedObjectId", "dialogType",
		  		"Boolean", "queryEnterAsTab",
		  		"NamedObjectId", "verkaufStartReiter",
		  		"NamedObjectId", "einkaufStartReiter"
		  		};
  return result;
}
/** Daten anzeigen
    @ Ignore
  */
  public void fillWith(ParameterHashtable data) {

    // Each drop-down gets its full list before its selected value is set.
    layout.contents(data.getNamedObjectIds("layouts"));
    layout.setValue(data.getNamedObjectId("Layout"));
    dialogSize.contents(data.getNamedObjectIds("sizes"));
    dialogSize.setValue(data.getNamedObjectId("DialogSize"));
    dialogType.contents(data.getNamedObjectIds("dialogTypes"));
    dialogType.setValue(data.getNamedObjectId("DialogType"));
    queryEnterAsTab.setValue(data.getBoolean("QueryEnterAsTab"));
    verkaufStartReiter.contents(data.getNamedObjectIds("AlleVerkaufStartReiter"));
    verkaufStartReiter.setValue(data.getNamedObjectId("VerkaufStartReiter"));
    einkaufStartReiter.contents(data.getNamedObjectIds("AlleEinkaufStartReiter"));
    einkaufStartReiter.setValue(data.getNamedObjectId("EinkaufStartReiter"));
  }
/** Eingabe ausführen
    @ Ignore
 */
public ParameterHashtable getInput() {
  // The table is built from the store description, and each control's current value goes in under
  // the same key the description declares.
  ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());

  result.putNamedObjectId("layout", layout.getValue());
  result.putNamedObjectId("dialogSize", dialogSize.getValue());
  result.putNamedObjectId("dialogType", dialogType.getValue());
  result.putBoolean("queryEnterAsTab", queryEnterAsTab.getValue());
  result.putNamedObjectId("verkaufStartReiter", verkaufStartReiter.getValue());
  result.putNamedObjectId("einkaufStartReiter", einkaufStartReiter.getValue());

  return result;
}
	/**
	 * Returns a new table declared with the eleven fill keys and no values put in; className is
	 * not read.
	 */
	public ParameterHashtable getTheDataFor(String className) {
		
		  ParameterHashtable data = new ParameterHashtable(new String[] {
					"NamedObjectId", "layout",
			  		"NamedObjectIds", "layouts",
			  		"NamedObjectId", "dialogSize",
			  		"NamedObjectIds", "sizes",
			  		"NamedObjectId", "dialogType",
			  		"NamedObjectIds", "dialogTypes",
			  		"Boolean", "queryEnterAsTab",
			  		"NamedObjectId", "verkaufStartReiter",
			  		"NamedObjectIds", "AlleVerkaufStartReiter",
	                "NamedObjectId", "einkaufStartReiter",
	                "NamedObjectIds", "AlleEinkaufStartReiter"});
			    return data;}
	
	public void storeTheDataFor(String className, ParameterHashtable data) {
		
		}
	
	/**
	 * Like getTheDataFor, but declared with the six store keys; className is not read and no
	 * values are put in.
	 */
	public ParameterHashtable createUserDataFor(String className) {
		
		  ParameterHashtable data = new ParameterHashtable(new String[] {
					"NamedObjectId", "layout",
			  		"NamedObjectId", "dialogSize",
			  		"NamedObjectId", "dialogType",
			  		"Boolean", "queryEnterAsTab",
			  		"NamedObjectId", "verkaufStartReiter",
			  		"NamedObjectId", "einkaufStartReiter"
			  		});
			    return data;
}
	public ParameterHashtable dummyDataInput() {
	  // Each list gets ten ids from MsPanel.dummyIds with the given prefix. Its selected value is
	  // a NamedObjectId with the prefix plus 1 and id 1, for example layout1, and Enter-as-Tab is
	  // false.
	  ParameterHashtable result = new ParameterHashtable(getFillDataDescription());

	  result.putNamedObjectIds("layouts", MsPanel.dummyIds("layout", 10, "String"));
	  result.putNamedObjectId("layout", new NamedObjectId("layout1", 1, "String"));
	  result.putNamedObjectIds("sizes", MsPanel.dummyIds("dialogSize", 10, "String"));
	  result.putNamedObjectId("dialogSize", new NamedObjectId("dialogSize1", 1, "String"));
	  result.putNamedObjectIds("dialogTypes", MsPanel.dummyIds("dialogType", 10, "String"));
	  result.putNamedObjectId("dialogType", new NamedObjectId("dialogType1", 1, "String"));
	  result.putBoolean("queryEnterAsTab", new MsBoolean(false));
	  result.putNamedObjectIds("AlleVerkaufStartReiter", MsPanel.dummyIds("VerkaufStartReiter", 10, "String"));
	  result.putNamedObjectId("verkaufStartReiter", new NamedObjectId("VerkaufStartReiter1", 1, "String"));
	  result.putNamedObjectIds("AlleEinkaufStartReiter", MsPanel.dummyIds("EinkaufStartReiter", 10, "String"));
	  result.putNamedObjectId("einkaufStartReiter", new NamedObjectId("EinkaufStartReiter1", 1, "String"));
	  return result;
	}
	
}
