/*
 * Button strip for a user-edit frame, with an ok button and an abbrechen button. An ok click first
 * compares the "Passwort" and "Passwortwiederholung" inputs, and only a matching pair goes on to
 * the base handler. main shows the panel alone in a bare MsFrame.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class UserstammBearbeitenFrameButtonsPanel extends MsFrameButtonPanel {

	protected MsButton ok, abbrechen;

	public UserstammBearbeitenFrameButtonsPanel() {
	}

	public UserstammBearbeitenFrameButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(300, 40);
		initComponents();
	}

	public void actionPerformed(Object o) {
		// Only ok clicks are checked, and the strings must match exactly by equals.
		if (o == ok.getJComponent() && !(getFrame().getInput().getString("Passwort").equals(getFrame().getInput().getString("Passwortwiederholung")))) {
			getFrame().okDialog("Passwort nicht identisch!");
			// Returning here means the base class never sees this ok click, so the frame stays
			// open with its input unchanged.
			return;
		}
		super.actionPerformed(o);
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] arg) {
		MsFrame frame = new MsFrame();
		UserstammBearbeitenFrameButtonsPanel buttonPanel = new UserstammBearbeitenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + buttonPanel.toString());
		frame.addPanel(buttonPanel);
		frame.start();
	}


}
