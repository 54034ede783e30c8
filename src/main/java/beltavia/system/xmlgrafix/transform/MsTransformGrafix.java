/*
 * Abstract base for transforms that turn an input tree into a graphic-element tree. Each subclass
 * implements createGraphics, and readXmlFile loads input from either a file or XML text. main runs
 * the MsTransformGrafixMaschbogen transform on a "graphDescription" element, writes the result to
 * a temp file and shows it in a canvas built from its string form.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Dimension;
import java.io.File;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

abstract public class MsTransformGrafix extends MsGraphObject {
  /**
   * filename keeps the last argument of readXmlFile, even when it was XML text rather than a path.
   * debug makes the subclasses' transform print toString.
   */
  public String filename;
  public boolean debug = false;

  public MsTransformGrafix()
  {
    super();
    MsSystem.println("MsTransform create");
  }
  public MsTransformGrafix(MsObject object)
  {
    super(object);
  }
  /**
   * Takes the input tree and returns a new tree. The subclasses shown build a fresh helper object
   * on each call.
   */
  abstract public XmlElement createGraphics(XmlElement baum);

  public static void main(String[] args)
  {
    XmlMessage message = new XmlMessage();
	message.buildFromFilename("W:\\Work\\Falzbogen\\beispiel p 8 -98 Gruppe 1-2.xml");
	XmlElement baum = message.getXmlElement("graphDescription");
    MsTransformGrafixMaschbogen p = new MsTransformGrafixMaschbogen();
    XmlElement g = p.createGraphics(baum);
    g.createFileToTemp("out.xml");
    
    MsCanvas c = new MsCanvas(g.toString(), new Dimension(300, 200));
    c.showCanvas(c);

  }
  // liest eine Datei ein; existiert sie nicht, wird der Parameter als XML-Text gelesen
  public XmlDocument readXmlFile(String filename)
  {
    // Errors are printed and not thrown, so the document is returned in whatever state parsing
    // left it.
    this.filename = filename;
    XmlDocument doc = new XmlDocument();
    MsSystem.println("read File");
    try {
      MsSystem.println("try");
      File file = new File(filename);
      if (!file.exists()) {
        MsSystem.println("Build from String ");
        doc.buildFromString(filename);
      }
      else {
        MsSystem.println("Build from filename ");
        doc.buildFromFilename(filename);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      MsSystem.println("Fehler bei Einlesen ");
    }
    return doc;
  }
}
