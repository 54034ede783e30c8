/*
 * Button strip for the user master-data frame with the buttons neu, löschen and beenden. The
 * grid's first column is 85 pixels wide. The frame switches löschen on and off through
 * setEnabledLöschen.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class UserstammFrameButtonsPanel extends MsFrameButtonPanel {

	protected MsButton neu, löschen, beenden;

	public UserstammFrameButtonsPanel() {
	}

	public UserstammFrameButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(482, 40);
		initComponents();
	}

	/**
	 * Besides the base behaviour, neu is also disabled and its tooltip changed.
	 */
	public void disableNewDeleteButtons() {
		super.disableNewDeleteButtons();
		neu.disableAndModifyToolTip();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] {85, 120, 120, 120, 120, 120 });
		neu = newButton("neu", "NeuerUserstamm", 1, 0);
		löschen = newButton("löschen", "löschen", 2, 0);
		beenden = newButton("beenden", "beenden", 3, 0);
	}

	public static void main(String[] arg) {
		MsFrame frame = new MsFrame();
		UserstammFrameButtonsPanel buttonPanel = new UserstammFrameButtonsPanel(frame);
		System.out.println("Dummy: " + buttonPanel.toString());
		frame.addPanel(buttonPanel);
		frame.start();
	}


	/**
	 * This is package-private, so only classes in this package, such as the frame, toggle delete.
	 * It needs initComponents to have run first.
	 */
	void setEnabledLöschen(boolean enable) {
		löschen.setEnabled(enable);
	}
}
