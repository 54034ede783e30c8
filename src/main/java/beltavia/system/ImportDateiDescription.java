/*
 * Describes one import file from an XML element: its file name, object count and name, number of
 * files, and the multifile and master-data flags. importWith passes the description to an
 * ImportedKomponente and announces the object name. It then imports either this single file or
 * every file whose name starts with the part before the dot.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;


public class ImportDateiDescription extends MsObject {

	protected String filename;
	protected int objects;
	protected String objectname;
	protected int files;
	protected boolean queryMultifile;
	protected boolean queryStammdaten;

public ImportDateiDescription() {
	}

public ImportDateiDescription(int id) {
	super( id );
	}

public ImportDateiDescription( Integer id ) {
	super( id );
	}

public ImportDateiDescription(String theFilename) {
	this();
	filename = theFilename;
	}

public ImportDateiDescription(MsObject parent) {
	super(parent);
	}

public ImportDateiDescription(boolean forServer) {
	super(forServer);
	}

public void createFrom( XmlElement element ) {
	// Every field is filled from the element's named values; this is how XML descriptions populate
	// the object.
	filename = element.getValue( "filename" );
	objects = element.queryGetInteger( "objects" ).get();
	objectname = element.getValue( "objectname" );
	files = element.queryGetInteger( "files" ).get();
	queryMultifile = element.getBoolean( "multifiles" ).get();
	queryStammdaten = element.getBoolean( "stammdaten" ).get();
	}

public String getDescription() {
	if ( queryMultifile ) {
		// Example: a.xml with 20 objects in 3 files gives "a.xml: 20 Objekte in 3 Dateien".
		return getFilename() + ": " + getObjects() + " Objekte in " + files + " Dateien";
		}
	else {
		return getFilename() + ": " + getObjects() + " Objekte";
		}
	}

public String getDescription( int no ) {
	// With more than one file the label names the numbered part, e.g. "a.xml - Datei: 2";
	// otherwise it shows the object count.
	if ( files  > 1 ) {
		return getFilename() + " - Datei: " + no;
		}
	else {
		return getFilename() + ": " + getObjects() + " Objekte";
		}
	}

public String getFilename() {
	return filename;
	}

public int getFiles() {
	return files;
	}

public String getObjectname() {
	return objectname;
	}

public int getObjects() {
	return objects;
	}

public void importWith( ImportedKomponente theImporter ) {
	// The importer must know the current description, and the object name must be announced,
	// before any data is read.
	theImporter.setNowDatei( this );
	theImporter.getKomponentenObject().importStartDatei( objectname );
	if ( queryMultifile ) {
		// The prefix is the file name cut at '.' by MsSystem.stringUpTo, so every file starting
		// with it is imported.
		theImporter.importAllStartingWith( MsSystem.stringUpTo( filename, '.' ) );
		}
	else {
		theImporter.importThisData( filename );
		}
	}

public String infoString() {
	return "Filename: " + filename + " Objects: " + objects;
	}

public boolean isQueryStammdaten() {
	return queryStammdaten;
	}

/**
 * Returns the same flag as isQueryStammdaten.
 */
public boolean queryStammdaten() {
	return queryStammdaten;
	}

public void setFilename(String filename) {
	this.filename = filename;
	}

public void setFiles(int files) {
	this.files = files;
	}

public void setObjectname(String objectname) {
	this.objectname = objectname;
	}

public void setObjects(int objects) {
	this.objects = objects;
	}

public void setQueryStammdaten(boolean queryStammdaten) {
	this.queryStammdaten = queryStammdaten;
	}

}
