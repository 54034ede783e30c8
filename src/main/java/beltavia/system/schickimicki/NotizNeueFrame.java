/*
 * Frame for entering a new note: one NotizNeuePanel plus an ok/cancel button panel. initPanels
 * adds both, places them and then loads data. fillBasic hands the frame's object and data to every
 * panel and re-enables the frame. storeTheDataMitBezugsObjectOld attaches the frame's object id as
 * bezugsObjectId before sending the store request.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class NotizNeueFrame
extends NotizNeueFrameGenerated
{

  public NotizNeueFrame()
  {
    setInitialSize(620, 340);
  }

  /**
   * Each panel receives theObject before its data; afterwards the frame is marked filled and query
   * and mouse input are enabled again.
   */
  public void fillBasic()
  {
    setAllEnabled(true);
  for (int i = 0; i < panels.size(); i++)
  {
      panels.get(i).setTheObject(theObject);
      panels.get(i).fillWithData(theData);
  }
  isFilled = true;
  setAllQueryEnabled(lastMessage, true);
  mouseEnabled(true);
  }

  /**
   * Positions are computed only after both panels are added, and data is loaded last, once the
   * panels exist to receive it.
   */
  public void initPanels()
  {
    addPanel(new NotizNeuePanel(this), "SW");
    addFrameButtonPanel(new NotizNeueFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args[])
  {
    NotizNeueFrame f = new NotizNeueFrame();
    System.out.println("Dummy: " + f.toString());

    f.initMenusAndListener();
    f.start();
  }

  public void okOLD()
  {
    storeTheDataMitBezugsObjectOld(theData);
    closeIt();
  }

  public void setTitle()
  {
    title = "Neue Notiz";
  }

  /**
   * Returns false only when sending the request throws; when the dialog-manager or component check
   * fails, nothing is sent and true is returned.
   */
  public boolean storeTheDataMitBezugsObjectOld(ParameterHashtable data)
  {
    boolean returnValue = true;
    if(queryDialogManager())
    {
      getInput(panels, data);
      // A one-pair table ("ObjectId","bezugsObjectId") holding the frame's object id, merged into
      // the data so the stored note carries its reference object.
      ParameterHashtable bezugsObjectMessage = new ParameterHashtable(new String[]{"ObjectId", "bezugsObjectId"});
      bezugsObjectMessage.putObjectId("bezugsObjectId", getTheObject());
      MsSystem.println("");
      data.addTable(bezugsObjectMessage);
      if(queryGetDataFromKomponente())
      {
        try
        {
          getDialogManager().sendRequestAndWait(this, getZugriffslogikName(), messageStoreData(), theObject, data);
        }
        catch(Exception e)
        {
          MsSystem.println("Exception: getTheData");
          returnValue = false;
        }
        MsSystem.println("MsFrame storeTheData: answer is: " + data);
      }
    }
    return returnValue;
  }

  /**
   * Left empty, so this frame adds no toolbar here.
   */
  public void addToolBar()
  {
  }
}
