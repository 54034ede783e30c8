package beltavia.applicationserver.dialoge;

/**
 * Eine neue Notiz aus einem Systemdialog: die Daten gehen an die ApplicationServerZugriffslogik.
 */
public class NotizNeueFrame extends beltavia.system.schickimicki.NotizNeueFrame {

public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}
}
