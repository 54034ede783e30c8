/*
 * TreeModel over ObjectNode values. Each structural query asks the parent node for its children,
 * so each call runs that node's lookup again and nothing is cached. Listeners are stored, but no
 * event is ever fired, and valueForPathChanged ignores edits.
 */
package beltavia.system;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
 
public class ObjectTreeModel implements TreeModel
{
	protected Object root;
	protected EventListenerList listenerList = new EventListenerList();

	public ObjectTreeModel(Object root)
	{
		this.root=root;
	}

	public Object getRoot()
	{
		return root;
	}

	public Object getChild(Object parent, int index)
	{
		// Fetches the whole child array and indexes it, so an index outside 0 to count-1 throws.
		return getChildren(parent)[index];
	}		
	
	public Object[] getChildren(Object parent)
	{
		return ((ObjectNode)parent).getChildren();
	}	

	
	public int getChildCount(Object parent)
	{
		return getChildren(parent).length;
	}
	
	public boolean isLeaf(Object node)
	{
		if (getChildCount(node)==0) return true;
		return false;
	}
		
	public void valueForPathChanged(TreePath path, Object newValue)
	{
		
	}

	public int getIndexOfChild(Object parent, Object child)
	{
		// Each iteration calls getChildCount and getChild, so the children are rebuilt twice per
		// step; the match uses equals, and -1 means the child was not found.
		for (int i=0;i<getChildCount(parent);i++)
		{
			if (getChild(parent,i).equals(child)) return i;
		}
		return -1;		
	}	
   
   public void addTreeModelListener(TreeModelListener listener) 
   {
      listenerList.add(TreeModelListener.class, listener);
   }

   public void removeTreeModelListener(TreeModelListener listener) 
   {
       listenerList.remove(TreeModelListener.class, listener);
   }
	





}
