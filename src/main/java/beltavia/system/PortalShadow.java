/*
 * Dialog shadow for a portal. It collects per-dialog rights in a DialogRechte table and answers
 * which BereichsRecht applies to a given dialog.
 */
package beltavia.system;

import beltavia.system.user.BereichsRecht;
import beltavia.system.xmlmessages.XmlMessage;

public class PortalShadow extends DialogShadow {

  protected DialogRechte rechte = new DialogRechte();

public PortalShadow() {
  super();
}

public PortalShadow(MsObject object) {
	super(object);
}

public PortalShadow(MsObject object, String xmlTagName) {
	super(object, xmlTagName);
}

/**
 * Reads the string stored under taskkey in the message and registers it as the rights entry for
 * xmlTag.
 */
public void addRechte(XmlMessage message, String taskkey, String xmlTag) {
  rechte.addRechte(xmlTag, message.getString(taskkey).get());
}

public BereichsRecht getRightFor(DialogShadow dialog) {
	return (rechte.getRightFor(dialog));
}

public void setUserRights(XmlMessage message) {
}

}
