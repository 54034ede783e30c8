/*
 * Panel holding one "beenden" button, laid out in fixed pixel columns.
 */
package beltavia.system;

/** 
 * Beenden Panel
 */
public class BeendenButtonPanel extends MsFrameButtonPanel {

  protected MsButton okButton;

public BeendenButtonPanel() {
  super();
}
/**
 * Only this constructor sizes the panel and builds its button; the no-arg one creates nothing.
 */
public BeendenButtonPanel(MsFrame frame) {
  super(frame);
  setInitialSize(120, 40);
  initComponents();
}
public void initComponents() {
  setLayout(null);
  setColumnPixelWidth(new int[] {100, 120, 120, 120});

  okButton = newButton("beenden");
}
/**
 * Demo that shows the panel inside a 400x250 frame.
 */
public static void main(String[] args) {
  MsFrame f= new MsFrame();
  f.setLocation(100,100);
  f.setSize(400,250);
  f.getContentPane().add(new BeendenButtonPanel(f));
  f.setVisible(true);
}
}
