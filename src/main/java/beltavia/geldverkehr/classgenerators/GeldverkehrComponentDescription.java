// The geldverkehr module is not in this code, so createAll registers no classes for it.
package beltavia.geldverkehr.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente geldverkehr.
 */
public class GeldverkehrComponentDescription extends MsComponentDescription {
public GeldverkehrComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
