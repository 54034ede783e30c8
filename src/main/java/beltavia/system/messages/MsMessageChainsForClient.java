/*
 * Keeps the client's open message chains, one per chain ID, each holding requests that are still
 * waiting for answers. add() files an outgoing message under its chainID attribute and creates the
 * chain if needed. addAnswerFor() removes the newest request of the matching chain and drops the
 * chain once it is empty. Both run under one instance mutex. Lookups go through this collection,
 * but changes go through messenger.getMessageChains(), so the two are expected to be the same
 * object.
 */
package beltavia.system.messages;

import beltavia.system.Mutex;
import beltavia.system.xmlmessages.XmlMessage;

public class MsMessageChainsForClient extends MsMessageChains
{
  /**
   * Serializes add and addAnswerFor on this instance.
   */
  public final Mutex mutex = new Mutex();

  /**
   * Static, so the messenger of the most recently constructed instance is used by all instances.
   */
  public static MsMessenger messenger;

  public static final int _CLEANEVERY = 1;

  public MsMessageChainsForClient()
  {
    super();
  }

  /**
   * super receives the messenger set before this call, which is null for the first instance; only
   * then is the new messenger stored.
   */
  public MsMessageChainsForClient(MsMessenger _messenger)
  {
     // Elternobjekt ist der bisher gesetzte statische Messenger
     super(MsMessageChainsForClient.messenger);
     MsMessageChainsForClient.messenger = _messenger;
  }

  public void add(MessageAtWorkInClient theMessage)
  {
    try
    {
      mutex.acquire();
      try
      {
        MsMessageChainForClient messageChain;
        int index = -1;
        XmlMessage theXmlMessage = theMessage.getXmlMessage();
        String ID = theXmlMessage.getAttribText("chainID");
        index = hasChainID(ID);
        messenger.out("[MsMessageChainsForClient::add(MessageAtWorkInClient) INDEX:= " + String.valueOf(index) + "]");
        // Example: if chains "A" and "B" exist and the message's chainID is "B", index is 1 and
        // the message is appended there; an unknown ID gives -1 and a new chain.
        if (index >= 0)
        {
          messenger.out("[MsMessageChainsForClient::add(MessageAtWorkInClient) append to existing Chain]");
          messageChain = messenger.getMessageChains().get(index);
          messageChain.add(theMessage);
        }
        else
        {
          messenger.out("[MsMessageChainsForClient::add(MessageAtWorkInClient) new Chain]");
          messageChain = new MsMessageChainForClient(this,ID);
          messageChain.add(theMessage);
          messenger.getMessageChains().add(messageChain);
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * weil is bekannt, daß diese Chain eine Antwort bekommen hat
   *
   */
  public MessageAtWorkInClient addAnswerFor(MessageAtWorkInClient theMessage)
  {
    MessageAtWorkInClient result = null;
    try
    {
      mutex.acquire();
      try
      {
        MsMessageChainForClient messageChain;
        // Answers are matched by chain ID only, and within a chain the newest request is taken as
        // the one answered.
        int index = hasChainID(theMessage.getXmlMessage().getAttribText("chainID"));
        messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Index= "+String.valueOf(index)+"]");
        if (index >= 0)
        {
          messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Chain vorhanden, wird verringert]");
          messageChain = messenger.getMessageChains().get(index);
          messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Frage darauf war:"+messageChain.last().getXmlMessage().toString()+"]");
          result = messageChain.last();
          String from = result.getXmlMessage().getSender();
          messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Nachricht war von:"+ from+"]");
          messageChain.removeLast();
          // Example: a chain with two pending requests keeps one after the first answer and is
          // removed after the second.
          if (messageChain.size() == 0){// chain abgearbeitet
            messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Chain abgearbeitet, delete: ("+index+")]");
            remove(index);
          }
        }
        else
        {
          messenger.out("[MsMessageChainsForClient::addAnswerFor(MessageAtWorkInClient) Diese Antwort passt auf keine Frage, weg damit!]");
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
    return result;
  }

  public MsMessageChainForClient get(int index)
  {
    return (MsMessageChainForClient) elements.get(index);
  }

  /**
   * Lists the size of every chain first, then each chain's messages with their index and chain ID.
   */
  public String getEntries()
  {
    String S = "";
    S = S + "Messages in Client_Chains\n---------------------------\n";
    for (int i=0; i<size(); i++)
    {
      S = S + "["+get(i).size()+"] ";
    }
    for (int i=0; i<size(); i++)
    {
      S = S + "\nMessages in Chain: ["+i+"]";
      MsMessageChainForClient theChain = get(i);
      for(int j=0; j <theChain.size(); j++)
      {
        S = S +	"\n::"+j+" - ChainId="+theChain.getChainID()+"::   \n"+	theChain.get(j).getXmlMessage().toStringFormatted();
      }
    }
    return S;
  }

  /**
   * Finds the message whose worker is exactly the given thread, comparing references; returns null
   * if none matches, including after a worker has finished and cleared its thread.
   */
  public XmlMessage getXmlMessageWithThread(Thread theThread)
  {
    for (int i=0; i<size(); i++)
    {
      MsMessageChainForClient theChain = get(i);
      for(int j=0; j <theChain.size(); j++)
      {
        if (theChain.get(j).getExecution()==theThread)
          return theChain.get(j).getXmlMessage();
      }
    }
    return null;
  }

  /**
   * Returns the index of the first chain whose ID equals the given one, or -1. A chain whose own
   * ID is null throws in equals and is skipped by the empty catch. Synchronized on this rather
   * than on the mutex.
   */
  public int hasChainID(String ID)
  {
    synchronized (this)
    {
      messenger.out("[MsMessageChainsForClient::hasChainID(String) ("+ID+")]");
      for (int i=0; i<size(); i++)
      {
        MsMessageChain theElement = (MsMessageChain) get(i);
        try
        {
          String checkID = theElement.getChainID();
          messenger.out("[MsMessageChainsForClient::hasChainID(String) "+checkID+"="+ID+"]");
          if (checkID.equals(ID))
            return i;
        }
        catch (Exception e)
        {
        }
      }
    }
    return -1;
  }

  /**
   * Expects at least one chain.
   */
  public MsMessageChainForClient last()
  {
    return get(size() - 1);
  }
}
