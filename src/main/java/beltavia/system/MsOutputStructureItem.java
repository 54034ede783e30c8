/*
 * Single named entry of a structure output. It writes its XSL fragment: a name label, an XML
 * comment, and an xsl:value-of that selects the node with the same name as the item.
 */
package beltavia.system;

import java.io.IOException;

public class MsOutputStructureItem extends MsOutputItem{
public MsOutputStructureItem(){super();}
public MsOutputStructureItem(MsObject ob){super(ob);}
public MsOutputStructureItem(MsObject ob, MsAbstractObject aVa){super(ob,aVa);}
public MsOutputStructureItem(MsObject ob,  MsAbstractObject aVa, String aNa){super(ob,aVa,aNa);}
public void writeOn(MsBufferedWriter aBW,String aStr) throws IOException{
	// Indents one level deeper than level(), so an entry's lines sit inside the block of the item
	// that holds it.
	aBW.writeWithTabs(level()+1,aStr);
	}
public void writeXslOn(MsBufferedWriter aBW)throws IOException{
writeOn(aBW,"<FONT size=\"2\">"+getName()+":</FONT>");
writeOn(aBW,"<!--Get the value of the \""+getName()+"\" node-->");
writeOn(aBW,"<B><FONT size=\"2\"><xsl:value-of select=\""+getName()+"\"/></FONT></B>");
}
}
