/*
 * Shows and edits three print-manager options whose values live in the dialog manager. initPanels
 * places the options panel and a standard cancel/apply button bar, then calls getTheData to copy
 * the current values into the checkboxes. storeTheData writes the checkbox states back through the
 * dialog manager's setter overloads. It always returns true.
 */
package beltavia.system;

public class DruckManagerOptionenFrame extends MsFrame
{
	protected DruckManagerOptionenPanel druckManagerOptionenPanel;

	public DruckManagerOptionenFrame()
	{
		super();
		// initPanels later resets this size to 798x580.
		setInitialSize(420, 220);
		setTitle();
	}
	
	public void addToolBar()
	{}
		
	public void getTheData()
	{
		// The arguments must follow fillWithData's parameter order: open, remove after complete,
		// close after printing.
		druckManagerOptionenPanel.fillWithData(
			getDialogManager().queryOpenDruckManager(),
			getDialogManager().queryRemoveDocumentsAfterPrinting(),
			getDialogManager().queryCloseDruckmanagerAfterPrinting()
		);
	}
	
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
	
	public void initPanels()
	{
		this.setInitialSize(798,580);
		addPanel(druckManagerOptionenPanel = new DruckManagerOptionenPanel(this), "NW");
		this.addFrameButtonPanel(new MsFrameButtonPanel(this));
		// These are absolute bounds within the frame for the cancel/apply button bar.
		this.frameButtonsPanel.setBoundsOfThePanel	(140, 120,265, 40);
		this.frameButtonsPanel.initCancelÜbernehmen(0);
	
		calcPanelPositions();
		// This must run after the panel field is assigned above, or druckManagerOptionenPanel is
		// still null.
		getTheData();
	}
		
	public static void main(String[] args) 
	{
		DruckManagerOptionenFrame myFrame = new DruckManagerOptionenFrame();
		System.out.println("Dummy: " + myFrame.toString());
		myFrame.initMenusAndListener();
		myFrame.start();
	}
	
	public void setTitle()
	{
		title = "DruckManager: Optionen";
	}
	
	/**
	 * Nothing is validated, so storing never reports failure.
	 */
	public boolean storeTheData()
	{
		getDialogManager().queryOpenDruckManager(druckManagerOptionenPanel.queryOpenDruckManager());
		getDialogManager().queryRemoveDocumentsAfterPrinting(druckManagerOptionenPanel.queryRemoveAfterComplete());
		getDialogManager().queryCloseDruckmanagerAfterPrinting(druckManagerOptionenPanel.queryCloseAfterPrinting());
		return true;
	}
	
}
