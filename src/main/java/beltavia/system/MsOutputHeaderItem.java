/*
 * Header entry that an MsOutputItems keeps for its type and info text. It renders the item text
 * inside fixed tag names rather than inside its own type.
 */
package beltavia.system;

/**
* Header item of an MsOutputItems, describing its type and info.
*
*/
public class MsOutputHeaderItem extends MsOutputItem {
public MsOutputHeaderItem() {
	super();
}
public MsOutputHeaderItem(MsObject aParent) {
	super(aParent);
}
public MsOutputHeaderItem(MsObject aParent, MsAbstractObject theObject) {
	super(aParent, theObject);
}
public MsOutputHeaderItem(MsObject aParent, MsAbstractObject theObject, String aTypName) {
	super(aParent, theObject, aTypName);
}
/**
 * Unlike MsOutputItem.asXmlString, these forms are not padded by level, and asXmlString and
 * asXslString give identical results.
 */
public MsString asStructureString() {
	return new MsString(MsXmlObject.asXml("Structure Info", getItem()));
}
public MsString asXmlString() {
	return new MsString(MsXmlObject.asXml("Info", getItem()));
}
public MsString asXslString() {
	return new MsString(MsXmlObject.asXml("Info", getItem()));
}
}
