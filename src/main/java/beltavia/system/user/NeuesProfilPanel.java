package beltavia.system.user;

import java.awt.event.FocusEvent;

import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

/**
* The class for the neues Profil content panel
*/
public class NeuesProfilPanel extends NeuesProfilPanelGenerated
{
/**
* creates a new content panel
*/
	public NeuesProfilPanel()
	{
		super();
	}

/**
* creates a new connected content panel
* @param parent MsFrame to display it within
*/
	public NeuesProfilPanel(MsFrame parent)
	{
		this();
		this.parent=parent;
		setInitialSize(396,140);
		initComponents();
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
		// Keys and types follow getFillDataDescription; the ten dummy ids fill the list, and one
		// is preselected.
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
		// Keeps the hashtable so later checks can compare input against the loaded values.
		this.theData=theData;
		profilbezeichnung.setValue(theData.getString("Profilbezeichnung"));
		// The list gets its options before the selection is set, so the selected id lands in a
		// filled list.
		parentRechteprofil.contents(theData.getNamedObjectIds("rechteprofile"));
		parentRechteprofil.setValue(theData.getNamedObjectId("ParentRechteprofil"));
	}

/**
* @param e standard flavour
*/
	public void focusGainedOld(FocusEvent e)
	{
	};

/**
* @param e standard flavour
*/
	public void focusLostOld(FocusEvent e)
	{
	};

/**
* standard safety query for changes, frame calls according method from field
*/
	public void focusLostProfilBezeichnung()
	{
		// The query flag is turned off and the mouse is blocked for the server round trip. Focus
		// changes caused by the message dialog then cannot start a second check.
		setQueryPanelActive(false);
		PanelChildStati stati = getFrame().saveFieldStati();
		getFrame().mouseEnabled(false);
		try
		{
			// The "bezeichnung" request answers with the "queryAlreadyExists" flag.
			queryShowMessageWrongProfilBezeichnung(getFrame().getNewData(this,"bezeichnung") );
		}
		catch (Exception e)
		{
			MsSystem.printError("NeuesProfilPanel focusLostProfilBezeichnung: " +e );
			MsSystem.printStackTrace(e);
		}
		// The flag, the mouse and the field states are reset even when the request throws, because
		// the exception is caught above.
		getFrame().mouseEnabled(true);
		getFrame().setFieldStati(stati);
		setQueryPanelActive(true);
	}

/**
* @return names of the different hashtables to fill with data
* in sequentiell order gibven by getFillKeyDescription()
*/
	public String[] getFillDataDescription()
	{
		// Pairs of type and key. The fill data is read in this order.
		return new String[]{
			"String","profilbezeichnung",
			"NamedObjectId","parentRechteprofil",
			"NamedObjectIds","rechteprofile"
			};
	}

/**
* basic creation of the panel
*/
	public void initComponents()
	{
		// do not use Layout managers here.
		setLayout(null);
		newBorder("");
		// The second column is 200 px here, wider than the 150 in the generated class.
		setColumnPixelWidth(new int[]{100,200,100,100,100,100});

		// Each nextLine puts the following field on its own row.
		nextLine();
		profilbezeichnung=newText("Bezeichnung");

		nextLine();
		parentRechteprofil=newDropDownList("abgeleitet von");

	  // fill() runs last, once both fields exist to receive data.
	  fill();
	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		NeuesProfilPanel dummy =new NeuesProfilPanel(frame);

		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	/**
	 * Only reports a taken name. The field keeps its value.
	 */
	public void queryShowMessageWrongProfilBezeichnung(ParameterHashtable result)
	{
		MsBoolean queryAlreadyExists = result.getBoolean("queryAlreadyExists");
		if (queryAlreadyExists.get())
			getFrame().okDialog("Bezeichnung schon vergeben!");
	}
}	/* End of class NeuesProfilPanel
*/
