/*
 * Divider entry that creates no component; it only shifts the next entry to the right and is
 * ignored by lookups and enabling.
 */
package beltavia.system;

import javax.swing.JComponent;

public class MsToolBarSeparator extends MsToolBarButton {
	public MsToolBarSeparator() { super(); }
	public MsToolBarSeparator(boolean b) { super(b); }
	public MsToolBarSeparator(Integer count) { super(count); }
	public MsToolBarSeparator(int count) { super(count); }
	public MsToolBarSeparator(MsObject owner) { super(owner); }
	public MsToolBarSeparator(MsObject o, String pFilename) {
		super(o,pFilename);
	}
	public MsToolBarSeparator(MsObject o, String pFilename, String pAction) {
		super(o,pFilename, pAction);
	}
	public MsToolBarSeparator(MsObject o, String pFilename, String pAction, int pWidth) {
		super(o,pFilename, pAction, pWidth);
	}
	public boolean containsComponent(JComponent pButton) { return false; }
	/**
	 * Advances by 2 plus the toolbar's calcSeparatorWidth(), not by this entry's width.
	 */
	public int createButton(MsToolBar toolBar, int pOffsetTotal) {
		return pOffsetTotal+2+toolBar.calcSeparatorWidth();
	}
	public String 	getAction() { return ""; }
	/**
	 * Zero, so calcAllButtonsWidth leaves separators out, even though the layout gives them room.
	 */
	public int getButtonWidth() { return 0; }
	public void setEnabled(boolean pFlag) { }
}
