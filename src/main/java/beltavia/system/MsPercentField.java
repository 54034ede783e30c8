package beltavia.system;

/**
 * Class used to enter a Number with Fix Decimals.
 */
public class MsPercentField extends MsFixedDecimalField {
/**
 * Creates a MsPercentField on the given panel.
 */
public MsPercentField(MsPanel theFillingPanel) {
	// Adds no behaviour of its own. Digits, formatting and parsing all come from
	// MsFixedDecimalField.
	super(theFillingPanel); 
	}
/**
 * @param theFillingPanel			The panel containing this Field.
 * @param aIntDigits				The IntegerDigits which has this Field.
 * @param aFractionDigits			The FractionDigits which has this Field.
 */
public MsPercentField(MsPanel theFillingPanel, 
					int aIntDigits,
					int aFractionDigits) {
	// The digit limits are passed through unchanged to MsFixedDecimalField.
	super(theFillingPanel, aIntDigits, aFractionDigits); 
	}
}
