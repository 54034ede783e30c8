/*
 * Collection of MsAnordnung elements built on MsAbstractCollection, with conversions to points and
 * labelled ids. The lookups log an error and fall back to a default element instead of returning
 * null.
 */
package beltavia.system;

public class MsAnordnungen extends MsAbstractCollection {
	public MsAnordnungen() {
		super();
	}
	public MsAnordnungen(final Integer i) {
		super(i);
	}
	public MsAnordnungen(final MsObject o) {
		super(o);
	}
	public MsAnordnungen(final boolean load) {
		super(load);
	}
	public NamedObjectIds asPointNamedObjectIdsWithoutSql() {
		final NamedObjectIds erg = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			erg.addObject(get(i).asPointNamedObjectId());
		}
		return erg;
	}
	public NamedObjectIds asPointNamedObjectIdsWithoutSql(final String s) {
		final NamedObjectIds erg = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			erg.addObject(get(i).asPointNamedObjectId(s));
		}
		return erg;
	}
	public MsPoints asPoints() {
		final MsPoints erg = new MsPoints();
		for (int i = 0; i < size(); i++) {
			erg.add(get(i).asPoint());
		}
		return erg;
	}
	/**
	 * The cast fails with a ClassCastException if anything other than an MsAnordnung was stored.
	 */
	public MsAnordnung get(final int i) {
		return (MsAnordnung)elements.get(i);
	}
	/**
	 * Matching uses the MsAnordnung equals overload, so x, y and orientation must all agree. On a
	 * miss the first element is returned.
	 */
	public MsAnordnung search(final MsAnordnung anordnung) {
		for (int i = 0; i < size(); i++) {
			if ((this.get(i)).equals(anordnung)) {
				return this.get(i);
			}
		}
		MsSystem.printError("MsAnordnungen search - not found: "+anordnung);
		return get(0);
	}
	/**
	 * Matches on the point only and ignores orientation. If the collection is empty, the searched
	 * instance itself is added, so get(0) returns it.
	 */
	public MsAnordnung searchPoint(final MsAnordnung anordnung) {
		for (int i = 0; i < size(); i++) {
			if ((this.get(i)).asPoint().equals(anordnung.asPoint())) {
				return this.get(i);
			}
		}
		MsSystem.printError("MsAnordnungen searchPoint - not found: "+anordnung);
		if (this.isEmpty()) this.add(anordnung);
		return get(0);	
	}

	/**
	 * On an empty collection this returns a new upright 1*1 arrangement without adding it.
	 */
	public MsAnordnung searchPoint(final MsPoint p) {
		for (int i = 0; i < size(); i++) {
			if ((this.get(i)).asPoint().equals(p)) {
				return this.get(i);
			}
		}
		MsSystem.printError("MsAnordnungen searchPoint - not found: "+p);
		if (this.isEmpty()) return new MsAnordnung(1,1,true);
		return get(0);	
	}
	
	
	public void show() {
		MsSystem.println(infoString());
		for (int i = 0; i < size(); i++) {
			MsSystem.println( get(i).parmsString() );
		}
	}
}
