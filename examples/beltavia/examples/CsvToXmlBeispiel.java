package beltavia.examples;

import beltavia.system.ConvertCsvToXml;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Wandelt die mitgelieferte kunden.csv (erste Zeile: Spaltennamen, Trenner ';') in eine
 * Patch-XML-Datei für die Komponente Verkauf um.
 * Aufruf: CsvToXmlBeispiel [csv-Datei] [xml-Datei]
 */
public class CsvToXmlBeispiel {

	public static void main(String[] args) {
		String csv = args.length > 0 ? args[0] : "examples/beltavia/examples/kunden.csv";
		String xml = args.length > 1 ? args[1] : "temp/kunden.xml";
		XmlElement kunden = new ConvertCsvToXml().readFile(csv);
		XmlElement patch = ConvertCsvToXml.createPatchRoot("Übernahme der Kunden aus Alt-System");
		ConvertCsvToXml.appendPatchXml(patch, MsObject.komponenteVerkauf(), "convertFromBeispielOld", kunden);
		patch.createFile(xml);
		System.out.println(patch.toStringFormatted());
		System.out.println("geschrieben: " + xml);
	}
}
