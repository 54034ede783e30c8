/*
 * Wraps one placement string, which stays null until setPlacement is called. toString puts it
 * between a leading " | " and a trailing space for list output.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class MsFalzanlage extends MsGraphObject
{
	public String placement;

	public MsFalzanlage()
	{}
	public MsFalzanlage( MsObject parent )
	{
		super( parent );
	}
	public String getPlacement()
	{
		return placement;
	}
	public void setPlacement( String aPlacement )
	{
		placement = aPlacement;
	}
	public String toString()
	{
		return new StringBuffer( " | " ).append( getPlacement() ).append( " " ).toString();
	}
	/**
	 * Always returns null; no XML is built here.
	 */
	public XmlElement toXmlElement()
	{
		return null;
	}
}
