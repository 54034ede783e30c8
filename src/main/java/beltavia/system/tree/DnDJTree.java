/*
 * A Swing tree that lets the user move nodes within itself by drag and drop, acting as its own
 * drag source, drop target and selection listener. A drag gesture on a node starts a drag whose
 * transferable carries that node object under a JVM-local flavor. On drop, the node is detached
 * from its parent, reported to treePanel.out_moveNode together with its old parent and the target,
 * and appended as the target's last child. While queryDnDActive is set, dragOver checks each
 * hovered path against selectedTreePath, which valueChanged keeps current only in trees built from
 * a TreeModel. A nested renderer outlines whatever node dropTargetNode holds.
 */
package beltavia.system.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import beltavia.system.MsTree;

@SuppressWarnings("serial")
public class DnDJTree extends MsTree implements TreeSelectionListener, DragSourceListener, DropTargetListener, DragGestureListener {
	
	/**
	 * The JVM-local object reference type makes the transfer hand over the node object itself, so
	 * a drag works only within the same JVM; the static block builds this flavor once per class
	 * load and every tree and transferable shares it.
	 */
	static DataFlavor  localObjectFlavor;
	static DataFlavor [] supportedFlavors;
	
	static {
		try {
			localObjectFlavor = new DataFlavor("application/x-java-jvm-local-objectref");
		} catch (ClassNotFoundException e3) {
			e3.printStackTrace();
		}
		supportedFlavors = new DataFlavor[] { localObjectFlavor };
	}

	DragSource dragSource;
	DropTarget dropTarget;
	
	/**
	 * The renderer compares each painted value against this by identity to decide whether to
	 * outline it; dragDropEnd resets it to null.
	 */
	TreeNode dropTargetNode = null;
	/**
	 * Set when a drag gesture starts on a node and cleared in dragDropEnd.
	 */
	TreeNode draggedNode = null;

	/**
	 * When false, dragOver returns without accepting or rejecting, so the acceptance given in
	 * dragEnter stays in force.
	 */
	protected boolean queryDnDActive; 
	/**
	 * Lead selection path kept by valueChanged; dragOver uses it as the path of the node being
	 * dragged.
	 */
	protected TreePath selectedTreePath = null;
	protected XmlNode selectedNode = null;
    
    /**
     * Starts with a placeholder root and a move-only gesture recognizer; no selection listener is
     * registered here, so selectedTreePath and selectedNode change only through setSelectedNode or
     * external calls.
     */
    public DnDJTree() {
        super();
        setCellRenderer( new DnDTreeCellRenderer(this) );
        setModel( new DefaultTreeModel( new DefaultMutableTreeNode("default") ) );
        dragSource = new DragSource();
        dragSource.createDefaultDragGestureRecognizer( this, DnDConstants.ACTION_MOVE, this);
        dropTarget = new DropTarget( this, this );
    }        
    
    public DnDJTree(DefaultMutableTreeNode root) {
        super();
        setCellRenderer( new DnDTreeCellRenderer(this) );
        setModel( new DefaultTreeModel(root));
        dragSource = new DragSource();
        dragSource.createDefaultDragGestureRecognizer( this, DnDConstants.ACTION_MOVE, this);
        dropTarget = new DropTarget( this, this );
    }

    public DnDJTree(DefaultMutableTreeNode root, Baum panel) {
    	this(root);
    	setTreePanel(panel);
    }

	/**
	 * initDragSource must run before the recognizer is created, because the recognizer is bound to
	 * whatever dragSource holds at that moment.
	 */
	public DnDJTree(TreeModel model) {
		super(model);
		this.addTreeSelectionListener(this); 
	
		initDragSource();
	
		DragGestureRecognizer dgr = dragSource.createDefaultDragGestureRecognizer(
		    this, //component where drag originates 
		    DnDConstants.ACTION_COPY_OR_MOVE, //actions
		    this);                  //drag gesture recognizer
	
			dgr.setSourceActions(dgr.getSourceActions() & ~4); 
			// The DropTarget attaches itself to this component when constructed, so no reference
			// to it needs to be kept.
			new DropTarget(this, this); 
		
			this.putClientProperty("JTree.lineStyle", "Angled"); 

	}

    public DnDJTree(TreeModel model, Baum panel )
    {
        this( model );
        setTreePanel( panel );
    }
	
    /**
     * Runs when a drag ends, whether or not it dropped successfully; the repaint lets the renderer
     * remove any drop-target outline.
     */
    public void dragDropEnd(DragSourceDropEvent dsde) {
        System.out.println("dragDropEnd()");
    	dropTargetNode = null;
        draggedNode = null;
        this.repaint();
    }

    public void dragEnter(DragSourceDragEvent dsde) {}

    /**
     * Every entering drag is accepted for copy or move; vetting of individual positions is left to
     * dragOver.
     */
    public void dragEnter(DropTargetDragEvent dtde) {
        System.out.println("dragEnter");
        dtde.acceptDrag( DnDConstants.ACTION_COPY_OR_MOVE );
        System.out.println("accepted dragEnter");
    }

	public void dragExit(DragSourceEvent dse) {}    

	public void dragExit(DropTargetEvent dte) {}    

    /**
     * The drag origin is mapped to a row, so a press on empty space below or beside the nodes
     * starts no drag.
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        System.out.println("dragGestureRecognized");
        Point p = dge.getDragOrigin();        
		TreePath path = getPathForLocation(p.x,p.y);       
		if (path==null) {
			System.out.println("not on a node");
			return; //not on a node
		}
		
		draggedNode = (TreeNode) path.getLastPathComponent();
		Transferable tran = new RJLTransferable( draggedNode );
		dragSource.startDrag( dge, Cursor.getDefaultCursor(),tran, this );
	
    }

    public void dragOver(DragSourceDragEvent dsde) {}

    /**
     * A position is accepted only when testDropTarget returns no reason; the second setCursor call
     * leaves the link-drop cursor showing.
     */
    public void dragOver(DropTargetDragEvent dtde) {
    	if (!queryDnDActive) {
    		return;
    	}
        Point p = dtde.getLocation();
        TreePath path = getPathForLocation(p.x,p.y);
        if (path!=null && testDropTarget(path, selectedTreePath ) == null ) {
        	this.setCursor(DragSource.DefaultMoveDrop);
        	dtde.acceptDrag( DnDConstants.ACTION_COPY_OR_MOVE );
            this.setCursor(DragSource.DefaultLinkDrop);
            } else 
            dtde.rejectDrag();
	}
    
	/**
	 * Any failure is caught, including the null path from a drop outside all nodes, a
	 * self-descendant drop, or a node that is not an XmlNode, and is then reported as a failed
	 * drop.
	 */
	public void drop(DropTargetDropEvent dtde) {
		System.out.println("drop()!");

		Point dropPoint = dtde.getLocation();
		TreePath path = getPathForLocation(dropPoint.x,dropPoint.y);
		System.out.println( "drop path is "+path);
		boolean dropOK = false;
		
		try {
		    dtde.acceptDrop( DnDConstants.ACTION_MOVE );
		    System.out.println("accepted");
		    Object o = dtde.getTransferable().getTransferData(localObjectFlavor);
		    DefaultMutableTreeNode target = (DefaultMutableTreeNode) ((TreeNode) path.getLastPathComponent());
		    MutableTreeNode node = null;
		    XmlNode oldNode = null;
		    if ( o instanceof MutableTreeNode ) {
		    	node = (MutableTreeNode) o;
		    	
		    	// isNodeAncestor is also true when target is node itself, so dropping a node onto
		    	// itself or into its own subtree is refused, since either would make a cycle.
		    	if ( target.isNodeAncestor( node ) ) {
		    		throw new IllegalArgumentException("Destination node cannot be a descendant.");
		    	}
		    	// The old parent must be read before removeNodeFromParent, which clears the node's
		    	// parent link.
		    	oldNode = (XmlNode)(node.getParent());
		    	((DefaultTreeModel)this.getModel()).removeNodeFromParent( node );
		    } else {
		    	node = new DefaultMutableTreeNode(o);
		    }

		    
		    // out_moveNode is called while the node is detached, before it is inserted under the
		    // target.
		    treePanel.out_moveNode((XmlNode) node, oldNode, (XmlNode) target);
		    ((DefaultTreeModel)this.getModel()).insertNodeInto( node, target, target.getChildCount() );

		    dropOK = true;
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// dropComplete runs on both outcomes so the drag source learns the result and dragDropEnd
		// follows.
		dtde.dropComplete( dropOK );
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {}

	public void dropActionChanged(DropTargetDragEvent dtde) {}
    
    public XmlNode getSelectedNode() {
    	return selectedNode;
    }
    
	/**
	 * Overridable hook called by the TreeModel constructor before it creates the gesture
	 * recognizer.
	 */
	public void initDragSource() {
		dragSource = new TwnDragSource();	
	}

    /**
     * Demo with "Set 3" nested under "Set 2"; because getRowCount grows as rows expand, the loop
     * also reaches rows made visible by earlier expansions, leaving the whole tree open.
     */
    public static void main( String [] args ) {
        
        JTree tree = new DnDJTree(); 
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("People");
        DefaultMutableTreeNode senior = new DefaultMutableTreeNode("Set 1");
        DefaultMutableTreeNode junior = new DefaultMutableTreeNode("Set 2" );
        DefaultMutableTreeNode executive = new DefaultMutableTreeNode( "Set 3" );
        senior.add( new DefaultMutableTreeNode("Anna") );
        senior.add( new DefaultMutableTreeNode("Ben") );
        senior.add( new DefaultMutableTreeNode("Clara") );
        junior.add( new DefaultMutableTreeNode("David") );
        junior.add( new DefaultMutableTreeNode("Eva") );
        executive.add( new DefaultMutableTreeNode("Felix") );
        executive.add( new DefaultMutableTreeNode("Greta") );
        executive.add( new DefaultMutableTreeNode("Hugo") );
        root.add(senior);
        root.add(junior);
        junior.add(executive);
        tree.setModel( new DefaultTreeModel ( root ) ); 
        for( int i=0;i < tree.getRowCount(); i++ )
        	tree.expandRow(i);
        
        JScrollPane scroll = new JScrollPane( tree,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        JFrame frame = new JFrame("DnD JTree");
        frame.getContentPane().add( scroll );
        frame.pack();
        frame.setVisible(true);
    }

//Default implementation of the Transferable interface
	class RJLTransferable implements Transferable {
	
	    Object object;
	    
	    public RJLTransferable(Object o) {
		    object = o;
	    }
	    
	    public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException {
		    
		    if (isDataFlavorSupported(df)) {
		    	return object;
		    } else {
		    	throw new UnsupportedFlavorException(df);
		    }
	    }
	    
	    public boolean isDataFlavorSupported(DataFlavor df) {
		    return (df.equals(localObjectFlavor));
	    }
	    
	    public DataFlavor [] getTransferDataFlavors() {
		    return supportedFlavors;
	    } 
	}

    /**
     * Draws a black box around a non-leaf drop target and a line along the top edge of a leaf
     * target.
     */
    static class DnDTreeCellRenderer extends DefaultTreeCellRenderer {
        boolean isTargetNode;
        boolean isTargetNodeLeaf;
        boolean isLastItem;
        Insets normalInsets;
        Insets lastItemInsets;
        int BOTTOM_PAD;
		private final DnDJTree dndTree;

        public DnDTreeCellRenderer(DnDJTree dndJTree) {
            this.dndTree = dndJTree;
            // lastItemInsets add 30 pixels below the insets the renderer had when constructed.
            BOTTOM_PAD = 30;
            normalInsets = super.getInsets();
            lastItemInsets = new Insets(normalInsets.top, 
                            normalInsets.left,
                            normalInsets.bottom + BOTTOM_PAD,
                            normalInsets.right );
        }

        /**
         * One renderer component is reused for every row, so the target flags are set here, before
         * painting, and paintComponent reads them for the same row.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            isTargetNode = (value == dndTree.dropTargetNode);
            isTargetNodeLeaf = (isTargetNode && ((TreeNode)value).isLeaf());
            boolean sel2 = sel & (dndTree.dropTargetNode == null );

            return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        }

        public void paintComponent(Graphics g) {
            // paint the renderer
            super.paintComponent(g);
            // draw a box around the target node
            if (isTargetNode) {
                g.setColor(Color.black);
                // for a leaf target just draw a line at the top of the node
                if (isTargetNodeLeaf) 
                    g.drawLine(0, 0, getSize().width, 0 );
                else
                    g.drawRect(0,0,getSize().width-1,getSize().height-1);
            }
        }        
    }//end of class: DnDTreeCellRenderer

	public void setQueryDnDActive(boolean b) {
		queryDnDActive = b;
	}

	public void setSelectedNode(XmlNode selectedNode) {
		this.selectedNode = selectedNode;
	}

	/**
	 * Returns null when the drop is allowed, otherwise the first failing reason, checking in
	 * order: missing destination, no children allowed, same path, destination inside the dragged
	 * subtree, current parent, then the node's own veto. For example, dragging /Root/A/B over
	 * /Root/A fails at the parent check.
	 */
	private String testDropTarget(TreePath destination, TreePath dropper ) {

	    boolean destinationPathIsNull = destination == null;
	    if (destinationPathIsNull) return"Invalid drop location.";
	    
	    //Check if the node being dropped is allowed at the destination
	    XmlNode node = (XmlNode)destination.getLastPathComponent();
	    XmlNode dropperNode = (XmlNode)dropper.getLastPathComponent();
	    boolean mayHaveChildren = node.getAllowsChildren();
	    if (!mayHaveChildren) return  "This node does not allow children";
	    
	    //Check if the destination node is the same as the source node
	    boolean sameParent = destination.equals(dropper);
	    if (sameParent)  return "Destination cannot be same as source";
	    
	    //Check if the destination node is a descendant of the source node
	    //(An ancestor is OK)
	    boolean isDescendant = dropper.isDescendant(destination);
	    // TreePath.isDescendant is true when destination equals dropper or lies below it.
	    if (isDescendant)  return "Destination node cannot be a descendant.";
	    
	    //Check if the destination is current parent of the node being dragged
	    TreePath parentPath = dropper.getParentPath();
	    if (parentPath.equals(destination))  return "Destination node cannot be a parent.";
	    
	    // The destination XmlNode gets the final say on whether it accepts this dragged node.
	    boolean queryDropTarget = node.queryDropTarget(dropperNode); 

	    if (!queryDropTarget)  return "This node cannot be a drop Target";
	    
	    // If we reach here then there is no reason not to allow the drop
	    return null;
	  }	

	/**
	 * Tracks the lead path, which is null when the selection is cleared, and mirrors its last
	 * component into selectedNode.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		selectedTreePath = e.getNewLeadSelectionPath();
		if (selectedTreePath == null) {
			selectedNode = null;
			return;
		}
		else {
			selectedNode = (XmlNode) selectedTreePath.getLastPathComponent();
		}
	}

}//end of class
