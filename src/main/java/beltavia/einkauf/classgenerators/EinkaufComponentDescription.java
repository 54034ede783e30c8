// The einkauf module is not in this code, so createAll registers no classes for it.
package beltavia.einkauf.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente einkauf.
 */
public class EinkaufComponentDescription extends MsComponentDescription {
public EinkaufComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
