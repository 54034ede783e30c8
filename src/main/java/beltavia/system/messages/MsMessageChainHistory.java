/*
 * Stores plain XmlMessage objects under a chain ID, with an optional date that no constructor
 * sets; hasProntoNr checks whether any stored message carries a given pronto number. run() is
 * empty.
 */
package beltavia.system.messages;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlMessage;

public class MsMessageChainHistory extends MsAbstractCollection implements Runnable
{
	public MsAppserverDate date;

	/**
	 * @uml.property  name="chainID"
	 */
	public String chainID;

	public MsMessageChainHistory()
	{
		super();
	}

	public MsMessageChainHistory(MsObject theParent)
	{
		super(theParent);
	}

	public MsMessageChainHistory(String ID)
	{
		super();
		chainID = ID;
	}

	public XmlMessage get(int index)
	{
		return (XmlMessage) elements.get(index);
	}

	/**
	 * @uml.property  name="chainID"
	 */
	public String getChainID()
	{
		return chainID;
	}

	public MsAppserverDate getDate()
	{
		return date;
	}


	public Object getHistory(int index)
	{
		return getElement(index);
	}

	/**
	 * Linear scan comparing pronto numbers while ignoring case; an empty history returns false.
	 */
	public boolean hasProntoNr(String prontoNR)
	{
		for (int i = 0; i < size(); i++)
		{
			if (this.get(i).getPronto().equalsIgnoreCase(prontoNR))
				return true;
		}
		return false;
	}

	/**
	 * nur zur Implementation
	 *
	 */
	public void run()
	{}

	public void setDate(MsAppserverDate date)
	{
		this.date = date;
	}

	public void setDateToNOW()
	{
		setDate(new MsAppserverDate());
	}

}
