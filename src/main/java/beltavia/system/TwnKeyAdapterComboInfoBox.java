/*
 * Key adapter for a combo box's text field that rewrites the typed text through the combo box
 * after each letter, digit, space or backspace.
 */
package beltavia.system;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class TwnKeyAdapterComboInfoBox extends TwnKeyAdapter {

  protected JTextField tf;
  protected JComboBox comboBox;

  public TwnKeyAdapterComboInfoBox() {
    super();
  }

  public TwnKeyAdapterComboInfoBox(JComboBox comboBox, JTextField tf) {
    this();
    this.tf=tf;
    this.comboBox=comboBox;
  }

  public TwnKeyAdapterComboInfoBox(JComboBox comboBox, MsAbstractComboBox el, JTextField tf) {
    this();
    this.tf=tf;
    this.comboBox=comboBox;
    component=el;
  }

  public void keyReleased(KeyEvent e) {
    if (queryTransferFocus(e)) return;
    char key=e.getKeyChar();
    // Char 8 is backspace; any other key goes to the inherited frame handling instead.
    if (!(Character.isLetterOrDigit(key) || Character.isSpaceChar(key) || key==8)) {
      super.keyReleased(e);
      return;
    }
    String s=tf.getText();
    int i=tf.getCaretPosition();
    // Needs component to be an MsAbstractComboBox, which only the three-argument constructor sets;
    // the caret is restored because setText may move it, so the new text must be at least as long
    // as the old caret position.
    tf.setText(((MsAbstractComboBox)component).queryExchange(s));
    tf.setCaretPosition(i);
    component.getPanel().updatePanel(component);
  }

  public JComboBox getComboBox() {
                     return comboBox;
  }
  public JTextField getTf() {
                     return tf;
  }
  public void setComboBox(JComboBox v) {
                     comboBox = v;
  }
  public void setTf(JTextField v) {
                     tf = v;
  }
}
