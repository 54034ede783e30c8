/*
 * Button bar for the list editing frame with delete, new and exit in columns 1 to 3 of row 0.
 * Column 0 stays empty, and the inherited verschieben is never created here.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListeBearbeitenFrameButtonsPanel extends ListeBearbeitenFrameButtonsPanelGenerated {

	public ListeBearbeitenFrameButtonsPanel() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeBearbeitenFrameButtonsPanel(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		setInitialSize(520,40);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);

		int[] schon = {120,120,120,120,120,120};
		setColumnPixelWidth( schon );

		// Sends "delete" where the generated version sends "loeschen".
		loeschen = newButton("löschen", "delete", 1,0);

		neu = newButton("neu", "neu", 2, 0);
			
		// Exit is bound to "ok" rather than the generated "cancel".
		beenden= newButton("beenden","ok", 3,0);
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeBearbeitenFrameButtonsPanel panel = new ListeBearbeitenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
