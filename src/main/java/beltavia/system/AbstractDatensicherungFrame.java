package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Dieses Frame ist die allgemeine Oberflaeche zum Sichern oder
 * Wiederherstellen von Stammdaten, Kalkulationen und Lieferantenzeichnungen.
 * Die Sicherung und Wiederherstellung der Daten laeuft ueber den
 * Applicatoinserver (die Anwendung stellt lediglich die
 * Benutzeroberflaeche bereit)
 * @see #main
 */
public class AbstractDatensicherungFrame extends MsFrame {

/**
 * Panel zur Auswahl und Anzeige der Sicherungen - extern: Dateinamen in Dialog
 */
protected DatensicherungPanel savesPanel;
/**
 * Panel um die Methoden zum Sichern oder Laden der Daten ausloesen
 */
protected DatensicherungFrameButtonsPanel buttonPanel;

/**
 * Der Konstruktor f&uuml;r das Grundelement.
 * setzt Groesse und Titel
 */
public AbstractDatensicherungFrame(){
  this.setInitialSize(598, 380);
  this.setTitle();
}

/**
 * Hier werden alle Panel angelegt und die Daten
 * vom Server abgefragt.
 * @see #getTheData
 */
public void initPanels() {
  // Both fields are set only here. createTheMessage, getSicherungsPath and enableButtons
  // dereference them, so calling those before initPanels fails with a NullPointerException.
  this.addPanel(savesPanel = new DatensicherungPanel(this), "CC");
  this.addFrameButtonPanel(buttonPanel = new DatensicherungFrameButtonsPanel(this));
  this.calcPanelPositions();

  // Loading the data comes last so that the panels it fills already exist.
  this.getTheData();
}

/**
 * Dieses Frame hat keine Toolbar.
 */
public void addToolBar(){}

/**
 * Erzeugung einer Nachricht zum Senden an den Applicationserver
 * zur Wiederherstellung oder Sicherung unter dem
 * angegebenen Pfad auf dem Server.<br />
 * Die Nachricht enth&auml;lt eine ParameterHashtable mit dem Pfad
 * und dem Index der ausgew&auml;hlten Sicherung.<br />
 * Die Nachricht besteht aus Dialogname - Empf&auml;ngername - Request -
 * saveAllData bzw. loadAllData und der ParameterHashtable.
 * @param save boolean true: Save - false: Load
 * @param path String Pfad auf dem Server unter dem die Sicherung liegt
 */
public XmlMessage createTheMessage(boolean save, String path){
  // The entries are type/name pairs: "path" is a String and "index" is an Integer. The puts below
  // must use exactly these names.
  String[] descr = {"String", "path", "Integer", "index"};
  ParameterHashtable dataIn = new ParameterHashtable(descr);
  dataIn.putString("path", path);
  // The selected row index is always sent, even when the path comes from the external chooser.
  dataIn.putInteger("index", this.savesPanel.getSelectedIndex());

  // Loading is the default; only save == true yields "saveAllData".
  String operation = "loadAllData";
  if(save)  operation = "saveAllData";
  // The dialog manager's name is the sender, so the dialog manager must not be null when this is
  // called.
  return new XmlMessage(this.getDialogManager().getName(), "ApplicationServer", "request", operation, dataIn);
}

/**
 * Freischaltung bzw Sperrung der Buttons zum Anstossen der
 * Sicherung oder Wiederherstellung
 * @param enabledLoad boolean true: Load / false: Disabled
 * @param enabledSave boolean true: Save / false: Disabled
 */
public void enableButtons(boolean enabledLoad, boolean enabledSave){
  this.buttonPanel.setEnabledLoad(enabledLoad);
  this.buttonPanel.setEnabledSave(enabledSave);
}

/**
 * @return String Pfad f&uuml;r die Sicherung auf dem
 * applicationserver mit dem Namen der in der Aktuellen Zeile steht
 */
public String getSicherungsPath(){
  return Datensicherungen.getSicherungsPath(this.savesPanel.getSelectedIndex());
}

/**
 * Als Zuriffslogik wird eine Clientzugriffslogik
 * auf den Applicationserver ben&ouml;tigt.
 * @return String Der Name der Zugriffslogik
 */
public String getZugriffslogikName(){ return "TeamworkZugriffslogik";}

/**
 * Starten Sie das Frame zu Test Zwecken
 */
public static void main(String args[]){
  AbstractDatensicherungFrame dummy = new AbstractDatensicherungFrame();
  System.out.println("Dummy: "+dummy.toString());
  dummy.initMenusAndListener();
  dummy.start();
}


/**
 * Sichern der ausgewaehlten Sicherung auf dem Applicationserver.
 * Eine belegte Sicherung wird erst nach Rueckfrage ueberschrieben.
 * @see #saveExtern
 */
public void saveData(){
  // The external slot is checked first and is never confirmed by a dialog.
  if(this.savesPanel.queryExternSlot()){
    saveExtern();
  } else if(this.savesPanel.queryEmptySlot() || this.yesNoDialog("Sicherung: "+this.savesPanel.getSicherungsName()+" vom: "+this.savesPanel.getSicherungsDatum()+" überschreiben?")){
    this.sendMessageToApplicationServer(true, this.getSicherungsPath());
    // The list is reloaded only after a save into a slot, so its name and date show up. An
    // external save does not reload it.
    this.getTheData();
  }
}

/**
 * Wiederherstellung der ausgewaehlten Sicherung nach Rueckfrage.
 * Eine leere Sicherung wird nicht geladen.
 * @see #loadExtern
 */
public void loadData(){
  if(this.savesPanel.queryExternSlot()){
    loadExtern();
  } else if(!this.savesPanel.queryEmptySlot() && this.yesNoDialog("Wiederherstellung der Sicherung: "+this.savesPanel.getSicherungsName()+" vom: "+this.savesPanel.getSicherungsDatum()+"?")){
    this.sendMessageToApplicationServer(false, this.getSicherungsPath());
  }
}

/**
 * Wiederherstellung aus einer extern ausgewaehlten *.ser-Datei nach Rueckfrage.
 */
public void loadExtern(){
  // Only *.ser files are offered. A null path means nothing is sent.
  String path = this.savesPanel.getDirChooserPath(".ser", "Datensicherung");
  // An external file has no known date, so "----" is shown in its place.
  if(path != null && this.yesNoDialog("Wiederherstellung der Sicherung: "+path+" vom: "+"----"+"?")){
    this.sendMessageToApplicationServer(false, path);
  }
}

/**
 * Sicherung in eine extern ausgewaehlte Datei auf dem Server.
 */
public void saveExtern(){
  // An external save is sent without asking first; a null path sends nothing.
  String path = this.savesPanel.getDirChooserPath();
  if(path != null){
    this.sendMessageToApplicationServer(true, path);
  }
}

/**
 * Es werden hier keine Daten gespeichert.
 * @param mGotIt ParameterHashtable
 * Der Parameter wird hier nicht weiter ausgewertet!
 * @return boolean Immer true
 */
public boolean storeTheData(ParameterHashtable mGotIt){
  // Always true, whatever mGotIt contains.
  return true;
}

/**
 * Methode zum Verschicken der Nachricht an den Applicationserver.
 * @param save boolean true: Sicherung auf dem Applicationserver
 * @param path String Pfad auf dem Server unter dem die Sicherung liegt
 */
public void sendMessageToApplicationServer(boolean save, String path){
  sendMessageToApplicationServer(this.createTheMessage(save, path));
}

/**
 * Methode zum Verschicken der Nachricht an den Applicationserver.
 * @param msg XmlMessage die zu sendende Nachricht
 */
public void sendMessageToApplicationServer(XmlMessage msg){
  // Without a dialog manager the send is silently skipped.
  if(this.getDialogManager() == null)  return;
  try {
    // This blocks until the server answers. Exceptions are logged and shown to the user but not
    // passed on, so saveData still reloads the list after a failed save.
    this.getDialogManager().sendRequestAndWait(msg);
  } catch (Exception e){
    MsSystem.printStackTrace(e, this.getClassname()+": sendMessageToApplicationServer");
    errorDialog("Fehler bei der Datensicherung: "+e.getMessage());
  }
}

/**
 * Setzen des Titels: Daten Sichern
 */
public void setTitle(){ this.title = "Daten Sichern";}

}
