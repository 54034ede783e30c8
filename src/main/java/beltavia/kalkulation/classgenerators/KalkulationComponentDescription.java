// The kalkulation module is not in this code, so createAll registers no classes for it.
package beltavia.kalkulation.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente kalkulation.
 */
public class KalkulationComponentDescription extends MsComponentDescription {
public KalkulationComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
