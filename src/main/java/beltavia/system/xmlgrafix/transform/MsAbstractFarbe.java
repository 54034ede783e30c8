/*
 * Abstract base for Farbe entries. It holds a farbe string that starts as "black" and leaves
 * get(int) to subclasses. isFarbe and isMakro answer false until a subclass overrides them.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

public abstract class MsAbstractFarbe extends MsGraphObject
{
	public String farbe = "black";

	public MsAbstractFarbe()
	{}
	public MsAbstractFarbe( MsObject parent )
	{
		super( parent );
	}
	public abstract MsFarbe get(int i);
	public String getFarbe()
	{
		return farbe;
	}
	public static int getInt( String s )
	{
		return MsGraphObject.getInt( s );
	}
	public static String getString( String s )
	{
		return MsGraphObject.getString( s );
	}
	public boolean isFarbe()
	{
		return false;
	}
	public boolean isMakro()
	{
		return false;
	}
	public void setFarbe( String f )
	{
		farbe = f;
	}
	public String toString()
	{
		// A fresh instance yields " Farbe: black".
		return new StringBuffer( " Farbe: " ).append( getFarbe() ).toString();
	}
}
