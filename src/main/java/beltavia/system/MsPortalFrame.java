package beltavia.system;

public abstract 
class MsPortalFrame extends MsFrame {

	protected MsPortalPanel portalPanel;

public MsPortalFrame() {
	// Only this constructor sets the initial size. The titled constructors leave the superclass
	// default.
	setInitialSize(660, 400);
	}
/**
 * Creates a PortalFrame.
 * @param aTitle The title in the Titelbar of this PortalFrame.
 */
public MsPortalFrame(String aTitle) {
	super(aTitle);
	}
/**
 * Creates a PortalFrame.
 * @param aTitle The title in the Titelbar of this PortalFrame.
 * @param aManager the DialogManager.
 */
public MsPortalFrame(String aTitle, DialogManager aManager) {
	super(aTitle, aManager);
	}
/**
 * There is no ToolBar!
 */
public void addToolBar() {}
/**
 * reload the button status from the Zugriffslogik
 * @param child the closed child dialog
 */
public void childDialogClosed(MsFrame child) {
	// Rights are fetched again before input is re-enabled, so buttons reflect any change the child
	// dialog made.
	getTheData();
	mouseEnabled(true);
	}
/**
 * Actualize the Buttons on this TeamworkNetFrame.
 */
public void fillBasic() {
	// Uses the already stored theData and does not contact the server.
	portalPanel.setButtonStati(theData);
	initFocus();
	}
/**
 * @return dialogName: 
 */
public String getDialogNameForTeamwork() {
	return "teamworknet";
	}
/**
 * @return the Component name.
 */
public String getKomponentenName() {
	return MsObject.komponenteTeamwork();
	}
/**
 * reads the data to this Window from the Host.
 */
public void getTheData() {
	// The array lists type and key pairs, matching the put calls that follow.
	ParameterHashtable queryTable= new ParameterHashtable(new String[]{"ObjectId", "user",
										"String", "dialog"});
	queryTable.putObjectId("user", getDialogManager().getUserId());
	queryTable.putString("dialog", getDialogNameForTeamwork());
	
	ParameterHashtable dataTable=null;
	try{
		dataTable=sendRequestAndWait(MsObject.komponenteApplicationServer()
									,"getUserRights", queryTable);
	} catch( Exception e ) {
		MsSystem.printError("No answer from ApplicationServer!!!");
		MsSystem.printStackTrace(e);
	}
	
	if(dataTable!=null)sendRightsToZugriffslogik(dataTable);
	// Runs even with a null table. Lookups in setButtonEnabled then throw and disable the buttons.
	portalPanel.setButtonStati(dataTable);
	initFocus();
	}
/**
 * @return title: 
 */
public String getTitle() {
	return getTitle(getKomponentenName());
	}
/**
 * @return the Version of this class.
 */
public abstract MsVersion getVersion();
/**
 * @return Name: 
 */
public String getZugriffslogikName() {
	return "TeamworkZugriffslogik";
	}
/**
 * Adds the portal panel and the frame button panel and loads the data.
 */
public void initPanels() {
	// portalPanel must be assigned before getTheData, which calls setButtonStati on it.
	addPanel(portalPanel = new TeamworkNetPortalPanel(this));
	addFrameButtonPanel("beenden");
	calcPanelPositions();
	getTheData();
	}
/**
 * Starts this PortalFrame as a Teamworknet with special
 * initialisation values.
 * @param thePara Parameters
 */
public static void main(String[] thePara) {
	DialogManager tempManager = new DialogManager("localhost","567"
									,"beltavia.system.TeamworkNetPortalFrame"
									,"kalkulationsparameter:1");
	tempManager.start();
}
/**
 * Exits the Frame.
 */
public void ok() {
	closeIt();
	}
/**
 * @return true
 */
public boolean queryDisableAll(String buttonName) {
	return true;
	}
/**
 * sends the Rights for this PortalFrame to the zugriffslogik.
 * @param rights Hashtable
 */
public void sendRightsToZugriffslogik(ParameterHashtable rights) {
	try {
		// Sends without waiting for a reply. Failures are only logged.
		sendRequest(getZugriffslogikName()
					,"setUserRights", rights
					);
	}catch( Exception e ) {
		MsSystem.printStackTrace(e, "sendRightsToZugriffslogik");
		}

	}
/**
 * @param aDialogName String
 */
public String getTitle(String aDialogName) {
	// Produces "TeamWorkNet - " followed by aDialogName, a blank and the version info.
	return new StringBuffer("TeamWorkNet - ").append(aDialogName).append(" ").append(getVersion().infoString()).toString();
	}

public void getTheDataNew() {}
}
