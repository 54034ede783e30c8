package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFound;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.UmlautXml;
import beltavia.system.xmlmessages.XmlElement;

/**
 * One right entry: pairs a Bereich with a BereichsRecht and is stored as a child of its parent.
 */
public class Recht extends MsObject {

protected beltavia.system.user.Bereich _bereich;
protected beltavia.system.user.BereichsRecht _recht;
	
public Recht() {}
public Recht(Integer id) {
	this();
	setId(id);
}
/**
 * Creates an empty object for persistent SQL storage. The parent has to be a persistent object
 * or the system wide TheSystemenvironment.
 * @param _parent The owner (element und parent) of the collection.
 */
public Recht(beltavia.system.MsObject _parent) {
	this();
	setParent(_parent);
	((MsKomponentenObject) ApplicationServer.getTheApplicationServer()).getDatabase().addObject(this);
	}
/**
 * Constructor for collection storage.
 * @param _parent MsObject
 * @param recht Recht
 */
public Recht(beltavia.system.MsObject _parent, beltavia.system.user.Recht recht) {
	// The copy gets a new Recht but refers to the same Bereich and BereichsRecht objects as the
	// source.
	this(_parent);
	setBereich(recht.getBereich());
	setRecht(recht.getRecht());
	}
/**
 * Return a description of the child objects of this object for persistent storage.
 * Subclasses have to implement this message only if they compose child objects.
 * These childs are persistently stored in specified tables (sql structure). The
 * parent of these childs is this object, so the child objects store the id of this
 * parent object in their tables.
 *
 * Overwrite this method and return your objects in an alphabetically ascending order.
 * This collection contains as a minimum the object and collection variables as defined
 * by the collection variable definitions of the class MsIvars. Get this set with a send
 * to super and continue to add all other needed composed child objects.
 * @return MsChilds
 */
public beltavia.system.MsChilds childs() {
	MsChilds childs = super.childs();
	childs.add("Bereich" , _bereich);
	childs.add("Recht" , _recht);
	return childs;
	}
public NamedObjectIds getAlleFelder() {
	return super.getAlleFelder();
	}
public String getAsListenElement(ListenElement listenElement) {
	return super.getAsListenElement(listenElement);
	}
/**
 * Get the variable bereich.
 * @return Bereich
 */
public beltavia.system.user.Bereich getBereich() {
	// Loads on every call, not only the first.
	MsSystem.getDatabase().queryLoadObject(_bereich);
	return _bereich;
	}
/**
 * Get the variable recht.
 * @return BereichsRecht
 */
public beltavia.system.user.BereichsRecht getRecht() {
	MsSystem.getDatabase().queryLoadObject(_recht);
	return _recht;
	}
/**
 * Return the parent as the SQL parent of this object.
 * @return MsObject
 */
public MsObject getSqlParent() {
	return parent();
	}
/**
 * Import the XML element into this object and all composed to parent child objects. The
 * presusition of using of this message is that this object does not yet exist in the database
 * (a constraint violation or a doubled entry can be the consequence). The data will
 * be inserted in the correct structure with new object ids into the appropriate tables.
 * @param importedData ImportedData
 * @param element XmlElement
 */
public void importData(ImportedData importedData, XmlElement element) {
	super.importData(importedData, element);
	}
/**
 * Return an info string about this object and its important variables. The default implementation
 * returns only the basic informations about the object. Overwrite this method and prefix the
 * result of this message to send more informations about the concrete object (subclass).
 * @return A info string for this object
 */
public String infoString() {
	return super.infoString();
	}
/**
 * Return the superclasses ivars and add own defined Ivar with class and name
 * @return MsIvars
 */
public MsIvars ivars() {
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.teamwork.komponente.Bereich" , "bereich");
	ivars.add("beltavia.teamwork.komponente.BereichsRecht" , "recht");
	return ivars;
	}
public static void main(String[] args) {
	MsObject recht = new Recht();
	System.out.println("Dummy: " + recht.toString()); 
}
/**
 * Set the variable bereich to a new value.
 * @param bereich Bereich
 */
public void setBereich(Bereich bereich) {
	_bereich = bereich;
	}
/**
 * Set the variable recht to a new value.
 * @param recht BereichsRecht
 */
public void setRecht(BereichsRecht recht) {
	_recht = recht;
	}
/**
 * Von einem komprimierten XML-Baum die Rechte setzen.
 * Das Recht fürs Bereich steht hinter dem Namen des Bereichs
 * @param knoten der Name des Bereichs mit Recht
 * @param bereich der Bereich als Komponentenobjekt
 * @param rechte das Rechtesammlungsobjekt
 */
public static void setRecht(XmlElement knoten, Bereich bereich, beltavia.system.user.Rechte rechte) {
	//alle Umlaute wiederherstellen
	String text = UmlautXml.ToUmlauten(knoten.getText());
	// The text ends in a space and a one-character marker, e.g. "Lager r" gives name "Lager" and
	// marker "r".
	try {
		// die letzten zwei Zeichen " x" sind die Markierungen
		String bereichName = text.substring(0, text.length() - 2);
		MsSystem.printError("setRecht " + knoten + " - " + bereich + " - " + bereichName);
		Bereich child = bereich.getBereiche().searchString(bereichName);
		if (child == null) return;
		BereichsRecht neuesRecht = Stammdaten.getStammdaten().getBereichsRechte().search(text.substring(text.length() - 1));
		// True when the right in effect at the parent bereich, found by search climbing the
		// parents, equals the new right. In that case the child needs no entry of its own.
		boolean neuParentWert = rechte.search(bereich).getRecht().equals(neuesRecht);
		MsFound found = rechte.detect(child);
		// An entry is stored only where it differs from the inherited value, and an entry equal to
		// it is removed, so the collection keeps only deviations.
		if (found.isNil()) {
			//nur neu einfügen, wenn ist nicht bei einem übergeordneten gleich
			if (!neuParentWert) {
				rechte.newItem(child, neuesRecht);
			}
		} else {
			//das Recht ist vorhanden, setzen bzw. löschen
			Recht recht = (Recht) found.result();
			if (neuParentWert) {
				rechte.removeFromDatabase(recht);
			} else {
				recht.setRecht(neuesRecht);
				recht.updateDatabase();
			}
		}
		// Children run after this node is updated, so their rechte.search(child) compares against
		// the value just set.
		for (int i = 0; i < knoten.getChildren().size(); i++) {
			//rekursiver Aufruf
			XmlElement childElement = knoten.getChild(i);
			Recht.setRecht(childElement, child, rechte);
		}
}
catch (Exception e) {
	// An exception ends processing for this node and its subtree. Only the stack trace is printed,
	// and database changes already made remain.
	MsSystem.printStackTrace(e, "setRecht");
}
}
	
/**
 * Return the variable recht as symbol.
 * @return String
 */
public String getRechtAsSymbol() {
	// "?" when no BereichsRecht is set.
	if (getRecht() == null) {
		return "?";
	}
	return getRecht().getSymbol();
	}
}
