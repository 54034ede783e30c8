/*
 * Button bar for the list output frame, adding select and deselect buttons to the four inherited
 * ones. Each click is routed to the owning ListeAusgebenFrame. initComponents lays out six buttons
 * in columns 0 to 5 of row 0. actionPerformed matches the event source against each button's
 * component and hands unmatched sources to the superclass. fillWith disables select and deselect,
 * and the two setEnabled methods switch them back on.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class ListeAusgebenFrameButtonsPanel extends ListeAusgebenFrameButtonsPanelGenerated {
	protected MsButton auswählen;
	protected MsButton abwählen;

	public ListeAusgebenFrameButtonsPanel() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeAusgebenFrameButtonsPanel(MsFrame parentFrame) {
		// parent is assigned before initComponents, which asks getListeAusgebenFrame() for the
		// print dialog frame.
		this();
		this.parent = parentFrame;
		setInitialSize(790,40);
		initComponents();
	}

	public void actionPerformed(Object objekt) {

		// The match is by identity against each button's Swing component. Sources such as drucken
		// and beenden fall through to super.actionPerformed.
		if (objekt == auswählen.getJComponent())
			getListeAusgebenFrame().auswählen();
		else if (objekt == abwählen.getJComponent())
			getListeAusgebenFrame().abwählen();
		else if (objekt == alles_auswaehlen.getJComponent())
			getListeAusgebenFrame().allesAuswählen();
		else if (objekt == nichts_auswaehlen.getJComponent())
			getListeAusgebenFrame().nichtsAuswählen();
		else
			super.actionPerformed(objekt);
	}

	public ListeAusgebenFrame getListeAusgebenFrame() {
		// The cast assumes the enclosing frame is a ListeAusgebenFrame.
		return (ListeAusgebenFrame)this.getFrame();
	}

	public void initComponents() {
		setLayout(null);

		// There are seven column widths, of which six are used by buttons in row 0.
		int[] zukünftigeSpaltenbreiten = {115,145,135,135,120,110,110};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );

		int unter = 0;
		
		auswählen = newButton("auswählen","auswaehlen", 0,unter);

		abwählen = newButton("Auswahl aufheben","abwaehlen", 1,unter);

		alles_auswaehlen = newButton("alles auswählen","allesAuswaehlen", 2,unter);

		nichts_auswaehlen = newButton("nichts auswählen","nichtsAuswaehlen", 3,unter);

		// Instead of a command string, drucken gets the frame's output dialog frame as its target.
		drucken = newButton("drucken",getListeAusgebenFrame().getAusgabeDialogFrame(), 4,unter);

		beenden = newButton("beenden","cancel", 5,unter);
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeAusgebenFrameButtonsPanel panel = new ListeAusgebenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void fillWith(ParameterHashtable ph) {
		super.fillWith(ph);
		// Both buttons start disabled after every fill until a caller enables them.
		abwählen.setEnabled(false);
		auswählen.setEnabled(false);
	}

	public void setEnabledAbwählen(boolean isEnabled) {
		abwählen.setEnabled(isEnabled);
	}

	public void setEnabledAuswählen(boolean isEnabled) {
		auswählen.setEnabled(isEnabled);
	}
}
