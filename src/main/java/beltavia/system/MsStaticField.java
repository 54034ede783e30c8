/*
 * Label whose two setValue overloads both forward to setText; the MsString overload passes its
 * current text.
 */
package beltavia.system;

public class MsStaticField extends MsLabel {

  public MsStaticField() {
    super();
  }
  public MsStaticField(String value) {
    super(value);
  }
  public void setValue(MsString value) {
    setText(value.get());
  }
  public void setValue(String value) {
    setText(value);
  }
}
