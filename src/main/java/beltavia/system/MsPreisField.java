/*
 * Edits a price as a text field for the amount plus a drop-down for the price unit, and takes the
 * currency from the inherited currency field. getValue builds an MsPreis from the trimmed text,
 * the currency name and the selected unit name, and set puts a price's amount and unit back.
 * einheitField must run before get, set or enable calls, because it assigns the drop-down and
 * fills it with all price units.
 */
package beltavia.system;

public class MsPreisField extends MsAbstractComplexField  {
 MsDropDownList einheit;
//----------------------------------------------------- GET
 public MsPreis getValue ()  {
  // The amount text is trimmed first, so " 12,50 " is passed as "12,50".
  return new MsPreis (textField.getText ().trim (), this.currency.getValue ().getName (), einheit.getValue().getName());
  }
//----------------------------------------------------- SET
 public void setValue(MsPreis s)  {
  set (s);
  }
  
 public void set(MsPreis preis)  {
  textField.setValue (preis.amountString ());
  einheit.setValue(preis.getEinheit().asNamedObjectId());
  }

//----------------------------------------------- ATTRIBUTES
 public void textField (MsFixedDecimalField p0) {
  this.textField = p0;
  }
  
 public void einheitField (MsDropDownList p0) {
  einheit = p0;
  // Loads all system price units as the choices, and einheitContents can replace them later.
  einheit.contents(MsSystem.allePreisEinheiten());
  }

 public void setEinheitEnabled(boolean state) {
  einheit.setEnabled(state);
  }
  
 public void setEnabled(boolean state) {
  super.setEnabled(state);
  einheit.setEnabled(state);
  }
  
 public MsComboBox getDropDownList() {
 	return einheit; 
 	}
 	
 public MsAbstractObject getTheValue () {
  return getValue ();
  }
  
public MsPreisField(MsPanel panel) {
 super();
 this.panel = panel;
 }
 
 public void einheitContents(NamedObjectIds steuerCodes) {
 	einheit.contents(steuerCodes);
 	}
}
