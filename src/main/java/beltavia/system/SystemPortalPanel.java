/*
 * A portal panel that lays out system-administration buttons on a three-column grid under a bold
 * "System" header. Each button gets a label and a second name string passed to newButtonAt. The
 * backup button is intercepted in actionPerformed and opens only when the dialog manager confirms
 * the current user is the only one. Otherwise the user sees a message and the base handler is
 * skipped. getObjectIdForButton maps two specific buttons to their own ObjectIds and all others to
 * a shared one.
 */
package beltavia.system;

import java.awt.Font;

public class SystemPortalPanel extends beltavia.system.MsPortalPanel {
	protected MsButton datensicherung;
	protected MsButton unternehmensweit;
	protected MsButton systemParameter;
	protected MsButton profile;
	protected MsButton user;
	protected MsButton emailParameter;
	protected MsButton datenüberprüfung;
	protected MsButton download;
public SystemPortalPanel() {
	super();
	setInitialSize(640,260);
	initComponents();
}
public SystemPortalPanel(MsFrame inFrame) {
	super(inFrame);
	// With a frame the panel starts 40 pixels shorter than with the no-argument constructor.
	setInitialSize(640,220);
	initComponents();
}
public void actionPerformed(Object source) {
	// The source is the Swing component, so it is compared with the button's getJComponent rather
	// than with the MsButton itself.
	if (source==datensicherung.getJComponent()) {
		if (!getFrame().getDialogManager().out_queryOneAndOnlyUser()) {
			getFrame().okDialog("Sie müssen der einzige Benutzer sein, um diesen Dialog zu öffnen!");
			return;
		}
	}
	super.actionPerformed(source);
}
public ObjectId getObjectIdForButton(MsButton button) {
	if (button==emailParameter)
		return new ObjectId("MsPrintengine:1");
	if (button==user)
		return new ObjectId("user:2");
	// Every button other than the e-mail and administrator buttons falls back to this id.
	return new ObjectId("stammdaten:1");
}
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {200,200,200});
	
	newBorder("");
	newStaticText("          System",1,0).setFont(new Font("SansSerif", Font.BOLD, 18));
	setColumnPixelWidth(new int[] {200,200,200});
	
	unternehmensweit		=newButtonAt("Tastaturbelegung","GlobalParameter",0,0);
	datensicherung			=newButtonAt("Datensicherung","SystemDatensicherung",1,0);
	systemParameter			=newButtonAt("Systemparameter","SystemParameter",2,0);
	profile					=newButtonAt("Profile","ProfileBearbeiten",0,1);
	user					=newButtonAt("Administrator","UserstammBearbeiten",1,1);
	emailParameter			=newButtonAt("EMail-Konto","EmailParameter",2,1);
	download				=newButtonAt("Download","UpdateVersionForCustomer",0,2);
	datenüberprüfung		=newButtonAt("Datenüberprüfung","Datenüberprüfung",1,2);
		
	// fill runs only after all eight buttons are placed.
	fill();
	queryPanelActive=true;
}
public void setButtonStati(ParameterHashtable inData) {
}
}
