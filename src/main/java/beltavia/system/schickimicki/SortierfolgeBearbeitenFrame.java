/*
 * Concrete sort-order dialog. It sets its own title and a 650 by 440 size, and initPanels adds the
 * concrete edit panel at "NE" and the concrete button panel before laying them out and loading
 * data.
 */
package beltavia.system.schickimicki;

public class SortierfolgeBearbeitenFrame extends SortierfolgeBearbeitenFrameGenerated {
	

	

/**
 * super() already calls setTitle, which resolves to this class's override, so the title becomes
 * "Sortierfolge anlegen".
 */
public SortierfolgeBearbeitenFrame() {
		super();
		this.setInitialSize(650,440);

}

public void addToolBar() {	// redefinierte Methode, hier nicht gebraucht
}
/**
 * Sets no size here, so the generated 798 by 580 is not applied.
 */
public void initPanels() {
	// define Panels
	this.addPanel(new SortierfolgeBearbeitenPanel(this),"NE");
	this.addFrameButtonPanel(new SortierfolgeBearbeitenFrameButtonsPanel(this));
	this.calcPanelPositions();
	this.getTheData(); // init Data at the end of all init!
}
public static void main (String[] args) {
	SortierfolgeBearbeitenFrame frame = new SortierfolgeBearbeitenFrame();
	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener(); 
	frame.start();
}
public void setTitle() {
	title = "Sortierfolge anlegen";
}
}
