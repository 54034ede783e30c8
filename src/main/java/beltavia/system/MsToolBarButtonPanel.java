/*
 * An MsPanel whose only change is topGap() returning -5.
 */
package beltavia.system;

public class MsToolBarButtonPanel extends MsPanel {
	public MsToolBarButtonPanel() { super(); }
	public MsToolBarButtonPanel(MsFrame pFrame) { super(pFrame); }
	public int topGap() { return -5; }
}
