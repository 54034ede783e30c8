/*
 * Describes one import component by name and holds the file descriptions read from the "dateien"
 * child of its XML element. getDateien(flag) builds a new, unparented collection of the entries
 * whose master-data flag equals flag. getFiles sums the file counts of all entries.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;


public class ImportKomponenteDescription extends MsObject {

	protected String name;
	/**
	 * Created with this as parent so createFrom can fill it; setDateien replaces it.
	 */
	protected ImportDateiDescriptions dateien = new ImportDateiDescriptions( this );

public ImportKomponenteDescription() {
	}

public ImportKomponenteDescription(int id) {
	super( id );
	}

public ImportKomponenteDescription(Integer id) {
	super( id );
	}

public ImportKomponenteDescription(MsObject parent) {
	super(parent);
	}

public ImportKomponenteDescription(boolean forServer) {
	super(forServer);
	}

public void createFrom( XmlElement element ) {
	name = element.getValue( "name" );
	dateien.createFrom( element.getChild( "dateien") );
	}

public ImportDateiDescriptions getDateien() {
	return dateien;
	}

public ImportDateiDescriptions getDateien( boolean flag ) {
	ImportDateiDescriptions result = new ImportDateiDescriptions();
	for ( int i=0; i<dateien.size(); i++ ) {
		// Example: flag true keeps only master-data files, false keeps the rest.
		if ( dateien.get(i).queryStammdaten() == flag ) {
			result.add( dateien.get( i ) );
			}
		}
	return result;
	}

public int getFiles() {
	return dateien.getFiles();
	}

public String getName() {
	return name;
	}

public void setDateien( ImportDateiDescriptions dateien ) {
	this.dateien = dateien;
	}

public void setName( String name ) {
	this.name = name;
	}

public void show() {
	MsSystem.println( "name: " + name );
	dateien.show();
	}

}
