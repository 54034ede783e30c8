/*
 * Wraps MsFalzboegenAlle as a transform. createGraphics passes the input element to a new
 * collection through addFalzboegen, keeps the collection in falzboegenAlle and returns its
 * toXMLElement output. main runs this on a sample file, shows the result on a 310 by 210 canvas
 * and saves that canvas as a JPEG.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Dimension;
import java.util.Enumeration;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MsTransformGrafixFalzbogen extends MsTransformGrafix {
  public MsFalzboegenAlle falzboegenAlle = null;


  public MsTransformGrafixFalzbogen()
  {
    super();
    MsSystem.println("MsTransform create");
  }
  public MsTransformGrafixFalzbogen(MsObject object)
  {
    super(object);
  }
  public XmlElement createGraphics(XmlElement element)
  {
    // Each call replaces the collection, so entries from earlier inputs are not carried over.
    falzboegenAlle = new MsFalzboegenAlle();
    falzboegenAlle.addFalzboegen(element);
    element = falzboegenAlle.toXMLElement();
    return element;
  }

  public static void main(String[] args)
  {
    XmlMessage message = new XmlMessage();
    message.buildFromFilename("c:\\work\\falzbogen\\falzbogen2Zl.xml");
    XmlElement baum = message.getXmlElement("graphDescription");
    MsTransformGrafixFalzbogen p = new MsTransformGrafixFalzbogen();
    XmlElement g = p.createGraphics(baum);
    g.createFileToTemp("out.xml");
    // The canvas dimension and bounds match, both 310 by 210.
    MsCanvas c = new MsCanvas(new Dimension(310, 210));
    c.setGrafix(g);
    c.setBounds(0, 0, 310, 210);
    c.showCanvas(c);
    c.saveAsFile("c:\\temp\\myJpeg.jpg");
  }
  public XmlElement toXmlElement()
  {
    // Returns null; the drawing comes only from createGraphics.
    return null;
  }
  public void transform(XmlDocument doc)
  {
    // Creates one MsMaschinenbogen per root child of the document and prints toString when debug
    // is set.
    Enumeration children;
    MsAbstractCollection all = new MsMaschinenbogenAlle();
    for (children = doc.getRoot().getChildren(); children.hasMoreElements(); ) {
      XmlElement child = (XmlElement) children.nextElement();
      MsMaschinenbogen mb = new MsMaschinenbogen();
      all.add(mb);
    }
    if (debug) {
      MsSystem.println(toString());
    }
  }
}
