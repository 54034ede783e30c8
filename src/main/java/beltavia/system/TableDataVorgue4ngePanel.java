/*
 * An eight-column variant of TableDataPanel for the order list. After each fill and after each
 * mouse click on the table, it asks the frame to enable or disable the "Rechnung" action according
 * to whether a row is selected.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

public class TableDataVorgue4ngePanel extends TableDataPanel {
	
public TableDataVorgue4ngePanel(){super();}

public TableDataVorgue4ngePanel(MsFrame theFrame){
	this();
	parent=theFrame;
	setInitialSize(780,375);
	initComponents();
}
public void fillWith(ParameterHashtable theParameter){
	super.fillWith(theParameter);
	// Because the superclass selects row 0 for a non-empty list, the check here sees one selected
	// item and enables the action; an empty list gives zero and disables it.
	valueChanged(table);
}

public MsButton getActionButton(){return getFrame().getActionButton();}
public MsTableColumns initColumns(){
	MsTableColumns result=new MsTableColumns();
	// Each column pairs a header with the attribute key that is read from the row objects.
	result.addColumn("Kunde","kunde",14,103);
	result.addColumn("Status","status",10,103); 
	result.addColumn("ausliefern","ausliefern",9,102);
	result.addColumn("Menge","menge",10,101);
	result.addColumn("Auftrags-Nr","nummer",12,105);
	result.addColumn("Datum","datum",9,102);
	result.addColumn("Titel","bezeichnung",16,103);
	result.addColumn("Preis","preis",12,100);
	return result;

}

public void initComponents(){
	setLayout(null);
	newBorder("");
	
	int breiten[]=new int[]{760,150,100,100,100,100};
	setColumnPixelWidth(breiten);
	// Unlike the base layout, no heading text is added and the table starts at row 0.
	table=newTableSortable(0,0,1,16,initColumns());
	table.singleSelection();
	fill();

}

public void mouseClicked(MouseEvent e) {
    if(e.getSource()==table.getJComponent())valueChanged(table);
}

void newMethod(){}

public void valueChanged(MsTable theTable){
	// When the parent is a TableDataVorgue4ngeFrame, its setEnabled ignores the name, so all of
	// its buttons follow this flag.
	getFrame().setEnabled("Rechnung",theTable.getNumberOfSelectedItems()>0);
}

}
