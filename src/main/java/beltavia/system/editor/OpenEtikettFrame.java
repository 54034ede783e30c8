/*
 * Adds nothing to OpenFileFrame; main launches it through a DialogManager connected to localhost.
 */
package beltavia.system.editor;

import beltavia.system.DialogManager;
import beltavia.system.OpenFileFrame;

public class OpenEtikettFrame extends OpenFileFrame
{
	public static void main(String[] args)
	{
		new DialogManager("localhost", "123",
				"beltavia.system.editor.OpenEtikettFrame", "Stammdaten:1").start();
	}

}
