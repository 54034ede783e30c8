/*
 * Shows areas as a tree of BereichXmlNode nodes for the chooser frame. Selecting a node makes the
 * frame enable its buttons. The chosen node's object id is handed on as the ObjectId parameter
 * "bereich", and with nothing selected an empty ObjectId is used instead of null.
 */
package beltavia.system.user;

import java.awt.event.ActionEvent;

import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class BereichAuswue4hlenPanel extends BaumProgrammebenenPanel {
	public BereichAuswue4hlenPanel() {
	}
	public BereichAuswue4hlenPanel(MsFrame parentFrame) {
		this();
		parent = parentFrame;
		setInitialSize(300, 320);
		showTree();
	}
	public void actionPerformed(ActionEvent ae) {
		super.actionPerformedBasic(ae);
	}
	public void childrenSelection(XmlNode knoten) { 
		getBereichAuswählenFrame().enableButtonsPanel();
	} 
	public BereichAuswue4hlenFrame getBereichAuswählenFrame() {
		return (BereichAuswue4hlenFrame)getFrame();
	} 
	public ParameterHashtable getInput() {
		ParameterHashtable parameterHashtable;

		parameterHashtable = new ParameterHashtable(getStoreDataDescription());
		// Key and type match getStoreDataDescription: an ObjectId under "bereich".
		parameterHashtable.putObjectId("bereich", getSelectedObject());

		return parameterHashtable;
	}
	public ObjectId getSelectedObject() {
		// Without a selection a fresh ObjectId is returned, so callers always get an object.
		if (tree.getSelectionPath() == null ) {
			return new ObjectId();
		} else {
			return ((XmlNode)tree.getSelectionPath().getLastPathComponent()).getTheObjectId();
		}
	} 
	public String[] getStoreDataDescription() {
		return new String[]{"ObjectId", "bereich"};
	}
	public void setTree(XmlElement programmebenenArray) {
		// Tree
		root= new BereichXmlNode(programmebenenArray);
		treeModel.setRoot(root);
	} 
}
