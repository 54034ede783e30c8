package beltavia.system;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class MsJFixedDecimalField extends MsJTextField
{
public MsJFixedDecimalField() {
    super();
}
/**
 * Constructor MsJFixedDecimalField
 */
public MsJFixedDecimalField(MsAbstractTextField aTextField)
{
  super(aTextField);
  // Right-aligned as numbers usually are.
  setHorizontalAlignment(JTextField.RIGHT);
}

/**
 * Method createDefaultModel
 * 
 * 
 * @return
 */
protected Document createDefaultModel()
{
	// As in the sibling fields, the model is kept in document; here it is also linked back to this
	// component.
	document = new MsFixedDecimalDocument(textField);
  document.setJTextField(this);
	return document;
}

}
