/*
 * Holds the ordered column definitions of a printable listing, plus the objects picked for output,
 * and turns them into XML for a table, form letters or labels, or into a CSV file. The columns
 * live in elemente and are ordered by a 1-based listen index, which the move, reorder and renumber
 * methods rewrite. Every object id, the reference object and each marked row, is resolved through
 * the parent, which getKomponentenObject loads on each call. Window code talks to it by frame name
 * through getTheDataFor, storeTheDataFor, getNewDataFor, deleteObject and createXmlForPrintJob.
 * The letter and label output reads markedObjects and filename, which the store methods of the
 * output frames set, so those stores come before printing.
 */
package beltavia.system.schickimicki;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.TwnTextPane;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * A Liste defines the columns and their contents for a listing of an other
 * {@link MsObject}
 */
public class Liste extends MsObject {
	// zeigt auf das Ober-Object (Kundenstamm, ...)
	protected ObjectId bezugsObjectParent;

	// zeigt auf das MsObject bei dem die Liste aufgerufen wird
	protected ObjectId bezugsObject;

	// Dateiname der Textvorlage für Serienbriefe und Etiketten
	protected String filename;

	/**
	 * Column definitions of this listing; the no-arg constructor creates them with this Liste as
	 * owner, and their listen index gives the print order.
	 */
	protected ListenElemente elemente;

	// Die Objekte, für die ein Serienbrief gedruckt werden soll
	protected NamedObjectIds markedObjects;

	// der Titel der Liste
	protected MsString titel;

	/**
	 * Gives every field a fresh empty value; the int, Integer and boolean constructors only call
	 * super and assign none of these fields themselves.
	 */
	public Liste() {
		super();
		elemente = new ListenElemente(this);
		bezugsObject = new ObjectId();
		bezugsObjectParent = new ObjectId();
		titel = new MsString();
	}

	/**
	 * @param id
	 *            int
	 */
	public Liste(int id) {
		super(id);
	}

	/**
	 * @param id
	 *            java.lang.Integer
	 */
	public Liste(Integer id) {
		super(id);
	}

	/**
	 * Create the Liste with the parent
	 */
	public Liste(MsObject p) {
		// Runs this() first so elemente exists, then sets the parent and registers the list in the
		// database, and finally adds one column; with no columns yet, that column gets index 1.
		this();

		setParent(p);
		MsSystem.getDatabase().addObject(this);
		createNewListenElement();
	}

	/**
	 * Create the Liste with the parent and the reference MsObject
	 */
	public Liste(MsObject p, MsObject bezugsObjekt) {
		this();

		setParent(p);
		MsSystem.getDatabase().addObject(this);

		// The reference object is stored only by its id and is resolved again through the parent
		// whenever it is needed, see getTheObject.
		setBezugsObject(bezugsObjekt.getObjectId());
		createNewListenElement();
	}

	/**
	 * Create the Liste with the parent and the reference MsObject
	 */
	public Liste(MsObject p, MsObject bezugsObjekt, MsObject theParent) {
		this();

		setParent(p);
		MsSystem.getDatabase().addObject(this);

		setBezugsObject(bezugsObjekt.getObjectId());
		setBezugsObjectParent(theParent.getObjectId());
		createNewListenElement();
	}

	/**
	 * Create the Liste with the parent and the reference ObjectId
	 */
	public Liste(MsObject p, ObjectId bezugsObjectId, MsObject theParent) {
		this();

		setParent(p);
		MsSystem.getDatabase().addObject(this);

		setBezugsObject(bezugsObjectId);
		setBezugsObjectParent(theParent.getObjectId());
		createNewListenElement();
	}

	/**
	 * @param createdFromObjectloader
	 *            boolean
	 */
	public Liste(boolean createdFromObjectloader) {
		super(createdFromObjectloader);
	}

	/**
	 * Writes the children in a fixed order: Titel, AnzahlSpalten, Datum with today's date, then
	 * Spalten with one Spalte per column and Daten with one Zeile per marked object.
	 */
	public void appendAsXmlTo(XmlElement xmlElement) {
		XmlElement xmlTitel = new XmlElement("Titel", getTitel().get());
		XmlElement xmlAnzahlSpalten = new XmlElement("AnzahlSpalten",
				getAnzahlSpalten());
		XmlElement xmlDatum = new XmlElement("Datum", new MsDate("today")
				.toString());

		xmlElement.addXmlElement(xmlTitel);
		xmlElement.addXmlElement(xmlAnzahlSpalten);
		xmlElement.addXmlElement(xmlDatum);

		XmlElement spalten = new XmlElement("Spalten");
		appendAsXmlToSpalten(spalten);
		xmlElement.addXmlElement(spalten);

		XmlElement xmlDaten = new XmlElement("Daten");
		appendAsXmlToDaten(xmlDaten);
		xmlElement.addXmlElement(xmlDaten);
	}

	public void appendAsXmlToDaten(XmlElement xmlElement) {
		// With no rows selected, Daten stays empty and the output holds only the column headers.
		if (markedObjects == null)
			return;
		for (int i = 0; i < markedObjects.size(); i++) {
			XmlElement zelle = new XmlElement("Zeile");
			appendAsXmlToZeile(zelle, markedObjects.get(i));
			xmlElement.addXmlElement(zelle);
		}
	}

	public void appendAsXmlToSpalte(XmlElement xmlElement,
			ListenElement listenElement) {
		XmlElement name = new XmlElement("name", listenElement.getName().get());
		XmlElement breite = new XmlElement("breite", listenElement
				.getBreiteAsString());
		XmlElement ausrichtung = new XmlElement("ausrichtung", listenElement
				.getQueryLeftBoundedAsString());
		xmlElement.addXmlElement(name);
		xmlElement.addXmlElement(breite);
		xmlElement.addXmlElement(ausrichtung);
	}

	public void appendAsXmlToSpalten(XmlElement xmlElement) {
		for (int i = 0; i < getElemente().size(); i++) {
			XmlElement spalte = new XmlElement("Spalte");
			appendAsXmlToSpalte(spalte, getElemente().get(i));
			xmlElement.addXmlElement(spalte);
		}
	}

	/**
	 * Emits one Zelle per column in the current order of elemente, the same loop Spalten uses, so
	 * cells line up with the headers.
	 */
	public void appendAsXmlToZeile(XmlElement xmlElement, NamedObjectId objId) {
		for (int i = 0; i < getElemente().size(); i++) {
			XmlElement zelle = new XmlElement("Zelle");
			appendAsXmlToZelle(zelle, getElemente().get(i),
					objId);
			xmlElement.addXmlElement(zelle);
		}
	}

	public void appendAsXmlToZelle(XmlElement xmlElement,
			ListenElement listenElement, NamedObjectId objId) {
		// Each cell resolves the row's object by id through the parent, which is reloaded for each
		// cell, and lets that object render the value for this column.
		MsKomponentenObject myKomponentenObject = getKomponentenObject();
		MsObject bezug = myKomponentenObject.getTheObject(objId.getObjectId());
		String asString = bezug.getAsListenElement(listenElement);

		XmlElement inhalt = new XmlElement("inhalt", asString);
		XmlElement zeilen = new XmlElement("zeilen", listenElement
				.getHöheAsString());
		XmlElement ausrichtung = new XmlElement("ausrichtung", listenElement
				.getQueryLeftBoundedAsString());
		xmlElement.addXmlElement(inhalt);
		xmlElement.addXmlElement(zeilen);
		xmlElement.addXmlElement(ausrichtung);
	}

	/**
	 * Appends a new ListenElement with the next index and returns it.
	 */
	public ListenElement createNewListenElement() {
		ListenElement newelem;

		// Indices are 1-based: the new element gets one more than the highest index, e.g. 4 after
		// indices 1 to 3.
		int neuerIndex = 1;
		for (int i = 0; i < getElemente().size(); i++) {
			neuerIndex = Math.max(neuerIndex,
					getElemente().get(i).getListenIndex().get() + 1);
		}

		newelem = new ListenElement(this, neuerIndex);
		getElemente().add(newelem);

		return getElemente().last();
	}

	public ParameterHashtable createNewObject(String objektClassName,
			ParameterHashtable createObjectData) {
		// Only ListeBearbeitenFrame creates a column and gets that column's page data back; any
		// other name yields an empty table.
		if (objektClassName.equals("ListeBearbeitenFrame")) {

			return createNewListenElement().getThePageDataForListeBearbeiten();
		}
		return new ParameterHashtable();
	}

	/**
	 * Lays out labels on a page 29,7 high. Example: 24 labels in 3 columns give rows = 24 / 3 = 8;
	 * a topMargin of 1,5 is taken twice, top and bottom, leaving 29,7 - 3,0 = 26,7, and 26,7 / 8 =
	 * 3,3375 is rounded to 3,34.
	 */
	public XmlElement createXmlForEtikett(ParameterHashtable xmlData) {
		TwnTextPane textPane = TwnTextPane.readTextPane(filename);

		// DIN A4 ist 297 x 210 mm groß
		MsFixedDecimal papierHöhe = new MsFixedDecimal("29,7");
		// The Math.max bounds keep the division below from seeing zero columns and the layout at
		// least one row; integer division drops leftover labels, so 10 labels in 3 columns give 3
		// rows.
		int anzahlKunde = Math.max(1, xmlData.getInteger("anzahlKunde").get());
		int spalten = Math.max(1, xmlData.getInteger("spalten").get());
		int anzahlEtiketten = Math.max(2,
				xmlData.getInteger("anzahlEtiketten").get());
		int rows = Math.max(1, anzahlEtiketten / spalten);
		MsFixedDecimal leftMargin = xmlData.getFixedDecimal("leftMargin");
		MsFixedDecimal topMargin = xmlData.getFixedDecimal("topMargin");
		MsFixedDecimal realPapierHöhe = MsFixedDecimal.sub(papierHöhe,
				MsFixedDecimal.add(topMargin, topMargin));
		MsFixedDecimal rowHeight = realPapierHöhe.div(rows);
		rowHeight.round(2);

		XmlMessage xmlMessage = new XmlMessage();

		XmlElement data = new XmlElement("data");
		XmlElement theMessage = data.appendXmlElement("theMessage");
		theMessage.addXmlElement("Rows", "" + rows);
		theMessage.addXmlElement("Spalten", "" + spalten);
		// Margins and row height are written with toStringAmerican, whereas the paper height above
		// is parsed from a comma-decimal string.
		theMessage.addXmlElement("LeftMargin", leftMargin.toStringAmerican());
		theMessage.addXmlElement("TopMargin", topMargin.toStringAmerican());
		theMessage.addXmlElement("RowHeight", rowHeight.toStringAmerican());
		XmlElement etiketten = theMessage.appendXmlElement("Etiketten");
		// Every marked object yields anzahlKunde labels in a row; the copy number i is handed to
		// the template.
		for (int j = 0; j < markedObjects.size(); j++) {
			for (int i = 0; i < anzahlKunde; i++) {
				XmlElement etikett = etiketten.appendXmlElement("Etikett");
				textPane.appendAsXmlTo(etikett, getKomponentenObject()
						.getTheObject(markedObjects.get(j).getObjectId()), i);
			}
		}
		return data;
	}

	public XmlElement createXmlForListe(ParameterHashtable xmlData) {
		XmlMessage xmlMessage = new XmlMessage();
		XmlElement liste = new XmlElement("Liste");
		appendAsXmlTo(liste);
		return liste;
	}

	/**
	 * Picks the output by frame name, ignoring case; an unknown name returns an empty XmlElement.
	 */
	public XmlElement createXmlForPrintJob(String printFrameName,
			XmlMessage xmlData) {
		if (printFrameName.equalsIgnoreCase("AusgabedialogListenFrame")) {
			return createXmlForListe(xmlData.getParameter());
		}
		if (printFrameName
				.equalsIgnoreCase("AusgabedialogSerienbriefeFrame")) {
			return createXmlForSerienbrief(xmlData.getParameter());
		}
		if (printFrameName.equalsIgnoreCase("AusgabedialogEtikettenFrame")) {
			return createXmlForEtikett(xmlData.getParameter());
		}

		return new XmlElement();
	}

	/**
	 * Reads the template named by filename and fills one Brief per marked object, in selection
	 * order.
	 */
	public XmlElement createXmlForSerienbrief(ParameterHashtable xmlData) {
		TwnTextPane textPane = TwnTextPane.readTextPane(filename);
		XmlMessage xmlMessage = new XmlMessage();

		XmlElement data = new XmlElement("data");
		XmlElement theMessage = data.appendXmlElement("theMessage");
		XmlElement briefe = theMessage.appendXmlElement("Briefe");
		for (int i = 0; i < markedObjects.size(); i++) {
			XmlElement brief = briefe.appendXmlElement("Brief");
			textPane.appendAsXmlTo(brief, getKomponentenObject()
					.getTheObject(markedObjects.get(i).getObjectId()));
		}
		return data;
	}

	/**
	 * Only from ListeBearbeitenFrame is the id cast to a ListenElement and removed from elemente
	 * and the database. The other columns keep their indices, so a gap can remain until
	 * initListenIndizes renumbers them. The refreshed page data for the same window is returned.
	 */
	public ParameterHashtable deleteObject(String fromWhichWindow,
			ObjectId theObjectId) {
		if (fromWhichWindow.equalsIgnoreCase("ListeBearbeitenFrame")) {
			MsKomponentenObject myKomponentenObject = getKomponentenObject();
			ListenElement theListenElement = (ListenElement) myKomponentenObject
					.getTheObject(theObjectId);
			getElemente().removeFromDatabase(theListenElement);
		}
		return getTheDataFor(fromWhichWindow);
	}

	/**
	 * Builds the table XML with no parameters and writes the header line, then the data lines,
	 * into export.csv under the exportPath property, defaulting to C:\. Any exception is printed
	 * through MsSystem and not rethrown.
	 */
	public void exportDataAsCSV(String fileName) {
		XmlElement liste = createXmlForListe(new ParameterHashtable());
		XmlElement spalten = liste.getChild("spalten");
		XmlElement daten = liste.getChild("daten");

		File f = new File(MsSystem.getProperty("exportPath", "C:\\")
				+ "export.csv");
		try {
			FileOutputStream fos = new FileOutputStream(f);

			exportSpaltenAsCSV(spalten, fos);
			exportDatenAsCSV(daten, fos);
			fos.close();

		} catch (Exception e) {
			MsSystem.printStackTrace(e, "exportDataAsCSV");
		}
	}

	/**
	 * Each Zeile becomes one line in which every cell's inhalt is followed by ';', so lines end
	 * with a separator. The writer wraps the shared stream and is never closed, so the flush after
	 * each line is what gets the text into fos.
	 */
	public void exportDatenAsCSV(XmlElement daten, FileOutputStream fos)
			throws Exception {
		OutputStreamWriter osw = new OutputStreamWriter(fos);
		BufferedWriter bw = new BufferedWriter(osw);

		for (int i = 0; i < daten.getChildren().size(); i++) {
			XmlElement zeile = daten.getChild(i);
			for (int j = 0; j < zeile.getChildren().size(); j++) {
				XmlElement zelle = zeile.getChild(j);
				bw.write(zelle.getChild("inhalt").getText());
				bw.write(";");
			}
			bw.newLine();
			bw.flush();
		}
	}

	/**
	 * Writes the column names, each followed by ';', as one line. The flush pushes the header into
	 * the stream before the data writer starts, so the header comes first in the file.
	 */
	public void exportSpaltenAsCSV(XmlElement spalten, FileOutputStream fos)
			throws Exception {
		OutputStreamWriter osw = new OutputStreamWriter(fos);
		BufferedWriter bw = new BufferedWriter(osw);

		for (int i = 0; i < spalten.getChildren().size(); i++) {
			bw.write(spalten.getChild(i).getChild("name").getText());
			bw.write(";");
		}
		bw.newLine();
		bw.flush();
	}

	/**
	 * bubbleSort reorders elemente in place, so calling this also changes the order later loops
	 * see; the names are joined with ", ".
	 */
	public String getAlleElemente() {
		String text = "";

		getElemente().bubbleSort();

		for (int i = 0; i < getElemente().size(); i++) {
			if (i > 0)
				text += ", ";
			text += getElemente().get(i).getNameAsString();
		}
		return text;
	}

	/**
	 * The field list comes from the reference object, resolved through the parent.
	 */
	public NamedObjectIds getAlleFelder() {
		NamedObjectIds alleFelder;

		MsObject obj = getTheObject();

		alleFelder = obj.getAlleFelder();

		return alleFelder;
	}

	public String getAnzahlSpalten() {
		int size = getElemente().size();
		return new MsInteger(size).toString();
	}

	public ObjectId getBezugsObject() {
		return bezugsObject;
	}

	public ObjectId getBezugsObjectParent() {
		return bezugsObjectParent;
	}

	public ListenElemente getElemente() {
		return elemente;
	}

	/**
	 * Loads the parent through the database on every call, then casts it; a parent that is not an
	 * MsKomponentenObject fails with a ClassCastException.
	 */
	public MsKomponentenObject getKomponentenObject() {
		MsSystem.getDatabase().queryLoadObject(parent());
		return (MsKomponentenObject) parent();
	}

	/**
	 * Reacts only to the moveUp and moveDown requests; any other ChangedObject yields an empty
	 * table.
	 */
	public ParameterHashtable getNewDataFor(String objektClassName,
			ParameterHashtable neuesElem) {
		if (neuesElem.getString("ChangedObject").equals("moveUp")) {
			return getNewDataForMove(neuesElem, true);
		} else if (neuesElem.getString("ChangedObject").equals("moveDown")) {
			return getNewDataForMove(neuesElem, false);
		}
		return new ParameterHashtable();
	}

	/**
	 * Swaps indices with the direct neighbour: moving the column at 3 down sets it to 4 and the
	 * column at 4 to 3. With no neighbour at index plus or minus one, nothing changes. The new
	 * indices are not written to the database here.
	 */
	public ParameterHashtable getNewDataForMove(ParameterHashtable data,
			boolean upMove) {
		int listenIndex;
		ListenElement listeElement1;
		ListenElement listeElement2;

		listeElement1 = (ListenElement) data.getTheObjectFromObjectId("theObject");

		listenIndex = listeElement1.getListenIndex().get();

		if (!upMove) {
			listeElement2 = searchElement(listenIndex + 1);
			if (listeElement2 == null)
				return getTheDataForListeBearbeiten();

			// Listenindex vertauschen
			listeElement1.setListenIndex(new MsInteger(listenIndex + 1));
			listeElement2.setListenIndex(new MsInteger(listenIndex));
		} else {
			listeElement2 = searchElement(listenIndex - 1);
			if (listeElement2 == null)
				return getTheDataForListeBearbeiten();
			// Listenindex vertauschen
			listeElement1.setListenIndex(new MsInteger(listenIndex - 1));
			listeElement2.setListenIndex(new MsInteger(listenIndex));
		}

		return getTheDataForListeBearbeiten();
	}

	/**
	 * Builds the subject line of a letter or label job from the template name; other frames get
	 * "???".
	 */
	public String getPrintJobBetreff(String printFrameName,
			ParameterHashtable body) {
		if (printFrameName.equalsIgnoreCase("SerienbriefeFrame")) {
			return "Serienbrief:  " + filename;
		}
		if (printFrameName.equalsIgnoreCase("EtikettenFrame")) {
			return "Etiketten:  " + filename;
		}
		return "???";
	}

	/**
	 * Each column appends its own XML to Table, in the current order of elemente.
	 */
	public XmlElement getTableAsXml() {
		XmlElement table = new XmlElement("Table");
		for (int i = 0; i < getElemente().size(); i++) {
			ListenElement elem = getElemente().get(i);
			elem.appendAsXmlTo(table);

		}
		return table;
	}

	/**
	 * Dispatches by frame name, ignoring case; unknown frames fall through to MsObject.
	 */
	public ParameterHashtable getTheDataFor(String fromWhichWindow) {
		if (fromWhichWindow.equalsIgnoreCase("ListeBearbeitenFrame")) {
			return getTheDataForListeBearbeiten();
		} else if (fromWhichWindow.equalsIgnoreCase("ListeAusgebenFrame")
				|| fromWhichWindow
						.equalsIgnoreCase("SerienbriefeAusgebenFrame")
				|| fromWhichWindow.equalsIgnoreCase("EtikettenAusgebenFrame")) {
			return getTheDataForListeAusgeben();
		} else if (fromWhichWindow
				.equalsIgnoreCase("ListeReihenfolgeBearbeitenFrame")) {
			return getTheDataForListeReihenfolgeBearbeiten();
		} else if (fromWhichWindow
				.equalsIgnoreCase("AusgabedialogListenFrame")
				|| fromWhichWindow
						.equalsIgnoreCase("AusgabedialogSerienbriefeFrame")
				|| fromWhichWindow
						.equalsIgnoreCase("AusgabedialogEtikettenFrame")) {
			// Parameter für den Ausgabedialog
			AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
			// The output dialog gets the parameters for the parent's component plus the e-mail
			// addresses of the marked objects.
			ParameterHashtable theDataForAusgabeDialog = ausgabeDialogParameter
					.getTheDataForAusgabeDialogParameter(getKomponentenObject()
							.getKomponente());
			theDataForAusgabeDialog.putString("emailAdresse",
					getKomponentenObject().getEmailAdressen(markedObjects));
			return theDataForAusgabeDialog;
		} else {
			return super.getTheDataFor(fromWhichWindow);
		}
	}

	/**
	 * The row ids come from the reference object's listen object, and the column layout from
	 * getTableAsXml.
	 */
	public ParameterHashtable getTheDataForListeAusgeben() {
		// Übergabe der zu bearbeitenden Elemente (aus der Liste)
		ParameterHashtable thePageData = new ParameterHashtable(
				new String[] { "NamedObjectId", "eineZeile",
						"NamedObjectIds", "alleZeilen", "XmlElement", "Table" });

		thePageData.putNamedObjectIdsAndId("alleZeilen", "eineZeile",
				getTheObject().getListenObject().getListeAsTableIds(this));

		thePageData.putXmlElement("Table", getTableAsXml());

		return thePageData;
	}

	/**
	 * The constructor's string array pairs each type with a key. The columns are sorted before
	 * being turned into table ids, and zeichenInsgesamt is the total column width.
	 */
	public ParameterHashtable getTheDataForListeBearbeiten() {
		// Übergabe der zu bearbeitenden Elemente (aus der Liste)
		ParameterHashtable thePageData = new ParameterHashtable(
				new String[] { "NamedObjectId", "alleListenObjekte",
						"NamedObjectIds", "alleListenContent", "String",
						"titel", "String", "zeichenInsgesamt" });

		thePageData.putString("titel", getTitelAsString());

		thePageData.putNamedObjectIdsAndId("alleListenContent",
				"alleListenObjekte", getElemente().bubbleSort().asTableIds());

		thePageData.putString("zeichenInsgesamt", getZeichenInsgesamt());

		getZeichenInsgesamt();

		return thePageData;
	}

	/**
	 * Sorts the columns and passes them as NamedObjectIds, so the reorder frame shows them in
	 * index order.
	 */
	public ParameterHashtable getTheDataForListeReihenfolgeBearbeiten() {
		// Übergabe der zu bearbeitenden Elemente (aus der Liste)
		ParameterHashtable thePageData = new ParameterHashtable(new String[] {
				"NamedObjectId", "alleListenKundenstamm", "NamedObjectIds",
				"alleListen" });

		// Konvertiere zu NamedObjectIds
		thePageData.putNamedObjectIdsAndId("alleListen",
				"alleListenKundenstamm", getElemente().bubbleSort()
						.asNamedObjectIds());

		return thePageData;
	}

	/**
	 * The reference object is looked up again through the parent on each call, never cached.
	 */
	public MsObject getTheObject() {
		MsObject bezugsObjekt;

		MsKomponentenObject kom = getKomponentenObject();
		MsObject obj = kom.getTheObject(getBezugsObject());

		bezugsObjekt = getKomponentenObject().getTheObject(getBezugsObject());

		return bezugsObjekt;
	}

	public MsString getTitel() {
		return titel;
	}

	public String getTitelAndElementeAsString() {
		return getTitelAsString() + "  |  " + getAlleElemente();
	}

	/**
	 * Returns an empty string if there is no title, so callers never see null.
	 */
	public String getTitelAsString() {
		if (getTitel() == null || getTitel().equals(""))
			return "";
		else
			return getTitel().get();
	}

	/**
	 * Adds up every column width, e.g. 10 + 25 + 5 gives "40".
	 */
	public String getZeichenInsgesamt() {
		int breite = 0;

		for (int i = 0; i < getElemente().size(); i++) {
			breite += getElemente().get(i).getBreite().get();
		}
		return new MsInteger(breite).toString();
	}

	public String infoString() {
		return getTitelAndElementeAsString();
	}

	/**
	 * Numbers the columns 1 to n by their current position in elemente and saves each one, which
	 * closes gaps left by deletions.
	 */
	public void initListenIndizes() {
		for (int i = 0; i < elemente.size(); i++) {
			elemente.get(i).setListenIndex(new MsInteger(i + 1));
			elemente.get(i).updateDatabase();
		}
	}

	void newMethod() {

	}

	/**
	 * Linear scan that returns the first column with the given index, or null if none has it; the
	 * move logic relies on null meaning no neighbour.
	 */
	public ListenElement searchElement(int index) {
		for (int i = 0; i < getElemente().size(); i++) {
			if (getElemente().get(i).getListenIndex().get() == index) {
				return getElemente().get(i);
			}
		}
		return null;
	}

	/**
	 * Matches names exactly and returns the first hit, so with duplicate names the later columns
	 * are never found.
	 */
	public ListenElement searchElement(String name) {
		for (int i = 0; i < getElemente().size(); i++) {
			if (getElemente().get(i).getName().get().equals(name)) {
				return getElemente().get(i);
			}
		}
		return null;
	}

	public void setBezugsObject(ObjectId newBezugsObject) {
		bezugsObject = newBezugsObject;
	}

	public void setBezugsObjectParent(ObjectId newBezugsObjectParent) {
		bezugsObjectParent = newBezugsObjectParent;
	}

	/**
	 * This overload builds a ListenElemente without an owner, unlike the no-arg constructor, which
	 * passes this.
	 */
	public void setElemente(MsCollection newElemente) {
		this.elemente = new ListenElemente();
		this.elemente.fillFrom(newElemente);
	}

	public void setElemente(ListenElemente newElemente) {
		elemente = newElemente;

	}

	public void setTitel(MsString Titel) {
		titel = Titel;
	}

	/**
	 * Every branch is checked on its own rather than with else-if, and the superclass store always
	 * runs afterwards.
	 */
	public void storeTheDataFor(String fromWhichWindow, ParameterHashtable to) {
		if (fromWhichWindow.equalsIgnoreCase("ListeBearbeitenKundenstammFrame")) {
			storeTheDataForListeBearbeiten(to);
		}
		if (fromWhichWindow
				.equalsIgnoreCase("ListeReihenfolgeBearbeitenFrame")) {
			storeTheDataForReihenfolgeBearbeiten(to);
		}
		if (fromWhichWindow.equalsIgnoreCase("ListeAusgebenFrame")) {
			storeTheDataForAusgeben(to);
		}
		if (fromWhichWindow.equalsIgnoreCase("SerienbriefeAusgebenFrame")
				|| fromWhichWindow.equalsIgnoreCase("EtikettenAusgebenFrame")) {
			storeTheDataForSerienbriefeEtiketten(to);
		}
		super.storeTheDataFor(fromWhichWindow, to);
	}

	public void storeTheDataForAusgeben(ParameterHashtable to) {
		// Replaces the whole selection with the rows marked in eineZeile; later letter, label and
		// table output reads it.
		markedObjects = to.getNamedObjectIds("eineZeile");
	}

	public void storeTheDataForListeBearbeiten(ParameterHashtable to) {

		// Übernahme der Daten in das eigene Objekt
		setTitel(to.getString("titel"));

		// ... und Speicherung der Daten
		updateDatabase();
	}

	public void storeTheDataForListeNeue(ParameterHashtable to) {

		// Übernahme der Daten in das eigene Objekt

		setTitel(to.getString("titel"));

		// ... und Speicherung der Daten

		updateDatabase();
	}

	/**
	 * The position of each name in the submitted order becomes its new index, starting at 1. Each
	 * column is found by name and saved at once.
	 */
	public void storeTheDataForReihenfolgeBearbeiten(ParameterHashtable to) {
		MsSystem.println("");
		NamedObjectIds alleListenMoves = to
				.getNamedObjectIds("alleListenKundenstamm");
		for (int i = 0; i < alleListenMoves.size(); i++) {
			ListenElement listenElement = searchElement(alleListenMoves.get(i)
					.getName());
			listenElement.setListenIndex(new MsInteger(i + 1));
			listenElement.updateDatabase();
		}
	}

	public void storeTheDataForSerienbriefeEtiketten(ParameterHashtable to) {
		storeTheDataForAusgeben(to);
		// Template file for letters and labels, read by createXmlForSerienbrief and
		// createXmlForEtikett and shown in the job subject.
		filename = to.getString("filename").get();
	}
}
