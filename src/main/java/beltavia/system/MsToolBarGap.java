/*
 * Spacer entry that takes horizontal room in the toolbar layout but creates no component, so
 * lookups, enabling and action matching all skip it.
 */
package beltavia.system;

import javax.swing.JComponent;

public class MsToolBarGap extends MsToolBarButton {
	public MsToolBarGap() { super(); }
	public MsToolBarGap(boolean b) { super(b); }
	public MsToolBarGap(Integer count) { super(count); }
	public MsToolBarGap(int count) { super(count); }
	public MsToolBarGap(MsObject owner) { super(owner); }
	public MsToolBarGap(MsObject o, String pFilename) {
		super(o,pFilename);
	}
	public MsToolBarGap(MsObject o, String pFilename, String pAction) {
		super(o,pFilename, pAction);
	}
	public MsToolBarGap(MsObject o, String pFilename, String pAction, int pWidth) {
		super(o,pFilename, pAction,pWidth);
	}
	public boolean containsComponent(JComponent pButton) { return false; }
	/**
	 * Advances by 2 plus the width, which defaults to 50: starting from 54, the next entry starts
	 * at 106.
	 */
	public int createButton(MsToolBar toolBar, int pOffsetTotal) {
		return pOffsetTotal+2+this.width;
	}
	public String 	getAction() { return ""; }
	/**
	 * Unlike buttons, no offsets are counted.
	 */
	public int getButtonWidth() { return this.width; }
	public void setEnabled(boolean pFlag) { }
}
