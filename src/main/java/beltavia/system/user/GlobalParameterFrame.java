package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Dialog for the global settings, with one GlobalParameterPanel and a frame button panel.
 */
public class GlobalParameterFrame extends MsFrame {
	/**
	 * Konstruktor. Setzt die Größe bei 440/320 pixel.
	 * 
	 */
	public GlobalParameterFrame() {
		super();
		setInitialSize(440, 320);
	}

	/**
	 * Frame Beschreibung.
	 */
	public void comment() {
		return;
	}

	/**
	 * Titel des Frames.
	 */
	public String getTitle() {
		return "Globale Einstellungen";
	}

	/**
	 * Liefert den Klassenname der für dieses Objekt zuständigen Zugriffslogik auf die Datenbank.
	 */
	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}

	/**
	 * Überwacht die Gestaltung der Panel.
	 * 
	 * @see #addPanel
	 * @see #addFrameButtonPanel
	 * @see #calcPanelPositions
	 * @see #getTheData
	 */
	public void initPanels() {
		addPanel(new GlobalParameterPanel(this), "SW");
		addFrameButtonPanel(new MsFrameButtonPanel(this));
		frameButtonsPanel.initCancelÜbernehmen(0);
		calcPanelPositions();
		// Loads the data only after the panels are added and positioned, so the panel exists to be
		// filled.
		getTheData();
	}

	/**
	 * main.
	 */
	public static void main(String[] a) {
		DialogManager start = new DialogManager("localhost", "123", "beltavia.system.user.GlobalParameterFrame", "Stammdaten:1");
		start.start();
		return;
	}

	/**
	 * Stellt den Titel des Frame ein.
	 */
	public void setTitle() {
		title = "Globale Einstellungen";
	}
}
