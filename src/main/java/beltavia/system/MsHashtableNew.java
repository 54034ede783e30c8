/*
 * Maps an object's integer id to the object, backed by a java.util.Hashtable with Integer keys.
 * addObject stores an object under getIdAsInt, and the containsObject overloads and getObject look
 * it up by id. values and allKeys expose the stored contents.
 */
package beltavia.system;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

/*
 * Eine MsHashtable mit Integer als Schlüsselelement
 */
public class MsHashtableNew  extends MsObject  {

  protected Hashtable hashtable;

  public MsHashtableNew() {
    super();
    hashtable = new Hashtable();
  }

  public MsHashtableNew(boolean b) {
    // Unlike the other two constructors, this one does not create hashtable.
    super(b);
  }

  public MsHashtableNew(MsObject parentObject) {
    super(parentObject);
    hashtable = new Hashtable();
  }

  public void addObject(MsObject obj) {
    // A second object with the same id replaces the first.
    hashtable.put(new Integer(obj.getIdAsInt()), obj);
  }

  public boolean containsObject(int id) {
    return hashtable.containsKey(new Integer(id));
  }

  public boolean containsObject(MsObject obj) {
    return hashtable.containsKey(new Integer(obj.getIdAsInt()));
  }

  /**
   * Liefert das aufgezeichnete Objekt zurück
   */
  public MsObject getObject(int id) {
    return (MsObject) hashtable.get(new Integer(id));
  }

  public static void main(String[] args)  {
    MsHashtableNew mhn = new MsHashtableNew();
    new MsRandom(200000L);

    MsSystem.println("Start");
    int range = 20000;
    for(int i = 0; i < range; i++) {
      // Ids run from 1 to 20000, so containsObject(2) and containsObject(23) below print true.
      MsObject obj = new NamedObjectId("Test"+i,"TEst",i+1);
      obj.setId(i+1);
      mhn.addObject(obj);
    }
    MsSystem.println("Values: "+mhn.values().size());

    MsSystem.println("Search");
    MsSystem.println(" 2: "+mhn.containsObject(2));
    MsSystem.println(" 23: "+mhn.containsObject(23));

    for(int j = 0; j<10; j++)
      for(int i = 0; i<range; i++)
      {
        // Ids start at 1, so getObject(0) returns null and the other lookups hit.
        mhn.getObject(i);
      }
    MsSystem.println("Done");
  }

  public void show() {
    Enumeration e = hashtable.keys();
    Object b;
    while (e.hasMoreElements())
    {
      b = e.nextElement();
      // Pairs appear in the Hashtable's enumeration order, which is unspecified.
      MsSystem.println(new StringBuffer("Key: ").append(b).append(" value: ").append(hashtable.get(b)).toString());
    }
  }

  /**
   * Liefert die Objekte aus dieser Hashtable
   */
  public Collection values() {
    // Hashtable.values is a view backed by the table, so later changes to the table show through
    // it.
    return hashtable.values();
  }

  public MsCollection allKeys()
  {
    MsCollection keys = new MsCollection();
    Enumeration e = hashtable.keys();
    while (e.hasMoreElements())
    {
      keys.add(e.nextElement());
    }
    return keys;
  }

  public void removeAll()
  {
    MsAbstractCollection keys = allKeys();
    // Keys are gathered first and then removed one by one, which leaves the table empty.
    for(int k=0; k<keys.size(); k++) hashtable.remove(keys.elements.get(k));
  }

  public boolean containsObject(Integer lookKey)
  {
    return hashtable.containsKey(lookKey);
  }

}
