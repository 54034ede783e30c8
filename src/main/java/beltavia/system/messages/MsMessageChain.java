/*
 * Holds a group of messages under one chain ID, together with the date the chain was stamped and
 * an error-sent flag; subclasses decide which element type is stored. run() does nothing, so the
 * class only satisfies Runnable.
 */
package beltavia.system.messages;

import java.util.Calendar;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsObject;

/** <p>
 * diese Klasse heißt, weil sie aus einzelnen Messages besteht
 * </p>
 */
public class MsMessageChain extends MsAbstractCollection implements Runnable 
{
  public String chainID;
  public MsAppserverDate date;
  /**
   * Starts false and only changes through setErrorSend.
   */
  public boolean errorSend = false;
  
  public MsMessageChain ()
  {
    super();
  }
  
  public MsMessageChain(String ID)
  {
    super();
    setChainID(ID);
  }

  public MsMessageChain(MsObject theParent)
  {
    super(theParent);
  }
  
  /**
   * A date must have been set through setDate or setDateToNOW first; otherwise setTime receives
   * null and fails.
   */
  public Calendar getCalendar()
  {
    Calendar result = Calendar.getInstance();
    result.setTime(getDate());
    return result;
  }



  public String getChainID()
  {
    return chainID;
  }

  public MsAppserverDate getDate()
  {
    return date;
  }
  
  public boolean isErrorSend()
  {
    return errorSend;
  }

  /**
   * Nur zur Implementation
   */
  public void run(){}

  public void setChainID(String newChainID)
  {
    chainID = newChainID;
  }
  
  public void setDate(MsAppserverDate newDate)
  {
    date = newDate;
  }
  
  public void setDateToNOW()
  {
    setDate(new MsAppserverDate());
  }
  
  public void setErrorSend(boolean newErrorSend)
  {
    errorSend = newErrorSend;
  }

}
