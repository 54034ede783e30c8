/*
 * JLabel that carries a reference ObjectId and a selected flag. toggleSelection switches the
 * foreground between green and the stored oldColor, then repaints. addPopup builds a three-item
 * size menu once and registers this label as listener for each item. actionPerformed and the mouse
 * handlers have empty bodies, so menu choices and mouse events change nothing here. Nothing in
 * this class shows the menu or registers the label as its own MouseListener.
 */
package beltavia.system.xmlgrafix;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import beltavia.system.ObjectId;

public class TwnGrafixLabel
	extends
		JLabel
	implements
		MouseListener,	//implementiert MouseListener
		ActionListener { //implementiert ActionListener

	protected JPopupMenu popupMenu = null;
	protected boolean querySelected = false;
	/**
	 * Restored by toggleSelection when deselecting; if setOldColor was never called, null is
	 * passed to setForeground.
	 */
	protected Color oldColor; // Rückfallfarbe
	protected ObjectId bezugsObjekt;

	public TwnGrafixLabel() {

		super();

	}
	
	public TwnGrafixLabel(String text) {
		super(text);
	}

	public TwnGrafixLabel(String text, int alignment) {
		super(text,alignment);
	}

	public TwnGrafixLabel(String text, Icon icon, int horizontalAlignment) {
		super(text,icon,horizontalAlignment);
	}

	public TwnGrafixLabel(Icon icon) {
		super(icon);
	}

	public TwnGrafixLabel(Icon icon, int horizontalAlignment) {
		super(icon, horizontalAlignment);
	}

	public void actionPerformed(ActionEvent e) {
	}

	public void addPopup() {
		//Wenn noch kein Kontextmenü existiert wird eines aufgebaut
		if (popupMenu == null) {
			// Menüpunkte werden generiert
			JMenuItem setSizePlusItem = new JMenuItem("Vergr\u00f6ssern +");
			JMenuItem setSizeMinusItem = new JMenuItem("Verkleinern -");
			JMenuItem setSizeNormalItem = new JMenuItem("Standardgr\u00f6sse");
			// Menü mit drei Punkten
			popupMenu = new JPopupMenu("Menu");
			popupMenu.add(setSizePlusItem);
			popupMenu.add(setSizeMinusItem);
			popupMenu.addSeparator();
			popupMenu.add(setSizeNormalItem);

			// Events werden generiert
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);

			setSizePlusItem.addActionListener(this);
			setSizeMinusItem.addActionListener(this);
			setSizeNormalItem.addActionListener(this);

		}
	}

	public ObjectId getBezugsObjekt() {
		return bezugsObjekt;
	}

	public Color getOldColor() {
		return oldColor;
	}

	public void mouseClicked(MouseEvent e) {

	}

	/**
	 * mouseDragged and mouseMoved are not part of MouseListener or ActionListener, so they run
	 * only when called directly.
	 */
	public void mouseDragged(MouseEvent e) {
	}
	
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public boolean querySelected() {
		return querySelected;
	}

	/**
	 * Wraps the text in a new ObjectId; the other overload stores the given instance as is.
	 */
	public void setBezugsObjekt(String objektId) {
		bezugsObjekt = new ObjectId(objektId);
	}

	public void setBezugsObjekt(ObjectId objektId) {
		bezugsObjekt = objektId;
	}

	public void setOldColor(Color color) {
		oldColor = color;
	}

	/**
	 * Toggles the selection; a selected element is shown in green,
	 * otherwise in its old color.
	 */
	public void toggleSelection() {

		// Starting unselected, the first call sets the flag and paints green, and the second
		// clears it and restores oldColor.
		if (querySelected) {
			// Wenn bereits selektiert, dann ZURÜCK FÄRBEN
			querySelected = false;
			setForeground(oldColor);
		} else {
			querySelected = true;
			setForeground(Color.green);
		}

		repaint();
	}
}
