/*
 * Collection of ObjectId elements with typed access through get, which can also be built from a
 * comma-separated list of numbers, each becoming an ObjectId with an empty label.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class ObjectIds extends MsAbstractCollection 
{
	public ObjectIds()
	{
		super();
	}
	
	public ObjectId get(int i)
	{
		return (ObjectId)elements.get(i);
	}

	public ObjectIds(MsObject obj)
	{
		super(obj);
	}
	
	public ObjectIds(String str)
	{
		// E.g. "3,7" gives two ids, 3 and 7, both with empty label, so they print as ":3" and
		// ":7".
		String[] ids=MsSystem.asSubstrings(',', str);
		
		for (int i=0;i<ids.length;i++)
		{
			add(new ObjectId(new MsInteger(ids[i])));
		}
	}
	
	public void appendAsXmlTo(XmlElement element, String variable)
	{
		for (int i=0;i<size();i++)
		{
			element.addXmlElement(variable, get(i).toString());
		}		
	}

	public String shortInfoString()
	{
		String res=size() + " IDs:";
		for (int i=0;i<size();i++)
		{
			res += get(i).getIdAsInt() +", ";
		}
		return res;		
	}
	
	public boolean containsId(ObjectId id)
	{		
		for (int i=0;i<size();i++)
		{
			// Uses ObjectId equality, so label case is ignored but labels must otherwise match.
			if (elements.get(i).equals(id))
				return true;
		}		
		return false;		
	}	

}
