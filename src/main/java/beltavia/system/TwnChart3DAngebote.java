package beltavia.system;

import beltavia.system.xmlgrafix.transform.TwnTransformChart3DAngebote;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Statistics chart for angebote
 * See parent classes for details
 */

public class TwnChart3DAngebote extends TwnChart3DMonthBased {
/**
 * The implicit super() runs TwnChart3DMonthBased(), which presets the 12 month rows.
 */
public TwnChart3DAngebote() {}

public TwnChart3DAngebote(Integer anId) {
	super(anId);
}

public TwnChart3DAngebote(String aName, TwnLegendenTyp aLegende) {
	super(aName, aLegende);
}

public TwnChart3DAngebote(String aName, TwnLegendenTyp aLegende, String aTableNameString) {
	super(aName, aLegende, aTableNameString);
}

public TwnChart3DAngebote(MsObject source) {
	super(source);
}

public TwnChart3DAngebote(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

/**
 * Same preparation as the month-based chart: sort types, keep 7, update, sort and connect items.
 * Only the transformer differs.
 */
public XmlElement createGraphicsXml() {
	chartTypen.sort();
	chartTypen.reduceTo(7);
	updateTypen(); // Die Items vorher updaten, wenn nötig
	sortItems(); // Die Items in die Reihenfolge bringen, wie die Typen sortiert sind
	connectTypen(); // Die Items an die zugehörigen Typen anhängen
	return new TwnTransformChart3DAngebote(this).createGraphics();
}

public TwnChart3DAngebote(String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	super(aName, aLegende, aVergleichsTyp, aTableNameString, aKomponente);
}

}
