/*
 * Lazily created single null object: notNil is false and childs returns a fresh empty MsChilds on
 * each call, so callers can walk it without null checks.
 */
package beltavia.system;

public class MsNil extends MsObject {
private static MsNil instance = null;
public boolean notNil() {
	return false;
}
public String toString() {
	return "MsNil";
}
public MsChilds childs() {
	return new MsChilds();
}
private MsNil() {
	super();
}
public static MsNil getInstance() {
	if (instance == null) {
		instance = new MsNil();
	}
	return instance;
}
}
