/*
 * Holds a list of Bereich objects and answers lookups on it by frame name, dialog, identity and
 * name. Every access through get first asks the application server's database to load the element,
 * so loops, first and last all trigger loads. Several searches fall back to the master collection
 * from Stammdaten when nothing matches here. Other methods gather XML and a rights table by
 * passing each Bereich together with a Rechte object.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Bereiche extends MsAbstractCollection {
	public Bereiche() {
		super();
	}
	public Bereiche(Integer id) {
		this();
		setId(id);
	}
	public Bereiche(MsObject parent) {
		this();
		setParent(parent);
	}
	/**
	 * @param superBereichXml
	 * @param rechte Rechte, aus denen das Symbol je Level bestimmt wird
	 */
	public void appendAsXmlTo(XmlElement superBereichXml, Rechte rechte) {
		for (int i= 0; i < size(); i++) {
			get(i).appendAsXmlTo(superBereichXml, rechte);
		}
	}
	public void appendAsXmlToForAlleBereiche(XmlElement superKnoten, Rechte rechte) {
		// queryLoadObjectIfInDatabase is called on the raw element before get, which then also
		// calls queryLoadObject.
		for (int i= 0; i < size(); i++) {
			((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().queryLoadObjectIfInDatabase((MsObject)getElement(i));
			get(i).appendAsXmlToForAlleBereiche(superKnoten, rechte);
		}
	}
	public Bereich first() {
		return get(0);
	}
	/**
	 * Loads on every call, so a search that matches calls get twice and loads the same object
	 * twice.
	 */
	public Bereich get(int i)  {
		Bereich bereich;
		bereich= (Bereich)elements.get(i);

		((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().queryLoadObject(bereich);

		return bereich;
	}
	/** Bestimmt alle Bereiche von allen Bereichen ab diesem Bereich */
	public Bereiche getAlleBereiche() {
		Bereiche bereiches;

		bereiches= new Bereiche();
		for (int i= 0; i < this.size(); i++) {
			bereiches.addAll(get(i).getAlleBereiche());
		}

		return bereiches;
	}
	public XmlElement getAlleBereicheAsXml(Rechte rechte) {
		XmlElement liste_xml= new XmlElement("AlleBereiche");

		// Only the first Bereich starts the output, so the XML holds only what
		// appendAsXmlToForAlleBereiche reaches from that one entry.
		this.first().appendAsXmlToForAlleBereiche(liste_xml, rechte);
	
		return liste_xml;
	}
	public Bereich getDefaultObject() {
		return Stammdaten.getStammdaten().getBereiche().get(0);
	}
	public String getElementTyp() {
		return "Bereich";
	}
	/** Traegt je Bereich das Recht in der Form
	 * Bereich.dialog = Rechte-String (z.B. READ) ein */
	public void getUserRights(ParameterHashtable parameter, Rechte rechte) {
		for (int i= 0; i < size(); i++) {
			// The key is the Bereich's dialog string and the value is the right string of the
			// matching Rechte entry, for example a dialog mapped to READ.
			parameter.addString(get(i).getDialog().get(), rechte.search(get(i)).getRecht().asRightString());
		}
	}
	public String infoString() {
		return super.infoString();
	}
	public Bereich last() {
		return get(size() - 1);
	}
	public static void main(String[] args) {
		Bereiche bereiche;
		bereiche = new Bereiche();
		System.out.println("Dummy: " + bereiche.toString());
	}
	/** Query Default */
	public Bereich search(String frameName) {
		if (frameName.equals("Einkauf")) {
			MsSystem.println("sd");
		}

		// Drops a trailing five-character "Frame", so "EinkaufFrame" is compared as "Einkauf".
		if (frameName.endsWith("Frame")) {
			frameName= frameName.substring(0, frameName.length() - 5);
		}

		for (int i= 0; i < size(); i++) {
			if (frameName.equals(get(i).getFrameName().get())) {
				return get(i);
			}
		}

		// With no match the result is null only for an empty list; otherwise the first Bereich is
		// returned.
		if (isEmpty()){
			return null;
		} else {
			return first();
		}
	}
	/** Query Default */
	public Bereich search(MsString dialog) {
		// Both an empty dialog and a failed search return the first Bereich of the Stammdaten
		// master list, not of this list.
		if (dialog.equals("")) {
			return Stammdaten.getStammdaten().getBereiche().first();
		}

		for (int i= 0; i < size(); i++) {
			if (get(i).getDialog().equals(dialog)) {
				return get(i);
			}
		}

		return Stammdaten.getStammdaten().getBereiche().first();
	}
	/** Query Default */
	public Bereich search(Bereich aBereich) {
		for (int i= 0; i < size(); i++) {
			if (get(i).equals(aBereich)) {
				return get(i);
			}
		}

		Bereiche master= Stammdaten.getStammdaten().getBereiche();
		// The identity check stops the fallback once the master list itself has been searched;
		// without it the search would call itself without end.
		if (master == this) {
			return null;
		}
		return master.search(aBereich);
	}
	public Bereich searchString(String aBereichName) {
		for (int i= 0; i < size(); i++) {
			if (aBereichName.equals(get(i).getString().get())) {
				return get(i);
			}
		}

		Bereiche master= Stammdaten.getStammdaten().getBereiche();
		if (master == this) {
			return null;
		}
		return master.searchString(aBereichName);
	}
}
