/*
 * Top-level collection of ImportedClass entries, one per import target, whose parent is an
 * ImportedKomponente. An import run first fills the entries from the SQL tables, then parses each
 * XML file and walks its tree: an element with an objectId child becomes one object, created or
 * reused in the class chosen by the component's key for that element, and any other element is
 * descended into. After each file the database is committed and the tables marked for it are
 * released. Class lookups by name are case-insensitive.
 */
package beltavia.system;

import java.io.File;

import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedData extends MsAbstractCollection {
	public ImportedData() {
		super();
	}
	public ImportedData(Integer i) {
		super(i);
	}
	public ImportedData(MsObject parent) {
		super(parent);
	}
	public ImportedData(boolean b) {
		super(b);
	}
	public void addObject(String key, String requestedkey) {
		get(key).addItem(requestedkey);
	}
	public void addObjects() {
		for (int i=0; i<size(); i++)
			get(i).addObjects();
	}
	public boolean contains(String key) {
		for (int i=0; i<size(); i++)
			if (get(i).getName().equalsIgnoreCase(key)) return true;
		return false;
	}
	public MsObject createObject(String key, String requestedkey) {
		return get(key).createNewItem(requestedkey);
	}
	public ImportedClass first() {
		return get(0);
	}
	public ImportedClass get(int i) {
		return (ImportedClass)elements.get(i);
	}
	/**
	 * Matches on the import class name, not the table name that contains(...) checks.
	 */
	public ImportedClass get(String key) {
		for (int i=0; i<size(); i++)
			if (get(i).getImportClassname().equalsIgnoreCase(key)) return get(i);
		// An unknown key prints an error and returns the first entry, so the object goes into the
		// wrong class rather than failing.
		MsSystem.printError("ImportedData - key not found: "+key);
		return get(0);
	}
	public MsCollection getAllNewObjects() {
		MsCollection result = new MsCollection();
		for (int i=0; i<size(); i++)
			result.addAll(get(i).getAllNewObjects());
		return result;
	}
	public ImportedKomponente getImportedKomponente() {
		return (ImportedKomponente)parent();
	}
	public MsObject getObject(String key, String requestedkey) {
		return get(key).getTwnObjectLoaded(requestedkey);
	}
	public void importAllDataFrom(String directory) {
		// Existing rows must be loaded first so that keys already known are reused instead of
		// being created a second time.
		initItemsFromSqlTables();
		File dir = new File(directory);
		// The directory must exist and be readable; File.list returns null otherwise.
		String[] list = dir.list();
		for (int i=0; i<list.length; i++)
			importThisData(directory, list[i]);
	}
	public void importObject(MsObject parent, XmlElement xml) {
		String tableName = getImportedKomponente().getKey(xml);
		// An empty key means the component does not import this element, so it is skipped.
		if (tableName.equals("")) return;
		MsObject result = get(tableName).createNewItem(xml);
		if (result != null) result.importData(parent, this, xml);
	}
	public void importObject(XmlElement xml) {
		String tableName = getImportedKomponente().getKey(xml);
		if (tableName.equals("")) return;
		MsObject result = get(tableName).createNewItem(xml);
		// The component is told which table received an object before that object reads its own
		// data.
		getImportedKomponente().queryOutNewObject(tableName);
		if (result != null) result.importData(this, xml);
	}
	public void importObjects(MsObject parent, XmlElement xml) {
		for (int i=0; i<xml.getChildren().size(); i++) {
			XmlElement e = xml.getChild(i);
			// The objectId child marks an element as one object; every other element is treated as
			// a group and searched recursively, so the recursion depth follows the XML nesting.
			if (e.hasChild("objectId"))
				importObject(parent, e);
			else
				importObjects(parent, e);
		}
	}
	public void importObjects(XmlElement xml) {
		for (int i=0; i<xml.getChildren().size(); i++) {
			XmlElement e = xml.getChild(i);
			if (e.hasChild("objectId"))
				importObject(e);
			else
				importObjects(e);
		}
	}
	public void importThisData(String dir, String name) {
		getImportedKomponente().outReading(name);
		getImportedKomponente().getKomponentenObject().importProgress();
		XmlDocument doc = new XmlDocument();
		doc.buildFromFilename(dir+name);
		// The component may handle the whole file itself; the generic walk runs only when
		// queryImport returns false.
		if (!getImportedKomponente().queryImport(name, doc.getRootElement()))
				importObjects(doc.getRootElement());
		getImportedKomponente().outCommitting();
		// The commit comes before the release, so the release acts on objects from this file that
		// are already written.
		MsSystem.getDatabase().commit();
		MsSystem.gc();
		releaseWhileImporting();
		doc.unlink();
		MsSystem.gc();
	}
	public void importThisDataAllFrom(String namePrefix, String directory) {
		String namePrefixUp = namePrefix.toUpperCase();
		File f = new File(directory);
		MsStrings list = new MsStrings(f.list());
		// Sorting by name fixes the file order, so with prefix "a" the files A1 and A2 receive the
		// numbers 1 and 2 in that order; the prefix match ignores case because both sides are
		// upper-cased.
		list.sortWithoutDatabase();
		int nowDatei = 1;
		for (int i=0; i<list.size(); i++) {
			if (list.get(i).get().toUpperCase().startsWith(namePrefixUp)) {
				MsSystem.printError("Importing: "+list.get(i));
				getImportedKomponente().setNowDatei(nowDatei++);
				importThisData(directory, list.get(i).get());
			}
		}
		MsSystem.gc();
	}
	public void initImportData() {
		for (int i=0; i<size(); i++)
			get(i).initImportData();
	}
	public void initImportData(String key) {
		get(key).initImportData();
	}
	public void initItemsFromSqlTables() {
		MsSystem.getDatabase().initItemsFromSqlTables(this);
	}
	public ImportedClass last() {
		return get(size()-1);
	}
	public void loadDataFromSql(SqlDatabase database) {
		SqlImportedClass sqlImported = new SqlImportedClass(database);
		for (int i=0; i<size(); i++) {
			MsSystem.println("ImportedData loadDataFromSql: "+i);
			sqlImported.loadObject(this.get(i));
		}
	}
	public static void main(String[] args) {
		ImportedData data = new ImportedData();
		data.importAllDataFrom("c:\\data\\import\\");
		data.show();
		data.addObjects();
		data.initImportData("lieferant");
		data.initImportData("bestellposition");
		data.initImportData("lieferposition");
		MsSystem.getDatabase().commit();
		MsSystem.println("Done");
	}
	public ImportedClass newItemOLD() {
		ImportedClass i = new ImportedClass(this);
		add(i);
		return i;
	}
	public void show() {
		MsSystem.println(infoString());
		for (int i=0; i<size(); i++)
			((MsAbstractObject)getElement(i)).show();
	}
	public ImportedClasses getBewegungsdaten() {
		ImportedClasses result = new ImportedClasses();
		for (int i=0; i<size(); i++)
			if (!get(i).getSqlTable().queryStammdaten()) result.add(get(i));
		return result;
	}
	public String getOldObjectId(String key, MsObject object) {
		return get(key).getOldObjectId(object);
	}
	public ImportedClasses getTablesForReleaseWhileImporting() {
		ImportedClasses result = new ImportedClasses();
		for (int i=0; i<size(); i++)
			if (get(i).queryReleaseWhileImporting()) result.add(get(i));
		return result;
	}
	public boolean hasObject(String key, String requestedkey) {
		return get(key).hasObject(requestedkey);
	}
	public void release(ImportedClasses tables) {
		for (int i=0; i<tables.size(); i++)
			tables.get(i).releaseAll();
	}
	public void releaseWhileImporting() {
		getImportedKomponente().releaseWhileImporting();
		release(getTablesForReleaseWhileImporting());
	}
	public void addImportedClass(ImportedClass clas) {
		this.add(clas);
		// The added entry is linked back to this collection as its parent.
		last().parent(this);
	}
}
