package beltavia.system;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * One component of an MsPanel together with its grid cell (column x, line y, width and height in
 * grid units), as MsPanel.setBounds records it in PanelChilds.
 */
public class MsPanelChild extends MsObject {
	protected MsComponent msComponent;
	protected int x;
	protected int y;
	protected int width;
	protected int height;

public MsPanelChild(MsComponent component, int x, int y, int width, int height) {
	super();
	msComponent = component;
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
}

public void clear() {
	msComponent.clear();
}

public JComponent getComponent() {
	return msComponent.getJComponent();
}

public MsComponent getMsComponent() {
	return msComponent;
}

public MsDate getDateForButton(MsButton button) {
	return msComponent.getDateForButton(button);
}

public int getX() {
	return x;
}

public int getY() {
	return y;
}

public int getWidth() {
	return width;
}

public int getHeight() {
	return height;
}

public int x() {
	return x;
}

public int y() {
	return y;
}

public int width() {
	return width;
}

public int height() {
	return height;
}

/**
 * True for fields that take input: editable text components and combo boxes. The focus moves
 * between these.
 */
public boolean isEditable() {
	JComponent c = getComponent();
	if (c instanceof JTextComponent)
		return ((JTextComponent) c).isEditable();
	return c instanceof JComboBox;
}

/**
 * Goes through the MsComponent, so e.g. a DateTextField switches its chooser button too.
 */
public void setEnabled(boolean enabled) {
	msComponent.setEnabled(enabled);
}

/**
 * ok is whether the user's rights allow input in this panel.
 */
public void setEnabledByRight(boolean ok) {
	msComponent.setEnabled(ok);
}
}
