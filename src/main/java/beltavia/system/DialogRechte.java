/*
 * Holds DialogRecht entries, each built from a dialog name and a right resolved by name through
 * BereichsRechte, and decides which right a dialog shadow gets.
 */
package beltavia.system;

import beltavia.system.user.BereichsRecht;

public class DialogRechte extends MsAbstractCollection {

public DialogRechte() {
	super();
}
public DialogRechte(Integer anId) {
	super(anId);
}
public DialogRechte(MsObject o) {
	super(o);
}
public DialogRechte(boolean mitparent) {
	super(mitparent);
}

public void addRechte(String dialog, String recht) {
	add(new DialogRecht(this, dialog, BereichsRechte.getRechte().getRechte(recht)));
}
public DialogRecht get(int i) {
	return(DialogRecht)elements.get(i);
}
/**
 * Liefert das für den Dialog eingetragene Recht, sonst das Anlegerecht
 * @param aShadow DialogShadow
 * @return BereichsRecht
 */
	public BereichsRecht getRightFor(DialogShadow aShadow) {
		// The scan stops at the first match, so with duplicate dialog names the earlier entry
		// wins; a dialog listed nowhere falls back to the create right.
		for (int i=0; i<size(); i++) {
			if (get(i).getDialog().equals(aShadow.getDialogName())) return get(i).getRecht();
		}
		return BereichsRechte.getRechte().getCreate();
	}
}
