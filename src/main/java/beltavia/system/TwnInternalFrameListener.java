/*
 * Internal frame listener that acts only on activation: it makes the activated frame's dialog the
 * current one in its dialog manager, if that frame allows it.
 */
package beltavia.system;

import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class TwnInternalFrameListener extends MsObject implements InternalFrameListener {

  public TwnInternalFrameListener() {
    super();
  }

  public TwnInternalFrameListener(boolean dummy) {
    super(dummy);
  }

  public TwnInternalFrameListener(int idParam) {
    super(idParam);
  }

  public TwnInternalFrameListener(Integer idParam) {
    super(idParam);
  }

  public TwnInternalFrameListener(MsObject myUp) {
    super(myUp);
  }

  public void internalFrameActivated(InternalFrameEvent e) {
        // Assumes the event source is a TwnInternalFrame with its MsFrame set; any other source
        // type fails the cast.
        MsFrame myFrame=((TwnInternalFrame)e.getSource()).getFrame();
        MsSystem.println("internalFrameActivated: "+myFrame);
        // The frame decides through queryCanBeNowDialog whether it may become the current dialog.
        if (myFrame.queryCanBeNowDialog())
            myFrame.getDialogManager().setNowDialog(myFrame.getDialogName());
    }

  public void internalFrameClosed(InternalFrameEvent e) {
    }

  public void internalFrameClosing(InternalFrameEvent e) {
        }

  public void internalFrameDeactivated(InternalFrameEvent e) {
        }

  public void internalFrameDeiconified(InternalFrameEvent e) {
        }

  public void internalFrameIconified(InternalFrameEvent e) {
        }

  public void internalFrameOpened(InternalFrameEvent e) {
        }
}
