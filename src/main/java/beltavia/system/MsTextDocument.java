/*
 * A plain document for text fields that adds nothing to MsPlainDocument.
 */
package beltavia.system;

public class MsTextDocument extends MsPlainDocument {

	public MsTextDocument(MsTextField textField) {
		super(textField);
	}

	public MsTextDocument(MsAbstractTextField textField) {
		super(textField);
	}

}
