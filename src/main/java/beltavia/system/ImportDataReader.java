/*
 * Reads a file, or an array of lines, into an ImportedItems list in input order. Each line becomes
 * an ImportDataItem through store, and it is kept only if it has a tag name, so lines without '<'
 * are dropped. demo walks the result by nested block names.
 */
package beltavia.system;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;


public class ImportDataReader extends MsBufferedFileReader {

public ImportDataReader() {
	}

void demo() {

	ImportedDataBlocks maerkte = readFile( "msg.exp" ).getBlocks( "Kategorie" );
	for ( int i=0; i<maerkte.size(); i++ ) {
		ImportedDataBlocks markt = maerkte.get(i).getBlocks( "Material" );
		for ( int j=0; j<markt.size(); j++ ) {
			ImportedItems datas = markt.get(j).getBlock( "Preise" );
			MsSystem.println( "PreisEinheit: " + datas.getValue("PreisEinheit") );
			for ( int k=0; k<datas.getBlocks( "Preis" ).size(); k++ ) {
				datas.getBlocks( "Preis" ).get(k).show();
				}
			}
		}
	}

public static void main(String[] args) {
	ImportDataReader reader = new ImportDataReader();
	reader.demo();
	}

public boolean queryMoreData() {
	return true;
	}

public ImportedItems readFile(String theFilename) {
	// The path and file name are joined as they are, so the path must end in a separator.
	return readFile( "/data/", theFilename );
	}

public ImportedItems readFile(String thePath, String theFilename) {
	MsSystem.println( "ImportDataReader - readFile: " + thePath + ", " + theFilename );
	ImportDataItem aktuell;
	ImportedItems datas = new ImportedItems();
	try {
		fileReader =
      new BufferedReader(new FileReader(thePath + theFilename));
		String line = readLine();
		while ( line != null ) {
			aktuell = readPairOfData( line );
			if ( aktuell.hasData() ) { datas.add( aktuell ); }
			// Also prints at 0 before the first item, and again for each skipped line while the
			// count stays on a multiple of 1000.
			if ( datas.size()%1000 == 0 ) { MsSystem.println( "ImportDataReader - readFile: Item " + datas.size() ); }
			line = readLine();
		  }
    fileReader.close();
    }
	catch (IOException e) {
		System.out.println( e.toString() );
   	}
	return datas;
	}

public ImportedItems readLines( String[] data ) {
	ImportedItems theData = new ImportedItems();
	for ( int i=0; i<data.length; i++ ) {
		ImportDataItem aktuell = readPairOfData( data[ i ] );
		if ( aktuell.hasData() ) { theData.add( aktuell ); }
		// Here progress prints at counts of 100, 1100, 2100 and so on.
		if ( theData.size()%1000 == 100 ) { MsSystem.println( "ImportDataReader - readLine: Item " + theData.size() ); }
		}
	return theData;
	}

public ImportDataItem readPairOfData( String theLine ) {
	ImportDataItem data = new ImportDataItem();
	data.store( theLine );
	return data;
	}

}
