/*
 * Variant of CreatedObject whose new object is a plain string, written in place of the ObjectId
 * when serialised to XML.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * This class contains objectId's and a new object as a string value.
 */
public class CreatedObjectMitString extends CreatedObject {

  protected String newObjectAsString;

  public CreatedObjectMitString() {
  }
  
  public CreatedObjectMitString(int id) {
    super(id);
  }

  public CreatedObjectMitString(Integer id) {
    super(id);
  }

  public CreatedObjectMitString(MsObject source) {
    super(source);
  }

  public CreatedObjectMitString(ObjectId source, String neueId) {
    this.source = source;
    // Only this constructor fills newObjectAsString; the other constructors leave it null and set
    // the inherited ids instead.
    this.newObjectAsString= neueId;
  }

  public CreatedObjectMitString(ObjectId source, MsObject neueId) {
    super(source, neueId);
  }

  public CreatedObjectMitString(ObjectId source, ObjectId newObject) {
    super(source, newObject);
  }
  
  public CreatedObjectMitString(boolean value) {
    super(value);
  }

  public XmlElement appendAsXmlElementTo(XmlElement parent, String element, String source) {
    XmlElement thisElement = new XmlElement(element);
    parent.addXmlElement(thisElement);
    thisElement.addXmlElement(source, sourceToString());
    // Unlike the parent, the new-object child takes the string field, so an ObjectId set through
    // the inherited constructors is not written.
    thisElement.addXmlElement(element, newObjectAsString);
    return thisElement;
  }
  
}
