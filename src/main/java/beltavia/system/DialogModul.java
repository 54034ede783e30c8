/*
 * Models one entry in a tree of dialog modules: a name, package, frame class name and optional
 * reference object, with child modules in a DialogModule collection whose parent is this module.
 * It finds the DialogManager by climbing parents and asks its dialog list whether the module's
 * frame is open, to open it or bring it to front, close sub-dialogs or write XML status. Searches
 * by id or frame name check this module and then recurse into the children, and modules order by
 * name.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class DialogModul
	extends MsObject
	{
	protected String name;
	protected String frameName;
	protected String packageName;
	protected ObjectId bezugsObjekt;
	protected DialogHandler nowDialog;
	protected boolean isActive;
	/**
	 * Created with this module as parent; DialogModulChild relies on that, reaching its owning
	 * module through parent().parent().
	 */
	protected DialogModule childDialoge = new DialogModule(this);
public DialogModul()
	{
	super();
	}
public DialogModul(int ix)
	{
	super(ix);
	}
public DialogModul(Integer ix)
	{
	super(ix);
	}
/**
 * Only this constructor, and those chaining to it, assign an id through createId.
 */
public DialogModul(MsObject parent)
	{
	super(parent);
	createId();
	}
public DialogModul(MsObject parent, String ownFieldTo) {
	this(parent);
	}
/**
 * zugriffModul is accepted but not stored; the module is marked active.
 */
public DialogModul(MsObject parent,
						 String name,
						 String zugriffModul,
						 String frameName)
	{
	this(parent);
	this.name = name;
	this.frameName = frameName;
	isActive = true;
	}
public DialogModul(MsObject parent,
						 String name,
						 String packageName,
						 String zugriffModul,
						 String frameName)
	{
	this(parent);
	this.name = name;
	this.packageName = packageName;
	this.frameName = frameName;
	isActive = true;
	}
public DialogModul(MsObject parent,
						 String name,
						 String packageName,
						 String zugriffModul,
						 String frameName,
						 ObjectId bezugsObjekt)
	{
	this(parent);
	this.name = name;
	this.packageName = packageName;
	this.frameName = frameName;
	this.bezugsObjekt = bezugsObjekt;
	isActive = true;
	}
public DialogModul(MsObject p, String n, String fn, String fqcn, ObjectId bo)
	{
	this(p);
	name = n;
	packageName = fn;
	frameName = fqcn;
	bezugsObjekt = bo;
	isActive = true;
	}
public DialogModul(boolean withChilds)
	{
	super(withChilds);
	}
public void appendAsXmlTo(XmlElement parent)
	{
	XmlElement child;
	
	child = new XmlElement(name);
	child.addXmlElement("objectId", getObjectId().toString());
	child.addXmlElement("name", getName());
	// True when a handler whose name matches frameName, ignoring case, is open.
	child.addXmlElement("queryAktiv", "" + (getDialogManager().getDialoge().getDialogFor(frameName) != null));
	parent.addXmlElement(child);

	childDialoge.appendAsXmlTo(child);
	}
public void closeSubDialogs()
	{
	DialogHandler dh;
	
	// The handler is looked up by class name, built as frameName followed by "Frame".
	dh = getDialogManager().getDialoge().getDialog(frameName + "Frame");
	if (dh != null)
		dh.closeSubDialogs();
	}
/**
 * Without a stored object a default id is built from the package name, so package "verkauf" gives
 * "verkauf:1".
 */
public ObjectId getBezugsObjekt()
	{
	if (bezugsObjekt == null)
		return new ObjectId(getPackageName() + ":1");
	else
		return bezugsObjekt;
	}
public DialogModule getChildDialoge()
	{
	return childDialoge;
	}
/**
 * Uses the parent directly when it is the manager, otherwise asks the enclosing DialogModule
 * collection to resolve it.
 */
public DialogManager getDialogManager()
	{
	if (parent() instanceof DialogManager)		
		return (DialogManager) parent();
	else
		return getDialogModule().getDialogManager();
	}
public DialogModul getDialogModul()
	{
	return this;
	}
public DialogModule getDialogModule()
	{
	return (DialogModule) parent();
	}
public String getFrameClassname() {
	return frameName;
	}
public String getFrameName() {
	return frameName;
	}
public String getMenuString() {
	if (nowDialog == null)
		return name;
	else
		return name + " - " + nowDialog.getFrameName();
	}
public String getName()
	{
	return name;
	}
public DialogHandler getNowDialog()
	{
	return nowDialog;
	}
public String getPackageName()
	{
	return packageName;
	}
/**
 * Packages starting with "verkauf" map to VerkaufZugriffslogik and all others to the
 * application-server logic; the package name must not be null.
 */
public String getZugriffslogik() {
	String packageName = getPackageName();

	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	if (packageName.startsWith("verkauf"))
		return "VerkaufZugriffslogik";
	return "ApllicationServerZugriffslogik";
	}
void newMethod()
{
}
public void initNowDialog() {
	nowDialog = null;
	}
public boolean isActive()
	{
	return isActive;
	}
public boolean isPortal()
{
	return true;
}
/**
 * Names containing "Endlos" or "Rolle" are active only when the description flag allows endless
 * calculation.
 */
public boolean queryDialogActive()
	{
	if (name.indexOf("Endlos") >= 0)
		return (TwnAllDescription.getDescription().queryEndlosKalkulation());
	else if (name.indexOf("Rolle") >= 0)
		return (TwnAllDescription.getDescription().queryEndlosKalkulation());
	else
		return true;
	}
/**
 * Depth-first search: this module first, then the child collection.
 */
public DialogModul searchModul(ObjectId moduleId)
	{
	if (getObjectId().equals(moduleId))
		return this;
	else
		return childDialoge.searchModul(moduleId);
	}
/**
 * Suffix match, so a short class name matches a fully qualified frame name.
 */
public DialogModul searchModulByFrameName( String logik_Classname)
	{
	if (getFrameName().endsWith(logik_Classname))
		return this;
	else
		return childDialoge.searchModulByFrameName(logik_Classname);
	}
public void setBezugsObjekt(ObjectId bezugsObjekt)
	{
	this.bezugsObjekt = bezugsObjekt;
	}
public void setChildDialoge(DialogModule o)
	{
	childDialoge = o;
	}
public void setName(String string)
	{
	name = string;
	}
public void setNowDialog(DialogHandler nowDialog)
	{
	this.nowDialog = nowDialog;
	}
public void setPackageName(String string)
	{
	packageName = string;
	}
public void toFrontOrOpen()
	{
	DialogHandler dh;

	// Looks for an open leaf dialog of this module's access logic.
	dh = getDialogManager().getDialoge().searchDialogForModule(getZugriffslogik());
	if (dh == null)
		{
		getDialogManager().openDialog(getFrameClassname(), getBezugsObjekt());
		// Relies on openDialog appending the new handler at the end, and reattaches it to the root
		// dialog instead of the previous current one.
		getDialogManager().getDialoge().last().setParentDialog(getDialogManager().getDialoge().getRootDialog());
		}
	else
		{
		dh.toFront();
		}
	}
public DialogModul searchModulByFrameName(String frameClassname,
		ObjectId bezugsObjekt)
	{
	// Both the frame-name suffix and the reference object, defaulted by getBezugsObjekt, must
	// match before falling through to the children.
	if (getFrameName().endsWith(frameClassname))
		if (getBezugsObjekt().equals(bezugsObjekt))
			return this;
	return childDialoge.searchModulByFrameName(frameClassname, bezugsObjekt);
	}
/**
 * Any object that is not a module sorts before this one.
 */
public int compareTo(Object o)
	{
	if (o instanceof DialogModul)
		return compareTo((DialogModul) o);
	else
		return -1;
	}
public int compareTo(DialogModul modul)
	{
	// Orders by name, which must not be null.
	return name.compareTo(modul.getName());
	}
}
