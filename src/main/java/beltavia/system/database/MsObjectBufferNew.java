package beltavia.system.database;

import java.util.Random;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsRandom;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.NamedObjectId;

public class MsObjectBufferNew extends MsAbstractCollection {

	/**
	 * MsObjectBufferNew constructor. 
	 * */
	public MsObjectBufferNew() {
		super();
	}

	/**
	 * MsObjectBufferNew constructor.
	 * @param p_parent beltavia.system.MsObject
	 */
	public MsObjectBufferNew(MsObject p_parent) {
		super(p_parent);
	}

	/**
	 * MsObjectBufferNew constructor.
	 * @param newDatabase boolean
	 */
	public MsObjectBufferNew( boolean newDatabase ) {
		super(newDatabase);
	}

	/**
	 * Insert an already created object into the objectbuffer at the position given by its id
	 * @param newObject beltavia.system.MsObject
	 * @return MsObjectInBuffer
	 */
	public MsObjectInBuffer addNewAlreadyCreadyObject ( MsObject newObject ) {
			MsSystem.println ( 2, "MsObjectBuffer addNewObject:" + newObject.getObjectId().toString() );
			//Store current object to the buffer objectlist
			MsObjectInBuffer w_newObj = addTheObject(newObject);
			//Keep this object as changed
			w_newObj.isChanged(true);
			//Keep this object as loaded (no load will be done)
			w_newObj.isLoaded(true);
			//Keep this object as not created (it already exists)
			w_newObj.isCreated(false);
			return w_newObj;
	}

	/**
	 * Insert a new object into the objectbuffer at the position given by its id
	 * @param newObject beltavia.system.MsObject
	 * @return MsObjectInBuffer
	 */
	public MsObjectInBuffer addNewObject ( MsObject newObject ) {
			MsSystem.println ( 2, "MsObjectBuffer addNewObject:" + newObject.getObjectId().toString() );
			//Store current object to the buffer objectlist
			MsObjectInBuffer w_newObj = addTheObject(newObject);
			//Keep this object as changed
			w_newObj.isChanged(true);
			//Keep this object as loaded (no load will be done)
			w_newObj.isLoaded(true);
			//Keep this object as created
			w_newObj.isCreated(true);
			
			return w_newObj;
	}


	/**
	 * Insert a new temporary object into the objectbuffer at the position given by its id
	 * @param newObject beltavia.system.MsObject
	 */
	public void addNewObjectTemp ( MsObject newObject ) {
			// Exceptions from building the log text are ignored so that the object is still
			// inserted.
			try
			{
				MsSystem.println ( 2, "MsObjectBuffer addTheObject;" + newObject.infoString() );
			}
			catch ( Exception e )
			{
			}
			//Store current object to the buffer objectlist
			MsObjectInBuffer w_newObj = addTheObject(newObject);
			//Keep this object as unchanged
			w_newObj.isChanged(false);
			//Keep this object as loaded (no load will be done)
			w_newObj.isLoaded(true);
			//Keep this object as created
			w_newObj.isCreated(true);
			//Keep this object as temporary
			w_newObj.isTemp(true);
	}


	/**
	 * Add an Object to the list and return the new object in buffer
	 * @param newObject beltavia.system.MsObject
	 * @return beltavia.system.database.MsObjectInBuffer
	 */
	public MsObjectInBuffer addTheObject ( MsObject newObject ) {
			//Store current object to the buffer objectlist
			MsObjectInBuffer w_newObj = new MsObjectInBuffer(this, newObject);
			//Get the right index
			int w_index = indexOf(newObject.getIdAsInt());
			//Insert the object in the right position
			insertObject(w_index, w_newObj);
			return w_newObj;
	}

	/**
	 * Only correct while the elements stay sorted ascending by id, which addTheObject keeps
	 * through indexOf. With duplicate ids, any one of the matching indexes may be returned.
	 * Returns -1 when the id is absent.
	 */
	public int binarySearch ( int p_searchId ) {
		//get the elements
		int w_low = 0;
		int w_high = size() - 1;

    	while (w_high >= w_low) {
	    	int w_middle = (w_low + w_high) / 2;
	    	//Compare with the value in the middle
	    	int w_middleId = get(w_middle).getTheObject().getIdAsInt();
	      	if (p_searchId == w_middleId) {
				return w_middle; // Found
			}
	    	else if (p_searchId < w_middleId) {
				w_high = w_middle - 1; // Search low end of array
			}
	    	else {
				w_low = w_middle + 1; // Search high end of array
			}
		}
	    return -1;
	}
	   
	public void clearBuffers(MsTransaction transaction) {
		for (int i = 0; i < size(); i++) {
			get(i).queryRollback(transaction);
		}
	}
	
	public void commit(SqlTable table) {
		for (int i = 0; i < size(); i++) {
			MsObjectInBuffer obj = get(i);
			if (obj.queryWriteToDatabase()) {
				// The row is created before saveObject writes the attribute values, so a new
				// object gets both calls in this order.
				if (obj.isCreated()) {
					table.createObjectInDatabase(obj.getTheObject());
					obj.isCreated(false);
					obj.isChanged(false);
				}
				table.saveObject(obj.getTheObject());
				obj.isChanged(false);
			}
		}
	}

	public void commit(SqlTable table, MsTransaction transaction) {
		for (int i = 0; i < size(); i++) {
			MsObjectInBuffer obj = get(i);
			// Transactions are compared by reference, so only entries bound to this exact
			// transaction instance are written.
			if (obj.queryWriteToDatabase() && (obj.getTransaction() == transaction)) {
				if (obj.isCreated()) {
					table.createObjectInDatabase(obj.getTheObject());
					obj.isCreated(false);
				}
				table.saveObject(obj.getTheObject());
				obj.isChanged(false);
			}
		}
	}


	/**
	 * Returns the value true or false if the bufferlist contains an object with the specified id
	 * @param p_id int
	 * @return boolean
	 */
	public boolean containsId ( int p_id ) {
			//Checks if the index exists in the buffer
			if (getObjectInBuffer (p_id) != null )
				return true;
			else
				return false;
	}

	/** The method returns the objectbuffer at the specified index.
	 * @param p_index int
	 * @return MsObjectInBuffer
	 */
	public MsObjectInBuffer get ( int p_index ) {
			return (MsObjectInBuffer) elements.get(  p_index );
	}


	/** The method returns all objects in the membercollection as an MsCollection
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getAllObjects() {
		MsCollection w_objects = new MsCollection();
		for (int i = 0; i < size(); i++) {
			w_objects.add(get(i).getTheObject());
		}
		
		return w_objects;
	}

	
	/** This method returns all changed objects in the objectbuffer as an MsCollection
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getChangedObjects() {
		MsCollection w_changedObjects = new MsCollection();
		MsObjectInBuffer w_objectInBuffer;
		for (int i = 0; i < size(); i++) {
			w_objectInBuffer = get(i);
			if (w_objectInBuffer.isChanged()) {
				w_changedObjects.add(w_objectInBuffer);
			}
		}
		return w_changedObjects;
	}


	/**
	 * Returns the freeid that is not used as objectid yet
	 * @return int
	 */
	public int getFreeId() {

		int w_freeID = 0;
		int[] w_ids = new int[size()];
		int w_i = 0;
		MsObjectInBuffer w_objectInBuffer;
		for ( int i = 0;  i < size(); i++ ) {
				w_objectInBuffer = get(i);
				w_ids[w_i++] = w_objectInBuffer.getTheObjectId();
		}
		for (int i = 0; i < size(); i++) {
			if (!(w_ids[i] == i+1)) {
				w_freeID = i+1;
				break;
			}
		}
		if (w_freeID == 0) {
			w_freeID = (w_ids.length == 0) ? 1 : w_ids[w_ids.length-1] + 1;
		}

		return w_freeID;
	}

	/**
	 * Returns the highest object id in the objectbuffer
	 * @return int
	 */
	public int getMaxId() {
			// Starts at 0, so an empty buffer returns 0.
			int w_id = 0;
			for ( int i = 0;  i < size(); i++ ) {
				w_id = Math.max( w_id, get(i).getTheObject().getIdAsInt() );
			}
			return w_id;
	}


	/**
	 * Returns the number of loaded objects in the objectbuffer
	 * @return int
	 */
	public int getNumberOfLoaded() {
		int w_numberLoaded = 0;
		MsObjectInBuffer w_objectInBuffer;
		for ( int i = 0;  i < size(); i++ )
		{
			w_objectInBuffer = get(i);
			if ( w_objectInBuffer.isLoaded() )
				w_numberLoaded++;
		}
			return w_numberLoaded;
	}


	/**
	 * Find the obejct with a specified index
	 * If the object doesn't exist, return null
	 * @param p_objectId int
	 * @return beltavia.system.MsAbstractObject
	 */
	public MsAbstractObject getObject ( int p_objectId ) {
		return getObjectInBuffer( p_objectId );
	}


	/**
	 * Find the obejct with a specified index
	 * If the object doesn't exist, return null
	 * @param p_objectId int
	 * @return beltavia.system.database.MsObjectInBuffer
	 */
	public MsObjectInBuffer getObjectInBuffer ( int p_objectId ) {
		
		int w_index = binarySearch(p_objectId);
		if (w_index < 0) {
			return null;
		}
		else {
			return get(w_index);
		}
	}

	/**
	 * Returns the objects in buffer as an MsCollection
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getObjectsAsCollection() {
		MsCollection w_objects = new MsCollection();
		for (int i = 0; i < size(); i ++) {
			w_objects.add(get(i));
		}
		return w_objects;
	}


	/**
	 * Create a collection off all objects whose "delete" attribute is set
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getObjectsForRemove() {
		MsCollection w_objectsForRemove = new MsCollection();
		MsObjectInBuffer w_objectInBuffer;
		for (int i = 0; i < size(); i ++) {
			w_objectInBuffer = get(i);
			if (w_objectInBuffer.getQueryDelete()) {
				w_objectsForRemove.add(w_objectInBuffer);
			}
		}
		return w_objectsForRemove;
	}

	/**
	 * Create a collection off all objects of the given transaction whose "delete" attribute is set
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getObjectsForRemove(MsTransaction transaction) {
		MsCollection w_objectsForRemove = new MsCollection();
		MsObjectInBuffer w_objectInBuffer;
		for (int i = 0; i < size(); i ++) {
			w_objectInBuffer = get(i);
			if (w_objectInBuffer.getQueryDelete() && (w_objectInBuffer.getTransaction() == transaction)) {
				w_objectsForRemove.add(w_objectInBuffer);
			}
		}
		return w_objectsForRemove;
	}
	
	/**
	 * Returns all objects in the buffer whose parent equals the given object
	 * @return beltavia.system.MsCollection
	 */
	public MsCollection getObjectsWithParent(MsObject msRoot) {
		MsCollection w_objMsRootParents = new MsCollection();
		MsObjectInBuffer w_objectInBuffer;

		for (int i=0;i<size();i++) {
			w_objectInBuffer=get(i);
			if (w_objectInBuffer.getTheObject().parent() != null && w_objectInBuffer.getTheObject().parent().equals(msRoot)) {
				w_objMsRootParents.add(w_objectInBuffer.getTheObject());
			}
		}
		return w_objMsRootParents;
	}

	/**
	 * Returns the position at which p_searchId can be inserted so that the ids stay in ascending
	 * order. If the id is already present, its current index is returned, so the new entry goes in
	 * front of the equal one and duplicates are kept. For example, with ids [2,5,9], searching 7
	 * ends with middle 2 and returns 2, giving [2,5,7,9]. Searching 10 returns 3, and an empty
	 * buffer returns 0.
	 */
	public int indexOf(int p_searchId) {
		

		int w_middle = 0;
		//get the elements
		int w_low = 0;
		int w_high = size() - 1;

    	while (w_high >= w_low) {
	    	w_middle = (w_low + w_high) / 2;
	    	//Compare with the value in the middle
	    	int w_middleId = get(w_middle).getTheObject().getIdAsInt();
	      	if (p_searchId == w_middleId) {
				return w_middle; // Found
			}
	    	else if (p_searchId < w_middleId) {
				w_high = w_middle - 1; // Search low end of array
			}
	    	else {
				w_low = w_middle + 1; // Search high end of array
			}
		}
	    //Not found: insert behind the last compared object if the id is greater
	    if (w_middle < size() && p_searchId > get(w_middle).getTheObject().getIdAsInt()) {
			return w_middle + 1;
		}
	    else {
			return w_middle;
		}
	}

	/**
	 * This is a timing test for sorted insertion and lookup. The ids are drawn from 0 to 19999, so
	 * some ids repeat and others are missing. The second loop then runs 200000 lookups.
	 */
	public static void main(String[] argv) {
		MsObjectBuffer w_buffer = new MsObjectBuffer();
		Random rand = new MsRandom(1000L);
		MsSystem.println("Start");
		int nObj = 20000;
		for (int i = 0; i < nObj; i++) {
			int nid = rand.nextInt(nObj);
			MsObject msobject = new NamedObjectId("Test" + i, "TEst", nid);
			msobject.setId(nid);
			w_buffer.addTheObject(msobject);
		}
		MsSystem.println("Search");
		MsSystem.println(" 2: " + w_buffer.containsId(2));
		MsSystem.println(" 23: " + w_buffer.containsId(23));
		for (int j = 0; j < 10; j++) {
			for (int i = 0; i < nObj; i++) {
				w_buffer.containsId(i);
			}
		}
		MsSystem.println("Done");
	}

	/** This method makes the buffered entry of the object persistent.
	 * @param p_msObject beltavia.system.MsObject
	 */
	public void makePersistent(MsObject p_msObject) {
		
		int w_objectId = p_msObject.getObjectId().getIdAsInt();
		getObjectInBuffer(w_objectId).makePersistent();
	}

	/**
	 * Release all objects and clear the objectlist
	 */
	public void releaseAll() {
			for (int i = 0; i < size(); i++) {
					get(i).release();
			}
			removeAll();
	}

	/**
	 * Release and remove all objects except the one with id 1
	 */
	public void releaseAllButDefault() {
		// Entries are gathered in a separate buffer first, so removing them does not shift the
		// indexes of the loop over this buffer.
		MsObjectBuffer w_resetBuffer = new MsObjectBuffer();
		for (int i = 0; i < size(); i++) {
				MsObjectInBuffer obj = get(i);
				if (get(i).getTheObject().getIdAsInt() != 1) {
						w_resetBuffer.add(get(i));
				}
		}
		for (int i = 0; i < w_resetBuffer.size(); i++) {
				w_resetBuffer.get(i).release();
		}
		remove(w_resetBuffer);
	}
	
	/**
	 * Release and remove all objects that have a parent
	 */
	public void releaseAllWithoutParent() {
		// Despite the name, the entries that do have a parent are released and removed.
		MsObjectBuffer w_resetBuffer = new MsObjectBuffer();
		for (int i = 0; i < size(); i++) {
				MsObjectInBuffer obj = get(i);
				if (get(i).getTheObject().hasParent()) {
						w_resetBuffer.add(get(i));
				}
		}
		for (int i = 0; i < w_resetBuffer.size(); i++) {
				w_resetBuffer.get(i).release();
		}
		remove(w_resetBuffer);
	}
	
	/**
	 * Rows are deleted in the database first, and only then are the entries dropped from the
	 * buffer.
	 */
	void removeObjects(SqlDatabase database, SqlTable table) {
		MsCollection w_objectsForRemove = getObjectsForRemove();
		for (int i = 0; i < w_objectsForRemove.size(); i++) {
			MsObjectInBuffer obj = (MsObjectInBuffer) w_objectsForRemove.get(i);
			database.executeUpdate("DELETE From " + table.getName() + " WHERE ID = " + obj.getTheObjectId());
		}
		remove(w_objectsForRemove);
	}
	
	void removeObjects(SqlDatabase database, SqlTable table, MsTransaction transaction) {
		MsCollection w_objectsForRemove = getObjectsForRemove(transaction);
		for (int i = 0; i < w_objectsForRemove.size(); i++) {
			MsObjectInBuffer obj = (MsObjectInBuffer) w_objectsForRemove.get(i);
			database.executeUpdate("DELETE From " + table.getName() + " WHERE ID = " + obj.getTheObjectId());
		}
		remove(w_objectsForRemove);
	}

	/** The procedure clears the parent reference of every object in buffer.
	 * @return MsObject always null
	 */
	public MsObject removeObjectsFromMemory() {
		for (int i = 0; i < size(); i ++) {
			get(i).setParent(null);
		}
		// Always returns null.
		return null;
	}

	/**
	 * Search object on id
	 * @param p_id int
	 * @return beltavia.system.MsObject
	 */
	public MsObject searchId ( int p_id ) {
		MsObjectInBuffer objectEx;

		objectEx = (MsObjectInBuffer) getObject(p_id);

		if (objectEx == null) {
			MsSystem.printError( "MsObjectBuffer - searchId(int): " + parent().getShortClassname() + " " + p_id + " notFound" );
			return null;
		}
		return objectEx.getTheObject();
	}


	/**
	 * Search object on the first occurence of the name
	 * @param p_name java.lang.String
	 * @return beltavia.system.MsObject
	 */
	public MsObject searchObjectName( String p_name ) {
		MsObjectInBuffer w_object;

		// Load each object before comparing its name
		for (int i = 0; i < size(); i++) {
			w_object = get(i);
			((SqlTable) parent()).queryLoadObject(w_object.getTheObject().getIdAsInt());
			if (w_object.getTheObject().objectName().equals(p_name)) {
				return w_object.getTheObject();
			}
		}
		return null;
	}


	/**
	 * Search object with this alphanumeric name, lowercase or uppercase is ignored
	 * 
	 * @param p_name java.lang.String
	 * @return beltavia.system.MsObject
	 */
	public MsObject searchObjectNameIgnoreCase( String p_name ) {
		MsObjectInBuffer w_object;

		// Load each object before comparing its name
		for (int i = 0; i < size(); i++) {
			w_object = get(i);
			((SqlTable) parent()).queryLoadObject(w_object.getTheObject().getIdAsInt());
			if (w_object.getTheObject().objectName().equalsIgnoreCase( p_name ) ) {
				return w_object.getTheObject();
			}
		}
		return null;
	}


	/**
	 * Show the info of all objects in the bufferlist
	 */
	public void show() {
		 MsObjectInBuffer w_objectInBuffer;
		 MsSystem.println(this.infoString());
		 for (int i = 0; i < size(); i++) {
		 		w_objectInBuffer = get(i);
		 		MsSystem.println("Element: " + w_objectInBuffer.infoString());
		 }
	}
	
	/**
	 * Smudge all objects
	 * 
	 */
	public void smudgeAll() {
		for (int i = 0; i < size(); i++) {
				get(i).smudge();
		}
	}
}
