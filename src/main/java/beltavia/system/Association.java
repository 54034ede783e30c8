/*
 * Pairs a key object with a value object, both set once in the constructor. key() and getKey()
 * return the same field, as do value() and getValue(). No setters exist, but subclasses in the
 * package can reach the protected fields.
 */
package beltavia.system;

public class Association extends MsAbstractObject {
	protected MsAbstractObject key;
	protected MsAbstractObject value;
public Association(MsAbstractObject k, MsAbstractObject v) {
	super();
	key = k;
	value = v;
}
/**
 * Fremde Method  
 */
public MsAbstractObject key() {
	return key;
}
/**
 * Fremde Methode 
 */
public MsAbstractObject value() {
	return value;
}
/**
 * @return beltavia.system.MsAbstractObject
 */
public MsAbstractObject getKey() {
	return key;
}
/**
 * @return beltavia.system.MsAbstractObject
 */
public MsAbstractObject getValue() {
	return value;
}
}
