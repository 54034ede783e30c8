/*
 * Ellipse variant of MsGraphElement. createShape builds its geometry from origin and size, and
 * toXMLElement and fillFrom add stroke, fill, width and height to the parent's XML handling.
 */
package beltavia.system.xmlgrafix;

import java.awt.geom.Ellipse2D;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphEllipse extends MsGraphElement {
	
public TwnGraphEllipse() {
	super();
}

	public TwnGraphEllipse(MsObject parent) {
		this();
		setParent(parent);
		
	}
	
	public void createShape() {
		// Each coordinate and size is multiplied by the graph object's scale, so originX 10 and
		// width 30 at scaleX 2 give x 20 and width 60. getGraphObject must be set before this
		// runs.
		theShape = new Ellipse2D.Double(originX*getGraphObject().getScaleX(),originY*getGraphObject().getScaleY(), width*getGraphObject().getScaleX(),height*getGraphObject().getScaleY());
	}

	public String getType() {
		return "ellipse";
	}
	
	public XmlElement toXMLElement(){
		XmlElement eShape = super.toXMLElement();
		eShape.addXmlElement(new XmlElement("strokesize", getStrokesize()));
		eShape.addXmlElement(new XmlElement("stroketype", getStrokeType()));
		eShape.addXmlElement(new XmlElement("queryfilled", getQueryFilled()));
		eShape.addXmlElement(new XmlElement("width", getWidth()));
		eShape.addXmlElement(new XmlElement("height", getHeight()));
		return eShape;
	}
	
	public void fillFrom(XmlElement element){
		super.fillFrom(element);
		// Stroke size, stroke type and fill are read with an extra text argument, and width and
		// height are read with the two-argument getChild.
		setStrokesize(MsGraphElement.getInt(MsGraphElement.getChild("1", element, "strokesize")));
		setStrokeType(MsGraphElement.getString(MsGraphElement.getChild("normal", element, "stroketype")));
		setQueryFilled(MsGraphElement.getString(MsGraphElement.getChild("false", element, "queryfilled")));
		setWidth(MsGraphElement.getInt(MsGraphElement.getChild(element, "width")));
		setHeight(MsGraphElement.getInt(MsGraphElement.getChild(element, "height")));
	}
}
