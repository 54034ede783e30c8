/*
 * Sorts amounts into eleven fixed ranges and uses those ranges as chart categories, building on
 * the month-based chart. initKriterien creates the range symbols and adds one zero-valued dummy
 * entry per range. getSymbolFor maps an amount to its range symbol by comparing it against
 * ascending bounds. createGraphicsXml prepares the types and items, then hands the chart to
 * TwnTransformChart3DMonthBasedAmounts.
 */
package beltavia.system;

import beltavia.system.xmlgrafix.transform.TwnTransformChart3DMonthBasedAmounts;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Statistics chart with amount ranges as criteria.
 * Generates 11 columns for the values.
 * See parent classes for details
*/

public class TwnChart3DAmountBased extends TwnChart3DMonthBased {
	/**
	 * Range symbols in ascending order. getSymbolFor picks from them by index, so their order and
	 * count of 11 must match its bounds. The field is null until createAmounts runs.
	 */
	public MsSymbols amounts;
/**
 * Implicitly runs the month-based no-argument constructor, which calls the overridden
 * initKriterien, so amounts is filled here.
 */
public TwnChart3DAmountBased() {}

public TwnChart3DAmountBased(Integer anId) {
	super(anId);
}

public TwnChart3DAmountBased(String aName, TwnLegendenTyp aLegende) {
	setName(aName);
	setLegende(aLegende);
}

public TwnChart3DAmountBased(String aName, TwnLegendenTyp aLegende, String aTableNameString) {
	super(aName, aLegende, aTableNameString);
}

public TwnChart3DAmountBased(MsObject source) {
	super(source);
}

public TwnChart3DAmountBased(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

/**
 * Each call builds a new list and reassigns the field.
 */
public MsSymbols createAmounts() {
	amounts = new MsSymbols();
	amounts.add(new MsSymbol(" < 100"));
	amounts.add(new MsSymbol("100 - 199"));
	amounts.add(new MsSymbol("200 - 499"));
	amounts.add(new MsSymbol("500 - 999"));
	amounts.add(new MsSymbol("1000 - 1999"));
	amounts.add(new MsSymbol("2000 - 4999"));
	amounts.add(new MsSymbol("5000 - 9999"));
	amounts.add(new MsSymbol("10000 - 19999"));
	amounts.add(new MsSymbol("20000 - 49999"));
	amounts.add(new MsSymbol("50000 - 99999"));
	amounts.add(new MsSymbol(">= 100000"));
	return amounts;
}
/**
 * Order matters here. Types are sorted and cut to 7 before items are updated, sorted into the type
 * order and attached to their types.
 */
public XmlElement createGraphicsXml() {
	chartTypen.sort();
	chartTypen.reduceTo(7);
	updateTypen(); // Die Items vorher updaten, wenn nötig
	sortItems(); // Die Items in die Reihenfolge bringen, wie die Typen sortiert sind
	connectTypen(); // Die Items an die zugehörigen Typen anhängen
	return new TwnTransformChart3DMonthBasedAmounts(this).createGraphics();
}

public MsSymbol getSymbolFor(MsAmount anAmount) {
	return getSymbolFor(anAmount.getBetrag());
}

/**
 * Tests the bounds in ascending order and returns the range of the first bound the value does not
 * reach. A value that reaches the 100 bound but not the 200 bound yields index 1, "100 - 199", and
 * one that reaches every bound yields index 10.
 */
public MsSymbol getSymbolFor(MsFixedDecimal aDecimal) {
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(100, 0, 2)))
		return amounts.getSymbol(0);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(200, 0, 2)))
		return amounts.getSymbol(1);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(500, 0, 2)))
		return amounts.getSymbol(2);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(1000, 0, 2)))
		return amounts.getSymbol(3);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(2000, 0, 2)))
		return amounts.getSymbol(4);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(5000, 0, 2)))
		return amounts.getSymbol(5);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(10000, 0, 2)))
		return amounts.getSymbol(6);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(20000, 0, 2)))
		return amounts.getSymbol(7);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(50000, 0, 2)))
		return amounts.getSymbol(8);
	if (!aDecimal.isGreaterOrEquals(new MsFixedDecimal(100000, 0, 2)))
		return amounts.getSymbol(9);
	return amounts.getSymbol(10);	
}

/**
 * Called from the parent constructors. The dummy entries put every range on the chart even when no
 * data falls into it.
 */
@Override
public void initKriterien() {
	createAmounts();
	MsSymbol dummy = new MsSymbol("Dummy");
	for (int i = 0; i < amounts.size(); i++)
		addEntry(amounts.getSymbol(i), dummy, dummy, 0);			
}

void newMethod() {}

public TwnChart3DAmountBased(String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	super(aName, aLegende, aVergleichsTyp, aTableNameString, aKomponente);
}

}
