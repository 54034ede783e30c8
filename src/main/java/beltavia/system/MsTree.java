package beltavia.system;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import beltavia.system.tree.Baum;

/**
 * JTree that keeps a reference to its Baum panel; the frame is reached through that panel.
 */
public class MsTree extends JTree {
	protected Baum treePanel;
/**
 * The implicit JTree() call shows JTree's sample model. treePanel stays null here and in every
 * other constructor, so setTreePanel must be called before getFrame or getTreePanel is used.
 */
public MsTree() {
}
/**
 * Constructs a <code>JTree</code> with each element of the
 * specified array as the child of a new root node which is not
 * displayed.  By default, the tree defines a leaf node as any node
 * without children.
 *
 * @param value an array of <code>Object</code>s
 */
public MsTree (Object [] value) {
    // All remaining constructors only delegate to JTree; none of them sets treePanel.
    super(value);
}/**
 * Constructs a <code>JTree</code> created from a <code>Hashtable</code>
 * which does not display
 * with the root.
 * Each value-half of the key/value pair becomes a child of the root;
 * then, each of these nodes with corresponding key-half become
 * <i>their</i> children; etc.  Leaf nodes are those
 * hashtable-entries whose value is a string.
 *
 * <br>Any <code>Hashtable</code> that contains <code>Vectors</code> will fail.
 *
 * @param value a <code>Hashtable</code>
 */
public MsTree (Hashtable value) {
	super(value);
}/**
 * Constructs a <code>JTree</code> with each element of the specified
 * <code>Vector</code> as the
 * child of a new root node which is not displayed. By default, the
 * tree defines a leaf node as any node without children.
 *
 * @param value a <code>Vector</code>
 */
public MsTree (Vector value) {
	super(value);
}/**
 * Constructs a <code>JTree</code> with the
 * specified <code>TreeModel</code>.
 *
 * @param newModel the <code>TreeModel</code> to use as the data model
 */
public MsTree (TreeModel newModel) {
	super(newModel);
}/**
 * Constructs a <code>JTree</code> which displays the root node
 * -- the tree is created using the specified <code>TreeNode</code>.
 * 
 * @param root the <code>TreeNode</code> to display as the root node
 */
public MsTree (TreeNode root) {
	super(root);
}/**
 * Constructs a <code>JTree</code> using the specified
 * <code>TreeNode</code>. The <code>asksAllowsChildren</code>
 * determines how leaf nodes are determined.
 *
 * @param root the <code>TreeNode</code> to display as the root node
 * @param asksAllowsChildren controls whether to directly ask a 
 *        <code>TreeNode</code> if it is a leaf; 
 *        otherwise, <code>TreeNode.isLeaf</code> is invoked
 * @see javax.swing.tree.DefaultTreeModel#asksAllowsChildren 
 */
public MsTree (TreeNode root, boolean asksAllowsChildren) {
	super(root, asksAllowsChildren);
}
	/**
	 * Throws if setTreePanel has not been called yet.
	 */
	public MsFrame getFrame() { return this.treePanel.getFrame(); }
	public Baum getTreePanel() { return this.treePanel; }
	public void setTreePanel(Baum pTreePanel) { this.treePanel = pTreePanel; }
}
