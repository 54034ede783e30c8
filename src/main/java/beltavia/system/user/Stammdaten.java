/*
 * Holds and serves the server-side master data: users, rights profiles, areas (Bereiche), start
 * portal items, per-user parameters, statistic parameters and system settings. Incoming requests
 * are routed by dialog name: getTheDataFor and getNewDataFor build the tables a dialog needs,
 * storeTheDataFor writes them back, and deleteObject removes users or profiles. Any dialog not
 * handled here goes to the superclass. Some state carries from one request to the next: storing a
 * new user or profile sets newUser or newProfil, and the next list fetch selects that entry and
 * then clears it. The backup and login dialogs switch the application server's login permission
 * off and back on.
 */
package beltavia.system.user;

import java.io.File;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.Datensicherungen;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsThread;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.ProgressHandler;
import beltavia.system.TwnAllDescription;
import beltavia.system.TwnNetzplan;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.system.schickimicki.Liste;
import beltavia.system.schickimicki.Sortierfolge;

/**
 * The ProgressHandler callbacks (startProgress, progress, endProgress) have empty bodies, so
 * progress reported to this object is dropped.
 */
public class Stammdaten extends
		StammdatenClient implements
		ProgressHandler {

	/**
	 * Set to true when the backup dialog's data is fetched and back to false once its names are
	 * stored; readable through isQueryDataOperations.
	 */
	protected boolean queryDataOperations = false;

	/**
	 * The first user's parameter entry is created on demand by getUserParameter(ObjectId) when
	 * this collection is empty.
	 */
	protected AlleUserParameter alleUserParameter;
	protected StartPortalItems startPortalItems;
	protected StatistikParameter statistikParameter;

	/**
	 * Refers to whichever instance last ran initialize, not necessarily the first one created.
	 */
	protected static Stammdaten stammdaten;

/**
 * Goes through initialize, so this new object becomes the one getStammdaten returns and all
 * collections start empty.
 */
public Stammdaten() {
	// global quasi singleton
	setId(1); // hack
	initialize();
	}
/**
 * Skips initialize: collections stay as the superclass leaves them and the static reference is
 * unchanged. A plain int argument such as new Stammdaten(5) resolves here, not to the Integer
 * overload.
 */
public Stammdaten(int el) {
	super(el);
	}
/**
 * Unlike the int overload, this runs initialize and so replaces the static instance.
 */
public Stammdaten(Integer el) {
	super(el);
	initialize();
	}
/**
 * Leaves the collections and the static reference as they are, like the int and boolean
 * constructors.
 */
public Stammdaten(MsObject o) {
	super(o);
	}
public Stammdaten(boolean forDataTransfer) {
	super(forDataTransfer);
	}
/**
 * The tree lists only areas whose module is active, then adds a "Loeschen" child whose objectId is
 * always the string "Bereich:1".
 */
public XmlElement bereicheAsXml() {
	Bereiche helpBereich;
	XmlElement xmlElement, nachricht;
	//
	helpBereich = new Bereiche();
	xmlElement = new XmlElement("Bereiche", "Bereiche");
	xmlElement.addXmlElement("objectId", getObjectId().toString());
	// Replaces the empty Bereiche created above with the filtered, module-active areas.
	helpBereich = getAktiveBereiche();
	helpBereich.appendAsXmlTo(xmlElement);
	//
	nachricht = new XmlElement("Loeschen", "L\u00f6schen");
	xmlElement.addXmlElement(nachricht);
	nachricht.addXmlElement("objectId", "Bereich:" + 1);
	return xmlElement;
	}
/**
 * Matches dialog names exactly, case included. Any other dialog falls through to the superclass.
 */
public ParameterHashtable deleteObject(XmlMessage xmlMessage) {
	// zweite methode \u00fcberfahren
	if (xmlMessage.getDialog().equals("ProfileBearbeitenFrame")) {
		return deleteProfil(xmlMessage);
		}
	if (xmlMessage.getDialog().equals("UserstammFrame")) {
		return deleteUser(xmlMessage);
		}
	return super.deleteObject(xmlMessage);
	}
/**
 * If the id does not resolve to a Profil, nothing is deleted but the refreshed list is still
 * returned.
 */
public ParameterHashtable deleteProfil(XmlMessage xmlMessage) {
	MsObject o;
	Profil profil;
	//
	o = ApplicationServer.getTheApplicationServer().getTheObject(xmlMessage.getObjectId("theObject"));
	if (o instanceof Profil) {
		profil = (Profil) o;
		// Taking the profile out of the in-memory list hides it from later lists at once. In the
		// database it is only flagged as deleted and updated, not removed.
		getProfile().remove(profil);
		profil.setIsGelöscht(true);
		profil.updateDatabase();
		}
	return getTheDataForProfileBearbeiten();
	}
/**
 * Same flow as deleteProfil, except that the user is removed with deleteItem rather than being
 * flagged. A non-User id is ignored.
 */
public ParameterHashtable deleteUser(XmlMessage xmlMessage) {
	MsObject o;
	User user;
	//
	o = ApplicationServer.getTheApplicationServer().getTheObject(xmlMessage.getObjectId("theObject"));
	if (o instanceof User) {
		user = (User) o;
		getUsers().remove(user);
		user.deleteItem();
		}
	return getTheDataForUserstamm();
	}
public void endProgress() {
	}
/**
 * Only the sub-areas of the default area are checked, and each is kept when its string names a
 * module that the description reports as active. The default area itself is never added.
 */
public Bereiche getAktiveBereiche() {
	Bereich defaultBereich;
	Bereiche result;
	//
	defaultBereich = bereiche.getDefaultObject();
	result = new Bereiche();
	for (int i = 0; i < defaultBereich.getBereiche().size(); i++) {
		if (TwnAllDescription.getDescription().queryModuleActive(
			defaultBereich.getBereiche().get(i).getString().get()))
				result.add(defaultBereich.getBereiche().get(i));
		}
	return result;
	}
/**
 * Starts at index 1, so the first profile is never included. With three profiles the result holds
 * indices 1 and 2. With zero or one profile it is empty.
 */
public Profile getAktiveProfile() {
	Profile result;
	//
	result = new Profile(parent());
	for (int i = 1; i < this.profile.size(); i++) {
		result.add(this.profile.get(i));
		}
	return result;
	}
public AlleUserParameter getAlleUserParameter() {
	return alleUserParameter;
	}
public ApplicationServer getApplicationServer() {
	return ApplicationServer.getTheApplicationServer();
	}
public Bereiche getBereiche() {
	return bereiche;
	}
public User getCurrentUser() {
	return MsSystem.getCurrentThread().getTheUser();
	}
public StartPortalItem getDefaultStartPortalItem() {
	return startPortalItems.get(0);
	}
/**
 * Uses the first user in the list (index 0) as the owner of the default items.
 */
public StartPortalItems getDefaultStartPortalItems() {
	// gilt nur für default user!
	return startPortalItems.getItemsForUser(getUsers().get(0));
	}
public String getDocumentRoot() {
	return MsSystem.getDocumentRootBasic();
	}
/**
 * Keeps directory entries whose name ends with str. An empty str matches every name. Each id is
 * the entry's position in the full listing, so ["a.brf","b.etk","c.brf"] with "brf" gives ids 0
 * and 2. If File.list returns null, the resulting exception is logged and an empty result is
 * returned.
 */
public NamedObjectIds getFilesAsNamedObjectIds(String str) {
	// str z.B. "brf"
	NamedObjectIds result;
	String dir[];
	//
	result = new NamedObjectIds();
	try {
		dir = (new File(MsSystem.getDocumentsPathLocal())).list();
		for (int i = 0; i < dir.length; i++) {
			if (dir[i].endsWith(str))
				result.add(new NamedObjectId(dir[i], i, "File"));
			}
		} catch (Exception e) {
		MsSystem.printStackTrace(e, "getFilesAsNamedObjectIds");
		}
	return result;
	}
public MsInteger getFtpPort() {
	return new MsInteger(MsSystem.getFtpPort());
	}
/**
 * Reloads the global parameters from the database on each call, so callers always get the stored
 * state.
 */
public GlobalParameterClient getGlobalParameter() {
	MsSystem.getDatabase().queryLoadObject(globalParameter);
	return globalParameter;
	}
/**
 * Unlike getTheDataFor, every name here is compared without regard to case. For AppserverOutFrame
 * the table's "what" value selects the output.
 */
public ParameterHashtable getNewDataFor(
	String dialog,
	ParameterHashtable aTable) {
	MsSystem.println("Stammdaten getNewDataFor: " + dialog);
	if (dialog.equalsIgnoreCase("NeuerUserstammFrame"))
		return getNewDataForUsername(aTable);
	if (dialog.equalsIgnoreCase("MyTeamworkNetFrame"))
		return getNewDataForMyTeamworkNet(aTable);
	if (dialog.equalsIgnoreCase("NeuesProfilFrame"))
		return getNewDataForProfilbezeichnung(aTable);
	if (dialog.equalsIgnoreCase("AppserverOutFrame"))
		return getStati("").getDataForAppserverOut(aTable.getString("what").get());
	//
	return super.getNewDataFor(dialog, aTable);
	}
/**
 * The table's "changedObject" string is passed as the action to getStartPortalItems(User, String).
 * The user is the one whose id the dialog manager holds, and that user's resulting items are
 * returned.
 */
public ParameterHashtable getNewDataForMyTeamworkNet(ParameterHashtable aParameter) {
	ParameterHashtable result;
	MsString am;
	//
	result = new ParameterHashtable(
		new String[] {"NamedObjectIds", "startItems"});
	am = aParameter.getString("changedObject");
	result.putNamedObjectIds(
		"startItems",
		getStartPortalItems(
			(User) getApplicationServer().getTheObject(MsSystem.getDialogManager().getUserId()),
			am.get()).asNamedObjectIds());
	//
	return result;
	}
/**
 * Returns true in "queryAlreadyExists" when a profile of that name already exists, so a new
 * profile can be rejected before it is stored.
 */
public ParameterHashtable getNewDataForProfilbezeichnung(ParameterHashtable aParameter) {
	ParameterHashtable result;
	MsString profilbezeichnung;
	//
	result = new ParameterHashtable(
		new String[] {"Boolean", "queryAlreadyExists"});
	profilbezeichnung = aParameter.getString("profilbezeichnung");
	result.putBoolean(
		"queryAlreadyExists",
		getProfile().queryNameAlreadyExists(profilbezeichnung));
	return result;
	}
/**
 * Same check as the profile version, against the user list's names.
 */
public ParameterHashtable getNewDataForUsername(ParameterHashtable aParameter) {
	ParameterHashtable result;
	MsString einUser;
	//
	result = new ParameterHashtable(
		new String[] {"Boolean", "queryAlreadyExists"});
	einUser = aParameter.getString("einUser");
	result.putBoolean(
		"queryAlreadyExists",
		getUsers().getUsers().queryNameAlreadyExists(einUser));
	return result;
	}
public String getPatchInfo() {
	return "Neu in Version 2.01";
	}
/**
 * Unlike getAktiveBereiche, this puts the default area first and then all of its sub-areas,
 * without filtering by module activity.
 */
public Bereiche getPortalBereiche() {
	Bereiche result;
	Bereich defaultObject;
	//
	result = new Bereiche();
	defaultObject = getBereiche().getDefaultObject();
	result.add(defaultObject);
	result.addAll(defaultObject.getBereiche());
	return result;
	}
/**
 * Selects an entry by its position in getProtocolsAsNamedObjectIds. "file" maps to 0, "http" to 1,
 * and any other setting to 2 (Stand-Alone). Both methods must keep the same order.
 */
public NamedObjectId getProtocolAsNamedObjectId() {
	if (MsSystem.getProtocol().equalsIgnoreCase("file"))
		return getProtocolsAsNamedObjectIds().get(0);
	else if (MsSystem.getProtocol().equalsIgnoreCase("http"))
		return getProtocolsAsNamedObjectIds().get(1);
	else
		return getProtocolsAsNamedObjectIds().get(2);
	}
/**
 * Ids 0 to 2 are list positions that getProtocolAsNamedObjectId relies on.
 */
public NamedObjectIds getProtocolsAsNamedObjectIds() {
	NamedObjectIds result;
	//
	result = new NamedObjectIds();
	result.add(new NamedObjectId("Intranet", 0, "file"));
	result.add(new NamedObjectId("Internet", 1, "http"));
	result.add(new NamedObjectId("Stand-Alone", 2, "local"));
	return result;
	}
/**
 * The basic root path wins when it is set. Only a null value falls back to the general root path,
 * so an empty string is returned as is.
 */
public String getRootPath() {
	String result;
	//
	result = MsSystem.getRootPathBasic();
	if (result == null)
		result = MsSystem.getRootPath();
	return result;
	}
/**
 * Returns the instance registered by initialize and only builds one through the default
 * constructor when none exists yet.
 */
public static Stammdaten getStammdaten() {
	if (stammdaten == null)
		stammdaten = new Stammdaten();
	return stammdaten;
	}
public StartPortalItems getStartPortalItems() {
	return startPortalItems;
	}
/**
 * The three checks are independent ifs. Exactly one action runs for "clearAll", "standard" or
 * "alles", and any other value (including "") returns the user's current items unchanged. For
 * example, "standard" runs createStandard on the user, then returns that user's items.
 */
public StartPortalItems getStartPortalItems(User userForAktion, String param) {
	if (param.equals("clearAll"))
		getStartPortalItems().clearAll(userForAktion);
	if (param.equals("standard"))
		getStartPortalItems().createStandard(userForAktion);
	if (param.equals("alles"))
		getStartPortalItems().createAlles(userForAktion);
	return startPortalItems.getItemsForUser(userForAktion);
	}
public StartPortalItems getStartPortalItemsForUser() {
	MsThread msThread;
	//
	msThread = MsSystem.getCurrentThread();
	return getStartPortalItems().getItemsForUser(msThread.getTheUser());
	}
/**
 * Builds a fresh status object from the application server's client list for this sender on each
 * call.
 */
public AppserverStati getStati(String sender) {
	ParameterHashtable aTable;
	//
	aTable = getApplicationServer().getClientList(sender);
	return new AppserverStati(aTable);
	}
/**
 * Like getGlobalParameter, this reloads from the database before returning.
 */
public StatistikParameter getStatistikParameter() {
	MsSystem.getDatabase().queryLoadObject(statistikParameter);
	return statistikParameter;
	}
/**
 * The first match wins. Most names are compared exactly, the two below compared with indexOf match
 * any name containing the text, and the file and update dialogs ignore case. The save and open
 * variants differ only in the suffix passed: "" lists every file, "brf" or "etk" filters by
 * ending.
 */
public ParameterHashtable getTheDataFor (String dialog) {
	MsSystem.println("Stammdaten getTheDataFor: " + dialog);
	if (dialog.equals("AnmeldungFrame"))
		return getTheDataForAnmeldung();
	if (dialog.equals("UserstammFrame"))
		return getTheDataForUserstamm();
	if (dialog.equals("NeuerUserstammFrame"))
		return getUsers().getDefaultObject().getTheDataForNeuerUser();
	if (dialog.equals("ProfileBearbeitenFrame"))
		return getTheDataForProfileBearbeiten();
	if (dialog.equals("NeuesProfilFrame"))
		return getProfile().getDefaultObject().getTheDataForProfil();
	if (dialog.equals("BereichAuswue4hlenFrame"))
		return getTheDataForBereicheAuswählen();
	if (dialog.equals("MyTeamworkNetFrame"))
		return getCurrentUser().getTheDataForMyTeamworkNet();
	if (dialog.equals("UserParameterFrame"))
		return getCurrentUser().getTheDataForUserParameter();
	if (dialog.equals("GlobalParameterFrame"))
		return getGlobalParameter().getTheDataForGlobalParameter();
	if (dialog.equals("TeamworkNetPortalFrame"))
		return getTheDataForTeamworkNetPortal();
	// The substring test also catches names like "SystemDatensicherungFrame". That is the only
	// backup name storeTheDataFor accepts when storing.
	if (dialog.indexOf("DatensicherungFrame") >= 0)
		return getTheDataForDatensicherung();
	if (dialog.indexOf("SystemParameterFrame") >= 0)
		return getTheDataForSystemParameter();
	if (dialog.equalsIgnoreCase("SaveFileFrame"))
		return getTheDataForSaveFile("");
	if (dialog.equalsIgnoreCase("SaveBriefFrame"))
		return getTheDataForSaveFile("brf");
	if (dialog.equalsIgnoreCase("SaveEtikettFrame"))
		return getTheDataForSaveFile("etk");
	if (dialog.equalsIgnoreCase("OpenFileFrame"))
		return getTheDataForOpenFile("");
	if (dialog.equalsIgnoreCase("OpenBriefFrame"))
		return getTheDataForOpenFile("brf");
	if (dialog.equalsIgnoreCase("OpenEtikettFrame"))
		return getTheDataForOpenFile("etk");
	if (dialog.equalsIgnoreCase("TwnNetzplanFrame"))
		return getTheDataForNetzplanBearbeiten();
	if (dialog.equalsIgnoreCase("StatistikFarbenBearbeitenFrame"))
		return getStatistikParameter().getTheDataForStatistikFarbenBearbeiten();
	//
	if (dialog.equalsIgnoreCase("UpdateVersionFrame"))
		return getTheDataForUpdateVersion();
	if (dialog.equalsIgnoreCase("UpdateVersionForCustomerFrame"))
		return getTheDataForUpdateVersionForCustomer();
	//
	return super.getTheDataFor(dialog);
	}
/**
 * These three dialogs need the sender to build the status view. Every other dialog is handed to
 * the string-based dispatcher.
 */
public ParameterHashtable getTheDataFor (XmlMessage xmlMessage) {
	if (xmlMessage.getDialog().equalsIgnoreCase(
		"AppServerNachrichtSendenAuswahlFrame"))
		return getTheDataForAppServerNachrichtSendenAuswahl(xmlMessage);
	if (xmlMessage.getDialog().equalsIgnoreCase("AppserverStatiFrame"))
		return getStati(xmlMessage.getSender()).getTheDataForAppserverStati(
			getApplicationServer().getKomponente().getZugriffslogik().getShadows());
	if (xmlMessage.getDialog().equalsIgnoreCase("AppserverOutFrame"))
		return getStati(xmlMessage.getSender()).getDataForAppserverOut("users");
	return getTheDataFor (xmlMessage.getDialog());
	}
/**
 * The table is built from the project info, a login decision and an error text. Setting userCount
 * to 1 also closes logins and fixes the company date.
 */
public ParameterHashtable getTheDataForAnmeldung() {
	ParameterHashtable result;
	MsDate date;
	int userCount;
	String errorString;
	//
	result = new ParameterHashtable(
		new String[] {
			"Datum", 
			"firmentagesdatum",
			"Boolean",
			"queryLogin",
			"String",
			"errorString"});
	// The project info brings in "queryComplete", which is read further down; without this merge
	// that lookup has nothing to read.
	result.addTable(out_getProjectInfo());

	// Login is allowed only when the user count is within the licensed workplaces and the server
	// currently permits logins.
	userCount = getApplicationServer().getUserCount();
	result.putBoolean(
		"queryLogin",
		userCount <= TwnAllDescription.getDescription().getArbeitsplätze() &&
		ApplicationServer.getTheApplicationServer().queryLogInPossible());
	
	// The error checks run in order and later ones overwrite earlier ones, so "server start not
	// complete" takes precedence over the user-limit message.
	errorString = "";
	if (!ApplicationServer.getTheApplicationServer().queryLogInPossible())
		errorString = "Es werden Systemarbeiten durchgeführt!";
	// The message reports userCount - 1: with 5 workplaces and a count of 6, login is refused and
	// the text shows 5.
	if (userCount > TwnAllDescription.getDescription().getArbeitsplätze()) {
		errorString = "Maximale Anzahl Benutzer(" + (userCount - 1) + ") eingeloggt!";
		}
	if ((MsSystem.queryVisualAge() == false)
		&& (result.getBoolean("queryComplete").get() == false))
		errorString = "Serverstart noch nicht abgeschlossen!";
	result.putString("errorString", errorString);
	
	date = new MsDate();
	// With a count of exactly 1, further logins are closed here. They are reopened when the portal
	// data is fetched in getTheDataForTeamworkNetPortal. The date becomes the demo start date in
	// demo mode, or today otherwise.
	if (userCount == 1) {
		ApplicationServer.getTheApplicationServer().queryLogInPossible(false);
		if (MsSystem.queryDemo())
			date = TwnAllDescription.getDemoStartDatum();
		else
			date = new MsDate("today");
		}
	result.putDatum("firmentagesdatum", date);
	return result;
	}
/**
 * User names go out with a default selection, the matching ids as a parallel list, and an empty
 * input text for the message.
 */
public ParameterHashtable getTheDataForAppServerNachrichtSendenAuswahl(XmlMessage xmlMessage) {
	ParameterHashtable result;
	AppserverStati stati;
	//
	result = new ParameterHashtable(
		new String[] {
			"NamedObjectIds",
			"alleUser",
			"NamedObjectId",
			"user",
			"NamedObjectIds",
			"alleIds",
			"String",
			"input"});
	stati = getStati(xmlMessage.getSender());
	result.putNamedObjectIdsAndId(
		"alleUser",
		"user",
		stati.getNamesAsNamedObjectIds());
	result.putNamedObjectIds(
		"alleIds",
		stati.getIdsAsNamedObjectIds());
	result.putString("input", "");
	return result;
	}
public ParameterHashtable getTheDataForBereicheAuswählen() {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"XmlElement",
			"tree"});
	result.putXmlElement(
		"tree",
		bereicheAsXml());
	return result;
	}
/**
 * Blocks logins and sets the flag. Both stay in effect until storeTheDataForDatensicherung resets
 * them.
 */
public ParameterHashtable getTheDataForDatensicherung() {
	queryDataOperations = true;
	// keine loginmöglichkeit während der datensicherung
	ApplicationServer.getTheApplicationServer().queryLogInPossible(false);
	return Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern();
	}
/**
 * Width and height are the plan's maximum column and maximum level, sent next to its XML form.
 */
public ParameterHashtable getTheDataForNetzplanBearbeiten() {
	ParameterHashtable result;
	TwnNetzplan netzplan;
	int hoehe, breite;
	//
	result = new ParameterHashtable(
		new String[] {
			"XmlElement",
			"netzplan",
			"Integer",
			"breite",
			"Integer",
			"höhe"});
	netzplan = new TwnNetzplan();
	netzplan.initTest();	
	result.putXmlElement("netzplan", netzplan.asXmlElement());
	breite = netzplan.calcMaxColumn();
	hoehe = netzplan.calcMaxLevel();
	result.putInteger("breite", breite);
	result.putInteger("höhe", hoehe);
	return result;
	}
/**
 * Sends the matching files and an empty selection; no filename field, unlike the save dialog.
 */
public ParameterHashtable getTheDataForOpenFile(String type) {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"NamedObjectIds",
			"files",
			"NamedObjectId",
			"file"});
	result.putNamedObjectIds(
		"files",
		getFilesAsNamedObjectIds(type));
	result.putNamedObjectId(
		"file",
		new NamedObjectId());
	return result;
	}
/**
 * When a profile was just stored, it is sent as the selection and newProfil is cleared, so only
 * the next fetch selects it. Otherwise putNamedObjectIdsAndId picks the selection from the list.
 */
public ParameterHashtable getTheDataForProfileBearbeiten() {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"NamedObjectIds",
			"alleBenutzerrechteProfile",
			"NamedObjectId",
			"benutzerrechteProfile"});
	if (newProfil == null) {
		result.putNamedObjectIdsAndId(
			"alleBenutzerrechteProfile",
			"benutzerrechteProfile",
			getAktiveProfile().asTableIds());
		}
	else {
		result.putNamedObjectIds(
			"alleBenutzerrechteProfile",
			getAktiveProfile().asTableIds());
		result.putNamedObjectId(
			"benutzerrechteProfile",
			newProfil.asNamedObjectId());
			newProfil = null;
		}
	return result;
	}
/**
 * Same file list as the open dialog, plus an empty "filename" that storeTheDataForSaveFile prefers
 * over the selected file.
 */
public ParameterHashtable getTheDataForSaveFile(String type) {
	//type "brf"
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"NamedObjectIds",
			"files",
			"NamedObjectId",
			"file",
			"String",
			"filename"});
	result.putNamedObjectIds(
		"files",
		getFilesAsNamedObjectIds(type));
	result.putNamedObjectId(
		"file",
		new NamedObjectId());
	result.putString(
		"filename",
		"");
	return result;
	}
/**
 * Collects the current configuration for editing. storeTheDataForSystemParameter writes the same
 * keys back.
 */
public ParameterHashtable getTheDataForSystemParameter() {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"String",
			"appServer",
			"String",
			"hostName",
			"NamedObjectIds",
			"protocols",
			"NamedObjectId",
			"protocol",
			"String",
			"rootPath",
			"String",
			"appName",
			"Integer",
			"ftpPort",
			"String",
			"documentRoot",
			"Boolean",
			"queryEnableRootPath",
			"Boolean",
			"queryShutDownAtMidnight"});
	result.putString("appServer", getAppServer());
	result.putString("hostName", MsSystem.getWebServer());
	result.putNamedObjectIds(
		"protocols",
		getProtocolsAsNamedObjectIds());
	result.putNamedObjectId(
		"protocol",
		getProtocolAsNamedObjectId());
	result.putInteger("ftpPort", getFtpPort());
	
	// The root path field is enabled only when a basic root path is configured.
	result.putBoolean(
		"queryEnableRootPath",
		MsSystem.getRootPathBasic() != null);
	result.putString("rootPath", getRootPath());
	result.putInteger("ftpPort", getFtpPort());
	result.putString("appName", getAppName());
	result.putString("documentRoot", getDocumentRoot());
	result.putBoolean(
		"queryShutDownAtMidnight",
		getGlobalParameter().getQueryShutDownAtMidnight());
	return result;
	}
/**
 * Reopens logins closed by the first login or a backup. It then returns the user's title, their
 * portal items and the user's right per tile and per system area.
 */
public ParameterHashtable getTheDataForTeamworkNetPortal() {
	ParameterHashtable result;
	//
	ApplicationServer.getTheApplicationServer().queryLogInPossible(true);
	result = new ParameterHashtable(
		new String[] {
			"String",
			"title",
			"NamedObjectIds",
			"portalItems"});
	result.putString(
		"title",
		getUserParameter(MsSystem.getCurrentThread().getTheUser().createObjectId()).getMyTitle());
	// The items are those of the user attached to the current thread.
	StartPortalItems items = getStartPortalItemsForUser();
	result.putNamedObjectIds(
		"portalItems",
		items.asNamedObjectIds("asStringForPortal"));
	// das Recht des Benutzers je Kachel, unter dem Framenamen (MsPortalPanel.setButtonEnabled)
	Rechte userRechte = getCurrentUser().getProfil().getRechte();
	// und fuer die Knoepfe System und Einstellungen unter dem Dialognamen ihres Bereichs
	getBereiche().getDefaultObject().getBereiche().getUserRights(result, userRechte);
	// Items without an area, or whose area is flagged deleted, add no right entry. The rest add
	// their right string under the area's frame name.
	for (int i = 0; i < items.size(); i++) {
		Bereich bereich = items.get(i).getBereich();
		if (bereich != null && !bereich.getIsGelöscht().get())
			result.addString(bereich.getFrameName().get(), userRechte.search(bereich).getRecht().asRightString());
		}
	return result;
	}
public ParameterHashtable getTheDataForUpdateVersion() {
	return getTheDataForUpdateVersionBasic();
	}
/**
 * All three values come from the application server's latest version info as it stands, without
 * fetching anything.
 */
public ParameterHashtable getTheDataForUpdateVersionBasic() {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"String",
			"versionInfo",
			"String",
			"patchInfo",
			"Integer",
			"kBytes"});
	result.putString(
		"versionInfo",
		ApplicationServer.getTheApplicationServer().getLatestVersionInfo().getVersionInfo());
	result.putString(
		"patchInfo",
		ApplicationServer.getTheApplicationServer().getLatestVersionInfo().getPatchInfo());
	result.putInteger(
		"kBytes",
		ApplicationServer.getTheApplicationServer().getLatestVersionInfo().getKbytes());
	return result;
	}
/**
 * Refreshes the version info from the update server with the description's FTP login before the
 * shared builder reads it.
 */
public ParameterHashtable getTheDataForUpdateVersionForCustomer() {
	ApplicationServer.getTheApplicationServer().getLatestVersionInfoFromServer(
		TwnAllDescription.getDescription().getFtpLogIn(),
		TwnAllDescription.getDescription().getFtpPassword());
	return getTheDataForUpdateVersionBasic();
	}
/**
 * Returns an empty table rather than failing when the current user has no parameter object.
 */
public ParameterHashtable getTheDataForUserParameter() {
	UserParameterClient userParameter;
	//
	userParameter = getUserParameter();
	if (userParameter == null)
		return new ParameterHashtable();
	else
		return userParameter.getTheDataForUserParameter();
	}
/**
 * Same select-then-clear handling as getTheDataForProfileBearbeiten, using newUser set by
 * storeTheDataForUserstamm.
 */
public ParameterHashtable getTheDataForUserstamm() {
	ParameterHashtable result;
	//
	result = new ParameterHashtable(
		new String[] {
			"NamedObjectIds",
			"UserDaten",
			"NamedObjectId",
			"user"});
	if (newUser == null)
		result.putNamedObjectIdsAndId(
			"UserDaten",
			"user",
			getUsers().getUsers().asTableIds());
	else {
		result.putNamedObjectIds(
			"UserDaten",
			getUsers().getUsers().asTableIds());
		result.putNamedObjectId(
			"user",
			newUser.asNamedObjectId());
			newUser = null;
		}
	return result;
	}
/**
 * An empty collection first gets a client parameter entry. When exactly one entry exists it is
 * returned for every userId; only with two or more is the id actually searched.
 */
public UserParameterClient getUserParameter(ObjectId userId) {
	if (getAlleUserParameter().isEmpty())
		getAlleUserParameter().createUserParameterForClient();
	if (getAlleUserParameter().size() == 1) {
		return getAlleUserParameter().first();
		}
	else
		return getAlleUserParameter().searchUserId(userId);
	}
public UserPortalTypen getUserPortalTypen() {
	return userPortalTypen;
	}
/**
 * The default right from getCreate is returned when the area name is unknown or any lookup throws.
 * The exception is only logged.
 */
public BereichsRecht getUserRight(ObjectId userObjectId, String bereichName) {
	BereichsRecht result;
	Profil profil;
	Rechte rechte;
	Bereich bereich;
	Recht recht;
	//
	result = getBereichsRechte().getCreate();
	try {
		profil = null;
		// Id 0 stands for the admin user's profile; any other id is looked up and cast to User.
		if (userObjectId.getIdAsInt() == 0)
			profil = getUsers().getAdmin().getProfil();
		else
			profil = ((User) getApplicationServer().getTheObject(userObjectId)).getProfil();
		rechte = profil.getRechte();
		bereich = getBereiche().search(bereichName);
		if (bereich != null) {
			recht = rechte.search(bereich);
			result = recht.getRecht();
			}
		} catch (Exception e) {
		MsSystem.printStackTrace(e, "getUserRight");
		}
	return result;
	}
/**
 * Returns the name of the user's right for the dialog's area. If the profile has no right for it,
 * the profile's first right (index 0) is used instead. On an exception "rechte" is left unfilled.
 */
public ParameterHashtable getUserRight(XmlMessage xmlMessage) {
	ParameterHashtable result;
	ObjectId userObjectId;
	Profil profil;
	Rechte rechte;
	MsString dialog;
	Bereich bereich;
	Recht recht;
	//
	result = new ParameterHashtable(new String[] {"String", "rechte"});
	try {
		userObjectId = xmlMessage.getObjectId("user");
		dialog = xmlMessage.getString("dialog");
		profil = null;
		if (userObjectId.getIdAsInt() == 0)
			profil = getUsers().getAdmin().getProfil();
		else
			profil = ((User) getApplicationServer().getTheObject(userObjectId)).getProfil();
		rechte = profil.getRechte();
		bereich = getBereiche().search(dialog);
		recht = rechte.search(bereich);
		if (recht == null) {
			recht = rechte.get(0); //keine Rechte definiert
			result.putString("rechte", recht.getRecht().getName());
			}
		else
			result.putString("rechte", recht.getRecht().getName());
		} catch (Exception e) {
		MsSystem.printStackTrace(e, "getUserRight");
		}
	return result;
	}
public Users getUsers() {
	return users;
	}
/**
 * Copies every user except the first one (index 0) into a new list.
 */
public Users getUsersWithoutDefault() {
	Users result;
	//
	result = new Users(parent());
	for (int i = 1; i < getUsers().size(); i++) {
		result.add(getUsers().get(i));
		}
	return result;
	}
/**
 * Checks the login in the message's first child and reports the result as XML. Deleted or unknown
 * names fall back to one built-in name and password pair that maps to the admin id.
 */
public XmlElement handleGetAndConfirmUserID(XmlMessage xmlMessage) {
	XmlElement result;
	XmlElement child;
	String userID;
	String username;
	String passwort;
	User user;
	String error;
	MsDate date;
	XmlElement versionElement;
	//
	result = new XmlElement("user");
	userID = "";
	error = "";
	child = xmlMessage.getXmlElement("theMessage").getChild(0);
	username = child.getValue("username");
	child.getValue("version");
	passwort = child.getValue("passwort");
	//user hashtable durchlaufen und user vergleichen
	user = getUsers().getUsers().detectUser(username);
	if (user == null || user.getIsGelöscht().get()) {
		if (username.equals("meta") && passwort.equals("<ADMIN_PASSWORD>"))
			userID = getUsers().getAdmin().getObjectId().toString();
		else
			error = "Benutzername " + username + " unbekannt!";
		}
	else {
		// A matching password records the sending client on the user and commits it immediately.
		if (user.getPasswort().equals(passwort)) {
			userID = user.getObjectId().toString();
			user.setClient(xmlMessage.getClient());
			user.updateAndCommit();
			}
		else
			error = "Kennwort ungültig!";
		}
	// The date checks run after the password check and can replace its result. A correct password
	// with an expired version gives userOK false while userID stays filled.
	if (!child.getValue("firmentagesdatum").equals("")) {
		date = child.getDate("firmentagesdatum");
		if (TwnAllDescription.getDescription().queryVersionAbgelaufen(date))
			error = "Teamworknet Version ist abgelaufen!";
		else if (!ApplicationServer.getTheApplicationServer().out_queryTagesdatumInGeschäftsjahren(date))
			error = "Datum fällt in kein Geschäftsjahr!";
		}
	// "userOK" is true only when no error text was set.
	result.addXmlElement("userOK", "" + error.equalsIgnoreCase(""));
	result.addXmlElement("userID", userID);
	result.addXmlElement( "userName", username);
	result.addXmlElement( "error", error);
	// User parameters are appended whenever an id was found, even if a later date check produced
	// an error.
	if (!userID.equals("")) {
		getUserParameter(new ObjectId(userID)).appendToXmlElement(result);
		}
	versionElement = result.appendXmlElement("version");
	TwnAllDescription.getDescription().appendAsXmlTo(versionElement);
	return result;
	}
/**
 * Registers this object as the static instance and replaces every collection with a new empty one
 * owned by this object. Calling it again drops all previously loaded content.
 */
public void initialize() {
	stammdaten = this;

	rechte = new Rechte(this);
	users = new Users(this);
	profile = new Profile(this);
	bereiche = new Bereiche(this);
	bereichsRechte = new BereichsRechte(this);
	startPortalItems = new StartPortalItems(this);
	userPortalTypen = new UserPortalTypen(this);
	alleUserParameter = new AlleUserParameter(this);
	statistikParameter = new StatistikParameter(this);
	}
public boolean isQueryDataOperations() {
	return queryDataOperations;
	}
void newMethod() {
	}
/**
 * Returns the application server's project info; getTheDataForAnmeldung reads "queryComplete" from
 * it.
 */
public ParameterHashtable out_getProjectInfo() {
	ParameterHashtable aTable;
	//
	aTable = new ParameterHashtable(
		new String[] {"String", "name", "Boolean", "queryComplete"});
	return getApplicationServer().getProjectInfo();
	}
public void progress(String message, int progressValue) {
	}
public MsBoolean queryShutDownAtMidnight() {
	return getGlobalParameter().getQueryShutDownAtMidnight();
	}
public void queryShutDownAtMidnight(MsBoolean queryShutDownAtMidnight) {
	getGlobalParameter().setQueryShutDownAtMidnight(queryShutDownAtMidnight);
	}
/**
 * Appends the given entries to the existing collection, whereas the AlleUserParameter overload
 * replaces the collection itself.
 */
public void setAlleUserParameter(MsCollection alleUserParameter) {
	this.alleUserParameter.addAll(alleUserParameter);
	}
public void setAlleUserParameter(AlleUserParameter alleUserParameter) {
	this.alleUserParameter = alleUserParameter;
	}
public void setQueryDataOperations(boolean queryDataOperations) {
	this.queryDataOperations = queryDataOperations;
	}
/**
 * Appends, like setAlleUserParameter(MsCollection); the typed overload below swaps the whole
 * collection.
 */
public void setStartPortalItems(MsCollection startPortalItems) {
	this.startPortalItems.addAll(startPortalItems);
	}
public void setStartPortalItems(StartPortalItems startPortalItems) {
	this.startPortalItems = startPortalItems;
	}
public void setStatistikParameter(StatistikParameter statistikParameter) {
	this.statistikParameter = statistikParameter;
	}
public void startProgress(String message, int maxValue) {
	}
/**
 * The first three names are compared exactly and the rest ignore case. All three save dialogs
 * share one storer because the target filename comes from the table.
 */
public void storeTheDataFor(String dialog, ParameterHashtable aTable) {
	MsSystem.println("Stammdaten storeTheDataFor: " + dialog);
	if (dialog.equals("NeuerUserstammFrame"))
		storeTheDataForUserstamm(aTable);
	else if (dialog.equals("NeuesProfilFrame"))
		storeTheDataForNeuesProfil(aTable);
	else if (dialog.equals("BereichAuswue4hlenFrame"))
		storeTheDataForBereichAuswählen(aTable);
	else if (dialog.equalsIgnoreCase("GlobalParameterFrame"))
		getGlobalParameter().storeTheDataForGlobalParameter(aTable);
	else if (dialog.equalsIgnoreCase("MyTeamworkNetFrame"))
		storeTheDataForMyTeamworkNet(aTable);
	else if (dialog.equalsIgnoreCase("SystemParameterFrame"))
		storeTheDataForSystemParameter(aTable);
	else if (dialog.equalsIgnoreCase("SystemDatensicherungFrame"))
		storeTheDataForDatensicherung(aTable);
	else if (dialog.equalsIgnoreCase("SaveFileFrame"))
		storeTheDataForSaveFile(aTable);
	else if (dialog.equalsIgnoreCase("SaveBriefFrame"))
		storeTheDataForSaveFile(aTable);
	else if (dialog.equalsIgnoreCase("SaveEtikettFrame"))
		storeTheDataForSaveFile(aTable);
	else if (dialog.equalsIgnoreCase("StatistikFarbenBearbeitenFrame"))
		storeTheDataForStatistikFarbenBearbeiten(aTable);
	else
		super.storeTheDataFor(dialog, aTable);
	}
public void storeTheDataForBereichAuswählen(ParameterHashtable aTable) {
	//keine aktion notwendig
	}
/**
 * Names are copied pairwise up to the shorter length. With three backups and two names, the third
 * keeps its name. Afterwards the list is serialized, the flag cleared and logins reopened.
 */
public void storeTheDataForDatensicherung(ParameterHashtable aTable) {
	NamedObjectIds tempNamedObjectIds;
	int size;
	//
	tempNamedObjectIds = aTable.getNamedObjectIds("names");
	size = Math.min(Datensicherungen.getDatensicherungen().size(), tempNamedObjectIds.size());
	for (int i = 0; i < size; i++) {
		Datensicherungen.getDatensicherungen().get(i).setName(tempNamedObjectIds.get(i).getName());
		}
	Datensicherungen.getDatensicherungen().serialize();
	queryDataOperations = false;
	ApplicationServer.getTheApplicationServer().queryLogInPossible(true);
	}
/**
 * The title goes to the current user's parameter object, which is then written to the database.
 */
public void storeTheDataForMyTeamworkNet(ParameterHashtable aTable) {
	getUserParameter().setMyTitle(aTable.getString("title"));
	getUserParameter().updateDatabase();
	}
/**
 * The new profile's parent is the one chosen in the dialog, whereas
 * storeTheDataForProfilSpeichernUnter always uses the default profile.
 */
public void storeTheDataForNeuesProfil(ParameterHashtable aTable) {
	Profil parentRechteprofil;
	//
	parentRechteprofil = (Profil) aTable.getTheObjectFromNamedObjectId("parentRechteprofil");
	storeTheDataForProfil(aTable, parentRechteprofil);
	}
/**
 * Setting newProfil here is what makes the next ProfileBearbeiten fetch select the new profile.
 */
public void storeTheDataForProfil(ParameterHashtable aTable, Profil parentRechteprofil) {
	newProfil = getProfile().newItem(parentRechteprofil);
	newProfil.storeTheDataForProfil(aTable);
	}
public void storeTheDataForProfilSpeichernUnter(ParameterHashtable aTable) {
	Profil parentRechteprofil;
	//
	parentRechteprofil = getProfile().getDefaultObject();
	storeTheDataForProfil(aTable, parentRechteprofil);
	}
/**
 * An empty "filename" falls back to the name of the selected file. Any failure, including a
 * rejected name, is only logged.
 */
public void storeTheDataForSaveFile(ParameterHashtable aTable) {
	// Legt die Datei "filename" (sonst die gewählte) im documents Verzeichnis an, Inhalt "text"
	String name = aTable.getString("filename").get();
	if (name.length() == 0)
		name = aTable.getNamedObjectId("file").getName();
	try {
		new File(MsSystem.getDocumentsPathLocal()).mkdirs();
		// Resolving the canonical path and requiring its parent to be the documents directory
		// rejects names that contain separators or ".." and so would land elsewhere.
		File target = new File(MsSystem.getDocumentsPathLocal() + name).getCanonicalFile();
		if (!new File(MsSystem.getDocumentsPathLocal()).getCanonicalFile().equals(target.getParentFile()))
			throw new java.io.IOException("Ungültiger Dateiname: " + name);
		java.io.FileOutputStream out = new java.io.FileOutputStream(MsSystem.getDocumentsPathLocal() + name);
		// A missing "text" key writes an empty file. Content is encoded as UTF-8.
		out.write((aTable.containsKey("text") ? aTable.getString("text").get() : "").getBytes("UTF-8"));
		out.close();
		} catch (Exception e) {
		MsSystem.printStackTrace(e, "storeTheDataForSaveFile");
		}
	}
/**
 * Clients are told to reset their statistic colours before the new colours are stored.
 */
public void storeTheDataForStatistikFarbenBearbeiten(ParameterHashtable aTable) {
	getApplicationServer().sendBroadcast("resetStatistikFarben");
	getStatistikParameter().storeTheDataForStatistikFarbenBearbeiten(aTable);
	}
/**
 * Each value is written to the configuration file, and root path, application name and FTP port
 * are also applied to the running system.
 */
public void storeTheDataForSystemParameter(ParameterHashtable aTable) {
	MsSystem.updatePropertyAndWriteToCfg("appServer", aTable.getString("appServer").get());
	MsSystem.updatePropertyAndWriteToCfg("webServer", aTable.getString("hostName").get());
	MsSystem.updatePropertyAndWriteToCfg("protocol", aTable.getNamedObjectId("protocol").getObjectId().getName());
	// Backslashes are doubled before writing, and the same is done for documentRoot below.
	String rootPath = MsString.toDoubleBackslash(aTable.getString("rootPath").get());
	MsSystem.updatePropertyAndWriteToCfg("rootPath", rootPath);
	// An empty root path becomes null, so getRootPath falls back to the general root path.
	if (rootPath.equals(""))
		MsSystem.setRootPath(null);
	else
		MsSystem.setRootPath(rootPath);
	MsSystem.updatePropertyAndWriteToCfg("appName", aTable.getString("appName").get());
	MsSystem.setApplicationName(aTable.getString("appName").get());
	MsSystem.updatePropertyAndWriteToCfg("ftpPort", aTable.getInteger("ftpPort").toString());
	MsSystem.setPatchPort(aTable.getInteger("ftpPort").get());
	MsSystem.updatePropertyAndWriteToCfg("documentRoot", MsString.toDoubleBackslash(aTable.getString("documentRoot").get()));
	getGlobalParameter().setQueryShutDownAtMidnight(aTable.getBoolean("queryShutDownAtMidnight"));
	getGlobalParameter().updateDatabase();
	}
/**
 * The application server is told about the new user before its data is stored, and newUser makes
 * the next Userstamm fetch select it.
 */
public void storeTheDataForUserstamm(ParameterHashtable aTable) {
	newUser = getUsers().newItem();
	getApplicationServer().out_createUser(newUser);
	newUser.storeTheDataForUserstamm(aTable);
	}

/**
 * Die Stammdaten sind das oberste Objekt der Systemobjekte: ihre Listen und Sortierfolgen legt das
 * Komponentenobjekt (der Applicationserver) an.
 */
public Liste createNewListe(MsObject komponentenObject, ObjectId objectId, MsObject listenObjectParent) {
	return getKomponentenObject().createNewListe(komponentenObject, objectId, listenObjectParent);
	}
/**
 * Like createNewListe, this hands creation to the component object together with the given
 * parents.
 */
public Sortierfolge createNewSortierfolge(MsObject komponentenObject, MsObject sortierfolgenObject, MsObject sortierfolgenObjectParent) {
	return getKomponentenObject().createNewSortierfolge(komponentenObject, sortierfolgenObject, sortierfolgenObjectParent);
	}
}
