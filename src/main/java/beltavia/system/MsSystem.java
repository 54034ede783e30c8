/*
 * Holds process-wide settings and helpers behind static methods, shared by the rest of the
 * program. Configuration comes from MsProperties, which getProperty loads on first use and falls
 * back to Java system properties. Paths, ports, protocol and the debug flag are built from that
 * configuration. Some getters (debug, tempPath, logFilePath, workPath, startLayout) keep their
 * first result for the life of the process, so later property changes do not reach them. Class and
 * ivar lookups go through component descriptions that are loaded on demand by
 * queryInitKomponenten. Per-name id counters, diagnostic output (console, error dialog, log file,
 * protocol file) and small string and number helpers share the same static state.
 */
package beltavia.system;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.Date;

import javax.swing.ImageIcon;

import beltavia.system.database.SqlDatabase;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.StammdatenClient;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Nearly all members are static and act on shared class fields; an instance is needed only for the
 * reflection helpers and for image icons from its own graphicsObjects.
 */
public class MsSystem extends MsAbstractObject {

	/**
	 * Returned unchanged by getVersion.
	 */
	protected static MsVersion _version = new MsVersion(MsSystem.class, "1.59", "13.12.2005");
	/**
	 * Shared thread registry; getInfoAsXmlElement appends its contents to the info element.
	 */
	protected static MsThreads threads = new MsThreads();


	/**
	 * Null until queryInitProperties or initProperties runs; getProperty triggers the load itself,
	 * so callers need no setup.
	 */
	protected static MsProperties properties;
	/**
	 * Overwritten on every getDocumentRootBasic call with the current property value.
	 */
	protected static String documentRoot;// welche ist vorrangiger?
	/**
	 * Set only through setRootPath; when non-null it takes priority over the rootPath property in
	 * getRootPathBasic.
	 */
	protected static String rootPath;// welche ist vorrangiger?
	protected static String appName;
	/**
	 * Cached by getLogFilePath on first call; later changes to the property are not seen.
	 */
	protected static String logFilePath;
	protected static String tempPath;
	protected static String workPath;	

	/**
	 * Recomputed whenever properties are loaded; defaults to true. printStackTrace reads it to
	 * decide whether to also write to the log file.
	 */
	private static boolean LOG_STACKTRACE;

	/**
	 * Fallback for getStandardPort when the port property is empty.
	 */
	protected static int DEFAULTPORT = 50101;
	/**
	 * Default for getPatchPort; setPatchPort changes it at runtime.
	 */
	protected static int PATCH_PORT = 50201;
	/**
	 * Threshold for println and printError: a message passes only if its level is at least this
	 * value. println uses level 100 and printError level 20, so with 20 both pass, while 50 would
	 * drop printError output but keep println.
	 */
	protected static int debugLevel = 20;

	/**
	 * Maps a name to its id counter, usually an MsInteger (maxId also accepts an IdTable). addId,
	 * newId and setMaxId create the table on demand; getId, initIdTable and maxId expect it to
	 * exist already.
	 */
	static MsHashtable ids;
	protected static MsHashtable javaTypenFor;

	/**
	 * Named client registry filled by addObject and read by getObject.
	 */
	static MsHashtable objects = new MsHashtable();

	static MsCopyPool copyPool = new MsCopyPool();
	/**
	 * Tri-state: null means the debug setting has not been decided yet; debug() fills it on first
	 * call, and setDebug(null) makes it decide again.
	 */
	protected static Boolean debug = null;
	protected static String applicationName;
	protected static DialogManager defaultDialogManager;
	protected static SystemOutDialog systemOutFrame;
	/**
	 * While null, appendProtokollLine does nothing; initProtokollFile sets it.
	 */
	static String protokollFileName;
	protected static SystemOutDialog errorOutFrame;
	static NamedObjectIds währungen;
	protected static MsKomponentenObject komponentenObject;
	/**
	 * Null until setDatabase. getDatabase substitutes a dummy, while getTheObject and
	 * getTransaction read this field directly.
	 */
	protected static SqlDatabase database;
	protected static Notizen notizen;
	/**
	 * Component descriptions behind every class and ivar lookup; created on demand by
	 * queryInitKomponenten.
	 */
	protected static TeamworkNetComponentDescriptions komponenten;
	private static boolean DEBUGDEFAULT = true;
	protected static LogFile logFile;
	protected static String startLayout;
	protected static boolean queryTrace = false;
	/**
	 * Replaced by initTracer; trace and getTracerAsParameterHashtable use whatever instance is
	 * current.
	 */
	protected static TwnTracer tracer = new TwnTracer();
	/**
	 * Per-instance icon source, so the getImageIcon methods need an MsSystem object.
	 */
	protected TwnGraphicsObjects graphicsObjects = new TwnGraphicsObjects();

public void action() {
	println("Action");
}
/**
 * Starts the counter for name at 0 on first use and then increments it, so the first call leaves
 * it at 1. The same MsInteger object is stored back, so the put only re-stores it.
 */
public static void addId(String name, int maxIdAsInt){
	if (ids == null) ids = new MsHashtable();
	if (!ids.containsKey(name)) ids.put(name, new MsInteger(0));
	MsInteger maxId = (MsInteger)ids.get(name);
	maxId.increment();
	ids.put(name, maxId);
}
public static void addObject(String name, MsClient object){
	objects.put(name, object);
}
/**
 * Einheiten der versch. Systeme
 */
public static NamedObjectIds alleMengenEinheiten() {
	return MsEinheit.getEinheiten().asNamedObjectIds();
}
/**
 * GesamtPreisEinheiten
 */
public static NamedObjectIds allePreisEinheiten() {
	return MsPreisEinheit.getAlleEinheiten().asNamedObjectIds();
}
public static NamedObjectIds alleWährungen() {
	if (währungen == null) initWährungen();
	return währungen;
}
/**
 * Opens, appends to and closes the file on each call. Seeking to the current length makes the
 * write an append. Each char is written as its low byte only, and lines end with CR LF. An
 * IOException is reported on the console and then dropped.
 */
public static void appendProtokollLine(String s){
	if (protokollFileName ==null) return;
	try {
		RandomAccessFile logFile = new RandomAccessFile(protokollFileName,"rw");
		logFile.seek(logFile.length());
		for(int i=0; i<s.length(); i++){
			logFile.writeByte(s.charAt(i));
		}
		logFile.writeByte('\r');
		logFile.writeByte('\n');
		logFile.close();
	} catch (IOException e) {System.out.println("Error writing: "+s);}
}
/**
 * The array is one longer than the number of separators, so empty fields are kept. With ',' and
 * "a,,b" there are two separators and the result is "a", "", "b". An empty string gives a single
 * "".
 */
public static String[] asSubstrings(char c, String s){
	// gibt zeichen von/bis zwischen den Chars als String zurück
	String[] substrings = new String[occurencesOf(c,s)+1];
	int start = 0;
	for(int i=0; i < substrings.length-1; i++){
		int end = s.indexOf(c,start);
		substrings[i] = s.substring(start,end);
		start = end+1;
	}
	substrings[substrings.length-1] = s.substring(start,s.length());
	return substrings;
}
/**
 * Splits on "\n"; a trailing newline adds no empty last line. "a\nb\n" gives "a","b", but "a\n\nb"
 * gives "a","","b", and an empty msg gives an empty array.
 */
public static String[] asSubstringsFrom(String msg){
	MsStrings strings = new MsStrings();
	for (int start = 0; start < msg.length();){
		int stop = msg.indexOf("\n",start);
		// letzte Zeile ohne abschließendes "\n"
		if (stop < 0) stop = msg.length();
		strings.add(msg.substring(start,stop));
		start = stop+1;
	}
	return strings.asStrings();
}
/**
 * Liefert Substrings ohne Blanks
 */
public static MsStrings asSubstringsSeparatedByBlanksOrTabs(String s){
	MsStrings strings = new MsStrings();
	int start = 0;
	boolean lastIsBlank = false;
	// "ERECHNUNG   PROTOKOLL"
	for(int i=0; i<s.length(); i++){
		if(s.charAt(i) <= 32){
			if (!lastIsBlank){
				strings.add(new MsString(s.substring(start,i)));
				lastIsBlank = true;
				start = i;
			} else start = i;
		} else {
			if (lastIsBlank) start++;
			lastIsBlank = false;
		}
	}
	if(start<s.length())strings.add(new MsString(s.substring(start,s.length())));
	return strings;
}
public static String asXmlString(String s){
	return MsXmlObject.asXmlString(s);
}
/**
 * Folds the two-argument gcd over the array: {12,18,8} gives gcd(12,18)=6, then gcd(6,8)=2. An
 * empty array throws ArrayIndexOutOfBoundsException on the first read.
 */
public static int calcGcd(int[] zahlen){
	int ggt = zahlen[0];
	if (zahlen.length==1) return ggt;
	for(int i=1; i<zahlen.length; i++) ggt = MsSystem.calcGcd(ggt,zahlen[i]);
	return ggt;
}
/**
 * Euclid's algorithm by recursion: (18,12) becomes (12,6), then (6,0), which returns 6. Java's %
 * keeps the sign of the dividend, so negative inputs can give a negative result.
 */
public static int calcGcd(int m, int n){
	if( n == 0 ) return m;
	else return( calcGcd(n, m%n));
}
/**
 * Requires errorOutFrame to exist, for example after getErrorOutFrame or setErrorOutFrame.
 */
public static void closeErrorFrame(){
	errorOutFrame.dispose();
}
/**
 * Replaces the global dialog manager that getDefaultDialogManager and getDialogManager return.
 */
public static DialogManager createDialogManager(String newDialogName){
	defaultDialogManager = new DialogManager(newDialogName);
	return defaultDialogManager;
}
/**
 * A log path equal to "tempDir" (ignoring case) selects a temp file with suffix "_stack" and
 * extension "txt". Otherwise "_stack.txt" is appended to the configured path.
 */
public static void createLogFile() {
	if (getLogFilePath().equalsIgnoreCase("tempDir") ){
		logFile = new LogFile();
		logFile.createTempFile("_stack","txt");
	} else logFile = new LogFile(getLogFilePath()+"_stack.txt");
}
/**
 * The separator placed after the app name is "/" only when the protocol is http; otherwise it is
 * the platform file separator.
 */
public static String createRootPath(){
	return createWebserverRootPath()+MsString.queryAppendFileSeparator(getAppName(), getSeparator(getProtocol().equalsIgnoreCase("http"))).get();
}
/**
 * The app name is appended as given, followed by one separator, with no check for a separator it
 * may already end with.
 */
public static String createRootPath(String appServer,String webServer, String documentRoot,String appName, boolean http, boolean file, boolean local){
	return createWebserverRootPath(appServer, webServer, documentRoot, http, file, local)  + appName + getSeparator(http);
} 
public static String createRootPath(String appServer,String webServer, String appName, boolean http, boolean file, boolean local){
	return createWebserverRootPath(appServer, webServer, http, file, local)  + appName + getSeparator(http);
}
/**
 * Passes the protocol as three flags; an unknown protocol sets none of them and so yields an http
 * URL.
 */
public static String createWebserverRootPath(){
	String protocol = getProtocol();
	return createWebserverRootPath(	getAppServer(), getWebServerOrAppServer(),
										protocol.equals("http"),protocol.equals("file"),
										protocol.equals("local"));
}
/**
 * Alternativ Methode, um mittels ohne Parameterübergabe optional local laufen zu können 
 */
public static String createWebserverRootPath(String appServer,String webServer, String documentRoot, boolean http, boolean file, boolean local){
	if(local) return "file:///"+documentRoot;
	String typ = "http://";
	if (file){
		if (MsSystem.isLinuxPlatform())typ = "file:///"; // Linux
		else typ = "file:///\\\\";
	}
	if (file || webServer.trim().equals(""))typ= typ + appServer + getSeparator(http);
	else typ = typ  + webServer + getSeparator(http);
	return typ;
}
/**
 * Same rules as the overload above, except that local takes its path from getDocumentRootBasic.
 */
public static String createWebserverRootPath(String appServer, String webServer, boolean http, boolean file, boolean local) {
	if(local) return "file:///"+getDocumentRootBasic();
	String typ = "http://";
	if (file){
		if (MsSystem.isLinuxPlatform())typ = "file:///"; // Linux
		else typ = "file:///\\\\";
	}
	if (file || webServer.trim().equals("")) typ = typ + appServer + getSeparator(http);
	else typ = typ  + webServer + getSeparator(http);
	return typ;
}
public static String createWebserverRootPathTyp(){
	return createWebserverRootPathTyp(getProtocol().equals("file"),getProtocol().equals("local"));
}
/**
 * Gives only the scheme prefix; on non-Linux platforms the file scheme is followed by two
 * backslashes.
 */
public static String createWebserverRootPathTyp(boolean file, boolean local){
	if(local) return "file:///";
	String typ = "http://";
	if (file){
		if (MsSystem.isLinuxPlatform())typ = "file:///"; // Linux
		else typ = "file:///\\\\";
	}
	return typ;
}
/**
 * Decides once and caches the answer. queryVisualAge forces true. Otherwise the "debug" property
 * (default "false") is parsed by new Boolean(String), which is true only for "true" in any case.
 */
public static boolean debug(){
	if (debug != null) return debug.booleanValue();
	if (queryVisualAge()) debug = new Boolean(true);
	else { 
		String debugProperty = getProperty("debug","false");
		if (debugProperty != null) debug = new Boolean(debugProperty);
		else debug = new Boolean(DEBUGDEFAULT);
	}
	return debug.booleanValue();
}
/**
 * Removes only the first occurrence: '-' in "a-b-c" gives "ab-c". A missing char returns the text
 * unchanged.
 */
public static String deleteChar(char c, String expression){
	StringBuffer sb = new StringBuffer(expression);
	if(expression.indexOf(c) >=0) sb.deleteCharAt(expression.indexOf(c));
	return sb.toString();
}
/**
 * Division rounded toward positive infinity: (7,2) gives 4 and (6,2) gives 3. For (-7,2) Java
 * truncates to -3 and the remainder -1 is not positive, so -3 stays. A zero divisor returns the
 * dividend.
 */
public static int divPlus(int dividend, int devisor) {
	if(devisor == 0) return dividend;
	if (dividend % devisor > 0) return (dividend / devisor)+1;
	else return (dividend / devisor);
}
public static void error( String errorMsg) {
	printError(errorMsg);
}
public static String fromXmlString(String s){
	return MsXmlObject.fromXmlString(s);
}
/**
 * Speicher freigeben
 */
public static void fullGc() {
	Runtime system = Runtime.getRuntime();
	long freeMemoryOld;
	long freeMemoryNew = system.freeMemory();
	// wiederholen, solange noch Speicher frei wird
	do {
		freeMemoryOld = freeMemoryNew;
		system.runFinalization();
		system.gc();
		freeMemoryNew = system.freeMemory();
	} while (freeMemoryNew > freeMemoryOld);
}
/**
 * Returns the used bytes (total minus free) measured after the full collection.
 */
public static long gc(){
	fullGc();
	println("freeMem after gc: "+Runtime.getRuntime().freeMemory() + " total: "+Runtime.getRuntime().totalMemory() + " used: "+(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory()));
	return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
}
public static Notizen getAlleNotizen() {
	return notizen;
}
/**
 * Name der Applikation in: getProperty:"appName"
 */
public static String getAppName(){
	return getProperty("appName","teamworknet");
}
public static String getAppServer() {
	return getProperty("appServer","127.0.0.1");
}
/**
 * Default = null;
 */
public static Color getBackground(){
	return null;
}
/**
 * Unterverzeichnis für Binaries
 */
public static String getBinSubDir() {
	if (isMacPlatform()) return "java/";
	else return "bin/";
}
public static Color getButtonColorAbbrechen() {
	return Color.red;
}
public static Color getButtonColorAnwenden() {
	return Color.blue;
}
public static Color getButtonColorBearbeiten() {
	return Color.blue;
}
public static Color getButtonColorBeenden() {
	return new Color(231,156,2); 
}
public static Color getButtonColorDrucken() {
	return Color.magenta;
}
public static Color getButtonColorLöschen() {
	return Color.red;
}
public static Color getButtonColorNeu() {
	return new Color(50,200,50);
}
public static Color getButtonColorÜbernehmen() {
	return new Color(231,156,2);
}
/**
 * Loads the component descriptions first if they are not loaded yet.
 */
public static MsClassDescription getClassDescription(String klassenName){
	queryInitKomponenten();
	MsClassDescription classDescription = komponenten.getClassDescription(klassenName);
	return classDescription;
}
public static MsClassDescriptions getClassesFor(String componentName){
	queryInitKomponenten();

	// The component description is used directly, so componentName must be a known component.
	return komponenten.get(componentName).getClasses();
}
/**
 * Returns the part after the last '.', or the whole name when there is none.
 * "beltavia.system.MsString" gives "MsString".
 */
public static String getClassName(String className){
	return className.substring(className.lastIndexOf('.')+1, className.length());
}
/**
 * Looks first in the given component and then in the global descriptions. An empty result is
 * reported through printError but still returned as "".
 */
public static String getClassName(String klassenName, String componentName){
	queryInitKomponenten();
	MsString className =  komponenten.getClassDescription(klassenName, componentName).getName();
	if (className.get().equals(""))
			className = komponenten.getClassDescription(klassenName).getName();
	if (className.get().equals("")) printError("Class not Found; "+ klassenName + " in: "+componentName);
	return className.get();
}
public static String getClassOfIvar(String ivarName, String klassenName, String componentName){
	return getIvarClassName(ivarName, klassenName, componentName);
}
public static String getClientProgramPath(){
	if (queryVisualAge()) return "c:\\teamworknet\\";
	else return "";
}
public static MsComponentDescription getComponentDescription(String componentName){
	queryInitKomponenten();
	return komponenten.get(componentName);
}
/**
 * A pool set to null by setCopyPool is recreated here on the next access.
 */
public static MsCopyPool getCopyPool() {
	if (copyPool == null) initCopyPool();
	return copyPool;
}
public static MsThread getCurrentThread(){
	// The cast requires the caller to run on an MsThread; any other thread causes a
	// ClassCastException.
	return (MsThread)Thread.currentThread();
}
public static XmlMessage getCurrentXmlMessage(){
	return getCurrentThread().getMessageAtWork();
}
/**
 * The dummy is stored in the field, so later calls return the same dummy until setDatabase
 * replaces it.
 */
public static SqlDatabase getDatabase() {
	if (database == null) database = new SqlDummyDatabase();
	return database;
}
public static String getDataClassName(String klassenName){
	return klassenName;
}
public static String getDataClassName(String klassenName, String komponentenName){
	queryInitKomponenten();
	MsComponentDescription component = komponenten.get(komponentenName);
	return  component.getDataClassName(klassenName);
}
public static int getDebugLevel() {
	return debugLevel;
}
/**
 * Get Default DialogManager (global DialogManager)
 */
public static DialogManager getDefaultDialogManager() {
	return defaultDialogManager;
}
/**
 * Unlike getDefaultDialogManager, never returns null: a missing manager is created for "localhost"
 * and stored as the global one.
 */
public static DialogManager getDialogManager(){
	if(defaultDialogManager == null) return defaultDialogManager = new DefaultDialogManager("localhost");
	else return defaultDialogManager;
}

/**
 * Pfad des Docs Verzeichnis unter dem DocumentRoot
 */
public static String getDocsPath(){
	return getDocumentRoot()+"docs"+getFileSeparator();
}
/**
 * Pfad des globalen Docs Verzeichnis unter dem RootPath
 */
public static String getDocsPathGlobal(){
	return getRootPath()+"docs"+getFileSeparator();
}
/**
 * Liefert Pfad für das Produktions-Programm TeamworkNet
 */
public static String getDocumentRoot(){
	// The app name gets a trailing separator through queryAppendFileSeparator before it is
	// appended to the basic document root.
	return getDocumentRootBasic()+MsString.queryAppendFileSeparator(getAppName()).get();
}
public static String getDocumentRootBasic(){
	// Reads the property on every call and, as a side effect, stores the result in documentRoot
	// after the separator is added and double backslashes are removed.
	return documentRoot = MsString.removeDoubleBackslash(MsString.queryAppendFileSeparator(getProperty("documentRoot","C:\\Programme\\Apache Group\\Apache2\\htdocs\\")).get());
} 
/**
 * Pfad des globalen documents Verzeichnis unter dem RootPath
 */
public static String getDocumentsPathGlobal(){
	return getRootPath()+"documents"+getFileSeparator();
}
/**
 * Pfad der Doc Files unter dem DocumentRootPfad/documents
 */
public static String getDocumentsPathLocal(){
	return getDocumentRoot()+"documents"+getFileSeparator();
}
public static String getElementTyp(String klassenName){
	String r = getClassDescription(klassenName).getElementType().get();
	return r;
}
public static String getElementTyp(String klassenName, String componentName){
	String r = getClassDescription(klassenName).getElementTyp();
	return r;
}
public static SystemOutDialog getErrorOutFrame(){
	if(errorOutFrame == null) errorOutFrame = new SystemOutDialog(applicationName+" Errors",680,560);
	return errorOutFrame;
}
public static String getFileSeparator(){
	return System.getProperty("file.separator");
}
/**
 * Default = null;
 */
public static Color getForeground(){
	return null;
}
public static int getFrameScale(){
	return Stammdaten.getStammdaten().getUserParameter().getDialogSize().get();
}
public static String getFtpAdress() {
	return getProperty("ftpAdress","203.0.113.10");
}
/**
 * Einziger Account dieser Installation
 */
public static String getFtpLogIn() {
	if (queryVisualAge()) return "FTP_WORK_LOGIN";
	return getProperty("ftpLogIn","FTP_LOGIN");
}
/**
 * Einziger Account dieser Installation
 */
public static String getFtpPassword() {
	if (queryVisualAge()) return "FTP_WORK_PASSWORD";
	return getProperty("ftpPassword","FTP_PASSWORD");
}
public static int getFtpPort() {
	return new MsInteger(getProperty("ftpPort","21")).get();
}
/**
 * Remote Installation Port für gesamte TeamworkNet Installation
 */
public static int getFtpTeamworkNetPort() {
	return new MsInteger(getProperty("ftpTeamworknetPort","21")).get();
}
public static String getGlobalImagePath(){
	return getRootPath()+"images/";
}
/**
 * Pfad der Hilfe
 */
public static String getHelpPath(){
	return getRootPath()+"help/teamworknet.hs";
}
public static String getHostName() {
	return getProperty("appServer","localhost");
}
public static MsInteger getId(Class klasse, int anIdAsInt){
	// Class.toString yields "class " or "interface " plus the full name, so these keys differ from
	// keys built from a plain class name.
	return getId(klasse.toString(),anIdAsInt);
}
public static MsInteger getId(Class klasse, MsInteger anId){
	return getId(klasse.toString(),anId);
}
public static MsInteger getId(String name, int anIdAsInt){
	return getId(name,new MsInteger(anIdAsInt));
}
public static MsInteger getId(String name, MsInteger anId){
	// Returns the stored counter object itself, not a copy, so incrementing it changes the table.
	// Returns null for an unknown name.
	return (MsInteger)ids.get(name);
}
public static MsHashtable getIds() {
	return ids;
}
public ImageIcon getImageIcon(String relativeDirectory, String imageName){
	return graphicsObjects.getIcon(relativeDirectory, imageName);
}
public ImageIcon getImageIcon(String alternateDirectory, String relativeDirectory, String imageName){
	return graphicsObjects.getIcon(alternateDirectory,relativeDirectory, imageName);
}
/**
 * Liefert Systeminformationen (Version, Pfade, Debug, Speicher, Threads) als XmlElement
 */
public static XmlElement getInfoAsXmlElement(String version){
		XmlElement info = new XmlElement("Info",version);
		info.addXmlElement("JavaVersion","Java Version: "+getPropertyJavaVersion());
		info.addXmlElement("UserDir","user.dir: "+System.getProperty("user.dir"));
		info.addXmlElement("JavaVendor","java.vendor: "+System.getProperty("java.vendor"));
		info.addXmlElement("OsName","os.name: "+System.getProperty("os.name"));
		info.addXmlElement("ApplicationServerIP","ApplicationserverIP: "+getAppServer());
		info.addXmlElement("PORT","PORT: "+getStandardPort());
		info.addXmlElement("WebServerIP","WebserverIP: "+getWebServerOrAppServer());
		info.addXmlElement("FtpPORT","Client-Update Port: "+getPatchPort());
		info.addXmlElement("Protocol","Protocol: "+getProtocol());
		info.addXmlElement("DocumentRoot","Documentroot: "+getDocumentRoot());
		info.addXmlElement("workPath","WorkPath: "+MsSystem.getWorkPath());
		info.addXmlElement("tempPath","TempPath: "+MsSystem.getTempPath());
		info.addXmlElement("logFilePath","LogfilePath: "+MsSystem.getLogFilePath());
		info.addXmlElement("LOG_STACKTRACE","LOG_STACKTRACE: "+queryLogStacktrace());
		info.addXmlElement("debug","Debug: "+debug);
		info.addXmlElement("MultiUserCheck","MultiUserCheck: "+queryMultiUserCheck());
		info.addXmlElement("Memory","Memory: "+getMemoryAsString());
		MsSystem.fullGc();
		info.addXmlElement("Memory"," nach GC: "+getMemoryAsString());
		threads.appendAsXmlTo(info);
		return info;
}
public static MsClassDescription getIvarClassDescription(String ivarName, String klassenName, String componentName){
	return getClassDescription(getIvarClassName(ivarName, klassenName, componentName));
}
public static String getIvarClassName(String ivarName, String klassenName){
	queryInitKomponenten();
	String ivarTyp = komponenten.getIvarTyp(ivarName, klassenName);
	return ivarTyp;
}
/**
 * Tries the component first and then the global lookup; an empty type is reported through
 * printError and returned as "".
 */
public static String getIvarClassName(String ivarName, String klassenName, String componentName){
	queryInitKomponenten();
	String ivarTyp = komponenten.getIvarTyp(ivarName, klassenName, componentName);
	if (ivarTyp.equals(""))
		ivarTyp = komponenten.getIvarTyp(ivarName, klassenName);
	if (ivarTyp.equals("")) printError("MsSystem -  getIvarClassName: Ivar not Found; "+ ivarName + " class: "+klassenName+" in: "+componentName);
	return ivarTyp;
}
public static String getIvarTyp(String ivarName, String klassenName){
	queryInitKomponenten();
	String ivarTyp = komponenten.getIvarTyp(ivarName, klassenName);
	return ivarTyp;
}

/**
 * Vom Klassennamen zum Namen der Klassenbeschreibung
 */
public static String getKomponentenName(String ivarName, String klassenName){
		queryInitKomponenten();
		String klassenNameKomponente = getClassDescription(klassenName).getName().get();
		if (klassenNameKomponente.equals("")) printError("Ivar not Found; "+ ivarName + " class: "+klassenName);
		return klassenNameKomponente;
}
public static MsKomponentenObject getKomponentenObject(){
	return komponentenObject;
}
public static LogFile getLogFile() {
	if (logFile == null) createLogFile();
	return logFile;
}
public static String getLogFilePath(){
	if (queryVisualAge()) return "C:/teamworknet/log/";
	// The property value gets a trailing separator and is cached, so later property changes do not
	// apply.
	if (logFilePath == null) logFilePath=MsString.queryAppendFileSeparator(getProperty("logfilePath", "log")).get();
	return logFilePath;
}
public static String getMemoryAsString() {
	return " total: "+MsInteger.asStringWithPoints(Runtime.getRuntime().totalMemory())+" belegt: "+MsInteger.asStringWithPoints(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory()) +" frei: "+ MsInteger.asStringWithPoints(Runtime.getRuntime().freeMemory());
}
public static MsClient getObject(String name){
	// Logs the lookup at println level 100 before the cast; an unknown name returns null.
	println("MsSystem getObject: "+name+" - "+objects.get(name));
	return (MsClient)objects.get(name);
}
public static String getPatchPassword() {
	return getProperty("patchPassword","PATCH_PASSWORD");
}
public static String getPatchPath(){
	return getDocumentRoot()+"patch"+getFileSeparator();
}
/**
 * Remote PatchInstallation Port
 */
public static int getPatchPort() {
	// new Integer parses the string and the result is unboxed; a non-numeric value throws
	// NumberFormatException. setPatchPort changes the default used here.
	return new Integer(getProperty("ftpPort",""+PATCH_PORT));
}
public static String getPatchUsername() {
	return getProperty("patchUsername","PATCH_USER");
}
public static String getPdfStartCommand() 
{
  // Java evaluates the default argument first, so the client user parameters are read even when
  // the property is present.
  return getProperty("pdfStartCommand",
		  StammdatenClient.getStammdatenClient().getUserParameter().getPdfStartCommand().get() );
}
public static String getProgramPath(){
	if (queryVisualAge()) return "c:\\teamworknet\\";
	else return "";
}
/**
 * Liefert die Properties, lädt sie beim ersten Zugriff
 */
public static MsProperties getProperties(){
	queryInitProperties();
	return properties;
}
/**
 * Sucht zuerst in den Properties, dann unter den System.getProperties, erst dann wird der defaultWert
 * zurückgegeben;
 */
public static String getProperty(String key, String defaultValue){
	queryInitProperties();
	String property = properties.getProperty(key,defaultValue);
	if (!property.equals(defaultValue)) return property;
	else return System.getProperty(key,defaultValue);
}
public static String getPropertyJavaVersion(){
	return getProperty("java.version","???");
}
/**
 * System Eigenschaft Line Separator
 */
public static String getPropertyLineSeparator(){
	return System.getProperty("line.separator"); 
}
/**
 * Liefert das letzte Zeichen des Line Separators ("\n")
 */
public static char getPropertyLineSeparatorChar(){
	// Takes the last char, so "\r\n" gives '\n'.
	String lineSep = System.getProperty("line.separator");
	return lineSep.charAt(lineSep.length()-1);
}
public static String getProtocol(){
	return getProperty("protocol","local");
}
/**
 * Gesetzter rootPath, sonst Eintrag rootPath der Properties,
 * sonst zusammengesetzt aus Server und Applikationsname
 */
public static String getRootPath(){
	// getRootPathBasic is evaluated a second time when it is non-null.
	if (getRootPathBasic() == null) return createRootPath();
	else return getRootPathBasic();
}
/**
 * Als erstes wird geprüft ob schon einer gesetzt wurde,
 * dann ob rootPath in den Properties steht; sonst null
 */
public static String getRootPathBasic(){
	// A path set with setRootPath has double backslashes removed, while the property value is only
	// trimmed. An empty property gives null, which makes getRootPath build the path itself.
	if (rootPath != null) return MsString.removeDoubleBackslash(rootPath);
	else {
		String rootPathTmp = getProperty("rootPath","");
		if (rootPathTmp.length() > 0) return rootPathTmp.trim();
		return null;
	}
}
public static String getSaveDirPath() {
	return getDocumentRoot()+"saves"+getFileSeparator();
}
public static String getSeparator(boolean http){
	if (http) return "/";
	else return getFileSeparator();
}
public static String getShortElementTyp(String klassenName){
	return getClassDescription(klassenName).getShortElementType();
}
/**
 * Pfad des globalen Spool Verzeichnis
 */
public static String getSpoolPathGlobal(){
	// Always ends with "/", unlike the local spool path, which uses the platform separator.
	return getRootPath()+"spool"+getSeparator(true);
}
/**
 * Pfad des lokalen Spool Verzeichnis unter dem DocumentRoot
 */
public static String getSpoolPathLocal(){
	return getDocumentRoot()+"spool"+getFileSeparator();
}
public static String getSqlPath() {
	return getProperty("sqlPathRoot","C:\\Programme\\MySQl\\MySQl Server 4.1\\data\\");
}
/**
 * Matches on the short class name. MsParent and every unlisted class map to "objectId".
 * "beltavia.system.MsDate" gives "date".
 */
public static String getSqlTyp(String klassenName, String componentName){
	String className = getClassName(klassenName);
	if (className.equals("MsString"))
		return "string";
	else if (className.equals("MsInteger"))
		return "integer";
	else if (className.equals("MsDate"))
		return "date";
	else if (className.equals("MsFormat"))
		return "format";
	else if (className.equals("MsTime"))
		return "time";
	else if (className.equals("MsDateRange"))
		return "dateRange";
	else if (className.equals("MsTimeRange"))
		return "timeRange";
	else if (className.equals("MsFixedDecimal"))
		return "fixedDecimal";
	else if (className.equals("MsProzent"))
		return "prozent";	
	else if (className.equals("MsBoolean"))
		return "boolean";
	else if (className.equals("MsTelefon"))
		return "telefon";
	else if (className.equals("MsEmailAdresse"))
		return "email";
	else if (className.equals("MsAmount"))
		return "amount";
	else if (className.equals("MsPreis"))
		return "preis";
	else if (className.equals("MsMenge"))
		return "menge";
	else if (className.equals("MsCurrency"))
		return "currency";
	else if (className.equals("MsAnordnung"))
		return "anordnung";
	else if (className.equals("MsRange"))
		return "range";
	else if (className.equals("Zuschuss"))
		return "zuschuss";
	else if (className.equals("MsParent"))
		return "objectId";
	else if (className.equals("MsCollection"))
		return "collection";
	else
		return "objectId";
}
/**
 * An empty value falls back to DEFAULTPORT; a non-numeric value throws NumberFormatException from
 * parseInt.
 */
public static int getStandardPort(){
	String property = getProperty("port",String.valueOf(DEFAULTPORT));
	if(property.equals(""))return DEFAULTPORT;
	else return Integer.parseInt(property);
}
public static String getStartLayout() {
	if (startLayout == null) startLayout = getProperty("startLayout","com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	return startLayout;
}
public static String getTempDir() {
	return getTempPath();
}
public static String getTempPath(){
	// Decided once and cached. queryVisualAge selects a fixed directory; otherwise the tempPath
	// property with a separator appended.
	if (tempPath == null){
		if (queryVisualAge()) tempPath = "C:\\temp\\"; 	
		else tempPath=MsString.queryAppendFileSeparator(getProperty("tempPath", "temp")).get();
	}
	return tempPath;
}
public static MsObject getTheObject(ObjectId anId){
	// Uses the database field directly, so setDatabase must have been called; the object is
	// fetched and then loaded.
	MsObject theObject = database.getObject(anId);
	database.queryLoadObject(theObject);
	return theObject;
}
public static int getThreadPause(){
	return 200;
}
public static MsThreads getThreads(){
	return threads;
}
public static ParameterHashtable getTracerAsParameterHashtable(){
	if (tracer == null) return new ParameterHashtable();
	return tracer.getInfoAsParameterHashtable();
}
/**
 * Liefert nicht transaction, sondern je nach System das Transactionssystem 
 */
public static MsTransaction getTransaction(){
	// Transactions are looked up by the current thread's name, so each named thread has its own
	// transaction.
	return database.getTransactions().getTransaction(Thread.currentThread().getName());
}
public static MsVersion getVersion(){
	return _version;
}
public static String getWebServer() {
	return getProperty("webServer","");
}
public static String getWebServerOrAppServer() {
	if (getWebServer().equals("")) return getAppServer();
	else return getWebServer();
}
public static String getWorkDir() {
	// Cached on first call; the default is "work" plus the platform separator.
	if (workPath == null)workPath = getProperty("workPath","work"+getFileSeparator());
	return workPath;
}
public static String getWorkPath() {
	return getWorkDir();
}
public static String getXslPath(){
	return getDocumentRoot()+"xsl"+getFileSeparator();
}
public static void initCopyPool(){
	copyPool = new MsCopyPool();
}
public static void initDummyKomponenten(){
}
public static void initIdTable(String name){
	// Resets the counter to 0 and needs ids to exist already; the next addId or newId for the name
	// then yields 1.
	ids.put(name, new MsInteger(0));
}
public static void initJavaTypen() {
	javaTypenFor = new MsHashtable();
	javaTypenFor.put("MsString",new String[] {"String"});
	javaTypenFor.put("MsInteger",new String[] {"Integer","int"});
	javaTypenFor.put("MsBoolean",new String[] {"Boolean","boolean"});
	javaTypenFor.put("MsCollection",new String[] {"Collection"});
}
/**
 * Always builds a new set and shows it, unlike queryInitKomponenten, which builds it only when
 * none exists and does not show it.
 */
public static void initKomponenten(){
	komponenten = new TeamworkNetComponentDescriptions();
	komponenten.initAll();
	komponenten.show();
}
/**
 * Reloads unconditionally, so it replaces properties that queryInitProperties may have loaded
 * earlier.
 */
public static void initProperties(){
	properties = new MsProperties();
	properties.loadProperties();
	LOG_STACKTRACE = getProperty("LOG_STACKTRACE","true").equalsIgnoreCase("true");
}
public static void initProtokollFile(String protokollFileName) {
	// The name is stored before the file is opened, so appendProtokollLine is enabled even if the
	// truncation below fails.
	MsSystem.protokollFileName = protokollFileName;
	try {
		RandomAccessFile logFile = new RandomAccessFile(MsSystem.protokollFileName,"rw");
		logFile.setLength(0);
		String logTitle = "Protokoll";
		for(int i=0; i<logTitle.length(); i++) logFile.writeChar(logTitle.charAt(i));
		logFile.writeByte('\r');
		logFile.writeByte('\n');
		logFile.close();
	} catch (IOException e) {println("Error creating ProtokollFile: "+protokollFileName);}
}
/**
 * alle Files im Tempdir löschen
 */
public static void initTempDir() {
	// Deletes every file in the temp directory, which getTempDir resolves and caches.
	MsFile.deleteAlleFilesInDir(MsSystem.getTempDir());
}
public static void initTracer(){
	tracer = new TwnTracer();
}
/**
 * Währungen
 */
public static void initWährungen() {
	// Holds a single currency, "Euro" with id 1; alleWährungen builds this on its first call.
	währungen = new NamedObjectIds();
	währungen.newItem("Euro",1,"");
}
public static boolean isClassAbstract(String klassenName){
	return getClassDescription(klassenName).isAbstract();
}
public static boolean isClassCollection(String klassenName){
	return getClassDescription(klassenName).isCollection();
}
/**
 * Frage Klasse nach primitiv
 */
public static boolean isClassPrimitive(String klassenName){
	queryInitKomponenten();
	return komponenten.isPrimitive(klassenName);
}
/**
 * Linux Anpassugen vornehmen
 */
public static boolean isLinuxPlatform() {
	String osName = System.getProperty("os.name");
	if (osName != null && osName.startsWith("Linux"))	return true;
	return false;
}
/**
 * MacOS Anpassugen vornehmen
 */
public static boolean isMacPlatform() {
	String osName = System.getProperty("os.name");
	if (osName != null && osName.startsWith("Mac"))	return true;
	return false;
}
public static boolean isQueryTrace(){
	return queryTrace;
}
public static boolean isUnixPlatform() {
	// Anything that is neither Windows nor Mac counts as Unix, including a missing os.name
	// property.
	if(isWindowsPlatform() || isMacPlatform()) return false;
	else return true;
}
/**
 * Windows Anpassugen vornehmen
 * "Windows 98", "Windows NT", "Windows 2000", "Windows XP"
 */
public static boolean isWindowsPlatform() {
	String osName = System.getProperty("os.name");
	if (osName != null && osName.startsWith("Windows"))	return true;
	return false;
}
/**
 * Builds the table on first use; an unknown data type gives an empty array rather than null.
 */
public static String[] javaTypenFor(String dataTyp){
	if (javaTypenFor == null) initJavaTypen();
	if (javaTypenFor.containsKey(dataTyp)){
		return (String[])javaTypenFor.get(dataTyp);
	}else {
		return new String[0];
	}
}
public static void log(String s) {
	getLogFile().logln(s);
}
public static void main(String args[]){
	println(MsSystem.stringWithoutBlanks("12 seiten 1x9 A"));
}
/**
 * An entry may be a plain counter or an IdTable; an unknown name gives 0, and ids must not be
 * null.
 */
public static int maxId(String name){
	if (ids.containsKey(name)) {
		Object entry = ids.get(name);
		if (entry instanceof MsInteger) return ((MsInteger)entry).get();
		return ((IdTable)entry).getMaxId();
	}
	else return 0;
}
public static String maxSize(String s, int n){
	// Truncates to n chars: ("abcdef",3) gives "abc". Shorter text is returned as it is.
	if (s.length() >= n) {
		StringBuffer sb = new StringBuffer(s);
		sb.setLength(n);
		return sb.toString();
	}
	return s;
}
public Method[] methods(){
	return this.getClass().getMethods();
}
public Method[] methods(String name){
	return this.getClass().getMethods();
}
/**
 * Neue Id im IdHashtable
 */
public static MsInteger newId(String className) {
	// A class known to the database gets its id from there, using the short class name. Otherwise
	// the local counter is incremented, and a new MsInteger is returned so the caller cannot
	// change the counter.
	if (ids == null)ids = new MsHashtable(false);
	if (database != null && database.queryExists(className)) return database.newId(MsSystem.getClassName(className));
	if (!ids.containsKey(className)) ids.put(className, new MsInteger(0));
	MsInteger maxId = (MsInteger)ids.get(className);
	maxId.increment();
	ids.put(className, maxId);
	return new MsInteger(maxId.get());
}
void newMethod(){
}
/**
 * Counts non-overlapping matches by searching again just past each hit: ',' in "a,b,c" gives 2.
 */
public static int occurencesOf(char c, String s){
	int start=0, occurences = 0;
	while(start >= 0){
		start = s.indexOf(c,start);
		if(start < 0) return occurences;
		start++;
		occurences++;
	}
	return occurences;
}
public static void pause(int sec){
	// An empty counting loop, so the real pause depends on CPU speed; when queryVisualAge is true
	// the loop is one tenth as long.
	int base=300000;
	if (queryVisualAge()) base = base/10;
	for(int i=0; i<base*sec; i++);
}
/**
 * Repeated multiplication: (2,10) gives 1024. Any b of 0 or less gives 1, and int overflow wraps
 * silently.
 */
public static int power(int a, int b) {
	// wg 100%-Test schneller
	if (a==10 && b==2) return 100;
	int p = 1;
	for(int i=0; i<b;i++)p=p*a;
	return p;
}
public static void printError(int level, String txt) {
	// Nur für VisualAge
	if (!(debug() && queryVisualAge())) return;
	if (level < debugLevel)return;
	getErrorOutFrame().appendText(txt);
}
public static void printError( String txt) {
	printError(20,txt);
}
public static void println( int level, String message) {
	if (!debug())return;
	if (level < debugLevel)return;
	// Each line is prefixed with the time and the current thread, then printed to System.out.
	message = timeString()+": "+Thread.currentThread()+" - "+message;
	System.out.println(message);
}
public static void println(String message) {
	println(100,message);
}
/**
 * Writes to the console, to the error dialog (which appears only under printError's conditions)
 * and, when LOG_STACKTRACE is set, to the log file. A failure in the log file is caught so it
 * cannot hide the original exception.
 */
public static void printStackTrace(Exception e){
	e.printStackTrace();
	printError(MsError.displayStackTraceInformation(e, true));

	if(queryLogStacktrace()) {
		try{
			MsSystem.getLogFile().logln(MsError.displayStackTraceInformation(e, true));	
		} catch (Exception eLogFile) {
			System.out.println("Error by writing Log! "+eLogFile);}
	}
}
public static void printStackTrace(Exception e, String text){
	printError(text);
	printStackTrace(e);
}
public static boolean queryCheckServerVersion() {
	return new MsBoolean(getProperty("checkServerVersion","true")).get();
}
public static boolean queryDemo() {
	return TwnAllDescription.getDescription().queryDemo();
}
/**
 * Dialoge innerhalb des Haupt Frames nachschauen.
 */
public static boolean queryDialogsInFrame(){
	if(queryVisualAge()) return false;
	// The default is built from the client user parameters before the property lookup, so those
	// parameters must be available even when the property is set.
	String fSubDialog = getProperty("dialogFrame", StammdatenClient.getStammdatenClient().getUserParameter().queryFrame().toString());
	return fSubDialog.equalsIgnoreCase("true");
}
public static void queryInitKomponenten(){
	if(komponenten == null){
		komponenten = new TeamworkNetComponentDescriptions();
		komponenten.initAll();
	}
}
public static void queryInitProperties(){
	// The field is assigned before getProperty runs, so getProperty's own call to
	// queryInitProperties sees a non-null value and does not load again.
	if(properties == null){
		properties = new MsProperties();
		properties.loadProperties();
		LOG_STACKTRACE = getProperty("LOG_STACKTRACE","true").equalsIgnoreCase("true");
	}
}
public static boolean queryLogStacktrace(){
	return LOG_STACKTRACE;
}
public static boolean queryMonolith(){
	return true;
}
/**
 * Benutzer Template abgleichen
 */
public static boolean queryMultiUserCheck() {
	return getProperty("multiUserCheck","true").equalsIgnoreCase("true");
}
public static boolean queryStoring() {
	return new MsBoolean(getProperty("queryStoring","false")).get();
}
/**
 * VisualAge erkennen: Java Version 1.2
 */
public static boolean queryVisualAge(){
	// Detects the IDE runtime only by a Java version starting with "1.2"; many other methods
	// switch paths and output on this result.
	return System.getProperty("java.version").startsWith("1.2");
}
public static void removeObject(String name){
}
/**
 * Scans from index 1 for the first char below 'a' (an upper-case letter or digit, for example) and
 * returns the rest from there. "MsString" gives "String". A name with no such char is returned
 * whole.
 */
public static String removePrefix(String klassenName){
	int anzahlGrosse = 0;
	for(anzahlGrosse=1; anzahlGrosse < klassenName.length(); anzahlGrosse++){
		if (klassenName.charAt(anzahlGrosse)< 'a'){
			return klassenName.substring(anzahlGrosse,klassenName.length());
		}
	}
	return klassenName;
}
/**
 * Replaces ASCII punctuation in four ranges while leaving digits, letters and chars of 128 and
 * above untouched: "a b/c" with '_' gives "a_b_c".
 */
public static String replaceSpecialChars(String name, char ersatz){
	name = replaceSpecialChars(name,ersatz,32,48);	// space bis /
	name = replaceSpecialChars(name,ersatz,58,65);	// :;<=>?@
	name = replaceSpecialChars(name,ersatz,91,97);	// [\]^_`
	name = replaceSpecialChars(name,ersatz,123,128);// {|}~ und DEL
	return name;
}
public static String replaceSpecialChars(String o,char ersatz,int von, int bis){
	String   n  = o;
	// The upper bound is exclusive, so (32,48) covers space through '/'.
	for(int i=von; i<bis;i++) n = n.replace((char)i,ersatz);
	return n;
}
/**
 * Denn Methode finden, und wenn nicht dann die defaultMethode
 */
public Method searchMethod(String methodeName){
	// Returns the first public method whose name matches, printing each name as it goes. With no
	// match it returns methoden[0], and getMethods guarantees no particular order.
	Method[] methoden = this.getClass().getMethods();
	for(int i=0; i< methoden.length; i++){
		System.out.println(methoden[i].getName());
		if (methoden[i].getName().equals(methodeName)) return methoden[i];
	}
	return methoden[0];
}
public static void setAlleNotizen(Notizen notizen) {
	MsSystem.notizen = notizen;
}
public static void setApplicationName(String newName){
	applicationName = newName;
}
public static void setColors(Component component){
	if(component == null)return;
	if(getForeground() != null)component.setForeground(getForeground());
	if(getBackground() != null)component.setBackground(getBackground());
}
public static void setCopyPool(MsCopyPool pool){
	copyPool = pool;
}
public static void setDatabase( SqlDatabase database){
	MsSystem.database = database;
}
public static void setDebug(Boolean value){
	MsSystem.debug = value;
}
public static void setDebugLevel(int debugLevel) {
	MsSystem.debugLevel = debugLevel;
}
public static void setDefaultDialogManager(DialogManager dialogmanager){
	defaultDialogManager = dialogmanager;
}
public static void setErrorOutFrame(SystemOutDialog errorOutFrame) {
	MsSystem.errorOutFrame = errorOutFrame;
}
public static void setErrorOutFrameMaxChars(int maxChars) {
	getErrorOutFrame().setMaxChars(maxChars);
}
public static void setKomponentenObject(MsKomponentenObject komponentenObject) {
	MsSystem.komponentenObject = komponentenObject;
}
/**
 * On the first call for a name, the caller's own anId object is stored and incremented: passing 5
 * returns 6 and changes anId to 6. Later calls ignore anId and continue with 7, 8, and so on.
 */
public static MsInteger setMaxId(String name, MsInteger anId){
	if (ids == null)ids = new MsHashtable(false);
	if (!ids.containsKey(name)) ids.put(name, anId);
	MsInteger maxId = (MsInteger)ids.get(name);
	maxId.increment();
	ids.put(name, maxId);
	return new MsInteger(maxId.get());
}
/**
 * Remote PatchInstallation Port manuell setzen
 */
public static void setPatchPort(int port) {
	PATCH_PORT = port;
}
public static void setQueryTrace(boolean queryTrace){
	MsSystem.queryTrace = queryTrace;
}
public static void setRootPath(String rootPath){
	MsSystem.rootPath = rootPath;
}
public static void show(String s,int level){
	// Each line is indented by two blanks per level in a dialog created on first use.
	if (systemOutFrame == null) systemOutFrame = new SystemOutDialog(applicationName,400,400);
	systemOutFrame.appendText(MsString.blankString(level*2)+s+"\n");
}
public static void showChatMessage(XmlMessage chatMessage){
	String wohin = "";
	// A message without "input" leaves the target empty, because the exception is swallowed. The
	// sender is cut at '@'.
	try{
		wohin = chatMessage.getString("input").get();
	} catch(Exception e){}
	String wer = stringUpTo(chatMessage.getParameter().getString("sender").get(),'@');
	new ErrorDialog("Nachricht von: "+wer, wohin, wer+" sagt:",true,wohin);
}
public static void showProperties(){
	getProperties().showOn(System.out);
}
/**
 * Bubble sort, ascending and in place; it stops after a pass with no swap. {3,1,2} is sorted in
 * the first pass and confirmed by a second pass.
 */
public static void sortInts(int[] elements){
  boolean nextLoopNeeded = false;
  do {
  	nextLoopNeeded = false;
	for(int i=0; i<elements.length-1; i++){
	  if(elements[i] > elements[i+1]){
	  	int swap = elements[i];
	  	elements[i] = elements[i+1];
	  	elements[i+1] = swap;
		nextLoopNeeded = true;
	  }
	}
  } while (nextLoopNeeded);
}
public static String startingWithLowerCase(String expression){
	if (expression.length() == 0) return expression;
	char[] theCharArray = expression.toCharArray();
	theCharArray[0] = Character.toLowerCase(theCharArray[0]);
	return String.valueOf(theCharArray);
}
public static String startingWithUpperCase(String expression){
	if (expression.length() == 0) return expression;
	char[] theCharArray = expression.toCharArray();
	theCharArray[0] = Character.toUpperCase(theCharArray[0]);
	return String.valueOf(theCharArray);
}
/**
 * Returns the text after the first match: "a@b" with '@' gives "b". A missing char returns the
 * whole expression.
 */
public static String stringBehind( String expression, char theChar){
// gibt ab dem Character zurueck
	int n = expression.indexOf(theChar);
	if (n<0) return  expression;
	else return expression.substring(n+1,expression.length());
}
/**
 * A negative size returns "" before the buffer is allocated.
 */
public static String stringOfSize(char theChar, int size){
	if(size < 0) return "";
	StringBuffer sb = new StringBuffer(size);
	for(int i=0; i<size;i++){
		sb.append(theChar);
	}
	return sb.toString();
}
/**
 * Pads on the right up to size: ("ab",'.',4) gives "ab..". Longer text is returned unchanged,
 * never truncated.
 */
public static String stringOfSize(String expression, char theChar, int size){
	if (size < expression.length()) return expression;
	StringBuffer sb = new StringBuffer(size);
	sb.append(expression);
	for(int i=expression.length(); i<size;i++){
		sb.append(theChar);
	}
	return sb.toString();
}
public static String stringOfSize( String expression, int size){
	return stringOfSize(expression,' ',size);
}
/**
 * Returns the text before the first match: "user@host" gives "user". A missing char returns the
 * whole expression.
 */
public static String stringUpTo( String expression, char theChar){
// gibt bis zum Character zurueck
	int n = expression.indexOf(theChar);
	if (n<0) return  expression;
	else return expression.substring(0,n);
}
/**
 * Removes only ' ', not tabs: "12 seiten 1x9 A" gives "12seiten1x9A".
 */
public static String stringWithoutBlanks( String s){
	StringBuffer sb = new StringBuffer();
	for(int i=0; i<s.length(); i++){
		if (s.charAt(i) != ' ')sb.append(s.charAt(i));
	}
	return sb.toString();
}
void test() {
	Date arrivalDate = new Date();
	long arrivalTime = arrivalDate.getTime();
	MsAbstractObject anObject = new MsObject();
	// Measures 1000 reflective perform calls in milliseconds using wall-clock time.
	for(int i=0; i<1000;i++) anObject.perform("toString()");
	Date departureDate = new Date();
	long departureTime = departureDate.getTime();
	long serviceTime = departureTime - arrivalTime;
	System.out.println("Time used:  "+serviceTime);
}
public static void testEvents(){
	// The mask -1L enables every AWT event type, so every dispatched event is printed while debug
	// is on.
	Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener(){
		public void eventDispatched(AWTEvent e){
			println("Event: "+e);
		}
	}, -1L);
}
public static String timeString(){
	return MsTimer.timeString();
}
public static String toRoman(int number){
	// Only 1 to 10 are mapped; every other number gives "???".
	switch(number){
		case 1:
			return "I";
		case 2:
			return "II";
		case 3:
			return"III";
		case 4:
			return "IV";
		case 5:
			return"V";
		case 6:
			return  "VI";
		case 7:
			return"VII";
		case 8:
			return "VIII";
		case 9:
			return "IX";
		case 10:
			return"X";
	}
	return "???";
}
public static String toSize(String s,int n){
	// Always returns exactly n chars, by padding with blanks or cutting: ("abc",5) gives "abc  ",
	// and ("abcdef",4) gives "abcd". A negative n makes setLength throw.
	StringBuffer sb = new StringBuffer(s);
	if (s.length() < n){
		char[] spaces = new char[n-s.length()];
		for(int i=0; i<spaces.length; i++) spaces[i] = ' ';
		sb.append(spaces);
	} else sb.setLength(n);
	return sb.toString();
}
public static String toSize(String s,int n,char c){
	// Same as the blank-padding toSize, with c as the fill character.
	StringBuffer sb = new StringBuffer(s);
	if (s.length() < n){
		char[] spaces = new char[n-s.length()];
		for(int i=0; i<spaces.length; i++) spaces[i] = c;
		sb.append(spaces);
	} else sb.setLength(n);
	return sb.toString();
}
public static void trace(Class clazz, String msg){
	tracer.trace(clazz, msg);
}
public static void updatePropertyAndWriteToCfg(String key, String value){
	// The in-memory value changes first and stays changed even if writing the config fails.
	// properties must already be loaded, because the field is used directly.
	properties.setProperty(key,value);
	try{
		MsProperties.configWrite(key,value);

	} catch(Exception e){
		printStackTrace(e, "updatePropertyAndWriteToCfg");
	}
}
public static void versionComment(){
}
public static void waitMs(long ms){
	try{
		// Interruption and other exceptions are swallowed, so the caller cannot tell whether the
		// full time elapsed.
		Thread.sleep(ms);
	} catch(Exception e){}
}
public static void writeToFile(String filename, String expression){
	try {
		RandomAccessFile file = new RandomAccessFile(filename,"rw");
		// The file is truncated before writing, so no bytes of an older file remain. Only the low
		// byte of each char is written.
		file.setLength(0);
		file.seek(0);
		for(int i=0; i<expression.length(); i++){
			file.writeByte(expression.charAt(i));
		}
		file.close();
	} catch (IOException e) {System.out.println("Error writing: "+expression);}
}
/**
 * Pfad des xsl Verzeichnis
 */
public static String xslPath(){
	// Returns "" until a components object has been set with setKomponentenObject.
	if (getKomponentenObject() == null) return "";
	else return getDocumentRoot()+"xsl"+getFileSeparator();
}
}
