/*
 * Text field for amounts. getValue parses the trimmed text with MsAmount(String), and setValue
 * writes amountString, which carries no currency suffix.
 */
package beltavia.system;

/**
 * AmountFeld
 */
public class MsAmountField extends MsAbstractComplexField {
public MsAmount getValue() {
	return new MsAmount(textField.getText().trim());
}
public MsAbstractObject getTheValue() {
	return getValue();
}
public void clear() {
	textField.clear();
}
public MsAmountField(MsPanel panel) {
	super(panel);
}
public void setValue(MsAmount amount) {
	textField.setText(amount.amountString().trim());
}
}
