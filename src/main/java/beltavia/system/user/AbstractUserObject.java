package beltavia.system.user;

import beltavia.system.MsObject;

public class AbstractUserObject extends MsObject{

public AbstractUserObject() {
	super();
}
/**
 * @param id int
 */
public AbstractUserObject(int id) {
	super(id);
}
/**
 * @param id java.lang.Integer
 */
public AbstractUserObject(Integer id) {
	super(id);
}
/**
 * @param aMsObject MsObject
 */
public AbstractUserObject(MsObject aMsObject) {
	super(aMsObject);
}
/**
 * @param withSubObjects boolean
 */
public AbstractUserObject(boolean withSubObjects) {
	super(withSubObjects);
}
}
