/*
 * Pairs a dialog name with a BereichsRecht as one entry of a rights list; DialogRechte.getRightFor
 * compares the stored name with a shadow's dialog name and, on a match, returns this right.
 */
package beltavia.system;

import beltavia.system.user.BereichsRecht;

public class DialogRecht extends MsObject {
	protected String dialog;
	protected BereichsRecht recht;
public DialogRecht() {
	super();
}
public DialogRecht(int anTid) {
	super(anTid);
}
public DialogRecht(Integer anId) {
	super(anId);
}
public DialogRecht(MsObject parent) {
	this();
	setParent(parent);
}
/**
 * Chains through this(parent), so the no-argument super constructor runs and the parent is set
 * before both fields are filled.
 */
public DialogRecht(MsObject parent,String dialog,BereichsRecht recht) {
	this(parent);
	this.dialog = dialog;
	this.recht = recht;
}
public DialogRecht(boolean mitparent) {
	super(mitparent);
}

public String getDialog() {
	return dialog;
}
public BereichsRecht getRecht() {
	return recht;
}
public void setDialog(String string) {
	dialog = string;
}

public void setRecht(BereichsRecht recht) {
	this.recht = recht;
}

}
