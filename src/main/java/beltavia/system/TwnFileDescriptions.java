/*
 * Holds a list of file descriptions (name, modification date and size), built from the plain files
 * of one directory or from an XML element, and writes them back as XML. createFileDescriptions
 * scans the directory. fillFrom adds one entry per XML child and fills it through last().
 * asXmlElement wraps the collection under a FileDescriptions root.
 */
package beltavia.system;

import java.io.File;
import java.util.Date;

import beltavia.system.xmlmessages.XmlElement;

public class TwnFileDescriptions extends MsAbstractCollection {

  public TwnFileDescriptions() {
    super();
  }

  public TwnFileDescriptions(boolean dummy) {
    super(dummy);
  }

  public TwnFileDescriptions(Integer idParam) {
    super(idParam);
  }

  public TwnFileDescriptions(MsObject myUp) {
    super(myUp);
  }

  void newMethod() {
        }

  public void addFileDescription(String filename, MsDate creationDate, int fileSize) {
        TwnFileDescription myTwnFileDescription=
            new TwnFileDescription(this,filename,creationDate,fileSize);
        add(myTwnFileDescription);
    }

  public XmlElement asXmlElement() {
    XmlElement xmlMessage=new XmlElement("FileDescriptions");
    appendAsXmlTo(xmlMessage);
    return xmlMessage;
    }

  /**
   * path must end with a separator, because each entry name is appended to it directly; if list()
   * returns null, as for a path that is not a directory, the result is empty and no exception is
   * thrown.
   */
  public static TwnFileDescriptions createFileDescriptions(String path) {
    TwnFileDescriptions twnFileDescriptions=new TwnFileDescriptions();
    String[] inh=(new File(path)).list();
    for (int ii=0;inh!=null && ii<inh.length;ii++) {
            File fl=new File(path+inh[ii]);
            if (fl.isFile())
                twnFileDescriptions.addFileDescription(inh[ii],new MsDate(new Date(fl.lastModified())),(int)fl.length());
        }
    return twnFileDescriptions;
   }

  /**
   * Appends to whatever the collection already holds rather than replacing it, and returns this so
   * calls can be chained.
   */
  public TwnFileDescriptions fillFrom(XmlElement xmlMessage) {
    for (int ii=0; ii<xmlMessage.getChildren().size(); ii++) {
      add(new TwnFileDescription(this));
      last().fillFrom(xmlMessage.getChild(ii));
        }
    return this;
    }

  public TwnFileDescription get(int index) {
      return (TwnFileDescription)elements.get(index);
        }

  public TwnFileDescription last() {
      return get(size()-1);
        }

  /**
   * Builds descriptions from one directory, prints them, serialises them to XML and reads that XML
   * into a second collection.
   */
  static public void main(String[] argv) {
        TwnFileDescriptions twnFileDescriptions
            = TwnFileDescriptions.createFileDescriptions("C:\\data\\");
        twnFileDescriptions.show();

        XmlElement xmlMessage=new XmlElement();
        twnFileDescriptions.appendAsXmlTo(xmlMessage);
        MsSystem.println(xmlMessage.toStringFormatted());

        TwnFileDescriptions twnFileDescriptions2=new TwnFileDescriptions();
        twnFileDescriptions2.fillFrom(xmlMessage);

        twnFileDescriptions.show();

   }
}
