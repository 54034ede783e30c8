/*
 * Keeps an id-keyed cache of database-backed objects, each wrapped in an MsObjectInBuffer that
 * carries loaded, changed, created, temporary and delete-request flags plus the transaction that
 * changed it. Objects enter through the add methods, which set those flags. commit then inserts or
 * saves, through an SqlTable, each wrapper that queryWriteToDatabase accepts. removeObjects issues
 * SQL deletes for wrappers flagged for deletion and drops them from the map. Variants taking an
 * MsTransaction act only on wrappers whose recorded transaction is that same instance, and the
 * name searches ask the parent table to load each entry before comparing it.
 */
package beltavia.system.database;

import java.util.Enumeration;
import java.util.Vector;

import beltavia.system.MsCollection;
import beltavia.system.MsHashtableNew;
import beltavia.system.MsObject;
import beltavia.system.MsRandom;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.NamedObjectId;

public class MsObjectBufferOld extends MsHashtableNew
{

	public MsObjectBufferOld() 
	{
		super();
	}

	public MsObjectBufferOld(boolean ignoreCase) 
	{
		super(ignoreCase);
	}

	public MsObjectBufferOld(MsObject parent) 
	{
		super(parent);
	}

	/**
	 * Registers an object that already exists in the database: it is marked changed, which records
	 * the current transaction, but not created, so commit only saves it and never inserts it.
	 */
	public MsObjectInBuffer addNewAlreadyCreadyObject(MsObject theElement)
	{
		MsSystem.println(2, "MsObjectBuffer addNewObject:"+theElement.getObjectId().toString());
		MsObjectInBuffer obj = addTheObject(theElement);
		obj.isChanged(true);
		obj.isLoaded(true);
		obj.isCreated(false);
		return obj;
	}

	/**
	 * Same flags as the method above except that isCreated is true, so the next commit first
	 * inserts the row through createObjectInDatabase and then saves it.
	 */
	public MsObjectInBuffer addNewObject(MsObject theElement)
	{
		MsSystem.println(2, "MsObjectBuffer addNewObject:"+theElement.getObjectId().toString());
		MsObjectInBuffer obj = addTheObject(theElement);
		obj.isChanged(true);
		obj.isLoaded(true);
		obj.isCreated(true);
		return obj;
	}

	public void addNewObjectTemp(MsObject theElement)
	{
		// Any exception from building the log text is swallowed, so logging cannot stop the add
		// that follows.
		try
		{
			MsSystem.println(2,"MsObjectBuffer addTheObject;" + theElement.infoString());
		}
		catch (Exception e)
		{};
		MsObjectInBuffer obj = addTheObject(theElement);
		// Temporary objects are not marked changed and carry isTemp, so queryWriteToDatabase
		// rejects them until makePersistent sets changed and clears temp.
		obj.isChanged(false);
		obj.isLoaded(true);
		obj.isCreated(true);
		obj.isTemp(true);
	}

	public MsObjectInBuffer addTheObject(MsObject theElement)
	{
		// The wrapper is stored under the object's Integer id; lookups, releaseAllButDefault and
		// removeObjects all rely on the key being that id.
		MsObjectInBuffer obj = new MsObjectInBuffer(this,theElement);
		hashtable.put(theElement.getIdAsInteger(), obj);
		return obj;
	}

	public void clearBuffers(MsTransaction transaction) 
	{
		// Only wrappers whose recorded transaction equals the given one are rolled back; they lose
		// their changed and loaded flags but stay in the map.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			obj.queryRollback(transaction);
		}
		
	}

	public void commit(SqlTable table)
	{
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.queryWriteToDatabase())
			{
				// New objects are inserted first, and saveObject below then runs for new and
				// existing objects alike; clearing the flags keeps the wrapper from being written
				// again on the next commit.
				if(obj.isCreated())
				{
					table.createObjectInDatabase(obj.getTheObject());
					obj.isCreated(false);
					obj.isChanged(false);
				}
				table.saveObject(obj.getTheObject());
				obj.isChanged(false);
			};
		}
	}

	public void commit(SqlTable table,MsTransaction transaction)
	{
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.queryWriteToDatabase())
			{
				// Transactions are compared by identity, not equals, so only wrappers stamped with
				// this exact instance are written.
				if (obj.getTransaction()==transaction)
				{
					if(obj.isCreated())
					{
						table.createObjectInDatabase(obj.getTheObject());
						obj.isCreated(false);
					}
					table.saveObject(obj.getTheObject());
					obj.isChanged(false);
				}
			};
		}
	}

	public boolean containsId(int id)
	{
		return containsObject(id);
	}

	/**
	 * Returns the wrapped objects, whereas getChangedObjects and getObjectsForRemove return the
	 * MsObjectInBuffer wrappers themselves.
	 */
	public MsCollection getAllObjects()
	{
		MsCollection buf = new MsCollection();

		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			buf.add(obj.getTheObject());
		}

		return buf;
	}

	public MsCollection getChangedObjects()
	{
		MsCollection buf = new MsCollection();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.isChanged()) buf.add(obj);
		}
		return buf;
	}
	
	public int getFreeId()
	{
		// Collects ids in key-enumeration order and returns k+1 for the first position k whose id
		// is not k+1. Example: ids enumerated as 1,2,4 give 3, ids 1,2,3 give 4 from the final
		// return, and an empty buffer gives 1.
		int[] i = new int[size()];
		int j = 0;
	
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			i[j++] = obj.getTheObjectId(); 
		}
	
		for(int k=0;k<size();k++)
		{
			if(i[k]!=k+1) return k+1;
		}
		return i.length+1;
	}

	public int getMaxId()
	{
		// Starts at 0, so an empty buffer, or one holding only non-positive ids, yields 0.
		int i = 0;
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer o = (MsObjectInBuffer) hashtable.get(key);
			i = Math.max(i,o.getTheObject().getIdAsInt());
		}
		return i;
	}
	
	public int getNumberOfLoaded()
	{
		int i = 0;
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer o = (MsObjectInBuffer) hashtable.get(key);
			if(o.isLoaded()) i++;
		}
		return i;
	}

	public MsObjectInBuffer getObjectInBuffer(int id)
	{
		return (MsObjectInBuffer)getObject(id);
	}

	public MsCollection getObjectsAsCollection()
	{
		MsCollection list = new MsCollection();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			list.add(obj.getTheObject());
		}
		return list;
	}

	public MsCollection getObjectsForRemove()
	{
		MsCollection list = new MsCollection();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.getQueryDelete()) list.add(obj);
		}
		return list;
	}

	public MsCollection getObjectsForRemove(MsTransaction transaction)
	{
		MsCollection list = new MsCollection();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.getQueryDelete()) 
				if (obj.getTransaction()==transaction) list.add(obj);
		}
		return list;
	}

	/**
	 * Wrapped objects with a null parent are skipped, so equals is only called on an actual
	 * parent.
	 */
	public MsCollection getObjectsWithParent(MsObject theParent)
	{
		MsCollection list = new MsCollection();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(obj.getTheObject().parent()!=null && obj.getTheObject().parent().equals(theParent))list.add(obj.getTheObject());
		}
		return list;
	}

	/**
	 * Fills an MsObjectBuffer with 20000 objects whose ids run from 200000 down to 10 in steps of
	 * 10, then probes containsId. Neither 2 nor 23 is a multiple of 10, so neither is among those
	 * ids. The nested loop then repeats a lookup of every value from 0 to 19999 ten times.
	 */
	public static void main(String[] args)
	{
		MsObjectBuffer buf = new MsObjectBuffer();
		MsRandom	r = new MsRandom(1000L);
		MsObject		obj;
		MsSystem.println("Start");
		int size = 20000;
		for(int i = 0;i<size;i++)
		{
			int h = size*10-i*10;
			obj = new NamedObjectId("Test"+i,"TEst",h);
			obj.setId(h);
			buf.addTheObject(obj);
		}
		MsSystem.println("Search");
		MsSystem.println(" 2: "+buf.containsId(2));
		MsSystem.println(" 23: "+buf.containsId(23));
		for(int j = 0;j<10;j++)
		for(int i = 0;i<size;i++)
		{
			boolean l = buf.containsId(i);
		}
		MsSystem.println("Done");
	}

	public void makePersistent(MsObject theElement)
	{
		// Finds the wrapper by the object's id and clears its temp flag, so the next commit will
		// write it.
		getObjectInBuffer(theElement.getObjectId().getIdAsInt()).makePersistent();
	}

	public void releaseAll()
	{
		// Each wrapper is released, which nulls its parent, object and transaction, before the map
		// is emptied.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			obj.release();
		}
		removeAll();
	}

	public void releaseAllButDefault()
	{
		// Keeps only the entry keyed 1, which needs every key to be an Integer, as addTheObject
		// makes it. Keys are gathered first and the release and removal loops run afterwards, so
		// the map is not changed while its key enumeration is being walked.
		Vector buf = new Vector();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			if(((Integer)key).intValue()!=1) buf.add(key);
		}
		for(int i=0;i<buf.size();i++)
		{
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(buf.get(i));
			obj.release();
		}
		for(int i=0;i<buf.size();i++)
		{
			hashtable.remove(buf.get(i));
		}
	}

	public void releaseAllWithoutParent()
	{
		// Selects wrappers whose wrapped object has no parent; as above, removal waits until the
		// enumeration is finished.
		Vector buf = new Vector();
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			if(!obj.getTheObject().hasParent())buf.add(key);
		}
		for(int i=0;i<buf.size();i++)
		{
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(buf.get(i));
			obj.release();
			hashtable.remove(buf.get(i));
		}
	}

	void removeObjects(SqlDatabase database, SqlTable table) 
	{
		// For each wrapper flagged for deletion, a DELETE by ID is sent through the database and
		// the entry is dropped from the map; an entry that is already missing is only logged.
		MsCollection l = getObjectsForRemove();
		MsObjectInBuffer obj;
		MsObject theObject;
		for (int i = 0;i<l.size();i++)
		{
			obj = (MsObjectInBuffer)l.get(i);
			database.executeUpdate( "DELETE From "+table.getName()+" WHERE ID = "+obj.getTheObjectId());
			theObject = (MsObject)hashtable.remove(new Integer(obj.getTheObject().getIdAsInt()));
			if(theObject==null) MsSystem.printError("Error bei removeObjects: Object not found");
		}
	}

	void removeObjects(SqlDatabase database, SqlTable table,MsTransaction transaction) 
	{
		// Same as the method above, limited to wrappers stamped with this exact transaction
		// instance.
		MsCollection l = getObjectsForRemove(transaction);
		MsObjectInBuffer obj;
		MsObject theObject;
		for (int i = 0;i<l.size();i++)
		{
			obj = (MsObjectInBuffer)l.get(i);
			database.executeUpdate( "DELETE From "+table.getName()+" WHERE ID = "+obj.getTheObjectId());
			theObject = (MsObject)hashtable.remove(new Integer(obj.getTheObject().getIdAsInt()));
			if(theObject==null) MsSystem.printError("Error bei removeObjects: Object not found");
		}
	}

	public MsObject removeObjectsFromMemory()
	{
		// Only clears each wrapper's parent; entries remain in the map, and the result is always
		// null.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			obj.setParent(null);
		}
		return null;
	}

	public MsObject searchId(int id)
	{
		// A missing id is logged with the parent's short class name and yields null, so this path
		// needs a parent to be set.
		MsObjectInBuffer o = (MsObjectInBuffer)getObject(id);
		if(o==null) 
		{
			MsSystem.printError("MsObjectBuffer - searchId(int): "+parent().getShortClassname()+" "+id+" notFound");
			return null;
		}
		return o.getTheObject();
	}

	public MsObject searchObjectName(String name)
	{
		// Loads each entry through the parent, which must be an SqlTable, before comparing its
		// name. Returns the first match in enumeration order, or null, and entries after the match
		// are not loaded.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			int id = obj.getTheObject().getIdAsInt();
			((SqlTable)parent()).queryLoadObject(id);
			if(obj.getTheObject().objectName().equals(name)) return obj.getTheObject();
		}
		return null;
	}

	public MsObject searchObjectNameIgnoreCase(String name)
	{
		// Same walk as searchObjectName, with a case-insensitive comparison.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			int id = obj.getTheObject().getIdAsInt();
			((SqlTable)parent()).queryLoadObject(id);
			if(obj.getTheObject().objectName().equalsIgnoreCase(name)) return obj.getTheObject();
		}
		return null;
	}

	public void show()
	{
		MsSystem.println(infoString());
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			MsSystem.println("Element: "+obj.infoString());
		}
	}

	public int size()
	{
		// Counts the map's values on each call rather than keeping a counter; getFreeId sizes its
		// array and its loop from this.
		return values().size();
	}

	public void smudgeAll() 
	{
		// Clears the loaded, created and changed flags on every wrapper without touching recorded
		// transactions, so the next commit writes none of them.
		Enumeration keyList = hashtable.keys();
		while (keyList.hasMoreElements())
		{
			Object key = keyList.nextElement();
			MsObjectInBuffer obj = (MsObjectInBuffer) hashtable.get(key);
			obj.smudge();
		}
	}

}
