/*
 * A frame, 800 by 600, that holds one network-plan panel and a row of frame buttons. Its title is
 * fixed as "Netzplan".
 */
package beltavia.system;

public class TwnNetzplanFrame extends MsFrame {

	public TwnNetzplanFrame() {
		setInitialSize(800, 600);
	}

	public void addToolBar() {
	}

	public void comment() {

	}

	public String getTitle() {
		return "Netzplan";
	}

	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}

	/**
	 * The panels are added before calcPanelPositions lays them out. getTheData comes last and
	 * loads the content into the panels that are now placed.
	 */
	public void initPanels() {
		addPanel(new TwnNetzplanPanel(this), "SW");
		addFrameButtonPanel(new MsFrameButtonPanel(this));
		frameButtonsPanel.initBenden(120);
		calcPanelPositions();
		getTheData();
	}

	/**
	 * Starts the program through a DialogManager that names this class as the frame to open.
	 */
	public static void main(String[] args) {
		DialogManager dm =
			new DialogManager(
				"localhost",
				"123",
				"beltavia.system.TwnNetzplanFrame",
				"Stammdaten:1");
		dm.start();
	}

	public void setTitle() {
		title = "Netzplan";
	}
}
