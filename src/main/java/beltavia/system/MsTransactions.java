/*
 * Open transactions, one per XmlMessage, looked up and removed by client name.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class MsTransactions extends MsAbstractCollection {
	public MsTransactions() { super(); }
	public MsTransactions(boolean b) { super(b); }
	public MsTransactions(Integer count) { super(count); }
	public MsTransactions(MsObject owner) { super(owner); }
	public MsTransaction get(int i) { return (MsTransaction)this.elements.get(i); }
	/**
	 * Linear scan where the first match wins, returning null when none matches; every entry
	 * checked must have a non-null client name.
	 */
	public MsTransaction getTransaction(String pClientName) {
		for (int i=0; i<this.size(); i++) {
			if (this.get(i).getClientName().equals(pClientName))
				return this.get(i);
		}
		return null;
	}
	public MsTransaction last() { return this.get(this.size()-1); }
	public void removeTransaction(String pClientName) {
		this.remove(this.getTransaction(pClientName));
	}
	/**
	 * Relies on add appending, so that last() is the new entry.
	 */
	public MsTransaction startTransaction(XmlMessage pXmlMessage) {
		this.add(new MsTransaction(this,pXmlMessage));
		return this.last();
	}
}
