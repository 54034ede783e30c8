package beltavia.system;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * DefaultDesktopManager whose drag mode subclasses can set: 0 live dragging, 1 outline dragging,
 * 2 the faster live dragging that DefaultDesktopManager chooses itself where it can.
 */
public class TwnDefaultDesktopManager extends DefaultDesktopManager {
	protected static final int OUTLINE_DRAG_MODE = 1;

	protected int dragMode = 0;

public TwnDefaultDesktopManager() {
	super();
}

/**
 * Outline mode is handed to the desktop pane, which DefaultDesktopManager asks for it.
 */
public void beginDraggingFrame(JComponent f) {
	if (dragMode == OUTLINE_DRAG_MODE && f instanceof JInternalFrame && ((JInternalFrame) f).getDesktopPane() != null)
		((JInternalFrame) f).getDesktopPane().setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
	super.beginDraggingFrame(f);
}
}
