/*
 * Header item for a structure output. getItem builds a new MsString from theObject's
 * outputStructureInfoString on each call, so the text reflects the object as it is at that moment.
 */
package beltavia.system;

public class MsOutputStructureHeaderItem extends MsOutputHeaderItem{
	
public MsOutputStructureHeaderItem(){super();}
public MsOutputStructureHeaderItem(MsObject ob){super(ob);}
public MsOutputStructureHeaderItem(MsObject ob,  MsAbstractObject aVa){super(ob,aVa);}
public MsOutputStructureHeaderItem(MsObject ob,  MsAbstractObject aVa ,String aStat){super(ob,aVa,aStat);}
/**
 * @return beltavia.system.MsString
 */
public MsString getItem()
{
return new MsString(theObject.outputStructureInfoString());
}
}
