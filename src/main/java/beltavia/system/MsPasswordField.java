package beltavia.system;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

public class MsPasswordField extends MsComponent {
	
	protected JPasswordField passwordField = new JPasswordField();
	protected MsLabel label;

public MsPasswordField(MsPanel aPanel) {
	// Every key event on the password field is forwarded through a TwnKeyAdapter bound to this
	// component.
	passwordField.addKeyListener(new TwnKeyAdapter(this));
	panel=aPanel;
	}
public synchronized 
void addActionListener(ActionListener l) {
	passwordField.addActionListener(l);
	}
public synchronized 
void addFocusListener(FocusListener l) {
	passwordField.addFocusListener(l);
	}
/**
 *
 * @return theJComponent
 */
public JComponent getJComponent() {
	return passwordField;
	}
/**
 *
 * @return label MsLabel
 */
public MsLabel getLabel() {
	return label;
	}
/**
 *
 * @return theValue MsAbstractObject
 */
public MsAbstractObject getTheValue() {
	return getValue();
	}
/**
 * get the Value of this PasswordField
 * @return *MsString mit dem geschriebenen Text
 */
public MsString getValue() {
	// getPassword returns a char array. The text comes back untrimmed, although setValue trims it.
	return new MsString(new String(passwordField.getPassword()));
	}
/**
 *Sets the value 'label'
 * @param label The new value for 'label'
 */
public void setLabel(MsLabel label) {
	this.label = label;
	}
/**
 * Sets the Value of this PasswordField with the Entry of a MsString
 * @param aText *MsString with the Text
 */
public void setValue(MsString aText) {
	// Leading and trailing blanks are removed before storing, so reading the value back can differ
	// from aText. A null aText throws.
	passwordField.setText(aText.get().trim());
	}
}
