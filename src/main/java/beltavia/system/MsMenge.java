/*
 * Represents a quantity as a fixed-decimal amount paired with a unit, MsEinheit, and offers
 * parsing, arithmetic, comparison, rounding, formatting and an SQL fragment. Instance methods such
 * as add, sub, round, trim and mul operate on this object's own amount field. The static add, sub
 * and round work on a copy made with MsMenge(MsMenge), which builds a new MsFixedDecimal, so their
 * arguments are not touched. Copies share the same unit object. Formatting uses the unit's decimal
 * places, so the same amount can print differently depending on its unit.
 */
package beltavia.system;

public class MsMenge extends MsAbstractObject {
    MsFixedDecimal n;
    MsEinheit einheit;
    
public MsMenge() {
    this.n = new MsFixedDecimal();
    this.einheit = MsEinheit.getDefaultEinheit();
}
public MsMenge(int n, String einheit) {
    this.n = new MsFixedDecimal(n);
    this.einheit = MsEinheit.getEinheit(einheit);
}
public MsMenge(String amount) {
  // With a space, the text before it is the amount and the text after it names the unit, e.g.
  // "6000.4578 kg"; without a space the default unit is used.
  if (amount.indexOf(' ')>=0) {
      this.n = new MsFixedDecimal(MsSystem.stringUpTo(amount, ' '));
      this.einheit = MsEinheit.getEinheit(MsSystem.stringBehind(amount, ' '));
  } else {
  	  this.n = new MsFixedDecimal(amount);
      this.einheit = MsEinheit.getDefaultEinheit();
  }
}
public MsMenge createClone() {
    MsMenge clone = new MsMenge();
    // The amount is rebuilt as a new MsFixedDecimal, but the clone refers to the same unit object.
    clone.anzahl(new MsFixedDecimal(this.n));
    clone.einheit(this.einheit);
    return clone;
}
public static MsMenge createFrom(String value) {
    MsMenge menge = new MsMenge();
    // Integer.parseInt accepts only whole numbers, so "1.5" throws NumberFormatException; the
    // default unit is kept.
    menge.anzahl(Integer.parseInt(value));
    return menge;
}
public String asString() {
    return String.valueOf(n);
}
public void anzahl(int m) {
    n = new MsFixedDecimal(m);
}
public void einheit(String innerheit) {
    // Changes the unit object in place through set, so every MsMenge sharing that MsEinheit, e.g.
    // a clone, sees the new unit.
    einheit.set(innerheit);
}
public void add(MsMenge m) {
    // Only the amounts are added; the units are neither compared nor converted.
    n.add(m.getAnzahl());
}
public void sub(MsMenge m) {
    n.sub(m.getAnzahl());
}
public String info() {
    return String.valueOf(n) + " " + einheit;
}
public String toString() {
    return mengeStringMitEinheit();
}
public MsMenge(int m) {
    this();
    n = new MsFixedDecimal(m);
}
public MsMenge(MsString m) {
    this(m.get());
}
public String mengeString() {
    // Prints the amount with as many decimal places as the unit defines.
    return anzahl().toString(einheit.getDecimalPlaces());
}
public void set(int i) {
    n.set(i);
}
public static void main(String[] args) throws Exception {
	// Demo that prints parsing, addition, subtraction and rounding results to the console.
	MsSystem.println("MsMenge: " + new MsMenge("-1,00", "kg").mengeString());
	MsSystem.println("MsMenge: " + new MsMenge("-1,00", "St\u00fcck").mengeString());
	new MsMenge(new MsMenge("6000.45 St\u00fcck").infoString());

	MsMenge m0 = new MsMenge(new MsMenge(1, "kg"));
	m0.add(new MsMenge(new MsMenge(1, "kg")));
	MsSystem.println("MsMenge: " + m0.infoString());

	MsMenge m0_1 = new MsMenge(new MsMenge("3000").infoString());
	MsSystem.println("MsMenge: " + m0_1.infoString());

	MsSystem.println("m sub m1: " + MsMenge.sub(m0, m0_1).infoString());
	MsSystem.println("m sub m1: " + MsMenge.sub(m0, m0_1).infoString());

	MsMenge m7 = new MsMenge(new MsMenge("6000.4578 kg").infoString());
	MsSystem.println("MsMenge: " + m7.toStringRounded());
	MsSystem.println("MsMenge: " + m7.toString());
}
public boolean equals(Object o) {
  if (!(o instanceof MsMenge)) return false;

  // Dispatches to the typed overload; anything that is not an MsMenge, including null, is unequal.
  return this.equals((MsMenge)o);
}
public boolean equals(MsMenge m) {
  // Equal only when both the amount and the unit are equal.
  if (!this.n.equals(m.getAnzahl())) return false;
  return this.einheit.equals(m.getEinheit());
}
public MsEinheit einheit() {
	return einheit;
}
public void einheit(MsEinheit einheit) {
	this.einheit = einheit;
}
public MsEinheit getEinheit() {
	return einheit;
}
public MsMenge(String amount, String einheit) {
    this.n = new MsFixedDecimal(amount);
    this.einheit = MsEinheit.getEinheit(einheit);
}
public MsFixedDecimal anzahl() {
	return n;
}
public void anzahl(MsFixedDecimal n) {
	this.n = n;
}
public MsFixedDecimal getAnzahl() {
	return anzahl();
}
public String getSqlTyp() {
	return "amount";
}
public String toSqlString(String prefix) {
	// Builds an assignment fragment, e.g. prefix "a" gives aMenge = '<amount>',aEinheit =
	// '<unit>'.
	return prefix + "Menge = '" + getAnzahl() + "'," + prefix + "Einheit = '" + getEinheit() + "'";
}
public MsMenge(MsFixedDecimal n, MsEinheit einheit) {
    this.n = n;
    this.einheit = einheit;
}
public MsMenge(MsMenge m) {
    this(new MsFixedDecimal(m.getAnzahl()), m.getEinheit());
}
public void add(MsFixedDecimal d) {
    n.add(d);
}
public static MsMenge sub(MsMenge m0, MsMenge m1) {
    // Works on a copy so m0 keeps its value.
    MsMenge result = new MsMenge(m0);
    result.sub(m1);
    return result;
}
public boolean isEmpty() {
    if (get() == 0L) return true;
    return false;
}
public static MsMenge max(MsMenge m0, MsMenge m1) {
    // Both amounts are compared as signed longs scaled to the larger digit count, e.g. 2 and 3
    // digits are both compared at 3; a tie returns a clone of m1.
    int digits = Math.max(m0.getDigits(), m1.getDigits());
    if (m0.getAnzahl().longValueSigned(digits) > m1.getAnzahl().longValueSigned(digits))
        return m0.createClone();
    return m1.createClone();
}
public static MsMenge min(MsMenge m0, MsMenge m1) {
    int digits = Math.max(m0.getDigits(), m1.getDigits());
    // Uses the same scaling as max; a tie returns a clone of m1.
    if (m0.getAnzahl().longValueSigned(digits) < m1.getAnzahl().longValueSigned(digits))
        return m0.createClone();
    return m1.createClone();
}
public boolean lower(MsMenge m) {
    return getAnzahl().lower(m.getAnzahl());
}
public boolean isLowerZero() {
    return getAnzahl().isLowerZero();
}
public boolean isNotZero() {
    return !n.isNull();
}
public MsMenge(int m, MsEinheit einheit) {
    this.n = new MsFixedDecimal(m);
    this.einheit = einheit;
}
public MsMenge(MsFixedDecimal n, String einheit) {
    this.n = n;
    this.einheit = MsEinheit.getEinheit(einheit);
}
public MsMenge(MsInteger m, String einheit) {
    this.n = new MsFixedDecimal(m.get());
    this.einheit = MsEinheit.getEinheit(einheit);
}
public MsMenge(MsInteger m, MsEinheit einheit) {
    this.n = new MsFixedDecimal(m.get());
    this.einheit = einheit;
}
public void abs() {
    absolute();
}
public void absolute() {
    n = n.absolute();
}
public static MsMenge absolute(MsMenge m) {
    return new MsMenge(m.getAnzahl().absolute(), m.getEinheit());
}
public static MsMenge add(MsMenge m0, MsMenge m1) {
    MsMenge result = new MsMenge(m0);
    result.add(m1);
    return result;
}
public MsMenge copy() {
    return new MsMenge(this);
}
public long get() {
    return n.value();
}
public MsMenge getCopy() {
    return new MsMenge(this);
}
public boolean isGreaterOrEquals(MsMenge m) {
    return getAnzahl().isGreaterOrEquals(m.getAnzahl());
}
public boolean isGreaterZero() {
    return getAnzahl().isGreaterZero();
}
public MsMenge(long vorKomma, long nachKomma, int digits, String einheit) {
    this.n = new MsFixedDecimal(vorKomma, nachKomma, digits);
    this.einheit = MsEinheit.getEinheit(einheit);
}
public MsMenge(String amount, ObjectId einheitId) {
    this.n = new MsFixedDecimal(amount);
    this.einheit = MsEinheit.getEinheit(einheitId);
}
public String anzahlString() {
    return mengeString();
}
public long calcCheckSum() {
    // Sum of the amount's and the unit's checksums.
    return n.calcCheckSum() + einheit.calcCheckSum();
}
public int getDigits() {
    return n.getDigits();
}
public String infoString() {
    return mengeString() + " " + einheit;
}
public boolean isGreater(MsMenge m) {
    return getAnzahl().isGreater(m.getAnzahl());
}
public boolean isZero() {
    return n.isNull();
}
public String mengeStringMitEinheit() {
    return mengeString() + " " + einheit.getName();
}
public MsMenge round() {
    // Rounds to the unit's decimal places and returns this for chaining; use the static round to
    // leave the original as it is.
    n.round(einheit.getDecimalPlaces());
    return this;
}
public static MsMenge round(MsMenge m) {
    return m.copy().round();
}
public String toStringRounded() {
    return round(this).toString();
}
public MsMenge trim() {
    n.trim();
    return this;
}
public void mul(int i) {
    n.mul(i);
}
/**
 * Amounts in kg below 1 kg are shown in grams.
 */
public String infoStringKgOrG() {
    // For kg with a zero integer part, a copy is scaled by 1000 and shown with one decimal in
    // grams, e.g. 0.25 kg is shown as 250 g. All other values use the normal format.
    if (einheit.isKG() && n.getVorKomma() == 0L) {
        MsMenge m = copy();
        m.getAnzahl().mul(1000);
        return m.anzahl().toString(1) + " g ";
    }
    return mengeString() + " " + einheit;
}
}
