/*
 * Typed list of ImportedClass entries, used to return subsets such as the tables to release or the
 * tables that do not hold master data.
 */
package beltavia.system;

public class ImportedClasses extends MsAbstractCollection {
	public ImportedClasses() {
		super();
	}
	public ImportedClasses(Integer i) {
		super(i);
	}
	public ImportedClasses(MsObject parent) {
		super(parent);
	}
	public ImportedClasses(boolean b) {
		super(b);
	}
	public ImportedClass get(int i) {
		return (ImportedClass)elements.get(i);
	}
}
