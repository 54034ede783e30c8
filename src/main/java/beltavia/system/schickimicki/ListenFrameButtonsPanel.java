package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

/**
 * Button row of ListenFrame, with frame-specific targets in place of the generated placeholders.
 */
public class ListenFrameButtonsPanel
extends ListenFrameButtonsPanelGenerated
{
public ListenFrameButtonsPanel()
{
	super();
}
public ListenFrameButtonsPanel(MsFrame dlg)
{
	this();
	
	// parent is assigned before initComponents, which asks the frame for the ausgeben target.
	parent = dlg;
	setInitialSize(640,40);
	initComponents();
}
/**
 * Für ausgeben, löschen und bearbeiten das selektierte Objekt der Liste,
 * sonst das Objekt des Frames.
 * @returns beltavia.system.ObjectId
 */
public ObjectId getObjectIdForButton(MsButton theButton)
{
	// Buttons are matched by identity against the fields. All other buttons act on the frame's own
	// object.
	if	(theButton != ausgeben &&
		theButton != loeschen  &&
		theButton != bearbeiten )
	{
		return getFrame().getTheObject();
	}

	return getListenFrame().getSelectedObject();
}
public void initComponents()
{
	this.setLayout(null);
	// Six 120-pixel columns. The five buttons fill columns 0 to 4.
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});

	bearbeiten = newButton("bearbeiten","ListeBearbeiten",0,0);
	loeschen = newButton("löschen","delete",1,0);
	neu = newButton("neu","ListeNeue",2,0);
	ausgeben = newButton("ausgeben",getListenFrame().getListeAusgebenFrame(),3,0);
	beenden = newButton("beenden","cancel",4,0);
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	MsFrame dlg = new MsFrame();
	ListenFrameButtonsPanel fe = new ListenFrameButtonsPanel(dlg);
	System.out.println("Dummy: "+fe.toString());
	dlg.addPanel(fe);
	dlg.start();
}
/**
 * @return beltavia.system.schickimicki.ListenFrame
 */
public ListenFrame getListenFrame()
{
	return (ListenFrame)getFrame();
}
/**
 * Schaltet die objektbezogenen Buttons; "neu" bleibt immer aktiv.
 * @param b boolean
 */
public void updateButtons(boolean b)
{
	ausgeben.setEnabled(b);
	loeschen.setEnabled(b);
	bearbeiten.setEnabled(b);
	// neu needs no selection, so it stays enabled whatever b is.
	neu.setEnabled(true);
}
}
