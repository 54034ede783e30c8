/*
 * Ordered collection of sort criteria that acts as a multi-key comparator. compare tries each
 * element in order and returns the first nonzero result, so later elements only break ties. get
 * loads each element from the database before returning it.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class SortierfolgenElemente extends MsAbstractCollection {
	public SortierfolgenElemente() {
		super();
	}
	public SortierfolgenElemente(Integer objectId) {
		super(objectId);
	}
	public SortierfolgenElemente(MsObject parent) {
		super(parent);
	}
	public SortierfolgenElemente(boolean flag) {
		super(flag);
	}
	public SortierfolgenElement get(int i) {
		SortierfolgenElement result = (SortierfolgenElement)(elements.get(i)) ;
		MsSystem.getDatabase().queryLoadObject(result) ;
		return result ;
	}
	public void addElement(String s, boolean aufsteigend) {
		// Passing this as the parent registers the new element with the database before it is
		// added.
		add(new SortierfolgenElement(this, s, aufsteigend));
	}
	public int compare(MsAbstractObject o1, MsAbstractObject o2) {
		int result ;
		// With [Name ascending, Datum descending], equal names give 0 and fall through to Datum.
		// The result is 0 when every key ties or the collection is empty.
		for (int i = 0; i < this.size(); i++) {
			result = get(i).compare(o1, o2);
			if (result != 0)
				return result;
		}
		return 0;
	}
	public SortierfolgenElement first() {
		return get(0);
	}
	public SortierfolgenElement last() {
		return get(size() - 1);
	}
}
