/*
 * A text graphic element whose drawing is handed to an MsTextShape, along with the canvas and the
 * graph object. fillFrom reads the querySwing flag, font, font size, alignment, orientation,
 * characters, tooltip and bezugsObjekt from XML. createShape copies the querySwing value into the
 * new shape, so it has to run after fillFrom to pick up the loaded value. Unlike the rectangle,
 * hit testing works in unscaled coordinates.
 */
package beltavia.system.xmlgrafix;

import java.awt.Graphics2D;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnGraphText extends MsGraphElement {

    public TwnGraphText() {
        super();
    }

    public TwnGraphText(MsObject parent) {
        this();

        setParent(parent);

    }

    public void createShape() {
        theShape = new MsTextShape();

        ((MsTextShape) theShape).querySwing(querySwing);
    }

    public void drawShape(Graphics2D g2d, MsCanvas canvas) {
        ((MsTextShape) theShape).display(canvas, g2d, this, getGraphObject());
    }

    public String getType() {
        return "text";

    }

    public XmlElement toXMLElement() {
        return super.toXMLElementWithPoints();

    }

    public void fillFrom(XmlElement xmlelement) {
        super.fillFrom(xmlelement);

        // The querySwing child is passed on directly, without going through getString like the
        // other settings.
        setQuerySwing(MsGraphElement.getChild("false", xmlelement, "querySwing"));

        setFont(MsGraphElement.getString(MsGraphElement.getChild("arial", xmlelement, "font")));
        setFontSize(MsGraphElement.getInt(MsGraphElement.getChild("12", xmlelement, "fontsize")));
        setAlignment(MsGraphElement.getString(MsGraphElement.getChild("center", xmlelement, "alignment")));
        setOrientation(MsGraphElement.getString(MsGraphElement.getChild("south", xmlelement, "orientation")));
        setChars(MsGraphElement.getString(MsGraphElement.getChild(xmlelement, "chars")));
        setToolTip(MsGraphElement.getString(MsGraphElement.getChild("", xmlelement, "toolTip")));
        setBezugsObjekt(MsGraphElement.getString(MsGraphElement.getChild("", xmlelement, "bezugsObjekt")));
    }

    public boolean containsPos(int x, int y) {
        // Divides the position by the scale to return to element coordinates, then compares it
        // with the unscaled origin and size, counting the edges as inside. Example: at scale 2,
        // the point (30,50) becomes (15,25), which hits origin (10,20) with width 5 and height 5,
        // because 10 <= 15 <= 15 and 20 <= 25 <= 25.
        int x0 = (int) ((double) x / getGraphObject().getScaleX());
        int y0 = (int) ((double) y / getGraphObject().getScaleY());

        if ((originX <= x0) && (originX + width >= x0) && (originY <= y0) && (originY + height >= y0)) {
            return true;
        }

        return false;
    }

}
