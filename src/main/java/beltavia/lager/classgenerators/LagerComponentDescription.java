// The lager module is not in this code, so createAll registers no classes for it.
package beltavia.lager.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente lager.
 */
public class LagerComponentDescription extends MsComponentDescription {
public LagerComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
