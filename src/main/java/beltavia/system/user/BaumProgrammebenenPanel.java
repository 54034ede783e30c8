package beltavia.system.user;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.Baum;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The tree of the program areas (Bereiche) of a rights profile, on the page of
 * ProfileBearbeitenFrame. Data: "tree" from Profil.getThePageDataForProfileBearbeiten, the root
 * "Profil" and the "Level" children with the text "name/symbol". The popup menu sets the right of
 * the selected area and all areas below it; the input goes back under "tree" in the same form
 * (Profil.storeThePageDataForProfileBearbeiten).
 */
public class BaumProgrammebenenPanel extends Baum {
	/**
	 * The rights offered in the popup menu: name and the one-character symbol of the BereichsRecht.
	 */
	protected static final String[][] rechte = {
		{"keine Rechte", "-"},
		{"lesen", "l"},
		{"lesen/schreiben", "s"},
		{"alle Rechte", "a"}};
	protected boolean queryEnabled = true;
public BaumProgrammebenenPanel() {
	super();
}
/**
 * BaumProgrammebenenPanel constructor.
 * @param theFrame MsFrame
 */
public BaumProgrammebenenPanel(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(480, 300);
	showTree();
}
/**
 * Sets the right chosen in the popup menu; all other commands go to the tree.
 */
public void actionPerformed(ActionEvent ae) {
	for (int i = 0; i < rechte.length; i++) {
		if (ae.getActionCommand().equals(rechte[i][0])) {
			if (queryEnabled && getSelectionPath() != null) {
				RechtXmlNode node = (RechtXmlNode) getSelectedXmlNode();
				node.setRechte(rechte[i][1]);
				node.setChildRechte(rechte[i][1]);
				nodeStructureChanged(node);
			}
			return;
		}
	}
	actionPerformedBasic(ae);
}
/**
 * The commands of the tree itself (show all / next level).
 */
public void actionPerformedBasic(ActionEvent ae) {
	super.actionPerformed(ae);
}
/**
 * The tree's entries and, if the profile may be changed, one entry per right.
 */
protected void createPopUpMenu(JPopupMenu popUpMenu) {
	JMenuItem item;
	
	super.createPopUpMenu(popUpMenu);
	if (!queryEnabled)
		return;
	popUpMenu.addSeparator();
	for (int i = 0; i < rechte.length; i++) {
		item = new JMenuItem(rechte[i][0]);
		item.addActionListener(this);
		popUpMenu.add(item);
	}
}
public void fillWith(ParameterHashtable parms) {
	// the message puts the root under the element "tree"
	setTree(parms.getXmlElement("tree").getChild(0));
}
public String[] getFillDataDescription() {
	return new String[]{"XmlElement", "tree"};
}
/**
 * @return the tree with the rights under "tree"
 */
public ParameterHashtable getInput() {
	ParameterHashtable parms;
	XmlElement profil;
	
	parms = new ParameterHashtable(getStoreDataDescription());
	// the message puts the element under "tree"
	profil = new XmlElement("Profil", ((RechtXmlNode) root).getText());
	((RechtXmlNode) root).addNodesToXmlElement(profil);
	parms.putXmlElement("tree", profil);
	return parms;
}
public String[] getStoreDataDescription() {
	return new String[]{"XmlElement", "tree"};
}
/**
 * @param enabled false, if the rights of this profile must not be changed
 */
public void setQueryEnabled(boolean enabled) {
	queryEnabled = enabled;
}
/**
 * The root gets its right from the "name/symbol" text like the other nodes.
 */
public void setTree(XmlElement treeElement) {
	RechtXmlNode node = new RechtXmlNode(treeElement);
	node.updateRechte();
	root = node;
	treeModel.setRoot(root);
}
}
