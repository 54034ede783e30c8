package beltavia.system.user;

import beltavia.system.DateTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDate;
import beltavia.system.MsPanel;
import beltavia.system.MsPasswordField;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Das Anmelde-Panel: Benutzername, Passwort, Firmentagesdatum und die Wahl, ob der Server
 * aktualisiert werden soll.
 * Gefüllt aus Stammdaten.getTheDataForAnmeldung ("firmentagesdatum"); die Eingaben liest
 * AnmeldungFrame.out_getAndConfirmUserID unter "username", "password" und "firmentagesdatum".
 */
public class AnmeldungPanel extends MsPanel {
	protected MsTextField username;
	protected MsPasswordField password;
	protected DateTextField firmentagesdatum;
	protected MsCheckBox updateServer;
/**
 * AnmeldungPanel constructor.
 */
public AnmeldungPanel() {
	super();
}
/**
 * AnmeldungPanel constructor.
 * @param theFrame AnmeldungFrame
 */
public AnmeldungPanel(AnmeldungFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(578, 160);
	initComponents();
}
/**
 * This method returns an ParameterHashtable with dummy data for this panel.
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable out;
	
	out = new ParameterHashtable(getFillDataDescription());
	out.putDatum("firmentagesdatum", new MsDate("today"));
	return out;
}
/**
 * Shows the day's date from the server. The date can only be changed by the first user of the
 * day; for all others the server sends an empty date and the field stays disabled.
 *
 * @param theData ParameterHashtable
 */
public void fillWith(ParameterHashtable theData) {
	MsDate datum = theData.getDatum("firmentagesdatum");
	firmentagesdatum.setValue(datum);
	firmentagesdatum.setEnabled(!datum.isEmpty());
}
public String[] getFillDataDescription() {
	return new String[]{"Datum", "firmentagesdatum"};
}
/**
 * @return the input under the keys AnmeldungFrame.out_getAndConfirmUserID reads
 */
public ParameterHashtable getInput() {
	ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
	input.putString("username", username.getValue());
	input.putString("password", password.getValue());
	input.putDatum("firmentagesdatum", getTagesDatum());
	return input;
}
public String[] getStoreDataDescription() {
	return new String[]{"String", "username", "String", "password", "Datum", "firmentagesdatum"};
}
/**
 * @return the day's date as entered (wird in AnmeldungFrame.setTagesDatum genutzt)
 */
public MsDate getTagesDatum() {
	return firmentagesdatum.getValue();
}
/**
 * Creates the fields.
 */
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {150, 200, 100, 100, 100, 100});
	
	username = newText("Benutzername");
	password = newPasswordField("Passwort");
	firmentagesdatum = newDate("Firmentagesdatum");
	updateServer = newCheckBox("Server aktualisieren");
	fill();
}
/**
 * @return true, if the server version shall be checked and updated
 */
public boolean queryUpdateServer() {
	return updateServer.getValue().get();
}
}
