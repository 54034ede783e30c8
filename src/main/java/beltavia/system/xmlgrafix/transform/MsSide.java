/*
 * Holds an MsDruckanlagen collection and an MsFalzboegenAlle collection for one object.
 * addDruckanlagen fills the first from XML, and toString joins the reports of both. The second
 * collection is only set and read here, and toXmlElement returns null.
 */
package beltavia.system.xmlgrafix.transform;

import java.util.Enumeration;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class MsSide extends MsGraphObject {
  /**
   * Both collections start empty and can be swapped through the setters. addDruckanlagen appends
   * to whatever druckAnlagen holds at that moment.
   */
  public MsFalzboegenAlle alleFalzboegen = new MsFalzboegenAlle();
  public MsDruckanlagen druckAnlagen = new MsDruckanlagen();

  public MsSide()
  {
    super();
  }
  public MsSide(MsObject object)
  {
    super(object);
  }

  // Anlagen einlesen
  public void addDruckanlagen(XmlElement baum)
  {
    XmlElement anlage = null;

    try {
      // A failed lookup is swallowed and leaves anlage null, which makes the method return below
      // without changes.
      anlage = baum.getElement("druckanlagen");
    }
    catch (Exception e) {
      e.getMessage();
    }
    if (anlage == null) {
      return;
    }

    // Each druckanlage child becomes one MsDruckanlage with this side as its object and its
    // placement text. Calling the method twice on the same tree adds every entry again.
    Enumeration querschnitte = anlage.getElements("druckanlage");
    while (querschnitte.hasMoreElements()) {
      XmlElement child = (XmlElement) querschnitte.nextElement();
      MsDruckanlage DRanlage = new MsDruckanlage(this);
      String posString = getString(child.getElement("placement").getString());
      DRanlage.setPlacement(posString);
      // Anlagen addieren
      getDruckAnlagen().add(DRanlage);
    }
  }
  public MsFalzboegenAlle getAlleFalzboegen()
  {
    return alleFalzboegen;
  }
  public MsDruckanlagen getDruckAnlagen()
  {
    return druckAnlagen;
  }
  public static String getString(String s)
  {
    return MsGraphObject.getString(s);
  }
  public void setAlleFalzboegen(MsFalzboegenAlle value)
  {
    alleFalzboegen = value;
  }
  public void setDruckAnlagen(MsDruckanlagen newValue)
  {
    druckAnlagen = newValue;
  }
  public String toString()
  {
	StringBuffer buffer =new  StringBuffer();
	buffer.append( getDruckAnlagen().toString());
    // addiere Report jedes Falzbogens
    for (int i = 0; i < getAlleFalzboegen().size(); i++) {
      buffer.append(getAlleFalzboegen().getElement(i).toString());
    }
    return buffer.toString();
  }
  public XmlElement toXmlElement()
  {
    // Callers get null here, so no XML form of a side exists.
    return null;
  }
}
