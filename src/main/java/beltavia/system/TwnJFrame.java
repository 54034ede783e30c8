/*
 * Top-level window tied to an MsFrame that forwards key releases to it.
 */
package beltavia.system;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

public class TwnJFrame extends JFrame implements KeyListener {

  protected MsFrame frame;

  public TwnJFrame() {
    super();
  }

  public TwnJFrame(String s) {
    super(s);
  }

  /**
   * Does nothing here, whereas TwnInternalFrame selects itself.
   */
  public void activateWindow() {
        }

  public TwnJFrame(MsFrame frame) {
      this();
      this.frame=frame;
    }

  void newMethod() {
  }

  public void keyPressed(KeyEvent e) {
        }

  public void keyReleased(KeyEvent e) {
	    // Needs frame set through the MsFrame constructor or setFrame; key presses and typed keys
	    // are ignored.
	    getFrame().actionForKeyEvent(e);
        }

  public void keyTyped(KeyEvent e) {
        }

  public void paint(Graphics g) {
    super.paint(g);
    }

  public MsFrame getFrame() {
          return frame;
    }

  public void setFrame(MsFrame v) {
          frame = v;
    }

  public void setVisible(boolean vis) {
        super.setVisible(vis);
    }
}
