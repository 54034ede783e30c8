/*
 * Button bar for the system parameter frame, with three buttons in row 0 to the right of a narrow
 * 5-pixel first column. The test button calls testRootPath on the owning frame. The ok and
 * abbrechen buttons are passed to the superclass's actionPerformed along with their action names.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SystemParameterFrameButtonsPanel
	extends MsFrameButtonPanel
	{
	protected MsButton abbrechen;
	protected MsButton ok;
	protected MsButton test;
public SystemParameterFrameButtonsPanel()
	{
	}
public SystemParameterFrameButtonsPanel(MsFrame parent)
	{
	this();
	this.parent=parent;
	setInitialSize(400,40);
	initComponents();
	}
/**
 * the test button checks the root path, everything else is handled by the superclass
 */
public void actionPerformed(Object source)
	{
	if (source==test.getJComponent())
		{
		getSystemParameterFrame().testRootPath();
		return;
		}
		
	super.actionPerformed(source);
	}
/**
 * reference to important objects
 */
public SystemParameterFrame getSystemParameterFrame()
	{
	// The cast requires the owning frame to be a SystemParameterFrame; with any other frame it
	// throws ClassCastException.
	return (SystemParameterFrame)getFrame();
	}
/**
 * set the column widths and create the buttons
 */
public void initComponents()
	{
	setLayout(null);
	setColumnPixelWidth(new int[]{5,120,120,120,120,120});
	test=newButton("Pfad testen","test",1,0);
    ok=newButton("übernehmen","ok",2,0);
	abbrechen=newButton("abbrechen","abbrechen",3,0);
	}
public static void main(String[] args)
	{
	MsFrame	frame;
	UserstammBearbeitenFrameButtonsPanel panel;

	frame=new MsFrame();
	panel=new UserstammBearbeitenFrameButtonsPanel(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
}
