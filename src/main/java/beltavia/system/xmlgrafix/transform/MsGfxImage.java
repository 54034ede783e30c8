/*
 * Describes one image by a start point, an extent and a url string, and turns them into XML
 * through TwnGraphImage. All five constructors pass their argument on to MsGraphObject, and the
 * fields begin at (0,0), (0,0) and "".
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.TwnGraphImage;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsGfxImage</b>.
 *
 * <hr size=3 noshade>
 */
public class MsGfxImage extends MsGraphObject {
  protected MsPoint start = new MsPoint(0, 0);
  /**
   * toXmlElement uses x of this point as the width and y as the height.
   */
  protected MsPoint size = new MsPoint(0, 0);
  protected String url = "";

  public MsGfxImage() {
    super();
  }

  public MsGfxImage(int nil) {
    super(nil);
  }

  public MsGfxImage(Integer nil) {
    super(nil);
  }

  public MsGfxImage(MsObject obj) {
    super(obj);
  }

  public MsGfxImage(boolean nil) {
    super(nil);
  }

  public MsPoint getSize() {
    return this.size;
  }

  public MsPoint getStart() {
    return this.start;
  }

  public String getUrl() {
    return this.url;
  }

  public void setSize(MsPoint size) {
    this.size = size;

  }

  public void setStart(MsPoint start) {
    this.start = start;

  }

  public void setUrl(String url) {
    this.url = url;
  }

  public XmlElement toXmlElement() {

    // Maps start to the origin and size to width and height; e.g. start (5,8) and size (40,20)
    // give origin 5/8, width 40 and height 20.
    TwnGraphImage bild = new TwnGraphImage();
    bild.setOriginX(this.start.getX());
    bild.setOriginY(this.start.getY());
    bild.setWidth(this.size.getX());
    bild.setHeight(this.size.getY());
    bild.setURL(this.url);

    return bild.toXMLElement();
  }

}
