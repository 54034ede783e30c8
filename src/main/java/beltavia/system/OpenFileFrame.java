/*
 * Dialog frame for opening a file. initPanels adds an OpenFilePanel at "NW" and a button panel set
 * up as cancel/ok with the label Öffnen. It then calculates the panel positions and loads data
 * through getTheData. main starts the frame through a DialogManager on localhost.
 */
package beltavia.system;

public class OpenFileFrame extends MsFrame
{

	public OpenFileFrame()
	{
		setInitialSize(418, 400);
		setTitle();
	}

	public String getZugriffslogikName()
	{
		return "ApplicationServerZugriffslogik";
	}

	public void initPanels()
	{
		addPanel(new OpenFilePanel(this), "NW");
		addFrameButtonPanel(new MsFrameButtonPanel(this));
		frameButtonsPanel.initCancelOk("Öffnen", 0);
		calcPanelPositions();

		getTheData();
	}

	static public void main(String[] args)
	{
		new DialogManager("localhost", "123", "beltavia.system.OpenFileFrame", "Stammdaten:1").start();
	}

	public void setTitle()
	{
		title = "Datei öffnen";
	}

}
