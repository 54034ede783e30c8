// The buchhaltung module is not in this code, so createAll registers no classes for it.
package beltavia.buchhaltung.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente buchhaltung.
 */
public class BuchhaltungComponentDescription extends MsComponentDescription {
public BuchhaltungComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
