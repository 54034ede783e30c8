/*
 * Frame titled Systemparameter that shows one SystemParameterPanel above a button panel.
 * initPanels adds both, positions them and then calls getTheData, and the test button reaches the
 * panel through testRootPath.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SystemParameterFrame
	extends MsFrame
	{
	protected SystemParameterPanel systemParameterPanel;
public SystemParameterFrame()
	{
	setInitialSize(760,340);
	}
public void addToolBar()
	{
	}
public void comment()
	{
	}
public String getTitle()
	{
	return "Systemparameter";
	}
public String getZugriffslogikName()
	{
	return "ApplicationServerZugriffslogik";
	}
/**
 * create the panels and load the data
 */
public void initPanels()
	{
	addPanel(systemParameterPanel=new SystemParameterPanel(this),"SW");
	addFrameButtonPanel(new SystemParameterFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
	}
public static void main(String[] args)
	{
	new DialogManager(
		"localhost","123",
		"beltavia.system.user.SystemParameterFrame",
		"Stammdaten:1").start();
	}
public void setTitle()
	{
	title="Systemparameter";
	}
/**
 * this is the standard callback for the button
 */
public void testRootPath()
	{
	// systemParameterPanel is set only in initPanels, so this must not run before initPanels has.
	systemParameterPanel.testRootPath();
	}
}
