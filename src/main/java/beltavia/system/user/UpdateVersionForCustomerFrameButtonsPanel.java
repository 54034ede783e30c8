/*
 * Button bar for the customer download frame, whose cancel button uses mode cancel. The download
 * button starts the frame's patch download. Any other button is forwarded to the frame's
 * buttonClicked with its action and object id.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;

public class UpdateVersionForCustomerFrameButtonsPanel extends UpdateVersionFrameButtonsPanel {
	public UpdateVersionForCustomerFrameButtonsPanel() {
	}
public UpdateVersionForCustomerFrameButtonsPanel(MsFrame parent) {
	super(parent);
}
public void actionPerformed(Object schalter) {
	if (schalter == ok.getJComponent())
		getUpdateVersionFrame().getPatchDataFromTeamworkNetServer();
	else {
		// Any source other than the download button must be an MsJButton, or this cast throws
		// ClassCastException.
		MsButton schalter1 = ((MsJButton)schalter).getMsButton();
		getFrame().buttonClicked(this,getActionForButton(schalter1),getObjectIdForButton(schalter1));
		}
}
public void initComponents() {
	setLayout(null);
	this.setColumnPixelWidth(new int[] {10, 180, 120, 120, 120, 120, 120});
	ok = newButton("Jetzt downloaden","download",1,0);
	abbrechen = newButton("abbrechen","cancel",2,0);
}
void newMethod() {
}
}
