package beltavia.system.user;

import java.awt.event.FocusEvent;

import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

/**
* The class for the ProfilSpeichernUnter1 content panel
*/
public class ProfilSpeichernUnter1Panel extends ProfilSpeichernUnter1PanelGenerated
{
/**
 * Kopie des Strings aus profilbezeichnung beim gainer focus
 */
	protected MsString profilbezeichnungValue;
/**
* creates a new content panel
*/
	public ProfilSpeichernUnter1Panel()
	{
		super();
	}

/**
* creates a new connected content panel
* @param parent MsFrame to display it within
*/
	public ProfilSpeichernUnter1Panel(MsFrame parent)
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
		ParameterHashtable result=new ParameterHashtable(getFillDataDescription());
		result.putString("profilbezeichnung",new MsString("Bezeichnung"));
		return result;
	}

/**
* fill in data from hashtable
*
*@param theData data to fill in
*/
	public void fillWith(ParameterHashtable theData)
	{
		// theData is kept before filling, since focusLost compares against the loaded
		// "Profilbezeichnung".
		this.theData=theData;
		super.fillWith(theData);
	}

/**
* standard safety query for changes, frame calls according method from field
*/
	public void focusGained(FocusEvent e)
	{
		// Only the name field records its value; focus on other fields goes to the superclass.
		if(e.getSource() == profilbezeichnung.getJComponent())
		{
			profilbezeichnungValue = profilbezeichnung.getValue();
		}
		else
			super.focusGained(e);
	}

/**
* standard safety query for changes, frame calls according method from field
*/
	public void focusLost(FocusEvent e)
	{
		// While a check is running, focus events are ignored. A dialog opened by the check
		// therefore cannot start another check.
		if(!queryPanelActive)
			return;
		// The check runs only when the text changed since focus gain and differs from the loaded
		// name. With a loaded "A" and a typed "B" the check runs; typing back to "A" skips it.
		// When it runs, super.focusLost is not called.
		if (e.getSource() == profilbezeichnung.getJComponent()
		     && ! profilbezeichnung.getValue().equals(profilbezeichnungValue))
		     if(!  profilbezeichnung.getValue().equals(theData.getString("Profilbezeichnung")))
				 focusLostProfilBezeichnung();
			 else
				super.focusLost(e);
		else
			super.focusLost(e);
	}

/**
* standard safety query for changes, frame calls according method from field
*/
	public void focusLostProfilBezeichnung()
	{
		// Mouse and query flag are blocked for the server round trip and restored afterwards, even
		// after an exception.
		setQueryPanelActive(false);
		PanelChildStati stati = getFrame().saveFieldStati();
		getFrame().mouseEnabled(false);
		try
		{
			queryShowMessageWrongProfilBezeichnung(getFrame().getNewData(this,"bezeichnung") );
		}
		catch (Exception e)
		{
			MsSystem.printError("ProfilSpeichernUnter1Panel focusLostProfilBezeichnung: " +e );
			MsSystem.printStackTrace(e);
		}
		getFrame().mouseEnabled(true);
		getFrame().setFieldStati(stati);
		setQueryPanelActive(true);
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

		nextLine();
		profilbezeichnung=newText("Bezeichnung");


	  fill();
	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		ProfilSpeichernUnter1Panel dummy =new ProfilSpeichernUnter1Panel(frame);

		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	/**
	 * Only reports a taken name; the field keeps its value.
	 */
	public void queryShowMessageWrongProfilBezeichnung(ParameterHashtable result)
	{
		MsBoolean queryAlreadyExists = result.getBoolean("queryAlreadyExists");
		if (queryAlreadyExists.get())
			getFrame().okDialog("Bezeichnung schon vergeben!");
	}
}	/* End of class ProfilSpeichernUnter1Panel
*/
