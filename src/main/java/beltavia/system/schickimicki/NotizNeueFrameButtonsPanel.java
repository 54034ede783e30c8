/*
 * Shows the ok and cancel buttons for the new-note frame. It replaces the inherited layout with
 * one whose cancel button reads "abbrechen", and stores the buttons in the inherited fields ok and
 * abbrechnen.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class NotizNeueFrameButtonsPanel
extends NotizNeueFrameButtonsPanelGenerated
{


  public NotizNeueFrameButtonsPanel()
  {
  }

  public NotizNeueFrameButtonsPanel(MsFrame parentFrame)
  {
    this();
    parent = parentFrame;
    // 265 pixels fits the two 120-pixel button columns.
    setInitialSize(265, 40);
    initComponents();
  }

  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    ok = newButton("ok", "ok", 0, 0);
    abbrechnen = newButton("abbrechen", "cancel", 1, 0);
  }

  public static void main(String args[])
  {
    MsFrame f = new MsFrame();
    NotizNeueFrameButtonsPanel w = new NotizNeueFrameButtonsPanel(f);
    System.out.println("Dummy: " + w.toString());

    f.addPanel(w);
    f.start();
  }
}
