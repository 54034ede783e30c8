// The printengine module is not in this code, so createAll registers no classes for it.
package beltavia.printengine.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente printengine.
 */
public class PrintengineComponentDescription extends MsComponentDescription {
public PrintengineComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
