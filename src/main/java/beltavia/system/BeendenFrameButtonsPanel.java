/*
 * Panel with one "beenden" button, placed so that it sits after a spacer column sized from the
 * frame's width.
 */
package beltavia.system;

/** 
 * Beenden Panel
 */
public class BeendenFrameButtonsPanel extends MsFrameButtonPanel {

  protected MsButton beenden;

public BeendenFrameButtonsPanel() {
  super();
}
public BeendenFrameButtonsPanel(MsFrame my_parent) {
  this();
  // parent is set before initComponents, which reads the frame's initial width.
  parent = my_parent;
  setInitialSize(135, 40);
  initComponents();
}
public void initComponents() {

  setLayout(null);

  // Spacer column width: for a normed frame width of 400, this is 265, followed by a 100-pixel
  // button column.
  int w = MsComponent.calcPixelNormed(getFrame().getInitialWidth()) - 135;
  setColumnPixelWidth(new int[] {w, 100});

  beenden = newButton("beenden","cancel",1,0);
}
public static void main(String[] args) {
  MsFrame f= new MsFrame();
  BeendenFrameButtonsPanel p = new BeendenFrameButtonsPanel(f);
  System.out.println(new StringBuffer("Dummy: ")
      .append(p.toString()).toString());
  f.addPanel(p);

  f.start();
}
}
