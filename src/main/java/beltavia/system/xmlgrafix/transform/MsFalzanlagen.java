/*
 * Typed list of MsFalzanlage children. get casts the stored element, and toString joins the text
 * of every child after "Falzanlagen: " on the same line.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

public class MsFalzanlagen extends MsGraphObjects
{
	public MsFalzanlagen()
	{}
	public MsFalzanlagen( MsObject parent )
	{
		super( parent );
	}
	public MsFalzanlage get(int iIndex)
	{
		return (MsFalzanlage) elements.get(iIndex);
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			sb.append( getElement(i).toString() );
		}
		return new StringBuffer( "Falzanlagen: " ).append( sb.toString()).toString();
	}
}
