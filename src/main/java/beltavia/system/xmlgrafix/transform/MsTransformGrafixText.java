/*
 * A text-field transform. createGraphics gives the input tree to a new MsGrafixTextField and
 * returns that helper's XML, keeping the helper in textField. main reads a sample message, writes
 * the result to a temp file and draws it on a canvas whose bounds are set after construction.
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

public class MsTransformGrafixText extends MsTransformGrafix {
  public MsGrafixTextField textField = null;

  public MsTransformGrafixText()
  {
    super();
    MsSystem.println("MsTransform create");
  }
  public MsTransformGrafixText(MsObject object)
  {
    super(object);
  }
  public XmlElement createGraphics(XmlElement baum)
  {
      // A new helper is built on each call, so textField reflects only the latest input and is
      // null before the first call.
      textField = new MsGrafixTextField();
      textField.addNodes(baum);
      baum=textField.toXMLElement();
      return baum;
  }

  public static void main(String[] args)
  {
    XmlMessage message = new XmlMessage();
	message.buildFromFilename("c:\\Work\\kosten.xml");
	XmlElement baum = message.getXmlElement("graphDescription");
	MsTransformGrafixText p = new MsTransformGrafixText();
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
