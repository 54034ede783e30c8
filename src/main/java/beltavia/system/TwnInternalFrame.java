/*
 * Internal frame that carries references to its owning desktop and to the MsFrame it shows, so
 * listeners can get from a Swing event back to the application frame.
 */
package beltavia.system;

import javax.swing.JInternalFrame;

public class TwnInternalFrame extends JInternalFrame {

  protected TwnDesktop desktop;
  protected MsFrame frame;

  public TwnInternalFrame() {
    super();
  }

  public TwnInternalFrame(String title) {
    super(title);
  }

  public TwnInternalFrame(String title, boolean resizable) {
    super(title,resizable);
  }

  public TwnInternalFrame(String title, boolean resizable, boolean closable) {
    super(title,resizable,closable);
  }

  public TwnInternalFrame(String title, boolean resizable, boolean closable,boolean maximizable) {
    super(title,resizable,closable,maximizable);
  }

  public TwnInternalFrame(String title, boolean resizable, boolean closable,boolean maximizable, boolean iconifiable) {
    super(title,resizable,closable,maximizable,iconifiable);
  }

  public TwnInternalFrame(MsFrame frame, TwnDesktop desktop) {
    // Chains through the desktop constructor; the title constructors leave both desktop and frame
    // null.
    this(desktop);
    this.frame=frame;
  }

  public TwnInternalFrame(TwnDesktop desktop) {
    super();
    this.desktop=desktop;
  }

  public void activateWindow() {
    // setSelected can be vetoed with an exception; it is printed and the selection does not
    // change.
    try{setSelected(true);}
    catch(Exception e) {MsSystem.printStackTrace(e,"activateWindow");}
  }

  void newMethod() {
  }

  public MsFrame getFrame() {
                     return frame;
  }
  public void setFrame(MsFrame v) {
                     frame = v;
  }
}
