/*
 * Provides the button bar of the area chooser: übernehmen with action ok and abbrechen with action
 * cancel, placed in columns 0 and 1 of one row.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ObjectId;

public class BereichAuswue4hlenFrameButtonsPanel extends MsFrameButtonPanel {
	protected MsButton übernehmen;
	protected MsButton abbrechen;

	public BereichAuswue4hlenFrameButtonsPanel() {
		super();
	}
	public BereichAuswue4hlenFrameButtonsPanel(MsFrame parentFrame) {
		this();
		parent= parentFrame;
		// The frame reference and size are set before initComponents creates the buttons.
		setInitialSize(320, 40);
		initComponents();
	}
	public ObjectId getObjectIdForButton(MsButton b) {
		return super.getObjectIdForButton(b);
	}
	public void initComponents() {
		// A null layout means positions come only from the column widths and grid cells passed to
		// newButton.
		setLayout(null);

		setColumnPixelWidth(new int[]{145, 145, 120, 120});

		übernehmen = newButton("übernehmen", "ok", 0, 0);

		abbrechen= newButton("abbrechen", "cancel", 1, 0);
	}
	public static void main(String[] args) {
		// Builds a ProfileBearbeitenFrameButtonsPanel inside a bare MsFrame and starts it.
		MsFrame f;
		f = new MsFrame();
		ProfileBearbeitenFrameButtonsPanel p= new ProfileBearbeitenFrameButtonsPanel(f);

		System.out.println("Dummy: " + p.toString());

		f.addPanel(p);
		f.start();
	}
}
