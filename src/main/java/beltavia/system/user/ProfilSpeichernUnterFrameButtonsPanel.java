/*
 * Button bar with two buttons, ok and abbrechen, placed side by side in one row. The frame-taking
 * constructor stores the frame as parent before building the buttons. main shows the bar alone in
 * an empty MsFrame.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;

public class ProfilSpeichernUnterFrameButtonsPanel extends beltavia.system.MsFrameButtonPanel {

protected beltavia.system.MsButton	ok;
protected beltavia.system.MsButton	abbrechen;

public ProfilSpeichernUnterFrameButtonsPanel() {}
public ProfilSpeichernUnterFrameButtonsPanel(MsFrame frame) {
	this();
	parent = frame;
	setInitialSize(270,40);
	initComponents();
	}
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});
	// The two newButton calls differ in their first numeric argument, 0 and 1.
	ok = newButton("ok" , "ok", 0, 0);
	abbrechen = newButton("abbrechen" , "abbrechen", 1, 0);
	}
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	ProfilSpeichernUnterFrameButtonsPanel panel = new ProfilSpeichernUnterFrameButtonsPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
}
