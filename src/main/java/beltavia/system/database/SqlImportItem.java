/*
 * Maps ImportItem objects to the ImportItem table with columns id, parent, importObject and
 * twnObject, and turns stored object ids back into objects through the owning SqlDatabase. The
 * lookups build SELECT text with values passed through escapeLiteral and read the row through
 * MsResultSet. They log SQLExceptions instead of throwing, so callers get an unfilled item, an
 * empty collection or null.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.ImportItem;
import beltavia.system.ImportedItems;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class SqlImportItem extends SqlTable {

	public SqlImportItem() {
	}

	public SqlImportItem(MsObject parent) {
		super(parent);
		name = "ImportItem";
		javaClassName = "ImportItem";
	}
	public MsObject createObject(int objectId) {
		return new ImportItem(new Integer(objectId));
	}
	/**
	 * Builds a full-row UPDATE keyed on the object's id, formatting each column with the matching
	 * Sql type helper; for id 5 the text ends in " WHERE id = '5'".
	 */
	public String createUpdateString(MsObject object){
		ImportItem pushClient = (ImportItem) object;
		String resultat = "UPDATE " + name + " SET ";
	    
		resultat += SqlInteger.toSqlString( pushClient.getId(),"id") + ", ";
		resultat += SqlObjectId.toSqlString( pushClient.getSqlParent(), "parent") + ", ";
		resultat += SqlString.toSqlString( pushClient.getImportObject(),"importObject") + ", ";
		resultat += SqlObjectId.toSqlString( pushClient.getTwnObject(),"twnObject");
	      
		resultat += " WHERE id = '" + object.getId().get() + "'";
		return resultat; 
	}
	public ImportItem getItemFor(String parent, String importObjekt) {
		ImportItem importItem = new ImportItem();
		try {
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " +
				"ImportItem WHERE importObject = '"+escapeLiteral(importObjekt)+"'");
				// setParent is skipped when the stored parent equals this one fixed value.
				if (!result.getString("parent").equals("ImportedClassKreditorKonto:1"))
					importItem.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
				importItem.setImportObject(result.getString("importObject"));
				importItem.setTwnObject(getDatabase().queryCreateObject(result.getObjectId("twnObject")));
			result.close();
		} catch (SQLException e) {MsSystem.printStackTrace(e,"SQLError in getItemsFor: ");}
		// On SQLException the new, unfilled item is still returned.
		return importItem;
	}
	public ImportedItems getItemsFor(ObjectId parent) {
		ImportedItems items = new ImportedItems();
		try {
			items.fillFrom(MsResultSet.createObjectsAndLoad(connection, this,
			"SELECT * FROM ImportItem WHERE parent = '"+escapeLiteral(parent.infoString())+"'", "ImportedItem"));
		} catch (SQLException e) {
			MsSystem.println("SQLError in getItemsFor: " + e);
			e.printStackTrace();
		}
		return items;
	}
	public MsObject getTwnObjectFor(String parent, String importObjekt) {
		new ImportItem();
		MsObject importedObject = null;
		try {
			// Reads the ImportedItem table, matching on parent and oldObject; returns null when
			// the query fails.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " +
				"ImportedItem WHERE parent = '" + escapeLiteral(parent) + "' AND oldObject = '" + escapeLiteral(importObjekt) + "'");
			importedObject = getDatabase().queryCreateObject(result.getObjectId("twnObject"));
			result.close();
		} catch (SQLException e) {
			MsSystem.println("SQLError in getItemsFor: " + e);
			e.printStackTrace();
		}
		return importedObject;
	}
	/**
	 * Doubles backslashes and single quotes so the value stays inside a quoted MySQL literal, e.g.
	 * O'Hara\x becomes O''Hara\\x; null is returned as null.
	 */
	private static String escapeLiteral(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	public void initFields() {
		add(new SqlInteger(		this, "id", 				false, false, "", ""));
		add(new SqlObjectId(	this, "parent", 			false, false, "", ""));
		add(new SqlString(		this, "importObject", 	false, false, "", ""));
		add(new SqlObjectId(	this, "twnObject", 		false, false, "", ""));
		// id is the primary key; the other three columns get keys with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "importObject");
		addKey("", "twnObject");
	}

	/** MsAbstractCollection */
	public void loadObject(MsObject msObject) {
		ImportItem importItem = (ImportItem) msObject;
	    try {
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+msObject.getId().get()+"'");
				importItem.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
				importItem.setImportObject(result.getString("importObject"));
				importItem.setTwnObject(getDatabase().queryCreateObject(result.getObjectId("twnObject")));
			result.close();
		} catch (SQLException e) {
			MsSystem.println("ImportItem - SQLError in loadObject: " + e);
			e.printStackTrace();
		}
	}
	/** end_MsAbstractCollection */
	public boolean queryParentIndex() {return true;}
	public boolean queryStammdaten() {return false;}
	public void releaseAll() {}

    public void queryCreateIndizes() {
        super.queryCreateIndizes();
        // The index is added only when getIndizes does not already list importObject, so repeated
        // calls leave the table unchanged.
        if (!getIndizes().contains("importObject")) connection.executeUpdate("ALTER TABLE " +
            name + " ADD INDEX importObject (importObject)");
	}
}
