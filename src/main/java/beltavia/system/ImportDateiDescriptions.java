/*
 * Ordered collection of file descriptions built from the children of one XML element. It sums file
 * counts, finds a description by name prefix, and runs imports for one or all entries.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;


public class ImportDateiDescriptions extends MsAbstractCollection {

public ImportDateiDescriptions() {
	}

public ImportDateiDescriptions(Integer id) {
	super( id );
	}

public ImportDateiDescriptions(MsObject parent) {
	super(parent);
	}

public ImportDateiDescriptions(boolean forServer) {
	super (forServer);
	}

public void createFrom( XmlElement element ) {
	for ( int i=0; i<element.getChildren().size(); i++ ) {
		// Each child gets a description parented to this collection; it is added first so last()
		// can fill it.
		add( new ImportDateiDescription( this ) );
		last().createFrom( element.getChild(i) );
		}
	}

public ImportDateiDescription get( int no ) {
	return (ImportDateiDescription)elements.get( no );
	}

public int getFiles() {
	int sum = 0;
	for ( int i=0; i<size(); i++ ) {
		// Adds getFiles over every entry; the sum is 0 when the collection is empty.
		sum += get(i).getFiles();
		}
	return sum;
	}

public int getFiles( String key ) {
	return search( key ).getFiles();
	}

public void importAllWith( String theDatei, ImportedKomponente theImporter ) {
	search( theDatei ).importWith( theImporter );
	}

public void importWith( ImportedKomponente theImporter ) {
	for ( int i=0; i<size(); i++ ) {
		ImportDateiDescription aktuell = get( i );
		aktuell.importWith( theImporter );
		}
	}

public ImportDateiDescription last() {
	// Requires at least one element; here it is used right after an add.
	return get( size()-1 );
	}

public ImportDateiDescription search( String key ) {
	// Case-insensitive prefix match, and the first match in order wins. getFiles(key) and
	// importAllWith use the result directly, so key must match an entry.
	String subject = key.toLowerCase();
	for ( int i=0; i<size(); i++ ) {
		if ( get(i).getFilename().toLowerCase().startsWith(subject) ) {
			return get(i);
			}
		}
	return null;
	}

}
