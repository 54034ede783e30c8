/*
 * Button bar with ok and cancel that overrides the generated layout. The two buttons go into
 * columns 0 and 1 of the 120-wide columns instead of 2 and 3, in step with its smaller 265 initial
 * width.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class NotizBearbeitenFrameButtonsPanel extends NotizBearbeitenFrameButtonsPanelGenerated {

  public NotizBearbeitenFrameButtonsPanel() {super();}

  /**
   * parent is set before initComponents, so the buttons are created with the frame already known.
   */
  public NotizBearbeitenFrameButtonsPanel(MsFrame f) {
    this();
    parent = f;
    setInitialSize(265,40);
    initComponents(); 
  }

  public static void main(String[] args) {

    MsFrame f = new MsFrame();

    NotizBearbeitenFrameButtonsPanel p = new NotizBearbeitenFrameButtonsPanel(f);
    System.out.println("Dummy: "+p.toString());

    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120,120,120,120,120,120}); 
    //components   ObjectName                 LabelName      Columns,Rows
    ok 				 = newButton("ok", 				"ok",           0,0);
    abbrechen  = newButton("abbrechen",  "cancel",       1,0);
  }
}
