/*
 * Dialog frame that lays out a parameter panel and an OK/button panel, loads its data, and on OK
 * sends the entered values plus the user's id as a "createPrintJob" request, then closes.
 */
package beltavia.system;

public class AusgabedialogFrame extends MsFrame {
	protected final static int INITIAL_WIDTH = 510;

	protected AusgabedialogParameterPanel parameterPanel;
	protected MsPanel specialPanel;
	protected AusgabedialogFrameButtonsPanel buttonPanel;
public AusgabedialogFrame() {
	super();
	setInitialSize(INITIAL_WIDTH, 400);
	setTitle();
}
/**
 * @param name java.lang.String
 */
public AusgabedialogFrame(String name) {
	super(name);
	setTitle();
}
public AusgabedialogFrame(String name, DialogManager diag) {
	super(name, diag);
}
public void initPanels() {
	addPanel(new AusgabedialogParameterPanel(this),"NW");
	// buttonPanel is only assigned here, so setEnabledOk needs initPanels to have run first.
	buttonPanel = new AusgabedialogFrameButtonsPanel(this);
	addFrameButtonPanel(buttonPanel);
	calcPanelPositions();
	getTheData();
}

public static void main(String [] args)  {

	MsFrame frame = new AusgabedialogFrame();
	frame.initMenusAndListener();

	frame.start();

 }
public void ok() {
	// The request is sent before closing the frame.
	sendTheMessage();
	closeIt();
}
/**
 * Schickt die Eingaben mit dem Benutzer als "createPrintJob" an die Zugriffslogik.
 */
public void sendTheMessage() {
	if (!queryDialogManager()) return;
	ParameterHashtable input = new ParameterHashtable(new String[]{"ObjectId", "user"});
	if (queryDialogManager()) {
		input.putObjectId("user", getDialogManager().getUserId());

	} else {
		input.putObjectId("user", new ObjectId("User", 1));
	}
	// The entered values are added to the table after the "user" entry.
	input.addTable(getInput());
	if (queryGetDataFromKomponente()) {
		try {
			getDialogManager().sendRequest(this, getZugriffslogikName(), "createPrintJob", theObject, input);
		} catch (Exception e) {
			MsSystem.println("Exception: createPrintJob");
		}
	}
}
/**
 * Hier leer; von Applikationen zu ueberschreiben.
 * @param whether boolean
 */
public void setAllEnabled(boolean whether) {
}
/**
 * to override
 */
public void setEnabledOk(boolean whether) {
	buttonPanel.setEnabledOk(whether);

}
}
