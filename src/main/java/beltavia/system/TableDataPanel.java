/*
 * A reusable panel that shows a sortable, single-selection table of NamedObjectIds and reports the
 * selected entry as an ObjectId. The table field is created only by initComponents, which the
 * frame constructor calls; the no-argument constructor leaves it unset, so every fill and getter
 * depends on initComponents having run first. Callers fill it with an id list, or with a parameter
 * table whose "ids" entry becomes the value and whose "tables" entry becomes the contents.
 * getInput hands the table's rows back in their current sort order under the key "table".
 */
package beltavia.system;

public class TableDataPanel extends MsPanel implements Runnable{
	
	protected MsTable table;
	
public TableDataPanel(){
	super();
}

public TableDataPanel(MsFrame theFrame){
	super();
	parent=theFrame;
	setInitialSize(780,440);
	initComponents();
}


public void actionPerformed(Object source){
	super.actionPerformed(source);
}
	

public void fillWith(NamedObjectIds theObjects){
	table.setValue(theObjects);
	// Only a non-empty list preselects its first entry.
	if(!theObjects.isEmpty()) table.setValue(theObjects.first());
}

public void fillWith(ParameterHashtable params){
	table.setValue(params.getNamedObjectIds("ids"));
	// The cast in getTableDataFrame requires the parent frame to be a TableDataFrame. An empty
	// "ids" list turns editing off; otherwise row 0 is selected.
	if(params.getNamedObjectIds("ids").isEmpty())getTableDataFrame().setBearbeitenEnabled(false);
	else table.setRowSelectionInterval(0,0);
}

public void fillWithBasic(ParameterHashtable params){
	table.contents(params.getNamedObjectIds("tables"));
}
	
public void fillWithData(ParameterHashtable params){
	super.fillWithData(params);
	if(!table.getValues().isEmpty())table.setValue(table.getValues().first());
}

/**
 * Flat list of type-name and key pairs, read two entries at a time.
 */
public String[] getFillDataDescription(){
	return new String[]{
		"NamedObjectId", "komponente",
		"NamedObjectIds", "alleKomponenten",	
		"NamedObjectId", "client",	
		"NamedObjectIds", "alleClients"};
}

public ObjectId getSelected(){
	// A default id counts as no selection here and gives null, whereas getSelectedObject gives an
	// empty ObjectId only when the value is null.
	if(!table.getValue().isDefaultId())return table.getValue().getObjectId();
	else return null;
}

public TableDataFrame getTableDataFrame(){return (TableDataFrame)getFrame();}

/**
 * Subclasses override this to define their columns; the base version returns an empty column set.
 */
public MsTableColumns initColumns(){
	return new MsTableColumns();
}

public void initComponents(){
	setLayout(null);
	newBorder("");
	
	int breiten[]=new int[]{760,150,100,100,100,100};
	setColumnPixelWidth(breiten);
	newStaticText("Tabellen",0,0);
	// The table is built before fill() because the fill methods dereference the table field.
	table=newTableSortable(0,1,1,18,initColumns());
	table.singleSelection();
	fill();
}

public static void main(String argv[]){ 
  MsFrame theMsFrame=new MsFrame();
  TableDataPanel thePanel=new TableDataPanel(theMsFrame);
  System.out.println("Dummy: "+thePanel.toString());
  theMsFrame.addPanel(thePanel);
  theMsFrame.start();
}

public void run() {
}

public ParameterHashtable getInput() {
	// This declares the same single type and key pair that getStoreDataDescription returns.
	ParameterHashtable result=new ParameterHashtable("NamedObjectIds","table");
	result.putNamedObjectIds("table",table.getTheDataSorted());
	return result;
}
public String[] getStoreDataDescription() {
    return new String[]{"NamedObjectIds","table"};
}
public NamedObjectId getValue() {return table.getValue();}


public ObjectId getSelectedObject(){
	if(table.getValue()==null)return new ObjectId();
	return table.getValue().getObjectId();
}

}
