package beltavia.system.user;

import java.util.Vector;

import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

/**
 * XmlNode, der auch den Rechte-Wert enthaelt
 */
public class RechtXmlNode extends XmlNode { 
	/**
	 * One-character right marker, ' ' until set.
	 */
	public char rechte = ' ';

	/**
	 * Dummy Konstruktor ohne User-Objekt
	 */
	public RechtXmlNode() {
		super();
	}
	/**
	 * Erzeugt einen Konten mit einem User-Objekt.
	 * @param xmlObj Objekt, das in diesem Knoten aufgenommen wird.
	 */
	public RechtXmlNode(Object xmlObj) {
		super(xmlObj);
	}
	/**
	 * Erzeugt einen Knoten mit einem User-Objekt und einem zusaetzlichen Schalter.
	 * @param xmlObj Objekt, das in diesem Knoten aufgenommen wird.
	 */
	public RechtXmlNode(Object xmlObj, boolean isLeaf) {
		super(xmlObj, isLeaf);
	}
	/**
	 * Liest Baum aus XML Element Tree und generiert daraus einen BaumKnoten Tree
	 * mit den selben Kindern
	 */
	public RechtXmlNode(XmlElement element) {
		// Only the children strip their marker via updateRechte. The root's own element text stays
		// as it is.
		super(element);
		children = new Vector();
		for (int i = 0; i < element.getChildren().size(); i++) {
			RechtXmlNode child = new RechtXmlNode(element.getChildren().get(i));
			child.updateRechte();
			children.add(child);
			child.setParent(this);
		}
	}
	/**
	 * Erzeugt aus dem Baum mit XMLNodes XmlElements.
	 * Der ganze Baum wird rekursiv abgearbeitet und all seine Daten
	 * in XML gequetscht.
	 * @param xmlRoot XmlElement, in das die Daten gestopft werden 
	 */
	public void addNodesToXmlElement(XmlElement xmlRoot) {
		// Writes the descendants as "Level" elements with text such as "Lager/r". This node itself
		// is not written.
		for (int i = 0; i < this.getChildCount(); i++) {
			RechtXmlNode treeNode = (RechtXmlNode)getChildAt(i);
			XmlElement neu = new XmlElement("Level", treeNode.getText());
			xmlRoot.addXmlElement(neu);
			treeNode.addNodesToXmlElement(neu);
		} //end for
	}
	/**
	 * Return the text für die Anzeige im JTree
	 * @return String
	 */
	public String getText() {
		// Example: text "Lager" with rechte 'r' gives "Lager/r".
		return ((XmlElement)getUserObject()).getText() + '/' + rechte;
	}
	/**
	 * Return a boolean whether this node is a leaf.
	 * @return boolean
	 */
	public boolean isLeaf1() {
		return getXmlElement().getKey().equalsIgnoreCase("Leaf");
	}
	/**
	 * Sets the value on all descendants, not on this node.
	 */
	public void setChildRechte(String rechteWert) {
		for (int i=0; i<this.getChildCount(); i++) {
			((RechtXmlNode)getChildAt(i)).setRechte(rechteWert);
			((RechtXmlNode)getChildAt(i)).setChildRechte(rechteWert);
		}
	}
	/**
	 * Set the variable rechte.
	 * @param rechte1 String
	 */
	public void setRechte(String rechte1) {
		// Only the first character is kept, and an empty string throws.
		rechte = rechte1.charAt(0);
	}
	
	public String toString() {
		if (userObject == null) {
			return null;
		}
		else {
			// Uses a space instead of '/': "Lager r".
			return ((XmlElement)userObject).getText() + ' ' + rechte;
		}
	}
	/**
	 * Example: after trimming, "Lager r" becomes text "Lager" and rechte 'r'. The stored text is
	 * shortened, so this must run once per element.
	 */
	public void updateRechte() {
		XmlElement xmlElement = ((XmlElement)getUserObject());
		String text = xmlElement.getText().trim();
		xmlElement.setText(text.substring(0,text.length()-2));
		this.rechte = text.charAt(text.length()-1);
	}
}
