/*
 * Tree node that wraps an MsObject together with a message. Children come from performing that
 * message on the wrapped object, whose result must be an MsChilds. Each child is wrapped with the
 * same message, so the whole tree expands the same way. Nothing is cached: each getChildren or
 * getChildCount call performs the message again.
 */
package beltavia.system;

import java.util.ArrayList;
 
public class ObjectNode extends MsObject 
{
	MsObject theObject;
	MsString performMessage;
	
	public ObjectNode(MsAbstractObject obj,String performMessage)
	{
		theObject=(MsObject)obj;
		this.performMessage=new MsString(performMessage);
	}
	
	public ObjectNode(MsAbstractObject obj,MsString performMessage)
	{
		theObject=(MsObject)obj;
		this.performMessage=performMessage;
	}
	
	public String toString()
	{	
		return theObject.infoString();
	}	

	public Object[] getChildren()
	{
		Object[] a=new Object[0];
		ArrayList<ObjectNode> res=new ArrayList<ObjectNode>();
		MsChilds childs=(MsChilds)theObject.perform(performMessage);

		
		for (int c=0;c<childs.size();c++)
		{
			res.add(new ObjectNode(childs.get(c),performMessage));	
		}
		return res.toArray(a);
	}

	public ObjectNode getParent()
	{
		// Builds a new wrapper on each call, so the parent node is not the instance that listed
		// this node as a child.
		return new ObjectNode(theObject.parent(),performMessage);
	}	

	public void setUserObject(Object obj)
	{

	}
	
	public int getChildCount()
	{
		return getChildren().length;
	}
	
	public boolean notNil()
	{
		return theObject.notNil();
	}




}
