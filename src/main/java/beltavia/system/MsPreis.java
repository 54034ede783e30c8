package beltavia.system;

/**
 * Objektklasse - Preis.
 * besteht aus Preisbetrag und der PreisEinheit.
 */
public class MsPreis extends MsAbstractObject {

	/**
	 * Set by every constructor. Since equals and infoString dereference einheit, a null unit from
	 * a failed lookup makes them throw.
	 */
	MsAmount amount;
	MsPreisEinheit einheit;

public MsPreis() {
	this(0);
	}
/**
 * MsPreis Konstruktor
 */
public MsPreis(double aPrice, String aCurrency, String aEinheit) {
	amount = new MsAmount(aPrice, aCurrency);
	// With a ':' the number behind it is a 1-based list position: "x:3" selects index 2, "1000
	// Stück" in the default list.
	if (aEinheit.indexOf(":") < 0) einheit = MsPreisEinheit.getEinheit(aEinheit);
	else einheit = MsPreisEinheit.getEinheit(new MsInteger(MsSystem.stringBehind(aEinheit, ':')).get() - 1);	// 1-based number behind ':'
	}
/**
 * MsPreis Konstruktor
 */
public MsPreis(int aPrice) {
	super();
	amount = new MsAmount(aPrice);
	einheit = MsPreisEinheit.getEinheit("Stück");
	}
/**
 * MsPreis Konstruktor
 */
public MsPreis(long aPrice) {
	super();
	amount = new MsAmount(aPrice);
	einheit = MsPreisEinheit.getEinheit("Stück");
	}

public MsPreis(long longValue, MsPreisEinheit anEinheit) {
	// this(longValue) first sets Stück, and that unit is then replaced.
	this(longValue);
	einheit = anEinheit;
	}
/**
 * MsPreis Konstruktor
 */
public MsPreis(String aString) {
	super();
	amount = new MsAmount();
	// Defaults are set before parsing, so a malformed string leaves a zero amount and the first
	// unit. The expected format is "amount|currency|unit".
	einheit = MsPreisEinheit.getAlleEinheiten().getEinheit(0);				// init - Stück
	String einzelWerte[] = MsSystem.asSubstrings('|',aString);
 	try {
	 	// If the amount parses but the unit part is missing, the new amount is kept and the unit
	 	// stays at index 0.
	 	amount = new MsAmount(einzelWerte[0],einzelWerte[1]);
		einheit = MsPreisEinheit.getEinheit(einzelWerte[2]);
		}catch(Exception e) {
			MsSystem.printError("MsPreis - formatError: "+aString);
			e.printStackTrace();
		}
	}

public MsPreis(String aString, String aCurrency, String aEinheit) {
	amount = new MsAmount(aString, aCurrency);
	if (aEinheit.indexOf(":") < 0) einheit = MsPreisEinheit.getEinheit(aEinheit);
	else einheit = MsPreisEinheit.getEinheit(new MsInteger(MsSystem.stringBehind(aEinheit, ':')).get() - 1);	// 1-based number behind ':'
	}

public MsPreis(MsAmount anAmount, MsPreisEinheit anEinheit) {
	super();
	amount = anAmount;
	einheit = anEinheit;
	}

public MsPreis(MsPreis aPreis) {
	// Shares the same amount and unit objects as aPreis, and copy() does the same. It is not a
	// deep copy.
	this(aPreis.getAmount(), aPreis.getEinheit());
	}
/**
 * MsPreis Konstruktor
 */
public MsPreis(MsString aString) {
	this(aString.get());
	}

public String amountString()
{
	return amount.toString();
}
/**
 * @return a copy of this Preis.
 */
public MsPreis copy() {
	return new MsPreis(this);
	}
/**
 * Equal if einheit and amount are equal.
 */
public boolean equals(Object anObject) {
	if (!(anObject instanceof MsPreis)) return false;
	if (!(getEinheit().equals(((MsPreis)anObject).getEinheit()))) return false;
	// The amounts are compared by compareTo, not by equals. Units are compared first.
	if (amount.compareTo(((MsPreis)anObject).getAmount()) == 0) return true;
	else return false;
	}
/**
 * @return Amount: The amount in the Preis.
 */
public MsAmount getAmount() {
	return amount;
	}
/**
 * @return betrag: 
 */
public MsFixedDecimal getBetrag() {
	return amount.getBetrag();
	}
/**
 * @return einheit: 
 */
public MsPreisEinheit getEinheit() {
	return einheit;
	}
/**
 * @return the SQL type name.
 */
public String getSqlTyp() {
	return "preis";
	}
/**
 * @return the currency of the amount.
 */
public MsCurrency getWährung() {
	return amount.getWährung();
	}
/**
 * @return infoString: 
 */
public String infoString() {
	return amount.infoString()+" "+einheit;
	}
/**
 * Starts the Test.
 * @param arguments The Parameters provided by the operation system.
 */
public static void main(String[] arguments) {
	MsSystem.println("Preis: "+( new MsPreis("250,00|EUR|/oo")));
	}

public void setAmount(MsAmount anAmount) {
	amount = anAmount;
	}

public void setEinheit(MsPreisEinheit anEinheit) {
	einheit = anEinheit;
	}

public String toString() {
	return ""+amount+" "+einheit;
	}
/**
 * @return amount and einheit name separated by "|".
 */
public String toStringWithDelimiter() {
	// Uses the unit's full name, not its short name, after the amount's own delimited form.
	return amount.toStringWithDelimiter()+"|"+einheit.getName();
	}
/**
 * Liefert einen String, der für XML wohlgeformt ist!
 * @return String
 */
public String xmlInfoString() {
	return toStringWithDelimiter();
	}
public long calcCheckSum() {
	// A simple sum, so different amount and unit pairs can produce the same checksum.
	return amount.calcCheckSum()
		+einheit.calcCheckSum();
	}
}
