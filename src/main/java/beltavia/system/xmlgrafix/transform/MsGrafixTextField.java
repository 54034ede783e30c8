/*
 * Collects text, line and rectangle objects read from one XML description and writes them back as
 * a single XML tree. addNodes must run first to fill the list and the image size; toXMLElement
 * then asks each stored object for its own XML in list order. getChild repeats the
 * lookup-with-default helper of MsGfxText.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

/**
 * <b>MsGrafixTextField</b>.
 *
 * <hr size=3 noshade>
 */
public class MsGrafixTextField extends MsGraphObjects {
  public MsPoint offset = new MsPoint(0, 0);
  /**
   * Stays 40 by 40 until addNodes reads imageSize; toXMLElement writes it out as width and height.
   */
  public MsPoint imageMaxSize = new MsPoint(40, 40);
  boolean debug = false;

  public MsGrafixTextField() {
    super();
  }

  public MsGrafixTextField(MsObject obj) {
    super(obj);
  }

  /**
   * Liest die grafischen Elemente des TextField aus XML ein.
   *
   * @param element <b>XmlElement</b>.
   */
  public void addNodes(XmlElement element) {
    XmlElements elements = element.getChild("document").getChildren();
    if (debug) {
      MsSystem.printError(new StringBuffer("####### document: ").append(elements.toString()).toString());
    }
    // These reads sit outside the try block, so an exception here leaves addNodes before any child
    // is added; an empty value becomes 1000 through getInt.
    int x = MsGraphObjects.getInt(element.getChild("document").getChild("imageSize").getChild("width").getText());
    int y = MsGraphObjects.getInt(element.getChild("document").getChild("imageSize").getChild("height").getText());
    MsPoint imageSize = new MsPoint(x, y);
    setImageMaxSize(imageSize);
    try {
      for (int i = 0; i < elements.size(); i++) {

        XmlElement gfx = elements.get(i);
        // Children with other tag names, imageSize among them, create nothing but are still logged
        // by the Item line below.
        if (gfx.getName().equals("text")) {
          MsGfxText text = new MsGfxText(gfx);
          add(text);
        }
        if (gfx.getName().equals("line")) {
          MsGfxLine line = new MsGfxLine(gfx);
          add(line);
        }
        if (gfx.getName().equals("rectangle")) {
          MsGfxRectangle line = new MsGfxRectangle(gfx);
          add(line);
        }

        MsSystem.println(new StringBuffer("Item: ").append(i).append(" -> ").append(gfx.toString()).toString());

      }
    } catch (Exception e) {
      // The first failing child ends the loop; objects added before it stay in the list and later
      // children are not read.
      e.printStackTrace();
      MsSystem.println(new StringBuffer("FEHLER beim Einlesen, BaumSyntax FALSCH: ").append(e.getMessage()).toString());
    }
  }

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

  public MsPoint getImageMaxSize() {
    return this.imageMaxSize;
  }

  public MsPoint getOffset() {
    return this.offset;
  }

  public XmlElement getXmlElement() {
    return this.toXMLElement();
  }

  public void setImageMaxSize(MsPoint imageMaxSize) {
    this.imageMaxSize = imageMaxSize;
  }

  public void setOffset(MsPoint offset) {
    this.offset = offset;
  }

  public String toString() {
    StringBuffer strbuf = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      strbuf.append(getElement(i).toString());

    }
    StringBuffer strbuf2 = new StringBuffer("Alle Maschinenbögen: \n");
    strbuf2.append(strbuf.toString());
    return strbuf2.toString();
  }

  public XmlElement toXMLElement() {
    // Aufbau: <items> mit <name>, <image-size> (width, height) und <item> (name, graphic-elements)

    XmlElement textfield = new XmlElement("items");
    XmlElement name = new XmlElement("name", "TextField");
    textfield.addXmlElement(name);

    XmlElement graphElement = null;
    // image-size is attached before the loop, so it comes before item in the output even though
    // its width and height are filled in only at the end.
    XmlElement graphElement2 = new XmlElement("image-size");
    textfield.addXmlElement(graphElement2);
    int x = getImageMaxSize().getX();
    int y = getImageMaxSize().getY();
    XmlElement item = new XmlElement("item");

    name = new XmlElement("name", "textField");
    item.addXmlElement(name);
    textfield.addXmlElement(item);
    XmlElement grEl = new XmlElement("graphic-elements");
    item.addXmlElement(grEl);
    for (int i = 0; i < this.size(); i++) {
      // Precondition: every stored element must be an MsGraphObject, or the cast throws
      // ClassCastException.
      graphElement = ((MsGraphObject) this.getElement(i)).toXmlElement();
      grEl.addXmlElement(graphElement);
    }
    // The input tag imageSize becomes image-size here; e.g. a size read as 300 by 200 gives width
    // 300 and height 200.
    graphElement = new XmlElement("width", x);
    graphElement2.addXmlElement(graphElement);
    graphElement = new XmlElement("height", y);
    graphElement2.addXmlElement(graphElement);
    return textfield;
  }

}
