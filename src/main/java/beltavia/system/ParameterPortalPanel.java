/*
 * Settings portal panel with a bold heading and two buttons, one for user-oriented parameters and
 * one for "Mein TeamworkNet". The buttons are laid out on a three-column grid of 200-pixel
 * columns.
 */
package beltavia.system;

import java.awt.Font;

public class ParameterPortalPanel extends MsPortalPanel {

protected MsButton benutzerOrientiert, myTeamworkNet;

public ParameterPortalPanel() {
	super();
	setInitialSize(640, 180);
	initComponents();
}

public ParameterPortalPanel(MsFrame parent) {
	super(parent);
	setInitialSize(640, 180);
	initComponents();
}

/**
 * Every button gets the logged-in user's id from the frame's DialogManager, whichever button was
 * pressed.
 */
public ObjectId getObjectIdForButton(MsButton theButton) {
	return (getFrame().getDialogManager().getUserId());
}

public void initComponents() {
	setLayout(null);
  setColumnPixelWidth(new int[] {200, 200, 200});
	newBorder("");

	newStaticText("          Einstellungen", 1, 0).setFont(new Font("SansSerif", Font.BOLD, 18));

  benutzerOrientiert = newButtonAt("Benutzerorientiert", "UserParameter", 0, 0);
  myTeamworkNet = newButtonAt("Mein TeamworkNet", "MyTeamworkNet", 1, 0);

	// fill() runs after all components are created, and queryPanelActive is set only after that.
	fill();
	
	queryPanelActive = true;
}

public void setButtonStati(ParameterHashtable tabelle) {
}

}
