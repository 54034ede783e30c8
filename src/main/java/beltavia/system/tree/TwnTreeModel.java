/*
 * Serves a Swing JTree with a tree of XmlNode objects, casting each node the tree asks about to
 * XmlNode and passing child, leaf and child-list queries to it. Child counts are where loading
 * happens: before counting a node's children, getChildCount asks the attached Baum panel to fetch
 * new data for that node, unless the node is the root, reports isQueryData(), or another load is
 * already running. The queryAction flag is the state shared across calls; it is set for the length
 * of one load and cleared in a finally block. While panel is null the load step is skipped and
 * getFrame cannot be answered.
 */
package beltavia.system.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

/**
*************************************************************************************************************
*                                                                                                           *
*                                          class TwnTreeModel                                               *
*                                                                                                           *
*************************************************************************************************************
*/
public class TwnTreeModel extends DefaultTreeModel
/*============================================================================================================*/
{
/**
 * Source of lazily loaded child data and of the frame returned by getFrame; it stays null for the
 * constructors that take no panel, and then getChildCount only counts what the node already holds.
 */
protected Baum panel;
/**
 * True only while getChildCount is inside panel.getNewDataFor; any getChildCount call reached
 * while that load runs sees true and counts without loading, so one load cannot start another.
 */
protected boolean queryAction = false;
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnTreeModel                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnTreeModel()
/*============================================================================================================*/
{
// Starts with an empty XmlNode root and no panel, so the lazy load stays off unless panel is
// assigned later.
super(new XmlNode());
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnTreeModel                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnTreeModel(DefaultMutableTreeNode root)
/*============================================================================================================*/
{
// Accepts any DefaultMutableTreeNode as root, but getChild, getChildCount and isLeaf cast nodes to
// XmlNode, so every node the tree reaches must be an XmlNode; for a plain root, getChildCount
// skips the load because the node is the root, then the cast throws, the exception is caught and 1
// is reported.
super(root);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnTreeModel                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnTreeModel(DefaultMutableTreeNode root, Baum panel)
/*============================================================================================================*/
{
super(root);
// Storing the panel turns on lazy loading in getChildCount for every non-root node that does not
// yet report query data.
this.panel = panel;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnTreeModel                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnTreeModel(XmlNode root)
/*============================================================================================================*/
{
super(root);
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         TwnTreeModel                                                      *
*                                                                                                           *
*************************************************************************************************************
*/
public TwnTreeModel(XmlNode root, Baum panel)
/*============================================================================================================*/
{
super(root);
this.panel = panel;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         asksAllowsChildren                                                *
*                                                                                                           *
*************************************************************************************************************
*/
public boolean asksAllowsChildren()
/*============================================================================================================*/
{
// The isLeaf override below does not consult this inherited flag; it asks the node itself.
return asksAllowsChildren;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getChild                                                          *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns the child of parent at index .
*/
public Object getChild(Object parent,int index)
/*============================================================================================================*/
{
// The index must lie within the count getChildCount last reported for this parent, and the cast
// requires an XmlNode parent.
return ((XmlNode)parent).getChild(index);
}

/**
*************************************************************************************************************
*                                                                                                           *
*                                         getChildCount                                                     *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns the number of children of parent .
*/
public int getChildCount(Object parent)
/*============================================================================================================*/
{
// Stays 1 unless one of the count assignments below completes, and those are the last statements
// in the try block, so any exception caught at the end makes the JTree see one child.
int returnValue = 1;

try {
    // All three conditions must hold before a load: no load is in progress, the parent is not the
    // model's root, and the node does not report isQueryData(); the root therefore has its
    // children counted as they stand.
    if (
          !queryAction &&
          !parent.equals(root) &&
          !((XmlNode)parent).isQueryData()
       )
       {
       // Set before calling the panel so that any getChildCount reached during the load takes the
       // counting path only.
       queryAction = true;
       try
          {
          if (panel != null)
             {
             // The count below is read after this call returns, so it reflects whatever children
             // the node holds after the load.
             panel.getNewDataFor((XmlNode)parent);
             } //end of if
          }
       finally
          {
          // Cleared in finally so that an exception from getNewDataFor does not leave loading
          // switched off for every later call; the exception still reaches the outer catch.
          queryAction = false;
          }
       }

    // A node with a null children list reports 0 instead of throwing on the size call.
    if (((XmlNode)parent).getChildren() == null)
       {
       returnValue = 0;
       }
    else
       {
       returnValue = ((XmlNode)parent).getChildren().size();
       }
    }
catch (Exception e)
   {
   // Logs under the label getChildCount and swallows the exception instead of passing it on to the
   // JTree.
   MsSystem.printStackTrace(e, "getChildCount");
   }
return returnValue;
}

/**
*************************************************************************************************************
*                                                                                                           *
*                                         getFrame                                                          *
*                                                                                                           *
*************************************************************************************************************
*/
public MsFrame getFrame()
/*============================================================================================================*/
{
// Requires a panel; on a model built without one this throws NullPointerException.
return panel.getFrame();
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getIndexOfChild                                                   *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns the index of node among its own children.
*/
public int getIndexOfChild(Object node)
/*============================================================================================================*/
{
// One-argument overload, separate from the two-argument getIndexOfChild that DefaultTreeModel
// provides for TreeModel; it reads node.getChildren(), which must not be null here, unlike in
// getChildCount, where null is counted as zero.
return ((XmlNode)node).getChildren().indexOf(node);
}

/**
*************************************************************************************************************
*                                                                                                           *
*                                         main                                                              *
*                                                                                                           *
*************************************************************************************************************
*/
static public void main (String[]
/*============================================================================================================*/
                   args)
{
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         getRoot                                                           *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns the root of the tree. Returns null only if the tree has no nodes.
*/
public Object getRoot()
/*============================================================================================================*/
{
// Returns the inherited root field set by the constructor; nothing in this class replaces it,
// though DefaultTreeModel.setRoot can.
return root;
}
/**
*************************************************************************************************************
*                                                                                                           *
*                                         isLeaf                                                            *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns true if node is a leaf.
*/
public boolean isLeaf(Object node)
/*============================================================================================================*/
{
// Goes straight to the node, bypassing both the load step in getChildCount and the
// asksAllowsChildren flag.
return ((XmlNode)node).isLeaf();
}

}
