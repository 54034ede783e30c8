package beltavia.system;

import beltavia.system.xmlgrafix.transform.TwnTransformChart3DPlzBased;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Sonderklasse von Chart3d, die mit PLZ-Bereichen als y-Kriterien arbeitet
 *
 * Besondere Konstruktoren, die einen TwnStatistikItemPlz mitgeben
 * 
 * Plot-Methoden:
 * 1. addEntryForPlz(boolean aFlag, int aPlz, MsObject aTyp, MsObject aObja, MsFixedDecimal aValue) :
 *    Der entsprechende PLZ-Bereich wird errechnet ...
 */

public class TwnChart3DPlzBased extends TwnChart3DMonthBased {
	/**
	 * The bands of this chart, set by initPlzs from its own base and diff.
	 */
	protected MsSymbols plzSymbols;
	protected TwnStatistikItemPlz plz;
	
/**
 * plz stays unset here and initPlzs is not called. getPlzAsSymbol needs both.
 */
public TwnChart3DPlzBased() {}

public TwnChart3DPlzBased(Integer anId) {
	super(anId);
}

public TwnChart3DPlzBased(String aName, TwnLegendenTyp aLegende) {
	setName(aName);
	setLegende(aLegende);
}

public TwnChart3DPlzBased(MsObject source) {
	super(source);
}

public TwnChart3DPlzBased(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

public void addEntryForPlz(boolean addFlag, int plzIn, MsObject x, MsObject y, MsFixedDecimal value) {
	if (getPlzAsSymbol(plzIn) != null) addEntry(addFlag, getPlzAsSymbol(plzIn), x, y, value);
}

public XmlElement createGraphicsXml() {
	chartTypen.sort();
	chartTypen.reduceTo(7);
	updateTypen(); // Die Items vorher updaten, wenn nötig
	sortItems(); // Die Items in die Reihenfolge bringen, wie die Typen sortiert sind
	connectTypen(); // Die Items an die zugehörigen Typen anhängen
	return new TwnTransformChart3DPlzBased(this).createGraphics();
}

public MsSymbol getPlzAsSymbol(int plzIn) {
	// Codes of six or more digits, or outside the 10 bands, get no symbol, and addEntryForPlz then
	// skips the entry.
	if (plzIn >= 100000 || plzIn < plz.getBase() || (plzIn-plz.getBase())/plz.getDiff() >= 10)
		return null;
	// Integer division into one of 10 bands. With base 10000 and diff 10000, plz 34567 gives
	// (34567-10000)/10000 = 2, which is "30000 - 39999". Requires plz and plzSymbols to be set.
	return plzSymbols.getSymbol((plzIn-plz.getBase())/plz.getDiff());
}

/**
 * Empty, so the inherited constructors add no month rows. initPlzs supplies the band rows.
 */
public void initKriterien() {}

/**
 * Die globalen PLZ-Symbole nach dem Raster festlegen:
 * 10 Bereiche ab plz.getBase() mit der Breite plz.getDiff()
 */
public void initPlzs() {
	plzSymbols = new MsSymbols(this);
	MsSymbol dummy = new MsSymbol("Dummy");
	for (int i = 0; i < 10; i++) {
		// With base 10000 and diff 10000, i = 0 gives "10000 - 19999".
		plzSymbols.add(new MsSymbol(""+(plz.getBase()+plz.getDiff()*i)
													+" - "
													+(plz.getBase()+plz.getDiff()*(i+1)-1)));
		addEntry(plzSymbols.lastSymbol(), dummy, dummy, 0);
	}
}

void newMethod() {}

public TwnChart3DPlzBased(TwnStatistikItemPlz itemPlz, String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	super(aName, aLegende, aVergleichsTyp, aTableNameString, aKomponente);
	// plz must be assigned before initPlzs, because the super chain runs initKriterien before this
	// line.
	plz = itemPlz;
	initPlzs();
}

}
