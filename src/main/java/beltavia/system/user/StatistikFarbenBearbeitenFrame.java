/*
 * Dialog frame for editing the statistic colors. It has one edit panel at NE and a cancel/OK bar
 * set up with the label übernehmen, and it loads its data once the layout is computed.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class StatistikFarbenBearbeitenFrame extends MsFrame
{
	
public StatistikFarbenBearbeitenFrame()
{
	this.setInitialSize(498,430);
	setTitle();
}
public StatistikFarbenBearbeitenFrame(String title)
{
	super(title);
}
public StatistikFarbenBearbeitenFrame(String title, DialogManager dialogManager)
{
	super(title, dialogManager);
}
public String getZugriffslogikName()
{
	return "ApplicationServerZugriffslogik";
}
public void initPanels()
{
	addPanel(new StatistikFarbenBearbeitenPanel(this), "NE");
	addFrameButtonPanel(frameButtonsPanel = new MsFrameButtonPanel(this));
	frameButtonsPanel.initCancelOk("übernehmen",0);
	calcPanelPositions();
	// Loads the data only after the panels exist and are positioned.
	getTheData();
}
public static void main(String[] args) 
{
	DialogManager mng = new DialogManager("localhost","123","beltavia.system.user.StatistikFarbenBearbeitenFrame","Stammdaten:1");
	mng.start();
}

void newMethod()
{
}
public void setEnabledOk(boolean enabled)
{
	// frameButtonsPanel is assigned in initPanels, so initPanels must have run before this is
	// called.
	frameButtonsPanel.setOkEnabled(enabled);
}
public void setTitle()
{
	title = "Statistik Farben";
}
}
