/*
 * Wraps MsMaschinenbogenAlle as a transform. createGraphics loads the input tree through
 * addMaschinenboegen, keeps the collection for getMaschinenbogen and returns the collection's
 * getXmlElement output. Unlike the message-based mains, main builds an XmlDocument from a file and
 * passes its root element directly, then shows the result on a canvas.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Dimension;
import java.io.File;
import java.util.Enumeration;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class MsTransformGrafixMaschbogen extends MsTransformGrafix {
  public MsMaschinenbogenAlle maschinenbogenAlle = null;

  public MsTransformGrafixMaschbogen() {
    super();
    MsSystem.println("MsTransform create");
  }

  public MsTransformGrafixMaschbogen(MsObject object) {
    super(object);
  }

  public XmlElement createGraphics(XmlElement baum) {
    // A new collection is built per call, so getMaschinenbogen returns the result of the last
    // call, or null before any call unless setMaschinenbogen was used.
    maschinenbogenAlle = new MsMaschinenbogenAlle();
    maschinenbogenAlle.addMaschinenboegen(baum);
    baum = maschinenbogenAlle.getXmlElement();
    return baum;
  }

  public MsMaschinenbogenAlle getMaschinenbogen() {
    return maschinenbogenAlle;
  }

  public static void main(String[] args) {
    XmlDocument doc = new XmlDocument();
    File file = new File("c:\\work\\Maschinenbogen2Zl.xml");
    doc.buildFromFile(file);
    // The root element itself is the input here, not a "graphDescription" child.
    XmlElement baum = doc.getRootElement();
    MsTransformGrafixMaschbogen p = new MsTransformGrafixMaschbogen();
    XmlElement g = p.createGraphics(baum);
    g.createFileToTemp("out.xml");
    MsCanvas c = new MsCanvas(new Dimension(400, 400));
    // The bounds differ from the 400 by 400 dimension, so the visible area is set by setBounds.
    c.setBounds(0, 0, 890, 327);
    c.setGrafix(g);
    c.showCanvas(c);
  }

  public void setMaschinenbogen(MsMaschinenbogenAlle newValue) {
    maschinenbogenAlle = newValue;
  }

  public XmlElement toXmlElement() {
    // Returns null; the drawing comes only from createGraphics.
    return null;
  }

  public void transform(XmlDocument doc) {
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
