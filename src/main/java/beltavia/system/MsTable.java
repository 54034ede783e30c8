/*
 * Wraps an MSJTable with an MsTableModel, its MsTableColumns and a column model, and reports row
 * selection as NamedObjectId values. The model-based constructors build the Swing table, attach
 * key listeners, give the model a back-reference and copy its column list. Selection queries read
 * the Swing table but report nothing when the model's data is null or empty. The setValue variants
 * move both the model's current object and the view selection, and mouse clicks are forwarded to
 * the owning frame.
 */
package beltavia.system;

import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
* Klasse MsTable: Basis für BeltaVia Tabellen.
* Edit-Verhalten auf Zellebene wird in Panel gemacht.
*/
public class MsTable extends MsComponent {
protected MSJTable table;
protected MsTableColumns columns;
protected MsTableModel theTableModel;
protected DefaultTableColumnModel columnModel;
boolean queryEnabled = true;
protected MsButton actionButton;

public MsTable() {
}

public MsTable(MsObject M) {
  super(M);
  table = new MSJTable(this);
  table.setDefaultRenderer(MsString.class, new TextFormatCellRenderer());
}

public MsTable(MsPanel Panel) {
  super();
  panel = Panel;
}

/**
 * The model gets its table reference before columns is read from it. The column model kept here is
 * the one that addColumn and removeColumn change later.
 */
public MsTable(MsTableModel theTableModel_, DefaultTableColumnModel columnModel_, MsPanel Panel) {
  this();
  columnModel = columnModel_;
  table = new MSJTable(this,theTableModel_,columnModel_);
  table.setDefaultRenderer(MsString.class, new TextFormatCellRenderer());
  table.addKeyListener(new TwnKeyAdapter(this));
  table.addKeyListener(Panel);
  theTableModel = theTableModel_;
  theTableModel.setTable(this);
  columns=theTableModel.getColumns();
  setPanel(Panel);
}

/**
 * Unlike the DefaultTableColumnModel variant, this constructor leaves columnModel unassigned.
 */
public MsTable(MsTableModel theTableModel_, TableColumnModel columnModel_, MsPanel Panel) {
  this();
  table = new MSJTable(this,theTableModel_,columnModel_);
  table.setDefaultRenderer(MsString.class, new TextFormatCellRenderer());
  table.addKeyListener(new TwnKeyAdapter(this));
  table.addKeyListener(Panel);
  theTableModel=theTableModel_;
  theTableModel.setTable(this);
  columns=theTableModel.getColumns();
  setPanel(Panel);
}

/**
 * Hands the selected view rows to the model, then clears the view selection; auswählen does the
 * same through the model's auswählen.
 */
public void abwählen() {
  theTableModel.abwählen(getSelectedRows());
  this.selectNothing();
}

/**
 * Each addColumn overload appends to the column list first, then uses last() to put that new
 * entry's TableColumn into the column model.
 */
public void addColumn(String id,String title,int ofType,int width) {
  columns.addColumn(id,title,ofType,width);
  columnModel.addColumn(columns.last().getTableColumn());
}

public void addColumn(String id,String title,int ofType,String format) {
  columns.addColumn(id,title,ofType,format);
  columnModel.addColumn(columns.last().getTableColumn());
}

public void addColumn(String id,String title,int ofType,String format,int width) {
  columns.addColumn(id,title,ofType,format,width);
  columnModel.addColumn(columns.last().getTableColumn());
}

public synchronized void addKeyListener(KeyListener l) {
  getJComponent().addKeyListener(l);
}

public synchronized void addMouseListener(MouseListener l) {
  getJComponent().addMouseListener(l);
}

public void addSelection(NamedObjectIds selection) {
  for (int i=0;i<selection.size();i++) {
    getTheModel().addObject(selection.get(i));
    }
}

/**
 * setTable registers this listener. showBreak runs only when both a row and a column are selected,
 * so a cleared selection (row -1) does nothing.
 */
public void addSelectionListener() {
  table.getSelectionModel().addListSelectionListener(
    new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if (table.getSelectedRow()>=0 &&
            table.getSelectedColumn()>=0) {
          showBreak();
          }
        }
      }
  );
}

/**
 * The view selection is cleared before the model marks every row, and updateUI redraws the table
 * so the change shows.
 */
public void allesAuswählen() {
  selectNothing();
  theTableModel.allesAuswählen();
  table.updateUI();
}

public void auswählen() {
  theTableModel.auswählen(getSelectedRows());
  this.selectNothing();
}

public void contents(NamedObjectIds array) {
  setValue(array);
}

/**
 * Shifts a model column index down by one, clamped at zero: index 3 gives 2, while 0 and 1 both
 * give 0.
 */
public int convertColumnIndexFromModel(int modelIndex) {
  return Math.max(0,modelIndex-1);
}

public int convertColumnIndexToView(int modelIndex) {
  return table.convertColumnIndexToView(modelIndex);
}

/**
 * Adds the columns in list order and turns column selection off, so selection works on rows only.
 */
public static DefaultTableColumnModel createTableColumnModel(MsTableColumns columns) {
  DefaultTableColumnModel cm = new DefaultTableColumnModel();
  for (int i=0; i<columns.size();i++) {
    cm.addColumn(columns.get(i).getTableColumn());
  }
  cm.setColumnSelectionAllowed(false);
  return cm;
}

/**
 * Item i gets the dummy id string for i and the number i+1, so len 3 yields items numbered 1, 2
 * and 3, each typed "String".
 */
public NamedObjectIds dummyIds(int len) {
  NamedObjectIds wert = new NamedObjectIds();
  for (int i=0;i<len;i++) {
    wert.newItem(columns.dummyIdString(i),(i+1),"String");
  }
  return wert;
}


public MsButton getActionButton() {
  // The panel's action button is cached on first use. If the panel returns null, the lookup is
  // repeated on the next call.
  if (actionButton == null) {
    actionButton = getPanel().getActionButton();
  }
  return actionButton;
}

public MsTableColumns getColumns() {
  return columns;
}

/**
 * The cell object must be an MsString or the cast throws; getTimeAt follows the same rule.
 */
public MsDate getDateAt(int j, int i) {
  return new MsDate((MsString)theTableModel.getObjectAt(j,i));
}

public JComponent getJComponent() {
  return table;
}

public TableModel getModel() {
  return table.getModel();
}

public int getNumberOfSelectedItems() {
  return getSelectedRows().length;
}

public MsAbstractObject getObjectAt(int row,int column) {
  return theTableModel.getObjectAt(row,column);
}

public MsPanel getPanel() {
  return panel;
}

public int getRowCount() {
  return theTableModel.getRowCount();
}

/**
 * Returns 0 instead of Swing's -1 when the model has no data, so callers cannot tell row 0 apart
 * from no data.
 */
public int getSelectedRow() {
  if (theTableModel.getTheData() == null ||
      theTableModel.getTheData().isEmpty()) {
    return 0;
  }
  else {
    return table.getSelectedRow();
  }
}

/**
 * With no data the result is an empty array, so getNumberOfSelectedItems returns 0 and
 * isSomewhatSelected returns false.
 */
public int[] getSelectedRows() {
  if (theTableModel.getTheData() == null ||
      theTableModel.getTheData().isEmpty()) {
    return new int[]{};
  }
  else {
    return table.getSelectedRows();
  }
}

/**
 * Collects the model's id for every selected row before any caller changes the data.
 */
public NamedObjectIds getSelection() {
  NamedObjectIds selection = new NamedObjectIds();
  int[] selectedRows = getSelectedRows();
  for (int i=0;i<selectedRows.length;i++) {
    selection.add(getTheModel().getValue(selectedRows[i]));
  }
  return selection;
}

public MsAbstractCollection getTheData() {
  return theTableModel.getTheData();
}

public MsTableModel getTheModel() {
  return theTableModel;
}

public MSJTable getTheTable() {
  return table;
}

public MsAbstractObject getTheValue() {
  return getValue();
}

public MsTime getTimeAt(int j, int i) {
  return new MsTime((MsString)theTableModel.getObjectAt(j,i));
}

/**
 * With data present, the model is given the Swing table's selected row as it stands. With no data,
 * a new NamedObjectId is returned.
 */
public NamedObjectId getValue() {
  if (!getTheModel().dataIsEmpty()) {
    return getTheModel().getValue(table.getSelectedRow());
  }
  else {
    return new NamedObjectId();
  }
}

public NamedObjectId getValue(int i) {           // = getValue(i), ohne die Selektion zu ändern
  return theTableModel.getValue(i);
}

/**
 * If the lookup throws, for example because the value is not an MsString, the error is logged and
 * a new default MsString is returned.
 */
public MsString getValueAt(int row, int column) {
  MsString wert = new MsString();
  try {
    wert = (MsString) getTheModel().getValueAt(row,column);
  }
  catch(Exception e) {
    MsSystem.printStackTrace(e,"getValueAt");
  }
  return wert;
}

/**
 * Picks the row after the selection, or the row before when the selection is the last row. With
 * five rows, row 2 gives 3 and row 4 also gives 3; with one row, row 0 gives -1, which is clamped
 * to 0.
 */
public NamedObjectId getValueNext() {
  int nextIndex = getSelectedRow();
  nextIndex++;
  if (nextIndex == getTheData().size()) {
    nextIndex = getSelectedRow()-1;
    nextIndex = Math.max(0,nextIndex);
  }
  return getValue(nextIndex);
}

public NamedObjectIds getValues() {
  return getTheModel().getValues(getSelectedRows());
}

public ParameterHashtable getValuesAsXml(String level1, String level2) {
  ParameterHashtable xml = new ParameterHashtable(new String[]{"XmlElement",level1});
  xml.putXmlElement(level1,this.getValues().getObjectIdsAsXml(level1,level2));
  return xml;
}

public boolean isCellEditable(int rowIndex, int columnIndex) {
  return getPanel().isTableCellEditable(rowIndex, columnIndex);
}

public boolean isSomewhatSelected() {
  if (getSelectedRows().length > 0) {
    return true;
  }
  else {
    return false;
  }
}

/**
 * Modifiers must equal BUTTON1_MASK exactly, so a left click with Shift or Ctrl held is not
 * forwarded. A single click goes to the frame's click handler. A double click runs the panel's
 * action only when an action button exists and is enabled. The superclass handler always runs,
 * even when there is no frame.
 */
public void mouseClicked(MouseEvent e) {
  if (getFrame() != null) {
    if (e.getModifiers()==InputEvent.BUTTON1_MASK &&
        e.getClickCount() == 1) {
      getFrame().handleMouseClicked(e);
      }
    if (e.getModifiers()==InputEvent.BUTTON1_MASK &&
        e.getClickCount() == 2 &&
        getActionButton() != null &&
        getActionButton().isEnabled()) {
      getFrame().buttonClicked(getPanel() , getPanel().getActionForButton(getActionButton()) , getPanel().getTheActionObject(getActionButton()));
      }
    }
  super.mouseClicked(e);
}

/**
* Allows the user to select multiple intervals of rows.
*/
public void multipleSelection() {
  table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
}

void newMethod() {
}

public void newValueAt(Object value, int row, int column) {
  panel.newTableValueAt(this,value,row,column);
}

public void nichtsAuswählen() {
  theTableModel.nichtsAuswählen();
  this.selectNothing();
  table.updateUI();
}

public boolean queryEnabled() {
  return queryEnabled;
}

/**
 * Each column is removed from the column model while the list still holds it; the list is cleared
 * only afterwards.
 */
public void removeAllColumns() {
  for (int i=0; i<columns.size(); i++) {
   columnModel.removeColumn(columns.get(i).getTableColumn());
  }
  columns.removeAll();
}

/**
 * Only the column model drops the column; the column list keeps its entry.
 */
public void removeColumn(int columnIndex) {
  columnModel.removeColumn(columns.get(columnIndex).getTableColumn());
}

/**
 * Removal goes by object rather than by index, so rows shifting during removal do not change which
 * entries are removed.
 */
public void removeElements(NamedObjectIds toRemove) {
  for (int i=0;i<toRemove.size();i++) {
    getTheModel().removeObject(toRemove.get(i));
    }
}

public void removeSelectedElements() {
  removeElements(getSelection());
}

public void scrollRectToVisible() { // scrollRectToVisible
  scrollRectToVisible(getTheModel().getIndexOfNowObject(),0);
}

public void scrollRectToVisible(int row,int column) { // scrollRectToVisible
  table.scrollRectToVisible(table.getCellRect(row,column,true));
}

public void selectAll() {
  table.selectAll();
}

/**
* Deselect all selected items
*/
public void selectNothing()
{
      table.clearSelection();
}

public void setActionButton(MsButton actionButton) {
  this.actionButton = actionButton;
}

public void setAutoResizeModeOff() {
  table.setAutoResizeMode( MSJTable.AUTO_RESIZE_OFF);
}

public void setColumns(MsTableColumns columns) {
  this.columns = columns;
}

/**
 * queryEnabled mirrors the state for queryEnabled(). Disabling also turns off row selection.
 */
public void setEnabled(boolean state) {
  queryEnabled = state;
  table.setEnabled(state);
  table.setRowSelectionAllowed(state);
}

public void setFrame(MsFrame F) {
  theTableModel.setFrame(F);
}

public void setNowObjectToSortedObject() {
}

public void setPanel(MsPanel Panel) {
  panel = Panel;
}

public void setRowSelectionInterval(int i1, int i2) {
  table.setRowSelectionInterval(i1, i2);
}

/**
* Select the given Ids
*/
public void setSelectionValue(NamedObjectIds values) {
  NamedObjectId item;
  // Each id found in the data is added to the existing selection without clearing it first; ids
  // not found are skipped.
  for (int i=0;i<values.size();i++) {
    item = values.get(i);
    // Suche Item
    int index = getTheData().indexOf(item);
    if (index >= 0) {    // wenn gefunden
      table.addRowSelectionInterval(index,index);
    }
  }
}

/**
 * The current object is read before the frame re-sorts and then set again, so the same object
 * stays current at its new row.
 */
public void setSorting(int[] sortColumns) {
  NamedObjectId id = theTableModel.getTheData().getNowObject();
  theTableModel.getFrame().setSorting(this,sortColumns);
  theTableModel.setValue(id);
}

public void setTable(MSJTable table_) {
  table = table_;
  addSelectionListener();
}

/**
 * Clears the selection, moves the model's current object to row i and selects only that row. With
 * no data, nothing changes.
 */
public void setValue(int i) {
  if (!getTheModel().dataIsEmpty()) {
    selectNothing();
    getTheModel().setValue(i);
    table.setRowSelectionInterval(i,i);
    }
}

/**
 * The row index comes from the model after it has located the value. An index outside 0..size-1 is
 * logged instead of selected, which leaves the selection cleared.
 */
public void setValue(NamedObjectId value) {
  if (!getTheModel().dataIsEmpty()) {
    selectNothing();
    getTheModel().setValue(value);
    int index = getTheModel().getIndexOfNowObject();
    if (index >= 0 && index < getTheModel().getTheData().size()) {
      table.setRowSelectionInterval(index,index);
    }
    else {
      MsSystem.printError("Index out of Range: MsTable setValue - index:" + index);
    }
  }
}

public void setValue(NamedObjectIds array) {
  getTheModel().fillWith(array);
}

public void showBreak() {
}

/**
* Allows the user to select a single interval of rows.
*/
public void singleIntervalSelection() {
  table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
}

/**
* Selects a single Row
*/
public void singleSelection() {
  table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
}

public void stopCellEditing() {
  table.stopCellEditing();
}

/**
 * Empty text leaves the row untouched. Otherwise the row is filled from the text and then made the
 * only selection.
 */
public void updateRow(int row, String text) {
  if ( text.length() != 0 ) {
    getTheModel().fillWith(row,text);
    setValue(row);
  }
}

public void updateSelected(String text) {
  if ( text.length() != 0 ) {
    // The selected row is saved before the fill so that setValue can select it again afterwards.
    int oldSelected = table.getSelectedRow();
    getTheModel().fillSelectedWith(0,text);
    setValue(oldSelected);
  }
}

/**
 * The panel, if present, is notified before the event is passed on to the Swing table.
 */
public void valueChanged(ListSelectionEvent e) {
  if (panel != null) {
    panel.valueChanged(this);
  }
  table.valueChanged(e);
}

/**
* subclasses should override this method
*/
public void valueChanged(MsTable table) {
}

public NamedObjectIds getTheDataSorted() {
  return theTableModel.getTheData();
}

public NamedObjectIds getTheDataAsNamedObjectIds() {
  return theTableModel.getTheData();
}

public int[] getSelectedRowsBasic() {
  return getSelectedRows();
}
}
