/*
 * Telephone number type whose only behaviour of its own is isFax returning true; each constructor
 * passes its argument straight to the parent.
 */
package beltavia.system;

public class MsFaxNummer extends MsAbstractTelefonNummer {

  public MsFaxNummer() {
    super();
  }
  
  public MsFaxNummer(Integer size) {
    super(size);
  }

  public MsFaxNummer(String number) {
    super(number);
  }

  public MsFaxNummer(MsObject id) {
    super(id);
  }

  public MsFaxNummer(MsString value) {
    super(value);
  }
  
  public boolean isFax() {
    return true;
  }

}
