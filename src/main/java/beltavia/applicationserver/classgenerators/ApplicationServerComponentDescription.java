// No caller looks up the application server classes here, so createAll registers no classes for it.
package beltavia.applicationserver.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente applicationserver.
 */
public class ApplicationServerComponentDescription extends MsComponentDescription {
public ApplicationServerComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
