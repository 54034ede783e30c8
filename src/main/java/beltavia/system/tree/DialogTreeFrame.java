package beltavia.system.tree;

import java.awt.Point;

import beltavia.system.BrowserControl;
import beltavia.system.DialogHandler;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Ein Frame zum darstellen von Dokumenten.
*/
public class DialogTreeFrame extends MsFrame 
{
  protected DialogTreePanel treePanel;
/**
* DocumentFrame Konstruktor erzeugt nur das Rahmenfenster.
*/

public DialogTreeFrame() 
{
  super();
  // Fixed starting size of 270 x 580 pixels.
  setInitialSize(270,580);
  title = "TeamWorkNet - Dialoge";
}
/**
* Entferne den Service Button.
*/
public void addToolBar()
{
}
/**
 * Berechnet die Position der neuen Dialoge.
 */

public MsPoint calcFramePosition(DialogHandler dialogHandler) 
{
	return new MsPoint(0,0);
}
/**
 * Dialog schließen.
 */

public void closeIt(boolean noTest)
{
  DialogManager manager = getDialogManager();
  // Always closes without the check, whatever noTest says. The manager is fetched before closing
  // and then told the final width.
  super.closeIt(true);
  manager.dialogTreeClosed(getWidth());
}
/**
* Kommentare zu den Dialogen.
*/

public void comment()
{
}
/**
 * einen Dialog als nicht ausgewählt markieren..
 */
public void deselectDialog(String title) 
{
	treePanel.deselectDialog(title);
}
/**
 * einen Dialog als nicht ausgewählt markieren..
 */
public void deselectDialog(ObjectId id) 
{
  treePanel.deselectDialog(id);
}
/**
 * Liefere die Einrückungstiefe der Name zurück.
 */

public int getFrameOffset()
{
	return 0;
}
/**
 * Liefere die Höhe der Toolbar.
 */

public int getHeaderHeight()
{
  // toolBar can be null because addToolBar adds nothing.
  if ( toolBar == null)
    return 0;
  return toolBar.getHeight() - 5;
}
/**
 * Liefere die Screenkoordinaten für child Objekte zurück.
 */

public Point getLocationOnScreenForChilds()
{
  // Children open 20 px to the right of this frame. Example: width 270 gives x=290, y=20.
  return new Point(getWidth()+20,20);
}
public void getTheData() 
{
	// fillWith reads the tree from these parms under "TheData".
	theData = getDialogManager().getDialogHierarchyAsParms();
	treePanel.fillWith(theData);
	queryInitPanels(false);
}
/**
* liefere den aktuellen Zugriffslogiknamen zurück.
*/

public String getZugriffslogikName()
{
		return "";
}
/**
 * Initialisiere die Panels im Frame.
 */

public void initPanels()
{
  // treePanel must exist before getTheData, which fills it.
  treePanel = new DialogTreePanel(this);
  addPanel(treePanel,"NW");
  addFrameButtonPanel(new DialogTreeFrameButtonsPanel(this));
  calcPanelPositions();
  getTheData();
}
/**
* Starts the application.
* @param args an array of command-line arguments
*/
public static void main(java.lang.String[] args) 
{
	new DialogManager("localhost","123","beltavia.system.tree.DialogTreeFrame","teamwork:1").start();
}
public void printXML() 
{
  // Writes the "tree" element to the temp directory and opens that file in the browser.
  theData.getXmlElement("tree").createFileToTemp("tempXml.xml");
  BrowserControl.displayURL(MsSystem.getTempDir()+"tempXml.xml");
}
/**
* Frage die Frage, ob der Frame aus der Dialoghierarchie dargestellt werden soll.
 * @return boolean in der Hierarchie darstellen?
 */
public boolean queryOutOfDialogHierarchy()
{
	return true;
}
/**
 * einen Dialog als selektiert markieren..
 */
public void selectDialog(ObjectId id) 
{
  treePanel.selectDialog(id);
}
public void setTitle() 
{
	title = "Dialogbaum";
}
/**
 * Nothing is stored; it always reports success.
 */
public boolean storeTheData(ParameterHashtable data)
{
	return true;
}
/**
* Action ausführen wenn das Fenster in den Vordergrund eintreten will.
*/

public void windowActivated()
{
	// Redraws before the base activation handling.
	updateGraphics();
	super.windowActivated();
}
}
