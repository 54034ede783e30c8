/*
 * Represents a dialog module nested in another module's child collection that takes its package
 * name and reference object from the owning module when its own are unset, and never reports
 * itself as a portal.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class DialogModulChild
	extends DialogModul
	{
public DialogModulChild()
	{
	super();
	}
public DialogModulChild(int ix)
	{
	super(ix);
	}
public DialogModulChild(Integer ix)
	{
	super(ix);
	}
public DialogModulChild(MsObject p)
	{
	super(p);
	}
public DialogModulChild(MsObject parent, String ownFieldTo) {
	super(parent, ownFieldTo);
	}
public DialogModulChild(MsObject parent,
						 String name,
						 String zugriffModul,
						 String frameName)
	{
	super(parent, name, zugriffModul, frameName);
	}
public DialogModulChild(MsObject parent,
						 String name,
						 String packageName,
						 String zugriffModul,
						 String frameName)
	{
	super(parent, name, packageName, zugriffModul, frameName);
	}
public DialogModulChild(MsObject parent,
						 String name,
						 String zugriffModul,
						 String frameName,
						 ObjectId bezugsObjekt)
	{
	this(parent, name, zugriffModul, frameName);
	// zugriffModul only passes through to the superclass constructor, which discards it.
	this.bezugsObjekt = bezugsObjekt;
	}
public DialogModulChild(boolean withChilds)
	{
	super(withChilds);
	}
/**
 * Unlike the superclass version, the open handler is looked up by class name frameName followed by
 * "Frame", and its child dialogs are written before the child modules.
 */
public void appendAsXmlTo(XmlElement parent)
	{
	XmlElement child;
	DialogHandler dialog;
	
	child = new XmlElement(name);
	child.addXmlElement("objectId", getObjectId().toString());
	child.addXmlElement("name", getName());
	dialog = getDialogManager().getDialoge().getDialog(frameName + "Frame");
	child.addXmlElement("queryAktiv", 
			"" + (dialog != null));
	parent.addXmlElement(child);

	if (dialog != null)
		dialog.appendAsXmlChildsOnlyTo(child);

	childDialoge.appendAsXmlTo(child);
	}
/**
 * Inherited up the chain, so a child with no object of its own under a top module without one gets
 * that module's package name followed by ":1".
 */
public ObjectId getBezugsObjekt()
	{
	if (bezugsObjekt == null)
		return getDialogModul().getBezugsObjekt();
	return bezugsObjekt;
	}
/**
 * The direct parent is the DialogModule collection, whose parent is the owning module.
 */
public DialogModul getDialogModul()
	{
	return (DialogModul) parent().parent();
	}
public String getPackageName() {
	if (packageName == null) {
		return getDialogModul().getPackageName();
		}
	else
		return packageName;
	}
public boolean isPortal()
{
	return false;
}
}
