/*
 * Holds, for one import target table, the mapping from control strings (keys from the source data)
 * to the objects created for them, as ImportItem entries. createNewItem reuses the object already
 * recorded for a key and otherwise asks the SqlTable for a new object and records it; key lookups
 * are case-insensitive and the first match wins. addObjects and initImportData pass the collected
 * objects to the table or initialise them, but only when the table reports that it stores data.
 * Every indexed access first asks the database to load the element if it is stored there.
 */
package beltavia.system;

import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedClass extends MsAbstractCollection {
	protected SqlTable sqlTable;
	protected MsString importClassname;
	public ImportedClass() {
		super();
	}
	public ImportedClass(Integer i) {
		super(i);
	}
	public ImportedClass(MsObject parent) {
		super(parent);
	}
	/**
	 * Gives this entry an id and copies the table's import class name, which ImportedData matches
	 * against when it looks up a class by name.
	 */
	public ImportedClass(MsObject parent, SqlTable sqlTable) {
		this(parent);
		createId();
		this.sqlTable = sqlTable;
		this.importClassname = new MsString(sqlTable.getImportClassname());
	}
	public ImportedClass(boolean b) {
		super(b);
	}
	public void addItem(String controlString) {
		ImportItem item = getObject(controlString);
		// A control string with no recorded entry is ignored.
		if (item != null) sqlTable.addObject(item.getTwnObject());
	}
	public void addItem(String controlString, MsObject object) {
		add(new ImportItem(this, object, controlString));
	}
	public void addObjects() {
		if (sqlTable.queryStoring())
			for (int i=0; i<size(); i++) {
				MsObject mediator = get(i).getTwnObject();
				// Objects whose id the table already holds are skipped, so repeated calls add
				// nothing twice.
				if (!sqlTable.containsId(mediator.getIdAsInt()))
					sqlTable.addObject(mediator);
			}
	}
	public MsObject createNewImportItem() {
		return sqlTable.createObject();
	}
	public MsObject createNewItem(String controlString) {
		MsObject result = null;
		// An empty control string is never looked up, so each call with "" creates and records a
		// new object; a key such as "A7" that is already known returns its existing object.
		if (!controlString.equals("")) result = getTwnObject(controlString);
		if (result == null) {
			result = createNewImportItem();
			add(new ImportItem(this, result, controlString));
		}
		return result;
	}
	public MsObject createObjectOld(String requestedkey) {
		return sqlTable.createObject(sqlTable.getMaxId());
	}
	public void fillFromSql() {
		MsCollection col = sqlTable.getObjects().getObjectsAsCollection();
		for (int i=0; i<col.size(); i++)
			add(new ImportItem(this, (MsObject)col.get(i), ((MsObject)col.get(i)).createObjectId().toString()));
	}
	public ImportItem first() {
		return get(0);
	}
	public ImportItem get(int i) {
		// Each access first loads the element from the database if it is stored there, so callers
		// always receive a loaded item.
		MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject)elements.get(i));
		return (ImportItem)elements.get(i);
	}
	public MsCollection getAllNewObjects() {
		MsCollection result = new MsCollection();
		for (int i=0; i<size(); i++)
			result.add(get(i));
		return result;
	}
	public MsCollection getAllTwnObjects() {
		MsCollection result = new MsCollection();
		for (int i=0; i<size(); i++)
			result.add(get(i).getTwnObject());
		return result;
	}
	public String getImportClassname() {
		return importClassname.get();
	}
	public String getName() {
		return sqlTable.getName();
	}
	public ImportItem getObject(String controlString) {
		for (int i=0;i<size();i++)
			if (get(i).getImportObject().equalsIgnoreCase(controlString)) return get(i);
		return null;
	}
	public String getOldObjectId(MsObject o) {
		for (int i=0;i<size();i++)
			if (get(i).getTwnObject().equals(o)) return get(i).getImportObject();
		// Returns "" when the object is not recorded.
		return "";
	}
	public SqlTable getSqlTable() {
		return sqlTable;
	}
	public MsObject getTwnObject(String controlString) {
		for (int i=0;i<size();i++)
			if (get(i).getImportObject().equalsIgnoreCase(controlString)) return get(i).getTwnObject();
		return null;
	}
	public MsObject getTwnObjectLoaded(String controlString) {
		for (int i=0;i<size();i++)
			if (get(i).getImportObject().equalsIgnoreCase(controlString)) return get(i).getTwnObjectLoaded();
		return null;
	}
	public MsObject getTwnObjectOrDefault(String controlString) {
		for (int i=0;i<size();i++)
			if (get(i).getImportObject().equalsIgnoreCase(controlString)) return get(i).getTwnObject();
		// When no key matches, falls back to the table's default object instead of null.
		return sqlTable.getDefaultObject();
	}
	public boolean hasObject(String key) {
		for (int i=0;i<size();i++)
			if (get(i).getImportObject().equalsIgnoreCase(key)) return true;
		return false;
	}
	public void importObjectsOLd(XmlElement xml) {
		for (int i=0; i<xml.getChildren().size(); i++)
			getObject(xml.getChildren().get(i).getText());
	}
	public void initImportData() {
		if (sqlTable.queryStoring())
			for (int i=0; i<size(); i++)
				get(i).getTwnObject().initImportData();
	}
	public ImportItem last() {
		return get(size()-1);
	}
	public ImportItem newItem() {
		ImportItem item = new ImportItem();
		add(item);
		return item;
	}
	public boolean queryCreateObject(String tagname, String requestedkey) {
		for (int i=0; i<size(); i++)
			if (get(i).getImportObject().equals(requestedkey)) return false;
		return true;
	}
	public boolean queryReleaseWhileImporting() {
		// Without a table, nothing is released.
		if (sqlTable == null) return false;
		return sqlTable.queryReleaseWhileImporting();
	}
	public void releaseAll() {
		sqlTable.releaseAll();
	}
	public MsObject searchObjectNameOld(String originalName) {
		return sqlTable.getObjects().searchObjectName(originalName);
	}
	public void setImportClassname(String importClassname) {
		this.importClassname = new MsString(importClassname);
	}
	public void setImportClassname(MsString importClassname) {
		this.importClassname = importClassname;
	}
	public void setImportItems(MsCollection items) {
		addAll(items);
	}
	public void setSqlTable(SqlTable sqlTable) {
		this.sqlTable = sqlTable;
	}
	public void show() {
		MsSystem.println(infoString());
		for (int i=0; i<size(); i++) {
			// The element is loaded before it is shown, just as get(i) also does.
			MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject)elements.get(i));
			get(i).show();
		}
	}
	public String toString() {
		return super.toString()+" - "+importClassname;
	}
	public MsObject createNewItem(XmlElement xml) {
		// The key is the text of the element's objectId child.
		return createNewItem(xml.getChild("objectId").getText());
	}
}
