/*
 * Key adapter bound to one component that hands key releases to the component's frame and can turn
 * Enter into a focus move.
 */
package beltavia.system;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class TwnKeyAdapter extends KeyAdapter {

protected MsComponent component;

  public TwnKeyAdapter() {
    super();
  }

  public boolean queryTransferFocus(KeyEvent e) {
    // When the frame treats Enter as Tab, Enter moves focus on and returns true so callers stop
    // handling the key.
    if (component.getPanel().getFrame().queryEnterActAsTabKey() &&
	      	   (e.getKeyCode()==KeyEvent.VK_ENTER)) {
	  component.getJComponentForTransferFocus().transferFocus();
	  return true;
    }
	return false;
  }

  public TwnKeyAdapter(MsComponent component) {
    super();
    this.component=component;
  }

  public void keyReleased(KeyEvent e) {
	    component.getFrame().keyReleased(e,component);
  }

}
