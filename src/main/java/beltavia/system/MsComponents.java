/*
 * Typed collection of MsComponent elements that can move every element it holds to one fixed
 * position off to the top left.
 */
package beltavia.system;

public class MsComponents extends MsAbstractCollection 
{
public MsComponents() 
{
super();
}
public MsComponents(Integer i) 
{
super(i);
}
public MsComponents(MsObject obj) 
{
super(obj);
}
public MsComponents(boolean bool) 
{
super(bool);
}
public MsComponent getComponent(int pos) {return (MsComponent)elements.get(pos);}
/**
 * Gives each held component x and y of -1000 and a width and height of 10.
 */
public void setBoundsToNowhere() 
{
for (int i=0; i<size(); i++)
	{
	MsComponent comp = getComponent(i);
	
	comp.setBounds(-1000,-1000,10,10);
	}
}
}
