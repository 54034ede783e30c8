/*
 * Panel with a single info line telling the user to set rights by right-clicking the marked row.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class ProfileBearbeitenPanel extends MsPanel {

protected beltavia.system.MsInfoField infoRechte;

public ProfileBearbeitenPanel() {}
public ProfileBearbeitenPanel(MsFrame frame) {
	super(frame);
	setInitialSize(396,130);
	initComponents();
	}
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {390,150,100,100,100,100});
	infoRechte = newInfo("Rechte setzen mit rechter Maustaste auf markierter Zeile", 0, 4);
	}
}
