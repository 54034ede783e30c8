/*
 * Runs the import of a component's data files. It keeps the source directory, a master file that
 * lists the files to read, a registry of imported items per class, a progress window and an XML
 * patch tree. An import builds the master file from a directory and asks it for the component's
 * file list. That list is handed this object and calls back here for the current file, progress
 * output and new items. Afterwards the patch tree is written to a folder named after the component
 * under the work directory. Most remaining methods pass straight through to the registry.
 */
package beltavia.system;

import beltavia.system.database.SqlImportItem;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedKomponente extends MsObject {
	/**
	 * Default source directory. The three-argument constructor and importDataFrom replace it.
	 * importThisData(String) and importAllStartingWith read from it.
	 */
	protected String dir = "C:\\data\\importData\\";
	
	protected ImportMasterFile masterfile = new ImportMasterFile(this);
	protected MsKomponentenObject komponente;
	/**
	 * Only the MsObject constructor and the constructors chained to it create this registry. With
	 * the other constructors it stays null until setImportedClasses is called, and every method
	 * that delegates to it needs it.
	 */
	protected ImportedData importedClasses;
	
	protected ImportFrameAWT infoFrame = new ImportFrameAWT();
	/**
	 * Only setNowDatei(ImportDateiDescription) sets this. setNowDatei(int) and outNewObject use it
	 * without a check, so that call must come first. queryOutNewObject skips output while it is
	 * null.
	 */
	protected ImportDateiDescription nowDatei;
	
	/**
	 * Created here lazily, or through createPatchRoot or setPatchRoot. importDataFrom saves it to
	 * a file at the end of each run.
	 */
	protected XmlElement patchRoot;
	
public ImportedKomponente() {
	super();
}
public ImportedKomponente(int anInt) {
	super(anInt);
}
public ImportedKomponente(Integer anInteger) {
	super(anInteger);
}
public ImportedKomponente(MsObject sqlAppUser) {
	super(sqlAppUser);
	importedClasses = new ImportedData(this);
}
public ImportedKomponente(MsObject theApplication, MsKomponentenObject komponente) {
	// Chains to the MsObject constructor so that the registry exists before the component is
	// stored.
	this(theApplication);
	this.komponente = komponente;
}
public ImportedKomponente(MsObject theApplication, MsKomponentenObject komponente, String basePath) {
	this(theApplication);
	this.komponente = komponente;
	dir = basePath;
}
public ImportedKomponente(boolean anBoolean) {
	super(anBoolean);
}
public void addImportedItem(String aClassname, MsObject anObject, String anOldObjectId) {
	MsAbstractCollection table = importedClasses.get(aClassname);

	// The new item keeps a back reference to its table, the new object and the object's id from
	// the source data.
	table.add(new ImportItem(table, anObject, anOldObjectId));
}
public void addObjects() {
	importedClasses.addObjects();
}
public void closeFrame() {
	infoFrame.setVisible(false);
	infoFrame.dispose();
}
public void createPatchRoot(String aName) {
	patchRoot = new XmlElement(aName);
}
public MsCollection getAllNewObjects() {
	return importedClasses.getAllNewObjects();
}
public ImportedData getImportedClasses() {
	return importedClasses;
}
public ImportedClass getItems(String name) {
	return importedClasses.get(name);
}
public String getKey(String string) {
	return string;
}
public String getKey(XmlElement anElement) {
	return anElement.getKey();
}
public MsKomponentenObject getKomponentenObject() {
	return komponente;
}
public ImportMasterFile getMasterfile() {
	return masterfile;
}
public ImportDateiDescription getNowDatei() {
	return nowDatei;
}
/**
 * Returns the Object wich was imported with aClassname and anOldObjectId,
 * loaded from the database.
 *
 * @return     beltavia.system.MsObject
 */
public MsObject getObject(String aClassname, String anOldObjectId) {
	// Asks the component's database for its handler of the "ImportItem" class. That handler holds
	// the stored mapping from old ids to imported objects.
	SqlImportItem item = (SqlImportItem)getKomponentenObject().getDatabase().searchClassname("ImportItem");
	
	MsObject result = item.getItemFor(aClassname, anOldObjectId).getTwnObject();

	// The mapped object is filled from the database before it is returned.
	komponente.getDatabase().queryLoadObject(result);
	
	return result;
}
public String getOldObjectId(String aClassname, MsObject anObject) {
	return importedClasses.getOldObjectId(aClassname, anObject);
}
public XmlElement getPatchRoot() {
	return patchRoot;
}
public ImportedClass getTable(String aTablename) {
	return importedClasses.get(aTablename);
}
public boolean hasObject(String aClassname, String anOldObjectId) {
	return importedClasses.hasObject(aClassname, anOldObjectId);
}
public void importAllDataFrom(String aClass) {
	importedClasses.importAllDataFrom(aClass);
}
/**
 * Im Verzeichnis "<Quelldaten>/<Komponentenname>" werden jetzt alle Daten gesucht, deren Dateiname
 * "aString" enthalten:
 * z. B. auftragMenge.xml
 * "auftrag" würde folgende Dateien verarbeiten:
 * auftrag.xml
 * auftragRechnung.xml
 * auftragMenge.xml
 * @param aString
 */
public void importAllStartingWith(String aString) {
	importedClasses.importThisDataAllFrom(aString, dir);
}
public void importBewegungsdatenFrom(String aPath) {
	importDataFrom(aPath, false);

	infoFrame.setText("Bewegungsdaten importiert!");
}
/**
 * aPath  Pfad zum Import Verzeichnis
 * aStammdaten  Import der Stammdaten?, sonst Bewegungsdaten
**/
public void importDataFrom(String aPath, boolean aStammdaten) {
	// An existing tree is reused, so entries from an earlier run on this object stay in it and are
	// written again.
	if (patchRoot == null)
		patchRoot = new XmlElement("PatchRoot");

	dir = aPath;

	// The master file is rebuilt from aPath before files are chosen, because it lists what that
	// directory holds.
	masterfile.queryBuildFrom(aPath);

	// Picks the files for this component's import name and data kind, then imports them. During
	// that run the file list calls back into this object.
	masterfile.getDateien(komponente.getImportName(), aStammdaten).importWith(this);
	
	String mySuffix = "patchBewegungsdaten.xml";
	// For example, master data for a component named "auftrag" ends up in
	// "auftrag/patchStammdaten.xml" under the work directory.
	if (aStammdaten)
		mySuffix = "patchStammdaten.xml";
		
	// Creates the component folder, and any missing parents, before the patch file is written into
	// it. An existing folder is left as it is.
	new java.io.File(MsSystem.getWorkDir() + komponente.getName()).mkdirs();
	patchRoot.createFileToWork(komponente.getName()+"/"+mySuffix);
}
public void importStammdatenFrom(String aPath) {
	importDataFrom(aPath, true);
	dir = aPath;
	
	infoFrame.setText("Stammdaten importiert!");
}
public void importThisData(String aFile) {
	importedClasses.importThisData(dir, aFile);
}
public void importThisData(String aFile, String aName) {
	importedClasses.importThisData(aFile, aName);
}
/**
 * Imports all files of the masterfile whose names start with aClassname.
 * */
public void importThisDataAll(String aClassname) {
	// Uses the master file as last built, so queryBuildMasterfile or an import has to run first.
	// The overload below builds it from aPath itself.
	masterfile.getDateien(komponente.getImportName()).importAllWith(aClassname, this);
}
public void importThisDataAll(String aPath, String aClassname) {
	masterfile.queryBuildFrom(aPath);
	masterfile.getDateien(komponente.getImportName()).importAllWith(aClassname, this);
}
public void initFrame() {
	infoFrame.validate();
	infoFrame.setVisible(true);
	infoFrame.start();
	// Needs the component to be set, because the title is its name in upper case.
	infoFrame.setTitle("Import: "+getKomponentenObject().getName().toUpperCase());
}
public void initImportData(String aClassname) {
	importedClasses.initImportData(aClassname);
}
public void initItemsFromSqlTables() {
	importedClasses.initItemsFromSqlTables();
}
public void loadDataFromSql() {
	importedClasses.loadDataFromSql(komponente.getDatabase());
}
void newMethod() {}
public void outCommitting() {
	infoFrame.outCommitting();
}
public void outImportDataStatus(String aMessage) {
	infoFrame.outStatus(aMessage);
}
public void outNewObject() {
	// Needs the current file to be set, unlike queryOutNewObject.
	infoFrame.outNewObject(nowDatei.getObjectname());
}
public void outReading(String aFilename) {
	infoFrame.outReading(aFilename);
}
public void press(String anObjectname) {
}
public void queryBuildMasterfile(String aSource) {
	masterfile.queryBuildFrom(aSource);
}
public boolean queryImport(String class1, XmlElement element) {
	// Always returns false.
	return false;
}
public void queryOutNewObject(String aMessage) {
	if (nowDatei != null)
		infoFrame.outNewObject(nowDatei.getObjectname());
}
public void releaseWhileImporting() {
	komponente.releaseWhileImporting();
}
public void setImportedClasses(ImportedData anObject) {
	importedClasses = anObject;
}
public void setKomponente(MsKomponentenObject aKomponente) {
	komponente = aKomponente;
}
public void setMasterfile(ImportMasterFile aFile) {
	masterfile = aFile;
}
/*
 * initialize Process for file at aNumber of nowDateien
*/
public void setNowDatei(int aNumber) {
	// Looks up file aNumber in the current file description and shows that file's text in the
	// progress window.
	infoFrame.initOutput(nowDatei.getDescription(aNumber));
}
/*
 * initialize Process for importing aDatei
*/
public void setNowDatei(ImportDateiDescription aDatei) {
	nowDatei = aDatei;
	
	// The object and file totals are passed to the window before its output starts.
	infoFrame.setMaxObjects(nowDatei.getObjects());
	infoFrame.setMaxDateien(nowDatei.getFiles());
	
	infoFrame.initOutput(nowDatei.getDescription());
}
public void setPatchRoot(XmlElement anElement) {
	patchRoot = anElement;
}
public void show() {
	importedClasses.show();
}
}
