/*
 * Overrides contents so it only stores a copy of the ids in data.
 */
package beltavia.system;

public class MsPseudoDropDownList extends MsDropDownList {

 public MsPseudoDropDownList(MsPanel panel) {
  super(panel);
  }
  

 public void contents(NamedObjectIds contents) {
  data = contents.copy();
  }
 }
