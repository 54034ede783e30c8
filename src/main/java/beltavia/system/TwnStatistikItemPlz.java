/*
 * Postal-code range item whose name, such as "10000 - 19999", is parsed into a range. It also
 * builds the list of ranges around it: the range one level up, itself, and ten ranges one level
 * down.
 */
package beltavia.system;

public class TwnStatistikItemPlz extends TwnStatistikItemTyp {
	
	protected MsRange range;
	
	public TwnStatistikItemPlz() {
		super();
	}

	public TwnStatistikItemPlz(int typ) {
		super(typ);
	}

	public TwnStatistikItemPlz(Integer typ) {
		super(typ);
	}

	public TwnStatistikItemPlz(String name, int typ) {
		super(name,  typ);
		range = new MsRange(name);
		// Raises the parsed upper bound by one, so "10000 - 19999" becomes 10000 to 20000, and
		// getDiff then yields (20000 - 10000 + 1) / 10 = 1000.
		range.setY(range.getY() + 1);
	}

	public TwnStatistikItemPlz(MsObject typ) {
		super(typ);
	}

	public TwnStatistikItemPlz(boolean typ) {
		super(typ);
	}
	public boolean contains(int plz) {
		return range.contains(plz);
	
	}
	
	public boolean contains(String plz) {
		return true;
	}
	
	public int getBase() {
		return range.getX();
	}

	public int getDiff() 
	{
		int diff = range.getY() - range.getX();
		diff += 1;
		diff /= 10;
		return diff;
	}

	public TwnStatistikItemTypen getNextLevel() {
		MsPoint von2Bis2 = new MsRange(name);
		return getPostleitzahlen(von2Bis2.getX(), (von2Bis2.getY() - von2Bis2.getX() + 1)/10 );
	}
	
	/**
	 * Example with von 10000 and diff 1000: first the parent 0 - 99999, then 10000 - 19999 itself,
	 * then ten ranges from 10000 - 10999 up to 19000 - 19999; diff must be positive.
	 */
	public static TwnStatistikItemTypen getPostleitzahlen(int von, int diff) {
		
		String folgeStrich = " - ";
		TwnStatistikItemTypen plz = new TwnStatistikItemTypen();
		// uebergeordneter Bereich, sofern nicht schon auf oberster Ebene
		if (von > 0 || diff < 10000) {
			int vonUndSo = (von / (diff * 100)) * diff * 100;
			plz.add(new TwnStatistikItemTypPlz("" + vonUndSo + folgeStrich + (vonUndSo + diff * 100 -1), vonUndSo));
		}
		
		plz.add(new TwnStatistikItemTypPlz("" + von + folgeStrich + (von + diff * 10 -1), von));

		for (int i = von; i < von + diff * 10; i += diff) {
			String name = "" + i + folgeStrich + (i + diff - 1);
			plz.add(new TwnStatistikItemTypPlz(name, i));
		}
		return plz;
	}

	public static TwnStatistikItemPlz getPostleitzahlen(String name) {
		return new TwnStatistikItemPlz(name, new MsRange(name).getX());
	}
    void newMethod() {

    }

}
