/*
 * Links an imported record to its target MsObject and to the name of its import object. When built
 * with a parent, it registers itself with the database and keeps the returned buffer. release
 * detaches the parent and the target and releases that buffer once, so repeated calls are
 * harmless.
 */
package beltavia.system;

import beltavia.system.database.MsObjectInBuffer;


public class ImportItem extends MsObject {

protected MsObject twnObject;
protected String importObject;
protected MsObjectInBuffer buffer;

public ImportItem() {
	}

public ImportItem(Integer theId) {
	super( theId );
	}

public ImportItem(MsObject theParent) {
	super( theParent );
	buffer = MsSystem.getDatabase().createObject( this );
	}

public ImportItem(MsObject theParent, MsObject theTwn, String theImportObjekt) {
	this( theParent );
	twnObject = theTwn;
	importObject = theImportObjekt;
	}

public String getImportObject() {
	return importObject;
	}

public MsObject getTwnObject() {
	return twnObject;
	}

public MsObject getTwnObjectLoaded() {
	MsSystem.getDatabase().queryLoadObjectIfInDatabase( twnObject );
	return twnObject;
	}

public String infoString() {
	return super.infoString() + " " + getTwnObject() + " " + getImportObject();
	}

public void release() {
	setParent( null );
	twnObject = null;
	// Items built without a parent have no buffer, so this check skips the release for them.
	if ( buffer != null ) {
		buffer.release();
		buffer = null;
		}
	}

public void setImportObject(String anImportObject) {
	importObject = anImportObject;
	}

public void setImportObject(MsString anImportObject) {
	importObject = anImportObject.get();
	}

public void setTwnObject(MsObject anObject) {
	twnObject = anObject;
	}

}
