/*
 * Models one node in a tree of areas: each Bereich holds a name, a dialog key, a deletion flag,
 * optional frame and package names, a reference object id and a child collection of further
 * Bereiche. Three XML writers walk this tree recursively through the child collection. The first
 * writes object ids, the second writes the rights symbol per level taken from a Rechte lookup, and
 * the third writes the full record of every area. Package name and reference object are inherited:
 * when unset here, the parent is loaded from the database and asked in turn, so the lookup climbs
 * until some ancestor holds a value.
 */
package beltavia.system.user;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.TwnAllDescription;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Bereich extends MsObject {
	/**
	 * Name of the area; it is the element text in XML output, the objectName and the first field
	 * of the portal string.
	 */
	protected MsString _string= new MsString();
	protected MsString _dialog= new MsString();
	protected MsBoolean _isGelöscht= new MsBoolean();
	/**
	 * _frameName and _packageName start as null and are reached only through their setters and
	 * getters, not through childs() or ivars().
	 */
	protected MsString _frameName;
	protected MsString _packageName;
	/**
	 * Reference object id; while it reports isDefault, getTheBezugsObjekt asks the parent instead.
	 */
	protected ObjectId _bezugsObjekt;
	/**
	 * Child areas are created with this Bereich as their parent, which the inherited lookups use
	 * to climb back up.
	 */
	protected Bereiche _bereiche= new Bereiche(this);

	final static public int DEFAULT= 1;

	public Bereich() {
		super();
	}
	public Bereich(Integer id) {
		this();
		setId(id);
	}

	public Bereich(MsObject parent) {
		this();
		setParent(parent);
	}

	public void appendAsXmlTo(XmlElement super_xml_elem) {
		// The object id child is added before the sub-areas, the layout the XML constructor of
		// BereichXmlNode reads back: child 0 as the id, the rest as sub-nodes.
		XmlElement bereich_xml_elem= new XmlElement("Bereich", getString().get());
		super_xml_elem.addXmlElement(bereich_xml_elem);
		bereich_xml_elem.addXmlElement("objectId", getObjectId().toString());
		// Bereiche
		getBereiche().appendAsXmlTo(bereich_xml_elem);
	}
	/**
	 * @param rechte Rechte, aus denen das Symbol je Level bestimmt wird
	 */
	public void appendAsXmlTo(XmlElement super_xml_elem, Rechte rechte) {
		XmlElement bereich_xml_elem;

		// Level text joins the name and the symbol of the right found for this area, e.g. name
		// "Lager" with symbol "R" gives "Lager/R".
		bereich_xml_elem= new XmlElement("Level", getString().get() + "/" + rechte.search(this).getRecht().getSymbol());

		super_xml_elem.addXmlElement(bereich_xml_elem);

		getBereiche().appendAsXmlTo(bereich_xml_elem, rechte);
	}
	public void appendAsXmlToForAlleBereiche(XmlElement super_xml_elem, Rechte rechte) {
		XmlElement bereich_xml_elem;

		// An inactive module root returns before appending anything, so its whole subtree is left
		// out of the output.
		if (isModuleRoot() && (! TwnAllDescription.getDescription().queryModuleActive(getString().get()))) {
			return;
		}
		bereich_xml_elem= new XmlElement("Bereich");
		super_xml_elem.addXmlElement(bereich_xml_elem);
		bereich_xml_elem.addXmlElement("objectId", getObjectId().toString());
		bereich_xml_elem.addXmlElement("name", getString().get());
		bereich_xml_elem.addXmlElement("dialog", getDialog().get());
		// Package name, frame name and reference object use the inherited lookups, so each may
		// load parent areas from the database.
		bereich_xml_elem.addXmlElement("packageName", getThePackageName().get());
		bereich_xml_elem.addXmlElement("frameName", getJavaFrameName());
		bereich_xml_elem.addXmlElement("bezugsobjekt", getTheBezugsObjekt().toString());

		bereich_xml_elem.addXmlElement("rechte", rechte.search(this).getRecht().getSymbol());

		// Sub-areas are nested inside a separate Bereiche element, not directly under this Bereich
		// element.
		XmlElement bereiche_xml_elem= new XmlElement("Bereiche");
		bereich_xml_elem.addXmlElement(bereiche_xml_elem);
		getBereiche().appendAsXmlToForAlleBereiche(bereiche_xml_elem, rechte);
	}
	public String asStringForPortal() {
		// Builds name|frame class|reference object as one pipe-separated line.
		String s= "";

		s+= getString().get();
		s+= "|";
		s+= getJavaFrameName();
		s+= "|";
		s+= getTheBezugsObjekt();

		return s;
	}
	/** erzeugt die childs des Objektes */
	public MsChilds childs() {
		MsChilds childs= super.childs();

		// Only these four fields and the inherited ones are registered as children; frame name,
		// package name and reference object are not.
		childs.add("String", _string);
		childs.add("Dialog", _dialog);
		childs.add("Bereiche", _bereiche);
		childs.add("IsGelöscht", _isGelöscht);

		return childs;
	}
	/** Bestimmt alle Bereiche ab diesem Bereich */
	public Bereiche getAlleBereiche() {
		Bereiche bereiches;

		// This area comes first, then each descendant in depth-first pre-order, because each child
		// again adds itself before its own children.
		bereiches= new Bereiche();
		bereiches.add(this);
		bereiches.addAll(getBereiche().getAlleBereiche());

		return bereiches;
	}
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}
	public String getAsListenElement(ListenElement le) {
		return super.getAsListenElement(le);
	}
	public Bereiche getBereiche() {
		return _bereiche;
	}

	public ObjectId getBezugsObjekt() {
		return _bezugsObjekt;
	}
	public MsString getDialog() {
		return _dialog;
	}
	public MsString getFrameName() {
		return _frameName;
	}
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}
	public String getJavaFrameName() {
		String s;
		// If the package name renders as lager and the frame name as Lager, the result is
		// beltavia.lager.LagerFrame.
		s= "beltavia." + getThePackageName() +"."+ getFrameName() + "Frame";

		return s;
	}
	public MsString getPackageName() {
		return _packageName;
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public MsString getString() {
		return _string;
	}
	/**
	 * @return das Bezugsobjekt des Bereichs oder, falls nicht vorhanden, das Bezugsobjekt
	 * des Parent-Bereichs
	 */
	public ObjectId getTheBezugsObjekt() {
		ObjectId objectid;
		// Walks up the parents until a non-default Bezugsobjekt is found; the parent, which must be
		// a Bereich or the cast fails, is loaded first.
		if (getBezugsObjekt().isDefault()) {
			MsSystem.getDatabase().queryLoadObject(parent());
			objectid= ((Bereich)parent()).getTheBezugsObjekt();
		} else {
			objectid= getBezugsObjekt();
		} 

		return objectid;
	}
	public MsString getThePackageName() {
		MsString s;
		// An empty package name means inherit: the parent is loaded and asked recursively, so the
		// nearest ancestor with a package name decides.
		if (getPackageName().isEmpty()) {
			MsSystem.getDatabase().queryLoadObject(parent());
			s= ((Bereich)parent()).getThePackageName();
		} else {
			s= getPackageName();
		}

		return s;
	}
	public void importData(ImportedData id, XmlElement xml) {
		super.importData(id, xml);
	}
	public String infoString() {
		return super.infoString();
	}
	public boolean isModuleRoot() {
		// An area counts as a module root when its direct parent's object id prints as
		// "Bereich:1"; the call needs a parent to be set.
		return (parent().getObjectId().toString().equals("Bereich:1"));
	}
	public MsIvars ivars() {
		MsIvars ivars;

		ivars= super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		ivars.add("beltavia.system.MsString", "dialog");
		ivars.add("beltavia.teamwork.komponente.Bereiche", "bereiche");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");

		return ivars;
	}
	public static void main(String[] args) {
		Bereich bereich;
		bereich = new Bereich();
		System.out.println("Dummy: " + bereich.toString());
	}
	public String objectName() {
		return getString().get();
	}
	public void setBereiche(MsCollection newBereiche) {
		// fillFrom refills the collection already held, so the field keeps the same Bereiche
		// instance with its parent link instead of taking newBereiche.
		_bereiche.fillFrom(newBereiche);
	}
	public void setBezugsObjekt(ObjectId newBezugsObjekt) {
		_bezugsObjekt= newBezugsObjekt;
	}
	/**
	 * The MsString and MsBoolean overloads replace the held field object, while the String and
	 * Boolean overloads write into the object already there.
	 */
	public void setDialog(MsString newDialog) {
		_dialog= newDialog;
	}
	public void setDialog(String newDialog) {
		_dialog.set(newDialog);
	}
	public void setFrameName(MsString newFrameName) {
		_frameName= newFrameName;
	}
	public void setIsGelöscht(boolean geloescht) {
		_isGelöscht.set(geloescht);
	}
	public void setIsGelöscht(Boolean newIsGelöscht) {
		_isGelöscht.set(newIsGelöscht);
	}
	public void setIsGelöscht(MsBoolean newIsGelöscht) {
		_isGelöscht= newIsGelöscht;
	}
	public void setPackageName(MsString newPackageName) {
		_packageName= newPackageName;
	}
	public void setString(MsString newString) {
		_string= newString;
	}
	public void setString(String newString) {
		_string.set(newString);
	}
}
