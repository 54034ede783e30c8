/*
 * Links an MsObject to a list of info strings. Only the three-argument constructor sets theObject
 * and creates infos; every other constructor leaves both null.
 */
package beltavia.system;

public class ObjectStatus extends MsObject
{

	protected MsObject theObject;
	protected MsStrings infos;

	public ObjectStatus()
	{
		super();
	}

	public ObjectStatus(int size)
	{
		super(size);
	}

	public ObjectStatus(Integer usedSize)
	{
		super(usedSize);
	}

	public ObjectStatus(MsObject obj)
	{
		super(obj);
	}

	public ObjectStatus(MsObject owner, MsObject theObject, String info)
	{
		this(owner);
		this.theObject = theObject;
		// The list has this status as its owner and starts with the given info.
		infos = new MsStrings(this);
		infos.add(info);
	}

	public ObjectStatus(boolean varSize)
	{
		super(varSize);
	}

}
