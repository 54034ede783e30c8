package beltavia.system.tree;

import javax.swing.tree.TreePath;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;

/**
 * A collection of XmlNode s.
 *
 * Use as a typed alternative to MsCollection.
 */
public class XmlNodes extends MsAbstractCollection
{
	public XmlNodes(final Integer iniCap) 
	{
		super(iniCap);
	}
	
  public XmlNodes(final MsObject date)
  {
    super(date);
  }

  public XmlNodes(final boolean dontUseMsObject)
  {
    super(dontUseMsObject);
  }
  public XmlNodes()
	{
	}


	/**
	 * Every element must be an XmlNode or the cast fails.
	 */
	public XmlNode get(final int index)
	{
		return (XmlNode)elements.get(index);
	}

  /**
   * returns all Pathes in an MsCollection from this Node,
   * so all childtree "leaves" i.e. paths from this Node which end with a leave/are leaves,
   * every path is a TreePath.
   */
  public MsCollection getAllLeavePathes (TreePath startPath)
  {
    MsCollection leavePathes = new MsCollection();

    for(int i =0; i<this.size(); i++) {
        // startPath must be the path to these nodes' parent; each node extends it by itself before
        // its paths are collected.
        leavePathes.addAll(this.get(i).getAllLeavePathes(startPath.pathByAddingChild(this.get(i))));
    }
    return leavePathes;
  }

  public MsCollection getAllLeavePathes (MsCollection anyColl)
  {
    MsCollection retColl = new MsCollection();

    return retColl;
  }

}
