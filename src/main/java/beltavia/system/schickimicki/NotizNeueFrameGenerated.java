/*
 * Frame for a new note that sets its title in the constructor, names the access logic its requests
 * go to, and in initPanels sizes itself, adds the form and button panels, lays them out and then
 * loads data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class NotizNeueFrameGenerated
extends MsFrame
{

  public NotizNeueFrameGenerated()
  {
    setTitle();
  }

  /**
   * Request target name, used by NotizNeueFrame.storeTheDataMitBezugsObjectOld when it sends the
   * store request.
   */
  public String getZugriffslogikName()
  {
    return "TeamworkZugriffslogik";
  }

  public void initPanels()
  {
    setInitialSize(798, 580);
    addPanel(new NotizNeuePanelGenerated(this), "SW");
    addFrameButtonPanel(new NotizNeueFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args[])
  {
    NotizNeueFrameGenerated f = new NotizNeueFrameGenerated();
    System.out.println("Dummy: " + f.toString());

    f.initMenusAndListener();
    f.start();
  }

  public void setTitle()
  {
    title = "NotizNeue";
  }
}
