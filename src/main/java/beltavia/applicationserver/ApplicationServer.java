package beltavia.applicationserver;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import beltavia.system.AllDialogShadows;
import beltavia.system.ImportedKomponente;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.FTPConnectionPassive;
import beltavia.system.MsDate;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.database.SqlDatabase;
import beltavia.system.ftpserver.FtpPatcher;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Der Applicationserver: nimmt auf dem Standardport die Verbindungen der Clients und
 * Komponenten an und leitet jede Nachricht nach ihrem Empfaenger weiter.
 * Antworten an "Forward from Stack" gehen den Weg ihrer Anfrage zurueck (je chainID).
 * Er haelt die Datenbank der Stammdaten und startet seine Komponente mit der
 * ApplicationServerZugriffslogik im eigenen Prozess.
 */
public class ApplicationServer extends MsKomponentenObject {
	public static final String FORWARD = "Forward from Stack";
	protected static ApplicationServer theApplicationServer;
	protected Vector handlers = new Vector();
	protected Hashtable forwardStacks = new Hashtable();
	protected boolean queryLogInPossible = true;
	protected boolean queryComplete = false;
	protected int clientNr = 0;
	protected ServerSocket serverSocket;
	protected ApplicationServerKomponente komponente;
	protected static FtpPatcher patchServer;

public ApplicationServer() {
	super();
	theApplicationServer = this;
}
public static ApplicationServer getTheApplicationServer() {
	return theApplicationServer;
}
public static void main(String[] args) throws Exception {
	final ApplicationServer server = new ApplicationServer();
	server.start();
	// beim Beenden werden die gepufferten Aenderungen geschrieben
	Runtime.getRuntime().addShutdownHook(new Thread() {
		public void run() {
			server.stop();
		}
	});
	System.out.println("ApplicationServer gestartet auf Port " + MsSystem.getStandardPort());
}
/**
 * Oeffnet die Datenbank, laedt die Stammdaten, startet die Komponente und nimmt Verbindungen an.
 */
public void start() throws IOException {
	MsSystem.initProperties();
	database = new SqlDatabase(this, "applicationserver");
	MsSystem.setDatabase(database);
	MsSystem.setKomponentenObject(this);
	// die Notizen der Systemdialoge (MsObject.getAlleNotizen)
	MsSystem.setAlleNotizen(getAlleNotizen());
	StammdatenTables.addTablesTo(database);
	StammdatenTables.loadOrCreate(database);
	loadListenAndSortierfolgen();
	komponente = new ApplicationServerKomponente(this);
	komponente.initForInternExecution(this);
	String zugriffslogik = komponente.getZugriffslogik().getName();
	for (int i = 0; i < 200 && searchHandler(zugriffslogik) == null; i++)
		sleep(50);
	komponente.sendCompleteAndGo();
	serverSocket = new ServerSocket(MsSystem.getStandardPort());
	Thread accept = new Thread("ApplicationServer accept") {
		public void run() {
			acceptConnections();
		}
	};
	accept.setDaemon(true);
	accept.start();
	startPatchServer();
}
/**
 * Laedt die Listen und Sortierfolgen der Systemobjekte (MsObject.getListenFor, getSortierfolgenFor)
 * aus der Datenbank: beim Start und nach dem Zurueckspielen einer Datensicherung.
 */
public void loadListenAndSortierfolgen() {
	getListen().fillFrom(database.createAndLoadAll("Liste", ""));
	getSortierfolgen().fillFrom(database.createAndLoadAll("Sortierfolge", ""));
}
protected void acceptConnections() {
	while (!serverSocket.isClosed()) {
		try {
			Socket socket = serverSocket.accept();
			RemoteObjectHandler handler = new RemoteObjectHandler(this, socket);
			handler.initUser();
			handler.setDaemon(true);
			handler.start();
		} catch (IOException e) {
			if (!serverSocket.isClosed())
				MsSystem.printStackTrace(e, "ApplicationServer accept");
		}
	}
}
/**
 * Der Patchserver fuer die Client-Updates laeuft auf dem Patchport. Hochgeladene Sicherungen
 * (Datensicherungen.uploadData) legt er im spool-Verzeichnis unter dem DocumentRoot ab.
 */
protected void startPatchServer() {
	if (patchServer != null)
		return;
	try {
		new File(MsSystem.getSpoolPathLocal()).mkdirs();
		patchServer = FtpPatcher.startPatchServer();
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "ApplicationServer startPatchServer");
	}
}
/**
 * Schliesst den Port und alle Verbindungen.
 */
public void stop() {
	try {
		if (serverSocket != null)
			serverSocket.close();
	} catch (IOException e) {
	}
	Object[] all = handlers.toArray();
	for (int i = 0; i < all.length; i++)
		((RemoteObjectHandler) all[i]).close();
	database.commit();
	database.close();
}
public void addHandler(RemoteObjectHandler handler) {
	handlers.add(handler);
}
public void removeHandler(RemoteObjectHandler handler) {
	if (handlers.remove(handler) && handler.isLoggedIn())
		MsAppserverLogFile.getAppserverLogFile().loglnDate("Abmeldung: " + handler.getClientName());
	// die Dialoge eines abgemeldeten Clients halten keine Objekte mehr
	if (komponente != null)
		komponente.getZugriffslogik().getShadows().removeShadows(handler.getClientName());
	synchronized (forwardStacks) {
		Object[] stacks = forwardStacks.values().toArray();
		for (int i = 0; i < stacks.length; i++)
			((Stack) stacks[i]).remove(handler);
	}
}
/**
 * Die Verbindung mit diesem Namen, gross und klein gleich.
 */
public RemoteObjectHandler searchHandler(String name) {
	Object[] all = handlers.toArray();
	for (int i = 0; i < all.length; i++)
		if (((RemoteObjectHandler) all[i]).hasName(name))
			return (RemoteObjectHandler) all[i];
	return null;
}
public static boolean isApplicationServer(String receiver) {
	return "applicationServer".equalsIgnoreCase(receiver);
}
/**
 * Leitet eine Nachricht der Verbindung from weiter.
 */
public void route(RemoteObjectHandler from, XmlMessage message) {
	String receiver = message.getReceiver();
	if (message.isAnswer() && FORWARD.equals(receiver)) {
		RemoteObjectHandler to = popForward(message.getChainID());
		if (to == null) {
			MsSystem.printError("ApplicationServer: kein Weg zurueck fuer " + message.infoString());
			return;
		}
		message.setReceiver(to.getClientName());
		to.send(message);
		return;
	}
	if (message.isRequest() && !from.isComponent() && !queryLizenzErlaubt(message)) {
		from.send(createAnswerWithError("Die Lizenz erlaubt keine Anfrage ausser der Anmeldung: " + message.getTheMessage(), message));
		return;
	}
	if (isApplicationServer(receiver)) {
		handleMessage(from, message);
		return;
	}
	RemoteObjectHandler to = searchHandler(receiver);
	if (to == null) {
		if (message.isRequest())
			from.send(createAnswerWithError("Kein Empfaenger: " + receiver, message));
		else
			MsSystem.printError("ApplicationServer: kein Empfaenger " + receiver + " fuer " + message.getTheMessage());
		return;
	}
	if (message.isRequest())
		pushForward(message.getChainID(), from);
	to.send(message);
}
/**
 * Gewaehrt die Lizenz keinen Arbeitsplatz (Stammdaten.getTheDataForAnmeldung) oder ist die Version
 * heute abgelaufen (Stammdaten.handleGetAndConfirmUserID), bedient der Server einen Client nur bei
 * der Anmeldung: die Daten des AnmeldungFrame und dessen Anfragen an den Applicationserver.
 */
protected boolean queryLizenzErlaubt(XmlMessage message) {
	TwnAllDescription lizenz = TwnAllDescription.getDescription();
	if (lizenz.getArbeitsplätze() > 0 && !lizenz.queryVersionAbgelaufen(new MsDate("today")))
		return true;
	if ("AnmeldungFrame".equals(message.getDialog()))
		return true;
	return isApplicationServer(message.getReceiver()) && java.util.Arrays.asList(new String[] {
		"login", "loginNewName", "getAndConfirmUserID", "checkVersion", "getFtpPort", "endFileTransfer"}).contains(message.getTheMessage());
}
protected void pushForward(String chainID, RemoteObjectHandler from) {
	synchronized (forwardStacks) {
		Stack stack = (Stack) forwardStacks.get(chainID);
		if (stack == null) {
			stack = new Stack();
			forwardStacks.put(chainID, stack);
		}
		stack.push(from);
	}
}
protected RemoteObjectHandler popForward(String chainID) {
	synchronized (forwardStacks) {
		Stack stack = (Stack) forwardStacks.get(chainID);
		if (stack == null || stack.isEmpty())
			return null;
		RemoteObjectHandler to = (RemoteObjectHandler) stack.pop();
		if (stack.isEmpty())
			forwardStacks.remove(chainID);
		return to;
	}
}
public XmlMessage createAnswerWithError(String statusComment, XmlMessage request) {
	XmlMessage answer = XmlMessage.createAnswer(request, request.getTheMessage(), new ParameterHashtable());
	answer.setErrorStatus(statusComment);
	return answer;
}
/**
 * Nachrichten an den Applicationserver selbst: die Anmeldung der Verbindung gleich, alle anderen
 * in einem eigenen Thread, der den Benutzer des Clients kennt.
 */
protected void handleMessage(final RemoteObjectHandler from, final XmlMessage message) {
	String name = message.getTheMessage();
	if (name.equals("login") || name.equals("loginNewName")) {
		login(from, message);
		return;
	}
	if (name.equals("appendName")) {
		from.addName(message.getSender());
		return;
	}
	if (!message.isRequest())
		return;
	MessageAtWorkInServer.ServerThread thread = new MessageAtWorkInServer.ServerThread(new Runnable() {
		public void run() {
			XmlMessage answer;
			try {
				answer = answerRequest(from, message);
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "ApplicationServer " + message.getTheMessage());
				answer = createAnswerWithError("Fehler bei " + message.getTheMessage(), message);
			}
			if (answer != null) {
				answer.setSender("ApplicationServer");
				from.send(answer);
			}
		}
	});
	thread.setMessageAtWork(message);
	thread.start();
}
/**
 * Die Verbindung bekommt ihre senderID: eine Komponente ihren Namen, ein Client
 * "Client: " + Adresse + "-" + Datum-Nummer.
 */
protected synchronized void login(RemoteObjectHandler from, XmlMessage message) {
	String senderID;
	boolean isComponent = "true".equals(message.getAttribText("isComponent"));
	if (message.getTheMessage().equals("loginNewName"))
		senderID = message.getAttribText("newName");
	else if (isComponent)
		senderID = message.getSender();
	else
		senderID = "Client: " + clientAddress(from) + "-" + new java.text.SimpleDateFormat("MM.dd.yy-HH:mm").format(new java.util.Date()) + "-" + (++clientNr);
	from.setComponent(isComponent);
	from.addName(senderID);
	from.setLoggedIn(true);
	MsAppserverLogFile.getAppserverLogFile().loglnDate("Anmeldung: " + senderID);
	ParameterHashtable parms = new ParameterHashtable("String", "senderID");
	parms.putString("senderID", senderID);
	XmlMessage answer = XmlMessage.createAnswer(message, "login", parms);
	answer.setSender("applicationServer");
	from.send(answer);
}
protected String clientAddress(RemoteObjectHandler handler) {
	if (handler.socket == null)
		return "localhost";
	return handler.socket.getInetAddress().toString();
}
protected XmlMessage answerRequest(RemoteObjectHandler from, XmlMessage message) throws IOException {
	String name = message.getTheMessage();
	Stammdaten stammdaten = Stammdaten.getStammdaten();
	if (name.equals("getAndConfirmUserID")) {
		XmlMessage answer = XmlMessage.createAnswer(message, name, stammdaten.handleGetAndConfirmUserID(message));
		// the dialogs the client opened before name his user from now on (MsZugriffslogik.setRights)
		AllDialogShadows shadows = komponente.getZugriffslogik().getShadows();
		if (shadows.queryShadowsFor(message.getClient()))
			shadows.searchShadows(message.getClient()).setUser(userName(message));
		return answer;
	}
	if (name.equals("getUsername")) {
		ParameterHashtable parms = new ParameterHashtable("String", "userName", "ObjectId", "userID");
		MsFound found = stammdaten.getUsers().searchClient(message.getString("client").get());
		if (found.isNil()) {
			parms.putString("userName", "");
			parms.putObjectId("userID", new ObjectId());
		} else {
			parms.putString("userName", ((User) found.result()).getName());
			parms.putObjectId("userID", ((User) found.result()).getObjectId());
		}
		return XmlMessage.createAnswer(message, name, parms);
	}
	if (name.equals("getUserRights")) {
		// a portal hands them on to its access logic, which names its client's user by them
		// (DialogShadows.setUserRights)
		ParameterHashtable rights = stammdaten.getUserRight(message);
		rights.description("String", "User");
		rights.putString("User", userName(message));
		return XmlMessage.createAnswer(message, name, rights);
	}
	if (name.equals("checkVersion")) {
		ParameterHashtable parms = new ParameterHashtable(new String[] {"Boolean", "clientVersionOk", "Boolean", "serverVersionOk"});
		parms.putBoolean("clientVersionOk", MsSystem.getVersion().getNummer().equals(message.getString("clientVersion").get()));
		// fragt die Anmeldung danach, ist der Server aktuell, solange der Update-Server nichts anbietet
		boolean queryCheckServerVersion = message.getBoolean("queryCheckServerVersion").get();
		if (queryCheckServerVersion)
			getLatestVersionInfoFromServer(beltavia.system.TwnAllDescription.getDescription().getFtpLogIn(), beltavia.system.TwnAllDescription.getDescription().getFtpPassword());
		parms.putBoolean("serverVersionOk", !queryCheckServerVersion || getLatestVersionInfo().getKbytes() == 0);
		return XmlMessage.createAnswer(message, name, parms);
	}
	if (name.equals("getFtpPort")) {
		ParameterHashtable parms = new ParameterHashtable("Integer", "port");
		parms.putInteger("port", MsSystem.getPatchPort());
		return XmlMessage.createAnswer(message, name, parms);
	}
	if (name.equals("endFileTransfer"))
		return XmlMessage.createAnswer(message, name, new ParameterHashtable());
	if (name.equals("getStatistikParameter"))
		return XmlMessage.createAnswer(message, name, stammdaten.getStatistikParameter().getAsParameterHashtable());
	if (name.equals("queryOneAndOnlyUser")) {
		ParameterHashtable parms = new ParameterHashtable("Boolean", "queryOneAndOnlyUser");
		parms.putBoolean("queryOneAndOnlyUser", getUserCount() == 1);
		return XmlMessage.createAnswer(message, name, parms);
	}
	if (name.equals("getPatchData"))
		return getPatchData(from, message);
	if (name.equals("saveAllData") || name.equals("loadAllData") || name.equals("uploadAllData"))
		return new DatensicherungAuftrag(from, message).answer();
	if (name.equals("completeAndGo")) {
		queryComplete = true;
		return null;
	}
	if (name.equals("loadingProgress") || name.equals("componentReady"))
		return null;
	return createAnswerWithError("Unbekannte Anfrage an den Applicationserver: " + name, message);
}
/**
 * Der Name des Benutzers, der sich ueber den Client der Nachricht angemeldet hat, sonst leer.
 */
protected String userName(XmlMessage message) {
	MsFound found = Stammdaten.getStammdaten().getUsers().searchClient(message.getClient());
	return found.isNil() ? "" : ((User) found.result()).getName().get();
}
/**
 * Die angemeldeten Clients: je Client die senderID als Schluessel und der Benutzername als Wert.
 */
public ParameterHashtable getClientList(String sender) {
	ParameterHashtable table = new ParameterHashtable();
	Object[] all = handlers.toArray();
	for (int i = 0; i < all.length; i++) {
		RemoteObjectHandler handler = (RemoteObjectHandler) all[i];
		if (!handler.isClient())
			continue;
		String userName = handler.getClientName();
		MsFound found = Stammdaten.getStammdaten().getUsers().searchClient(handler.getClientName());
		if (!found.isNil())
			userName = ((User) found.result()).getName().get();
		table.description("String", handler.getClientName());
		table.putString(handler.getClientName(), userName);
	}
	return table;
}
/**
 * Die Anfragen, deren Antwort noch aussteht: je chainID die Verbindungen, an die sie zurueckgeht.
 */
public String getForwardInfo() {
	StringBuffer info = new StringBuffer();
	synchronized (forwardStacks) {
		Object[] chainIDs = forwardStacks.keySet().toArray();
		for (int i = 0; i < chainIDs.length; i++) {
			Stack stack = (Stack) forwardStacks.get(chainIDs[i]);
			if (stack.isEmpty())
				continue;
			info.append(chainIDs[i]).append(":");
			for (int s = 0; s < stack.size(); s++)
				info.append(" ").append(((RemoteObjectHandler) stack.get(s)).getClientName());
			info.append("\n");
		}
	}
	return info.toString();
}
/**
 * Die Zahl der angemeldeten Clients, der anfragende eingeschlossen.
 */
public int getUserCount() {
	int count = 0;
	Object[] all = handlers.toArray();
	for (int i = 0; i < all.length; i++)
		if (((RemoteObjectHandler) all[i]).isClient())
			count++;
	return count;
}
public ParameterHashtable getProjectInfo() {
	ParameterHashtable info = new ParameterHashtable(new String[] {"String", "name", "Boolean", "queryComplete"});
	info.putString("name", MsSystem.getProperty("appName", "teamworknet"));
	info.putBoolean("queryComplete", queryComplete);
	return info;
}
public boolean queryLogInPossible() {
	return queryLogInPossible;
}
public void queryLogInPossible(boolean b) {
	queryLogInPossible = b;
}
/**
 * Ein neuer Benutzer wird sofort in der Datenbank angelegt.
 */
public void out_createUser(User user) {
	user.updateAndCommit();
}
/**
 * Schickt das Kommando an alle angemeldeten Clients.
 */
public void sendBroadcast(String command) {
	Object[] all = handlers.toArray();
	for (int i = 0; i < all.length; i++) {
		RemoteObjectHandler handler = (RemoteObjectHandler) all[i];
		if (!handler.isClient())
			continue;
		XmlMessage message = new XmlMessage("ApplicationServer", handler.getClientName(), "command", command, new ParameterHashtable());
		handler.send(message);
	}
}
/**
 * Die Geschaeftsjahre fuehrt die Buchhaltung, die nicht in diesem Code ist: ohne sie liegt jedes
 * Datum in einem Geschaeftsjahr.
 */
public boolean out_queryTagesdatumInGeschäftsjahren(MsDate date) {
	return true;
}
/**
 * Das Verzeichnis des Update-Servers, in dem er seine Dateien anbietet.
 */
protected static final String PATCH_DATA = "patchData";
/**
 * Was getLatestVersionInfoFromServer zuletzt vom Update-Server erfahren hat.
 */
protected VersionInfo latestVersionInfo;
/**
 * Die neueste Version ist die, die der Update-Server zuletzt angeboten hat; vorher die laufende,
 * solange im Patchverzeichnis nichts Neueres liegt.
 */
public VersionInfo getLatestVersionInfo() {
	if (latestVersionInfo != null)
		return latestVersionInfo;
	File patch = new File(MsSystem.getPatchPath());
	long bytes = 0;
	File[] files = patch.listFiles();
	for (int i = 0; files != null && i < files.length; i++)
		bytes += files[i].length();
	return new VersionInfo(MsSystem.getVersion().infoString(), patch.getPath(), (int) (bytes / 1024));
}
/**
 * Holt vom Update-Server (ftpAdress, ftpTeamworknetPort), was er in PATCH_DATA anbietet: die
 * Dateien mit ihrer Groesse und deren Summe in KBytes. Ohne Zugangsdaten, bei abgelehnter
 * Anmeldung oder ohne Server nennt der Versionstext den Fehler, und es gibt nichts zu holen.
 */
public void getLatestVersionInfoFromServer(String ftpLogIn, String ftpPassword) {
	latestVersionInfo = new VersionInfo("Keine Zugangsdaten fuer den Update-Server", "", 0);
	if (ftpLogIn == null || ftpLogIn.equals("")) {
		MsSystem.printError("ApplicationServer getLatestVersionInfoFromServer: keine Zugangsdaten");
		return;
	}
	FTPConnectionPassive ftp = new FTPConnectionPassive();
	try {
		latestVersionInfo = new VersionInfo("Anmeldung am Update-Server abgelehnt", "", 0);
		if (!ftp.connect(MsSystem.getFtpAdress(), MsSystem.getFtpTeamworkNetPort()) || !ftp.login(ftpLogIn, ftpPassword))
			return;
		String[] lines = ftp.processFileListCommand("list " + PATCH_DATA).split("\n");
		// der Text zum Patch ist RTF (UpdateVersionPanel)
		StringBuffer files = new StringBuffer("{\\rtf1 ");
		long bytes = 0;
		for (int i = 0; i < lines.length; i++) {
			// Unix-Form: Art und Rechte, Links, Besitzer, Gruppe, Groesse, Monat, Tag, Zeit, Name
			String[] columns = lines[i].trim().split("\\s+", 9);
			if (lines[i].startsWith("-") && columns.length == 9) {
				bytes += Long.parseLong(columns[4]);
				files.append(columns[8]).append(": ").append(columns[4]).append(" Bytes\\par\n");
			}
		}
		int kBytes = (int) ((bytes + 1023) / 1024);
		latestVersionInfo = new VersionInfo("Der Update-Server bietet " + kBytes + " KB an", files.append("}").toString(), kBytes);
		ftp.logout();
	} catch (IOException e) {
		latestVersionInfo = new VersionInfo("Update-Server nicht erreichbar: " + e.getMessage(), "", 0);
	} finally {
		ftp.disconnect();
	}
}
/**
 * Holt die Dateien, die der Update-Server in PATCH_DATA anbietet, mit den Zugangsdaten der
 * Anfrage ins Patchverzeichnis; der Fortschritt geht in 100 jobProgress nach den Dateien. Das
 * Ende meldet jobFinished, ohne Zugangsdaten, bei abgelehnter Anmeldung oder ohne Server mit dem
 * Fehler.
 */
protected XmlMessage getPatchData(RemoteObjectHandler from, XmlMessage message) throws IOException {
	XmlMessage finished = new XmlMessage("ApplicationServer", message.getSender(), "request", "jobFinished", new ParameterHashtable());
	String username = message.getString("username").get();
	FTPConnectionPassive ftp = new FTPConnectionPassive();
	try {
		if (username.equals(""))
			finished.setErrorStatus("Keine Zugangsdaten fuer den Update-Server");
		else if (!ftp.connect(MsSystem.getFtpAdress(), MsSystem.getFtpTeamworkNetPort()) || !ftp.login(username, message.getString("password").get()))
			finished.setErrorStatus("Anmeldung am Update-Server abgelehnt");
		else {
			String[] files = ftp.listFiles(PATCH_DATA).split("\n");
			new File(MsSystem.getPatchPath()).mkdirs();
			for (int i = 0, steps = 0; i < files.length; i++) {
				if (files[i].trim().length() > 0)
					ftp.downloadFile(PATCH_DATA + "/" + files[i].trim(), MsSystem.getPatchPath() + files[i].trim());
				for (; steps < (i + 1) * 100 / files.length; steps++)
					from.send(new XmlMessage("ApplicationServer", message.getSender(), "request", "jobProgress", new ParameterHashtable()));
			}
			ftp.logout();
		}
	} catch (IOException e) {
		finished.setErrorStatus("Update-Server nicht erreichbar: " + e.getMessage());
	} finally {
		ftp.disconnect();
	}
	from.send(finished);
	return null;
}
public XmlElement createXmlForPrintJob(String name, XmlMessage message) {
	return new XmlElement(name);
}
/**
 * Stammdaten:1 ist das Stammdaten-Objekt des Servers, alle anderen kommen aus der Datenbank.
 */
public MsObject getTheObject(ObjectId obID) {
	if (obID != null && obID.getName().equalsIgnoreCase("Stammdaten"))
		return Stammdaten.getStammdaten();
	return super.getTheObject(obID);
}
public MsVersion getVersion() {
	return MsSystem.getVersion();
}
/**
 * Vor jedem Import (MsKomponente.importData): ein neuer ImportedKomponente liest aus dateiname,
 * mit einer ImportedClass je angemeldeter Tabelle (die Tabelle ImportItem meldet StammdatenTables
 * an).
 */
public void queryInitImportData(String dateiname) {
	setImportData(new ImportedKomponente(this, this, dateiname));
	importData.initItemsFromSqlTables();
}
protected static void sleep(int millis) {
	try {
		Thread.sleep(millis);
	} catch (InterruptedException e) {
	}
}
}
