package beltavia.system.tree;

import java.awt.Dimension;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTree;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ein einfacher Baum.
 */
public class Baum extends MsPanel implements MouseListener 
{

	 protected DefaultMutableTreeNode root;
   protected DefaultTreeModel treeModel;
     protected MsTree             tree;
	
      /**
       * Ausgabe
       */
	  JTextArea ta = new JTextArea(32,24);
	  /**
	   * Baumdokument.
	   */
	  XmlDocument document;
      Baum theBaum;
/**
 * Baum constructor comment.
 */
public Baum() 
{
	super();
}
  /**
   *  Ein Baum der alle Knoten absteigend darstellen will.
   */
  public Baum(MsFrame parent)
  {
     this();
     this.parent = parent;
     setInitialSize(400,460);
  }
  /**
  * Fuehrt die Befehle des Popupmenus aus.
  * @param actionEvent das ausloesende Ereignis
  */
  public void actionPerformed(ActionEvent actionEvent) 
  {
	 // Both menu commands need a selected node and are skipped when nothing is selected.
	 // super.actionPerformed runs afterwards in every case, including after a command is handled
	 // here.
	 TreePath selected = tree.getLeadSelectionPath();
	 // The labels must keep matching createPopUpMenu: this one is compared in full, ignoring case,
	 // and the next only by its prefix "Nur die".
	 if ( selected != null && actionEvent.getActionCommand().equalsIgnoreCase("Alles anzeigen"))
	   showAllNodes(selected);
     if ( selected != null && actionEvent.getActionCommand().startsWith("Nur die"))
       showOnlyNextLevel(selected);
     super.actionPerformed(actionEvent);
  }
  /**
   * Einen neuen Pfad erzeugen.
   * @return TreePath
   * @param p1 Grundpfad
   * @param p2 nachfolgender Knoten
   */
  public TreePath appendPathTo(TreePath p1, TreeNode p2) 
  {
    TreePath result;
	  // TreePath is immutable, so each step builds a new path. All descendants of p2 are added
	  // depth-first into one linear path. Example: p1=[R], p2=A with children B (leaf) and C
	  // (child D) gives [R,A,B,C,D].
	  result = p1.pathByAddingChild(p2);
	  for (int i =0; i < p2.getChildCount();i++)
	  {
		  TreeNode child = p2.getChildAt(i);
       if ( child.getChildCount() > 0)
         result = appendPathTo(result,child);
       else
	      result = result.pathByAddingChild(child);
	  }
	  return result;
  }
  /**
  * Popupmenu anzeigen.
  * @param e das erzeugende Ereignis.
  */

	protected void checkPopupMenu(MouseEvent e)
	{
		// isPopupTrigger fires on press on some platforms and on release on others, which is why
		// all three mouse handlers call this. META_MASK has the same value as the right-button
		// mask, and the exact comparison means any extra modifier key prevents the menu.
		if (e.isPopupTrigger() || ( e.getModifiers() == Event.META_MASK))
		{
			JPopupMenu menu = new JPopupMenu();
			createPopUpMenu(menu);
			// The event coordinates are relative to the tree, because this listener is registered
			// on the tree in showTree.
			menu.setInvoker(tree);
			menu.show(menu.getInvoker(), e.getX(), e.getY());
		}
	}
/**
 * Ein Kind wurde selektiert. merken, welchem Knoten es gehört ( Endknoten )
 */

public void childrenSelection(XmlNode node)
{
	// Only logs the node, its parent and its children; the selection is not changed.
	TreeNode parent = node.getParent();
	MsSystem.println("Parent: " + parent);
	if ( !node.isLeaf())
	{
		for ( int i = 0; i < node.getChildCount(); i++)
			{
				System.out.println("parent: " + parent);
				System.out.println("selektiert: " + node);
				System.out.println("kinder: " + node.getChildAt(i));
			}
	} else
     MsSystem.println("Blatt ist selectiert: " + node);
}
/**
 * Create a child.
 */

public void createChild(XmlNode selectedNode)
{
  // The guard checks the lead selection, not selectedNode itself. The new node goes last (index =
  // current child count), and insertNodeInto makes the model notify the view.
  if (tree.getLeadSelectionPath() != null)
  {
    XmlNode newNode = new XmlNode("Child");
    treeModel.insertNodeInto(newNode, selectedNode, selectedNode.getChildCount());
    TreeNode[] out = treeModel.getPathToRoot(selectedNode);
    TreePath selected  = new TreePath(out);
    // The parent is expanded so the new child is visible.
    tree.expandPath(selected);
  }
}
public XmlNode createNewNode(XmlElement xmlElement) {
  // Only name and key are copied; the text and children of xmlElement are not carried over.
  XmlElement newXmlElement = new XmlElement(xmlElement.getName(),xmlElement.getKey());
  return new XmlNode(newXmlElement);
}
/**
* Erzeuge ein Dokument
*/
public XmlElement createNode(String fileName)
{
	XmlDocument xmlDocument = new XmlDocument();
	xmlDocument.buildFromFilename(fileName);
	return xmlDocument.getRootElement();
}
/**
* Einen neuen Pfad erzeugen.
*/
public void createPath(TreePath p1, TreeNode p2)
{
	p1.pathByAddingChild(p2);
}
/**
* Popupmenu mit Funktionen erstellen.
* @param popUpMenu popupMenu
*/
protected void createPopUpMenu(JPopupMenu popUpMenu)
{
	JMenuItem item;
	
	item = new JMenuItem("Alles anzeigen");
	item.addActionListener(this);
	popUpMenu.add(item);
   item = new JMenuItem("Nur die nächste Ebene anzeigen");
   item.addActionListener(this);
   popUpMenu.add(item);
}
/**
* Fuellt den Baum mit den uebergebenen Daten.
* @param parms Daten mit dem Baum unter "TheData"
*/
public void fillWith(ParameterHashtable parms) 
{
   // Replaces the whole root; parms must hold an XmlElement under "TheData".
   setTree(parms.getXmlElement("TheData"));
}
/**
* Return the input to send to the server.
* @return parms mit dem selektierten Objekt
*/
public ParameterHashtable getInput() 
{
  ParameterHashtable parms;
  // The key "selectedItem" must match the name in getStoreDataDescription.
  parms = new ParameterHashtable(getStoreDataDescription());
  parms.putObjectId("selectedItem",getSelectedObject());
  return parms;
}
/*
 * Request new data, das nur initialisieren
 */

public void getNewDataFor(XmlNode selectedNode)
{

}
/**
 * Gib das selektierte Element zurück.
 */

public XmlElement getSelectedElement()
{
  // Requires a selection; getSelectionPath returns null when there is none.
  TreePath selected = tree.getSelectionPath();
  XmlNode selectedNode  =  (XmlNode) selected.getLastPathComponent();
  XmlElement newXmlElement = selectedNode.getXmlElement();
  return newXmlElement;
}
/**
 * Gib des selektierte Objekt zurück
 */
public ObjectId getSelectedObject()
{
  ObjectId out;
  // With no selection an empty ObjectId is returned. For a leaf the node's own object id is used,
  // otherwise the id is the text of the selected node's first child.
  if ( tree.getSelectionPath() == null)
    out = new ObjectId();
  else
  {
	  XmlNode selected =  (XmlNode) tree.getSelectionPath().getLastPathComponent();
     if ( selected.isLeaf())
       out = selected.getTheObjectId() != null ? selected.getTheObjectId() : new ObjectId();
     else
     out =new ObjectId(selected.getChild(0).getXmlElement().getText());
  };
	return out;
}
/**
 * Gib ein selektierter XMLNode zurück.
 */

public XmlNode getSelectedXmlNode()
{
  TreePath selected = tree.getSelectionPath();
  return (XmlNode) selected.getLastPathComponent();
}
/**
 * Return the selectionPath des Baums.
 * @return selectionPath des Baums.
 */

public TreePath getSelectionPath()
{
	return tree.getSelectionPath();
}
/**
* Beschreibung der Daten beim Speichern.
* @return Typen und Namen der Daten.
*/
public String[] getStoreDataDescription(){
	// Pairs of type then name, read in that order.
	String[] description = {"ObjectId","selectedItem"};
	return description;
}
/**
* TreeCellRenderer installieren.
*/
public void initCellRenderer()
{
	tree.setCellRenderer(new TreeRenderer());
}
public void initComponents1() {

	setLayout(null);

	setColumnPixelWidth(new int[]{760,150,100,100,100,100});
     showTree("c:/work/lagerplaetze.xml");
fill(); 
}
/**
 * Instantiere den Baum.
 */

public void initTree()
{
	// treeModel must already exist, so initTreeModel has to run first, as in showTree.
	tree = new MsTree(treeModel);
}
/**
 * Initialisiere das Treemodel.
 */

	public void initTreeModel()
	{
  	 treeModel = new DefaultTreeModel(root);
	}
/**
 * Konfiguriere das selectionModell des Baums.
 */

public void konfigurationOfSelection()
{
	DefaultTreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
	// With single selection the lead path is the only selected path, which the listeners rely on.
	selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.setSelectionModel(selectionModel);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
    MsFrame mainFrame = new MsFrame();
    Baum baum = new Baum(mainFrame);
    baum.showTree();
    // setTree needs the treeModel that showTree creates, so showTree must come first.
    baum.setTree("C:/data/xml-dialoge/action-lager.xml");
    mainFrame.addPanel(baum);
    mainFrame.start();
}
public void mouseClicked(MouseEvent e) 
{
	checkPopupMenu(e);
}
/**
 * Prueft, ob das Popupmenu angezeigt werden soll.
 * @param e das Mausereignis.
 */
public void mousePressed(MouseEvent e) 
{
	checkPopupMenu(e);
}
/**
 * Prueft, ob das Popupmenu angezeigt werden soll.
 * @param e das Mausereignis.
 */
public void mouseReleased(MouseEvent e) 
{
	checkPopupMenu(e);
}
	 void newMethod() {}
/**
 * Der Baum muss sich zum Neuzeichnen angemeldet werden.
 */

public void nodeStructureChanged(TreeNode node)
{
  // Needed after changes made directly on nodes, such as removeFromParent, which do not notify the
  // model.
  treeModel.nodeStructureChanged(node);
}
/**
 * Befehl zum Verschieben des Knotens
 */

public void out_moveNode(String instanceName, XmlNode sourceNode,XmlNode oldParentNode, XmlNode newParentNode)
{
	// Type/name pairs; the names must match the putObjectId keys below.
	ParameterHashtable outParms = new ParameterHashtable(new String[]{"ObjectId","sourceNode","ObjectId","oldParentNode","ObjectId","newParentNode"});
	outParms.putObjectId("sourceNode", sourceNode.getTheObjectId());
	outParms.putObjectId("oldParentNode",oldParentNode.getTheObjectId());
	outParms.putObjectId("newParentNode",newParentNode.getTheObjectId());
	try
	{
	  // Blocks until the reply arrives. A failure is only logged, and the caller is not told.
	  getFrame().sendRequestAndWait(instanceName,"moveNode",outParms);
	} catch(Exception e)
	{
	   MsSystem.printStackTrace(e,"moveNode");
	}
}
/**
 * Befehl zum Verschieben des Knotens
 */

public void out_moveNode(XmlNode sourceNode,XmlNode oldParentNode, XmlNode newParentNode)
{
  // The instance name defaults to MsObject.komponenteKalkulation().
  out_moveNode(MsObject.komponenteKalkulation(),sourceNode,oldParentNode,newParentNode);
}
/**
 * Einen selektierten Knoten löschen.
 */

public void removeSelectedNode()
{
	// The parent is taken first, because removeFromParent clears the node's parent link.
	TreeNode treeNode = getSelectedXmlNode().getParent();
	getSelectedXmlNode().removeFromParent();
	nodeStructureChanged(treeNode);
}
/**
 * Setze den selectionPath des Baums.
 * @param path selectionPath des Baums.
 */

public void setSelectionPath(TreePath path)
{
	tree.setSelectionPath(path);
}
/**
 * Setze den selectionPath auf den Knoten, der das Objekt hält; ohne einen solchen auf die Wurzel.
 */

public void setSelectionPath(ObjectId selectedObject)
{
 // Searches the tree depth-first for the node whose object id is selectedObject.
 TreePath path = new TreePath(root);
 for (java.util.Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();)
  {
	  Object node = e.nextElement();
     if ( node instanceof XmlNode && selectedObject.equals(((XmlNode) node).getTheObjectId()))
       path = new TreePath(((XmlNode) node).getPath());
  }
 setSelectionPath(path);
}
/**
 * Setze den Tree in der Anzeige.
 * @param fileName Dateiname.
 */

public void setTree(String fileName)
{
  /* Zeige den entsprechenden Knoten an
  */
  root = new XmlNode(createNode(fileName));
  // setRoot replaces the displayed tree and needs treeModel from showTree.
  treeModel.setRoot(root);
}
/**
 * Hängt einen Tree als neue Wurzel ein.
 */
public void setTree(XmlElement treeElement)
{
  root = new XmlNode(treeElement);
  treeModel.setRoot(root);
}
/**
* zeigt die unteren Ebenen an.
* @param selectedPath im Baum
*/
public void showAllNodes(TreePath selectedPath)
{
  XmlNode aktNode;
  aktNode = (XmlNode) selectedPath.getLastPathComponent();
  MsAbstractCollection paths;
  TreePath path;
  // The cursor is set to false for the loop and back to true after it; an exception in between
  // skips the reset.
  getFrame().setCursor(false);
  paths = aktNode.getAllLeavePathes(selectedPath);
  for ( int i =0; i < paths.size(); i++ )
  {
	  path =  (TreePath) paths.getElement(i);
	  tree.expandPath(path);
  }
  getFrame().setCursor(true);
}
/**
* zeigt die nächste Ebene an.
* @param selectedPath im Baum
*/
public void showOnlyNextLevel(TreePath selectedPath)
{
   // Each path is collapsed from its end back to, but not including, the selected depth. Example:
   // selected depth 2, leaf path depth 5 gives deltaCount 3, so paths of depth 5, 4 and 3 are
   // collapsed and only the direct children stay shown.
   int pathCount = selectedPath.getPathCount();
	getFrame().setCursor(false);
   XmlNode aktNode;
   aktNode = (XmlNode) selectedPath.getLastPathComponent();
	MsAbstractCollection paths = aktNode.getAllLeavePathes(selectedPath);
	for ( int i =0; i < paths.size(); i++ )
   {
	  TreePath aktPath = (TreePath) paths.getElement(i);
     int deltaCount = aktPath.getPathCount()-pathCount;
	  for  (int j=0; j < deltaCount;j++)
      {
       tree.collapsePath(aktPath);
       aktPath = aktPath.getParentPath();
      }
	}
  getFrame().setCursor(true);
}
/**
 * Construct a graphic from Test Description.
 */
public void showTree() 
{
  // The order matters: root, model, tree, renderer, selection model, then the scroll pane. "Root"
  // is a placeholder until setTree replaces it.
  root = new XmlNode(new XmlElement("Root","root"));
  initTreeModel();
  initTree();
  initCellRenderer();
  konfigurationOfSelection();
  tree.setRootVisible(true);
  JComponent jTree = new JScrollPane(tree);
  jTree.setPreferredSize(new Dimension(getInitialWidth(),getInitialHeight()));
  // Each call adds another scroll pane, so showTree should run once per panel.
  add("West",jTree);
  treeSelectionListener();
  tree.addMouseListener(this);
}

  /* 
  * Zeigt den Baum an, der Dateiname wird nicht ausgewertet.
  */
void showTree(String fileName)
{
	showTree();
}
/**
* Ein Ast des Baum wurde geöffnet.
*/
public void treeExpanded(TreePath path)
{
	
}
/**
 * Meldet die Listener am Baum fuer diesen Baum an.
 */
public void treeSelectionListener() 
{
  treeSelectionListener(this);	
}
/**
 * Meldet Expansions- und Selektionslistener am Baum an.
 */
public void treeSelectionListener(Baum theBaum) 
{
  // The stored theBaum receives treeExpanded(TreePath), which subclasses can override.
  this.theBaum = theBaum;
  tree.addTreeExpansionListener(new TreeExpansionListener() 
  {
	  public void treeCollapsed(TreeExpansionEvent event)
	  {
		  
	  }
	  public void treeExpanded(TreeExpansionEvent event)
	  {
		TreePath selectedPath = event.getPath();
		if ( selectedPath != null)
		{
		 Baum.this.theBaum.treeExpanded(selectedPath);
		}
	  }
  });
      TreeSelectionListener selectionListener = new TreeSelectionListener() 
      {
      public void valueChanged(TreeSelectionEvent tse) 
      {
          // null when the selection is cleared.
          TreePath selectedPath = tse.getNewLeadSelectionPath();
			 if ( selectedPath != null)
			 {
				 XmlNode selected =  (XmlNode) selectedPath.getLastPathComponent();
				 childrenSelection(selected);
			 } else
                System.out.println("   kein Element selectiert");
	 }
     };
	 tree.addTreeSelectionListener(selectionListener);
}
/**
* sorge dafür, das die aktuelle Ansicht sichtbar bleibt.
*/

public void scrollRectToVisible()
{
	tree.scrollPathToVisible(getSelectionPath());
}
}
