package beltavia.system;

import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.DesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Desktop manager that can keep internal frames inside the visible desktop area. It tells moves
 * from resizes by the RESIZING client property.
 */
public class TwnDesktopManager extends TwnDefaultDesktopManager implements DesktopManager,Serializable {

   public TwnDesktopManager() {
   dragMode = 2;
   }

protected static final String RESIZING = "RESIZING";

/**
     * Sets the bounds of a JInternalFrame, constraining the frame to the
     * desktop's bounds.
     */
    public void setBoundsForFrameOld(JComponent f, int newX, int newY,
                                  int newWidth, int newHeight) {
        // Components other than internal frames are passed on without any constraint.
        if (!(f instanceof JInternalFrame)) {
            super.setBoundsForFrame(f, newX, newY, newWidth, newHeight);
            return;
        }
        
        JInternalFrame frame = (JInternalFrame)f;
        boolean resize = false;
        
        // Only a Boolean stored under RESIZING selects resize mode. A missing value, or a value of
        // another type, counts as a move.
        Object o = frame.getClientProperty(RESIZING);
        
        if (o != null && o instanceof Boolean) {
            resize = ((Boolean)o).booleanValue();
        }
        
        // Get the desktop's bounds so we can constrain the frame to those bounds.
        JDesktopPane desktop = frame.getDesktopPane();
        Dimension d = desktop.getSize();
        
        // Constrain the frame to the desktop
        if (newX < 0) {
            if (resize)  { // if resizing, then set width, ignoring newX
                // Resizing past the left edge trims the overshoot from the width: x -10, width 200
                // becomes x 0, width 190.
                newWidth += newX;
            }
            newX = 0;
        } else if (newX + newWidth > d.width) {
            if (resize) { // if resizing to the right
                // Resizing past the right edge keeps x and cuts the width: desktop 800, x 700,
                // width 200 gives width 100.
                newWidth = d.width - newX;
            }
            else {
                // A move past the right edge shifts the frame back: desktop 800, x 700, width 200
                // gives x 600.
                newX = d.width - newWidth;
            }
        }

        if (newY < 0) {
            if (resize)  { // if resizing, then set height, ignoring newY
                newHeight += newY;
            }
            newY = 0;
        } else if (newY + newHeight > d.height) {
            if (resize) { // if resizing the bottom
                newHeight = d.height - newY;
            }
            else {
                newY = d.height - newHeight;
            }
        }
        super.setBoundsForFrame(f, newX, newY, newWidth, newHeight);
    }

}
