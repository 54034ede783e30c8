/*
 * Table model over the inherited data array, where the first column is read-only and every other
 * column is editable.
 */
package beltavia.system;

public class LeistungsTableModel extends MsTableModel {
	
	protected Class[] columnClasses = new Class[] {
		String.class,	
		MsTime.class,	
		MsTime.class,	
		MsInteger.class,
		MsBoolean.class 
	};
	 
public LeistungsTableModel(MsTableColumns aColumns) {
	super(aColumns);
}
public LeistungsTableModel() {

}
/**
 * Reports String for every column, so the columnClasses array is not used here.
 */
public Class getColumnClass(int column) {
	return String.class;
}
public Object getValueAtNew(int aRow, int aColumn) {
	return data[aRow][aColumn];
}
public boolean isCellEditable(int row, int column) {
	if (column >= 1)
		return true;
	else
		return false;
}
/**
 * Null values are ignored; other values are cast to MsAbstractObject, so any other type throws
 * before the cell update event is fired.
 */
public void setValueAtNew(Object aValue, int aRow, int aColumn) {
	MsSystem.println("LeistungTableModel - setValueAt: "+aRow+", "+aColumn+" value: "+aValue+" of: "+(aValue == null ? null : aValue.getClass()));
	
	if (aValue == null)
		return;

	data[aRow][aColumn] = (MsAbstractObject)aValue;

	fireTableCellUpdated(aRow, aColumn);
}
public LeistungsTableModel(MsTable aTable, MsTableColumns aColumns) {
	super(aTable, aColumns);
}
}
