/*
 * Default Swing list model that also keeps the owning MsList and its collection; the no-argument
 * constructor leaves both null.
 */
package beltavia.system;

import javax.swing.DefaultListModel;

public class MsListModel extends DefaultListModel {	
	
	protected NamedObjectIds data;
	protected MsList list;
	
public MsListModel() {
  super();

}
public MsListModel(MsList list, NamedObjectIds data) { 
  super();

  this.list = list;
  this.data = data;


}
}
