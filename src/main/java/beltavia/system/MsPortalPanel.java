package beltavia.system;

import java.awt.Font;

/**
 * This PortalPanel is a sybComponent of a PortalFrame.
 * with its own initComponents method, it contains the Algorithm
 * for the PortalPanel.
 */
public 
class MsPortalPanel extends MsPanel {

public MsPortalPanel() {
	super();
	}
/**
 * Konstruktor
 * @param aFrame Frame. The dependend Frame.
 */
public MsPortalPanel(MsFrame aFrame) {
	super(aFrame);
	setInitialSize(700, 380);
	}
/**
 * Fills the PortalPanel with Text and other Subcomponents.
 */
public void initComponents() {
	setLayout(null);
	// Three columns, each 200 pixels wide.
	setColumnPixelWidth(new int[]{200,200,200});

	newBorder("");

	// The leading blanks push the title text to the right within its cell.
	newStaticText("              Lager",1,0).setFont(new Font("SansSerif",Font.BOLD,18));

	fill();
	}
/**
 * Generates a Button without ToolTipText.
 * Each Button is 2 high and 1 width.
 * @param aText Text on the Button.
 * @param aName Name of the Button.
 * @param rowIndex The row of the Button.
 * @param columnIndex The column index of the Button.
 * @return MsButton
 */
public MsButton newButtonAt(String aText,
							String aName,
							int   rowIndex,
							int	  columnIndex) {
	return newButtonAt( aText, aName, null, rowIndex, columnIndex);
	}
/**
 * Generates a Button.
 * Each Button is 2 high and 1 width.
 * @param aText Text on the Button.
 * @param aName Name of the Button.
 * @param aToolTipText The ToolTipText of the Button.
 * @param rowIndex The row of the Button.
 * @param columnIndex The column index of the Button.
 * @return MsButton
 */
public MsButton newButtonAt(String aText,
							String aName,
							String aToolTipText,
							int   rowIndex,
							int	  columnIndex) {
	// Column c maps to grid column 2+2c, so c=0 gives 2 and c=1 gives 4.
	MsButton button = newButton(aText,
			aName,
			rowIndex, 2+columnIndex*2, 1 ,2);
	// The font size is scaled via calcPixel. newButton(String,int,int) uses a fixed 16 instead.
	button.setFont(new Font("SansSerif",Font.BOLD, MsComponent.calcPixel(16)));
	button.setToolTipText(aToolTipText);
	return button;
	}
/**
 * @param theButton		The Button whose enabled state has to be set.
 * @param buttonStati	A Hashtable containing permissions for all Buttons in the PortalPanel.
 * @param theName		The Name of the Button (Name of the Property). 
 */
public void setButtonEnabled(	MsButton theButton,
								ParameterHashtable buttonStati,
								String theName ) {
	// Defaults to available, so only the rights entry decides.
	setButtonEnabled(theButton, buttonStati, theName, true);
	}
/**
 * Set the fetched buttons enabled or diabledd.
 * @param aTable	Hashtable. Contains the rights for each Button.
 */
public void setButtonStati(	ParameterHashtable aTable ) {}
/**
 * Adds the header Field.
 * @param HeaderName		The Name of the Header.
 */
public void addHeaderField(String HeaderName) {
	newBigStaticText(	HeaderName,1,0);
	}
/**
 * Generates and adds a StaticText to the HeaderLabelLine.
 * @param aText				The Text for that StaticText.
 * @param aWidth			The widht must be 1 or 2.
 * @param aIndex			The Index of that StaticText.
 */
public void newBigStaticText(String aText, int aWidth, int aIndex) {
	MsComponent tempComp = newStaticText(aText, aWidth, aIndex);
	tempComp.setFont(new Font("SansSerif", Font.BOLD, MsComponent.calcScaledInt(18)));
	tempComp.setHorizontalAlignmentCenter();
	}
/**
 * Generates a Button named after its text.
 * Each Button is 2 high and 1 width.
 * @param aText Text on the Button.
 * @param rowIndex The row of the Button.
 * @param columnIndex The column index of the Button.
 */
public MsButton newButton(String aText,
							int   rowIndex,
							int	  columnIndex) {
	// The button name is derived from its text: lower-case first letter and special characters
	// replaced by '_'.
	MsButton button = newButton(aText,
			MsSystem.replaceSpecialChars(MsSystem.startingWithLowerCase(aText),'_'),
			rowIndex, 2+columnIndex*2, 1 ,2);
	// An unknown font family name makes AWT fall back to its default logical font. Only bold and
	// 16 take effect reliably.
	button.setFont(new Font("willy",Font.BOLD,16));
	return button;
	}
/**
 * @param theButton		The Button whose enabled state has to be set.
 * @param aTable		A Hashtable containing permissions for all Buttons in the PortalPanel.
 * @param theName		The Name of the Button (Name of the Property). 
 * @param theFutureUseAtTeamNet boolean.
 */
public void setButtonEnabled(	MsButton theButton,
								ParameterHashtable aTable,
								String theName,
								boolean theFutureUseAtTeamNet) {
	// This method only ever disables and never enables. A button disabled earlier stays disabled.
	boolean hatCrap=false;
	try {
		// A missing key or a null table throws here. The button is disabled, but its tooltip is
		// left unchanged.
		hatCrap=aTable.getString(theName).get().equalsIgnoreCase("NORIGHTS") ;
	}catch(Exception e){
		theButton.setEnabled(false);
		// entweder property fehlt
		// oder keine Antwort von der zugriffslogik!
		}

	if(hatCrap || !theFutureUseAtTeamNet) {
		theButton.setEnabled(false);
		// "Not available" takes precedence over missing rights. Each NORIGHTS call adds the "Keine
		// Rechte für: " prefix to the current tooltip again.
		if(!theFutureUseAtTeamNet)theButton.setToolTipText("Dialog in Ihrem Systemumfang nicht verfügbar!");
		else if(theButton.getToolTipText() == null) theButton.setToolTipText("Keine Rechte!");
		else theButton.setToolTipText("Keine Rechte für: "+theButton.getToolTipText());
	}
	}
/*
 *Calculates the new ButtonSize according to the LookAndFeel.
 *@param	aOldLookAndFeel		Name of the previous Look And Feel.
 *@param	aNewLookAndFeel		Current LookAndFeel
 */
public void queryCalcNewButtonSize(	String aOldLookAndFeel,
									String aNewLookAndFeel) {

	// Leaving Motif is handled before entering it. A switch from Motif to Motif calls
	// resizeButtons(false) and then resizeButtons(true).
	if (aOldLookAndFeel != null && aOldLookAndFeel.indexOf("Motif") >=0) resizeButtons(false);
	if (aNewLookAndFeel != null && aNewLookAndFeel.indexOf("Motif") >=0) resizeButtons(true);
	}
/*
 *Resizes the Buttons; overridden in subclasses.
 *
 *@param willFit	  true if the current LookAndFeel is Motif.
 */
public void resizeButtons(boolean willFit ) {}
}
