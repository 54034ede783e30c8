package beltavia.system.user;

import java.awt.Color;
import java.awt.Graphics;

import beltavia.system.MsFrame;
import beltavia.system.MsStaticField;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;

public class AnmeldungFrameButtonsPanel extends AnmeldungFrameButtonsPanelGenerated {
	protected MsStaticField errorString;
/**
 * AnmeldungFrameButtonsPanel constructor.
 */
public AnmeldungFrameButtonsPanel() {
	super();
}
/**
 * AnmeldungFrameButtonsPanel constructor.
 * @param theFrame MsFrame
 */
public AnmeldungFrameButtonsPanel(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(578, 50);
	initComponents();
}
/**
 * Logs the user in at the server, checks for updates and opens the application.
 */
public void actionAnmeldung() {
	XmlElement userInfo = getAnmeldungFrame().out_getAndConfirmUserID().getXmlElement("theMessage");
	if (userInfo.getChild(0).getChild("userOK").getText().equals("true")) {
		getAnmeldungFrame().setTagesDatum();
		getFrame().getDialogManager().loginUser(
			getUser().get(), userInfo);
	
		// memVar userParameter fill from XmlElement of the server:
		StammdatenClient.getStammdatenClient().getUserParameter().fillFrom(userInfo.getChild(0));
		
		// Beschreibung der System Objekte aus TwnAllDescription erstellen
		TwnAllDescription.initDescription(userInfo.getChild(0).getChild("version"));

		getAnmeldungFrame().out_checkVersion();
		boolean updateNeeded = getAnmeldungFrame().queryUpdateServer();
		if (!updateNeeded) {
			getAnmeldungFrame().queryUpdateClient();
		}
		
		getFrame().dispose();
		getFrame().getDialogManager().getDialoge().removeAll();

		// bei Update dieses Klient schliessen
		if (updateNeeded)
			return; 
		
		if (MsSystem.queryDialogsInFrame()) {
			getFrame().getDialogManager().initDesktop();
		}
		
		super.actionPerformed(anmelden.getJComponent());
	} else {
		getFrame().okDialog(userInfo.getChild(0).getChild("error").getText());
	}
}
/**
 * 
 * @param o java.lang.Object
 */
public void actionPerformed(Object o) {	
	// Anmeldung
	if (o == anmelden.getJComponent()) {
		actionAnmeldung();
		return;
	}
	super.actionPerformed(o);
}
/**
 * Fill the values from the ParameterHashtable to the corresponding attributes.
 *
 *@param data ParameterHashtable with data, which have to fill into the attributes of this Object
 */
public void fillWith(ParameterHashtable data) 
{
	errorString.setValue(data.getString("errorString"));
}
public AnmeldungFrame getAnmeldungFrame() {
	return (AnmeldungFrame) getFrame();
}
public MsString getUser() {
	return getFrame().getInput().getString("username");
}
/**
 * Creates the error text and the buttons.
 */
public void initComponents() {
	setLayout (null);
	setColumnPixelWidth(new int[] {300, 120, 120, 120, 120, 120, 120});
	errorString = newStaticTextBasic("", 0, 0, 1);
	errorString.setAlignmentX(1);
	
		anmelden = newButton("anmelden", "TeamworkNetPortal", 1, 0);
	abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	AnmeldungFrameButtonsPanel p;
	
	p = new AnmeldungFrameButtonsPanel(f);
		
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
	
	
}
void newMethod() {	
}
public void paint(Graphics g) {
	
	try {
		g.setColor(new Color(0xFF, 0xBF, 0x14));
		g.fillRect(0, 0, initialSize.x, initialSize.y);
		super.paintChildren(g);
	} catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
}
/**
 * Sets, if the 'anmelden' Button is enabled (clickable) or disabled.
 *
 * @param anmeldenEnabled
 */
public void setEnabledAnmelden(boolean anmeldenEnabled) {
		
	if (MsSystem.queryVisualAge())
		anmelden.setEnabled(true);
	else		
		anmelden.setEnabled(anmeldenEnabled);
	if (anmeldenEnabled)
		errorString.setValue("");
}
/**
 * 
 * @param error String
 */
public void setErrorString(String error) {	
	errorString.setValue(error);
}
}
