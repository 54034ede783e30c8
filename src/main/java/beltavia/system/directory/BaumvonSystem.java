/*
 * Shows a directory XML file as a Swing tree and, when a node is selected, lists that node and the
 * directory nodes under it with their sizes in a text area beside the tree, sorted by size.
 * showTree(String) must run first, because it builds the model, the tree and the selection
 * listener that setTree and selection handling rely on. On a selection the listener clears the
 * shared text area. childrenSelection then collects the node and each descendant whose text starts
 * with "Dir", reading paths and sizes from their "Pfad" and "Size" children, and sorts and prints
 * the list.
 */
package beltavia.system.directory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTextArea;
import beltavia.system.MsTree;
import beltavia.system.tree.TreeRenderer;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public
class BaumvonSystem extends MsFrame
{
  protected XmlNode root;
  protected DefaultTreeModel treeModel;
  protected JTree tree;
  /**
   * Static, so every instance writes to the same area.
   */
  static MsTextArea ta=new MsTextArea(33,32);
  XmlDocument document;

  public BaumvonSystem(MsFrame x) {super();}
  public BaumvonSystem() {super();}
  
  /**
   * Fills a new list rather than ledir. A branch is listed first under its own trimmed text,
   * followed by its "Dir" descendants; a leaf only logs a message and leaves the list empty.
   */
  public void childrenSelection(XmlNode knoten, DirectoryDescriptions ledir)
  {

  DirectoryDescriptions dir = new DirectoryDescriptions();

  if ( ! knoten.isLeaf () )
    	{ dir.addDescription(String.valueOf(knoten).trim(),getSizeOf(knoten));
    	  countChildrenSelection(knoten, dir); }

  else { MsSystem.println("Blatt ist selectiert: "+knoten); }

  dir.bubbleSort();
  dir.show();
  // The text area receives at most twelve entries, while the console receives all of them.
  dir.show(ta);
  }

/**
 * Recurses into every child, not only the "Dir" ones, so directory nodes are found at any depth.
 * The returned total adds up every Size value in the subtree; for example, Size values 10, 5 and 7
 * give 22.
 */
public long countChildrenSelection(XmlNode knoten, DirectoryDescriptions ledir)
{
  long size=getSizeOf(knoten);

  for (int i=0; i< knoten.getChildCount(); i++)
  	{
        if      (String.valueOf(knoten.getChild(i)).startsWith("Dir"))
                {
                ledir.addDescription(getPfad(knoten.getChild(i)).trim(),getSizeOf(knoten.getChild(i)));
                }

        size+= countChildrenSelection(knoten.getChild(i),ledir);
       	}

return size;
}

public XmlElement createNode(String filename)
{
XmlDocument doc = new XmlDocument();
doc.buildFromFilename(filename);
return doc.getRootElement();
}

/**
 * Takes the last child whose text starts with "Pfad" and drops its first seven characters; without
 * such a child the result is empty.
 */
public String getPfad(XmlNode knoten)
{
String pfad="";
for  (int i=0; i<knoten.getChildCount(); i++)
     { if (String.valueOf(knoten.getChild(i)).startsWith("Pfad"))
       	   pfad=String.valueOf(knoten.getChild(i)).substring(7); }
return pfad;
}
/**
 * Same rule for "Size". The remaining text must parse as a long or Long.valueOf throws
 * NumberFormatException, and without such a child the size is 0.
 */
public long getSizeOf(XmlNode knoten)
{
long size=0;
for  (int i=0; i<knoten.getChildCount(); i++)
     { if (String.valueOf(knoten.getChild(i)).startsWith("Size"))
       	   size=Long.valueOf(String.valueOf(knoten.getChild(i)).substring(7)).longValue(); }

return size;
}

public void initCellRenderer() { tree.setCellRenderer(new TreeRenderer()); }

public void konfigurationOfSelection()
{
TreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
tree.setSelectionModel(selectionModel);
}



public static void main(String[] args)
{
BaumvonSystem obj = new BaumvonSystem();
XmlNode xno= new XmlNode();
MsAbstractCollection list = new DirectoryDescriptions();
obj.showTree("C:/work/directories.xml");
MsSystem.println("SIZE-LIST: "+list.size());
obj.setSize(798,580);
obj.setVisible(true);

}

/**
 * Needs the treeModel created by showTree; setRoot replaces the displayed tree in place.
 */
public void setTree(String filename)
{
root = new XmlNode(createNode(filename));
treeModel.setRoot(root);
}

public void setTree(XmlElement xml)
{
root =new XmlNode(xml);
treeModel.setRoot(root);
}

public void showTree()
{
// Builds a tree around one fixed root element instead of file content and adds no selection
// listener.
root= new XmlNode(new XmlElement("Root","root"));
XmlElement ver=new XmlElement("Verzeichnis","kuku");
root = new XmlNode(new XmlElement("c:\\work"));
treeModel = new DefaultTreeModel(root);
tree = new MsTree(treeModel);
initCellRenderer();

konfigurationOfSelection();

tree.setRootVisible(true);

JComponent panel = new JScrollPane(tree);
panel.setPreferredSize(new Dimension(400,480));
getJFrame().add("West",panel);
}

public void showTree(String filename)
{
Container panel =new MsPanel();
root= new XmlNode(createNode(filename));
treeModel = new DefaultTreeModel(root);
tree = new MsTree(treeModel);
initCellRenderer();
konfigurationOfSelection();
tree.setRootVisible(true);
System.out.println("showTree: "+filename);
JComponent scroll = new JScrollPane(tree);
scroll.setPreferredSize(new Dimension(400,480));
Container cp= getContentPane();
cp.setLayout(new BorderLayout());
cp.add("West",scroll);
panel.add(new JScrollPane( ta.getJComponent()));
cp.add("East" ,panel);
treeSelectionListener();
}


public void treeSelectionListener()
{
tree.addTreeSelectionListener
(
 new TreeSelectionListener(){
                     public void valueChanged(TreeSelectionEvent e){
                     TreePath path=e.getNewLeadSelectionPath();
		     // A null path means the selection was cleared, so there is nothing to list.
		     if ( path!=null )
		     {
                     ta.setText("");
		     XmlNode knoten=(XmlNode) path.getLastPathComponent();
                     childrenSelection(knoten, new DirectoryDescriptions());
                     }
		     else {System.out.println("   kein Element selectiert");}
		     }
		     }

 );
}

}
