/*
 * JTree whose model is an ObjectTreeModel rooted at the given ObjectNode.
 */
package beltavia.system;

import javax.swing.JTree;
 
public class ObjectTree extends JTree 
{
	public ObjectTree(ObjectNode root)
	{
		setModel(new ObjectTreeModel(root));
	}

}
