/*
 * Symbol used as a status. Its Bezeichnung accessors read the inherited string text and write it
 * through set.
 */
package beltavia.system;

public class MsStatus extends MsSymbol {

  public MsStatus() {
    super();
  }
  public MsStatus(String string) {
    super(string);
  }
  public String getBezeichnung() {
    return string.get();
  }
  public void setBezeichnung(String value) {
    set(value);
  }
  public MsStatus(MsObject parent) {
    super(parent);
  }
}
