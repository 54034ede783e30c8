/*
 * Button bar for AusgabedialogFrame with OK and Abbrechen in row 0. setEnabledOk lets the frame
 * switch only the OK button on or off.
 */
package beltavia.system;

public class AusgabedialogFrameButtonsPanel extends MsFrameButtonPanel 
                                	{
protected MsButton ok;
protected MsButton abbrechen;
public AusgabedialogFrameButtonsPanel() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public AusgabedialogFrameButtonsPanel(MsFrame parent) {
	// Unlike the sibling button bar, this one hands the parent to super(parent) and sets its size
	// only after the components exist.
	super(parent);
	initComponents();
	setInitialSize(0, 40);
}
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});
	ok = newButton("OK","ok",0,0);
	abbrechen = newButton("Abbrechen","abbrechen",1,0);
}
/**
 * @param whether boolean
 */
public void setEnabledOk(boolean whether) {
	ok.setEnabled(whether);
}
}
