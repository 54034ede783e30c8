/*
 * Swing frame listing the print jobs of a DruckJobDescriptions collection. It pulls the list from
 * that collection through getTheData, either all jobs or only active ones depending on the dialog
 * manager's setting, and fills its panel and button state from it. Closing or cancelling the frame
 * tells the collection to forget it, so the next job can open a new frame.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class DruckManagerFrame extends MsFrame
{
 protected DruckManagerPanel druckManagerPanel;
 protected DruckManagerFrameButtonsPanel druckManagerFrameButtonsPanel;
 protected DruckJobDescriptions druckJobDescriptions;
 protected JCheckBoxMenuItem menuItemDeleteCompletedJobs;
 protected JMenuItem menuItemPrintAgain;

 public DruckManagerFrame() 
 {
  super();
  setInitialSize(798,280);
  initMenusAndListener();
}  
//---
public DruckManagerFrame(DruckJobDescriptions theDruckJobDescriptions) 
 {
  // Precondition for getTheData: the collection must be set; the dialog manager is taken from it.
  this();
  druckJobDescriptions = theDruckJobDescriptions;
  dialogManager = druckJobDescriptions.getDialogManager();
  setTitle();
 }
//---
public void
 actionPerformed(ActionEvent e)
 { 
  JComponent theComp = (JComponent) e.getSource();
  // Two menu items are handled here; any other source goes to MsFrame.
  if (theComp == menuItemDeleteCompletedJobs) deleteCompletedJobs();
  else if (theComp == menuItemPrintAgain) printDocumentAgain();
  else super.actionPerformed(e);
 }
//---
public void 
 addToolBar() 
 {
  ;
 }
//---
public void
 aktualisieren()
 {
  getTheData();
 } 
//---
public void appendTitle(boolean theEnde)
 {
  if (theEnde)
  {
   // true appends " - Projekt vollständig" to the title, false appends an empty suffix.
   appendTitle(" - Projekt vollst\u00e4ndig");
  }
  else appendTitle("");
 } 
//---
public void 
 cancel()
 {
  druckJobDescriptions.resetDruckJobFrame();
  super.cancel();
 } 
//---  
public void closeIt()
 {
  druckJobDescriptions.resetDruckJobFrame();
  super.closeIt();  
 } 
//---
public void
 deleteCompletedJobs()
 {
   // Only reloads the job list through getTheData.
   getTheData();
 } 
//---  
public int getHeightOffset()
 {
  return 50;
 } 
//---
public ParameterHashtable 
 getNewData(ParameterHashtable theDatab )
 {
  // Ignores its argument and returns the data last fetched by getTheData.
  return theData;
 }
//---
public void 
 getTheData()
 {
  if (isInternal()) updateMenuItems(); 
  // queryRemoveDocumentsAfterPrinting becomes the onlyActive flag, so jobs at XSL_END drop out of
  // the list when it is set.
  theData = druckJobDescriptions.getJobData(getDialogManager().queryRemoveDocumentsAfterPrinting());
  druckManagerPanel.fillWith(theData);
  // The show-again button is enabled only while the list holds at least one job.
  druckManagerFrameButtonsPanel.setEnabledShowAgain(!((theData.getNamedObjectIds("druckJobs")).isEmpty())); 
 }
//---  
public void handleAnswer(XmlMessage xmlMessage)
 {
  // Each of these three answers triggers a reload; other messages are ignored.
  if (xmlMessage.getTheMessage().equals("rebuildIndizes")) getTheData();
  if (xmlMessage.getTheMessage().equals("loadAll")) getTheData();
  if (xmlMessage.getTheMessage().equals("resetDatabase")) getTheData();  
 }
//---
public void
 initPanels()
 {
  addPanel(druckManagerPanel = new DruckManagerPanel(this),"NW");
  addFrameButtonPanel(druckManagerFrameButtonsPanel = new DruckManagerFrameButtonsPanel(this));
  calcPanelPositions();
  setTitle();
  getTheData();  
 } 
//---
public static void
 main(String[] arg)
 {
  DruckManagerFrame xx = new DruckManagerFrame() ;
  System.out.println("Dummy: "+xx.toString());
  xx.initMenusAndListener();
  xx.start();
 }
//---
public void
 printDocumentAgain()
 {
  dialogManager.printPDF(druckManagerPanel.getSelected());
 }  
//---
public void 
 queryCloseIt()
 {
  ;
 }
//---
public void 
 setEnabledDocumentMenuItems(boolean enabled)
 {
  ;
 }  
//---
public void 
 setEnabledPrintAgain(boolean enabled)
 {
  if (menuItemPrintAgain != null) menuItemPrintAgain.setEnabled(enabled);  
 } 
//---
public void 
 setTitle() 
 {
  title = "Druckmanager";
 } 
//---
public void
 showInfo(XmlElement infoElement)
 {
  getTheData();
  XmlOutDialog.showInfo(infoElement);
 } 
//---
public boolean
 getStateMenuItemDeleteCompletedJobs() 
  {
   // Returns false while the menu item has not been created.
   if (menuItemDeleteCompletedJobs == null) return false; 
   else return menuItemDeleteCompletedJobs.getState();
  }
//---
public boolean 
 queryCanBeNowDialog()
 {
  return false;
 }
//---
public boolean
 queryOutOfDialogHierarchy()
 {
  return true;
 } 
//---
public void 
 start(TwnDesktop theDesktop,DialogHandler parent)
  {
   setIcon();
   addToolBar();
   MsSystem.setColors(frame);
   setTitle(getTitle());
   setFrameBounds(true,parent);
   // Panels are built after the bounds are set, and initPanels fills them right away through
   // getTheData.
   initPanels();
   validate();
   setVisible(true);
  }
//---  
public void windowActivated()
 {
  updateMenuItems();
  getTheData();
  initFocus();
 }  
//---
}
