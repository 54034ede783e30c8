package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

/**
 * Dialog "Mein TeamworkNet" with one MyTeamworkNetPanel, its own button panel and no toolbar.
 */
public class MyTeamworkNetFrame extends MsFrame {
	/**
	 * Set only in initPanels; cancel passes it to getNewUserData.
	 */
	MyTeamworkNetPanel myTeamworkNetPanel;

	/**
	 * Konstruktor. Setzt den Frame Titel und die Initialsize bei (660/365).
	 * 
	 */
	public MyTeamworkNetFrame() {
		super();

		setTitle();
		setInitialSize(660, 365);
	}

	/**
	 * wir wollen keine Toolbar für dieses Dialog  
	 * 
	 */
	public void addToolBar() {

	}

	/**
	 * <p>
	 * Überschreibe die Default cancel - Methode so, dass erst die Daten mit "cancel" neu geholt werden.
	 * </p>
	 */
	public void cancel() {
		// Reloads with the parameter "cancel" before the default cancel runs, while the frame is
		// still open.
		getNewUserData(myTeamworkNetPanel, "cancel");

		super.cancel();
	}

	/**
	 * <p>
	 * Holt die Daten des Frames neu ein, wenn ein Kindframe geschlossen wurde.
	 * </p>
	 * 
	 */
	public void childDialogClosed(MsFrame childFrame) {
		getTheData();
	}

	/**
	 * Frame Beschreibung.
	 */
	public void comment() {
		return;
	}

	/**
	 * 
	 * Holt die Daten neu ein und füllt den Frame. Wird z.B. vom ButtonPanel benutzt, um die Standardeinstellung wiederherzustellen.
	 * 
	 * @see #getTheData
	 */
	public void getNewUserData(MsPanel panel, String parameter) {
		// Replaces theData and refills. The parameter selects the data set fetched: "standard",
		// "alles", "clearAll" or "cancel".
		theData = getNewData(panel, parameter);
		fillBasic();
	}

	/**
	 * Liefert den Klassenname der für dieses Objekt zuständigen Zugriffslogik auf die Datenbank.
	 */
	public String getZugriffslogikName() {
		return ("ApplicationServerZugriffslogik");
	}

	/**
	 * Panel und Buttons werden hier eingeteilt. Der Panel wird mit getTheData gefüllt.
	 * 
	 * @see #addPanel
	 * @see #addFrameButtonPanel
	 * @see #calcPanelPositions
	 * @see #getTheData
	 */
	public void initPanels() {
		// Keeps the panel in the field for cancel.
		addPanel(myTeamworkNetPanel = new MyTeamworkNetPanel(this), "NW");
		addFrameButtonPanel(new MyTeamworkNetFrameButtonPanel(this));
		calcPanelPositions();
		getTheData();
	}

	/**
	 * main.
	 */
	public static void main(String[] a) {
		DialogManager start = new DialogManager("localhost", "123",
				"beltavia.system.user.MyTeamworkNetFrame", "Stammdaten:1");
		start.start();
		return;
	}

	/**
	 * Stellt den Titel des Frame ein.
	 */
	public void setTitle() {
		title = "Mein TeamworkNet";
	}
}
