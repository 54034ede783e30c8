package beltavia.system.tree;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import beltavia.system.MsCollection;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class XmlNode extends DefaultMutableTreeNode
{
protected ObjectId theObjectId;
/**
 * False after every constructor. TwnTreeModel.getChildCount loads data for nodes where it is still
 * false.
 */
protected boolean queryData;

public XmlNode()
{
    super();
    queryData = false;
}

public XmlNode(Object userObject)
{
  super(userObject);
  queryData = false;
}

public XmlNode(Object userObject, boolean allowsChildren)
{
super(userObject, allowsChildren);
queryData = false;
}

public XmlNode(XmlElement xmlElement)
{
  super(xmlElement);
  queryData = false;
  for (int i = 0; i < xmlElement.getChildren().size(); i++)
    add(new XmlNode(xmlElement.getChildren().get(i)));
}

public XmlNode getChild(int index)
{
  return (XmlNode)getChildAt(index);
}

public XmlDocument getDocument() { return getXmlElement().getXmlDocument(); }
public ObjectId getTheObjectId() {
  return theObjectId;
}
public XmlElement getXmlElement()
{
  XmlElement ret = (XmlElement)getUserObject();

  return ret;
}

public boolean isQueryData()
{
  return queryData;
}

public void queryReplace(XmlDocument node) { }
public void queryReplace(XmlNode node) { }

/**
 * Overloads the inherited setParent(MutableTreeNode) and sets only the back link. The caller must
 * also place this node in the parent's children vector, as UserXmlNode does.
 */
public void setParent(XmlNode node)
{
  this.parent = node;
}

public void setQueryData(boolean queryData)
{
  this.queryData = queryData;
}

public void setTheObjectId(ObjectId theObjectId)
{
  this.theObjectId = theObjectId;
}


/**
 * getAllLeavePathes
 * collects and returns all Pathes in an MsCollection from this Node,
 * so all childtree "leaves" i.e. paths from this Node which end with a leave/are leaves,
 * every path is a TreePath.
 */
public MsCollection getAllLeavePathes(TreePath pathPriorThisNode) {
  // A leaf contributes the path to its parent, not to itself: [root, A, leaf] yields [root, A].
  // The given path must end with this node.
  if(this.isLeaf()) {
    MsCollection allPathes = new MsCollection();
    //for a leaf the path of its parent is collected
    TreePath parentPath = pathPriorThisNode.getParentPath();
    pathPriorThisNode = parentPath;
    allPathes.queryAdd(pathPriorThisNode);
    return allPathes;
  }
  else {
    return this.getChildrenAsXmlNodes().getAllLeavePathes(pathPriorThisNode);
  }
}

/**
 * Returns an empty collection; use XmlNode.getAllLeavePathes().
 */
public XmlNodes getAllLeaves() {
  return new XmlNodes();
}

public XmlNodes getChildrenAsXmlNodes() {
  XmlNodes childs = new XmlNodes();
  // children stays null until the first child is added, so this throws for a node that never had
  // one.
  for(int i=0; i<children.size(); i++) {
    childs.add((XmlNode)children.get(i));
  }
  return childs;
}

/**
 * dropTo is not consulted; any node that allows children accepts the drop.
 */
public boolean queryDropTarget(XmlNode dropTo) {
  return this.getAllowsChildren();
}

/**
*************************************************************************************************************
*                                                                                                           *
*                                         toString                                          *
*                                                                                                           *
*************************************************************************************************************
*/
/**
* Returns this tree node as the element name followed by the user object's text.
*/
public String toString ()
/*============================================================================================================*/
{
String value;
if (userObject == null)
   { return null;
   } //end of if
else value = ((XmlElement)userObject).getText();
return ((XmlElement)userObject).getElement().getName()+" - "+value;
} //end of public String toString

/**
 *
 * Returns the text of the current Node as TableNamedObjectId
 */
public NamedObjectId asTableNamedObjectId()
{
// This name is kept if tableName throws.
String theName = "||||||||||||||||||||";
try {
  theName = tableName();
}
catch(Exception e) {MsSystem.printStackTrace(e, "Error in: tableName");}

  return new NamedObjectId(theName,theObjectId);
}

public String tableName()
{
String retValue = "";
    // With no object id, the name is the literal text "null".
    if(theObjectId==null) {
      retValue += "null";
    }
    else {
      retValue += theObjectId.getBezeichnung();
    }
  return retValue;
}

/**
 * Returns the live vector, which is null until the first child is added.
 */
public Vector getChildren(){return children;}
}
