/*
 * Describes a rectangle by start point, size, stroke size and type, color, a fill flag and an
 * origin convention, and writes it as XML through TwnGraphRectangle. The XML constructor fills
 * position, size and stroke settings only, so color, fill and origin keep their defaults of
 * "black", false and north-west. toXmlElement also forwards the tool tip and bezugsObjekt
 * inherited from MsGraphObject.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.TwnGraphRectangle;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsGfxRectangle</b>.
 *
 * <hr size=3 noshade>
 */

public class MsGfxRectangle extends MsGraphObject {
  protected int strokeSize = 1;
  protected String strokeType = "normal";
  protected MsPoint start = new MsPoint(0, 0);
  protected MsPoint size = new MsPoint(0, 0);
  protected String color = "black";
  /**
   * Only when this is true does toXmlElement set the filled attribute, to the string "true";
   * otherwise that setter is not called at all.
   */
  protected boolean queryFilled = false;
  /**
   * True passes start.y on as the origin; false treats start.y as the opposite edge and subtracts
   * the height, see toXmlElement.
   */
  protected boolean queryOriginNorthWest = true;

  public MsGfxRectangle() {
    super();
    // Only this constructor calls createId; the MsObject and XML constructors do not.
    createId();
  }

  public MsGfxRectangle(MsObject obj) {
    super(obj);
  }

  /**
   * Konstruiert die Klasse aus XML.
   *
   * @param element <b>XmlElement</b>.
   */
  public MsGfxRectangle(XmlElement element) {
    setName(element.getName());
    // Numbers go through MsGraphObject.getInt, so a null or empty child becomes 1000 and
    // non-numeric text throws NumberFormatException; stroketype is kept exactly as getChild
    // returns it, untrimmed.
    int x = MsGraphObject.getInt(XmlElement.getChild(element, "x"));
    int y = MsGraphObject.getInt(XmlElement.getChild(element, "y"));
    MsPoint pos = new MsPoint(x, y);
    setStart(pos);
    int w = MsGraphObject.getInt(XmlElement.getChild(element, "width"));
    int h = MsGraphObject.getInt(XmlElement.getChild(element, "height"));
    MsPoint size = new MsPoint(w, h);
    setSize(size);
    int grosse = MsGraphObject.getInt(XmlElement.getChild(element, "strokesize"));
    setStrokeSize(grosse);
    String stroketype = XmlElement.getChild(element, "stroketype");
    setStrokeType(stroketype);
  }

  /**
   * <b>getColor</b>.
   *
   * @return .
   */
  public String getColor() {
    return this.color;
  }

  /**
   * <b>getSize</b>.
   *
   * @return .
   */
  public MsPoint getSize() {
    return this.size;
  }

  /**
   * <b>getStart</b>.
   *
   * @return .
   */
  public MsPoint getStart() {
    return this.start;
  }

  /**
   * <b>getStrokeSize</b>.
   *
   * @return .
   */
  public int getStrokeSize() {
    return this.strokeSize;
  }

  /**
   * <b>getStrokeType</b>.
   *
   * @return .
   */
  public String getStrokeType() {
    return this.strokeType;
  }

  /**
   * <b>setColor</b>.
   *
   * @param color .
   */
  public void setColor(String color) {
    this.color = color;
  }

  /**
   * <b>setFilled</b>.
   *
   * @param queryFilled .
   */
  public void setFilled(boolean queryFilled) {
    this.queryFilled = queryFilled;
  }

  public void setQueryOriginNorthWest(boolean b) {
    this.queryOriginNorthWest = b;
  }

  /**
   * <b>setSize</b>.
   *
   * @param size .
   */
  public void setSize(MsPoint size) {
    this.size = size;
  }

  /**
   * <b>setStart</b>.
   *
   * @param start .
   */
  public void setStart(MsPoint start) {
    this.start = start;
  }

  /**
   * <b>setStrokeSize</b>.
   *
   * @param strokeSize .
   */
  public void setStrokeSize(int strokeSize) {
    this.strokeSize = strokeSize;
  }

  /**
   * <b>setStrokeType</b>.
   *
   * @param strokeType .
   */
  public void setStrokeType(String strokeType) {
    this.strokeType = strokeType;
  }

  /**
   * <b>toString</b>.
   *
   * @return string .
   */
  public String toString() {
    StringBuffer strbuf = new StringBuffer(" | ");
    strbuf.append(getStart()).append("  ").append(getSize()).append(getStrokeSize());
    return strbuf.toString();
  }

  /**
   * <b>toXmlElement</b>.
   *
   * @return .
   */
  public XmlElement toXmlElement() {
    TwnGraphRectangle rechteck = new TwnGraphRectangle();

    rechteck.setOriginX(getStart().getX());
    if (queryOriginNorthWest) {
      rechteck.setOriginY(getStart().getY());
    } else {
      // Example: start (10,50) and size (20,30) give origin y 50 - 30 = 20.
      rechteck.setOriginY((getStart().getY() - getSize().getY()));
    }
    rechteck.setWidth(getSize().getX());
    rechteck.setHeight(getSize().getY());
    rechteck.setStrokesize(getStrokeSize());
    rechteck.setStrokeType(getStrokeType());
    // The edge is fixed to "round" for every rectangle written here.
    rechteck.setEdge("round");
    rechteck.setColor(this.color);
    if (queryFilled) {
      rechteck.setQueryFilled("true");
    }
    rechteck.setBezugsObjekt(this.bezugsObjekt);
    rechteck.setToolTip(this.toolTip);

    return rechteck.toXMLElement();
  }

}
