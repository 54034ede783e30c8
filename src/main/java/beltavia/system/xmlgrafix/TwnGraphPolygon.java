/*
 * Models a polygon or open polyline in a graph, kept as a Vector of Points in polyVector. fillFrom
 * reads the stroke, arrow and fill settings and the point list from an XML element. drawShape
 * scales those points by the graph object's factors and paints them. toXMLElement writes the same
 * child names back, unscaled, so a saved element can be read in again.
 */
package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Enumeration;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphPolygon extends MsGraphElement {
    protected Vector polyVector = new Vector();

    public TwnGraphPolygon() {
        super();
    }

    public TwnGraphPolygon(MsObject parent) {
        this();

        setParent(parent);
    }

    public void createShape() {
        // drawPoly casts theShape to this type, so it relies on createShape having run first.
        theShape = new MsPolyShape();
    }

    public void drawPoly(Graphics2D g2d) {
        ((MsPolyShape) theShape).display(g2d, this, getGraphObject());
    }

    public void drawShape(Graphics2D g2d) {
        Stroke oldStroke = g2d.getStroke();
        Color oldColor = g2d.getColor();

        g2d.setStroke(getStroke());
        g2d.setColor(getColor());

        // Each point is scaled and then truncated by the int cast; for example (10, 20) with
        // scaleX 1.5 and scaleY 0.5 becomes (15, 10).
        Object[] points = getPolyVector().toArray();

        int[] x = new int[getPolyVector().size()];
        int[] y = new int[getPolyVector().size()];

        for (int i = 0; i < points.length; i++) {
            x[i] = (int) (((Point) points[i]).getX() * getGraphObject().getScaleX());
            y[i] = (int) (((Point) points[i]).getY() * getGraphObject().getScaleY());

        }
        // drawPolyline leaves the outline open, while fillPolygon closes the shape implicitly; the
        // filled case then adds a gray outline.
        if (isNotFilled()) {
            g2d.drawPolyline(x, y, points.length);
        } else {
            g2d.fillPolygon(x, y, points.length);
            g2d.setColor(Color.gray);

            g2d.drawPolyline(x, y, points.length);
        }

        // The arrow's direction comes from the last segment, so at least two points are needed
        // here.
        int x0 = x[x.length - 2];
        int y0 = y[y.length - 2];
        int x1 = x[x.length - 1];
        int y1 = y[y.length - 1];

        // The arrow takes the current color, which is gray for filled shapes because of the
        // earlier setColor.
        if (getArrow().equals("true")) {
            new MsArrow2D(g2d, g2d.getColor(), getGraphObject().getScaleX(), x0, y0, x1, y1);
        }
        // The stroke and color are restored so elements drawn later on the same Graphics2D do not
        // inherit them.
        g2d.setStroke(oldStroke);
        g2d.setColor(oldColor);
    }

    public void fillFrom(XmlElement xmlelement) {
        super.fillFrom(xmlelement);

        setStrokesize(MsGraphElement.getInt(MsGraphElement.getChild("1", xmlelement, "strokesize")));
        setStrokeType(MsGraphElement.getString(MsGraphElement.getChild("normal", xmlelement, "stroketype")));
        setArrow(MsGraphElement.getString(MsGraphElement.getChild("false", xmlelement, "arrow")));
        setQueryFilled(MsGraphElement.getString(MsGraphElement.getChild("no fill", xmlelement, "filled")));

        // A fresh vector replaces the old list, so calling fillFrom again does not append points;
        // each child of "points" must have x and y children.
        Vector vec = new Vector();

        Enumeration e = (xmlelement.getElement("points")).getChildren();

        while (e.hasMoreElements()) {
            XmlElement element = (XmlElement) e.nextElement();

            vec.add(new Point(MsGraphElement.getInt(MsGraphElement.getChild(element, "x")),
                              MsGraphElement.getInt(MsGraphElement.getChild(element, "y"))));
        }

        setPolyVector(vec);
    }

    public Vector getPolyVector() {
        return polyVector;
    }

    public String getType() {
        return "polygon";
    }

    public void setPolyVector(Vector polyVector) {
        this.polyVector = polyVector;
    }

    public XmlElement toXMLElement() {
        XmlElement element = super.toXMLElement();

        element.addXmlElement(new XmlElement("strokesize", getStrokesize()));
        element.addXmlElement(new XmlElement("stroketype", getStrokeType()));
        element.addXmlElement(new XmlElement("arrow", getArrow()));
        element.addXmlElement(new XmlElement("filled", queryFilled));

        XmlElement first;

        element.addXmlElement(first = new XmlElement("points"));

        // Points are written in stored order and in unscaled coordinates, matching what fillFrom
        // reads.
        for (int i = 0; i < getPolyVector().size(); i++) {
            XmlElement second;

            first.addXmlElement(second = new XmlElement("point"));

            second.addXmlElement(new XmlElement("x", (int) ((Point) getPolyVector().get(i)).getX()));
            second.addXmlElement(new XmlElement("y", (int) ((Point) getPolyVector().get(i)).getY()));
        }

        return element;
    }


}
