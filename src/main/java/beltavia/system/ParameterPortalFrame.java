/*
 * Frame for the settings portal. It hosts one ParameterPortalPanel and a button panel with a
 * "beenden" button. It also supplies the dialog name, title, version and access-logic name that
 * the MsPortalFrame machinery asks for.
 */
package beltavia.system;

public class ParameterPortalFrame extends MsPortalFrame {
	
	protected static MsVersion _version = new MsVersion(ParameterPortalFrame.class, "1.01", "10.5.2006");
	
/**
 * Only this constructor sets an initial size; the titled constructors leave sizing to
 * MsPortalFrame.
 */
public ParameterPortalFrame() {
	setInitialSize(660, 280);
}

public ParameterPortalFrame(String frameTitle) {
	super(frameTitle);
}

public ParameterPortalFrame(String frameTitle, DialogManager dm) {
	super(frameTitle, dm);
}

public String getDialogNameForTeamwork() {
	return "einstellungen";
}

public String getTitle() {
	return (getTitle("Einstellungen"));
}

public MsVersion getVersion() {
  return _version;
}

public String getZugriffslogikName() {
  return "ApplicationServerZugriffslogik";
}

/**
 * Initialize all the panels
 * delivered to this frame.
 */
public void initPanels() {
  // Both panels are added before calcPanelPositions and getTheData run. The portal panel is also
  // kept in portalPanel.
  addPanel(portalPanel = new ParameterPortalPanel(this));
	addFrameButtonPanel("beenden");
	calcPanelPositions();
	getTheData();
}

/**
 * Starts a DialogManager against a local server and names this frame class to open.
 */
public static void main(String[] args) {
  new DialogManager("localhost", "123", "beltavia.system.ParameterPortalFrame", "stammdaten:1").start();
}

}
