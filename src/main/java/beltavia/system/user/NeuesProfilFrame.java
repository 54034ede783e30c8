/*
 * Creates a new profile in a 420 by 250 window with one profile panel and a button panel. On ok it
 * sends the input through getNewData and checks the returned queryAlreadyExists flag. A duplicate
 * only shows a message and keeps the window open; otherwise the data is stored and the window
 * closes.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeuesProfilFrame extends MsFrame 
{
	public NeuesProfilFrame()
	{
		super();
		setInitialSize(420, 250);
	}

	public String getZugriffslogikName()
	{
		return "ApplicationServerZugriffslogik";
	}

	public void initPanels()
	{
		addPanel(new NeuesProfilPanel(this), "NE");
		addFrameButtonPanel(new NeuesProfilFrameButtonsPanel(this));
		calcPanelPositions();
		// Loading runs only after every panel is added and positioned.
		getTheData();
	}

	public static void main(String[] args)
	{
		DialogManager dm = new DialogManager("localhost","123",
			"beltavia.system.user.NeuesProfilFrame","Profil:1");
		dm.start();
	}

	public void ok()
	{
		try
		{
			// The returned record decides the path: true means the designation is already taken.
			MsBoolean queryAlreadyExists = getNewData(getInput()).getBoolean("queryAlreadyExists");

			if (queryAlreadyExists.get())
				okDialog("Bezeichnung schon vergeben!");
			else
			{
				// Storing comes before closing.
				queryStoreTheData();
				closeIt();
			};
		}
		catch (Exception e)
		{
			MsSystem.printError("NeuesProfilFrame ok: "+e);
			MsSystem.printStackTrace(e);
			// Any exception from the check or the store is logged and reported; the frame stays open.
			okDialog("Profil konnte nicht gespeichert werden!");
		};
	}

	public void setTitle()
	{
		title="NeuesProfil";
	}

}	/* End Of Class NeuesProfilFrame
*/
