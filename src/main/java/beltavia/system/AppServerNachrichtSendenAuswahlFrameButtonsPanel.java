package beltavia.system;

/**
 * Dieses Panel enth&auml;lt Knoepfe um
 * <ul>
 * <li>die Daten versenden</li>
 * <li>abzubrechen</li>
 * </ul>
 * @see AppServerNachrichtSendenAuswahlFrame
 */
public class AppServerNachrichtSendenAuswahlFrameButtonsPanel extends MsFrameButtonPanel {

protected MsButton senden, abbrechen;

/**
 * Leerer Konstruktor
 */
public AppServerNachrichtSendenAuswahlFrameButtonsPanel(){ }

/**
 * Konstruktor
 * Erzeugen der Buttons dieses Panels
 * @param newParent AppServerNachrichtSendenAuswahlFrame
 * @see beltavia.system.AppServerNachrichtSendenAuswahlFrame
 */
public AppServerNachrichtSendenAuswahlFrameButtonsPanel(MsFrame newParent){
  this();
  this.parent = newParent;
  // The size must be set before initComponents places the buttons.
  this.setInitialSize(275, 40);
  this.initComponents();
}

/**
 * Werden Buttons gedr&uuml;ckt
 */
public void actionPerformed(Object source){
  // Buttons are compared through their JComponent. Everything that is not senden, including
  // abbrechen, is handled by the superclass.
  if(source == this.senden.getJComponent()){
    this.getAppServerNachrichtSendenAuswahlFrame().sendTwnMessage();
  }else {
    super.actionPerformed(source);
  }
}

/**
 * @return AppServerNachrichtSendenAuswahlFrame
 */
public AppServerNachrichtSendenAuswahlFrame getAppServerNachrichtSendenAuswahlFrame(){
  return (AppServerNachrichtSendenAuswahlFrame)this.getFrame();
}


/**
 * Erzeugen der Buttons dieses Panels
 * @see #newButton
 */
public void initComponents(){
  this.setLayout(null);
  // Six columns of 120 px are defined; the two buttons use columns 0 and 1.
  this.setColumnPixelWidth(new int[] {
      120, 120, 120, 120, 120, 120});
  //   ----------
  this.senden   = this.newButton("senden"   , "senden" , 0, 0);
  this.abbrechen = this.newButton("beenden" , "abbrechen", 1, 0);
}

public boolean isButtonActionAnwenden(MsButton mButton, String mAction, String navigator){
  // Only the "senden" action counts; every other button answers false.
  if (mButton.getActionForButton().equals("senden")) return true;
  return false;
}

/**
 * Starten Sie das Panel zu Test Zwecken
 */
public static void main(String args[]){
  MsFrame dummyFrame = new MsFrame();
  AppServerNachrichtSendenAuswahlFrameButtonsPanel dummy = new AppServerNachrichtSendenAuswahlFrameButtonsPanel(dummyFrame);
  System.out.println("Dummy: "+dummy.toString());
  dummyFrame.addPanel(dummy);
  dummyFrame.start();
}

}
