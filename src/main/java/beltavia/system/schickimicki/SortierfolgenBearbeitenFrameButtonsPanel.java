/*
 * Button row for the sort-order editing frame. It lays out five buttons in one row and forwards
 * each click to the owning frame, together with the click's action and an object id. For "neu" and
 * "löschen" that id is the frame's own object. For the other buttons it is the object the frame
 * reports as selected. Further methods enable the selection-dependent buttons and relabel the
 * activation button.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.ObjectId;

public class SortierfolgenBearbeitenFrameButtonsPanel extends SortierfolgenBearbeitenFrameButtonsPanelGenerated {
	protected MsButton bearbeiten;
	public SortierfolgenBearbeitenFrameButtonsPanel() {
		super();
	}
	/**
	 * this() runs only the no-argument constructors, so the generated superclass never builds its
	 * four-button layout. The 2 * 320 = 640 by 40 size and this class's five buttons apply
	 * instead.
	 */
	public SortierfolgenBearbeitenFrameButtonsPanel(MsFrame p) {
		this();
		parent = p;
		setInitialSize(2 * 320, 40);
		initComponents();
	}
	public void actionPerformed(Object e) {
		// e must be an MsJButton, or the cast throws.
		getFrame().buttonClicked(this, ((MsJButton) e).getActionForButton(), getObjectIdForButton(((MsJButton) e)));
	}	
	public ObjectId getObjectIdForButton(MsButton b) {
		// New and delete refer to the object the frame edits, not to a list entry.
		if (b == neu || b == loeschen) {
			getFrame().getTheObject();
			return getFrame().getTheObject();
		}
		else
			return getSelectedObject();
	}
	public SortierfolgenBearbeitenFrame getParentFrame() {
		return (SortierfolgenBearbeitenFrame) getFrame();
	}
	public ObjectId getSelectedObject() {
		return getParentFrame().getSelectedObject();
	}

	public void initComponents() {
		// sort_buttons_initComponentsTop
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		neu = newButton("neu", "SortierfolgeNeue", 0, 0);
		// Unlike the other four buttons, bearbeiten is declared in this class rather than in the
		// generated superclass.
		bearbeiten = newButton("bearbeiten", "SortierfolgeBearbeiten", 1, 0);
		loeschen = newButton("löschen", "delete", 2, 0);
		aktivieren = newButton("aktivieren", "ok", 3, 0);
		beenden = newButton("beenden", "cancel", 4, 0);
	}
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SortierfolgenBearbeitenFrameButtonsPanel p = new SortierfolgenBearbeitenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	public SortierfolgenBearbeitenFrame getSortierfolgenBearbeitenFrame() {
		return (SortierfolgenBearbeitenFrame) getFrame();
	}
	/**
	 * Only the three buttons that act on a selected entry are switched; neu and beenden keep their
	 * state.
	 */
	public void updateButtons(boolean b) {
		aktivieren.setEnabled(b);
		loeschen.setEnabled(b);
		bearbeiten.setEnabled(b);
	}
	/**
	 * The list panel passes false for a selected name starting with "aktiv", so such an entry
	 * shows "deaktivieren".
	 */
	public void setNameForButtonAktivieren(boolean b) {
		if (b)
			aktivieren.setText("aktivieren");
		else
			aktivieren.setText("deaktivieren");
	}
}
