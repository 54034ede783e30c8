/*
 * ArrayList of TwnGrafixLabel with a casting accessor; setBoundsToNowhere gives each label the
 * bounds (-1000, -1000, 10, 10).
 */
package beltavia.system.xmlgrafix;

import java.util.ArrayList;
import java.util.Collection;

public class TwnGrafixLabels extends ArrayList {
	
	public TwnGrafixLabels() {
		super();
	}

	public TwnGrafixLabels(int initialCapacity) {
		super(initialCapacity);
	}

	public TwnGrafixLabels(Collection c) {
		super(c);
	}


	public TwnGrafixLabel getLabel(int i){
		return (TwnGrafixLabel) get(i);
	}
	
	/**
	 * Moves all labels out of the visible area.
	 */
	public void setBoundsToNowhere() {
		for (int k = 0; k < size(); k++) {
			// getLabel casts, so a non-label entry throws ClassCastException here.
			getLabel(k).setBounds(-1000,-1000,10,10);
		}
	}
}
