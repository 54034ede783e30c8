// The nachkalkulation module is not in this code, so createAll registers no classes for it.
package beltavia.nachkalkulation.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente nachkalkulation.
 */
public class NachkalkulationComponentDescription extends MsComponentDescription {
public NachkalkulationComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
