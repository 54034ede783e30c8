/*
 * Registry of objects grouped by class name. Each group is an MsObjectsOfSameClass that stores
 * objects under their numeric id, and the class name and id both come from the object's ObjectId.
 * Groups are found by a linear scan over the collection. main fills the registry with MsChild
 * objects and times repeated lookups.
 */
package beltavia.system;

public class MsAllObjects extends MsAbstractCollection {
public MsAllObjects() {
	super();
}
public MsAllObjects(MsObject o) { super(o); }
public MsAllObjects(boolean flag) {
	super(flag);
}
public void addObject(MsObject o) {
	ObjectId id = o.getObjectId();
	// Creates the group for a class name the first time an object of that class is added.
	MsObjectsOfSameClass elements = queryCreate(id.getName());
	elements.put(id.getId(), o);
}
public MsObjectsOfSameClass get(int n) {
	return (MsObjectsOfSameClass) elements.get(n);
}
/**
 * Because search falls back to the last group, an id whose class has no group is looked up in the
 * last group instead.
 */
public MsObject getTheObject(ObjectId id) {
	return search(id.getName()).get(id.getId());
}
public String infoString() {
	return "MsAllObjects: " + size() + " classes";
}
public MsObjectsOfSameClass last() {
	return get(size() - 1);
}
public static void main(String[] args) {
	MsAllObjects allObj = new MsAllObjects();
	allObj.show();
	ObjectId searchedId = new ObjectId();
	allObj.addObject(new MsChild());
	for (int i=0; i<1000; i++) {
		MsObject c = new MsChild();
		if (i == 500)
			searchedId = c.getObjectId();
		allObj.addObject(c);
	}
	allObj.show();
	MsSystem.println("start " + searchedId.infoString());
	for (int i=0; i<100000; i++) {
		allObj.getTheObject(searchedId);
	}
	MsSystem.println("stop");
}
/**
 * Relies on add appending at the end, so that last() returns the group just created.
 */
public MsObjectsOfSameClass queryCreate(String className) {
	if (queryExists(className))
		return search(className);
	add(new MsObjectsOfSameClass(className));
	return last();
}
public boolean queryExists(String className) {
	for (int i=0; i<size(); i++) {
		MsObjectsOfSameClass elements = get(i);
		if (elements.getClassname().equals(className)) {
			return true;
		}
	}
	return false;
}
/**
 * If no name matches, the last group is returned rather than null.
 */
public MsObjectsOfSameClass search(String className) {
	for (int i=0; i<size(); i++) {
		if (get(i).getClassname().equals(className))
			return get(i);
	}
	return last();
}
}
