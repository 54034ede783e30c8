/*
 * Collection of Notiz objects. get loads each element from the database on access. The
 * createNeueNotiz variants append a new note and return it through last(). getNotizenFor looks up
 * a reference object's notes through the owning component's note table, and the getNotizen
 * overloads gather those results for several ids. deepCopy copies every note and points each copy
 * at a new parent object.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;

public class Notizen
extends MsAbstractCollection
{

  public Notizen()
  {
  }

  public Notizen(Integer i)
  {
    super(i);
  }

  public Notizen(MsObject obj)
  {
    super(obj);
  }

  public Notizen (boolean t)
  {
    super(t);
  }
  /**
   * Every access through get, and so through first, last and deepCopy, asks the database to load
   * the element before returning it.
   */
  public Notiz get(int index)
  {
    Notiz ret = (Notiz)elements.get(index);
    MsSystem.getDatabase().queryLoadObject(ret);
    return ret;
  }

  /**
   * Appends and then returns last(), which is the note just added because add appends at the end.
   */
  public Notiz createNeueNotiz(MsKomponentenObject parent)
  {
    add(new Notiz(parent));
    return(last());
  }

  public Notiz createNeueNotiz(MsKomponentenObject parent, ObjectId bezugsObjektId)
  {
    add(new Notiz(parent, bezugsObjektId));
    return(last());
  }

  public Notiz createNeueNotiz(MsKomponentenObject parent,
                               ParameterHashtable fillData)
  {
      add(new Notiz(parent, fillData));
    return(last());
  }

  public Notiz createNeueNotiz(MsKomponentenObject parent,
                               ObjectId bezugsObjektId, String titel, String text)
  {
    add(new Notiz(parent, bezugsObjektId));
    last().setTitel(titel);
    last().setText(text);
    return(last());
  }

  public Notiz first()
  {
    return get(0);
  }
  /**
   * size()-1 means an empty collection reaches get(-1).
   */
  public Notiz last()
  {
    return get(size()-1);
  }

  public Notizen getNotizenFor(ObjectId objId)
  {
    Notizen ret;
    // Without a parent there is no component database to ask, so an empty collection is returned.
    if (parent() == null)
    {
      ret = new Notizen();
    }
    else
    {
      ret = getKomponentenObject().getDatabase().getNotizTable().getNotizenFor(objId);
    }
    return ret;
  }

  /**
   * For each element, its object id is looked up and that id's notes are added to one result
   * collection.
   */
  public Notizen getNotizen(MsCollection bezugsObjekte)
  {
    Notizen ret = new Notizen();
    for (int i = 0; i < bezugsObjekte.size(); i++)
    {
      ObjectId objId = ((MsObject)bezugsObjekte.get(i)).getObjectId();
      ret.add(getNotizenFor(objId));
    }
    return ret;
  }
  
  public Notizen getNotizen(ObjectIds objectIds)
  {
      Notizen ret = new Notizen();
      for (int i = 0; i < objectIds.size(); i++)
      {
          ObjectId objId = objectIds.get(i);
          ret.add(getNotizenFor(objId));
      }
      return ret;
  }

  public MsKomponentenObject getKomponentenObject()
  {
    return (MsKomponentenObject) parent();
  }


  public MsAbstractCollection deepCopy(MsObject parent)
  {
  // The result is a plain MsCollection holding the copies, not a Notizen.
  MsCollection ret = new MsCollection();
  for (int i = 0; i < size(); i++)
  {
    // Each copy is created with the source note's own parent, and then its reference id is
    // switched to the new parent's id.
    MsSystem.getDatabase().queryLoadObjectIfInDatabase(get(i));
    Notiz neu =(Notiz) get(i).createCopy(get(i).parent());
    ret.add(neu);
    neu.setBezugsObjektId(parent.createObjectId());
  }
  return ret;
  }

}
