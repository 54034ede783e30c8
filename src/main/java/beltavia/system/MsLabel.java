/*
 * Wraps a Swing JLabel as an MsComponent whose value is the label text, returned as a new MsString
 * on each read. The label gets the system colours at construction. getFrame and setHelpID go
 * through the panel, so setPanel must run before them.
 */
package beltavia.system;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class MsLabel extends MsComponent {
  protected JLabel label=new JLabel();
  protected MsPanel panel;
  public MsLabel() {
    super();
    MsSystem.setColors(label);
  }
  public MsLabel(String texti) {
    this();
    this.setText(texti);
  }
  public MsFrame getFrame() {
    return panel.getFrame();
  }
  public JComponent getJComponent() {
    return label;
  }
  public MsPanel getPanel() {
    return panel;
  }
  public MsString getText() {
    return new MsString(label.getText());
  }
  public MsAbstractObject getTheValue() {
    return new MsString(label.getText());
  }
  public MsString getValue() {
    return new MsString(label.getText());
  }
  public boolean isEmpty() {
    return (getValue().equals(""));
  }
  public void setHelpID(String text) {
    this.getFrame().enableHelpKey(label,text);
  }
  public void setHorizontalAlignment(int alignment) {
    label.setHorizontalAlignment(alignment);
  }
  public void setPanel(MsPanel panel) {
    this.panel=panel;
  }
  public void setText(String texti) {
    label.setText(texti);
  }
  public void setToolTipText(String texti) {
    label.setToolTipText(texti);
  }
  public void setValue(MsString value) {
    this.setText(value.get());
  }
  /**
   * Runs the base size 12 through calcPixel, then builds a bold SansSerif font of the resulting
   * size.
   */
  public void setFontBold() {
    Font font;
    int size;
    size=12;
    size=calcPixel(size);
    font=new Font("SansSerif",Font.BOLD,size);
    this.setFont(font);
  }
}
