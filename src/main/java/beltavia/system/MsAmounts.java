/*
 * Ordered collection of MsAmount values with typed access, a total and a minimum.
 */
package beltavia.system;

/**
 * Collection class for amounts
 */
public class MsAmounts extends MsAbstractCollection {
public MsAmounts() {
	super();
}
public MsAmounts(Integer nr)
{ super(nr); }
public MsAmounts(MsObject o) {
	super(o);
}
public MsAmounts(boolean flag) {
	super(flag);
}
public MsAmount first() {
	return get(0);
}
public MsAmount get(int n) {
	return (MsAmount) elements.get(n);
}
public MsAmount last() {
	return get(size() - 1);
}
/**
 * Adds each element in place to a new MsAmount and does not check currencies. An empty collection
 * gives that new MsAmount unchanged.
 */
public MsAmount sumOfAll() {
	//returns sum of all amounts contained in this collection of amounts
	MsAmount sum = new MsAmount();
	for (int i = 0; i < size(); i++)
		sum.add(get(i));
	return sum;
}
public String toStringNotZero() {
	return toString();
}
/**
 * Starts from a sentinel of 99999999. An empty collection, or one whose amounts are all at least
 * that large, returns the sentinel. A strict comparison keeps the first of equal minima, and the
 * element itself is returned rather than a copy.
 */
public MsAmount getMinimum() {
	MsAmount minimum = new MsAmount("99999999");
	for (int i = 0; i < size(); i++) {
		MsAmount act = get(i);
		if (act.getBetrag().lower(minimum.getBetrag()))
			minimum = act;
	}
	return minimum;
}
}
