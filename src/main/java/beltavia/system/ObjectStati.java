/*
 * Collection of ObjectStatus elements; the constructors pass straight to MsAbstractCollection and
 * get casts each stored element.
 */
package beltavia.system;
 
public class ObjectStati extends MsAbstractCollection
{

	public ObjectStati()
	{
		super();
	}
	
	public ObjectStati(MsObject obj)
	{
		super(obj);
	}

	public ObjectStati(Integer usedSize)
	{
		super(usedSize);
	}
	
	public ObjectStati(boolean varSize)
	{
		super(varSize);
	}

	public ObjectStatus get(int i)
	{
		return (ObjectStatus)elements.get(i);
	}

}
