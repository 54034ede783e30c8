/*
 * Collection of TwnTracedMethod entries that can be searched by class and method name and written
 * out as one "Tracer" XML element holding one child per entry.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class TwnTracer extends MsAbstractCollection
{
	public TwnTracer()
	{
		super();
	}





	public TwnTracer(Integer no)
	{
		super(no);
	}





	public TwnTracer(MsObject mso)
	{
		super(mso);
	}





	public TwnTracer(boolean createId)
	{
		super(createId);
	}





	public void appendAsXmlTo(XmlElement parent)
	{
		// The root's text reports how many entries follow.
		XmlElement root=new XmlElement("Tracer","Traced "+size()+" Methods");
		parent.addXmlElement(root);

		for(int i=0;i<size();i++)
		{
			get(i).appendAsXmlTo(root);
		}
	}





	public TwnTracedMethod get(int i)
	{
		return((TwnTracedMethod)elements.get(i));
	}






	/**
	 * Linear search returning the first entry whose class and method both match, or null; an entry
	 * with a null class or method throws NullPointerException.
	 */
	public TwnTracedMethod search(Class theClass,String method)
	{
		for(int i=0;i<size();i++)
		{
			if   (get(i).getTheClass().equals(theClass)
				 && get(i).getMethod().equals(method)
				)
			{
				return get(i);
			}
		}

		return null;
	}





	public void trace(Class theClass,String method)
	{
	}




/**
 * Returns a ParameterHashtable whose "tables" entry holds asTableIds().
 */
public ParameterHashtable getInfoAsParameterHashtable()
{
  ParameterHashtable ph=new ParameterHashtable(new String[]{"NamedObjectIds","tables"});
  ph.putNamedObjectIds("tables",
    asTableIds());
  return ph;

}


}
