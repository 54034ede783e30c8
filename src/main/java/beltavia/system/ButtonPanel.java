/*
 * OK/cancel button panel that forwards clicks to its parent frame's ok or cancel and can add extra
 * text or icon buttons.
 */
package beltavia.system;

import java.awt.Frame;

import javax.swing.ImageIcon;

public class ButtonPanel extends OkBeendenButtonPanel {

public ButtonPanel() {
  super();
}
public ButtonPanel(MsFrame frame) {
  super(frame);
}
public MsButton addButton(String title) {
  return newButton(title);
}
public MsButton addButton(ImageIcon icon) {
  // Icon buttons are added directly and get this panel as their action listener.
  MsButton b= new MsButton(icon);
  add(b);
  b.addActionListener(this);
  return b;
}
public void clickedCancelButton() {
  parent.cancel();
}
public void clickedOkButton() {
  parent.ok();
}
public void init() {
  setLayout(null);
  setColumnPixelWidth(new int[] {80, 120, 120, 120, 120, 120});

  // ok sits in grid position 0,0 and abbrechen in 1,0, within columns of 80 and 120 pixels.
  okButton = newButton("ok","ok",0,0);
  cancelButton = newButton("abbrechen","abbrechen",1,0);

}
public void initComponents() {
  init();
}
public static void main(String[] args) {
  Frame f= new Frame();
  f.setLocation(100,100);
  f.setSize(350,250);
  f.setVisible(true);
}
public int topGap() {
  return 3;
}
}
