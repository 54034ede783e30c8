/*
 * Supplies the four buttons of the note-editing frame and decides which object each click refers
 * to. getObjectIdForButton asks the parent frame, cast to AbstractNotizenBearbeitenFrame, for the
 * page object when editing, deleting or creating, and for the frame's own object otherwise. The
 * cast throws if the panel sits in any other kind of frame.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class NotizenBearbeitenFrameButtonsPanel
extends NotizenBearbeitenFrameButtonsPanelGenerated
{

  public NotizenBearbeitenFrameButtonsPanel()
  {
  }

  public NotizenBearbeitenFrameButtonsPanel(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    // 515 pixels fits the four 120-pixel button columns.
    setInitialSize(515, 40);
    initComponents();
  }

public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    bearbeiten = newButton("bearbeiten", "NotizBearbeiten", 0, 0);
    loeschen = newButton("löschen", "delete", 1, 0);
    neu = newButton("neu", "NotizNeue", 2, 0);
    beenden = newButton("beenden", "ok", 3, 0);
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizenBearbeitenFrameButtonsPanel w = new NotizenBearbeitenFrameButtonsPanel(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }

  public ObjectId getObjectIdForButton(MsButton button)
  {
    ObjectId newBezug;
    // Any button other than these three, beenden included, falls through to the else branch.
    if (button == bearbeiten || button == neu || button == loeschen)
    {
      newBezug = getParentFrame().getThePageObject();
    }
    else //beenden
    {
      newBezug = getParentFrame().getTheObject();
    }
    return(newBezug);
  }

  public AbstractNotizenBearbeitenFrame getParentFrame()
  {
    return (AbstractNotizenBearbeitenFrame) getFrame();
  }

  public void setBeendenEnabled(boolean booleanValue)
  {
      beenden.setEnabled(booleanValue);
  }

  /**
   * With no data only beenden is switched on; the other buttons keep whatever state they had.
   */
  public void enableFrameButtonsForNoData()
  {
      beenden.setEnabled(true);
  }
}
