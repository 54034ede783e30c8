/*
 * Abstract ImportedClass identified by a given name, which it reports as both its class name and
 * its table name. Its addObjects does nothing, and subclasses decide how an object is created for
 * a key.
 */
package beltavia.system;

public abstract class ImportedDummyClass extends ImportedClass {
	protected String name;
	public ImportedDummyClass() {
		super();
	}
	public ImportedDummyClass(Integer i) {
		super(i);
	}
	public ImportedDummyClass(MsObject parent) {
		super(parent);
	}
	public ImportedDummyClass(MsObject parent, String name) {
		this(parent);
		this.name = name;
	}
	public ImportedDummyClass(boolean b) {
		super(b);
	}
	public void addObjects() {
	}
	public abstract MsObject createNewItem (String importObject);
	public String getImportClassname() {
		return name;
	}
	public String getName() {
		return name;
	}
}
