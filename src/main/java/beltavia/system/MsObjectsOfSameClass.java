/*
 * Stores objects for one class name in a Hashtable keyed by an MsInteger objectId, separate from
 * the inherited collection elements. put replaces any object already stored under the same key.
 */
package beltavia.system;

import java.util.Hashtable;

/**
Holds the objects of one class, keyed by their objectId.
*/
public class MsObjectsOfSameClass extends MsAbstractCollection {
protected String classname;
protected Hashtable theObjects = new Hashtable();
public MsObjectsOfSameClass() {
	super();
}
public MsObjectsOfSameClass(String aClassname) {
	this();
	classname = aClassname;
}
public MsObjectsOfSameClass(MsObject aParent) {
	super(aParent);
}
/**
 * Returns null when no object is stored under objectId; matching relies on MsInteger's equals and
 * hashCode.
 */
public MsObject get(MsInteger objectId) {
	return (MsObject)theObjects.get(objectId);
}
public String getClassname() {
	return classname;
}
/**
 * Counts the Hashtable entries, not the inherited collection's elements.
 */
public String infoString() {
	return  "AllObjects of: " + classname + " - " + theObjects.size() + " elements";
}
/**
 * A null objectId or a null object throws NullPointerException, as Hashtable rejects both.
 */
public void put(MsInteger objectId, MsObject anObject) {
	theObjects.put(objectId, anObject);
}
public void setClassname(String aClassname) {
	classname = aClassname;
}
public void show() {
	MsSystem.println(infoString());
}
}
