/*
 * Holds the child XmlElement list of a node and passes each query or output call on to every
 * member in order, so searches, printing, writing and unlinking walk the whole subtree. Lookups
 * come in two kinds: some check only the direct members' keys, while others descend through each
 * member's own children. A missing node gives back different things by method: an empty
 * XmlElement, null, or a message string. Writing logs failures and rethrows only I/O errors.
 */
package beltavia.system.xmlmessages;

import java.io.IOException;
import java.io.OutputStream;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class XmlElements extends MsAbstractCollection 
{

/**
 * Constructor 
 */
public XmlElements()
{
  super();
}			

/**
 * Constructor 
 */
public XmlElements(boolean isArrayList)
{
  super(isArrayList);
}			

/**
 * Constructor 
 */
public XmlElements(MsObject obj)
{
  super(obj);
}			

/**
 * Returns true at the first member whose own subtree holds the key, so an empty collection gives
 * false.
 */
public boolean containsNode(String key) 
{
for (int i = 0; i < size(); i++)
    {
    if (get(i).containsNode(key) == true)
        return true;
    }
return false;
}     

public boolean containsNodeWithChilds(String key) 
{
for (int i = 0; i < size(); i++)
    {
    if (get(i).containsNodeWithChilds(key) == true)
        return true;
    }
return false;
}     

/**
 * Returns the Object with the given index.
 */
public XmlElement get(int index)
{
// An out-of-range index is only logged here; the list lookup below still runs with that index.
if (index < 0 || index >= elements.size())
  {
  MsSystem.printError("Index out of Bounds");
  }
  
return (XmlElement) elements.get(index);
}

/**
 * Returns all Elements with the specified key
 */
public XmlElements getElements(String key) 
{
// Only direct members are compared, ignoring case, and the new collection is built with this
// collection's parent.
XmlElements newElements = new XmlElements(parent());
for (int i = 0; i < size(); i++)
    {
    // if matches
    if (get(i).getKey().equalsIgnoreCase(key) == true)
       {
      newElements.add(get(i));
    }
  }
return newElements;
}       

/**
 * Get Node by xml-tag
 *
 * @param key String Tag to get
 */
public XmlElement getNode(String key) 
{

// For each member in turn its own key is checked first and then its subtree, so a deep match under
// member 0 wins over a direct match at member 1. A miss returns a new empty XmlElement, not null.
for (int i = 0; i < size(); i++)
    {
    // if matches
    if (get(i).getKey().equalsIgnoreCase(key) == true)
       {
      return get(i);
      }
    else if (get(i).containsNode(key) == true)
       {
      return get(i).getNode(key);
      }
  }
  
// not found
return new XmlElement();
}       

/**
 * Get Node by xml-tag
 *
 * @param key String Tag to get
 */
public XmlElement getNodeWithChilds(String key) 
{

// Unlike getNode, this never compares the member's own key; it relies on the member's
// containsNodeWithChilds and getNodeWithChilds to search its children.
for (int i = 0; i < size(); i++)
    {
    // if matches
    if (get(i).containsNodeWithChilds(key) == true)
       {
      return get(i).getNodeWithChilds(key);
      }
  }
  
MsSystem.printError("XmlElements getNodeWithChilds - not found: "+key);
// not found
return new XmlElement();
}       

public String getValue(String key) 
{
for (int i = 0; i < size(); i++)
    {
    // This key comparison is case-sensitive, unlike the other lookups. A miss returns a text
    // message, which a caller cannot tell apart from real element text.
    if (get(i).getKey().equals(key) == true)
       return get(i).getText();
  }
return ("Node: "+key+"not found");
}		  

/**
 * Returns the Last Object 
 */
public XmlElement last()
{
// On an empty collection this asks for index -1.
return get(size()-1);
}

public void show() 
{
MsSystem.println ("ChildNodes: "+this.size());
for (int i = 0; i < size(); i++)
    {
    XmlElement element = get(i);
    element.show();
    }
}		  

/**
 * Output as String
 */
public String toString()
{
StringBuffer strbuf = new StringBuffer();
for (int i = 0; i < size(); i++)
    {
    // Members are joined with no separator between them.
    strbuf.append(get(i).toString());
    }
return strbuf.toString();
}		  

public void toStringBuffer(StringBuffer strbuf, int numTabs, int numNodes) 
{
for (int i = 0; i < size(); i++)
    {
    get(i).toStringBuffer(strbuf, numTabs, numNodes);
    }
}

public void unlink() 
{
// Every member is unlinked before this collection drops its own parent link.
for (int i = 0; i < size(); i++)
    get(i).unlink();
unlinkParent();
}		  

public void writeUnformatted(OutputStream out) throws IOException
{
// Only IOException is rethrown; any other exception is logged and swallowed, so output may stop
// part way without the caller knowing.
try
  {
  for (int i = 0; i < size(); i++)
      {
      // write XmlElement 
      get(i).writeUnformatted(out);
    
      } 
  }
 catch (Exception e)
  {
  MsSystem.printStackTrace(e, "XmlElements writeUnformatted");
  if (e instanceof IOException)
    throw (IOException) e;
  }

}		  
    
public void writeUnformatted(int nesting, OutputStream out) throws IOException
{
// Each level passes nesting+1 down, so once the depth passes 20 nothing more is written for that
// branch.
if (nesting>20)
  return;

try
  {
  for (int i = 0; i < size(); i++)
      // write XmlElement 
      get(i).writeUnformatted(nesting+1, out);
  }
 catch (Exception e)
  {
  MsSystem.printStackTrace(e, "XmlElements writeUnformatted");
  if (e instanceof IOException)
    throw (IOException) e;
  }
    
} 

    
/**
 * Get Node by XPath
 */
public XmlElement getElementXPath(String xPath) 
{
for (int i = 0; i < size(); i++)
    {
    XmlElement newElement = get(i).getElementXPath(xPath); 
    // if found
    if (newElement != null)
       return newElement; 
    }
// Unlike getNode, a miss here returns null.
return null;
}


public boolean hasNode(String key) 
{
boolean hasNode = false;

// Only direct members are checked, so a key found deeper in the tree still gives false.
for (int i = 0; i < size(); i++)
   {
   if (get(i).getKey().equalsIgnoreCase(key) == true)
       {
      hasNode = true;
      break;
      }
   }
return hasNode;
}

}
