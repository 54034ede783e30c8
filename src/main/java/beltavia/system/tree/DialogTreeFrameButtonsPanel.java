package beltavia.system.tree;

import beltavia.system.DialogHandler;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DialogTreeFrameButtonsPanel extends MsFrameButtonPanel 
{
   protected MsButton closeNowDialog;
/**
* Konstruktor ohne Rahmenfenster.
*/

public DialogTreeFrameButtonsPanel()
{
	super();
}
/**
* Konstruktor mit vorgegebenem Rahmenfenster.
* @param vgFrame MsFrame
*/

public DialogTreeFrameButtonsPanel(MsFrame vgFrame)
{
	// parent and size are set before initComponents builds the buttons.
	this();
	parent = vgFrame;
	setInitialSize(261,40);
	initComponents();
}
/**
* Fuehrt die Aktion zum gedrueckten Button aus.
* @param sourceObject Quelle Objekt.
*/
public void actionPerformed(Object sourceObject) 
{
  // Identity comparison with the button's component. The return keeps super from also handling
  // this click.
  if ( sourceObject == closeNowDialog.getJComponent()) 
  {
	closeNowDialog();
	return;
  }
  super.actionPerformed(sourceObject);
}
public void closeNowDialog() 
{
	// Dialog auswählen
	DialogHandler scanFrame = getFrame().getDialogManager().setNowDialogToLastNonSystemDialog();
    if ( scanFrame == null)
      return;
    // Closes only after the user answers yes.
    if ( getFrame().yesNoDialog("   Dialog:"+scanFrame.getFrame().getTitle()+" schliessen?"))
      getFrame().getDialogManager().closeNowDialog();
}
public DialogTreeFrame getVarianteTreeFrame() {	
	return (DialogTreeFrame) getFrame();
}
/**
 * Buttons erzeugen.
 */
public void initComponents() 
{
	setLayout(null);				   
	// Pixel widths per column: "Aktiven Dialog beenden" sits in column 0 (165) and "beenden" in
	// column 1 (85).
	setColumnPixelWidth(new int[] {165,85,120,120,120});
    closeNowDialog = newButton("Aktiven Dialog beenden","closeNowDialog",0,0);
	newButton("beenden","beenden",1,0);
}
/**
 * Abstandsgröße am linken Panelrand.
 */
public int leftGap() 
{
	return 0;
}
/**
 * Hauptprogramm zum Testen der Klasse.
 * @param args
 */
public static void main(String[] args) 
{
	MsFrame frame = new MsFrame();
	DialogTreeFrameButtonsPanel buttonsPanel = new DialogTreeFrameButtonsPanel(frame);
	System.out.println("Dummy: "+buttonsPanel.toString());
	frame.addPanel(buttonsPanel);
	frame.start();
}
}
