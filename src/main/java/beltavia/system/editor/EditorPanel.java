/*
 * Form with two radio buttons, a title field and a multi-line note area. Its data moves in
 * ParameterHashtables described by type and key string pairs. fillWith loads values into the
 * widgets, getInput reads them back out, and dummyDataInput builds sample values. The per-user
 * methods build a table from the same description without putting any values, or do nothing.
 */
package beltavia.system.editor;

import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsString;
import beltavia.system.MsTextArea;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EditorPanel extends MsPanel
{
	protected MsRadioButton	queryVerbergen;
	protected MsRadioButton	queryVerbergen1;
	protected MsTextField	titel;
	protected MsTextArea	notizText;

	public EditorPanel()
	{
		super();
	}

	public EditorPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		// Sets the size and the parent frame before the widgets are built.
		setInitialSize(396, 240);
		initComponents();
	}

	public ParameterHashtable createUserDataFor(String userId)
	{
        // Descriptions alternate type and key, so this lists four fields: two Boolean and two
        // String.
        String[] aDescription =
		{ "Boolean", "queryVerbergen", "Boolean", "queryVerbergen1",
				"String", "titel", "String", "notizText" };
		ParameterHashtable hash = new ParameterHashtable(aDescription);
		return hash;
	}

	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable input = new ParameterHashtable(getFillDataDescription());
		input.putBoolean("queryVerbergen", new MsBoolean("anzeigen"));
		input.putBoolean("queryVerbergen1", new MsBoolean("verbergen"));
		input.putString("titel", new MsString("Titel"));
		input.putString("notizText", new MsString("NotizText"));
		return input;
	}

	public void fillWith(ParameterHashtable aData)
	{
    	queryVerbergen.setValue(aData.getBoolean("QueryVerbergen"));
    	queryVerbergen1.setValue(aData.getBoolean("QueryVerbergen1"));
    	titel.setValue(aData.getString("Titel"));
    	notizText.setValue(aData.getString("NotizText"));
	}

	public String[] getFillDataDescription()
	{
        String []aDescriptor =
		{ "Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel",
				"String", "notizText"
		};
		return aDescriptor;
	}

	public ParameterHashtable getInput()
	{
		// Output is shaped by the store description and filled from the four widgets in the same
		// order.
		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());
		output.putBoolean("queryVerbergen", queryVerbergen.getValue());
		output.putBoolean("queryVerbergen1", queryVerbergen1.getValue());
		output.putString("titel", titel.getValue());
		output.putString("notizText", notizText.getValue());
		return output;
	}

	public String[] getStoreDataDescription()
	{
        String []aDescriptor =
		{ "Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel",
				"String", "notizText"
		};
		return aDescriptor;
	}

	public ParameterHashtable getTheDataFor(String userId)
	{
    	ParameterHashtable aData;
        String []aDescriptor =
		{ "Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String", "titel",
				"String", "notizText"
		};
		aData = new ParameterHashtable(aDescriptor);

		return aData;
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]
		{ 100, 150, 100, 100, 100, 100 });

		// The radio buttons labelled anzeigen and verbergen supply the two Boolean fields; the
		// note area is given 8 as its size argument.
		queryVerbergen = newRadioButton("anzeigen");
		queryVerbergen1 = newRadioButton("verbergen");
		titel = newText("Titel");
		notizText = newTextArea("NotizText", 8);
		fill();
	}

	/**
	 * Shows the panel alone in a bare MsFrame and prints its string form first.
	 */
	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
        EditorPanel panel = new EditorPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Stores nothing; the data passed in is ignored.
	 */
	public void storeTheDataFor(String userId, ParameterHashtable aData)
	{

	}

}
