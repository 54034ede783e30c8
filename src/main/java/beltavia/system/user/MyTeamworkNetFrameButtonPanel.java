/*
 * Button row for the "Mein TeamworkNet" frame. Three buttons, "Alle Module", "Standard" and "Alles
 * löschen", each ask for confirmation and then make the frame reload its data with the keyword
 * "alles", "standard" or "clearAll". All other events, including those from the "ok" and "cancel"
 * buttons, go to the base panel.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MyTeamworkNetFrameButtonPanel extends MsFrameButtonPanel {

	protected MsButton alles;
	protected MsButton standard;
	protected MsButton clearAll;
	protected MsButton übernehmen;
	protected MsButton abbrechen;

	/**
	 * Default-Konstruktor.
	 * 
	 */
	public MyTeamworkNetFrameButtonPanel() {
		super();
	}

	/**
	 * Konstruktor.
	 * 
	 * 
	 */
	public MyTeamworkNetFrameButtonPanel(MsFrame frame) {
		super(frame);

		this.parent = frame;

		setInitialSize(652, 40);
		// The buttons exist only after initComponents, and only this constructor calls it.
		initComponents();
	}

	/**
	 * Konstruktor.
	 * 
	 * 
	 */
	public MyTeamworkNetFrameButtonPanel(MsFrame frame, int rowHeightDecrement) {
		super(frame, rowHeightDecrement);
	}

	/**
	 * Konstruktor.
	 * 
	 * 
	 */
	public MyTeamworkNetFrameButtonPanel(MsFrame frame, int widthSecurity, int rowHeightDecrement) {
		super(frame, widthSecurity, rowHeightDecrement);
	}

	/**
	 * ActionPerformed.
	 * 
	 * @see #standard
	 * @see #alles
	 * @see #clearAll
	 * @see MyTeamworkNetFrame#getNewUserData
	 */
	public void actionPerformed(Object ob) {
		// Standard wiederherstellen
		if (ob == standard.getJComponent()) {
			if (getFrame().yesNoDialog("    Standard wiederherstellen?"))
				getMyTeamworkNetFrame().getNewUserData(this, "standard");

			// Returning here, even after a "no", keeps the click from also reaching the base
			// handler.
			return;
		}

		// Alle Module
		if (ob == alles.getJComponent()) {
			if (getFrame().yesNoDialog("    Alle Module?"))
				getMyTeamworkNetFrame().getNewUserData(this, "alles");

			return;
		}

		if (ob == clearAll.getJComponent()) {
			if (getFrame().yesNoDialog("   Alles löschen?"))
				getMyTeamworkNetFrame().getNewUserData(this, "clearAll");

			return;
		}

		// Only events from buttons other than the three above get here.
		super.actionPerformed(ob);
	}

	/**
	 * Lokale Methode für Frame um casten zu vermeiden.
	 */
	public MyTeamworkNetFrame getMyTeamworkNetFrame() {
		// The cast fails if the panel sits in a frame other than a MyTeamworkNetFrame.
		return (MyTeamworkNetFrame) getFrame();
	}

	/**
	 * Beschreibung des Panel.
	 * 
	 * @see #setLayout
	 * @see #setColumnPixelWidth
	 * @see #newButton
	 */
	public void initComponents() {
		setLayout(null);

		// There is one width per button column, 0 to 4, all in row 0.
		setColumnPixelWidth(new int[] { 130, 120, 120, 120, 120 });

		alles = newButton("Alle Module", "alles", 0, 0);
		standard = newButton("Standard", "standard", 1, 0);
		clearAll = newButton("Alles löschen", "clearAll", 2, 0);

		übernehmen = newButton("übernehmen", "ok", 3, 0);
		abbrechen = newButton("abbrechen", "cancel", 4, 0);
	}
}
