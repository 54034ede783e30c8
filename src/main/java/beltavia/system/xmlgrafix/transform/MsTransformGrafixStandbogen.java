/*
 * Wraps TwnStandbogenAlle as a transform. createGraphics builds a new collection, feeds it the
 * input tree through addMaschinenboegen, keeps it in standbogen and returns its getXmlElement
 * output. The remaining members follow the same pattern as the other transforms in this package.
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

public class MsTransformGrafixStandbogen extends MsTransformGrafix {
  public TwnStandbogenAlle standbogen = null;

  public MsTransformGrafixStandbogen() {
    super();
    MsSystem.println("MsTransform create");
  }

  public MsTransformGrafixStandbogen(MsObject object) {
    super(object);
  }

  public XmlElement createGraphics(XmlElement baum) {
    // A new collection is built per call, so standbogen holds only the most recent result.
    standbogen = new TwnStandbogenAlle();
    standbogen.addMaschinenboegen(baum);
    baum = standbogen.getXmlElement();
    return baum;
  }

  public static void main(String[] args) {
    XmlDocument doc = new XmlDocument();
    File file = new File("c:\\work\\Maschinenbogen2Zl.xml");
    doc.buildFromFile(file);
    XmlElement baum = doc.getRootElement();
    MsTransformGrafixMaschbogen p = new MsTransformGrafixMaschbogen();
    XmlElement g = p.createGraphics(baum);
    g.createFileToTemp("out.xml");
    MsCanvas c = new MsCanvas(new Dimension(400, 400));
    c.setBounds(0, 0, 890, 327);
    c.setGrafix(g);
    c.showCanvas(c);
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
