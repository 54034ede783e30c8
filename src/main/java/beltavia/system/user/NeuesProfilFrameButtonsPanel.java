package beltavia.system.user;

import beltavia.system.MsFrame;

/**
* The class for the neues Profil frameButtons panel
*/
public class NeuesProfilFrameButtonsPanel extends NeuesProfilFrameButtonsPanelGenerated
{
/**
* creates a new frameButtons panel
*/
	public NeuesProfilFrameButtonsPanel()
	{
		super();
	}

/**
* creates a new connected frameButtons panel
* @param parent MsFrame to display it within
*/
	public NeuesProfilFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent=parent;
		// 270 wide, unlike the 240 in the generated class, whose parent-taking constructor is not
		// run here.
		setInitialSize(270,40);
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
		// Six 120-pixel columns; ok sits in column 0 and abbrechen in column 1, both in row 0.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		ok=newButton("ok","ok",0,0);
		abbrechen=newButton("abbrechen","abbrechen",1,0);

	}

	public static void main(String[] args)
	{
		MsFrame frame = new MsFrame();
		NeuesProfilFrameButtonsPanel dummy =new NeuesProfilFrameButtonsPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
}	/* End of class NeuesProfilFrameButtonsPanel
*/
