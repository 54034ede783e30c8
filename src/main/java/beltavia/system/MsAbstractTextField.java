/*
 * Base for form fields that wrap an MsJTextField. Each constructor that is given a width builds
 * the Swing field, applies the system colours, links the field back to this wrapper and adds a
 * TwnKeyAdapter. initParms does the same for a field supplied from outside. Most calls are
 * forwarded to the inner textField, and the label follows changes to help ID, position and
 * visibility. focusGained saves the current text in oldValue and undo restores it. Subclasses
 * supply getAbstractValue and may override parse and setEnabledColors.
 */
package beltavia.system;

import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public abstract class MsAbstractTextField extends MsComponent {
	protected MsPlainDocument document;
	protected MsJTextField textField;
	protected MsLabel label;
	protected String oldValue;
/**
 * Leaves textField null. initParms must supply a field before any method that forwards to it is
 * called.
 */
public MsAbstractTextField() {
	super();
}
public MsAbstractTextField(int columns) {
	super();
	textField = new MsJTextField("", columns);
	MsSystem.setColors(textField);
	textField.setTextField(this);
	textField.addKeyListener(new TwnKeyAdapter(this));
}
public MsAbstractTextField(int n, int columns) {
	super();
	textField = new MsJTextField(n + "", columns);
	MsSystem.setColors(textField);
	textField.setTextField(this);
	textField.addKeyListener(new TwnKeyAdapter(this));
}
public MsAbstractTextField(String str, int columns) {
	super();
	textField = new MsJTextField(str, columns);
	MsSystem.setColors(textField);
	textField.setTextField(this);
	textField.addKeyListener(new TwnKeyAdapter(this));
}
public synchronized void addActionListener(ActionListener listener) {
	textField.addActionListener(listener);
}
public synchronized void addDocumentListener(DocumentListener listener) {
	getDocument().addDocumentListener(listener);
}
/**
 * Also registers this wrapper, so focusGained, which records oldValue for undo, runs once a focus
 * listener has been added.
 */
public synchronized void addFocusListener(FocusListener listener) {
	textField.addFocusListener(listener);
	textField.addFocusListener(this);
}
public synchronized void addMouseListener(MouseListener listener) {
	textField.addMouseListener(listener);
}
public void clear() {
	setText("");
}
protected Document createDefaultModel() {
	return new MsPlainDocument(this);
}
/**
 * Selects all the text so that typing replaces it, and saves the value that undo will restore.
 */
public void focusGained(FocusEvent e) {
	textField.selectAll();
	oldValue = getText();
}
public abstract MsAbstractObject getAbstractValue();
public Document getDocument() {
	return textField.getDocument();
}
public JComponent getJComponent() {
	return textField;
}
public MsLabel getLabel() {
	return label;
}
public String getText() {
	return textField.getText();
}
/**
 * Does not trim, so a field holding only blanks counts as not empty.
 */
public boolean isEmpty() {
	return textField.getText().equals("");
}
/**
 * Default hook that always returns 0.
 */
public int parse(String str) { return 0; }
public void setEnabled(boolean flag) {
	textField.setEnabled(flag);
	setEnabledColors(flag);
}
/**
 * Empty hook that subclasses can use to change colours when enabled changes.
 */
public void setEnabledColors(boolean flag) {}
public void setHelpID(String id) {
	super.setHelpID(id);
	textField.setHelpID(id);
	if (label !=null)
		label.setHelpID(id);
}
public void setLabel(MsLabel label) {
	this.label = label;
}
/**
 * Stores the text trimmed. A null argument would throw inside trim.
 */
public void setText(String str) {
	textField.setText(str.trim());
}
public void setValue(String str) {
	textField.setText(str.trim());
}
public void setValue(MsString str) {
	setValue(str.get().trim());
}
/**
 * oldValue stays null until the first focusGained. setText trims its argument, so undo needs focus
 * to have been gained first.
 */
public void undo() {
	setText(oldValue);
}
/**
 * Keeps the panel but creates no text field, so initParms has to follow.
 */
public MsAbstractTextField(MsPanel panel) {
	super();
	this.panel = panel;
}
public void initParms(MsJTextField textField) {
	MsSystem.setColors(textField);
	this.textField = textField;
	this.textField.addKeyListener(new TwnKeyAdapter(this));
	this.textField.setTextField(this);
}
public void setHorizontalAlignment(int alignment) {
	textField.setHorizontalAlignment(alignment);
}
public void setValueUntrimmed(MsString str) {
	setValue(str.get());
}
public void moveBounds(int dx) {
	super.moveBounds(dx);
	if (label != null)
		label.moveBounds(dx);
}
public void setVisible(boolean flag) {
	super.setVisible(flag);
	if (label != null)
		label.setVisible(flag);
}
}
