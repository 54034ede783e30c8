package beltavia.applicationserver.dialoge;

/**
 * Eine Notiz eines Systemdialoges bearbeiten: die Daten gehen an die
 * ApplicationServerZugriffslogik.
 */
public class NotizBearbeitenFrame extends beltavia.system.schickimicki.NotizBearbeitenFrame {

public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}
}
