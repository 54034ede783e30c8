/*
 * Generated base frame for the customer-master lists. Its constructor sets the title through
 * setTitle, which subclasses override. initPanels sets a 798 by 580 size, adds the generated panel
 * at NE and the button bar, positions them and fetches the data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListenKundenstammFrameGenerated
extends MsFrame
{
public ListenKundenstammFrameGenerated()
{
	super();
	setTitle();
}
/**
 * @return java.lang.String
 */
public String getZugriffslogikName()
{
	return "NachkalkulationZugriffslogik";
}
public void initPanels()
{
	setInitialSize(798,580);
	addPanel(new ListenKundenstammPanelGenerated(this),"NE");
	addFrameButtonPanel(
		new ListenKundenstammFrameButtonsPanelGenerated(this));
	calcPanelPositions();

	getTheData();
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	ListenKundenstammFrameGenerated fe= new ListenKundenstammFrameGenerated();
	System.out.println("Dummy: "+fe.toString());
	
	fe.initMenusAndListener();
	fe.start();
}
public void setTitle()
{
	title = "ListenKundenstamm";
}
}
