package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * One column of a Liste. The parent is expected to be a Liste, because getListe casts it. A width
 * or height of 0 counts as unset.
 */
public class ListenElement 
extends MsObject
{
	protected MsString name;
	protected MsInteger maxBreite;
	protected MsInteger maxHöhe;
	protected MsInteger breite;
	protected MsInteger höhe;
	protected MsInteger listenIndex;
	protected MsBoolean queryLeftBounded;
/**
 * Erzeugt ein Listenelement mit leeren Werten, linksbündig.
 */
public ListenElement() {
	// Only this constructor and the ones chained to it fill every field. Alignment defaults to
	// left.
	super();
	breite =new MsInteger();
	höhe = new MsInteger();
	maxBreite = new MsInteger();
	maxHöhe = new MsInteger();
	name = new MsString();
	listenIndex =new MsInteger();
	queryLeftBounded =new MsBoolean(true);
}
/**
 * @param id int
 */
public ListenElement(int id) {
	// All fields stay null here. The text helpers for name, width and height treat null as empty.
	super(id);
}
/**
 * @param id java.lang.Integer
 */
public ListenElement(Integer id) {
	super(id);
}
/**
 * Erzeugt ein Listenelement unter dem Parent, trägt es in die Datenbank ein
 * und setzt den Listenindex auf 1.
 */
public ListenElement(MsObject objectWithParent) 
{
	// this() runs first, so all fields exist before the element is registered with the database.
	this();

	setParent(objectWithParent);
	MsSystem.getDatabase().addObject(this);
	// Default position 1. compareTo orders elements by this index.
	setListenIndex(new MsInteger(1));
}
/**
 * Erzeugt ein Listenelement unter dem Parent, trägt es in die Datenbank ein
 * und setzt den Listenindex auf die angegebene Position.
 */
public ListenElement(MsObject objectWithParent, int position) 
{
	this();

	setParent(objectWithParent);
	MsSystem.getDatabase().addObject(this);
	setListenIndex(new MsInteger(position));
}
/**
 * @param type boolean
 */
public ListenElement(boolean type) {
	super(type);
}
/**
 * Hängt dieses Element als "Spalte" mit Name, Breite und Ausrichtung an das XML-Element an.
 * @param xmlParent beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement xmlParent)
{
	// Produces <Spalte> with Name, Breite and Ausrichtung. The height is not exported, and an
	// unset width becomes an empty Breite.
	XmlElement xmlThis = new XmlElement("Spalte");
	xmlParent.addXmlElement(xmlThis);

	xmlThis.addXmlElement(new XmlElement("Name",getNameAsString()));
	xmlThis.addXmlElement(new XmlElement("Breite",getBreiteAsString()));
	xmlThis.addXmlElement(new XmlElement("Ausrichtung",getQueryLeftBoundedAsString()));
}
/**
 * Vergleicht nach dem Listenindex; andere Objekte gelten als kleiner.
 */
public int compareTo(MsObject o1)
{
	// A non-ListenElement always gives 1, so this element sorts after it.
	if (!(o1 instanceof ListenElement)) return 1;
	
	ListenElement other = (ListenElement)o1;
	return getListenIndex().compareTo(other.getListenIndex());	
}
/**
 * Erzeugt eine Hashtabelle mit den Antwortdaten nach dem Speichern
 * für ListeBearbeiten: Tabellentext und Anzahl der Zeichen der Liste.
 */
public ParameterHashtable createAnswerForStoreThePageDataForListeBearbeiten()
{
	// The array holds type/key pairs: each key is preceded by its type.
	ParameterHashtable result = new ParameterHashtable(new String[]{"String","TableString","String","anzahlZeichen"});
	result.putString("TableString",tableName());
	// getListe reloads the parent from the database on every call.
	result.putString("anzahlZeichen",getListe().getZeichenInsgesamt());

	return result;	
}
public 

MsInteger getBreite() {
	return breite;
}
/**
 * Liefert die Breite als Text, leer bei fehlender Breite oder 0.
 * @return java.lang.String
 */
public String getBreiteAsString()
{
	// Both null and 0 give "". For example, width 12 gives "12" and width 0 gives "".
	if (getBreite()==null || getBreite().get()==0) return "";
	
	return getBreite().toString();
}
public 

MsInteger getHöhe() {
	return höhe;
}
/**
 * Liefert die Höhe als Text, leer bei fehlender Höhe oder 0.
 * @return java.lang.String
 */
public String getHöheAsString()
{
	if (getHöhe()==null || getHöhe().get()==0) return "";
	
	return getHöhe().toString();
}
/**
 * Lädt den Parent und liefert ihn als Liste.
 */
public Liste getListe()
{
	// The parent is loaded before the cast. A parent that is not a Liste raises
	// ClassCastException.
	MsSystem.getDatabase().queryLoadObject(parent());

	return (Liste)parent();
}
public 

MsInteger getListenIndex() {
	return listenIndex;
}
public 

MsInteger getMaxBreite() {
	return maxBreite;
}
public 

MsInteger getMaxHöhe() {
	return maxHöhe;
}
public 

MsString getName() {
	return name;
}
/**
 * @return java.lang.String
 */
public String getNameAsString()
{
	if (getName()==null || getName().equals("")) return "";
	
	return getName().get();
}
/**
 * @return beltavia.system.MsBoolean
 */
public 

MsBoolean getQueryLeftBounded()
{
	return  queryLeftBounded;
}
/**
 * Liefert "left" bei linksbündiger, sonst "right".
 * @return java.lang.String
 */
public String getQueryLeftBoundedAsString()
{
	if (getQueryLeftBounded().get()) return "left";

	return "right";
}
/**
 * Erzeugt eine Hashtabelle, die Daten für einen Frame enthält.
 */
public ParameterHashtable getThePageDataFor(String frameName)
{
	// The frame name is matched case-sensitively here, but storeThePageDataFor ignores case. Any
	// other frame gets an empty table.
	if (frameName.equals("ListeBearbeitenFrame")) return getThePageDataForListeBearbeiten();

	return new ParameterHashtable();
}
/**
 * Erzeugt eine Hashtabelle mit den Daten für ListeBearbeiten:
 * alle Felder der Liste nach Name sortiert, das gewählte Feld sowie Zeichen und Zeilen.
 */
public ParameterHashtable getThePageDataForListeBearbeiten()
{
	ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectId","feld","NamedObjectIds","alleFelder","Integer","zeichen","Integer","zeilen"});

	NamedObjectIds alleFelder =  getListe().getAlleFelder().sortByName();
	result.putNamedObjectIds("alleFelder",alleFelder);
	
	// Without a name, the first field of the name-sorted list is preselected. Otherwise the field
	// is looked up by name.
	NamedObjectId feld = alleFelder.first();
	if (!getName().get().equals(""))
	{
		feld = alleFelder.get(alleFelder.searchIndexOf(getName().get()));
	}
	result.putNamedObjectId("feld",feld);
	// The values come from the text form, so an unset width or height is passed on as an empty
	// string.
	result.putInteger("zeichen",new MsInteger(getBreiteAsString()));
	result.putInteger("zeilen",new MsInteger(getHöheAsString()));

	return result;	
}
/**
 * Zeile als Info String für JList object
 */
public String infoString()
{
	return getName().get();
}
/**
 * @param newBreite beltavia.system.MsInteger
 */
public 

void setBreite(MsInteger newBreite) {
	breite = newBreite;
	}
/**
 * @param newHöhe beltavia.system.MsInteger
 */
public 

void setHöhe(MsInteger newHöhe) {
	höhe = newHöhe;
	}
/**
 * @param newListenIndex beltavia.system.MsInteger
 */
public 

void setListenIndex(MsInteger newListenIndex) {
	listenIndex = newListenIndex;
}
/**
 * @param newMaxBreite beltavia.system.MsInteger
 */
public 

void setMaxBreite(MsInteger newMaxBreite) {
	maxBreite = newMaxBreite;
}
/**
 * @param newMaxHöhe beltavia.system.MsInteger
 */
public 

void setMaxHöhe(MsInteger newMaxHöhe) {
	maxHöhe = newMaxHöhe;
}
/**
 * @param name1 beltavia.system.MsString
 */
public void setName(MsString name1)
{
	name = name1;
}
/**
 * @param queryLeftBounded1 beltavia.system.MsBoolean
 */
public void setQueryLeftBounded(MsBoolean queryLeftBounded1)
{
	queryLeftBounded = queryLeftBounded1;
}
/**
 * @param queryLeftBounded1 boolean
 */
public void setQueryLeftBounded(boolean queryLeftBounded1)
{
	queryLeftBounded = new MsBoolean(queryLeftBounded1);
}
/**
 * Speichert die Daten eines Frames und liefert die Antwortdaten.
 */
public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable data)
{
	if (frameName.equalsIgnoreCase("ListeBearbeitenFrame")) return storeThePageDataForListeBearbeiten(data);

	return createAnswerForStoreThePageDataFor();
}
/**
 * Speichert die Daten aus ListeBearbeiten: Feldname, Ausrichtung, Zeichen und Zeilen.
 * Anschließend wird die Datenbank aktualisiert und die Antwort erzeugt.
 */
public ParameterHashtable storeThePageDataForListeBearbeiten(ParameterHashtable data)
{
	setName(new MsString(data.getNamedObjectId("feld").getName()));
	// Alignment is right only when the field's Bezeichnung is exactly "FeldRechtsbündig". Every
	// other value gives left.
	setQueryLeftBounded(!data.getNamedObjectId("feld").getObjectId().getBezeichnung().equals("FeldRechtsbündig"));
	setBreite(data.getInteger("zeichen"));
	setHöhe(data.getInteger("zeilen"));

	// The element is stored before the answer is built. The answer's TableString shows the new
	// values.
	updateDatabase();

	return createAnswerForStoreThePageDataForListeBearbeiten();
}
/**
 * Liefert "Name|Breite|Höhe".
 * @return java.lang.String
 */
public String tableName()
{
	// For example, name "Kunde", width 20 and height 0 give "Kunde|20|".
	StringBuffer result = new StringBuffer(getNameAsString());
	result.append("|");
	result.append(getBreiteAsString());
	result.append("|");
	result.append(getHöheAsString());

	return result.toString();
}
}
