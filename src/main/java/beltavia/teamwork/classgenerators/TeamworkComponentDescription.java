// The teamwork module is not in this code, so createAll registers no classes for it.
package beltavia.teamwork.classgenerators;

import beltavia.system.MsComponentDescription;
import beltavia.system.MsObject;

/**
 * Beschreibung der Komponente teamwork.
 */
public class TeamworkComponentDescription extends MsComponentDescription {
public TeamworkComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
}
