/*
 * A rectangle graphic element built from its origin, width and height, each multiplied by the
 * graph object's X or Y scale. On top of the base XML, it reads and writes queryfilled, edge and
 * bezugsObjekt under the same names. Hit testing uses the bounds of the scaled shape.
 */
package beltavia.system.xmlgrafix;

import java.awt.geom.Rectangle2D;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphRectangle extends MsGraphElement {

    public TwnGraphRectangle() {
        super();
    }

    public TwnGraphRectangle(MsObject parent) {
        this();

        setParent(parent);
    }

    public void createShape() {
        // Example: origin (5,5) with size 10 by 20 at scale 2 gives a rectangle at (10,10) that is
        // 20 wide and 40 high.
        theShape = new Rectangle2D.Double((double) originX * getGraphObject().getScaleX(),
                (double) originY * getGraphObject().getScaleY(),
                (double) width * getGraphObject().getScaleX(),
                (double) height * getGraphObject().getScaleY());
    }

    public String getType() {
        return "rectangle";
    }

    void newMethod() {
    }

    public XmlElement toXMLElement() {
        XmlElement element = super.toXMLElement();

        element.addXmlElement(new XmlElement("queryfilled", getQueryFilled()));
        element.addXmlElement(new XmlElement("edge", getEdge()));
        element.addXmlElement(new XmlElement("bezugsObjekt", getBezugsObjekt()));

        return element;
    }

    public void fillFrom(XmlElement xmlelement) {
        super.fillFrom(xmlelement);

        setQueryFilled(MsGraphElement.getString(MsGraphElement.getChild("false", xmlelement, "queryfilled")));
        setEdge(MsGraphElement.getString(MsGraphElement.getChild("normal", xmlelement, "edge")));
        setBezugsObjekt(MsGraphElement.getString(MsGraphElement.getChild("", xmlelement, "bezugsObjekt")));
    }

    /**
     * Checks the position against the already scaled shape, so x and y must be in scaled
     * coordinates and createShape must have run. getBounds is the enclosing integer rectangle, so
     * fractional edges are widened to whole pixels.
     */
    public boolean containsPos(int x, int y) {
        return (theShape.getBounds().contains((double) x,
                                              (double) y));
    }
}
