/*
 * Base frame for the lists window. The constructor sets the title through setTitle, which
 * subclasses override. initPanels sets the size, adds the generated list panel at NE and the
 * button bar, positions them, then loads the data with getTheData.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListenFrameGenerated
extends MsFrame
{
public ListenFrameGenerated()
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
	addPanel(new ListenPanelGenerated(this),"NE");
	addFrameButtonPanel(
		new ListenFrameButtonsPanelGenerated(this));
	calcPanelPositions();

	getTheData();
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	ListenFrameGenerated fe= new ListenFrameGenerated();
	System.out.println("Dummy: "+fe.toString());
	
	fe.initMenusAndListener();
	fe.start();
}
public void setTitle()
{
	title = "ListenKundenstamm";
}
}
