/*
 * Collects NetzplanObject items. addNetzplanObject appends an item straight to the inherited
 * elements list, and get casts each element back to NetzplanObject, so elements must all be
 * NetzplanObject.
 */
package beltavia.system;

public class NetzplanObjects extends MsAbstractCollection {
	public NetzplanObjects() {
		super();
	}

	public NetzplanObjects(Integer anObjectId) {
		super(anObjectId);
	}

	public NetzplanObjects(MsObject parent) {
		super(parent);
	}

	public NetzplanObjects(boolean reverseSort) {
		super(reverseSort);
	}

	public void addNetzplanObject(NetzplanObject aNetzplanObject) {
		elements.add(aNetzplanObject);
	}

	public NetzplanObject get(int index) {
		return (NetzplanObject) elements.get(index);

	}
}
