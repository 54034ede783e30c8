/*
 * Swing list model that copies an MsCollection's elements into the inherited DefaultListModel
 * storage and also keeps the collection itself. get and getElement read from the collection and
 * return each element's asString text instead of the stored object.
 */
package beltavia.system;

import javax.swing.DefaultListModel;

public class ObjectListModel extends DefaultListModel
{
	MsCollection objects;

	public ObjectListModel()
	{
		super();
	}

	public ObjectListModel(MsCollection objects)
	{
		super();
		for (int i=0;i< objects.size();i++)
		{
			addElement(objects.get(i));
		}
		// Set after the copy; the no-arg constructor leaves it null, so get, getElement and info
		// need the other constructor.
		this.objects=objects;
	}
		
	public Object get(int index)
	{
		System.out.println("get");
		return ((MsObject)objects.get(index)).asString();
	}

	public Object getElement(int index)
	{
		System.out.println("getElement");
		return ((MsObject)objects.get(index)).asString();
	}
	
	//Rest wird von DefaultListModel geerbt
	public Object getElementAtOld(int index)
	{
		return ((MsObject)objects.get(index)).asString();
	}
	public int getSizeOld()
	{
		return objects.size();
	}
	
	
	public void info()
	{
		System.out.println("objects size: "+objects.size()+" last: "+objects.last().asString());
	}
	
}
