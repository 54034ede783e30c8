/*
 * Adds nothing to MsPlainDocument; each constructor only passes the owning text field up.
 */
package beltavia.system;

public class MsEmailDocument extends MsPlainDocument {
  
  public MsEmailDocument(MsAbstractTextField caller) {
    super(caller);
  }
  
  public MsEmailDocument(MsTextField caller) {
    super(caller);
  }

}
