/*
 * Builds the same two buttons, ok and abbrechen, as the generated row it extends, on a panel 265
 * by 40 in size; both button fields are inherited.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class SortierfolgeBearbeitenFrameButtonsPanel extends SortierfolgeBearbeitenFrameButtonsPanelGenerated {
	
	
public SortierfolgeBearbeitenFrameButtonsPanel() {
	super();
}
/**
 * Chains to this() rather than to the generated parent constructor, so the generated 240 width and
 * its initComponents call do not run; size and buttons are set once, here.
 */
public SortierfolgeBearbeitenFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	this.setInitialSize(265, 40);
	initComponents();
}
public void initComponents() {
	this.setLayout(null);
	this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120} );
	ok = newButton ("ok", "ok",0,0);
	abbrechen = newButton ("Abbrechen", "cancel",1,0);
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	SortierfolgeBearbeitenFrameButtonsPanel panel = new SortierfolgeBearbeitenFrameButtonsPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}
}
