package beltavia.system;

/**
 * <p> Generiertes Frame zur Auswahl der Empfaenger einer Nachricht.
 *
 * @see AppServerNachrichtSendenAuswahlPanelGenerated
 * @see AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated
 */
public class AppServerNachrichtSendenAuswahlFrameGenerated extends MsFrame {


/**
 * <p>Der Konstruktor f&uuml;r das Grundelement.</p>
 * setzt den Titel
 */
public AppServerNachrichtSendenAuswahlFrameGenerated(){
  // Only the title is set here. The size is set in initPanels, unlike the other frames, which set
  // it in the constructor.
  this.setTitle();
}

/**
 * Name der benoetigten Zugriffslogik.
 * @return String Der Name der Zugriffslogik
 */
public String getZugriffslogikName(){ return "TeamworkZugriffslogik";}

/**
 * Erzeugung des Dialogs
 */
public void initPanels() {
  // The size must be set before the panels are positioned.
  this.setInitialSize(798, 580);
  this.addPanel((new AppServerNachrichtSendenAuswahlPanelGenerated(this)), "CC");
  this.addFrameButtonPanel(new AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated(this));
  this.calcPanelPositions();
  // The data is requested only after the panels exist.
  this.getTheData();
}

/**
 * Zu Testzwecken
 */
public static void main(String args[]){
  AppServerNachrichtSendenAuswahlFrameGenerated dummy = new AppServerNachrichtSendenAuswahlFrameGenerated();
  System.out.println("Dummy: "+dummy.toString());
  dummy.initMenusAndListener();
  dummy.start();
}

/**
 * Setzen des Titels: AppServerNachrichtSendenAuswahl
 */
public void setTitle(){ this.title = "AppServerNachrichtSendenAuswahl";}


}
