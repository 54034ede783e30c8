/*
 * Gives active dialog nodes a cyan background when they are not selected; other nodes get white
 * plus the base colouring, and so does any value that is not a DialogTreeXmlNode.
 */
package beltavia.system.tree;

import java.awt.Color;

public class DialogTreeRenderer extends TreeRenderer {
	
	public void setColour(boolean selected, boolean leaf, Object val) {
		try {
			if (((DialogTreeXmlNode) val).queryActive()) {
				setBackgroundNonSelectionColor(Color.cyan);
			}
			else {
				setBackgroundNonSelectionColor(Color.white);
				super.setColour(selected, leaf, val);
			}
		}
		catch (Exception e) {
			super.setColour(selected, leaf, val);
		}
	}
}
