package beltavia.system.xmlmessages;

import beltavia.system.MsObject;

/**
 * Ein Attribut eines XmlElements: name="value".
 */
public class Attribute extends MsObject
 {
protected String name;
protected String value;

public Attribute(Attributes parent, String name, String value)
{super(parent);
 // XmlElement.createAttributes liest den Namen mit dem Blank davor
 this.name = name.trim();
 this.value = value;}

public String getName()
{ return name;}

public String getValue()
{ return value;}

public void setValue(String value)
{ this.value = value;}

/**
 * Format wie von XmlElement.createAttributes gelesen: name='value'.
 */
public String toString()
{ return name + "='" + value + "'";}

}
