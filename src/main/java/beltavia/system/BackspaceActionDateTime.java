/*
 * Turns a backspace action into a no-op and passes every other command to DeleteActionDateTime.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

public class BackspaceActionDateTime extends DeleteActionDateTime {

  public BackspaceActionDateTime(Action a) {
    super(a);
  }
  public BackspaceActionDateTime(JTextComponent c) {
    super(c);
  }
  public BackspaceActionDateTime(JTextComponent c, DateTimeTextField t) {
    super(c, t);
  }
  public BackspaceActionDateTime(Keymap k) {
    super(k);
  }
  public void actionDelete(ActionEvent e, int x) {
    // do nothing
  }
  public void actionPerformed(ActionEvent e) {
    // An empty action command would throw here; a command starting with a backspace goes to the
    // empty actionDelete.
    if (e.getActionCommand().charAt(0) == '\b') {
      actionDelete(e,1);
    } else {
      super.actionPerformed(e);
    }
  }
}
