/*
 * Shows a profile's area tree read-only, as the text of one info area. fillWith expects the
 * XmlElement under "tree", which is the key that getFillDataDescription declares, and prints the
 * whole element through its toString. main shows the panel in a frame of its own.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Page panel of ProfileBearbeitenFrameGenerated: shows the program areas of a profile with their
 * rights ("tree", Profil.getThePageDataForProfileBearbeiten) as text. BaumProgrammebenenPanel is
 * the tree for editing them.
 */
public class BaumProgrammebenenPanelGenerated extends MsPanel {
	protected MsInfoArea programmebenen;
public BaumProgrammebenenPanelGenerated() {
	super();
}
/**
 * BaumProgrammebenenPanelGenerated constructor.
 * @param theFrame MsFrame
 */
public BaumProgrammebenenPanelGenerated(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(480, 300);
	initComponents();
}
public ParameterHashtable dummyDataInput() {
	ParameterHashtable out;
	XmlElement tree;
	
	// The sample holds one root and one "Level" child, both using the "name/symbol" text form.
	tree = new XmlElement("Profil", "Profil1/-");
	tree.addXmlElement("Level", "Bereich1/-");
	out = new ParameterHashtable(getFillDataDescription());
	out.putXmlElement("tree", tree);
	return out;
}
public void fillWith(ParameterHashtable theData) {
	// The whole element, root and children, becomes one text; nothing here lets the user edit the
	// rights.
	programmebenen.setValue(new MsString(theData.getXmlElement("tree").toString()));
}
public String[] getFillDataDescription() {
	return new String[]{"XmlElement", "tree"};
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100, 350, 100, 100, 100, 100});
	
	// The area is created before fill() is called.
	programmebenen = newInfoArea("Programmebenen", 14);
	fill();
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	BaumProgrammebenenPanelGenerated p;
	
	p = new BaumProgrammebenenPanelGenerated(f);
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
}
}
