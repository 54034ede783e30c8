/*
 * Keeps Attribute entries in the inherited elements list and looks them up by a linear scan that
 * matches names ignoring case, returning the first match or null. setAttribute builds on that
 * lookup to update an existing entry or append a new one, so a name differing only in case never
 * adds a second entry.
 */
package beltavia.system.xmlmessages;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class Attributes extends MsAbstractCollection
 {

public Attributes()
{super();}
public Attributes(Integer hSize)
{super(hSize);}
public Attributes(MsObject hParent)
{super(hParent);}
public Attributes(boolean hIsSorted)
{super(hIsSorted);}

public void addAttribute(String name, String value)
{ add(new Attribute(this, name, value));}


public Attribute get(int i)
{ return (Attribute)elements.get(i);}

public Attribute getAttribute(String name)
{for (int i = 0; i<size(); i++)
    if (get(i).getName().equalsIgnoreCase(name)) return get(i);
return null;
}

public String getAttributeValue(String name)
{
for (int i = 0; i<size(); i++)
    if (get(i).getName().equalsIgnoreCase(name)) return get(i).getValue();
return null;}

public void setAttribute(String name, String value)
{Attribute a = getAttribute(name);
if (a == null) addAttribute(name, value);
else a.setValue(value);}

/**
 * Each entry is preceded by one space, so a non-empty set yields text that starts with a space and
 * an empty set yields an empty string.
 */
public String toString()
{String result="";
 for (int i = 0; i<size(); i++)
    {result = result +" "+ get(i).toString();}
return result;
  }

}
