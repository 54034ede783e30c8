/*
 * Panel holding a one-column sortable table, controlBox, that lists named objects for a page
 * frame. The frame fills it through contents and reads the current choice through getNowId. A
 * selection change forwards controlBox's value to the parent MsPageFrame's selectionChanged. The
 * table exists only after initControlBox, which the MsFrame constructor runs; the no-argument
 * constructor leaves it null, and only getNowId and setAllEnabled check for that.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

import javax.swing.event.ListSelectionEvent;

public class MsPageControlPanel extends MsPanel{
	protected MsTable controlBox;
public MsPageControlPanel(){super();}

public MsPageControlPanel(MsFrame aFra){
	super(aFra);
	initComponents();
	setInitialSize(550,60);
	}
public void contents(NamedObjectIds anIDs){
	controlBox.contents(anIDs);
	// Marks the panel active once the frame has given it contents.
	queryPanelActive=true;
}
public MsTable getControlBox(){return controlBox;}
public beltavia.system.MsTableColumns initColumns(){
	
		MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("Name","Name",16,"Links");
	
	return tableColumns;

}
protected void initComponents() {
 	initControlBox(5);
}
public void initControlBox(int numberRows){
	// A reserve factor of 24 is used by default; the frame scales it before it is taken off the
	// column width.
	initControlBox(numberRows,24);
	}
public void mouseClicked(MouseEvent e){}
public boolean queryEnabled(){return controlBox.queryEnabled();}
public void setAllEnabled(boolean aCmd){
	super.setAllEnabled(aCmd);
	if(controlBox!=null)controlBox.setEnabled(aCmd);
	}
public void setControlBox(MsTable aControlBox){controlBox=aControlBox;}
	public void setObject(NamedObjectId anObject){
	controlBox.setValue(anObject);
	}
	public void setValue(int aValue){controlBox.setValue(aValue);}
	public void setValue(NamedObjectId anObject){setObject(anObject);}
	public int topGap(){return 0;}
public void updateSelected(String aString){
	controlBox.updateSelected(aString);
	}
//% interface: ListSelectionListener
public void valueChanged(ListSelectionEvent e){
		e.getSource();
	((MsPageFrame)parent).selectionChanged(controlBox.getValue());
}
public void initControlBox(int aNumberRows, int aReserveWidthFactor) {
	int[] controlBoxWidths=new int[1];
	
	// the single column gets the panel width minus a scaled reserve
	controlBoxWidths[0]=getInitialWidthNormed()-getFrame().calcScaledInt(aReserveWidthFactor);
	setColumnPixelWidth(controlBoxWidths);
	// Builds the sortable table with one column, aNumberRows rows and the columns from
	// initColumns, after the width has been set.
	controlBox=newTableSortable(1,aNumberRows,initColumns());
		
	}
public NamedObjectId getNowId() {
	
	// Before the table exists, an empty NamedObjectId is returned instead of failing.
	if(controlBox==null)return new NamedObjectId();
	return controlBox.getValue();
	}
public boolean isPageControlPanel() {return false;}
/**
 * Casts parent, so it throws ClassCastException unless the panel sits in an
 * MsSingleClientPageFrame.
 */
public beltavia.system.MsSingleClientPageFrame getSingleClientPageFrame() {return (MsSingleClientPageFrame) parent;}
/**
 * @param aRow int
 * @param aName java.lang.String
 */
public void updateRow(int aRow, String aName) {
	
	controlBox.updateRow(aRow, aName);
	}
}
