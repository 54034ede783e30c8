/*
 * Shows the frame's dialogs as a tree and turns tree clicks and popup menu choices into dialog
 * manager calls. fillWith passes the "tree" XML element to setTree, which wraps it in a
 * DialogTreeXmlNode root and sets that root on the model. Each node's active flag decides which
 * menu items are enabled and how DialogTreeRenderer colours the node. Each action reads the
 * selected node's ObjectId and passes it to getFrame().getDialogManager(). selectDialog and
 * deselectDialog let callers set or clear a node's flag by walking down from the root.
 */
package beltavia.system.tree;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class DialogTreePanel extends Baum implements MouseListener, ActionListener {
	/**
	 * Replaced each time a popup menu is built, so actionPerformed matches only the items of the
	 * most recent menu.
	 */
	protected JMenuItem closeDialog, closeSubDialogs, activateDialog;
	
	public DialogTreePanel() {}
	
	public DialogTreePanel(MsFrame p) {
		this();
		parent = p;
		setInitialSize(255, 490);
		showTree();
	}
	
	/**
	 * Sources are compared by identity against the current menu items; any other source, such as
	 * the base class's own menu entries, is passed on to super.
	 */
	public void actionPerformed(Object s) {
		if (s == closeDialog) {
			closeDialog();
		} else if (s == closeSubDialogs) {
			closeSubDialogs();
		} else if (s == activateDialog) {
			dialogToFrontOrOpen();
		} else {
			super.actionPerformed(s);
		}
	}
	
	/**
	 * A click on a dialog brings it to the front.
	 */
	public void childrenSelection(XmlNode node) {
		super.childrenSelection(node);
		// Runs after the base selection handling, so the dialog raised is the one for the node
		// just selected.
		dialogToFront();
	}

	public void closeDialog() {
		ObjectId selectedId = getSelectedObject();
		if (selectedId == null) {
			return;
		}
		else {			
			getFrame().getDialogManager().closeDialog(selectedId);
		}
	}	

	public void closeSubDialogs() {
		if (getSelectedObject() == null) {
			return;
		}
		else {
			// Needs a current selection. Only direct children whose active flag is set are closed;
			// deeper descendants are not visited here.
			ObjectIds objectIds = getSelectedTreeXmlNode().getActiveSubDialogs();
			for (int i = 0; i < objectIds.size(); i++) {
				getFrame().getDialogManager().closeDialog(objectIds.get(i));
			}
		}
	}	

	protected void createPopUpMenu(JPopupMenu p) {
		activateDialog = new JMenuItem("Dialog öffnen");
		activateDialog.addActionListener(this);
		// Open is offered only for an inactive node and close only for an active one, so exactly
		// one of the two is enabled.
		activateDialog.setEnabled(!getSelectedTreeXmlNode().queryActive());
		p.add(activateDialog);
		
		closeDialog = new JMenuItem("Dialog schliessen");
		closeDialog.addActionListener(this);
		closeDialog.setEnabled(getSelectedTreeXmlNode().queryActive());
		p.add(closeDialog);
		
		closeSubDialogs = new JMenuItem("Unterdialoge schliessen");
		closeSubDialogs.addActionListener(this);
		// Enabled when at least one direct child of the selected node is active.
		closeSubDialogs.setEnabled(getSelectedTreeXmlNode().queryActiveSubDialogs()); 
		p.add(closeSubDialogs);
		
		p.addSeparator();
		
		// The base class's items come after the separator.
		super.createPopUpMenu(p);
	}

	public void deselectDialog(String theTitle) {
		((DialogTreeXmlNode) root).deselectDialog(theTitle);
	}	

	public void deselectDialog(ObjectId theObjectId) {
		((DialogTreeXmlNode) root).deselectDialog(theObjectId);
	}	

	public void dialogToFront() {
		ObjectId selectedId = getSelectedObject();
		if (selectedId == null) {
			return;
		}
		else {			
			getFrame().getDialogManager().toFront(selectedId);
		}
	}
	
	public void dialogToFrontOrOpen() {
		ObjectId selectedId = getSelectedObject();
		if (selectedId == null) {
			return;
		}
		else {
			// The flag is set before the manager call, so the next popup menu and the renderer
			// already treat this node as active.
			getSelectedTreeXmlNode().setQueryActive(true);
			getFrame().getDialogManager().dialogToFrontOrOpen(selectedId);
		}
	}
	
	public ParameterHashtable dummyDataInput() {
		return new ParameterHashtable(getFillDataDescription());
	}

	public void fillWith(ParameterHashtable hashtable) {
		setTree(hashtable.getXmlElement("tree"));
		// Set only after the new tree is in place.
		queryPanelActive = true;
	}		

	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}
	
	public ObjectId getSelectedObject() { 
		if (tree.getSelectionPath() == null) {
			// With no selection an empty ObjectId is returned instead of null.
			return new ObjectId();
		}
		else {
			return ((DialogTreeXmlNode)tree.getSelectionPath().getLastPathComponent()).getTheObjectId();
		}
	}
	
	public DialogTreeXmlNode getSelectedTreeXmlNode() {
		// Needs a current selection. The cast assumes every node is a DialogTreeXmlNode; setTree
		// creates the root as one, and that node's constructor builds its children the same way.
		return (DialogTreeXmlNode) tree.getSelectionPath().getLastPathComponent();
	}

	public String[] getStoreDataDescription() {
		return new String[0];
	}
	
	public void initCellRenderer() {
		tree.setCellRenderer(new DialogTreeRenderer());	
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Six column widths, in pixels.
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});
		fill();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DialogTreePanel panel = new DialogTreePanel(frame);
		System.out.println("Dummy: "+panel.toString());
        frame.addPanel(panel);
		frame.start();
	}
	
	private void queryOpenPopupMenu(MouseEvent e) {
		// The modifiers are compared with ==, so the menu opens only for a right click with no
		// modifier key held.
		if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
    		JPopupMenu popup = new JPopupMenu();
			activateDialog = new JMenuItem("Dialog öffnen");
			activateDialog.addActionListener(this);
			activateDialog.setEnabled(!getSelectedTreeXmlNode().queryActive());
			popup.add(activateDialog);
			
			closeDialog = new JMenuItem("Dialog schliessen");
			closeDialog.addActionListener(this);
			closeDialog.setEnabled(getSelectedTreeXmlNode().queryActive());
			popup.add(closeDialog);

			closeSubDialogs = new JMenuItem("Unterdialoge schliessen");
			closeSubDialogs.addActionListener(this);
			closeSubDialogs.setEnabled(getSelectedTreeXmlNode().queryActiveSubDialogs()); 
			popup.add(closeSubDialogs);
			// The tree is the invoker, so the event's x and y place the menu at the pointer.
			popup.setInvoker(tree);
			popup.show(popup.getInvoker(), e.getX(), e.getY()); 
		}
	} 

	public void selectDialog(ObjectId theObjectId) {
		((DialogTreeXmlNode) root).selectDialog(theObjectId);
	}	

	public void setTree(XmlElement e) {
		// Setting the root through treeModel makes the tree redraw with the new structure.
		root = new DialogTreeXmlNode(e);
		treeModel.setRoot(root);
	}
}
