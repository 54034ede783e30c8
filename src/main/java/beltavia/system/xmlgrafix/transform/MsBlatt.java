/*
 * Holds the chars and orientation of one Blatt, which start as "Text" and "south". Static parse
 * helpers pass straight through to MsGraphObject.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 	* Beschreibt ein Element, das im Basiselement mval/page des druckdaten.xml enthalten sein kann.
 	* Es beinhaltet die Beschriftung der dazugehörigen Seite
 */
public class MsBlatt extends MsGraphObject
{
	public String orientation = "south", chars = "Text";

	public MsBlatt()
	{}
	public MsBlatt( MsObject parent )
	{
		super( parent );
	}
	public String getChars()
	{
		return chars;
	}
	public static int getInt( String s )
	{
		return MsGraphObject.getInt( s );
	}
	public String getOrientation()
	{
		return orientation;
	}
	public static String getString( String s )
	{
		return MsGraphObject.getString( s );
	}
	public void setChars(String s)
	{
		chars = s;
	}
	public void setOrientation(String s)
	{
		orientation = s;
	}
	public String toString()
	{
		// With the defaults this gives " Blatt: Text - south".
		return new StringBuffer( " Blatt: " ).append( getChars() ).append( " - " ).append( getOrientation()).toString();
	}
	/**
	 * Always returns null, so callers get no element from this object.
	 */
	public XmlElement toXmlElement()
	{
		return null;
	}
}
