/*
 * Reads a "rohbogen" element into fields and draws it as a graphic-element tree. addRohbogen fills
 * the image size, the two query flags, name, format and grid counts, and toXmlElement wraps the
 * drawing made by gfx_addRohbogen in an "items" element with a canvas size. toXmlElement and
 * gfx_addRohbogen only read the fields, so addRohbogen or the setters must run first. Otherwise
 * the defaults apply and lines and rows stay 0, which leaves just the outer contour.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.TwnGraphLine;
import beltavia.system.xmlgrafix.TwnGraphRectangle;
import beltavia.system.xmlmessages.XmlElement;

public class MsRohbogen extends MsGraphObject {
  /**
   * When queryEndlos is true, toXmlElement adds no drawing. queryParallel chooses horizontal
   * (true) or vertical (false) dashed guide lines in gfx_addRohbogen.
   */
  protected boolean queryEndlos, queryParallel;
  protected int width, height;
  /**
   * These defaults hold until addRohbogen or a setter replaces them. With them the canvas from
   * toXmlElement is 40 + 2*20 = 80 units on each side.
   */
  protected MsPoint imageMaxSize = new MsPoint(40, 40);
  protected MsPoint offset = new MsPoint(20, 20);
  /**
   * rows multiplies width and lines multiplies height to give the grid extent. Both stay 0 until
   * the order element is read.
   */
  protected int usedWidth, usedHeight, rows, lines;

  public MsRohbogen()
  {
  }
  public MsRohbogen(MsObject object)
  {
    super(object);
  }
  public void addRohbogen(XmlElement baum)
  {
    XmlElement rohbogenelement = baum.getChild("rohbogen");
    // These imageSize lookups run before the try below, so an exception here reaches the caller
    // instead of being printed.
    int x =
        getInt(
            rohbogenelement.getChild("imageSize").getChild("width").getText());
    int y =
        getInt(
            rohbogenelement.getChild("imageSize").getChild("height").getText());
    setImageMaxSize(new MsPoint(x, y));
    // The steps run in order and stop at the first failing lookup: earlier fields keep their new
    // values and later ones keep their old values. For example, without an effektivesDruckformat
    // element, height and width keep the usedFormat values and lines and rows are never read.
    try {
      queryEndlos = rohbogenelement.getBoolean("queryEndlos").
          get();
      queryParallel = rohbogenelement.getBoolean(
          "queryLaufrichtungParallel").get();
      setName(getString(rohbogenelement.getElement("name").getString()));
      setHeight(getInt(rohbogenelement.getElement("usedFormat").getElement(
          "height").
                       getString()));
      setWidth(getInt(rohbogenelement.getElement("usedFormat").getElement(
          "width").
                      getString()));
      // effektives Druckformat überschreibt das verwendete Format
      setHeight(getInt(rohbogenelement.getElement("effektivesDruckformat").
                       getElement("height").
                       getString()));
      setWidth(getInt(rohbogenelement.getElement("effektivesDruckformat").
                      getElement("width").
                      getString()));

      setLines(getInt(rohbogenelement.getElement("order").getElement("lines").
                      getString()));
      setRows(getInt(rohbogenelement.getElement("order").getElement("rows").
                     getString()));
    }
    catch (Exception e) {
      e.printStackTrace();
      MsSystem.println("FEHLER beim Einlesen, BaumSyntax FALSCH: " +
                       e.getMessage());
    }
  }
  public int getHeight()
  {
    return height;
  }
  public MsPoint getImageMaxSize()
  {
    return imageMaxSize;
  }
  public int getLines()
  {
    return lines;
  }
  public MsPoint getOffset()
  {
    return offset;
  }
  public int getRows()
  {
    return rows;
  }
  public int getWidth()
  {
    return width;
  }
  public void gfx_addRohbogen(XmlElement baum)
  {

    // The contour sits at the offset with imageMaxSize. The grid spans rows*width by lines*height
    // from that same corner, e.g. rows 3 and width 50 give summeX 150.
    int x = getOffset().getX();
    int y = getOffset().getY();
    int summeX = getRows() * getWidth();
    int summeY = getLines() * getHeight();
    int boxMaxY = y + summeY;

    try {
      // Außenkontur zeichnen
      TwnGraphRectangle Rectangle = new TwnGraphRectangle();
      Rectangle.setOriginX(x);
      Rectangle.setOriginY(y);
      Rectangle.setWidth(imageMaxSize.getX());
      Rectangle.setHeight(imageMaxSize.getY());
      Rectangle.setStrokesize(4);
      baum.addXmlElement(Rectangle.toXMLElement());

      // Matrix Linien zeichnen
      int dimension = 80;
      int abstand = 80;
      if (queryParallel) {
        while (dimension < getImageMaxSize().getY()) {
          TwnGraphLine Line = new TwnGraphLine();
          Line.setColor("gray");
          Line.setStrokeType("dashed");
          Line.setStartX(x);
          // The y position is dimension itself, not shifted by the offset. The line runs from the
          // offset x to 5 units short of the contour's right edge.
          Line.setStartY(dimension);
          Line.setEndX(getImageMaxSize().getX() + x -
                       5);
          Line.setEndY(dimension);
          baum.addXmlElement(Line.toXMLElement());
          dimension += abstand;
        }
      }
      else {
        // Vertical variant: it stops 5 units before the image width. x is again unshifted, and the
        // line runs from the offset y to imageMaxSize's y.
        while (dimension < getImageMaxSize().getX() -
               5) {
          TwnGraphLine Line = new TwnGraphLine();
          Line.setColor("gray");
          Line.setStrokeType("dashed");
          Line.setStartX(dimension);
          Line.setStartY(y);
          Line.setEndX(dimension);
          Line.setEndY(
          getImageMaxSize().getY());
          baum.addXmlElement(Line.toXMLElement());
          dimension += abstand;
        }
      }

      // Lines
      int abstandY = 0;
      TwnGraphLine Line;
      for (int i = 0; i < getLines(); i++) {
        abstandY += summeY / getLines();
        Line = new TwnGraphLine();
        Line.setStartX(x);
        Line.setStartY(y + abstandY);
        Line.setEndX(x + summeX);
        Line.setEndY(y + abstandY);
        Line.setStrokesize(2);
        baum.addXmlElement(Line.toXMLElement());
      }
      // Rows
      int abstandX = 0;
      for (int i = 0; i < getRows(); i++) {
        // Same stepping along x: offset x 20, width 50 and rows 3 give vertical lines at 70, 120
        // and 170.
        abstandX += summeX / getRows();
        Line = new TwnGraphLine();
        Line.setStartX(x + abstandX);
        Line.setStartY(y);
        Line.setEndX(x + abstandX);
        Line.setEndY(y + summeY);
        Line.setStrokesize(2);
        baum.addXmlElement(Line.toXMLElement());
      }
    }
    catch (Exception e) {
      // A failure is only logged, and any elements added before it stay in the tree.
      MsSystem.println("Error in MsRohbogen, gfx_addRohbogen");
    }
  }
  public void setHeight(int newValue)
  {
    height = newValue;
  }
  public void setImageMaxSize(MsPoint newValue)
  {
    imageMaxSize = newValue;
  }
  public void setLines(int newValue)
  {
    lines = newValue;
  }
  public void setOffset(MsPoint newValue)
  {
    offset = newValue;
  }
  public void setRows(int newValue)
  {
    rows = newValue;
  }
  public void setWidth(int newValue)
  {
    width = newValue;
  }
  public String toString()
  {
    return " Rohbogen: " + getLines() + "/" + getRows() + "l/r" + "\n" +
        getHeight() + "/" + getWidth() + "h/w";
  }
  public XmlElement toXmlElement()
  {
    // Structure: items holds a name, an image-size and one item, whose graphic-elements child
    // receives the drawing.
    XmlElement item = new XmlElement("items");
    item.addXmlElement(new XmlElement("name", "MsRohbogen"));
    XmlElement canvasSize = null;
    item.addXmlElement(canvasSize = new XmlElement("image-size"));
    int imgWidth = getImageMaxSize().getX();
    int imgHeight = getImageMaxSize().getY();
    // plus offset für Bild
    imgWidth += getOffset().getX() * 2;
    imgHeight += getOffset().getY() * 2;
    canvasSize.addXmlElement(new XmlElement("width", imgWidth));
    canvasSize.addXmlElement(new XmlElement("height", imgHeight));
    XmlElement itemRoot = new XmlElement("item");
    itemRoot.addXmlElement(new XmlElement("name", "MsRohbogen"));
    item.addXmlElement(itemRoot);

    int middleX = getHeight();
    int middleY = getWidth();

    int offsetX = getOffset().getX();
    int offsetY = getOffset().getY();
    XmlElement elements = null;
    itemRoot.addXmlElement(elements = new XmlElement("graphic-elements"));
    // Endlosbogen wird nicht gezeichnet
    if (!queryEndlos) {
      gfx_addRohbogen(elements);
    }
	return item;
  }
}
