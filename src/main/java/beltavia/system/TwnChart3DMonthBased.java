package beltavia.system;

import beltavia.system.xmlgrafix.transform.TwnTransformChart3DMonthBased;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Specialization of TwnChart3d with months as Y-values.
 * And with plotting method for month values:
 * addEntryForMonth(boolean, MsDate, MsObject, MsObject, MsFixedDecimal)
 * See parent classes for details
 */

public class TwnChart3DMonthBased extends TwnChart3D {
	
public TwnChart3DMonthBased() {
	// Only this constructor calls createId.
	createId();
	initKriterien();
}

public TwnChart3DMonthBased(Integer anId) {
	super(anId);
}

public TwnChart3DMonthBased(String aName, TwnLegendenTyp aLegende) {
	setName(aName);
	setLegende(aLegende);
	initKriterien();
}

public TwnChart3DMonthBased(String aName, TwnLegendenTyp aLegende, String aTableNameString) {
	super(aName, aLegende, aTableNameString);
}

public TwnChart3DMonthBased(MsObject source) {
	super(source);
	initKriterien();
}

public TwnChart3DMonthBased(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

/**
 * Values below -10000 are ignored.
 * @param aTyp: Date. Only the month is used.
 * @param x: first symbol
 * @param y: second symbol
 * @param value
 */
public void addEntryForMonth(boolean addFlag, MsDate aTyp, MsObject x, MsObject y, MsFixedDecimal value) {
	if (value.getVorKommaSigned() < -10000) return;
	addEntry(addFlag, getMonatAsSymbol(aTyp), x, y, value);
}

public XmlElement createGraphicsXml() {
	chartTypen.sort();
	chartTypen.reduceTo(7);
	updateTypen(); // Die Items vorher updaten, wenn nötig
	sortItems(); // Die Items in die Reihenfolge bringen, wie die Typen sortiert sind
	connectTypen(); // Die Items an die zugehörigen Typen anhängen
	return new TwnTransformChart3DMonthBased(this).createGraphics();
}

public MsSymbol getMonatAsSymbol(MsDate aTyp) {
	// Assumes getMonth is 1-based, 1 to 12. For example March is 3, which gives index 2, "März".
	return TwnChart3D.monate.getSymbol(aTyp.getMonth() - 1);
}

public void initKriterien() {
	MsSymbol dummy = new MsSymbol("Dummy");
	// One dummy entry per month, so that every month is present
	for (int m = 0; m < 12; m++) {
		// Builds dates as day.month.year. Only the month is used, so the year does not matter. The
		// rows are added in calendar order.
		addEntry(getMonatAsSymbol(new MsDate("1." + (m+1) + ".2006")), dummy, dummy, 0);
	}
}

public TwnChart3DMonthBased(String aName, TwnLegendenTyp aLegende, String aTableNameString, MsKomponente aKomponente) {
	// The super chain already runs initKriterien, before komponente is set.
	super(aName, aLegende, aTableNameString);
	komponente = aKomponente;
}

public TwnChart3DMonthBased(String aName, TwnLegendenTyp aLegende, MsKomponente aKomponente) {
	this(aName, aLegende);
	komponente = aKomponente;
	initKriterien();
}

public TwnChart3DMonthBased(String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	super(aName, aLegende, aVergleichsTyp, aTableNameString, aKomponente);
}

}
