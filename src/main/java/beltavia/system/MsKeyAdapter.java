package beltavia.system;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class MsKeyAdapter extends KeyAdapter {
  protected JTextField tf;
  protected JComboBox comboBox;
  protected MsAbstractComboBox msComboBox;
  public MsKeyAdapter() {
  }
  public MsKeyAdapter(JComboBox comboBox,JTextField tf) {
    this();
    this.tf=tf;
    this.comboBox=comboBox;
  }
  public MsKeyAdapter(JComboBox comboBox,MsAbstractComboBox msComboBox,JTextField tf) {
    this();
    this.tf=tf;
    this.comboBox=comboBox;
    this.msComboBox=msComboBox;
  }
  /**
   * Only letters, digits, spaces and backspace trigger the rewrite, so navigation keys leave the
   * text alone. The rewrite goes through msComboBox, so an adapter made with the two-argument
   * constructor leaves the text as typed.
   */
  public void keyReleased(KeyEvent e) {
    char c=e.getKeyChar();
    if (msComboBox != null && ((Character.isLetterOrDigit(c)) ||
        (Character.isSpaceChar(c)) ||
        (c == '\b'))) {
      String s=tf.getText();
      int caret=tf.getCaretPosition();
      s=msComboBox.queryExchange(s);
      tf.setText(s);
      // setText moves the caret, so the position saved before the rewrite is put back.
      tf.setCaretPosition(caret);
    }
  }
}
