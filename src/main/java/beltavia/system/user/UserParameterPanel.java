/*
 * Extends the generated user-parameter panel with a theme drop-down and three text fields that
 * name the PDF display program for Windows, Mac and Linux, and lays out every control itself.
 * fillWith lets the superclass fill the inherited lists and then fills the added controls, while
 * getInput reads all controls into a table keyed as getStoreDataDescription declares. The theme
 * drop-down's enabled state is shared by fillWith, actionPerformed and queryEnableDefaultTheme. It
 * is recomputed after each fill and each layout change, so it is enabled only while the last
 * layout entry is selected.
 */
package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class UserParameterPanel extends UserParameterPanelGenerated{
  /**
   * Enabled only while the last entry of the layout list is selected; queryEnableDefaultTheme sets
   * this.
   */
  protected MsDropDownList tinyDefaultTheme;
  /**
   * These three fields are read and written under the keys browserWindows, browserMac and
   * browserLinux.
   */
  protected MsTextField browserWindows;
  protected MsTextField browserMac;
  protected MsTextField browserLinux;
  
public UserParameterPanel() {
}
/**
 * this() runs this class's empty constructor and through it the superclass's empty one, so the
 * superclass frame constructor never runs here; initComponents is called only once, at the end,
 * after the size of 582 by 440 is set.
 */
public UserParameterPanel(MsFrame f) {
	this();
	parent = f;
	setInitialSize(582,  440);
		
	initComponents();
}
/** Bei Layout-Auswahl referenzieren
  @ Ignore
*/
public void actionPerformed(Object o) {
	// Only an event whose source is the layout drop-down's component refreshes the theme
	// enablement, and that happens before the superclass handles the event; every event is still
	// passed on to super.
	if (o == layout.getJComponent()) {
		queryEnableDefaultTheme();
	}
	super.actionPerformed(o);
}
/**
 * Fills the same keys as the superclass's version: each list gets ten generated ids, entry 1 of
 * each list is selected, and Enter-as-Tab is off.
 */
public ParameterHashtable dummyDataInput() {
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
/** Daten anzeigen
    @ Ignore 
  */
  public void fillWith(ParameterHashtable data){
    // The superclass fills the layout list first, and queryEnableDefaultTheme needs that list in
    // place because it compares the selection with the list's size.
    super.fillWith(data);
    tinyDefaultTheme.contents(data.getNamedObjectIds("themes"));
    tinyDefaultTheme.setValue(data.getNamedObjectId("theme"));
    tinyDefaultTheme.setEnabled(false); // kommt Nur bei Default-Layout zum Tragen
    browserWindows.setValue(data.getString("browserWindows"));
    browserMac.setValue(data.getString("browserMac"));
    browserLinux.setValue(data.getString("browserLinux"));
    // The result of this call decides whether the theme list stays enabled, so the disable two
    // lines up lasts only when a layout other than the last is selected.
    queryEnableDefaultTheme();
  }
/**
 * Type and key alternate in pairs: the first eleven pairs repeat the superclass's description and
 * five more add theme, themes and the three browser strings, sixteen pairs in all.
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
		  								"NamedObjectIds" , "AlleEinkaufStartReiter",
		  								"NamedObjectId", "theme",
		  								"NamedObjectIds", "themes",
										"String", "browserWindows",
										"String", "browserMac",
										"String", "browserLinux"};
	  return result;
}
/** Eingabe ausführen
    @ ignore
    */
public ParameterHashtable getInput() {
  ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());

  result.putNamedObjectId("layout", layout.getValue());
  result.putNamedObjectId("dialogSize", dialogSize.getValue());
  result.putNamedObjectId("dialogType", dialogType.getValue());
  result.putBoolean("queryEnterAsTab", queryEnterAsTab.getValue());
  result.putNamedObjectId("verkaufStartReiter", verkaufStartReiter.getValue());
  // Besides filling the result, getInput writes the selected index of each start-tab list into the
  // user parameters of StammdatenClient.getStammdatenClient(), so every call changes that state
  // even when the returned table is not used.
  StammdatenClient.getStammdatenClient().getUserParameter().setStartreiterVerkauf(verkaufStartReiter.getSelectedIndex());
  result.putNamedObjectId("einkaufStartReiter", einkaufStartReiter.getValue());
  StammdatenClient.getStammdatenClient().getUserParameter().setStartreiterEinkauf(einkaufStartReiter.getSelectedIndex());
  result.putNamedObjectId("theme", tinyDefaultTheme.getValue());
  result.putString("browserWindows", browserWindows.getValue());
  result.putString("browserMac", browserMac.getValue());
  result.putString("browserLinux", browserLinux.getValue());
  return result;
}
/** Exportbuttons: Objektid zurückgeben
    @ ignore
*/
public ObjectId getObjectIdForButton(MsButton b) {
  // Buttons are compared by reference: the five sales list buttons map to Verkauf:1, the five
  // purchase list buttons to Einkauf:1, and any other button gets the frame's own object.
  if (b == editSelectAngebote ||
      b == editSelectAuftraege ||
      b == editSelectLieferungen ||
      b == editSelectRechnungen ||
      b == editSelectGutschriften) {
    return new ObjectId("Verkauf:1");
    
  } else if (b == editSelectAnfragen_ctAngebote ||
         b == editSelectBestellungen ||
         b == editSelectFremdeLieferungen ||
         b == editSelectFremdeRechnungen ||
         b == editSelectFremdeGutschriften) {
    return new ObjectId("Einkauf:1");
    
  } else {
    return getFrame().getTheObject();
  }
}
/**
 * Declares only selected values and no lists, ten pairs in the order that getInput puts them.
 */
public String[] getStoreDataDescription() {
	  String[] result = {"NamedObjectId", "layout",
			  								"NamedObjectId", "dialogSize",
			  								"NamedObjectId", "dialogType",
			  								"Boolean", "queryEnterAsTab",
			  								"NamedObjectId", "verkaufStartReiter",
			  								"NamedObjectId", "einkaufStartReiter",
			                                "NamedObjectId", "theme",
			  								"String", "browserWindows",
			  								"String", "browserMac",
			  								"String", "browserLinux"};
	  return result;
}
/** Initialisieren
    @ Ignore
    @ Local
*/
public void initComponents() {
  // Controls are placed by column and row on a grid whose seven column widths are set here; for
  // example, Verkauf and Einkauf both sit on row 10, in columns 0 and 3.
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {120, 150, 2, 120, 150, 100, 100});
  newStaticTextBold("Erscheinungsbild", 0, 0);  
  dialogSize = newDropDownList("Dialoggröße", 0, 1);
  queryEnterAsTab = newCheckBox("Enter verhält sich wie TAB", 3, 1, 2);
  dialogType = newDropDownList("Dialogtyp", 0, 2);
  layout = newDropDownList("Layout", 0, 3);
  // Placed in column 3 of row 3, the same row as the layout list.
  tinyDefaultTheme = newDropDownList("Thema",3, 3);

  newStaticTextBold("Programm zur PDF-Anzeige", 0, 5, 4);
  browserWindows = newText("Windows", 0, 6);
  browserMac = newText("Mac", 0, 7);
  browserLinux = newText("Linux", 0, 8);
  
  newStaticTextBold("Verkauf", 0, 10);
  verkaufStartReiter = newDropDownList("Startreiter", 0, 11);
  // The first column is widened to 210 only while the label on row 13 is created and is set back
  // to 120 before the buttons are placed.
  setColumnPixelWidth(new int[] {210, 150, 2, 120, 150, 100, 100});
  newStaticText("Listeneigenschaften", 1, 13);
  setColumnPixelWidth(new int[] {120, 150, 2, 120, 150, 100, 100});
  // The sales buttons take column 0 and the purchase buttons column 3, on rows 14 to 18;
  // getObjectIdForButton tells the two groups apart by these same fields.
  editSelectAngebote = newButton("Angebote", "VerkaufAngeboteAuswaehlenUserParameter", 0, 14, 2);
  editSelectAuftraege = newButton("Aufträge", "VerkaufAuftraegeAuswaehlenUserParameter", 0, 15, 2);
  editSelectLieferungen = newButton("Lieferungen", "VerkaufLieferungenAuswaehlenUserParameter", 0, 16, 2);
  editSelectRechnungen = newButton("Rechnungen", "VerkaufRechnungenAuswaehlenUserParameter", 0, 17, 2);
  editSelectGutschriften = newButton("Gutschriften", "VerkaufGutschriftenAuswaehlenUserParameter", 0, 18, 2);

  newStaticTextBold("Einkauf", 3, 10);
  einkaufStartReiter = newDropDownList("Startreiter", 3, 11);
  editSelectAnfragen_ctAngebote = newButton("Anfragen", "EinkaufAnfragenAuswaehlenUserParameter", 3, 14, 2);
  editSelectBestellungen = newButton("Bestellungen", "EinkaufBestellungenAuswaehlenUserParameter", 3, 15, 2);
  editSelectFremdeLieferungen = newButton("Fremde Lieferungen", "EinkaufLieferungenAuswaehlenUserParameter", 3, 16, 2);
  editSelectFremdeRechnungen = newButton("Fremde Rechnungen", "EinkaufRechnungenAuswaehlenUserParameter", 3, 17, 2);
  editSelectFremdeGutschriften = newButton("Fremde Gutschriften", "EinkaufGutschriftenAuswaehlenUserParameter", 3, 18, 2);

  fill();
}
	/**
 * @param args
	 * @ ignore
 */
public static void main(String[] args) {

	// Shows the panel on its own in a new frame after printing its toString.
	MsFrame f = new MsFrame();
	UserParameterPanel d = new UserParameterPanel(f);
	
	System.out.println("Dummy: "+d.toString());
	f.addPanel(d);
	f.start();

}
	/** queryEnableDefaultTheme
		aktiviert die Themenauswahl nur beim letzten Layout der Liste
		@Local
		@Ignore 
	*/
	
	public void queryEnableDefaultTheme() {
		// With five layouts, 5 - 1 = 4, so only selecting the fifth entry enables the theme list.
		tinyDefaultTheme.setEnabled(layout.getSelectedIndex() == layout.getContentsSize() -1);
	}

}
