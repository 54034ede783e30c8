package beltavia.system.user;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
* The generated class for the neues Profil content panel
*/
public class NeuesProfilPanelGenerated extends MsPanel
{
/**
* a text field showing textfield profilbezeichnung
*/
	protected MsTextField profilbezeichnung;
/**
* a drop down list showing dropdownlist parentRechteprofil
*/
	protected MsDropDownList parentRechteprofil;

/**
* creates a new content panel
*/
	public NeuesProfilPanelGenerated()
	{
		super();
	}

/**
* creates a new connected content panel
* @param parent MsFrame to display it within
*/
	public NeuesProfilPanelGenerated(MsFrame parent)
	{
		this();
		this.parent=parent;
		// 240 high, while the subclass uses 140. This constructor is not run by the subclass.
		setInitialSize(396,240);
		initComponents();
	}

/**
* initial hashtable to create all data of the current module
*
*@param receiver unused with this class
*@return all user input to store
*/
	public ParameterHashtable createUserDataFor(String receiver)
	{
		// Same two keys as getStoreDataDescription: the name and the selected parent profile.
		return new ParameterHashtable(
			new String[]{"String","profilbezeichnung","NamedObjectId","parentRechteprofil"});
	}

/**
* hint: makes only sense usable for really dummy content panels.</br>
* To be overwritten by surrounding object for fill a content panel
* with test data during development time
*
*@return test data
*/
	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable result=new ParameterHashtable(getFillDataDescription());
		result.putString("profilbezeichnung",new MsString("Bezeichnung"));
		result.putNamedObjectIds("rechteprofile",MsPanel.dummyIds("abgeleitet von",10,"String"));
		result.putNamedObjectId("parentRechteprofil",new NamedObjectId("abgeleitet von1",1,"String"));
		return result;
	}

/**
* fill in data from hashtable
*
*@param theData data to fill in
*/
	public void fillWith(ParameterHashtable theData)
	{
		// The drop-down gets its options before its selection is set.
		profilbezeichnung.setValue(theData.getString("Profilbezeichnung"));
		parentRechteprofil.contents(theData.getNamedObjectIds("rechteprofile"));
		parentRechteprofil.setValue(theData.getNamedObjectId("ParentRechteprofil"));
	}

/**
* @return names of the different hashtables to fill with data
* in sequentiell order gibven by getFillKeyDescription()
*/
	public String[] getFillDataDescription()
	{
		return new String[]{
			"String","profilbezeichnung",
			"NamedObjectId","parentRechteprofil",
			"NamedObjectIds","rechteprofile"
			};
	}

/**
* user input to store
*
*@return all user input to store
*/
	public ParameterHashtable getInput()
	{
		// Only the two stored keys go back; the list of profiles is for display only and is not
		// returned.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putString("profilbezeichnung",profilbezeichnung.getValue());
		result.putNamedObjectId("parentRechteprofil",parentRechteprofil.getValue());
		return result;
	}

/**
* @return all user input to store
*/
	public String[] getStoreDataDescription()
	{
		return new String[]{"String","profilbezeichnung","NamedObjectId","parentRechteprofil"};
	}

/**
* data to fill the frame
*
*@param receiver unused with this class
*@return all data to display
*/
	public ParameterHashtable getTheDataFor(String receiver)
	{
		// Declares the keys only; no values are put in here.
		return new ParameterHashtable
			(new String[]{"String","profilbezeichnung",
			              "NamedObjectId","parentRechteprofil",
						  "NamedObjectIds","alleParentRechteprofil"});
	}

/**
* basic creation of the panel
*/
	public void initComponents()
	{
		// do not use Layout managers here.
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});

		profilbezeichnung=newText("Bezeichnung");


		parentRechteprofil=newDropDownList("abgeleitet von");



	  // Runs after both fields are created, so fill data has targets.
	  fill();
	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		NeuesProfilPanelGenerated dummy =new NeuesProfilPanelGenerated(frame);

		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	/**
	 * Left empty here; this class stores nothing itself.
	 */
	public void storeTheDataFor(String receiver,ParameterHashtable theData)
	{

	}
}	/* End of class NeuesProfilPanelGenerated
*/
