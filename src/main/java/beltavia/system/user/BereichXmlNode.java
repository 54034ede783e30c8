/*
 * Builds a tree of nodes from XML and writes it back out. The XmlElement constructor reads the
 * first child element's text as this node's ObjectId and turns every further child element,
 * recursively, into a child node whose parent is this node. addNodesToXmlElement walks the tree
 * depth-first and writes each child as a nested "Level" element carrying that child's text. The
 * text shown for a node is read from its user object, which is cast to XmlElement.
 */
package beltavia.system.user;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class BereichXmlNode extends XmlNode {
	public BereichXmlNode() {
	}
	public BereichXmlNode(Object userobject) {
		super(userobject);
	}
	public BereichXmlNode(Object userobject, boolean allowschildren) {
	super(userobject, allowschildren);
	}
	public BereichXmlNode(XmlElement xmlElement)  {
		super(xmlElement);
		BereichXmlNode newNode;

		// The children list is replaced by an empty Vector before parsing, so the node holds only
		// the nodes built from this element.
		children= new Vector<>();

		// erstes Kind-Element enthaelt die ObjectId, die weiteren sind Unterknoten
		if (xmlElement.getChildren().size() > 0) {
			theObjectId = new ObjectId(xmlElement.getChildren().get(0).getText());
		}

		// Starts at index 1 because index 0 carries the ObjectId; an element with three child
		// elements gives one id and two child nodes.
		for (int i= 1; i < xmlElement.getChildren().size(); i++) {
			newNode= new BereichXmlNode(xmlElement.getChildren().get(i));
			children.add(newNode);
			newNode.setParent(this);
		}
	} 
	public void addNodesToXmlElement(XmlElement xmlElement) {
		BereichXmlNode rechteXmlNode;
		XmlElement xmlKnoten;

		for (int i= 0; i < getChildCount(); i++) {
			rechteXmlNode= (BereichXmlNode)getChildAt(i);
			xmlKnoten= new XmlElement("Level", rechteXmlNode.getText());
			xmlElement.addXmlElement(xmlKnoten);
			// The recursion passes the new "Level" element down, so the output nests exactly like
			// the node tree.
			rechteXmlNode.addNodesToXmlElement(xmlKnoten);
		}
	}
	public String getText() {
		return ((XmlElement)getUserObject()).getText();
	} 
	public boolean isLeaf1() {
		return (getXmlElement().getKey().equalsIgnoreCase("Leaf"));
	} 
	public void setChildRechte(String rechte) {
		for (int i= 0; i < getChildCount(); i++) {
			((RechtXmlNode)getChildAt(i)).setRechte(rechte);
			((RechtXmlNode)getChildAt(i)).setChildRechte(rechte);
		}
	} 
	public String toString() {
		if (userObject == null) {
			return null;
		} else {
			return ((XmlElement)userObject).getText();
		}
	}
}
