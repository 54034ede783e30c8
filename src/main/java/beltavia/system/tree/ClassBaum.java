/*
 * Shows a tree of class elements, which the inherited showTree builds using this class's renderer
 * and selection listener through overriding. When a node is selected, its details go into the text
 * area ta. showInfo looks the node's element name up in document and, if a node with children
 * exists there, lists those children. createObject instantiates a class by reflection from
 * komponentenName, so setKomponentenName must run first to target another component package.
 */
package beltavia.system.tree;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.Umlaut;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ein einfacher Klasse Baum.
 */

public class ClassBaum extends Baum implements TreeExpansionListener 
{
	    protected String  komponentenName ="nachkalkulation";
/**
* Erzeugt ein Objekt der Klasse mit dem Namen aus dem Paket der Komponente.
* @param className Name der Klasse.
*/

public MsObject createObject(String className)
	{
		// Fallback result: each catch block only prints and falls through, so a failed lookup or
		// instantiation returns this plain MsObject rather than null.
		MsObject newObject = new MsObject();
		// Class name = "beltavia." + komponentenName + ".komponente." + converted className.
		// Example: with the default and "X", this gives beltavia.nachkalkulation.komponente.X.
		String packageName = "beltavia."+komponentenName+".komponente";
		try
	  	{
		    newObject = (MsObject) Class.forName(packageName+"."+Umlaut.createUmlaute(className)).newInstance();
	     } catch (java.lang.ClassNotFoundException exception1)
	     {
			System.out.println("Class not found");
		 } catch (java.lang.InstantiationException exception1)
	     {
			System.out.println(exception1.toString());
		 } catch (java.lang.IllegalAccessException exception1)
	     {
			System.out.println(exception1.toString());
		 }
		return newObject;
	}
public String getKomponentenName() {
	return komponentenName;
}
/**
* TreeCellRenderer installieren.
*/
public void initCellRenderer()
{
	// Called from the inherited showTree, so this override makes that tree use ClassTreeRenderer
	// instead of TreeRenderer.
	tree.setCellRenderer(new ClassTreeRenderer());
}
public static void main(String args[])
  {
	ClassBaum baum = new ClassBaum();
	baum.setSize(800,580);
	baum.setKomponentenName("kalkulation");
    // The inherited showTree(String) ignores the file name and builds a tree holding only the root
    // node.
    baum.showTree("c://work//apls.xml");
    baum.setVisible(true);
}
public void setKomponentenName(String newKomponentenName) 
{
	komponentenName = newKomponentenName;
}
/**
* Zeigt Informationen zum selektierten Knoten an.
*/
	public void showInfo(XmlNode selectedNode)
{
  XmlElement   userObject = (XmlElement) selectedNode.getUserObject();
  // document must already be set, because it is dereferenced without a null check; found decides
  // whether children get appended.
  boolean found =  document.containsNodeWithChilds(userObject.getElement().getName());
  ta.setText(userObject.getElement().getName()+" queryLeaf: " + selectedNode.isLeaf() + " \nfound: " + found);
  if ( found)
  {
    XmlElement foundElement = document.getNodeWithChilds(userObject.getElement().getName());
    for ( int i =0; i < foundElement.getChildren().size();i++)
    {
		ta.append("\nChild: " + foundElement.getChildren().get(i));
	}
  }
}
public void treeCollapsed(TreeExpansionEvent event)
{
	
}
public void treeExpanded(TreeExpansionEvent event)
{
	MsSystem.println("dfggfbg");
}
/**
 * Meldet den Selektionslistener am Baum an.
 */
public void treeSelectionListener() 
{
	// Overrides the inherited registration, so showTree installs only this listener, with no
	// expansion listener and no childrenSelection logging.
	TreeSelectionListener selectionListener = new TreeSelectionListener() 
	{
		public void valueChanged(TreeSelectionEvent tse) 
		{
			TreePath selectedPath = tse.getNewLeadSelectionPath();
			if ( selectedPath != null)
			{
				 ta.setText("");
				 selectedPath.getParentPath();
				 XmlNode selected =  (XmlNode) selectedPath.getLastPathComponent();
				 showInfo(selected);
			} else
				System.out.println("   kein Element selectiert");
		}
	};
	tree.addTreeSelectionListener(selectionListener);
}
}
