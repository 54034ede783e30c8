/*
 * Combines a fixed-decimal text field, an optional currency drop-down and a label into one field;
 * all three are attached after construction through textField, currencyField and setLabel.
 * setValue, getString, setEnabled and getJComponent need the text field to be attached first, and
 * setHelpID needs all three. The static check accepts strings made only of digits with at most one
 * comma.
 */
package beltavia.system;

import javax.swing.JComponent;

public abstract class MsAbstractComplexField extends MsComponent {
  MsDropDownList currency;
  MsLabel label;
  MsFixedDecimalField textField;
/**
 * Example: "12,50" passes; in "1,2,3" the second comma returns false; "1.5" fails at the dot; an
 * empty string passes because the loop never runs.
 */
public static boolean check (String value) {
  int pos = 0;
  byte[] bytes = value.getBytes();
  boolean kommaGesetzt = false;
  for (pos=0; pos<value.length(); pos++) {
    if (Character.isDigit((char)bytes[pos]) == false) {
      if (new Character((char)bytes[pos]).charValue() == ',') {
        if (kommaGesetzt)
          return false;
        kommaGesetzt = true;
      } else
        return false;
    }
  }
  return true;
}
/**
 * Validation only: a string that passes check still yields 0.
 */
public static int parse (String value) throws NumberFormatException {
  if (!check(value))
    throw new NumberFormatException("Bad FixedDecimal");
  return 0;
}
public MsAbstractComplexField() {
}
  public MsAbstractComplexField(MsPanel panel) {
    this.panel = panel;
  }
  public MsString getString() {
    return new MsString(textField.getText());
  }

  public void setValue(String value) {
    textField.setText( value);
  }

  public void setValue(MsAmount value) {
    textField.setText( value.toString());
  }

/**
 * Attaching the drop-down also fills it with the list from MsSystem.alleWährungen().
 */
public void currencyField(MsDropDownList field) {
  currency = field;
  currency.contents(MsSystem.alleWährungen());
}

  public void setLabel(MsLabel label) {
    this.label = label;
  }

public void textField(MsFixedDecimalField field) {
  textField = field;
}
public void setCurrencyEnabled(boolean enabled){
  // A missing currency field is tolerated here, unlike in setHelpID.
  if (currency != null)
    currency.setEnabled(enabled);
}

  /**
   * The currency drop-down is switched off whatever the argument is; only the text field follows
   * enabled.
   */
  public void setEnabled(boolean enabled) {
    setCurrencyEnabled( false);
    textField.setEnabled( enabled);
  }

  public JComponent getJComponent(){
  return textField.getJComponent();
}
  public void setHelpID(String helpID){
    super.setHelpID(helpID);
    currency.setHelpID(helpID);
    label.setHelpID(helpID);
    textField.setHelpID(helpID);
  }
}
