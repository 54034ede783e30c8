/*
 * Shows a button panel with a "neu" button and a "beenden" button, created by init.
 * actionPerformed dispatches on the event source: "neu" is reported to the frame through
 * buttonClicked, and "beenden" goes to the inherited clickedOkButton. init must run before any
 * click, since the button fields stay null until then and no click would match.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

public class NeuBeendenButtonPanel extends ButtonPanel {
	MsButton newButton, okButton;

	public NeuBeendenButtonPanel(MsFrame aFrame) {
		super(aFrame);
		setInitialSize(350, 20);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton)
			clickedOkButton();
		if (e.getSource() == newButton)
			clickedNewButton();
	}

	public void clickedNewButton() {
		getFrame().buttonClicked(this, "neu");

	}

	public void init() {
		setColumnPixelWidth(new int[] { 500, 100, 100, 100, 100, 100 });
		newButton = newButton("neu");
		okButton = newButton("beenden");
	}

	public static void main(String[] args) {
	}

	public NeuBeendenButtonPanel(MsFrame aFrame, int width, int height) {
		this(aFrame);
		setSizeInPixel(width, height);
	}
}
