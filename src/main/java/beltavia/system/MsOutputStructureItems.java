/*
 * Collection of structure output items with a header item typ created for the object. asXml turns
 * the collection into indented XML lines: start tag, header, each child's lines, then end tag.
 * writeXslHeaderOn opens the stylesheet, template, HTML and BODY elements; writeXslEndOn closes
 * them in reverse order, so the entries' XSL has to be written between the two calls.
 */
package beltavia.system;

import java.io.IOException;

public class MsOutputStructureItems extends MsOutputItems{
public MsOutputStructureItems(){super();}
public MsOutputStructureItems(String aStr){super(aStr);}
public MsOutputStructureItems(MsObject ob){
	this(ob,ob.outputStructureTypString(),ob.outputStructureInfoString());
	}
public MsOutputStructureItems(MsObject ob,String aStr,String aStat){
	typ=new MsOutputStructureHeaderItem(this,ob,aStr);
}
/**
 * Wraps the value in a structure item whose name is aName and adds it to this collection.
 */
public void add(String aName, MsAbstractObject aVa){
	add(new MsOutputStructureItem(this,aVa,aName));
}
public MsCollection asXml()
{
	MsCollection result=new MsCollection();
	// Start and end tags are padded for level(), the header for level()+1. At level 2, for
	// example, the header gets the padding for 3.
	result.add(asXmlStart().plusBlankString(level()));	
	result.add(typ.asXmlString().plusBlankString(level()+1));	
	for(int i=0;i<size();i++){
		// Each child adds its own list of lines through addAll, so nested collections keep their
		// own indentation.
		result.addAll(((MsObject)elements.get(i)).asXml());
	}
	result.add(asXmlEnd().plusBlankString(level()));
	return result;
}
/**
 * Casts the element to MsOutputStructureItems, so it only works where a nested collection is
 * stored; a plain structure item at pos throws ClassCastException.
 */
public MsOutputItems get(int pos) {return (MsOutputStructureItems) elements.get(pos);}
	
public void writeOn(MsBufferedWriter aBW,String aStr) throws IOException{
	aBW.writeWithTabs(level()+1,aStr);
	}

public void writeXslEndOn(MsBufferedWriter aBW)throws IOException{
aBW.writetab("</BODY>");
aBW.writetab("</HTML>");
aBW.writetab("</xsl:template>");
aBW.write("</xsl:stylesheet>");
	}
/**
 * aTitle serves both as the node matched by the template and as the HTML title.
 */
public void writeXslHeaderOn(MsBufferedWriter aBW,MsString aTitle)throws IOException{
	aBW.writeln("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">");
	aBW.writetab("<xsl:template match=\""+aTitle+"\">");
	aBW.writetab("<HTML>");
	aBW.writetab("<HEAD>");
	aBW.writetab("<TITLE>"+aTitle+"</TITLE>");
	aBW.writetab("<META content=\"text/html;charset=windows-12552\" http-equiv=\"Content-Type\"/>");
	aBW.writetab("</HEAD>");
	aBW.writetab("<BODY>");
	}
}
