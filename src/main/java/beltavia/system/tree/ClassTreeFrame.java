/*
 * A frame for the class tree that adds nothing to MsFrame; each constructor passes its arguments
 * straight to the superclass.
 */
package beltavia.system.tree;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class ClassTreeFrame extends MsFrame 
{
	public ClassTreeFrame() {
		super();
	}
	public ClassTreeFrame(java.lang.String title) {
		super(title);
	}
	public ClassTreeFrame(java.lang.String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}
}
