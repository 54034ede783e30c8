/*
 * Overrides contents so it only stores a copy of the given ids in the inherited data field.
 */
package beltavia.system;

public class MsPseudoComboBox extends MsComboBox {

 public void contents(NamedObjectIds contents) {
  data = contents.copy();
 }
  
 public MsPseudoComboBox(MsPanel panel) {
  super(panel);
 }
  
 public MsPseudoComboBox(MsPanel panel, MsComboBoxModel model) {
  super(panel, model);
 } 
}
