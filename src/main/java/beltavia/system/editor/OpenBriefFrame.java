/*
 * An OpenFileFrame with nothing of its own; main starts it through a DialogManager at localhost.
 */
package beltavia.system.editor;

import beltavia.system.DialogManager;
import beltavia.system.OpenFileFrame;

public class OpenBriefFrame extends OpenFileFrame
{

	public static void main(String[] args)
	{
		new DialogManager("localhost", "123",
				"beltavia.system.editor.OpenBriefFrame", "Stammdaten:1").start();
	}

}
