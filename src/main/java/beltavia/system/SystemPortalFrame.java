/*
 * The top-level window for the system section, titled "System". It hosts a SystemPortalPanel and a
 * button panel with beenden, then loads its data. main starts it through a DialogManager, passing
 * this class's name and the object id stammdaten:1.
 */
package beltavia.system;

public class SystemPortalFrame extends beltavia.system.MsPortalFrame {
protected static beltavia.system.MsVersion _version = new MsVersion(SystemPortalFrame.class, "1.01", "17.5.2006");

public SystemPortalFrame() {
	super();
	setInitialSize(660,320);
	setTitle(getTitle());
}
public SystemPortalFrame(String inTitle) {
	super(inTitle);
}
public SystemPortalFrame(String inTitle,DialogManager inDialogManager) {
	super(inTitle,inDialogManager);
}
public String getDialogNameForTeamwork() {
	return "system";
}
public String getTitle() {
	return getTitle("System");
}
	public MsVersion getVersion() {
		return _version;
	}
public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}
/**
 * Panels have to be added before calcPanelPositions lays them out, and the data is fetched last,
 * after both panels exist.
 */
public void initPanels() {
	addPanel(portalPanel=new SystemPortalPanel(this));
	addFrameButtonPanel("beenden");
	calcPanelPositions();
	getTheData();
}
public static void main(String []arg) {
	new DialogManager(
		"localhost",
		"123",
		"beltavia.system.SystemPortalFrame",
		"stammdaten:1"
	).start();
}
}
