/*
 * Read-only view of one note, with info fields for reference object, title, author and last-edit
 * time above a note text area. The text area is disabled after it is built and again after every
 * fill. It forwards the exit-button state to its frame, which must be the notes frame.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class EineNotizBearbeitenPanel extends EineNotizBearbeitenPanelGenerated
{
	public EineNotizBearbeitenPanel()
	{
		super();
	}

	public EineNotizBearbeitenPanel(MsFrame theParent)
	{
		// The no-argument chain builds no components, so they are built once, after parent and the
		// 760 by 260 size are set.
		this();
		parent = theParent;
		setInitialSize(760,260);
		initComponents();
	}

	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		theDummyInput.putString("bezugsObjekt",new MsString("BezugsObjekt"));
		theDummyInput.putString("titel",new MsString("Titel"));
		theDummyInput.putString("autor",new MsString("Autor"));
		theDummyInput.putString("datum",new MsString("Datum"));
		theDummyInput.putString("notizText",new MsString("NotizText"));
		return theDummyInput;
	}

	public void fillWith(ParameterHashtable theData)
	{
		super.fillWith(theData);
		// Disabled again after each fill, so loading new data never leaves the note text editable.
		notizText.setEnabled(false);
	}

	
	public String[] getFillDataDescription()
	{
		return new String[] {"String","bezugsObjekt","String","titel","String","autor","String","datum","String","notizText"};
	}

	public AbstractNotizenBearbeitenFrame getParentFrame()
	{
		// Throws ClassCastException if the panel sits in any other kind of frame.
		return (AbstractNotizenBearbeitenFrame) getFrame();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{120,350,100,100,100,100});
		// These four info fields use the 120 and 350 widths set just above.
		bezugsObjekt = newInfo("BezugsObjekt");
		titel = newInfo("Titel");
		autor = newInfo("Autor");
		datum = newInfo("zuletzt bearbeitet");
		// Textbereich ohne Beschriftungsspalte
		setColumnPixelWidth(new int[]{0,640,100,100,100,100});
		// Six rows with an empty label, placed under the zero-width label column set above.
		notizText = newTextArea("",6);
		notizText.setEnabled(false);
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		EineNotizBearbeitenPanel theDummy = new EineNotizBearbeitenPanel(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}	

	public void setBeendenEnabled(boolean isVisible)
	{
		// Passed through the parent frame to its button panel.
		getParentFrame().setBeendenEnabled(isVisible);
	}


};
