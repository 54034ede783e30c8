/*
 * Value object for one file's name, last-change date and size, which can write itself as a
 * fileDescription XML element and read the same fields back from one.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class TwnFileDescription extends MsObject  {

protected String  filename;
protected MsDate creationDate;
protected int     fileSize;

  public TwnFileDescription() {
    super();
  }

  public TwnFileDescription(boolean dummy) {
    super(dummy);
  }

  public TwnFileDescription(int idParam) {
    super(idParam);
  }

  public TwnFileDescription(Integer idParam) {
    super(idParam);
  }

  public TwnFileDescription(MsObject myUp) {
    super(myUp);
  }

  public TwnFileDescription(MsObject myUp, String filename, MsDate creationDate, int fileSize) {
        this(myUp);
        setFilename(filename);
        setCreationDate(creationDate);
        setFileSize(fileSize);
  }

  void newMethod() {
  }

  /**
   * Writes the three fields as child elements; creationDate must be non-null because toString is
   * called on it, and the size is written as decimal text, e.g. 2048 becomes "2048".
   */
  public void appendAsXmlTo(XmlElement xmlParent) {
    XmlElement xmlMessage=xmlParent.appendXmlElement("fileDescription");
        xmlMessage.addXmlElement("filename",     getFilename());
        xmlMessage.addXmlElement("creationDate", getCreationDate().toString());
        xmlMessage.addXmlElement("fileSize",     ""+getFileSize());
    }

  /**
   * Reverse of appendAsXmlTo: it expects an element that already has filename, creationDate and
   * fileSize children, as written there.
   */
  public void fillFrom(XmlElement xmlMessage) {
        setFilename    (xmlMessage.getValue(   "filename"));
        setCreationDate(xmlMessage.getDate(    "creationDate"));
        setFileSize    (xmlMessage.getInteger( "fileSize").get());
    }

    	  public MsDate getCreationDate() {
  	                     return creationDate;
  	  }
  	  public String getFilename() {
  	                     return filename;
  	  }
  	  public int getFileSize() {
  	                     return fileSize;
  	  }
  public void setCreationDate(MsDate v) {
  	                     creationDate = v;
  	  }
  public void setFilename(String v) {
  	                     filename = v;
  	  }
  public void setFileSize(int v) {
  	                     fileSize = v;
  	  }
  /**
   * Space-separated date, size and name, e.g. size 2048 and name a.txt end the string with "2048
   * a.txt".
   */
  public String toString() {
            return creationDate+" "+fileSize+" "+filename;
  }
}
