/*
 * Panel with a sortable single-selection table of eight columns, which enables the frame's
 * Rechnung action only while a row is selected. The selection check runs after fillWith and on
 * mouse clicks in the table.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

public class ListeVorgue4ngeTableDataPanel extends TableDataPanel {

public ListeVorgue4ngeTableDataPanel() {
	super();
}
/**
 * Order matters: parent and initial size are set before initComponents builds the table and fills
 * it.
 */
public ListeVorgue4ngeTableDataPanel(MsFrame myFrame) {
	this();

	parent = myFrame;

	setInitialSize(780, 375);

	initComponents();
}
public void fillWith(ParameterHashtable aHashtable) {
	super.fillWith(aHashtable);

	// Recomputes the Rechnung state from whatever selection the table has after it is filled.
	valueChanged(table);
}
public MsButton getActionButton() {
	return getFrame().getActionButton();
}
public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();	

	columns.addColumn("Kunde", "kunde", 14, 103);
	columns.addColumn("Status", "status", 10, 103);
	columns.addColumn("ausliefern", "ausliefern", 9, 102);
	columns.addColumn("Menge", "menge", 10, 101);
	columns.addColumn("Auftrags-Nr", "nummer", 12, 105);
	columns.addColumn("Datum", "datum", 9, 102);
	columns.addColumn("Titel", "bezeichnung", 16, 103);
	columns.addColumn("Preis", "preis", 12, 100);

	return columns;
}
public void initComponents() {

	setLayout(null);

	newBorder("");
	
	setColumnPixelWidth(new int[]{760,150, 100, 100, 100, 100});

	table = newTableSortable(0,0,1,16,initColumns());
	table.singleSelection();
	fill();
}
/**
 * Only clicks on the table's own component update the Rechnung state.
 */
public void mouseClicked(MouseEvent event) {
	if (event.getSource() == table.getJComponent())
		valueChanged(table);
}
void newMethod() {
}
public void valueChanged(MsTable aTable) {
	getFrame().setEnabled("Rechnung", aTable.getNumberOfSelectedItems() > 0);
}
}
