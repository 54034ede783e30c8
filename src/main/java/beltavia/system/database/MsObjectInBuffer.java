/*
 * Wraps one MsObject with the bookkeeping the buffer needs: whether it is loaded, changed, newly
 * created, temporary or marked for deletion, and which transaction changed it. Setting changed to
 * true stamps the current MsSystem transaction, and setting it to false drops the stamp.
 * queryWriteToDatabase accepts only changed, non-temporary wrappers.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;

public class MsObjectInBuffer extends MsObject
{
	protected MsObject theObject;

	protected boolean   isLoaded;
	protected boolean   isChanged;
	protected boolean   isTemp = false;
	protected boolean   isCreated = false;
	protected boolean   queryDelete;

	protected MsTransaction transaction;

	public MsObjectInBuffer()
	{
		super();
		isLoaded = false;
	}

	public MsObjectInBuffer(MsObject newParent)
	{
		super(newParent);
		isLoaded = false;
	}

	public MsObjectInBuffer(MsObject newParent, MsObject theObject)
	{
		this(newParent);
		setTheObject(theObject);
	}

	public boolean containsId(int id) {
		if (theObject.getIdAsInt()==id) return true;
		return false;
	}

	public boolean getQueryDelete() { return queryDelete; }

	public MsObject getTheObject() { return theObject; }

	public int getTheObjectId() { return theObject.getIdAsInt(); }
	
	/**
	 * Unlike getTheObjectId, yields 0 instead of dereferencing a wrapped object that is absent, as
	 * it is after release.
	 */
	public int getTheObjectIdAsInt() { 
		if(theObject==null) return 0; 
		return theObject.getIdAsInt(); 
	}

	public MsTransaction getTransaction()
	{
		return transaction;
	}

	public String infoString()
	{
		return theObject.infoString()+" isLoaded: "+isLoaded+" isChanged: "+isChanged+" by: "+transaction;
	}

	public boolean isChanged()
	{
		return isChanged;
	}

	public void isChanged(boolean newIsChanged)
	{
		isChanged = newIsChanged;
		if(newIsChanged)
		{
			// Logs, but still goes on, when a different transaction already holds the wrapper; the
			// stamp then passes to the current transaction.
			if((transaction!=null) && (!transaction.equals(MsSystem.getTransaction())))
			{
				MsSystem.printError("Object already changed: "+theObject.infoString());
			}
			transaction = MsSystem.getTransaction();
		}
		else
		{
			transaction = null;
		}
	}

	public boolean isCreated()
	{
		return isCreated;
	}

	public void isCreated(boolean newIsCreated)
	{
		isCreated = newIsCreated;
	}

	public boolean isLoaded()
	{
		return isLoaded;
	}

	public void isLoaded(boolean newIsLoaded)
	{
		isLoaded = newIsLoaded;
	}

	public boolean isQueryDelete()
	{
		return queryDelete;
	}

	public boolean isTemp()
	{
		return isTemp;
	}

	public void isTemp(boolean newIsTemp)
	{
		isTemp = newIsTemp;
	}

	public void makePersistent()
	{
		// Sets the fields directly, so the recorded transaction is left as it was.
		isChanged = true;
		isTemp    = false;
	}

	public void queryRollback(MsTransaction theTransaction)
	{
		// Only a wrapper stamped with an equal transaction is reset; changed and loaded are
		// cleared, but the stamp itself stays.
		if(transaction!=null && transaction.equals(theTransaction))
		{
			MsSystem.printError("Rollback: "+theObject.getObjectId().toString());
			isChanged = false;
			isLoaded = false;
		}
	}

	public boolean queryWriteToDatabase()
	{
		if (!isChanged) return false;
		if (isTemp) return false;
		return true;
	}

	public void release()
	{
		// Drops only the references, leaving the flags as they were.
		setParent(null);
		setTheObject(null);
		setTransaction(null);
	}

	public void setQueryDelete(boolean newQueryDelete)
	{
		queryDelete = newQueryDelete;
	}

	public void setTheObject(MsObject newTheObject)
	{
		if(newTheObject==null && theObject!=null)
			if (theObject.getShortClassName().equals("ImportItem"))
				MsSystem.println("asdfd");
		theObject = newTheObject;
	}

	public void setTransaction(MsTransaction newTransaction)
	{
		transaction = newTransaction;
	}

	public void smudge()
	{
		isLoaded   = false;
		isCreated   = false;
		isChanged  = false;
	}


}
