package beltavia.system;

import beltavia.system.xmlgrafix.transform.TwnTransformChart3DItemBased;
import beltavia.system.xmlmessages.XmlElement;

/**
 * TwnChart3D that also sorts its items before creating the graphics
 */

public class TwnChart3DItemBased extends TwnChart3D {
public TwnChart3DItemBased() {}

public TwnChart3DItemBased(Integer anId) {
	super(anId);
}

/**
 * The implicit super() is TwnChart3D(), which calls no initKriterien, so no rows are preset.
 */
public TwnChart3DItemBased(String aName, TwnLegendenTyp aLegende) {
	setName(aName);
	setLegende(aLegende);
}

/**
 * Unlike the TwnChart3D constructor with the same parameters, this one does not call
 * initKriterien.
 */
public TwnChart3DItemBased(String aName, TwnLegendenTyp aLegende, String aTableNameString) {
	setName(aName);
	setLegende(aLegende);
	tableNameString = aTableNameString;
}

public TwnChart3DItemBased(MsObject source) {
	super(source);
}

public TwnChart3DItemBased(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

public XmlElement createGraphicsXml() {
	chartTypen.sort();
	chartTypen.reduceTo(7);
	updateTypen(); // Die Items vorher updaten, wenn nötig
	// The extra sort() runs after updateTypen and before the items are ordered by type.
	sort();
	sortItems(); // Die Items in die Reihenfolge bringen, wie die Typen sortiert sind
	connectTypen(); // Die Items an die zugehörigen Typen anhängen
	return new TwnTransformChart3DItemBased(this).createGraphics();
}

public TwnChart3DItemBased(String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	super(aName, aLegende, aVergleichsTyp, aTableNameString, aKomponente);
}

}
