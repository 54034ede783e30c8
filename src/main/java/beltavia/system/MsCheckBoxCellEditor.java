package beltavia.system;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

// CheckBox veraendert Anzeige nur, 
// Wertuebergabe ist jedoch nur beim Verlassen moeglich!
// Reihe bleibt Selektiert und Position des Cursors bleibt auch

public class MsCheckBoxCellEditor extends JCheckBox implements TableCellEditor{

  /**
   * Transient fields are not serialized, so after deserialization this list is null.
   */
  protected transient Vector listeners;
  protected transient boolean originalValue; 

public MsCheckBoxCellEditor(){
	setHorizontalAlignment(JCheckBox.CENTER);
	listeners = new Vector();
}

public void addCellEditorListener(CellEditorListener l){
	listeners.addElement(l);
}

public void cancelCellEditing(){
	fireEditingCanceled();
}

/**
 * Puts back the state captured when editing began, before listeners are told.
 */
public void fireEditingCanceled(){
   this.setSelected(originalValue);
   ChangeEvent e = new ChangeEvent(this);
   // Listeners are notified in reverse order. A listener that removes itself during the loop then
   // doesn't make the loop skip another one.
   for (int i = listeners.size()-1;i >= 0; i--){
       ((CellEditorListener)listeners.elementAt(i)).editingCanceled(e);
   }
}

public void fireEditingStopped(){
    ChangeEvent e = new ChangeEvent(this);
	for (int i = listeners.size()-1; i >= 0; i--){
        ((CellEditorListener)listeners.elementAt(i)).editingStopped(e);
    }
}

/**
 * Returns the current selection of the checkbox.
 */
public Object getCellEditorValue(){
	MsSystem.println("MsCheckBoxCellEditor getCellEditorValue: "+ this.isSelected());
    return new MsBoolean(this.isSelected());
}

// getTableCellEditorComponent: used to configure the editor
public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
    // With a null value nothing is captured, and originalValue keeps its previous state.
    if (value==null) return(this);
    MsSystem.println("MsCheckBoxCellEditor getTableCellEditorComponent....:" + value +"of: " + value.getClass() + " row: " + row + " col: " + col);   // MsBoolean declared as Object!
    MsSystem.println("MsCheckBoxCellEditor getTableCellEditorComponent....: isSelected: " +this.isSelected());
    table.setRowSelectionInterval(row, row); // Ensure the row being edited is selected.
    table.setColumnSelectionInterval(col, col);
    MsSystem.println("MsCheckBoxCellEditor getTableCellEditorComponent: " +this.isSelected());
    // The cell's value sets the checkbox, and is kept for cancelCellEditing.
    setSelected(((MsBoolean)value).get());
    originalValue = this.isSelected();
    return this;
}

public boolean isCellEditable(EventObject e){
    return true;
}

public void removeCellEditorListener(CellEditorListener l){
	listeners.removeElement(l);
}

public boolean shouldSelectCell(EventObject anEvent){
	return true;
}

public boolean stopCellEditing(){
	 fireEditingStopped();
	 return true;
}

}
