package beltavia.system;

/**
 * Das MsTelefonDocument fuer das MsTelefonField
 * 
 */
public class MsTelefonDocument extends MsPlainDocument {
    public MsTelefonDocument(MsAbstractTextField titan) {
        // Returned by MsTelefonField.createDefaultModel; it adds nothing to MsPlainDocument.
        super(titan);
    }
}
