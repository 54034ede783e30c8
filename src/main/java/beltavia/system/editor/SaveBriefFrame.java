/*
 * A SaveFileFrame whose title is set to Brief sichern; main starts it through a DialogManager at
 * localhost.
 */
package beltavia.system.editor;

import beltavia.system.DialogManager;
import beltavia.system.SaveFileFrame;

public class SaveBriefFrame extends SaveFileFrame
{
	public static void main(String[] args)
	{
		new DialogManager("localhost", "123",
				"beltavia.system.editor.SaveBriefFrame", "Stammdaten:1").start();
	}

	public void setTitle()
	{
		title = "Brief sichern"; //$NON-NLS-1$
	}
}
