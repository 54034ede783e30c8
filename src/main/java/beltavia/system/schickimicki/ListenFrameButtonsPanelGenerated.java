/*
 * Generated button bar with five buttons in one row, each created by newButton with a label and an
 * action name. The panel holds no input fields, so both data hooks return empty parameter tables.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListenFrameButtonsPanelGenerated 
extends MsFrameButtonPanel
{
	protected MsButton bearbeiten;
	protected MsButton loeschen;
	protected MsButton neu;
	protected MsButton ausgeben;
	protected MsButton beenden;
public ListenFrameButtonsPanelGenerated()
{
	super();
}
public ListenFrameButtonsPanelGenerated(MsFrame dlg)
{
	this();
	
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
	// Six columns of 120 pixels are declared, while the buttons use only columns 0 to 4 of row 0.
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});

	// The second argument is the action name, and here it repeats the label.
	// ListenFrameButtonsPanel overrides initComponents and maps these buttons to frame names and
	// delete instead.
	bearbeiten = newButton("bearbeiten","bearbeiten",0,0);
	loeschen = newButton("loeschen","loeschen",1,0);
	neu = newButton("neu","neu",2,0);
	ausgeben = newButton("ausgeben","ausgeben",3,0);
	beenden = newButton("beenden","cancel",4,0);
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	MsFrame dlg = new MsFrame();
	ListenFrameButtonsPanelGenerated fe = new ListenFrameButtonsPanelGenerated(dlg);
	System.out.println("Dummy: "+fe.toString());
	dlg.addPanel(fe);
	dlg.start();
}
}
