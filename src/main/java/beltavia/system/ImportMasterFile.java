/*
 * Describes one import package read from a directory: buildFrom parses export.xml, copies its
 * header values (source, name, version, two dates, two query flags) into fields and passes the
 * "komponenten" child to the ImportKomponenteDescriptions it owns. Lookups of file descriptions
 * and file counts by key are forwarded to that collection. The parent is expected to be an
 * ImportedKomponente. queryBuildFrom parses only while no component descriptions are held, so a
 * directory that has already been read is not parsed again.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class ImportMasterFile extends MsObject {
	protected XmlDocument file;
	protected String source, name, version;
	protected MsDate datum, startdatum;
	protected boolean queryStammdaten, queryBewegungsdaten;
	/**
	 * The descriptions are created with this object as their parent, so the link exists before any
	 * XML is read.
	 */
	protected ImportKomponenteDescriptions komponenten = new ImportKomponenteDescriptions(this); 
	// constructors
	public ImportMasterFile() {
		super();
	}
	public ImportMasterFile(int i) {
		super(i);
	}
	public ImportMasterFile(Integer i) {
		super(i);
	}
	public ImportMasterFile(MsObject o) {
		super(o);
	}
	public ImportMasterFile(boolean b) {
		super(b);
	}
	// Main
	public static void main(String[] args) {
		ImportMasterFile im = new ImportMasterFile();
		im.buildFrom("C:\\data\\importdata\\");
		im.show();
	}
	// MsObject
	public void show() {
		MsSystem.println("source: "+source);
		MsSystem.println("name: "+name);
		MsSystem.println("version: "+version);
		MsSystem.println("datum: "+datum);
		MsSystem.println("startdatum: "+startdatum);
		MsSystem.println("stammdaten: "+queryStammdaten);
		MsSystem.println("bewegungsdaten: "+queryBewegungsdaten);
		komponenten.show();
	}
	// XML
	public void buildFrom(String directory) {
		file = new XmlDocument();
		// The directory is joined directly with the file name, so it must end with a path
		// separator.
		file.buildFromFilename(directory+"export.xml");
		createFrom(file.getRootElement());
	}
	public void createFrom(XmlElement e) {
		source = e.getValue("source");
		name = e.getValue("name");
		version = e.getValue("version");
		datum = e.getDate("datum");
		startdatum = e.getDate("startdatum");
		queryStammdaten = e.getBoolean("stammdaten").get();
		queryBewegungsdaten =e.getBoolean("bewegungsdaten").get();
		komponenten.createFrom(e.getChild("komponenten"));
	}
	// getting&setting
	public ImportDateiDescriptions getDateien(String key) { 
		return komponenten.getDateien(key);	
	}
	public ImportDateiDescriptions getDateien(String key, boolean isFull) { 
		return komponenten.getDateien(key, isFull);	
	}
	public int getFiles(String key) { 
		return komponenten.getFiles(key);	
	}
	public ImportedKomponente getImportedKomponente() {
		// Throws ClassCastException if the parent is of any other type.
		return (ImportedKomponente)parent();
	}
	public MsDate getStartdatum() {
		return startdatum;
	}
	public void queryBuildFrom(String directory) {
		// A directory whose komponenten element held no entries leaves the list empty, so it is
		// parsed again on the next call.
		if (komponenten.isEmpty()) buildFrom(directory);
	}
	public void setStartdatum(MsDate date) {
		startdatum = date;
	}

}
