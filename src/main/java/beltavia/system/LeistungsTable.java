/*
 * MsTable subclass; the panel constructor runs the no-argument constructor and then stores aPanel
 * in the inherited panel field.
 */
package beltavia.system;

import javax.swing.table.TableColumnModel;

public class LeistungsTable extends MsTable {
	public LeistungsTable() {
		super();
	}
	public LeistungsTable(MsTableModel aModel, TableColumnModel colModel, MsPanel aPanel) {
		super(aModel, colModel, aPanel);
	}
	public LeistungsTable(MsPanel aPanel) {
		this();
		
		panel = aPanel;
	}
}
