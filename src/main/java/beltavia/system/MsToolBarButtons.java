/*
 * Ordered list of toolbar entries. The addButton, addGap and addSeparator methods append entries,
 * and createButtons lays them out left to right by passing each entry's returned end position to
 * the next entry. Lookups match an action name or a created Swing component, and the help and
 * Notiz buttons are found by their position at the end of the list.
 */
package beltavia.system;

import javax.swing.JComponent;

public class MsToolBarButtons extends MsAbstractCollection {
	protected MsFrame frame;
	public MsToolBarButtons() { super(); }
	public MsToolBarButtons(boolean b) { super(b); }
	public MsToolBarButtons(Integer count) { super(count); }
	public MsToolBarButtons(MsObject owner) { super(owner); }
	public void addButton(String pFilename) {
		add(new MsToolBarButton(this, pFilename));
	}
	public void addButton(String pFilename, String pAction) {
		add(new MsToolBarButton(this, pFilename, pAction));
	}
	public void addButton(String pFilename, String pAction, int pWidth) {
		add(new MsToolBarButton(this, pFilename, pAction, pWidth));
	}
	public void addButton(String pFilename, String pAction, String pToolTip, int pWidth) {
		add(new MsToolBarButton(this, pFilename, pAction,pToolTip,pWidth));
	}
	public void addGap() {
		add(new MsToolBarGap(this));
	}
	public void addSeparator() {
		add(new MsToolBarSeparator(this));
	}
	/**
	 * Buttons add their width plus both offsets, gaps add their width, and separators add nothing:
	 * two 50-wide buttons and a separator give 108.
	 */
	public int calcAllButtonsWidth() {
		int lWidth = 0;
		for (int i=0; i<this.size(); i++) {
			lWidth += this.get(i).getButtonWidth();
		}
		return lWidth;
	}
	public boolean contains(JComponent pButton) {
		for(int i = 0; i < this.size(); i++) {
			if (this.get(i).containsComponent(pButton))
			return true;
		}
		return false;
	}
	public void createButtons(MsToolBar toolBar) {
		int lPos = 0;
		for(int i=0; i<this.size(); i++) {
			lPos = this.get(i).createButton(toolBar,lPos);
		}
	}
	public void disableAll() {
		for(int i = 0; i < this.size(); i++)
			this.get(i).setEnabled(false);
	}
	/**
	 * Casts each element, so only toolbar entries may be added.
	 */
	public MsToolBarButton get(int i) {
		return (MsToolBarButton)this.elements.get(i);
	}
	public MsFrame getFrame() { return this.frame; }
	/**
	 * Assumes at least one entry, with the help button added last.
	 */
	public MsToolBarButton getHelpButton() {
		return this.get(this.size()-1);
	}
	/**
	 * Null without a frame, or when the frame has no Notiz button, or with fewer than two entries;
	 * otherwise this is the entry just before the help button.
	 */
	public MsToolBarButton getNotizButton() {
	    if (this.frame==null) return null;
		if ( this.frame.queryToolBarWithNotizen() && this.size()>=2)
			return this.get(this.size()-2);
		else
			return null;
	}
	public MsToolBarButton last() {
		return this.get(this.size()-1);
	}
	/**
	 * Case-insensitive, and the first match wins; every entry checked must have a non-null action.
	 */
	public MsToolBarButton searchAction(String pAction) {
		for(int i = 0; i < this.size(); i++)
			if (this.get(i).getAction().equalsIgnoreCase(pAction))
				return this.get(i);
		return null;
	}
	/**
	 * Returns an empty string when no created button matches.
	 */
	public String searchAction(JComponent pSearch) {
		for(int i = 0; i < this.size(); i++)
			if (this.get(i).containsComponent(pSearch))
				return this.get(i).getAction();
		return "";
	}
	public void setAllEnabled(boolean pFlag) {
		for(int i = 0; i < this.size(); i++)
			this.get(i).setEnabled(pFlag);
	}
	public void setFrame(MsFrame pFrame) { this.frame = pFrame; }
}
