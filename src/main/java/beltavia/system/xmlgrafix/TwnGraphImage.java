/*
 * Image variant of MsGraphElement. createShape installs an MsImageShape rather than a geometric
 * shape, and drawShape hands painting to that object. toXMLElement adds width, height and URL, and
 * fillFrom reads those plus orientation and chars.
 */
package beltavia.system.xmlgrafix;

import java.awt.Graphics2D;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphImage extends MsGraphElement {
public TwnGraphImage() {
	super();
}
	public TwnGraphImage(MsObject parent) {
		this();
		
		setParent(parent);
	}

	public void createShape() {
		// drawShape casts theShape to MsImageShape, so this must run before drawing; otherwise
		// display is called on a null or different shape.
		theShape = new MsImageShape();
	}

	public String getType() {
		return "image";
	}
	public XmlElement toXMLElement(){
		XmlElement eShape = super.toXMLElement();
		eShape.addXmlElement(new XmlElement("width", getWidth()));
		eShape.addXmlElement(new XmlElement("height", getHeight()));
		eShape.addXmlElement(new XmlElement("URL", getURL()));
		return eShape;
	}
	
	
	/**
	 * Das Bild wird über die MsImageShape gezeichnet.
	 */
	public void drawShape(Graphics2D aG2D){
		((MsImageShape) theShape).display(aG2D, this, getGraphObject());
	}

	public void fillFrom(XmlElement element){
		super.fillFrom(element);
		setWidth(MsGraphElement.getInt(MsGraphElement.getChild(element, "width")));
		setHeight(MsGraphElement.getInt(MsGraphElement.getChild(element, "height")));
		setOrientation(MsGraphElement.getString(MsGraphElement.getChild(element, "orientation")));
		setURL(MsGraphElement.getString(MsGraphElement.getChild(element, "URL")));
		setChars(MsGraphElement.getString(MsGraphElement.getChild(element, "chars")));
	}
}
