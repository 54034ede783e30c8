/*
 * A text-field subclass whose real input lives in two delegate widgets: an MsFixedDecimalField for
 * the amount and an MsDropDownList for the unit. Callers must attach them through textField or
 * setTextField and einheitField before using set, getValue, setEnabled or clear. Values pass
 * between the widgets and MsMenge as text. set writes the formatted amount and the unit's id, and
 * getValue joins amount and unit with a space for the MsMenge(String) parser.
 */
package beltavia.system;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class MsMengeField extends JTextField {
	MsFixedDecimalField textField;
	MsDropDownList einheit;
	MsLabel label;
public MsMengeField() {
	super();
}
public MsMengeField(int anz) {
	super(anz);
}
public MsMengeField(String conts) {
	super(conts);
}
public MsMengeField(String conts, int anz) {
	super(conts, anz);
}
public MsMengeField(Document doc, String conts, int anz) {
	super(doc, conts, anz);
}
public void set(MsMenge menge) {
	textField.setValue(menge.mengeString());
	einheit.setValue(menge.getEinheit().asNamedObjectId());
}
public MsMenge getValue() {
	// The space separator is what MsMenge(String) splits on to find the unit.
	return new MsMenge(textField.getString() + " " + einheit.getValueAsString());
}
public void setValue(MsMenge menge) {
    	set(menge);
}
public void textField(MsFixedDecimalField f) {
    this.textField = f;
}
public void einheitContents(NamedObjectIds col) {
	einheit.contents(col);
}
public void einheitField(MsDropDownList f) {
    this.einheit = f;
    // Attaching the dropdown also fills it with all known units.
    this.einheit.contents(MsEinheit.getEinheiten().asNamedObjectIds());
}
public MsLabel getLabel() {
	return label;
}
public void setEinheitValue(String s) {
    setEinheitValue(MsEinheit.getEinheit(s).asNamedObjectId());
}
public void setEinheitValue(NamedObjectId str) {
    this.einheit.setValue(str);
}
public void setLabel(MsLabel label) {
	this.label = label;
}
public void setEinheitEnabled(boolean b) {
    einheit.setEnabled(b);
}
public void setEnabled(boolean b) {
	textField.setEnabled(b);
	einheit.setEnabled(b);
}
public MsComboBox getDropDownList() {
	return einheit;
}
public void clear() {
	// Clears only the amount; the selected unit stays.
	textField.clear();
}
/**
 * Returns the textField.
 * @return MsFixedDecimalField
 */
public MsFixedDecimalField getTextField() {
	return textField;
}
/**
 * Sets the textField.
 * @param textField The textField to set
 */
public void setTextField(MsFixedDecimalField textField) {
	this.textField = textField;
}
}
