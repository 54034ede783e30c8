package beltavia.system;

/**
 * <p> Das Frame dient zur Auswahl der Empfaenger und zum Senden einer Nachricht
 * @see AppServerNachrichtSendenAuswahlPanel
 */
public class AppServerNachrichtSendenAuswahlFrame extends MsFrame {

private AppServerNachrichtSendenAuswahlPanel sendenPanel;

/**
 * <p>Der Konstruktor f&uuml;r das Grundelement.</p>
 * setzt die Groesse
 */
public AppServerNachrichtSendenAuswahlFrame(){
  this.setInitialSize(450, 310);
}

/**
 * Als Zuriffslogik wird eine Clientzugriffslogik
 * auf den Applicationserver ben&ouml;tigt.
 * @return String Der Name der Zugriffslogik
 */
public String getZugriffslogikName(){ return "ApplicationServerZugriffslogik";}

/**
 * Erzeugung des Dialogs
 */
public void initPanels() {
  this.addPanel(sendenPanel = new AppServerNachrichtSendenAuswahlPanel(this), "CC");
  this.addFrameButtonPanel(new AppServerNachrichtSendenAuswahlFrameButtonsPanel(this));
  this.calcPanelPositions();

  this.getTheData();
}

/**
 * Zu Testzwecken
 */
public static void main(String args[]){
  // Test start through a DialogManager, which creates this frame by its class name.
  DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.system.AppServerNachrichtSendenAuswahlFrame", "stammdaten:1");
  dialogManager.start();
}

/**
 * Versenden der Nachricht an den Empfaenger.
 * Ist der Empfaenger der Absender selbst, wird nichts gesendet.
 */
public void sendChatMessage(ParameterHashtable mGotIt, String recipient){
  String sender = mGotIt.getString("sender").get();
  this.getDialogManager();
  // A message to oneself is dropped, so a broadcast never comes back to the sender.
  if(sender.equals(recipient)) return;

  try {
    // If a recipient cannot be reached, a note is appended to the input field. A broadcast
    // continues with the next recipient.
    this.sendRequestAndWait(recipient, "sendChatMessage", mGotIt);
  } catch (Exception e){
    this.sendenPanel.addText("---------------------\nEmpfänger nicht erreichbar");
    MsSystem.printStackTrace(e);
  }
}

/**
 * Versenden der Nachricht an den, oder alle Empfaenger.
 */
public void sendTwnMessage(){
  // Whether the message goes to one user or to all is decided in the panel.
  this.sendenPanel.sendTwnMessage();
}

/**
 * Setzen des Titels: Applicationserver Nachricht senden Auswahl
 */
public void setTitle(){ this.title = "Applicationserver Nachricht senden Auswahl";}


}
