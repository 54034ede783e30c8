/*
 * Pairs the ObjectId of a source object with the ObjectId of a newly created one and writes both
 * into XML.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * This class contains a source ID and a new ID.
 */
public class CreatedObject extends MsObject {

  protected ObjectId source;
  protected ObjectId newObject;

  public CreatedObject() {
  }
  
  public CreatedObject(int id) {
    super(id);
  }

  public CreatedObject(Integer id) {
    super(id);
  }

  public CreatedObject(MsObject source) {
    super(source);
  }
  
  public CreatedObject(ObjectId source, MsObject neueId) {
    this.source = source;
    // The new id is derived from the given object through createObjectId rather than stored as an
    // MsObject.
    this.newObject = neueId.createObjectId();
  }
  
  public CreatedObject(boolean value) {
    super(value);
  }

  public XmlElement appendAsXmlElementTo(XmlElement parent, String element, String source) {
    XmlElement thisElement = new XmlElement(element);
    parent.addXmlElement(thisElement);
    // The parameter source names the tag, while sourceToString reads the field. For element
    // "Kopie" and source "Quelle" this yields Kopie with the children Quelle and Kopie, and a
    // missing id is written as empty text.
    thisElement.addXmlElement(source, sourceToString());
    thisElement.addXmlElement(element, newObjectToString());
    return thisElement;
  }
  
  public ObjectId getNewObject() {
    return newObject;
  }

  public ObjectId getSource() {
    return source;
  }

  public void setNewObject(ObjectId newObject) {
    this.newObject = newObject;
  }

  public void setSource(ObjectId source) {
    this.source = source;
  }

  public CreatedObject(ObjectId source, ObjectId newObject) {
    this.source = source;
    this.newObject = newObject;
  }
  
  public String newObjectToString() {
    if (newObject==null) return "";
    return newObject.toString();
  }
  
  public String sourceToString() {
    if (source==null) return "";
    return source.toString();
  }
}
