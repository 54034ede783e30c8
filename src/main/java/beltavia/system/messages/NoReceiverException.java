package beltavia.system.messages;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * This Exception is thrown, if the message is send to an entity,
 * that can't be found in the Network
 */
public class NoReceiverException
    extends Exception {

  public NoReceiverException() {
    super();
  }

  public NoReceiverException(String msg) {
    super(msg);
  }

  public NoReceiverException(XmlMessage msg) {
    super(msg.getTheMessage() + " - " + msg.getReceiver());
  }

}
