/*
 * Holds a page's label characters and orientation; toString prints them as " | chars-orientation",
 * and toXmlElement returns null.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class MsPage extends MsGraphObject {
	public String chars;
	public String orientation; 

	
	
	
	public MsPage() {
	}
	public MsPage(MsObject parent) {
		super(parent);
	}

	
	
	
	public String getChars() {
		return chars;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setChars(String string) {
		chars = string;
	}

	public void setOrientation(String string) {
		orientation = string;
	}

	public String toString() {
		return " | " + getChars() + "-" + getOrientation();
	}

	public XmlElement toXmlElement() {
		return null;
	}	
}
