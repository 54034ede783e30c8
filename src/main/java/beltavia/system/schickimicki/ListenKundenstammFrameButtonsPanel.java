/*
 * Button bar for the customer-master lists frame. initComponents ties each button to an action or
 * frame name, and getObjectIdForButton decides which object a pressed button works on.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class ListenKundenstammFrameButtonsPanel
extends ListenKundenstammFrameButtonsPanelGenerated
{
public ListenKundenstammFrameButtonsPanel()
{
	super();
}
public ListenKundenstammFrameButtonsPanel(MsFrame dlg)
{
	this();
	
	parent = dlg;
	setInitialSize(640,40);
	initComponents();
}
/**
 * Für ausgeben, löschen und bearbeiten das selektierte Objekt der ListBox,
 * sonst das Objekt des Frames.
 * @returns beltavia.system.ObjectId
 */
public ObjectId getObjectIdForButton(MsButton theButton)
{
	// Buttons are compared by identity with the fields. Any other button, here neu and beenden,
	// gets the frame's own object.
	if	(theButton != ausgeben &&
		theButton != loeschen  &&
		theButton != bearbeiten )
	{
		return getFrame().getTheObject();
	}

	// getParentFrame casts getFrame(), so the panel must sit in a ListenKundenstammFrame, which
	// reads the selection from its list panel.
	return getParentFrame().getSelectedObject();
}
/**
 * Parent Frame.
 */
public ListenKundenstammFrame getParentFrame()
{
	return (ListenKundenstammFrame)getFrame();
}
public void initComponents()
{
	this.setLayout(null);
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});

	bearbeiten = newButton("bearbeiten","ListeBearbeitenKundenstamm",0,0);
	loeschen = newButton("loeschen","delete",1,0);
	neu = newButton("neu","ListeNeue",2,0);
	ausgeben = newButton("ausgeben","ListeAusgeben",3,0);
	beenden = newButton("beenden","cancel",4,0);
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	MsFrame dlg = new MsFrame();
	ListenKundenstammFrameButtonsPanel fe = new ListenKundenstammFrameButtonsPanel(dlg);
	System.out.println("Dummy: "+fe.toString());
	dlg.addPanel(fe);
	dlg.start();
}
}
