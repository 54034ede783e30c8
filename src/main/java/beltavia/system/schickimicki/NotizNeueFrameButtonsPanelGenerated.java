/*
 * Provides a two-button bar, ok and cancel, on an MsFrameButtonPanel. It exposes both buttons as
 * protected fields so subclasses can rebuild them. It holds no data: both request hooks return a
 * table declared with no entries.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class NotizNeueFrameButtonsPanelGenerated
extends MsFrameButtonPanel
{
  protected MsButton ok;
  protected MsButton abbrechnen;

  public NotizNeueFrameButtonsPanelGenerated()
  {
  }

  public NotizNeueFrameButtonsPanelGenerated(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    // 240 pixels equals two 120-pixel columns.
    setInitialSize(240, 40);
    initComponents();
  }

  public ParameterHashtable createUserDataFor(String requestName)
  {
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {});
    return returnValue;
  }

  public ParameterHashtable getTheDataFor(String requestName)
  {
    ParameterHashtable returnValue = new ParameterHashtable(new String[] {});
    return returnValue;
  }

  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // The trailing arguments put ok at 0,0 and the cancel button at 1,0 in the 120-pixel grid set
    // just above.
    ok = newButton("ok", "ok", 0, 0);
    abbrechnen = newButton("abbrechnen", "cancel", 1, 0);
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizNeueFrameButtonsPanelGenerated w = new NotizNeueFrameButtonsPanelGenerated(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }
}
