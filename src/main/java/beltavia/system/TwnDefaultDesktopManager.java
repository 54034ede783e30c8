package beltavia.system;

import javax.swing.DefaultDesktopManager;

/**
 * DefaultDesktopManager whose drag mode subclasses can set (TwnDesktopManager sets 2, the faster
 * live dragging that DefaultDesktopManager chooses itself where it can).
 */
public class TwnDefaultDesktopManager extends DefaultDesktopManager {
	protected int dragMode = 0;

public TwnDefaultDesktopManager() {
	super();
}
}
