/*
 * Swing desktop pane with faster frame dragging that forwards each bring-to-front request to the
 * owning desktop's dialog manager.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.JDesktopPane;

public class TwnDesktopPane extends JDesktopPane {

    protected TwnDesktop desktop;

    public TwnDesktopPane() {
        super();
        this.putClientProperty("JDesktopPane.dragMode", "faster");
    }

    public TwnDesktopPane(TwnDesktop desktop) {
        this();
        this.desktop = desktop;
    }

    public void moveToFront(Component c) {
        // Swing reorders the frame first, and the dialog manager then receives the same component.
        super.moveToFront(c);
        desktop.getDialogManager().toFrontInternalFrame(c);
    }

}
