package beltavia.system;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *Document object for JTextField or others
 */
public class MsPlainDocument extends PlainDocument {
	/**
	 * Each constructor sets only one of these two fields. The other stays null until its setter is
	 * called.
	 */
	protected MsAbstractTextField textField;
	protected MsJTextField jTextField;

public MsPlainDocument(MsAbstractTextField aTextField) {
	super();
	textField = aTextField;
	}

public MsPlainDocument(MsJTextField aField) {
	super();
	jTextField = aField;
	}

/**
 * MsTextField goes into the same field as MsAbstractTextField, which the assignment allows only if
 * it is a subtype.
 */
public MsPlainDocument(MsTextField aTextField) {
	super();
	textField = aTextField;
	}
/**
 * @return jTextField JTextfield: 
 */
public MsJTextField getJTextField() {
	return jTextField;
	}
/**
 * @return textField MsTextField: 
 */
public MsAbstractTextField getTextField() {
	return textField;
	}
/**
 * Enters a new String
 */
public void insertString(int offset, 							// The Offset where to insert
						String str, 							// The String
						AttributeSet attr)
												throws BadLocationException {
		// Passes the insertion through unchanged, with no filtering.
		super.insertString(offset, str, attr);
	}
/**
 * sets the 'jTextField'
 * @param aField The new Value for 'jTextField'
 */
public void setJTextField(MsJTextField aField) {
	jTextField = aField;
	}
/**
 * Sets the, this PlainDocument belongen TextField
 */
public void setTextField(MsAbstractTextField aTextField) {
	textField = aTextField; 
	}
/**
 *Registers the panel of the textField as a KeyListener of the jTextField
 */
public synchronized void addKeyListener() {
	// Needs both fields set. After a single-argument constructor, one of the two setters must be
	// called first, or this throws.
	jTextField.addKeyListener(textField.getPanel());
	}
}
