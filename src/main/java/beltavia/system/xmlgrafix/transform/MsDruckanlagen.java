/*
 * Typed list of MsDruckanlage children. get casts the stored element, and toString joins the text
 * of every child under a "Druckanlagen:" header line.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

public class MsDruckanlagen extends MsGraphObjects
{
	
	
	public MsDruckanlagen()
	{}
	public MsDruckanlagen( MsObject parent )
	{
		super( parent );
	}
	public MsDruckanlage get(int iIndex)
	{
		return (MsDruckanlage) elements.get(iIndex);
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			sb.append( getElement(i).toString() );
		}
		return new StringBuffer( "Druckanlagen:\n" ).append( sb.toString()).toString();
	}
}
