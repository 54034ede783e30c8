package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Konvertieren einer CSV-Datei in ein XML-Format. MS-Excel speichert Daten in *.csv Dateien. Diese hier gespeicherten
 * Daten sollen in das XML-Format konvertiert werden, um sie mittels der Patch-Architektur in eine Komponente einfügen
 * zu können.
 */
public class ConvertCsvToXml extends MsBufferedFileReader {

	protected String[] tags;
	protected MsStrings data;

	/**
	 * Add one line to the xml-element. One line contains all information of one customer.
	 */
	public void addLine(XmlElement xml, String[] line) {
		// A blank CSV line splits into one empty string and is skipped. Any other line needs at
		// least tags.length fields, and extra fields are ignored.
		if (line.length == 1 && line[0].length() == 0)
			return;
		for (int i = 0; i < tags.length; i++) {
			xml.addXmlElement(tags[i], line[i]);
    }
  }

	public void addLines(XmlElement xml) {
    for (int i =0; i<data.size(); i++) {
      // The "line" element is appended before addLine checks for blank lines, so a blank row still
      // leaves an empty "line" element.
      addLine(xml.appendXmlElement("line"), MsSystem.asSubstrings(';', data.get(i).get()));
    }
  }

  /**
   * Fügt dem XML-Patch eine neue Komponente zu.
   */
  public static void appendPatchXml(XmlElement patch, String component, String method, XmlElement xml) {
    // The patch must already have a "Komponenten" child, as createPatchRoot provides.
    XmlElement components = patch.getChild("Komponenten");
    components.addXmlElement(createPatchXml(component, method, xml));
  }

	/**
	 * Create a Xml-File containing all information contained in the xml-Element.
	 */
	public static void createPatchFile(XmlElement xml, String component, String filename, String method, String info) {
		XmlElement patch = createPatchRoot(info);
		appendPatchXml(patch, component, method, xml);
		patch.createFile(filename);
	}

	/**
	 * Create the root of the xml-element containing the default tags: info and Komponenten.
	 */
	public static XmlElement createPatchRoot(String info) {
		// Builds Patch with the children Info and an empty Komponenten list.
		XmlElement patch = new XmlElement("Patch");
		patch.addXmlElement("Info", info);
		patch.appendXmlElement("Komponenten");
		return patch;
	}

	public static XmlElement createPatchXml(String component, String method, XmlElement xml) {
		// Builds Komponente with the children name, action and the converted data.
		XmlElement xmlComponent = new XmlElement("Komponente");
		xmlComponent.addXmlElement("name", component);
		xmlComponent.addXmlElement("action", method);
		xmlComponent.addXmlElement(xml);
		return xmlComponent;
	}

	/**
	 * Read csv-file and transform it into an xml-file.
	 */
	public static void main(String[] args) {
		ConvertCsvToXml it = new ConvertCsvToXml();
		String info = "Übernahme der Kunden- und Lieferantendaten aus Alt-System";
		String method = "convertFromBeispielOld";
		XmlElement kunde = it.readFile("C:\\work\\Beispielfirma Kunden.csv");
		XmlElement lieferant = it.readFile("C:\\work\\Beispielfirma Lieferanten.csv");

    XmlElement patch = createPatchRoot(info);
    appendPatchXml(patch, MsObject.komponenteVerkauf(), method, kunde);
    appendPatchXml(patch, MsObject.komponenteEinkauf(), method, lieferant);
    
		String filename = "C:\\work\\Beispielfirma.xml";
    patch.createFile(filename);
		MsSystem.println("Done");
	}
  
  void newMethod() {
  }

	public XmlElement readFile(String filename) {
		// The first line holds the column names, which become the tag names after replacement. It
		// is removed before the rows are added. An empty file leaves no line 0 to read.
		data = buildStrings(filename);
		tags = MsSystem.asSubstrings(';', data.get(0).get());
		replaceUmlauteUswInTags();
		
		// remove first line (contains tags).
		data.removeFirst();
		XmlElement xml = new XmlElement("Data");
		addLines(xml);
		return xml;
	}
	
	/**
	 * Returns null to mean "keep the character". A space becomes "_" and char 223 becomes "ss",
	 * e.g. "Kunden Nr" becomes "Kunden_Nr".
	 */
	public static String replaceUmlauteUsw(char value) {
	  if (value==' ') return "_";
	  if (value==(char)223) return "ss";
	  return null;
	}
	
	public static String replaceUmlauteUsw(String value) {
	  StringBuffer regex = new StringBuffer();
	  for (int i = 0; i< value.length(); i++) {
	    String replacement = replaceUmlauteUsw(value.charAt(i));
	    if (replacement==null) {
	      regex.append(value.charAt(i));
	    }
	    else {
	      regex.append(replacement);
	    }
	  }
	  return regex.toString();
	}
	
	public void replaceUmlauteUswInTags() {
	  for (int i = 0; i < tags.length; i++) {
	    tags[i] = replaceUmlauteUsw(tags[i]);
	  }
	}
}
