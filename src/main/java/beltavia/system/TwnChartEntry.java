package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Basisklasse der Daten, die in ChartItems stecken:
 * ein beliebiges MsObject mit einem Wert.
 */

public class TwnChartEntry extends MsObject {
	/**
	 * The plotted object. appendAsXmlToZeile and infoString need it to be set.
	 */
	protected MsObject theObject;
	protected MsFixedDecimal value;
public TwnChartEntry() {}

public TwnChartEntry(int anId) {
	super(anId);
}

public TwnChartEntry(Integer anId) {
	super(anId);
}

public TwnChartEntry(MsObject aSource) {
	super(aSource);
}

public TwnChartEntry(MsObject aSource, MsObject anObj, MsFixedDecimal aValue) {
	// Copies from source first, then sets the object and value.
	this(aSource);
	theObject = anObj;
	value = aValue;
}

public TwnChartEntry(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

public void appendAsXmlToZeile(XmlElement aZeile) {
	theObject.appendAsXmlToZeile(aZeile);
}

public MsObject getTheObject() {
	return theObject;
}

public MsFixedDecimal getValue() {
	return value;
}

/**
 * Returns the info string of the contained object followed by the value.
 */
public String infoString() {
	// A null value prints as "null" through string concatenation.
	return (theObject.infoString() + " Value: " + value);
}

public void setTheObject(MsObject object) {
	theObject = object;
}

public void setValue(MsFixedDecimal decimal) {
	value = decimal;
}

}
