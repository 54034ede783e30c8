package beltavia.applicationserver.dialoge;

import beltavia.system.schickimicki.AbstractNotizenBearbeitenFrame;

/**
 * Die Notizen eines Objektes der Systemdialoge: MsFrame.openNotizDialog oeffnet
 * "beltavia.applicationserver.dialoge.NotizenBearbeitenFrame", die Daten kommen von der
 * ApplicationServerZugriffslogik.
 */
public class NotizenBearbeitenFrame extends AbstractNotizenBearbeitenFrame {

public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}
}
