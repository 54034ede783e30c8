/*
 * Non-reentrant lock built on this object's monitor: acquire waits until the inuse_ flag is clear,
 * attempt waits at most a given number of milliseconds, and release clears the flag and wakes one
 * waiter. The component name and action only label a diagnostic file that acquire writes after a
 * wait of one second or more.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * A simple non-reentrant mutual exclusion lock.
 */
public class Mutex implements Sync {
  /**
   * The lock status
   **/
  protected boolean inuse_ = false;	// nobody has it to begin with
  /**
   * Used only to build the diagnostic file name in acquire.
   */
  protected String _komponenteName;
  protected String _action;

  public Mutex() {
  }
  
  public Mutex(String aKomponentenName,String aAction) {
  	_komponenteName = aKomponentenName;
  	_action = aAction;
  }

  public void acquire() throws InterruptedException {
    // An interrupt is checked before any locking, so an interrupted caller never blocks.
    if (Thread.interrupted()) throw new InterruptedException();
    synchronized(this) {
      try {
      	long theStartTime = System.currentTimeMillis();
        while (inuse_) {
          wait();
        }
        long theEndTime = System.currentTimeMillis();
        long theTime = theEndTime-theStartTime;
        // E.g. a 1500 ms wait writes a message to a temp file named from component name,
        // "-mutex-", action and start time.
        if (theTime >= 1000){
        	XmlMessage theMessage = new XmlMessage("Mutex","ApplicationServer","command","Commit - waiting: "+theTime);
        	String theFile = getKomponenteName()+"-mutex-"+getAction()+theStartTime+".xml";
        	theMessage.createFileFormattedToTemp(theFile);
        }
        inuse_ = true;
      }
      catch (InterruptedException ex) { 
        // Passes the wakeup on to another waiter so the interrupted thread does not consume it.
        notify();
        throw ex; 
      }
    }
  }

  public boolean attempt(long msecs) throws InterruptedException {
    if (Thread.interrupted()) throw new InterruptedException();
    synchronized (this) {
      if (!inuse_) {
        inuse_ = true;
        return true;
      }
      else if (msecs <= 0) 
        return false;
      else {
        long waitTime = msecs;
        long start = System.currentTimeMillis();
        try {
          for (;;) {
            wait(waitTime);
            if (!inuse_) {
              inuse_ = true;
              return true;
            }
            else {
              // Remaining time is measured from the original start: with msecs 500 and a wakeup at
              // 300 ms while still held, it waits 200 ms more.
              waitTime = msecs - (System.currentTimeMillis() - start);
              if (waitTime <= 0) 
                return false;
            }
          }
        }
        catch (InterruptedException ex) { 
          notify();
          throw ex; 
        }
      }
    }
  }

	public String getAction(){
		// Null is returned as empty, so the file name never contains "null".
		if (_action == null){
			return "";
		}
		return _action;
	}
	public String getKomponenteName(){
		if (_komponenteName == null){
			return "";
		}
		return _komponenteName;
	}

  /**
   * There is no owner check; any thread may release.
   */
  public synchronized void release() {
    inuse_ = false;
    notify();
  }

  public void setAction(String action) {
  	_action = action;
  }

	public void setKomponenteName(String aKomponentenName) {
		_komponenteName = aKomponentenName;
	}

}
