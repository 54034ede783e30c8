/*
 * Records which client and sender an XmlMessage came from, so MsTransactions can find the entry
 * again by client name.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsTransaction extends MsObject {
	String sender;
	String clientName;
	public MsTransaction() { super(); }
	public MsTransaction(boolean b) { super(b); }
	public MsTransaction(Integer count) { super(count); }
	public MsTransaction(int count) { super(count); }
	public MsTransaction(MsObject owner) { super(owner); }
	/**
	 * Both values are copied once; later changes to the message are not seen.
	 */
	public MsTransaction(MsObject o, XmlMessage pXmlMessage) {
		this(o);
		this.clientName = pXmlMessage.getClient();
		this.sender = pXmlMessage.getSender();
	}
	public String getClientName() { return this.clientName; }
	public void setClientName(String pClientName) { this.clientName = pClientName; }
}
