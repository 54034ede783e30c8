/*
 * A JMenuItem whose equality depends on its label text instead of on object identity.
 */
package beltavia.system;

import javax.swing.Icon;
import javax.swing.JMenuItem;


public class TwnMenuItem extends JMenuItem {


	public TwnMenuItem() {
		super();
	}


	public TwnMenuItem(String aLabel) {
		super(aLabel);
	}


	public TwnMenuItem(String aLabel, int anInt) {
		super(aLabel, anInt);
	}


	public TwnMenuItem(String aLabel, Icon anIcon) {
		super(aLabel, anIcon);
	}


	public TwnMenuItem(Icon anIcon) {
		super(anIcon);
	}


	/**
	 * Another TwnMenuItem is compared by text, so two items labelled "Liste" are equal. Any other
	 * object falls back to the inherited equals.
	 */
	public boolean equals(Object anObject) {
		if (anObject instanceof TwnMenuItem) {
			return equals((TwnMenuItem) anObject);
		} else {
			return super.equals(anObject);
		}
	}



	public boolean equals(TwnMenuItem anItem) {
		return this.getText().equals(anItem.getText());
	}

	void newMethod() {
	}

}
