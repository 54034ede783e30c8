/*
 * A frame that lists entries for editing and exchanges data with a dialog manager. initPanels adds
 * the list panel and the button panel, then calls getTheData; ok stores the input and reloads, and
 * a closed child dialog also triggers a reload. deleteItem and storeTheData send requests that use
 * the object currently selected in sortierfolgePanel.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class SortierfolgenBearbeitenFrame extends SortierfolgenBearbeitenFrameGenerated 
{
   protected SortierfolgenBearbeitenPanel sortierfolgePanel;
   protected SortierfolgenBearbeitenFrameButtonsPanel buttonsPanel;

public SortierfolgenBearbeitenFrame()
{
super();
setInitialSize(650,350);

}
   public void childDialogClosed (MsFrame f)
   {
   getTheData();
   }
   /**
    * theData is cleared before the request, so if the request throws it stays null and dummy input
    * is used instead; fillBasic runs whether or not a request was sent.
    */
   public void deleteItem()
   {
   MsSystem.println ("ListenFrame deleteItem: ");
   if (queryGetDataFromKomponente())
     {
     theData=null;
     try
      {
      // The request carries a single ObjectId entry, "theObject", set to the selected object.
      ParameterHashtable data = new ParameterHashtable (new String [] {"ObjectId", "theObject"});
      data.putObjectId ("theObject", sortierfolgePanel.getSelectedObject());
      theData = getDialogManager().sendRequestAndWait (this, getZugriffslogikName(), messageDeleteItem(), theObject,data).getParameter();
      } catch (Exception e) {MsSystem.printStackTrace (e, "deleteItem");}
     if (theData == null)
       theData = getTheDummyInput();
     }
   fillBasic();
   }
   public ObjectId getSelectedObject()
   {
   return sortierfolgePanel.getSelectedObject();
   }
   /**
    * Casts the inherited frameButtonsPanel, so it must hold a
    * SortierfolgenBearbeitenFrameButtonsPanel.
    */
   public SortierfolgenBearbeitenFrameButtonsPanel getSortierfolgenBearbeitenFrameButtonsPanel()
   {
   return (SortierfolgenBearbeitenFrameButtonsPanel)frameButtonsPanel;
   }


public void initPanels()
{
// Assigning the panels inside the calls fills the fields that getSelectedObject and
// setNameForButtonAktivieren rely on, so those methods work only after initPanels.
addPanel (sortierfolgePanel = new SortierfolgenBearbeitenPanel(this), "NE");
addFrameButtonPanel (buttonsPanel = new SortierfolgenBearbeitenFrameButtonsPanel(this));
calcPanelPositions();
getTheData(); // automatischer Aufruf

}

public static void main(String[] args)
{
SortierfolgenBearbeitenFrame frame = new SortierfolgenBearbeitenFrame();


System.out.println ("Dummy: " + frame.toString());
frame.initMenusAndListener();
frame.start();


}
public void ok()
{
// Stores the current input, then reloads so the list shows the stored state.
storeTheData(getInput());
getTheData();
}

   public void queryStoreTheDataForButton (String buttonName)
   {
   // Pressing these two buttons skips queryStoreTheData; every other button triggers it.
   if (buttonName.equals("SortierfolgeNeue")) return;
   if (buttonName.equals("SortierfolgeBearbeiten")) return;
   queryStoreTheData();
   }
   public void setNameForButtonAktivieren(boolean ok)
   {
   buttonsPanel.setNameForButtonAktivieren(ok);
   }
 public void setTitle()
 {
 title = "Sortierfolgen bearbeiten";
 }
   public boolean storeTheData (ParameterHashtable updateData)
   {
   // Without a dialog manager, nothing is sent and the method reports success.
   if (!queryDialogManager())
     {
     return true;
     }

   boolean result = true;
   try
    {
    Object o = getSelectedObject();
    Object response = getDialogManager().sendRequestAndWait (this, getZugriffslogikName(), messageStoreData(), getSelectedObject(), updateData);
    }
    catch (Exception e)
      {

      MsSystem.println ("Exception: getTheData");
      // Any exception from the request makes the method return false; otherwise it returns true.
      return false;
      }
   MsSystem.println ("MsFrame storeTheData: answer is: " + theData);
   return result;
   }

   public void updateFrameButtons (boolean fsActive)
   {
   getSortierfolgenBearbeitenFrameButtonsPanel().updateButtons (fsActive);
   }
}
