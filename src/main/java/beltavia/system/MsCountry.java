/*
 * Abstract base for a country that holds a name and a Kennzeichen as MsString values and reports
 * both through childs and ivars.
 */
package beltavia.system;

public abstract class MsCountry extends MsObject 
{
protected MsString kennzeichen;
protected MsString name;

public MsCountry() 
{
super();
}
public MsCountry(Integer i) 
{
this();
}
public MsCountry(MsObject obj) 
{
super(obj);
kennzeichen = new MsString();
name = new MsString();
}
public MsChilds childs() 
{
MsChilds childs = super.childs();

childs.add("Name",name);
childs.add("Kennzeichen",kennzeichen);

return childs;
}
public MsString getKennzeichen() 
{
return kennzeichen;
}
public MsString getName() 
{
return name;
}
public String infoString() 
{
return super.infoString();
}
public MsIvars ivars() 
{
MsIvars ivars = super.ivars();
ivars.add("beltavia.system.MsString","kennzeichen");
ivars.add("beltavia.system.MsString","name");

return ivars;
}
/**
 * Writes into the existing MsString, so every holder of that object sees the change; the MsString
 * overload instead swaps in a new reference.
 */
public void setKennzeichen(String str) 
{
kennzeichen.set(str);
}
public void setKennzeichen(MsString s) 
{
kennzeichen = s;
}
public void setName(MsString s) 
{
name = s;
}
}
