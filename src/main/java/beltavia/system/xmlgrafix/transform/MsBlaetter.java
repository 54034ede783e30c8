/*
 * Typed list of MsBlatt children. get casts the stored element, and toString joins the text of
 * every element after "Blätter: ".
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

public class MsBlaetter extends MsGraphObjects
{
	
	
	public MsBlaetter()
	{}
	public MsBlaetter( MsObject parent )
	{
		super( parent );
	}
	public MsBlatt get(int iIndex)
	{
		return (MsBlatt) elements.get(iIndex);
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			sb.append( getElement(i).toString() );
		}
		return new StringBuffer( "Blätter: " ).append( sb.toString()).toString();
	}
}
