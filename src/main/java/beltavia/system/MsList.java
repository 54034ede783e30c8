/*
 * Wraps a Swing JList so that it sits alongside a NamedObjectIds collection held in data, where
 * row i of the list model is meant to show data.get(i). Edits such as addSelection and
 * removeElements change data and then call contents, which copies the collection and rebuilds the
 * rows from the names. Selected rows map back to objects by index, or by a name search in
 * getSelection. A button-1 double-click runs the panel's action for an attached, enabled action
 * button, and valueChanged passes on to the panel when one is set.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MsList extends MsComponent {
  protected JList list;
  NamedObjectIds data;
  protected MsButton actionButton;

public MsList(MsAbstractCollection coll) {
  super();
  
  list =  new JList(new MsListModel(this, (NamedObjectIds)coll));
  
  MsSystem.setColors(getJComponent());

  this.data = (NamedObjectIds) coll;
	
  // At construction the rows show infoString, while later rebuilds in contents and updateValue
  // show getName, so the row text can change after the first rebuild.
  for (int i=0; i<coll.size(); i++)
    this.addElement(((MsAbstractObject)coll.getElement(i)).infoString());		
  
}

public MsList(MsAbstractCollection coll, MsPanel panel) { 
  this(coll);
  // The panel is set after the panel-less constructor has run, and the colors are applied once
  // more.
  this.panel = panel;
  MsSystem.setColors(getJComponent());
}

public MsList(MsPanel panel) { 
  super();

  list =  new JList(new MsListModel(this, new NamedObjectIds()));
  this.panel = panel;
  MsSystem.setColors(getJComponent());

}
public void addElement(String s) {
  getTheModel().addElement(s);
}
public void addElement(NamedObjectId val) {
  getTheModel().addElement(val);
}
public synchronized void addListSelectionListener(ListSelectionListener listener) {
	list.addListSelectionListener(listener);
}
public void addSelection(NamedObjectIds selection) {
	MsSystem.println("MsList addSelection: " + selection);
	data.addAll(selection);
	selection.show();
	this.contents(data);
}
public void clearSelection() {
  list.clearSelection();
}
public void contents(NamedObjectIds col) {
	// data holds a copy, so later changes to col do not reach the list; each row is rebuilt in col
	// order to keep row indices aligned with data.
	data = col.copy();
	getTheModel().clear();
	for (int i=0; i<col.size(); i++) {
    this.addElement(col.get(i).getName());		
	}
	
}
public MsButton getActionButton() {
	return actionButton;
}
public NamedObjectIds getContents() {
  return data;
}
public NamedObjectIds getData() {
	return data;
}

public JComponent getJComponent() {
	return list;
}
public ListModel getModel() {
      return list.getModel();
}
public int getSelectedIndex() {
  return list.getSelectedIndex();
}
public int[] getSelectedIndices() {
  return list.getSelectedIndices();
}
public NamedObjectIds getSelection() {
  NamedObjectIds col = new NamedObjectIds();
  Object[] values = list.getSelectedValues();
  String s;
  int index;
  for (int i=0; i<values.length; i++) {
  	MsSystem.println("MsList getSelection: " + i + ", " + values[i]);
  	// Each selected value is cast to String, so the rows must have been added as strings, and it
  	// is resolved to an object by searching data.
  	s = (String)values[i];
  	index = data.searchIndexOf(s);
  	col.add(data.get(index));
  }
  col.show();
  return col;
}
                             
public MsListModel getTheModel() {
  return (MsListModel) list.getModel();
}
public MsAbstractObject getTheValue() {
  // An index of -1 (no selection) or one past the end of data yields a new empty NamedObjectId
  // instead of null.
  if (this.getSelectedIndex() < 0 || this.getSelectedIndex() >= data.size()) 
    return new NamedObjectId();
  else
    return data.get(this.getSelectedIndex());
}
public NamedObjectId getValue() {
  if (this.getSelectedIndex()<0 || this.getSelectedIndex()>=data.size())
  		return new NamedObjectId();
  else
    return data.get(this.getSelectedIndex());
}
public NamedObjectIds getValues() {
  return data.get(getSelectedIndices()); 
}
public boolean isSelectionEmpty() {
  return list.isSelectionEmpty();
}
public void mouseClicked(MouseEvent e) { 
	
	// The modifiers must equal BUTTON1_MASK exactly, so a double-click with Shift or Ctrl held
	// down does not run the action.
	if ((e.getModifiers() == MouseEvent.BUTTON1_MASK) 
			&& (e.getClickCount() == 2) 
			&& (this.getActionButton() != null) 
			&& (this.getActionButton().isEnabled()) ) {

		getFrame().buttonClicked(this.getPanel(), this.getPanel().getActionForButton(this.getActionButton()),
				this.getPanel().getTheActionObject(this.getActionButton()));
	}

	super.mouseClicked(e);
}
public void multipleSelection() {
  list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
}
public void removeAll() {
  getTheModel().clear();
  
}
public void removeElements(NamedObjectIds selection) {

	// The rows are rebuilt from the reduced data; removeSelectedElements works out the selection
	// before anything is removed.
	data.remove(selection);
	this.contents(data);
}
public void removeSelectedElements() {
	removeElements(getSelection());
}
public void selectAll() {	      
	// The indices run from 0 to data.size()-1, so this covers every row only while data and the
	// model match in size.
	int[] indices = new int[data.size()];
	for (int i=0; i<data.size(); i++) indices[i] = i;
	list.setSelectedIndices(indices);
}
public void selectNothing() {
  list.clearSelection();
}
public void setActionButton(MsButton actionButton) {
	this.actionButton = actionButton;
}
public void setCellRenderer(ListCellRenderer renderer) {
  list.setCellRenderer(renderer);
}
public void setData(NamedObjectIds col) {
  // Replaces data without rebuilding the rows, so the two can diverge until contents is called.
  data = col;
}
public void setEnabled(boolean active) {
  list.setEnabled(active);
}
public void setFont(java.awt.Font f) {
  list.setFont(f);
}
public void setSelectedIndex(int index) {
    list.setSelectedIndex(index);
}
public void setValue(NamedObjectId obj) {

  list.setSelectedIndex(data.searchIndexOf(obj));
}
public void setValue(NamedObjectIds selection) { 
  
  list.setSelectedIndices(data.searchIndicesOf(selection));
}
public void setValueLast() {
  if (!data.isEmpty())
      list.setSelectedIndex(data.size()-1);
}
public void setValueNew(NamedObjectId obj) {

  // Matches obj against the model's row values rather than data, and scrolls the list to that row.
  list.setSelectedValue(obj, true);
}
public void setValueOld(NamedObjectId obj) {

  list.setSelectedIndex(data.searchIndexOf(obj));
}
public void singleSelection() {
  list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
}
public void updateValue(String s) {
	int inx = getSelectedIndex();
	if (inx < 0) return;
	data.get(inx).setName(s);
	// Rebuilding the rows clears the selection, so the old index is selected again afterwards;
	// renaming row 2, for example, leaves row 2 selected.
	this.removeAll();
	for (int i=0; i<data.size(); i++) {
	    addElement(data.get(i).getName());
	}

	setSelectedIndex(inx);
}
public void valueChanged(ListSelectionEvent e) {
    if (this.panel != null) this.panel.valueChanged(this);
}
}
