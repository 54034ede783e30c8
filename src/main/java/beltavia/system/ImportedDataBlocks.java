/*
 * Named list of ImportedItems blocks, filled when ImportedItems splits a flat list into sections;
 * getName and name return the same field.
 */
package beltavia.system;

public class ImportedDataBlocks extends MsAbstractCollection {
	String name;
	public ImportedItems first() {
		return get(0);
	}
	public ImportedItems get(int i) {
		return (ImportedItems)elements.get(i);
	}
	public String getName() {
		return name;
	}
	public ImportedItems last() {
		return get(size()-1);
	}
	public String name() {
		return name;
	}
	void name(String name) {
		this.name = name;
	}
}
