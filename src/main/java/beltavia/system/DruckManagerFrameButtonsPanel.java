/*
 * Builds the button bar of the print-manager frame: a row of three buttons for options, printing
 * the document again, and closing. Button clicks come in through actionPerformed, which matches
 * the event source against each button's Swing component. The reprint button calls back into the
 * owning DruckManagerFrame, and the options button opens the options dialog by its class name.
 * Every other source goes to the superclass handler.
 */
package beltavia.system;

public class DruckManagerFrameButtonsPanel extends MsFrameButtonPanel
{
	protected MsButton optionen;
	protected MsButton showAgain;
	protected MsButton abbrechen;


	public DruckManagerFrameButtonsPanel()
	{
	}

	public DruckManagerFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(440, 40);
		initComponents();
	}

	public void actionPerformed(Object button)
	{
		// Only the reprint and options buttons are handled here. The close button (abbrechen)
		// falls through to super.actionPerformed.
		if (button == showAgain.getJComponent()) {
			getDruckManagerFrame().printDocumentAgain();	
			return;
		}
		if (button == optionen.getJComponent()) {
			getFrame().getDialogManager().openDialog("beltavia.system.DruckManagerOptionenFrame");
			return;
		}
		super.actionPerformed(button);
	}

	public DruckManagerFrame getDruckManagerFrame()
	{
		// This throws ClassCastException if the panel sits in another frame type, such as the
		// plain MsFrame used in main.
		return (DruckManagerFrame) getFrame();
	}

	public void initComponents() 
	{
		this.setLayout(null);
		setColumnPixelWidth(new int[] {105, 200, 105, 120, 120, 120});
		// nr gives each button the next index (0, 1, 2) in row 0, in creation order.
		int nr = 0;
		optionen = newButton("Optionen", "DruckManagerOptionen", nr++, 0);		 
		showAgain = newButton("Dokument erneut ausgeben", "showAgain", nr++, 0);		 
		abbrechen = newButton("beenden", "abbrechen", nr++, 0);		 
	}

	
	public static void main(String[] args) 
	{
		MsFrame myFrame = new MsFrame();
		DruckManagerFrameButtonsPanel myPanel = new DruckManagerFrameButtonsPanel(myFrame);
		System.out.println("Dummy: " + myPanel.toString());
		myFrame.addPanel(myPanel);
		myFrame.start();
	}
	
	/**
	 * The close button is left unchanged.
	 */
	public void setEnabledButtons(boolean enabled)
	{
		optionen.setEnabled(enabled);
		showAgain.setEnabled(enabled);
	}

	
	public void setEnabledShowAgain(boolean enabled)
	{
		showAgain.setEnabled(enabled);
	}
	
	
	
	public void showInfo()
	{
	}
	
	
}
