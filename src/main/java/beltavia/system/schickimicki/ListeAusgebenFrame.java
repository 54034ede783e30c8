/*
 * Swing window for printing a list, with a main panel for choosing rows and a buttons panel. The
 * selection actions forward to the panel and then set the buttons' enabled state from whether
 * anything is selected. The Tools menu adds a CSV export item, which stores the window data and
 * sends a blocking "exportDataAsExcel" request with the list's object id.
 */
package beltavia.system.schickimicki;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class ListeAusgebenFrame extends ListeAusgebenFrameGenerated {
	protected ListeAusgebenPanel ausgebenPanel;
	protected JMenuItem miExport;

	public ListeAusgebenFrame() {
		super();

		setInitialSize(798, 380); // Anfangsgröße des Fensters

	}

	public void abwählen() {
		ausgebenPanel.abwählen();

		updateButtons();
	}

	public void actionPerformedMenuItem(ActionEvent e) {
		// miExport stays null until createToolsMenu runs, so before then every event goes to the
		// superclass.
		if (e.getSource() == miExport) {
			exportData();
		} else {
			super.actionPerformedMenuItem(e);
		}

	}

	public void addToolBar() {
	};

	public void allesAuswählen() {
		ausgebenPanel.allesAuswählen();

		updateButtons();
	}

	public void auswählen() {
		ausgebenPanel.auswählen();

		updateButtons();
	}

	/**
	 * @param menu
	 *            javax.swing.JMenu
	 */
	public void createToolsMenu(JMenu menu) {
		// The base tools entries are added first, so the export item appears after them.
		initToolsMenu(menu);

		miExport = new JMenuItem("Export im CSV-Format (Excel)",
				KeyEvent.VK_E);
		miExport.addActionListener(this);

		menu.add(miExport);
	}

	public void exportData() {
		// The window data is stored before the request is sent, so the export works on the current
		// state.
		storeTheData();
		ParameterHashtable theParameter = new ParameterHashtable(
				"ObjectId", "liste", "String", "filename");

		theParameter.putObjectId("liste", theObject);
		theParameter.putString("filename", "");

		try {
			getDialogManager().sendRequestAndWait(
					MsObject.komponenteVerkauf(), "exportDataAsExcel",
					theParameter);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "");
		}
	}

	public String getAusgabeDialogFrame() {
		return "AusgabedialogListen";
	}

	public ListeAusgebenFrameButtonsPanel getListeAusgebenFrameButtonsPanel() {
		return (ListeAusgebenFrameButtonsPanel) frameButtonsPanel;
	}

	/**
	 * Panels must be added and positioned before getTheData fills them.
	 */
	public void initPanels() {
		// Hauptpanel
		ausgebenPanel = new ListeAusgebenPanel(this);
		addPanel(ausgebenPanel, "NE");

		addFrameButtonPanel(new ListeAusgebenFrameButtonsPanel(this));

		calcPanelPositions();
		// Einlesen der Daten
		getTheData();
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		ListeAusgebenFrame frame = new ListeAusgebenFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	void newMethod() {
	}

	public void nichtsAuswählen() {
		ausgebenPanel.nichtsAuswählen();

		updateButtons();
	}

	public void setTitle() {
		// Titel des Fensters
		title = "Liste ausgeben";
	}

	/**
	 * Both buttons share one condition: each is enabled only while the panel reports some
	 * selection.
	 */
	public void updateButtons() {
		getListeAusgebenFrameButtonsPanel().setEnabledAuswählen(
				ausgebenPanel.isSomewhatSelected());
		getListeAusgebenFrameButtonsPanel().setEnabledAbwählen(
				ausgebenPanel.isSomewhatSelected());
	}
}
