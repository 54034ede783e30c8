package beltavia.system;

import javax.swing.text.Document;

/**
 * Textfield for integer values; its public get and set methods use
 * MsAbstractObjects.
 */

public class IntTextField extends MsAbstractTextField {
/**
 * Constructs a default char document model instance for IntTextField
 * ( instance from the queried document model).
 *
 * @return      created default or IntTextField-defined model.
 */
protected Document createDefaultModel() {
	// The text is held in an MsIntegerFieldDocument instead of a plain document.
	return new MsIntegerFieldDocument(this);
}
public void setValue(MsString aString) {
	// Surrounding blanks are removed before the text is shown.
	textField.setText(aString.get().trim());
	setAlignmentX(java.awt.Component.RIGHT_ALIGNMENT);	
}
/**
 * Defines to get the value of the IntTextField
 * @return      value of the IntTextField casted in MsInteger
 * @see			MsInteger
 */
public MsInteger getValue() {
	return new MsInteger(getText());
}
public void setValue(MsInteger anInteger) {
	textField.setText(anInteger.toQueryEmptyString());
	setAlignmentX(java.awt.Component.RIGHT_ALIGNMENT);
}
/**
 * Defines to get the value of the IntTextField
 * @return      value of the IntTextField casted in MsInteger
 * @see			MsInteger
 */
public MsAbstractObject getAbstractValue() {
	return new MsInteger(getText());
}
/**
 * Does not parse aString.
 * @return    always 0
 */
public int parse(String aString) {
	return 0;
}
/**
 * Defines to get the value of the IntTextField
 * @return      value of the IntTextField casted in MsAbstractObject
 * @see			MsInteger
 */
public MsAbstractObject getTheValue() {
	return new MsInteger(getText());
}

public /*unlock or lock current state*/ void queryDisableIfEmpty() {
	// Disables the field whenever the parsed value is 0.
	setEnabled(getValue().get() != 0);
}
public IntTextField(MsPanel aPanel) {
	super(aPanel);
	// Installs the integer text field component through initParms.
	initParms(new MsJIntegerTextField(this));
}
public IntTextField(MsPanel aPanel, int width, int height) {
	super(aPanel);
	initParms(new MsJIntegerTextField(this));
}
}
