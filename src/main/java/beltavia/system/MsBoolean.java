/*
 * Holds one boolean that is true after the no-argument constructor and can be set from a Boolean,
 * a boolean, another MsBoolean or text. Text parsing depends on the entry point. The String
 * constructor treats anything but "true" (in any case) as false. set(String) keeps the current
 * value and passes a message to MsSystem.printError for text other than true or false. asInt maps
 * the value to 1 or 0, and calcCheckSum reuses it.
 */
package beltavia.system;

//  Mutable wrapper around a boolean value that compares by value.

public class MsBoolean extends MsAbstractObject
{
	boolean theBoolean;
	
	public MsBoolean()
	{
		theBoolean = true;
	}

	public MsBoolean(Boolean newB)
	{
		set(newB);
	}
	
	public MsBoolean(boolean newB)
	{
		set(newB);
	}
	
	public boolean get()
	{
		return theBoolean;
	}
	
	public void set(Boolean newB)
	{
		// Unboxing a null Boolean here throws NullPointerException.
		theBoolean = newB;
	}
	
	public void set(boolean newB)
	{
		theBoolean = newB;
	}
	
	public String toString()
	{
		return String.valueOf(theBoolean);
	}
	
	public MsBoolean(MsString aFormattedBoolean)
	{
		this(aFormattedBoolean.get());
	}
	
	public MsBoolean(String aFormattedBoolean)
	{
		set(aFormattedBoolean.equalsIgnoreCase("true"));
	}
	
	public int asInt()
	{
		if(theBoolean) return 1;
		else return 0;
	}
	
	public String getSqlTyp()
	{
		return "boolean";
	}
	
	public void set(String aFormattedBoolean)
	{
		if(aFormattedBoolean.equalsIgnoreCase("true"))
		{
			set(true);
		}
		else if(aFormattedBoolean.equalsIgnoreCase("false"))
		{
			set(false);
		}
		else 
		{
			MsSystem.printError("MsBoolean - Can't set:" + aFormattedBoolean);
		}
	}
	
	public MsBoolean(MsBoolean source)
	{
		set(source.get());
	}
	
	public MsBoolean copy()
	{
		return new MsBoolean(this);
	}
	
	public boolean equals(Object b)
	{
		if(!(b instanceof MsBoolean))
			return false;
		
		return equals((MsBoolean)b);
	}
	
	public boolean equals(MsBoolean b)
	{
		if(b.get() == theBoolean) return true;
		else return false;
	}
	
	public long calcCheckSum()
	{
		return asInt();
	}

	public MsBoolean createCopy()
	{
		return new MsBoolean(this);
	}
	
	public void toggle()
	{
		if(theBoolean)
			theBoolean = false;
		else 
			theBoolean = true;
	}
}
