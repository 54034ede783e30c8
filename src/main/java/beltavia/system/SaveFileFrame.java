package beltavia.system;

/**
 * SaveFile ist ein Einzeiler, um über ein Panel ein File festzulegen, unter
 * dem gespeichert werden soll.
 *
 */

public class SaveFileFrame extends MsFrame {

/**
 * The title is set here. initPanels only builds the panels.
 */
public SaveFileFrame() {
	super();
	setInitialSize(418, 400);
	setTitle();
}

public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}

public void initPanels() {
	addPanel(new SaveFilePanel(this), "NW");
	addFrameButtonPanel(new MsFrameButtonPanel(this));
	// Turns the frame buttons into cancel/ok with "Speichern" as the ok label.
	frameButtonsPanel.initCancelOk("Speichern", 0);
	// Positions are calculated only after every panel is added, and the data is loaded last.
	calcPanelPositions();
	getTheData();
}

public static void main(String[] args) {
  new DialogManager("localhost", "123", "beltavia.system.SaveFileFrame", "Stammdaten:1").start();
}

public void setTitle() {
	this.title = "Datei sichern";
}

}
