/*
 * One criterion of a sort order: a name and an ascending flag. compare asks both objects for their
 * sort value under this criterion, compares the two, and negates the result when the flag is
 * false. An element created with a parent is registered with the database on construction.
 * getSortierfolge loads that parent and returns it as a Sortierfolge.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class SortierfolgenElement extends MsObject {
	protected MsString name;
	protected MsBoolean queryAufsteigend;
	/**
	 * A new element starts with an empty name and sorts ascending.
	 */
	public SortierfolgenElement() {
		name = new MsString();
		;
		queryAufsteigend = new MsBoolean(true);
	}
	public SortierfolgenElement(int objectId) {
		super(objectId);
	}
	public SortierfolgenElement(Integer objectId) {
		super(objectId);
	}
	public SortierfolgenElement(MsObject parent) {
		this();
		setParent(parent);
		// The parent is set before registration, so the database sees the element already
		// attached.
		MsSystem.getDatabase().addObject(this);
	}
	public SortierfolgenElement(MsObject parent, String name, boolean aufsteigend) {
		// Chaining first creates the name and flag objects, which setName(String) and
		// setQueryAufsteigend(boolean) write into.
		this(parent);
		setName(name);
		setQueryAufsteigend(aufsteigend);
	}

	public SortierfolgenElement(boolean flag) {
		super(flag);
	}
	public int compare(MsAbstractObject o1, MsAbstractObject o2) {
		// If o1's sort value compares greater, result is 1. It is returned as 1 when ascending and
		// as -1 when descending.
		int result = o1.getAsSortierungsObject(this).compareTo(o2.getAsSortierungsObject(this));
		if (getQueryAufsteigend().get())
			return result;
		else
			return -1 * result;
	}
	public MsString getName() {
		return name;
	}
	public MsBoolean getQueryAufsteigend() {
		return queryAufsteigend;
	}
	public void setName(String s) {
		name.set(s);
	}
	public void setName(MsString name) {
		this.name = name;
	}
	public void setQueryAufsteigend(MsBoolean queryAufsteigend) {
		this.queryAufsteigend = queryAufsteigend;
	}
	public void setQueryAufsteigend(boolean b) {
		queryAufsteigend.set(b);
	}
	public String getNameAsString() {
		// Returns "" when there is no name object.
		if (getName() == null || getName().equals(""))
			return "";
		else
			return getName().get();
	}
	public Sortierfolge getSortierfolge() {
		// The parent is loaded before the cast so that its data is present.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (Sortierfolge) parent();
	}
}
