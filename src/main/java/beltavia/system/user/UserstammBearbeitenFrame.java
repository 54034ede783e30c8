package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class UserstammBearbeitenFrame extends MsFrame {

	/**
	 * Konstruktor für den Bearbeiten - Dialog des Stammdatenmoduls. Setzt
	 * die Anfangsgröße und den Titel des Frames.
	 */
	public UserstammBearbeitenFrame() {
		super();
		// The size and title are set here; the panels come later in initPanels.
		setInitialSize(450, 360);
		this.setTitle();
	}
	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}
	/**
	 * Fügt den Benutzerdaten-Panel sowie das
	 * Frame-Button-Panel hinzu. Lädt ausserdem die aktuellen Nutzerdaten.
	 */
	public void initPanels() {

		// The panels are added and positioned before getTheData, so they exist when the loaded
		// data is filled in.
		this.addPanel(new UserBearbeitenPanel(this), "CC");

		this.addFrameButtonPanel(new UserstammBearbeitenFrameButtonsPanel(
				this));

		this.calcPanelPositions();

		this.getTheData();
	}

	/**
	 * Für den direkten Start des Frames
	 * 
	 * @param args
	 *            Argumente, welche dem Programm, mittels Kommandozeile
	 *            übergeben werden.
	 */
	public static void main(String[] args) {
		// Starts this frame standalone through a DialogManager on localhost for the object
		// "User:1".
		DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.system.user.UserstammBearbeitenFrame", "User:1");
		dialogManager.start();
	}

	/**
	 * Setzt den Titel des Frames, dieser wird in der Head-Area des Frames
	 * angezeigt.
	 */
	public void setTitle() {
		title = "Nutzerdaten bearbeiten";
	}
}
