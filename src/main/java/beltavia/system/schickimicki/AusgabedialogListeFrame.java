/*
 * Output dialog frame with no behaviour of its own: each constructor passes its arguments
 * unchanged to the matching parent constructor.
 */
package beltavia.system.schickimicki;

import beltavia.system.AusgabedialogFrame;
import beltavia.system.DialogManager;

public class AusgabedialogListeFrame extends AusgabedialogFrame
{
	public AusgabedialogListeFrame()
	{
		super();
	}
	
	
	public AusgabedialogListeFrame(String theDialogName)
	{
		super(theDialogName);
	}

	
	public AusgabedialogListeFrame(String theDialogName, DialogManager theDialogManager)
	{
		super(theDialogName, theDialogManager);
	}

};
