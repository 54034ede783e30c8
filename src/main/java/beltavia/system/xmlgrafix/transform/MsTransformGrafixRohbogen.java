/*
 * Wraps MsRohbogen as a transform. createGraphics reads the input element with addRohbogen and
 * returns the MsRohbogen's toXmlElement output, keeping the object in rohbogen. main loads a
 * sample message, takes its "graphDescription" element, writes the result to a temp file and shows
 * it on a canvas.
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

public class MsTransformGrafixRohbogen extends MsTransformGrafix {
  public MsRohbogen rohbogen = null;


  public MsTransformGrafixRohbogen()
  {
    super();
    MsSystem.println("MsTransform create");
  }
  public MsTransformGrafixRohbogen(MsObject object)
  {
    super(object);
  }
  public XmlElement createGraphics(XmlElement element)
  {
    // addRohbogen must run before toXmlElement, because toXmlElement only reads the fields that
    // addRohbogen sets. Each call replaces the stored object.
    rohbogen = new MsRohbogen();
    rohbogen.addRohbogen(element);
    element = rohbogen.toXmlElement();
    return element;
  }

  public static void main(String[] args)
  {
    XmlMessage message = new XmlMessage();
    message.buildFromFilename("c:\\Work\\Falzbogen\\rohbogen.xml");
	XmlElement baum = message.getXmlElement("graphDescription");
    MsTransformGrafixRohbogen p = new MsTransformGrafixRohbogen();
    XmlElement g = p.createGraphics(baum);
    g.createFileToTemp("out.xml");
    MsCanvas c = new MsCanvas(new Dimension(200, 400));
    c.setBounds(0,0,400,200);
    c.setGrafix(g);
    c.showCanvas(c);

  }

  public XmlElement toXmlElement()
  {
    // Returns null; the drawing comes only from createGraphics.
    return null;
  }
  public void transform(XmlDocument doc)
  {
    Enumeration children;
    MsAbstractCollection all = new MsMaschinenbogenAlle();
    // Creates one MsMaschinenbogen per root child of the document and prints toString when debug
    // is set.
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
