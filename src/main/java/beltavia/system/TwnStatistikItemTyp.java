/*
 * Models a statistics item type as a name plus an int type code, and keeps one shared, lazily
 * built list of thirteen month entries: index 0 is "alle Monate" and indexes 1 to 12 are the
 * months in order. getObject turns a NamedObjectId back into an item, taking month entries from
 * the shared list and building a TwnStatistikItemTypPlz for any other kind. getObject reads the
 * list without building it, so getMonate or initMonate must have run first. toString and
 * infoString both return the name.
 */
package beltavia.system;

public class TwnStatistikItemTyp extends MsObject {

	static protected TwnStatistikItemTypen monate;
	protected int typ;
	protected String name;
	
	public TwnStatistikItemTyp() {
		super();
	}

	public TwnStatistikItemTyp(int typ) {
		super(typ);
	}

	public TwnStatistikItemTyp(Integer typ) {
		super(typ);
	}

	/**
	 * Unlike the other constructors, this one creates a new id and sets name and type itself
	 * instead of delegating to MsObject.
	 */
	public TwnStatistikItemTyp(String name, int typ) {
		createId();
		setName(name);
		setTyp(typ);
	}

	public TwnStatistikItemTyp(MsObject typ) {
		super(typ);
	}

	public TwnStatistikItemTyp(boolean typ) {
		super(typ);
	}

	public static TwnStatistikItemTypen getMonate() {
		if (monate == null) {
			initMonate();
		}
		return monate;
	}

	public String getName() {
		return name;
	}

	public static TwnStatistikItemTyp getObject(NamedObjectId no) {
		
		if (no.getObjectId().getBezeichnung().equals("TwnStatistikItemTypMonat")) {
			// The id is one above the list index, so id 1 gives index 0 ("alle Monate") and id 2
			// gives index 1 ("Januar").
			return monate.get(no.getObjectId().getIdAsInt() - 1);
		}
		else {
			return new TwnStatistikItemTypPlz(no.getName(), no.getObjectId().getIdAsInt());
		}
	}
	
	/**
	 * Returns a new one-entry list that holds only the shared "alle Monate" entry from index 0.
	 */
	public static TwnStatistikItemTypen getOnlyAlleMonate() {
		
		if (monate == null) {
			initMonate();
		}

		TwnStatistikItemTypen item = new TwnStatistikItemTypen();
		
		item.add(monate.get(0));

		return item;
	}

	public int getTyp() {
		return typ;
	}

	public String infoString() {
		return name;
	}
	
	/**
	 * Builds a new list on each call and replaces the shared one, so entries fetched earlier are
	 * no longer the ones getMonate returns.
	 */
	public static void initMonate() {
		monate = new TwnStatistikItemTypen();
		monate.add(new TwnStatistikItemTypMonat("alle Monate", 0));
		monate.add(new TwnStatistikItemTypMonat("Januar", 1));
		monate.add(new TwnStatistikItemTypMonat("Februar", 2));
		monate.add(new TwnStatistikItemTypMonat("März", 3));
		monate.add(new TwnStatistikItemTypMonat("April", 4));
		monate.add(new TwnStatistikItemTypMonat("Mai", 5));
		monate.add(new TwnStatistikItemTypMonat("Juni", 6));
		monate.add(new TwnStatistikItemTypMonat("Juli", 7));
		monate.add(new TwnStatistikItemTypMonat("August", 8));
		monate.add(new TwnStatistikItemTypMonat("September", 9));
		monate.add(new TwnStatistikItemTypMonat("Oktober", 10));
		monate.add(new TwnStatistikItemTypMonat("November", 11));
		monate.add(new TwnStatistikItemTypMonat("Dezember", 12));
	}

	public boolean isMonat() {
		return false;
	}

    void newMethod() {

    }

	public void setName(String string) {
		name = string;
	}

	public void setTyp(int i) {
		typ = i;
	}
	public String toString() {
		return name;
	}

}
