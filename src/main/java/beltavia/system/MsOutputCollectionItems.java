/*
 * MsOutputItems subtype that adds no behavior; its constructors only forward to the parent's.
 */
package beltavia.system;

public class MsOutputCollectionItems extends MsOutputItems {
public MsOutputCollectionItems() {
	super();
}
public MsOutputCollectionItems(MsObject aParent) {
	super(aParent);
}
public MsOutputCollectionItems(MsObject aParent, String aName, String aType) {
	super(aParent, aName, aType);
}
}
