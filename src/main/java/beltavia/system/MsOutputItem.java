/*
 * One leaf of an output tree: it wraps an MsAbstractObject whose outputInfoString is the item
 * text, and keeps a type string that serves as the XML tag. MsOutputItems.asXml joins every
 * child's asXml, so this class returns its single indented line inside a collection.
 */
package beltavia.system;

public class MsOutputItem extends MsObject {
	protected MsAbstractObject theObject;
	protected MsString typ;
/**
 * Uses the shared MsNil as parent when none is given.
 */
public MsOutputItem() {
	this(MsNil.getInstance());
}
public MsOutputItem(MsObject aParent) {
	super(aParent);
	typ = new MsString();
}
/**
 * typ starts from the object's own outputTypString; the four-argument constructor then overwrites
 * it with aTypName.
 */
public MsOutputItem(MsObject aParent, MsAbstractObject theObject) {
	this(aParent);
	this.theObject = theObject;
	typ.set(theObject.outputTypString());
}
public MsOutputItem(MsObject aParent, MsAbstractObject theObject, String aTypName ) {
	this(aParent, theObject);
	typ.set(aTypName);
}
public String asTypString() {
	return this.getTyp().get();
}
public MsCollection asXml() {
	MsCollection result;
	
	result = new MsCollection();
	result.add(asXmlString());
	return result;
}
public MsString asXmlString() {
	return new MsString(MsXmlObject.asXml(this.getTyp(), this.getItem())).plusBlankString(this.level());
}
/**
 * Requires theObject to be set; the parent-only constructors leave it null, so setTheObject must
 * run before this or asXmlString is called.
 */
public MsString getItem() {
	return new MsString(theObject.outputInfoString());
}
public MsString getName() {
	return this.getItem();
}
public MsString getStructureInfo() {
	return this.getTyp();
}
public MsString getStructureTyp() {
	return new MsString(MsSystem.getClassName(theObject.getClass().toString()));
}
public MsString getTyp() {
	return typ;
}
public String infoString() {
	return "OutputItem: " + this.getTyp() + ": " + this.getItem() + " Level: " + this.level(0);
}
public void setTheObject(MsAbstractObject aMsAbstractObject) {
	theObject = aMsAbstractObject;
}
public void setTyp(String aTypString) {
	typ.set(aTypString);
}
public String toString() {
	return "s";
}
}
