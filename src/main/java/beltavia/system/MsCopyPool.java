package beltavia.system;

import java.util.Enumeration;
import java.util.Hashtable;

public class MsCopyPool extends MsObject
{
protected Hashtable hashtable = new Hashtable();
public MsCopyPool()
	{
	}
/**
 * All constructors rely on the field initializer to create hashtable.
 */
public MsCopyPool(int i) {super(i);}
public MsCopyPool(Integer i) {super(i);}
public MsCopyPool(MsObject obj) {super(obj);}
public MsCopyPool(boolean bool) {super(bool);}
public void addObjects(MsObject src, MsObject copy)
	{
	hashtable.put(src,copy);
	}
public MsObject getCopyOf(MsObject src)
	{
	if (src == null)
		{
		return null;
		}
	else
		{
		Object o = hashtable.get(src);
		
		return (MsObject)o;
		}
	}
public void show()
	{
	Enumeration e = hashtable.keys();

	while(e.hasMoreElements())
		{
		Object key = e.nextElement();

		MsSystem.println("Key: " + key + " value: " + hashtable.get(key));
		}
	}
/**
* Kopiert die Elemente der Collection und arbeitet fehlertolerant. Auch wenn Objekte in der Collection doppelt sind, werden keine Fehler erzeugt
*/
public MsCollection getCopyOfElements(MsAbstractCollection src)
	{
	MsCollection coll = new MsCollection();
	
	for (int i=0; i<src.size(); i++)
		{
		// Null elements and elements without a recorded copy add null; a duplicated source adds
		// the same copy twice.
		coll.add(getCopyOf((MsObject)src.getElement(i)));
		}
	return coll;
	}
}
