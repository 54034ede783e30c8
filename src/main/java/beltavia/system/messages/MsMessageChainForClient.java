/*
 * Chain of MessageAtWorkInClient objects, created by MsMessageChainsForClient with an ID and the
 * current date. Adding a message also links the message back to this chain, and last() gives the
 * newest message, which answers remove.
 */
package beltavia.system.messages;

import beltavia.system.MsSystem;

public class MsMessageChainForClient extends MsMessageChain
{
  public MsMessageChains parent;

  private MsMessageChainForClient()
  {
      super();
  }
  public MsMessageChainForClient(MsMessageChainsForClient _parent, String ID)
  {
    super();
    parent = _parent;
    setChainID(ID);
    setDateToNOW();
  }

  public void add(MessageAtWorkInClient theMessage)
  {
    elements.add(theMessage);
    theMessage.setMsMessageChain(this);
  }

  public MessageAtWorkInClient get(int index)
  {
    return (MessageAtWorkInClient) elements.get(index);
  }

  /**
   * Returns the text "null" if the chain is empty or the last message has no XML message, after
   * logging the stack trace.
   */
  public String getLastChainID()
  {
    String result = "null";
    try
    {
      result = last().getXmlMessage().getChainID();
    }
    catch(Exception e)
    {
      MsSystem.printStackTrace(e);
    }
    return result;
  }

  /**
   * Expects at least one element.
   */
  public MessageAtWorkInClient last()
  {
    return get(size() - 1);
  }

  public String toStringFormatted()
  {
    StringBuffer result = new StringBuffer();
    for (int i=0; i<size(); i++)
      result.append(get(i).getXmlMessage().toStringFormatted());
    return result.toString();
  }

}
