package beltavia.system;

/**
 * Dieses Panel enthaelt einen Knopf um:
 * <ul>
 * <li>abzubrechen</li>
 * </ul>
 */
public class AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated extends MsFrameButtonPanel {

protected MsButton abbrechen;

/**
 * Leerer Konstruktor
 */
public AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated(){ }

/**
 * Konstruktor
 * Erzeugen der Buttons dieses Panels
 * @param newParent MsFrame
 * @see beltavia.system.MsFrame
 * @see #initComponents
 */
public AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated(MsFrame newParent){
  this();
  this.parent = newParent;
  // The width fits the single 120 px button.
  this.setInitialSize(120, 40);
  this.initComponents();
}

/**
 * @return ParameterHashtable leer - da die FrameButtonsPanel dem Namen nach Buttons
 * enthalten hat diese Klasse keine Daten
 */
public ParameterHashtable createUserDataFor(String actMemo){
  // A new empty table is returned on each call; this panel contributes no fields.
  return new ParameterHashtable(new String[0]);
}

/**
 * @return ParameterHashtable leer - da die FrameButtonsPanel dem Namen nach Buttons
 * enthalten hat diese Klasse keine Daten
 */
public ParameterHashtable getTheDataFor(String actMemo){
  // Empty for the same reason: buttons carry no data.
  return new ParameterHashtable(new String[0]);
}

/**
 * Erzeugen der Buttons dieses Panels
 * @see #newButton
 */
public void initComponents(){
  this.setLayout(null);
  // Only column 0 is used, by the single button.
  this.setColumnPixelWidth(new int[] {
      120, 120, 120, 120, 120, 120});
  //   ----------
  this.abbrechen = this.newButton("abbrechen", "abbrechen", 0, 0);
}

/**
 * Starten Sie das Panel zu Test Zwecken
 */
public static void main(String args[]){
  MsFrame dummyFrame = new MsFrame();
  AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated dummy = new AppServerNachrichtSendenAuswahlFrameButtonsPanelGenerated(dummyFrame);
  System.out.println("Dummy: "+dummy.toString());
  dummyFrame.addPanel(dummy);
  dummyFrame.start();
}

}
