/*
 * Holds the attributes of one graphic element: geometry, style, text, tooltip, command and an
 * optional list of points. The attributes are public fields with defaults and plain accessors.
 * appendAsXmlTo writes them as an XmlElement subtree under a given parent, and toXMLString builds
 * similar markup as one string. toString gives a line-per-value summary through the out helpers.
 * The two XML forms are written separately and differ in places, so a change to one has to be
 * carried over to the other by hand.
 */
package beltavia.system.xmlgrafix;

import java.awt.Point;
import java.awt.Shape;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;


public class NodeGraphElement
  extends MsObject
{
  /**
   * Identifier of the referenced object; both XML forms concatenate it into text, so an unset
   * value is written as "null".
   */
  protected ObjectId bezugsObjekt;

  public String name;
  public String header;
  /**
   * Compass name or degree text; MsShape.getRot reads the default "south" as 0 degrees.
   */
  public String orientation= "south";
  public int strokesize = 1;
  public String type = "rectangle";
  public String color = "black";
  public String edge = "normal";
  public int endX = 100;
  public int height = 40;
  public int originX = 0;
  public int originY = 0;
  /**
   * Fill setting kept as text, with the phrase "no fill" as default.
   */
  public String queryFilled = "no fill";
  public int startX = 0;
  public int startY = 0;
  public String strokeType = "normal";
  public int width = 20;
  public String chars = "Hier ist ein Text";
  public String toolTipText = "Dies ist ein Tooltip";
  public String command = "empty";
  public int endY = 100;
  public String font = "arial";
  public int fontSize = 12;
  /**
   * Java2D shape of the element; neither XML form nor toString includes it.
   */
  public Shape theShape = null;
  /**
   * Both XML writers cast every entry to java.awt.Point, so any other entry type makes
   * serialisation throw ClassCastException.
   */
  public Vector polyVector = new Vector();
  public String alignment = "center";
  public String arrow = "false";
  public String URL = "";

/**
 * Sets name to an empty string and leaves header null.
 */
public NodeGraphElement() {
    super();
    name = new String("");
}

/**
 * Leaves name null, unlike the no-argument constructor.
 */
public NodeGraphElement(String header) {
    super();
    this.header = header;
}

/**
 * Appends a graphic-element child to parent and fills it in a fixed order. Unlike toXMLString, it
 * also writes name and a constant querySwing of "true". The arrow value appears twice, once in the
 * style block and once right after edge.
 */
public void appendAsXmlTo(XmlElement parent) {
    XmlElement elem = new XmlElement("graphic-element");
    parent.addXmlElement(elem);

    elem.addXmlElement(new XmlElement("name",getName()));
    elem.addXmlElement(new XmlElement("type",getType()));
    elem.addXmlElement(new XmlElement("strokesize",""+getStrokesize()));
    elem.addXmlElement(new XmlElement("stroketype",getStrokeType()));
    elem.addXmlElement(new XmlElement("arrow",getArrow()));
    elem.addXmlElement(new XmlElement("colour",getColor()));
    elem.addXmlElement(new XmlElement("queryfilled",getQueryFilled()));
    elem.addXmlElement(new XmlElement("edge",""+getEdge()));

    XmlElement el0 = new XmlElement("arrow",getArrow());
    elem.addXmlElement(el0);

    // Origin, start and end each wrap a single point element with x and y children.
    XmlElement el01 = new XmlElement("origin");
    elem.addXmlElement(el01);
    XmlElement el = new XmlElement("point");
    el01.addXmlElement(el);
    el.addXmlElement(new XmlElement("x",""+getOriginX()));
    el.addXmlElement(new XmlElement("y",""+getOriginY()));

    XmlElement el02 = new XmlElement("start");
    elem.addXmlElement(el02);
    XmlElement el2 = new XmlElement("point");
    el02.addXmlElement(el2);
    el2.addXmlElement(new XmlElement("x",""+getStartX()));
    el2.addXmlElement(new XmlElement("y",""+getStartY()));

    XmlElement el03 = new XmlElement("end");
    elem.addXmlElement(el03);
    XmlElement el3 = new XmlElement("point");
    el03.addXmlElement(el3);
    el3.addXmlElement(new XmlElement("x",""+getEndX()));
    el3.addXmlElement(new XmlElement("y",""+getEndY()));

    elem.addXmlElement(new XmlElement("querySwing", "true"));

    elem.addXmlElement(new XmlElement("width",""+getWidth()));
    elem.addXmlElement(new XmlElement("height",""+getHeight()));
    elem.addXmlElement(new XmlElement("font",getFont()));
    elem.addXmlElement(new XmlElement("fontsize",""+getFontSize()));
    elem.addXmlElement(new XmlElement("chars",getChars()));
    elem.addXmlElement(new XmlElement("toolTip",getToolTipText()));
    elem.addXmlElement(new XmlElement("URL",getURL()));

    elem.addXmlElement(new XmlElement("orientation",getOrientation()));
    // String concatenation turns a missing reference into the text "null" instead of failing.
    elem.addXmlElement(new XmlElement("bezugsObjekt",""+getBezugsObjekt()));
    elem.addXmlElement(new XmlElement("command",""+getCommand()));


    XmlElement elem2 = new XmlElement("points");
    elem.addXmlElement(elem2);

   	// Writes one point element per entry in list order; an empty vector still leaves an empty
   	// points element.
   	for (int j=0; j<getPolyVector().size(); j++) {
        XmlElement elem1 = new XmlElement("point");
        elem2.addXmlElement(elem1);
        elem1.addXmlElement(new XmlElement("x",
                                            ""+(int)(((Point)getPolyVector().get(j)).getX())));
        elem1.addXmlElement(new XmlElement("y",
                                            ""+(int)(((Point)getPolyVector().get(j)).getY())));
    }
}

public String getAlignment() {
    return alignment;
}

public String getArrow() {
    return arrow;
}

public ObjectId getBezugsObjekt() {
    return bezugsObjekt;
}

public String getChars() {
    return chars;
}

public String getColor() {
    return color;
}

public String getCommand() {
    return this.command;
}

public String getEdge() {
    return edge;
}

public int getEndX() {
    return endX;
}

public int getEndY() {
    return endY;
}

public String getFont() {
    return font;
}

public int getFontSize() {
    return fontSize;
}

public String getHeader() {
    return header;
}

public int getHeight() {
    return height;
}

public String getName() {
    return name;
}

public String getOrientation() {
    return orientation;
}

public int getOriginX() {
    return originX;
}

public int getOriginY() {
    return originY;
}

/**
 * Returns the live vector, so a caller adding points changes this element.
 */
public Vector getPolyVector() {
    return polyVector;
}

public String getQueryFilled() {
    return queryFilled;
}

public int getStartX() {
    return startX;
}

public int getStartY() {
    return startY;
}

public int getStrokesize() {
    return strokesize;
}

public String getStrokeType() {
    return strokeType;
}

public Shape getTheShape() {
    return theShape;
}

public String getToolTipText() {
    return toolTipText;
}

public String getType() {
    return type;
}

public String getURL() {
    return URL;
}

public int getWidth() {
    return width;
}

/**
 * Returns the same fill text as getQueryFilled, not a boolean.
 */
public String isQueryFilled() {
    return queryFilled;
}

/**
 * Puts a newline before the text and repeats it, so "red" gives the line "red - [ red ]".
 */
public String out(String string) {
    return "\n"+ string + " - [ "+ string + " ]";
}
/**
 * Pairs a label with a number; for example, ("width", 20) gives the line "width - [ 20 ]".
 */
public String out(String string, int value) {
    return "\n"+ string + " - [ "+ String.valueOf(value) + " ]";
}
public String out(String string, boolean value) {
    if (value) { return "\n"+ string + " - [ "+ "true" + " ]";
    }else
               { return "\n"+ string + " - [ "+ "false" + " ]";
    }
}

public void setAlignment(String alignment) {
    this.alignment = alignment;
}

public void setArrow(String arrow) {
    this.arrow = arrow;
}


public void setBezugsObjekt(ObjectId bezugsObjekt) {
    this.bezugsObjekt = bezugsObjekt;
}

public void setChars(String CharacterString) {
    this.chars= CharacterString;
}

public void setColor(String Color) {
    this.color= Color;
}

public void setCommand(String command) {
    this.command = command;
}

public void setEdge(String edge) {
    this.edge= edge;
}

public void setEndX(int endX) {
    this.endX= endX;
}

public void setEndY(int endY) {
    this.endY= endY;
}

public void setFont(String Font) {
    this.font= Font;
}

public void setFontSize(int fontSize) {
    this.fontSize = fontSize;
}

public void setHeader(String header) {
    this.header = header;
}

public void setHeight(int height) {
    this.height = height;
}

public void setName(String Name) {
    this.name = Name;
}

public void setOrientation(String orientation) {
    this.orientation = orientation;
}

public void setOriginX(int originX) {
    this.originX = originX;
}

public void setOriginY(int originY) {
    this.originY = originY;
}

/**
 * Keeps the given vector itself, so later changes to it show in this element.
 */
public void setPolyVector(Vector polyVector) {
    this.polyVector = polyVector;
}

public void setQueryFilled(String queryFilled) {
    this.queryFilled = queryFilled;
}

public void setStartX(int startX) {
    this.startX = startX;
}

public void setStartY(int startY) {
    this.startY = startY;
}

public void setStrokesize(int strokesize) {
    this.strokesize= strokesize;
}

public void setStrokeType(String strokeType) {
    this.strokeType = strokeType;
}

public void setTheShape(Shape theShape) {
    this.theShape = theShape;
}

public void setToolTipText(String toolTipText) {
    this.toolTipText = toolTipText;
}

public void setType(String type) {
    this.type= type;
}

public void setURL(String URL) {
    this.URL = URL;
}

public void setWidth(int width) {
    this.width = width;
}

/**
 * One line per value, with text values doubled by out(String); start and end points, name, arrow,
 * tooltip, URL, alignment and the points list are among the attributes left out.
 */
public String toString() {
    return (out(header) +
            out(type) +
            out("strokesize",strokesize) +
            out(color) +
            out(strokeType) +
            out(queryFilled) +
            out(edge) +
            out("originX",originX) +
            out("originY",originY) +
            out("width",width) +
            out("height",height) +
            out(font) +
            out("fontsize",fontSize)+
            out(chars) +
            out(orientation) +
            out(command));
}


/**
 * Builds the element as one string. It has no name or querySwing child and writes arrow once, so
 * its output differs from appendAsXmlTo's tree.
 */
public String toXMLString() {

    String ret= "<graphic-element>\n" +
                "<type>"+ getType() + "</type>\n"+
                "<strokesize>" + getStrokesize() + "</strokesize>\n"+
                "<stroketype>" + getStrokeType() + "</stroketype>\n"+
                "<arrow>" + getArrow() +"</arrow> \n"+
                "<colour>" + getColor() + "</colour>\n" +
                "<queryfilled>" + getQueryFilled() + "</queryfilled>\n" +
                "<edge>" + getEdge() + "</edge>" +

                "<origin>" +
                "<point>"+
                "<x>" + getOriginX() + "</x>" +
                "<y>" + getOriginY() + "</y>" +
                "</point>" +
                "</origin>\n" +

                "<start>" +
                "<point>"+
                "<x>" + getStartX() + "</x>" +
                "<y>" + getStartY() + "</y>" +
                "</point>" +
                "</start>\n" +

                "<end>" +
                "<point>"+
                "<x>" + getEndX() + "</x>" +
                "<y>" + getEndY() + "</y>" +
                "</point>" +
                "</end>\n" +

                "<width>" + getWidth() + "</width>\n" +
                "<height>" + getHeight() + "</height>\n" +
                "<font>" + getFont() + "</font>\n" +
                "<fontsize>" + getFontSize() + "</fontsize>\n" +
                "<chars>" + getChars() + "</chars>\n" +
                "<toolTip>" + getToolTipText() + "</toolTip>\n" +
                "<URL>" + getURL() + "</URL>\n" +
                "<orientation>" + getOrientation() + "</orientation>\n" +
                "<bezugsObjekt>" + getBezugsObjekt() + "</bezugsObjekt>\n" +
                "<command>" + getCommand() +"</command>"+

                "<points>";

   	// Each point becomes one line, with coordinates cast to int.
   	for (int j=0; j< getPolyVector().size(); j++) {
   		ret+="<point><x>"+(int)(((Point)getPolyVector().get(j)).getX())+"</x>" +
           	"<y>"+(int)(((Point)getPolyVector().get(j)).getY())+"</y></point>\n";
   	}

   	// Closes points and graphic-element; with an empty vector the points element stays empty.
   	return ret+
           "</points>" +
           "</graphic-element>";

 }

}
