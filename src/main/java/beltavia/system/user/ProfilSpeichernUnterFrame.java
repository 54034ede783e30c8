/*
 * Dialog frame for saving a profile under a new name. initPanels adds the name panel in position
 * "NE" and the ok/abbrechen button bar, computes panel positions and only then loads data.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class ProfilSpeichernUnterFrame extends MsFrame {
	public ProfilSpeichernUnterFrame() {
		setInitialSize(420, 250);
	}
	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}
	public void initPanels() {
		addPanel(new ProfilSpeichernUnter1Panel(this), "NE");
		addFrameButtonPanel(new ProfilSpeichernUnterFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	public static void main(String args[]) {
		// Starts the dialog through a DialogManager on localhost for this class.
		new DialogManager("localhost", "123", "beltavia.system.user.ProfilSpeichernUnterFrame", "Profil:1").start();
	}
	public void setTitle() {
		title = "Profil speichern unter";
	}
}
