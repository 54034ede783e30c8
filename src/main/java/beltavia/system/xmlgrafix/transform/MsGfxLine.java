/*
 * Represents a line from start to end with a stroke width, built either through setters or from an
 * XML element, and written back out as XML through TwnGraphLine. The XML constructor reads the
 * coordinates one level deeper, under <start> and <end>, while strokesize sits directly under the
 * element. toString gives a one-line listing of start, end and stroke size.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.TwnGraphLine;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsGfxLine</b>.
 *
 * <hr size=3 noshade>
 */
public class MsGfxLine extends MsGraphObject {
  public int strokeSize = 1;
  public MsPoint start = new MsPoint(0, 0);
  public MsPoint end = new MsPoint(0, 0);

  public MsGfxLine() {
    super();
  }

  public MsGfxLine(MsObject obj) {
    super(obj);
  }

  /**
   * Konstruiert die Klasse aus XML.
   *
   * @param element <b>XmlElement</b>.
   */
  public MsGfxLine(XmlElement element) {
    // The tag name of the element becomes the object name. Each number goes through
    // MsGraphObject.getInt, so a null or empty value from getChild becomes 1000 and non-numeric
    // text throws NumberFormatException.
    setName(element.getName());
    int x = MsGraphObject.getInt(XmlElement.getChild(element.getElement("start"), "x"));
    int y = MsGraphObject.getInt(XmlElement.getChild(element.getElement("start"), "y"));
    MsPoint pos = new MsPoint(x, y);
    setStart(pos);
    x = MsGraphObject.getInt(XmlElement.getChild(element.getElement("end"), "x"));
    y = MsGraphObject.getInt(XmlElement.getChild(element.getElement("end"), "y"));
    pos = new MsPoint(x, y);
    setEnd(pos);
    int grosse = MsGraphObject.getInt(XmlElement.getChild(element, "strokesize"));
    setStrokeSize(grosse);
  }

  public MsPoint getEnd() {
    return this.end;
  }

  public MsPoint getStart() {
    return this.start;
  }

  public int getStrokeSize() {
    return this.strokeSize;
  }

  public void setEnd(MsPoint end) {
    this.end = end;

  }

  public void setStart(MsPoint start) {
    this.start = start;

  }

  public void setStrokeSize(int strokeSize) {
    this.strokeSize = strokeSize;
  }

  public String toString() {
    StringBuffer strbuf = new StringBuffer(" | ");
    // The stroke size follows the end point with no separator; e.g. a width of 2 is appended
    // directly after the text of the end point.
    strbuf.append(getStart()).append("  ").append(getEnd()).append(getStrokeSize());
    return strbuf.toString();

  }

  public XmlElement toXmlElement() {
    TwnGraphLine line = new TwnGraphLine();

    line.setStartX(getStart().getX());
    line.setStartY(getStart().getY());
    line.setEndX(getEnd().getX());
    line.setEndY(getEnd().getY());
    line.setStrokesize(getStrokeSize());

    return line.toXMLElement();
  }

}
