/*
 * Collection of component descriptions built from an XML element's children, looked up by name to
 * reach their file lists and file counts.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;


public class ImportKomponenteDescriptions extends MsAbstractCollection {

public ImportKomponenteDescriptions() {
	}

public ImportKomponenteDescriptions(Integer id) {
	super( id );
	}

public ImportKomponenteDescriptions(MsObject parent) {
	super(parent);
	}

public ImportKomponenteDescriptions(boolean forServer) {
	super (forServer);
	}

public void createFrom( XmlElement element ) {
	for ( int i=0; i<element.getChildren().size(); i++ ) {
		// Each child gets a description parented here; it is added first so last() can fill it.
		add( new ImportKomponenteDescription( this ) );
		last().createFrom( element.getChild(i) );
		}
	}

public ImportKomponenteDescription get( int no ) {
	return (ImportKomponenteDescription)elements.get( no );
	}

public ImportDateiDescriptions getDateien( String key ) {
	return search( key ).getDateien();
	}

public ImportDateiDescriptions getDateien( String key, boolean flag ) {
	return search( key ).getDateien( flag );
	}

public int getFiles( String key ) {
	return search( key ).getFiles();
	}

public ImportKomponenteDescription last() {
	return get( size()-1 );
	}

public ImportKomponenteDescription search( String key ) {
	String subject = key;
	// A trailing "Komponente" is removed first, so "PreisKomponente" and "Preis" find the same
	// entry. Math.max avoids a negative index for keys shorter than 10 characters.
	if ( key.substring( Math.max( 0, key.length() - 10 ) ).equals("Komponente") ) {
		subject = key.substring( 0, key.length() - 10 );
		}
	for ( int i=0; i<size(); i++ ) {
		// Names are compared ignoring case, and the first match wins.
		if ( get(i).getName().equalsIgnoreCase(subject) ) {
			return get(i);
			}
		}
	// getDateien and getFiles use the result directly, so key must name an existing component.
	return null;
	}

}
