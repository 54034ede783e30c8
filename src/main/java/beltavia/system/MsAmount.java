/*
 * Represents a sum of money as a fixed-decimal value n paired with a currency object. Text is
 * parsed with an optional currency name after a blank or '|'. Printing is delegated to the
 * currency. Instance methods such as add, sub, mulDiv, div and round change n in place and often
 * return this, whereas the static helpers (sumOf, mulDiv, round, calcLohn) first copy their
 * argument. Comparisons check the currency before the value.
 */
package beltavia.system;

public class MsAmount extends MsAbstractObject {
	MsFixedDecimal n;
	MsCurrency währung;
public MsAmount() {
	super();
	this.n = new MsFixedDecimal(0);
	setWährung("");
}
/**
 * Neue MsAmount mit der angegebenen Währung.
 * @param d double
 */
public MsAmount(double d,String currency) {
	super();
	n = new MsFixedDecimal(new Double(d).toString());
	setWährung(currency);
}
/**
 * Erzeugt ein MsAmount-Objekt mit dem angegebenen Wert und der Standardwährung.
 * 
 * @param amount int
 */
public MsAmount(int amount) {
	super();
	this.n = new MsFixedDecimal(amount);
	setWährung("");
}
/**
 * Parses the String and creates a MsAmount
 * 
 * @param strValue - String, beginnend mit Betrag (und optional den Währungsname).
 */
public MsAmount(String strValue) {
	// A '|' takes precedence as the currency separator, so "12,50|X" and "12,50 X" parse alike.
	// The currency comes from the text, or the default when none is given.
	MsAmount amount = null;
	if (strValue.indexOf('|') >= 0)
		amount = parse(strValue.trim(),'|');
	else
		amount = parse(strValue.trim(),' ');
	n = amount.getBetrag();
	setWährung(amount.getWährung());
}
/**
 * Parses the String and creates a MsAmount
 * 
 * @param strValue - String, beginnend mit Betrag (und optional den Währungsname).
 */
public MsAmount(String strValue, String currency) {
	MsAmount amount = null;
	strValue = strValue.trim();
	// Unlike the one-argument form, blank input counts as zero, and any currency named in the text
	// is ignored in favour of the parameter.
	if (strValue.equals("")) strValue = "0";
	if (strValue.indexOf('|') >= 0)
		amount = parse(strValue.trim(),'|');
	else
		amount = parse(strValue.trim(),' ');
	n = amount.getBetrag();
	setWährung(currency);
}
/**
 * The decimal is stored as given, not copied, so later add or sub calls also change the caller's
 * object.
 */
public MsAmount(MsFixedDecimal amount, String currency) {
	super();
	this.n = amount;
	setWährung(currency);
}
public MsAmount(MsFixedDecimal amount, MsCurrency currency) {
	super();
	n = amount;
	währung = currency;
}
public MsAmount(MsString s) {
	this(s.get());
}
public void add(MsAmount m) {
	n.add(m.getBetrag());
}
public void amount(int value) {
	// Splits hundredths into whole and fractional parts: 1234 becomes value(12, 34), and -1234
	// becomes value(-12, -34) because Java division truncates toward zero.
	n.value(value / 100, value % 100);
}
public MsAmount calc(int f1, int f2) {
	return new MsAmount(getBetrag().calc(f1, f2), währung);
}
public static MsAmount differenceOf(MsAmount amount1, MsAmount amount2) {
	return new MsAmount(MsFixedDecimal.sub(amount1.getBetrag(), amount2.getBetrag()), amount1.getWährung());
}
public MsFixedDecimal getBetrag() {
	return n;
}
public String getSqlTyp() { 
	return "amount";
}
public MsCurrency getWährung() {
	return währung;
}
public String infoString() {
	return this.toStringWithCurrency();
}
public static void main(String[] args) {
	MsAmount a1 = new MsAmount("17502,83");
	MsAmount a3 = new MsAmount("17502,84");
	MsAmount a4 = new MsAmount("17502,78");
	MsAmount a5 = new MsAmount("17502,89");
	MsAmount tolerance  = new MsAmount("0,05");
	
	MsSystem.println(a1.compareToWithTolerance(a3, tolerance) + "");
	MsSystem.println(a1.compareToWithTolerance(a4, tolerance) + "");
	MsSystem.println(a1.compareToWithTolerance(a5, tolerance) + "");
	MsSystem.println(removePunkte("2.451.033,45"));
}
void setWährung(String currency) {
	währung = MsCurrency.getCurrency(currency);
}
public void setWährung(MsCurrency currency) {
	währung = currency;
}
public static MsAmount sumOf(MsAmount amount1, MsAmount amount2) {
	MsAmount amount = new MsAmount(amount1);
	amount.add(amount2);
	return amount;
}
public String toQueryEmptyString() {
	if (n.isNull())
		return "";
	return toString();
}
public String toString() {
	return getWährung().toString(this);
}
public String toStringWithCurrency() {
	return getWährung().toString(this) + " " + getWährung().getShortName();
}
public static MsAmount diffOf(MsAmount amount1, MsAmount amount2) {
	// The result starts at zero with the default currency, not amount1's.
	MsAmount newAmount = new MsAmount();
	newAmount.add(amount1);
	newAmount.sub(amount2);
	return newAmount;
}
public void sub(MsAmount m) {
	n.sub(m.getBetrag());
}
public MsAmount(MsCurrency currency, int size, int maxKommastellen, int freeDigits) {
	super();
	this.n = new MsFixedDecimal(size, maxKommastellen, freeDigits);
	setWährung(currency);
}
/**
 * @param percent -- Z.B. 00190 für 19%
 * @return
 */
public static MsAmount calcProzent(MsAmount amount1, MsFixedDecimal percent) {
	return new MsAmount(MsFixedDecimal.calcProzent(amount1.getBetrag(), percent), amount1.getWährung());
}
/**
 * Liefert einen Betrag von 0; der Wert wird nicht übernommen.
 * @param value Double
 */
public static MsAmount createFrom(Double value) {
	return new MsAmount();
}
public double doubleValue() {
	return n.doubleValue();
}
public boolean isNotZero() {
	return n.isNotZero();
}
public static MsAmount parse(String str) {
	return parse(str,' ');

}
/**
 * Clone
 * @return MsAmount
 */
public MsAmount(MsAmount amount) {
	// sumOf, mulDiv and round(MsAmount) rely on this constructor before mutating, so their
	// argument stays unchanged as long as copy() gives a separate decimal.
	this(amount.getBetrag().copy(), amount.getWährung());
}
public static MsAmount addProzent(MsAmount amount, MsFixedDecimal proz) {
	MsAmount b = calcProzent(amount, proz);
	return sumOf(b, amount);
}
/**
 * Scales an hourly rate by minutes over 60: if getMinutes returns 90, a rate of 18,00 becomes
 * 27,00.
 */
public static MsAmount calcLohn(MsAmount stundenlohn, MsTime uhrzeit) {
	MsAmount a = new MsAmount(stundenlohn);
	a.getBetrag().mulDiv(uhrzeit.getMinutes(), 60);
	return a;

}
public MsAmount(long amount) {
	super();
	this.n = new MsFixedDecimal(amount);
	this.setWährung("");
}
public long amount() {
	return n.value();
}
public MsAmount copy() {
	return new MsAmount(this);
}
/**
 * Berechnet mal und geteilt.
 * @param mal
 * @param durch
 */
public static MsAmount mulDiv(MsAmount amount, int mal, int durch) {
	MsAmount a = amount.copy();
	a.getBetrag().mulDiv(mal, durch);
	return a;
}
/**
 * Berechnet mal und geteilt.
 * @param mal
 * @param durch
 */
public static MsAmount mulDiv(MsAmount amount, MsFixedDecimal mal, MsFixedDecimal durch) {
	MsAmount a = amount.copy();
	// Both factors are read as longs with the same digit count nk, the larger of the two, so mal
	// and durch share one scale.
	int nk = Math.max(mal.getDigits(),durch.getDigits());
	a.getBetrag().mulDiv(mal.longValueSigned(nk), durch.longValueSigned(nk));
	return a;
}
void setWährung(NamedObjectId id) {
	// Ids are one higher than the number getCurrency expects: id 1 looks up getCurrency(0).
	währung = MsCurrency.getCurrency(id.getIdAsInt() - 1);
}
public MsAmount(MsCurrency currency, boolean iSign, int size, int maxKommastellen, int freeDigits) {
	super();
	this.n = new MsFixedDecimal(iSign, size, maxKommastellen, freeDigits);
	setWährung(currency);
}
public String amountString() {
	return getWährung().toString(this);
}
/* (non-Javadoc)
 * @see beltavia.system.MsAbstractObject#asStringRightBounded(int, boolean)
 */
public String asStringRightBounded(int fieldSize, boolean trim) {
	return getBetrag().asStringRightBounded(fieldSize);
}
public long calcCheckSum() {
	return n.calcCheckSum() + währung.calcCheckSum();
}
/**
 * Test this amount on <,=,> to another amount. If both amounts have different currencies, the currency comparison is returned
 * @param amount MsAmount
 * @return int - 0, this == amount, <0, this &lt; amount, >0, this &gt; amount
 */
public int compareTo(MsAmount amount) {
	// Amounts in different currencies are ordered by currency, whatever their values.
	int cmp = getWährung().compareTo(amount.getWährung());
	if (cmp != 0)
		return cmp;
	return n.compareTo(amount.getBetrag());
}
/**
 * Division by potenz of 10.
 * @param zehnerPotenz input factor for division by potenz of 10.
 * @return de-/increased MsAmount 
 */
public MsAmount div10Power(int zehnerPotenz) {
	n.div10Power(zehnerPotenz);
	return this;
}
public double doubleValue(int numDigits) {
	return n.doubleValue(numDigits);
}
public boolean equals(Object o) {
	if (!(o instanceof MsAmount)) return false;
	if (!this.getWährung().equals(((MsAmount) o).getWährung()))
		return false;
	if (compareTo((MsAmount)o) == 0)
		return true;
	return false;
}
public MsAmount mulDiv(int mal, int durch) {
	n.mulDiv(mal, durch);
	return this;
}
public static MsAmount parse(String str, char ch) {
	// Every '.' counts as a thousands separator, so "2.451.033,45" becomes "2451033,45", and
	// "1.50" would become "150".
	str = removePunkte(str); 
	MsCurrency currency = MsCurrency.getDefault();
	if (str.indexOf(ch) >= 0) {
		String currencyName = MsSystem.stringBehind(str, ch);
		currency = MsCurrency.getCurrency(currencyName);
		str = MsSystem.stringUpTo(str, ch);
	}
	return currency.parseAmount(str);
}
public MsAmount round() {
	// Rounds to the currency's own number of decimal places, changing this amount. The static
	// round and toStringRounded round a copy instead.
	n.round(währung.getNachkommaStellen());
	return this;
}
public static MsAmount round(MsAmount amount) {
	return amount.copy().round();
}
public static MsAmount sumOf(MsAmount amount1, MsAmount amount2, MsAmount amount3) {
	MsAmount amount = new MsAmount(amount1);
	amount.add(amount2);
	amount.add(amount3);
	return amount;
}
public String toStringNotZero() {
	if (this.getBetrag().isZero())
		return "";
	return toString();
}
public String toStringRounded() {
	return round(this).toString();
}
public String toStringWithDelimiter() {
	// The '|' output can be read back by the String constructor, which prefers '|' as the
	// separator.
	return getWährung().toString(this) + "|" + getWährung().getShortName();
}
public String toStringWithoutCurrency() {
	return getWährung().toString(this);
}
public String toStringWithoutCurrencyNotZero() {
	if (isNotZero())
		return getWährung().toString(this);
	return "";
}
public MsAmount(MsFixedDecimal amount) {
	super();
	this.n = amount;
	setWährung("");
}
/**
 * Removes trailing zeros in decimal fraction part.
 * 
 * @return this amount
 */
public MsAmount trim() {
	n.trim();
	return this;
}
public int compareAbsoluteTo(MsAmount amount) {
	int cmp = getWährung().compareTo(amount.getWährung());
	if (cmp != 0)
		return cmp;
	return n.compareAbsoluteTo(amount.getBetrag());
}
public void sub(MsFixedDecimal amount) {
	n.sub(amount);
}
public void add(MsFixedDecimal amount) {
	n.add(amount);
}
public int compareTo(MsAbstractObject obj) {
	// Anything that is not an amount ranks below this one.
	if (!(obj instanceof MsAmount))
		return 1;
	return compareTo((MsAmount) obj);
}
public MsAmount div(int divisor) {
	n.div(divisor);
	return this;
}
public boolean isZero() {
	return n.isZero();
}
public void setBetrag(MsFixedDecimal amount) {
	n = amount;
}
public static void testSumOf() {
	MsSystem.println("Start");
	MsAmount a1 = new MsAmount("2,34");
	MsAmount a2 = new MsAmount("35,67");
	// Calls sumOf five million times and discards the results, so the time between "Start" and
	// "Done" measures its cost.
	for (int i = 0; i < 5000000; i++)
		MsAmount.sumOf(a1, a2);
	MsSystem.println("Done");
}
/**
 * Compares like compareTo, but treats amounts whose difference is within the tolerance as equal.
 * 
 * @param amount
 * @param tolerance
 * @return 0 if within tolerance, otherwise the result of the comparison
 */
public int compareToWithTolerance(MsAmount amount, MsAmount tolerance) {
	int cmp = getWährung().compareTo(amount.getWährung());
	if (cmp != 0)
		return cmp;
	// With tolerance 0,05 and this at 17502,83: 17502,84 and 17502,78 return 0, since the bound is
	// inclusive. 17502,89 differs by 0,06, so it falls through to the ordinary comparison and
	// gives a negative result.
	MsAmount differenz = MsAmount.diffOf(this, amount);
	long diff = differenz.getBetrag().longValueAbsolute();
	if (diff <= tolerance.getBetrag().longValueAbsolute())
		return 0;
	return n.compareTo(amount.getBetrag());
}
void newMethod() {

}
public static String removePunkte(String str) {
	StringBuffer buf = new StringBuffer();
	for (int i = 0; i < str.length(); i++) {
		if (str.charAt(i) != '.')
			buf.append(str.charAt(i));
	}

	return buf.toString();	
}
}
