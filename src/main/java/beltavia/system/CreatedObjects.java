/*
 * Typed collection of CreatedObject entries that can render itself as a single XML element. Each
 * access casts from the inherited elements list.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class CreatedObjects extends MsAbstractCollection
{

 public CreatedObjects()
  {
   super();
  }

 public CreatedObjects( Integer iMax )
  {
   super(iMax);
  }

 public CreatedObjects( MsObject parent )
  {
   super(parent);
  }

 public CreatedObjects( boolean isLeaf )
  {
   super(isLeaf);
  }


 public XmlElement asXmlElement(String objectName, String ns, String prefix)
  {
   XmlElement element = new XmlElement(objectName);
   // Null slots are skipped, and each remaining entry appends its own child under the new element
   // with the given namespace and prefix.
   for (int i=0; i < this.size(); i++)
    if (this.get(i) != null) this.get(i).appendAsXmlElementTo(element, ns, prefix);
   return element;
  }

 public CreatedObject get(int i)
  {
   return (CreatedObject) this.elements.get(i);
  }

 public CreatedObject last()
  {
   // On an empty collection i is -1, and it is passed to get unchecked.
   int i = this.size()-1;
   return this.get(i);
  }

} // CreatedObjects
