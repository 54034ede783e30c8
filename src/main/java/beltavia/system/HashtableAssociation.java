package beltavia.system;

/**
 * One key/value entry of an MsHashtable. Unlike Association, the value can be replaced.
 */
public class HashtableAssociation extends MsAbstractObject {
	protected String key;
	protected Object value;

public HashtableAssociation(String key, Object value) {
	super();
	this.key = key;
	this.value = value;
}

public String getKey() {
	return key;
}

public Object getValue() {
	return value;
}

public void putValue(Object value) {
	this.value = value;
}

public String infoString() {
	return key + ": " + value;
}
}
