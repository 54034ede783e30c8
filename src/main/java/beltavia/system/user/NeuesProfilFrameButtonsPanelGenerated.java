package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

/**
* The generated class for the neues Profil frameButtons panel
*/
public class NeuesProfilFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
/**
* display for showing button ok
*/
	protected MsButton ok;
/**
* display for showing button abbrechen
*/
	protected MsButton abbrechen;

/**
* creates a new frameButtons panel
*/
	public NeuesProfilFrameButtonsPanelGenerated()
	{
		super();
	}

/**
* creates a new connected frameButtons panel
* @param parent MsFrame to display it within
*/
	public NeuesProfilFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent=parent;
		setInitialSize(240,40);
		initComponents();
	}

/**
* initial hashtable to create all data of the current module
*
*@param receiver unused with this class
*@return empty data
*/
	public ParameterHashtable createUserDataFor(String receiver)
	{
		// The empty description adds no keys to the data the frame creates.
		return new ParameterHashtable(new String[0]);
	}

/**
* data to fill the frame
*
*@param receiver unused with this class
*@return empty data
*/
	public ParameterHashtable getTheDataFor(String receiver)
	{
		// The empty description adds no keys to the data shown in the frame.
		return new ParameterHashtable(new String[0]);
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		// Grid cells are (column, row): ok at (0,0), abbrechen at (1,0).
		ok=newButton("ok","ok",0,0);
		abbrechen=newButton("abbrechen","abbrechen",1,0);

	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		NeuesProfilFrameButtonsPanelGenerated dummy =new NeuesProfilFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * Left empty because the buttons hold no values to store.
	 */
	public void storeTheDataFor(String receiver,ParameterHashtable theData)
	{

	}
}	/* End of class NeuesProfilFrameButtonsPanelGenerated
*/
