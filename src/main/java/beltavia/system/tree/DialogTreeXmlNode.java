/*
 * Builds a dialog tree recursively from an XmlElement, keeping an ObjectId, a title and an active
 * flag for each node. selectDialog and deselectDialog search depth first by id or by title. Once a
 * node matches, its own subtree is not searched further. DialogTreePanel reads the flags to enable
 * menu items, and DialogTreeRenderer reads them to colour nodes.
 */
package beltavia.system.tree;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class DialogTreeXmlNode extends XmlNode {
	protected String title;
	protected boolean queryActive;

	public DialogTreeXmlNode() {
		super();
	}

	public DialogTreeXmlNode(Object u) {
		super(u);
	}
	
	public DialogTreeXmlNode(Object u, boolean b) {
		super(u, b);
	}

	public DialogTreeXmlNode(XmlElement e) {
		super(e);
		children = new Vector();
		// With no child elements the id, the title and the flag stay unset, so the title is null.
		if (e.getChildren().size() > 0)
		{
			theObjectId = new ObjectId(e.getChildren().get(0).getText());
			title = e.getChild(1).getText();
			queryActive = e.queryGetBoolean("queryAktiv").get();
		}
		// Child elements at indexes 0 to 2 are not turned into nodes, so with five child elements,
		// those at 3 and 4 become sub-nodes.
		for (int i = 3; i < e.getChildren().size(); i++) {
			XmlNode persistenceXmlNode = new DialogTreeXmlNode(e.getChildren().get(i));
			children.add(persistenceXmlNode);
			persistenceXmlNode.setParent(this);
		}
	}

	public void deselectDialog(String theTitle) {
		// Needs a non-null title. A match stops the descent, so a descendant with the same title
		// keeps its flag.
		if (title.equals(theTitle)) {
			setQueryActive(false);
		}
		else {
			for (int i = 0; i < getChildCount(); i++) {
				((DialogTreeXmlNode) getChild(i)).deselectDialog(theTitle);
			}
		}
	}		
	
	public void deselectDialog(ObjectId theObjectId) {
		// Needs a non-null theObjectId on every node visited, including the root.
		if (this.theObjectId.equals(theObjectId)) {
			setQueryActive(false);
		}
		else {
			for (int i = 0; i < getChildCount(); i++) {
				((DialogTreeXmlNode) getChild(i)).deselectDialog(theObjectId);
			}
		}
	}		
	
	/**
	 * @return die ObjectIds aller direkten Unterdialoge, die "emporgehoben" sind
	 * 		   (boolean "isQueryActive" ist gesetzt)
	 */
	public ObjectIds getActiveSubDialogs() {
		ObjectIds activeSubDialogs = new ObjectIds();
		for (int i = 0; i < getChildCount(); i++) {
			// Looks at direct children only; an active grandchild is not included.
			if (((DialogTreeXmlNode) getChild(i)).isQueryActive()) {
				activeSubDialogs.add(getChild(i).getTheObjectId());
			}
		}
		return activeSubDialogs;
	}
	
	public boolean isQueryActive() {
		return queryActive;
	}
	
	public boolean queryActive() {
		return queryActive;
	}
	
	public boolean queryActiveSubDialogs() {
		for (int i = 0; i < getChildCount(); i++) {
			if (((DialogTreeXmlNode) getChild(i)).isQueryActive()) {
				return true;
			}
		}
		return false;	
	}
	
	public void selectDialog(String theTitle) {
		if (title.equals(theTitle)) {
			setQueryActive(true);
		}
		else {
			for (int i = 0; i < getChildCount(); i++) {
				((DialogTreeXmlNode) getChild(i)).selectDialog(theTitle);
			}
		}
	}		
	
	public void selectDialog(ObjectId theObjectId) {
		if (this.theObjectId.equals(theObjectId)) {
			setQueryActive(true);
		}
		else {
			for (int i = 0; i < getChildCount(); i++) {
				((DialogTreeXmlNode) getChild(i)).selectDialog(theObjectId);
			}
		}
	}		
	
	public void setQueryActive(boolean b) {
		queryActive = b;
	}
	
	public String toString() {
		if (userObject == null) {
			// A node without a user object has no label.
			return null;
		}
		return title;
	}
}
