/*
 * Generated button bar for the customer-master lists frame. It lays out five buttons in one row,
 * with action names equal to their labels. It holds no input fields, so both data hooks return
 * empty parameter tables.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListenKundenstammFrameButtonsPanelGenerated 
extends MsFrameButtonPanel
{
	protected MsButton bearbeiten;
	protected MsButton loeschen;
	protected MsButton neu;
	protected MsButton ausgeben;
	protected MsButton beenden;
public ListenKundenstammFrameButtonsPanelGenerated()
{
	super();
}
public ListenKundenstammFrameButtonsPanelGenerated(MsFrame dlg)
{
	this();
	
	// The frame and the fixed 600 by 40 size are set first, and initComponents then creates the
	// buttons.
	parent = dlg;
	setInitialSize(600,40);
	initComponents();
}
/**
 * Liefert eine leere ParameterHashtable, da das Panel nur Buttons enthält.
 */
public ParameterHashtable createUserDataFor(String panelName)
{
	return new ParameterHashtable(new String[]{	});
}
/**
 * Liefert eine leere ParameterHashtable, da das Panel nur Buttons enthält.
 */
public ParameterHashtable getTheDataFor(String panelName)
{
	return new ParameterHashtable(new String[]{	});
}
public void initComponents()
{
	this.setLayout(null);
	// Six columns of 120 pixels are declared, and the buttons occupy columns 0 to 4 of row 0.
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});

	bearbeiten = newButton("bearbeiten","bearbeiten",0,0);
	loeschen = newButton("loeschen","loeschen",1,0);
	neu = newButton("neu","neu",2,0);
	ausgeben = newButton("ausgeben","ausgeben",3,0);
	// Only this button's action name, cancel, differs from its label.
	beenden = newButton("beenden","cancel",4,0);
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	MsFrame dlg = new MsFrame();
	ListenKundenstammFrameButtonsPanelGenerated fe = new ListenKundenstammFrameButtonsPanelGenerated(dlg);
	System.out.println("Dummy: "+fe.toString());
	dlg.addPanel(fe);
	dlg.start();
}
}
