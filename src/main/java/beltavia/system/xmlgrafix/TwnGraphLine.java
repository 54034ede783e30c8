/*
 * A line graphic element. It reads its stroke settings and end point from XML and builds a Line2D
 * from the origin and end points, each multiplied by the owning graph object's X or Y scale. It
 * then draws that line with its own stroke and colour. createShape needs the end point set by
 * fillFrom and has to be rerun when the scale changes, because drawShape draws the stored shape
 * and never rebuilds it.
 */
package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphLine extends MsGraphElement {

    public TwnGraphLine() {
        super();

    }

    public TwnGraphLine(MsObject parent) {
        this();

        setParent(parent);
    }

    public void createShape() {
        // Example: origin (10,20), end (30,40) and scale 2 by 0.5 give a line from (20,10) to
        // (60,20).
        theShape = new Line2D.Double(originX * getGraphObject().getScaleX(), originY * getGraphObject().getScaleY(),
                endX * getGraphObject().getScaleX(), endY * getGraphObject().getScaleY());
    }

    public void drawShape(Graphics2D g2d) {
        Stroke oldStroke = g2d.getStroke();
        Color oldColor = g2d.getColor();

        g2d.setStroke(getStroke());
        g2d.setColor(getColor());
        g2d.setPaint(getColor());
        g2d.draw(theShape);

        // Restores the previous stroke and colour, so later elements drawn on the same Graphics2D
        // start from the state they had before this line.
        g2d.setStroke(oldStroke);
        g2d.setColor(oldColor);
    }

    public String getType() {
        return "line";

    }

    public XmlElement toXMLElement() {
        return super.toXMLElementWithPoints();

    }

    public void fillFrom(XmlElement xmlelement) {
        super.fillFrom(xmlelement);

        setStrokesize(MsGraphElement.getInt(MsGraphElement.getChild("1", xmlelement, "strokesize")));
        setStrokeType(MsGraphElement.getString(MsGraphElement.getChild("normal", xmlelement, "stroketype")));
        // The end point is read from the x and y children under end/point, while the origin comes
        // from the base fillFrom.
        setEndX(MsGraphElement.getInt(MsGraphElement.getChild(xmlelement, "end", "point", "x")));
        setEndY(MsGraphElement.getInt(MsGraphElement.getChild(xmlelement, "end", "point", "y")));
    }
}
