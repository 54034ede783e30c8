package beltavia.system;

/**
 * Dieses Panel enth&auml;lt eine Auswahl der Empfaenger und die Eingabe der Nachricht
 * @see AppServerNachrichtSendenAuswahlPanelGenerated
 */
public class AppServerNachrichtSendenAuswahlPanel extends AppServerNachrichtSendenAuswahlPanelGenerated {

/**
 * This is filled by fillWith from "alleIds" and indexed with the dropdown's selected index. Both
 * lists must therefore have the same order, with entry 0 standing for "all".
 */
protected NamedObjectIds alleIds;

/**
 * Leerer Konstruktor
 */
public AppServerNachrichtSendenAuswahlPanel(){ }

/**
 * Konstruktor
 * @see AppServerNachrichtSendenAuswahlFrame#initPanels()
 * @see #initComponents()
 */
public AppServerNachrichtSendenAuswahlPanel(MsFrame newParent){
  this();
  this.parent = newParent;
  this.setInitialSize(425, 200);
  this.initComponents();
}

/**
 * Anfuegen eines Textes an die Eingabe
 * @see #input
 * @see MsTextArea#setValue
 */
public void addText(String text){
  MsString actText = this.input.getValue();
  // A newline is always inserted first, so text added to an empty field starts on the second line.
  this.input.setValue(new MsString(actText.get()+"\n"+text));
}

/**
 * @return ParameterHashtable Testdaten
 */
public ParameterHashtable dummyDataInput(){
	// A dummy table, built from the fill description, for running the panel without a server.
	ParameterHashtable dataOut = new ParameterHashtable(this.getFillDataDescription());
  dataOut.putNamedObjectIds("alleUser", MsPanel.dummyIds("user", 10, "String"));
  dataOut.putNamedObjectId("user", new NamedObjectId("user1", 1, "String"));
  return dataOut;
}

/**
 * Befuellung der AnzeigeFelder mit Daten aus einer ParameterHashtable
 * @param dataIn ParameterHashtable
 * @see #getFillDataDescription
 */
public void fillWith(ParameterHashtable dataIn){
  super.fillWith(dataIn);
  // The base class fills its fields first; this only keeps the id list for sending.
  this.alleIds = dataIn.getNamedObjectIds("alleIds");
}

/**
 * Abfrage der Namen der Dateninhalte
 * @return dataNames String []
 */
public String[] getFillDataDescription(){
	// The entries are type/name pairs; fillWith reads "alleIds" by this name.
	String[] dataNames = {
    "NamedObjectId", "user", "NamedObjectIds", "alleUser", "NamedObjectIds", "alleIds", "String", "input"};

	return dataNames;
}

/**
 * @return ParameterHashtable Die zu versendenden Inhalte
 * @see #input
 */
public ParameterHashtable getInput(){
  ParameterHashtable dataOut = new ParameterHashtable(this.getStoreDataDescription());
  dataOut.putNamedObjectId("user", this.user.getValue());
  dataOut.putString("input", this.input.getValue());
  // The sender is the dialog manager's name. The frame compares it with the recipient to skip the
  // sender itself.
  dataOut.putString("sender", this.getTheFrame().getDialogManager().getName());
  return dataOut;
}

/**
 * Liefert f&uuml;r den Button die ID des zu bearbeitenen Datensatzes
 */
public ObjectId getObjectIdForButton(MsButton button){
  // senden is never shown; it serves only as an identity here and yields the selected user's id.
  if(button == this.senden ){
    return this.user.getValue().getObjectId();
  }
  return super.getObjectIdForButton(button);
}

/**
 * Abfrage der Namen der zu sichernden Inhalte des Panels
 * @return dataNames String []
 * @see #input
 */
public String[] getStoreDataDescription(){
	String[] dataNames = {
    "NamedObjectId", "user", "String", "sender", "String", "input"};

	return dataNames;
}

/**
 * @return AppServerNachrichtSendenAuswahlFrame Das Frame in dem dieser Panel liegt
 */
public AppServerNachrichtSendenAuswahlFrame getTheFrame(){return (AppServerNachrichtSendenAuswahlFrame)this.getFrame();}

/**
 * Erzeugen des Eingabepanel
 * @see MsPanel
 * @see MsPanel#setLayout
 * @see #senden
 * @see #input
 * @see #user
 */
public void initComponents(){
  this.setLayout(null);
  this.newBorder("");
  this.setColumnPixelWidth(new int[] {
      1, 395, 90, 240, 100, 100, 100, 100});
  //   -----------
  this.skipLine();
  this.user    = this.newDropDownListBasic(1, 0, 1);
    // Created but not added to the layout.
    this.senden    = new MsButton();  // wird nicht im Panel angezeigt
  this.setColumn(0);
  // The columns are redefined for the text area row below.
  this.setColumnPixelWidth(new int[] {
      1, 395, 240, 100, 100, 100, 100});
  //   -----------
  this.skipLine();
  this.input    = this.newTextArea("", 6);

  this.fill();
}

/**
 * Zum Starten des Dialogs
 * @param args String[]
 */
public static void main(String args[]){
  MsFrame dummyFrame = new MsFrame();
  AppServerNachrichtSendenAuswahlPanel dummy = new AppServerNachrichtSendenAuswahlPanel(dummyFrame);
  System.out.println("Dummy: "+dummy.toString());
  dummyFrame.addPanel(dummy);
  dummyFrame.start();
}

/**
 * Versenden einer allgemeinen Nachricht an:
  *
 * <ul>
 * <li>alle Benutzer</li>
 * </ul>
 * Eintrag 0 ist die Auswahl "alle" und wird uebersprungen.
 * @see AppServerNachrichtSendenAuswahlFrame#sendChatMessage
 */
public void sendBroadcastMessage(){
  String receiver = null;
  // The loop starts at 1 because entry 0 is "all"; with one entry or none, nothing is sent.
  // getInput is rebuilt for each recipient.
  for(int actIndex=1; actIndex<this.alleIds.size(); actIndex++){
    receiver = this.alleIds.get(actIndex).getName();
    this.getTheFrame().sendChatMessage(this.getInput(), receiver);
  }
}

/**
 * Versenden einer Nachricht an:
  *
 * <ul>
 * <li>einen Benutzer</li>
 * </ul>
 * @see AppServerNachrichtSendenAuswahlFrame#sendChatMessage
 */
public void sendChatMessage(){
  // The dropdown index is used directly on alleIds, so both lists must be in the same order.
  String receiver = this.alleIds.get(this.user.getSelectedIndex()).getName();
  this.getTheFrame().sendChatMessage(this.getInput(), receiver);
}

/**
 * Versenden der Nachricht: ist der erste Eintrag ausgewaehlt, an alle
 * Benutzer, sonst an den ausgewaehlten Benutzer.
 * @see #sendBroadcastMessage
 * @see #sendChatMessage
 */
public void sendTwnMessage(){
    // Index 0 stands for "all" and sends to every other entry.
    if(this.user.getSelectedIndex() == 0){
      this.sendBroadcastMessage();
    }else {
      this.sendChatMessage();
    }
}

}
