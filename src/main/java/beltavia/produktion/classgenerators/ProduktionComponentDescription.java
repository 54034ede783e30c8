// The produktion module is not in this code, so createAll registers no classes for it.
package beltavia.produktion.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente produktion.
 */
public class ProduktionComponentDescription extends MsComponentDescription {
public ProduktionComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
