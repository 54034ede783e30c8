/*
 * Typed collection of list elements. Each accessor loads the element from the database before
 * returning it, so callers of get, first and last always receive a loaded ListenElement.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ListenElemente 
extends MsAbstractCollection
{
public ListenElemente() {
	super();
}
public ListenElemente(java.lang.Integer objectId) {
	super(objectId);
}
public ListenElemente(MsObject objectWithParent) {
	super(objectWithParent);
}
public ListenElemente(boolean create) {
	super(create);
}
/**
 * Liefert das Element am Index und lädt es aus der Datenbank.
 */
public ListenElement get(int index)
{
	ListenElement result = (ListenElement)elements.get(index);
	MsSystem.getDatabase().queryLoadObject(result);
	return result;
}
public ListenElement first()
{
	return get(0);
}
public ListenElement last()
{
	// This assumes at least one element, because with size 0 the index becomes -1.
	return get(size()-1);
}
}
