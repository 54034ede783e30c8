/*
 * Wraps an optional parent MsObject and hands checksum, level, info and XML output to it. When no
 * parent is set, MsNil's instance stands in for it.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class MsParent extends MsAbstractObject{ 
	MsObject parent;
public MsParent(){super();}
public MsParent(MsObject o)
{
super();
parent=o;
}
public XmlElement asXmlElement(String aName)
{
	// With no parent, the element's content is the text "null". Otherwise the parent is loaded
	// from the database if it is there, then serialized.
	if(parent==null)
		return new XmlElement(aName,"null");
	MsSystem.getDatabase().queryLoadObjectIfInDatabase(parent);
	return parent.asXmlElement(aName);
}
/**
 * @return long
 */
public long calcCheckSum() {return getParent().calcCheckSum();}
public MsObject getParent(){return parent==null? MsNil.getInstance():parent;}
public String getSqlTyp(){return "objectId";}
public String infoString(){return "Parent: "+getParent().infoString();}
public boolean isNil(){if(parent==null)return true; return false;}
public boolean isParent(){return true;}
/**
 * Returns the raw field, which may be null, unlike getParent.
 */
public MsObject komponente(){return parent;}
public int level(int aLe){return getParent().level(aLe);}
public void set(MsObject newParent){parent=newParent;}
public String toString(){return "Parent: "+getParent().getObjectId().toString();}
public String xmlInfoString(){return getParent().asTypString()+" - Id: "+getParent().getIdAsInt();}
public void setParent(MsObject aOb){parent=aOb;}
}
