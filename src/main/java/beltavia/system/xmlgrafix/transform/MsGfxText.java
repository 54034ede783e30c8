/*
 * Describes a text block by position, box size, characters, font, font size and type, alignment,
 * color and orientation, and writes it as XML through TwnGraphText. There are three ways to build
 * one: the empty constructor keeps the field initializers, leaving chars null; the (chars, x, y)
 * constructor first applies initialize and then sets chars and start; the XML constructor reads
 * each value with a fallback default through getChild. Field initializers run before any
 * constructor body even though they are declared below, so they never overwrite what a constructor
 * sets.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.TwnGraphText;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsGfxText</b>.
 *
 * <hr size=3 noshade>
 */
public class MsGfxText extends MsGraphObject {

  public MsGfxText() {
  }

  public MsGfxText(String chars, int x, int y) {
    initialize();
    setName("");
    setChars(chars);
    MsPoint pos = new MsPoint(x, y);
    setStart(pos);
  }

  public MsGfxText(MsObject source) {
    super(source);

  }

  /**
   * Konstruiert die Text Klasse aus XML.
   *
   * @param element <b>XmlElement</b>.
   */
  public MsGfxText(XmlElement element) {
    setName(element.getName());
    // Each lookup falls back to the given default when getChild finds no value; e.g. no <width>
    // gives "100" and thus 100. The color is read from the tag "colour" and the alignment from
    // "alignment".
    int x = MsGraphObject.getInt(getChild("0", element, "x"));
    int y = MsGraphObject.getInt(getChild("0", element, "y"));
    MsPoint pos = new MsPoint(x, y);
    setStart(pos);
    int w = MsGraphObject.getInt(getChild("100", element, "width"));
    int h = MsGraphObject.getInt(getChild("100", element, "height"));
    MsPoint size = new MsPoint(w, h);
    setSize(size);
    setFont(getChild("arial", element, "font"));
    setChars(getChild("noText", element, "chars"));
    setFontType(getChild("standard", element, "fontType"));
    setAlignmnet(getChild("center", element, "alignment"));
    setColor(getChild("black", element, "colour"));
    // A present but non-numeric fontsize still reaches getInt and throws NumberFormatException,
    // while an empty one becomes 1000.
    setFontSize(MsGraphObject.getInt(getChild("12", element, "fontsize")));
  }

  /**
   * Standard chars.
   */
  public String chars;

  public MsPoint size = new MsPoint(0, 0);

  public String alignmnet = new String("center");

  public String fontType = new String("standard");

  /**
   * Not read from XML; it stays "south" unless setOrientation is called, and toXmlElement passes
   * it on.
   */
  public String orientation = new String("south");

  public String font = "arial";

  public int fontSize = 12;

  /**
   * When true, getChild reports "getchild" through MsSystem.printError on every lookup.
   */
  public boolean debug = false;

  public MsPoint start = new MsPoint(0, 0);

  /**
   * Standard textColour.
   */
  public String color = new String("black");

  /**
   * Set by querySwing(boolean) and handed to TwnGraphText first in toXmlElement.
   */
  protected boolean querySwing = false;

  public String getAlignmnet() {
    return this.alignmnet;
  }

  public String getChars() {
    return this.chars;
  }

  /**
   * Any exception from element.getElement(value).getString() is caught and dropped, so svalue
   * stays null. A null result is logged through MsSystem.println and replaced by defaultValue; an
   * empty string is returned as it is, not replaced.
   */
  public String getChild(String defaultValue, XmlElement element, String value) {
    if (debug) {
      MsSystem.printError("getchild");
    }
    String svalue = null;
    try {
      svalue = element.getElement(value).getString();

    } catch (Exception e) {
      e.getMessage();
    }
    if (svalue == null) {
      MsSystem.println("#### XML FEHLER, kein Element: <" + value + "> </" + value + ">");
      return defaultValue;
    } else {
      return svalue;
    }
  }

  /**
   * <b>getcolor</b>.
   * 
   * @return <b>String</b>
   */
  public String getColor() {
    return this.color;
  }

  public String getFont() {
    return this.font;
  }

  public int getFontSize() {
    return this.fontSize;
  }

  /**
   * <b>getFontType</b>.
   * 
   * @return String
   */
  public String getFontType() {
    return this.fontType;
  }

  public String getOrientation() {
    return this.orientation;
  }

  public MsPoint getSize() {
    return this.size;
  }

  /**
   * <b>getStart</b>.
   * 
   * @return MsPoint
   */
  public MsPoint getStart() {
    return this.start;
  }

  /**
   * <b>initialize</b>, setzt die Standardwerte.
   */
  public void initialize() {
    // These values match the field initializers except chars, which becomes "" instead of null,
    // and size, which becomes 100 by 100 instead of 0 by 0; orientation is left untouched.
    setName("");
    MsPoint pos = new MsPoint(0, 0);
    setStart(pos);
    MsPoint size = new MsPoint(100, 100);
    setSize(size);
    setFont("arial");
    setChars("");
    setFontType("standard");
    setAlignmnet("center");
    setColor("black");

    setFontSize(12);
  }

  /**
   * setzt querySwing für die Ausgabe im <b>swing</b> Dokument.
   *
   * @param querySwing .
   */
  public void querySwing(boolean querySwing) {
    this.querySwing = querySwing;
  }

  /**
   * Writes the same field as setAlignmnet; the XML constructor uses the latter.
   */
  public void setAlignment(String alignment) {
    this.alignmnet = alignment;
  }

  /**
   * <b>setAlignmnet</b>.
   * 
   * @param alignmnet
   */
  public void setAlignmnet(String alignmnet) {
    this.alignmnet = alignmnet;
  }

  /**
   * <b>setChars</b>.
   *
   * @param chars .
   */
  public void setChars(String chars) {
    this.chars = chars;

  }

  /**
   * <b>setcolor</b>.
   *
   * @param color
   */
  public void setColor(String color) {
    this.color = color;
  }

  public void setFont(String font) {
    this.font = font;
  }

  public void setFontSize(int fontSize) {

    this.fontSize = fontSize;

  }

  public void setFontType(String fontType) {
    this.fontType = fontType;
  }

  public void setOrientation(String orientation) {
    this.orientation = orientation;
  }

  public void setSize(MsPoint size) {
    this.size = size;

  }

  /**
   * <b>setStart</b>.
   *
   * @param pos
   */
  public void setStart(MsPoint pos) {
    this.start = pos;
  }

  public String toString() {
    StringBuffer strbuf = new StringBuffer(" | ");
    strbuf.append(getChars()).append("  ").append(getStart()).append(getSize());
    return strbuf.toString();

  }

  public XmlElement toXmlElement() {
    TwnGraphText text = new TwnGraphText();
    text.setQuerySwing(querySwing);
    text.setOriginX(getStart().getX());
    text.setOriginY(getStart().getY());
    text.setWidth(getSize().getX());
    text.setHeight(getSize().getY());
    text.setChars(getChars());
    text.setFont(getFont());
    text.setToolTip(getToolTip());
    text.setBezugsObjekt(getBezugsObjekt());
    text.setFontSize(getFontSize());
    text.setColor(getColor());
    text.setAlignment(getAlignmnet());
    text.setOrientation(this.orientation);

    return text.toXMLElement();
  }

}
