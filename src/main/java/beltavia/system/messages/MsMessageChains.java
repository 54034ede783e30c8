/*
 * Untyped base collection of message chains, specialized by MsMessageChainsForClient.
 */
package beltavia.system.messages;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class MsMessageChains extends MsAbstractCollection
{
  public MsMessageChains()
  {
     super();
  }
  public MsMessageChains(MsObject theParent)
  {
    super(theParent);
  }

}
