/*
 * Generated button bar with ok and cancel buttons in the third and fourth of six 120-pixel
 * columns. It carries no data: createUserDataFor and getTheDataFor both return tables with an
 * empty description, whatever the view name. main shows the bar alone in a plain frame.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class NotizBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

  //Classvariablen
  protected MsButton ok;
  /**
   * Both buttons are protected fields, so a subclass can recreate them in its own initComponents,
   * as the non-generated bar does.
   */
  protected MsButton abbrechen;

  public NotizBearbeitenFrameButtonsPanelGenerated() {}

  /**
   * Sets parent before initComponents and uses an initial size of 480 by 40.
   */
  public NotizBearbeitenFrameButtonsPanelGenerated(MsFrame f) {
    this();
    parent = f;
    setInitialSize(480,40);
    initComponents(); 
  }

  public ParameterHashtable createUserDataFor(String theViewName) {
    return new ParameterHashtable(new String[] {});
  }

  public static void main(String args[]) {

    MsFrame f = new MsFrame();

    NotizBearbeitenFrameButtonsPanelGenerated p = new NotizBearbeitenFrameButtonsPanelGenerated(f);
    System.out.println("Dummy: "+p.toString());

    f.addPanel(p);
    f.start();
  }

  public ParameterHashtable getTheDataFor(String theViewName) {
    return new ParameterHashtable(new String[] {});
  }

  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120,120,120,120,120,120}); 
    //components    ObjectName                Labelname       Columns,Rows
    ok 				 = newButton("ok", 				"ok",           2,0);
    abbrechen = newButton("abbrechen", "cancel",       3,0);
  }
}
