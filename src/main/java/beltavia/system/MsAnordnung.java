/*
 * Holds two integer counts x and y plus an orientation flag (senkrecht or not), built from ints,
 * wrapped values, a point or text such as "a*b". Instances give derived values from these: the
 * product, an id that folds product and orientation together, a point, and labels. The flag is
 * flipped in place by rotate or toggleIsSenkrecht, while max and the setters change x and y in
 * place. Two static helpers list size pairs, either the divisor pairs of a count or every pair
 * inside a bound.
 */
package beltavia.system;

public class MsAnordnung extends MsObject {
	protected MsInteger x;
	protected MsInteger y;
	protected boolean querySenkrecht;
	public MsAnordnung() {
		super();
		createId();
	}
	public MsAnordnung(final int i, final int j, final boolean quer) {
		super();
		createId();
		x = new MsInteger(i);
		y = new MsInteger(j);
		querySenkrecht = new MsBoolean(quer).get();
	}
	/**
	 * Takes over the MsInteger objects of o itself, unlike copy(), which unwraps them and lets the
	 * int constructor build new ones.
	 */
	public MsAnordnung(final MsAnordnung o) {
		super();
		createId();
		x = o.getX();
		y = o.getY();
		querySenkrecht = o.isQuerySenkrecht();
	}
	public MsAnordnung(final MsInteger x, final MsInteger y, 
			final boolean querySenkrecht) {
		// Unwraps to int and delegates, so the instance gets new MsInteger objects from the (int,
		// int, boolean) constructor.
		this(x.get(), y.get(), querySenkrecht);
	}
	public MsAnordnung(final MsInteger x, final MsInteger y, 
			final MsBoolean quer) {
		this(x.get(), y.get(), quer.get());
	}
	public MsAnordnung(final MsObject object) {
		super(object);
		createId();
	}
	public MsAnordnung(final MsPoint point, final boolean quer) {
		super();
		createId();
		x = new MsInteger(point.getX());
		y = new MsInteger(point.getY());
		querySenkrecht = new MsBoolean(quer).get();
	}
	/**
	 * The text is split at '*' into the x and y parts, and the flag is always set to false.
	 */
	public MsAnordnung(final String anordnung) {
		this();
		x = new MsInteger(MsSystem.stringUpTo(anordnung, '*'));
		y = new MsInteger(MsSystem.stringBehind(anordnung, '*'));
		querySenkrecht = false;
	}
	public MsAnordnung(final String x, final String y, 
			final boolean querySenkrecht) {
		super();
		createId();
		this.x = new MsInteger(x);
		this.y = new MsInteger(y);
		this.querySenkrecht = querySenkrecht;
	}
	public MsAnordnung(final String x, final String y, final String quer) {
		super();
		createId();
		this.x = new MsInteger(x);
		this.y = new MsInteger(y);
		this.querySenkrecht = new MsBoolean(quer).get();
	}
	public MsPoint asPoint() {
		return new MsPoint(x.get(), y.get());
	}
	public NamedObjectId asPointNamedObjectId() {
		return new NamedObjectId(new StringBuffer()
			.append(x).append(" * ").append(y).toString(), this.createObjectId());
	}
	/**
	 * The label starts with the product, e.g. 12 for 3 by 4, followed by s and then both factors.
	 */
	public NamedObjectId asPointNamedObjectId(final String s) {
	    return new NamedObjectId(new StringBuffer(
	    		String.valueOf(x.get()*y.get()))
	    		.append(" ").append(s).append(" -").append(x).append(" x ").append(y).toString(), this.createObjectId());
	}
	public MsAnordnung copy() {
		return new MsAnordnung(getX(), getY(), isQuerySenkrecht());
	}
	/**
	 * Both the coordinates compared through asPoint and the flag must match. Taking MsAnordnung
	 * makes this an overload rather than an override of equals(Object).
	 */
	public boolean equals(final MsAnordnung obj) {
		if (!this.asPoint().equals(obj.asPoint())) {
			return false;
		}
		if (this.querySenkrecht == obj.isQuerySenkrecht()) {
			return true;
		}
		return false;
	}
	// doppeltes Produkt, ungerade wenn senkrecht
	public int calcId() {
		// With 3 by 4 the id is 24, or 25 when senkrecht, so the parity alone tells the
		// orientation. The arithmetic is plain int, so very large products wrap around.
		if (querySenkrecht)
			return (x.get()*y.get())*2+1;
		else
			return (x.get()*y.get())*2;
	}
	public MsInteger getX() {
		return x;
	}
	public MsInteger getY() {
		return y;
	}
	public String infoString() {
		return x+" * "+y+" senkrecht: "+querySenkrecht;
	}
	public boolean isQuerySenkrecht() {
		return querySenkrecht;
	}
	/**
	 * Reads the same flag as isQuerySenkrecht.
	 */
	public boolean isSenkrecht() {
		return querySenkrecht;
	}
	public void setQuerySenkrecht(final boolean b) {
		querySenkrecht = b;
	}
	public String parmsString() {
		return "" + x + " * " + y + " " + querySenkrecht;
	}
	public void setX(final MsInteger i) {
		x = i;
	}
	public void setY(final MsInteger i) {
		y = i;
	}
	/**
	 * Returns one of the two caller-supplied texts, chosen by the flag.
	 */
	public String asString(final String senkrecht, final String waagerecht) {
		if (querySenkrecht)
			return senkrecht;
		else
			return waagerecht;
	}
	// alle Teilerpaare von anzahl
	public static MsPoints calcAnordnungen(final int anzahl) {
		// Trial division over 1..anzahl, so both orders of a pair appear, in ascending i. For 6
		// this gives (1,6), (2,3), (3,2), (6,1). For anzahl of 0 or less the loop never runs and
		// the result is empty.
		final MsPoints erg = new MsPoints();
		for (int i = 1; i <= anzahl; i++) {
			if (anzahl % i == 0) {
				erg.add(new MsPoint(i, anzahl / i));
			}
		}
		return erg;
	}
	// alle Anordnungen innerhalb von max, deren Produkt anzahl nicht uebersteigt
	public static MsPoints calcAnordnungen(final MsPoint max, final int anzahl) {
		// Rows are walked by i, then j. For max (2,3) and anzahl 3 the result is (1,1), (1,2),
		// (1,3), (2,1), because 2*2=4 already exceeds 3.
		final MsPoints erg = new MsPoints();
		for (int i = 1; i <= max.getX(); i++) {
			for (int j = 1; j <= max.getY(); j++) {
				if (i * j <= anzahl) {
					erg.add(new MsPoint(i, j));
				}
			}
		}
		return erg;
	}
	public int calcProdukt() {
		return x.get()*y.get();
	}
	public MsAnordnung createCopy() {
		return new MsAnordnung(this);
	}
	public void isSenkrecht(final boolean b) {
		querySenkrecht = b;
	}
	/**
	 * Same effect as rotate, but returns this for chaining.
	 */
	public MsAnordnung toggleIsSenkrecht() {
		querySenkrecht = !querySenkrecht;
		return this;
	}
	public String toString() {
		return x+" * "+y+" senkrecht: "+querySenkrecht;
	}
	public MsFormat calcFormat(final MsFormat format) {
		final MsFormat erg = format.copy();
		erg.mul(this);
		return erg;
	}
	public void rotate() {
		querySenkrecht = !querySenkrecht;
	}
	/**
	 * Works as a lower bound despite the name, replacing x and y in place. For example, 1 by 5
	 * with max(2,2) becomes 2 by 5.
	 */
	public MsAnordnung max(final int minX, final int minY) {
		x = new MsInteger(Math.max(x.get(), minX));
		y = new MsInteger(Math.max(y.get(), minY));
		return this;
	}
	void newMethod() {
	}
}
