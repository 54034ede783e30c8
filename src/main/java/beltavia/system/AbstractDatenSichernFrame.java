package beltavia.system;

/**
 * Dieses Frame ist die allgemeine Oberflaeche zum Sichern oder
 * Wiederherstellen von Stammdaten, Kalkulationen und Lieferantenzeichnungen.
 * Die Sicherung und Wiederherstellung der Daten laeuft ueber den
 * Applicatoinserver (die Anwendung stellt lediglich die
 * Benutzeroberflaeche bereit)
 * @see #main
 */
public class AbstractDatenSichernFrame extends MsFrame {

/**
 * Panel zur Auswahl und Anzeige der Sicherungen und ZugriffsMethoden
 */
protected DatenSichernPanel savesPanel;

/**
 * <p>Der Konstruktor f&uuml;r das Grundelement.</p>
 * setzt Groesse und Titel
 */
public AbstractDatenSichernFrame(){
  // The frame size is set in the constructor, before initPanels lays out the panels.
  this.setInitialSize(598, 380);
  this.setTitle();
}

/**
 * Hier werden alle Panel angelegt und die Daten
 * vom Server abgefragt.
 * @see #getTheData
 * @see DatenSichernPanel
 * @see DatenSichernFrameButtonsPanel
 */
public void initPanels() {
  // The field is assigned inside the call, so savesPanel already exists when getTheData fills it.
  this.addPanel(savesPanel = new DatenSichernPanel(this), "CC");
  this.addFrameButtonPanel(new DatenSichernFrameButtonsPanel(this));
  this.calcPanelPositions();

  // This must come after the panels are created and positioned, because fillBasic fills what was
  // added above.
  this.getTheData();
}

/**
 * Dieses Frame hat keine Toolbar.
 */
public void addToolBar(){}

/**
 * Abfrage der Daten vom Applicationserver
 */
public void getTheData(){
  // theData is replaced completely on each call; fillBasic then shows the new content.
  this.theData = Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern();
  this.fillBasic();
}

/**
 * Name der benoetigten Zugriffslogik.
 * @return String Der Name der Zugriffslogik
 */
public String getZugriffslogikName(){ return "KalkulationZugriffslogik";}

/**
 * Starten Sie das Frame zu Test Zwecken
 */
public static void main(String args[]){
  AbstractDatenSichernFrame dummy = new AbstractDatenSichernFrame();
  System.out.println("Dummy: "+dummy.toString());
  dummy.initMenusAndListener();
  dummy.start();
}

/**
 * Setzen des Titels: Daten Sichern
 */
public void setTitle(){ this.title = "Daten Sichern";}

}
