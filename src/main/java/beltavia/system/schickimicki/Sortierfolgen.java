/*
 * A collection whose get loads each element through the database before returning it. Its lookups
 * scan the elements in index order.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class Sortierfolgen extends MsAbstractCollection
{
 public Sortierfolgen ()
  {
  super();
  }
 public Sortierfolgen (Integer size)
  {
  super(size);
  }
 public Sortierfolgen (MsObject obj)
  {
  super(obj);
  }
 public Sortierfolgen (boolean loadContents)
  {
  super(loadContents);
  }
 public Sortierfolge get(int index)
 {
 Sortierfolge result = (Sortierfolge)elements.get (index);
 MsSystem.getDatabase().queryLoadObject (result);
 return result;
 }
 /**
  * Returns the first element for which isSortierfolgeFor matches, or null; each get call repeats
  * the database load.
  */
 public Sortierfolge getSortierfolge(String name, ObjectId bezugsPjektid)
 {
 for (int i=0; i<size(); i++)
  {
  if (get(i).isSortierfolgeFor (name,bezugsPjektid))
    return get(i);
  }
 return null;
 }
 /**
  * Keeps the elements whose reference object's Bezeichnung equals o's, ignoring case, and whose
  * reference parent equals the id of o's parent; o.parent() must not return null.
  */
 public MsCollection getSortierfolgenFor(MsObject o)
 {
 MsCollection result = new MsCollection();
 for (int i=0; i<size(); i++)
  {
  String s1 = get(i).getBezugsObject().getBezeichnung();
  String s2 = o.getObjectId().getBezeichnung();
  MsObject parent = o.parent();
  if (get(i).getBezugsObject().getBezeichnung().equalsIgnoreCase (o.getObjectId().getBezeichnung())
      &&
      get(i).getBezugsObjectParent().equals(parent.getObjectId()))
    result.add (get(i));
  }
 return result;
 }

 /**
  * Returns the element at index size()-1, loaded through get.
  */
 public Sortierfolge last()
 {
 return get(size()- 1);
 }
}
