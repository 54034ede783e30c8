/*
 * Wraps a Swing combo box (MsComboBox_) and keeps the list of NamedObjectIds it shows in data,
 * with item i of the widget standing for data.get(i). contents(list) refills both together, but
 * only when queryNewData finds the new list different. setValue maps an id back to a widget index.
 * Listener registration, fonts and editing are forwarded to the inner widget, and enabling depends
 * on how many entries data holds and on the panel's rights. The widget is created in every
 * constructor before anything else, and the panel must be set before actionPerformed or the
 * queryDisable methods are called.
 */
package beltavia.system;

import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class MsAbstractComboBox extends MsComponent implements ItemListener, ItemSelectable, ListDataListener, ActionListener {
    protected MsComboBox_ comboBox;
    protected MsLabel label;
    /**
     * Same order as the widget's items, so a selected index also indexes this list.
     */
    protected NamedObjectIds data = new NamedObjectIds();
    /**
     * Set only by the model constructor; when it stays null, contents fires no interval event.
     */
    protected MsComboBoxModel theModel;
public void actionPerformed(ActionEvent e){
  // The action reaches the inner combo box only when the panel allows it.
  if (getPanel().queryActionPerform())
    comboBox.actionPerformed(e);
}
public synchronized void addActionListener(ActionListener l){
  comboBox.addActionListener(l);
}
public synchronized void addFocusListener(FocusListener al){
  comboBox.addFocusListener(al);
  // Also registered on the editor's text field, so focus changes while typing are reported as
  // well.
  comboBox.getTextField().addFocusListener(al);
}
public synchronized void addItemListener(ItemListener l){
  comboBox.addItemListener(l);
}
public synchronized void addKeyListener(KeyListener l){
  comboBox.addKeyListener(l);
  comboBox.addKeyListener(this);
}
public void contents (NamedObjectIds list){
  try {
    // An unchanged list returns early, so the selection is kept and no events fire.
    if (!queryNewData(list)) return;
    try {
      // A failure while clearing is only logged, and the refill still goes ahead.
      if (data.size()>0) {
        comboBox.removeAllItems();
        data.removeAll();
      }
    } catch (Exception e){
      MsSystem.printError("Error: MsComboBox contents: " + e + " - " + this);
    }
    // data is replaced before the items are added, so widget item i and data.get(i) stay in step.
    data = list.copy();
    for(int a=0; a<list.size(); a++)
      comboBox.addItem(list.get(a).getName());
    // For three items the interval is 0..2; for an empty list Math.max keeps it at 0..0.
    if (theModel != null)
      theModel.fireIntervalAdded(this, 0, Math.max(0, list.size()-1));
  } catch (Exception e) {
    MsSystem.printStackTrace(e, getClassname() + ": contents(NamedObjectIds)");
  }
}
public void contentsChanged(ListDataEvent e) {
  comboBox.contentsChanged(e);
}
public MsAbstractComboBox(){
  comboBox = new MsComboBox_(this);
  // Colours are applied after the widget exists, because getJComponent returns that widget.
  MsSystem.setColors(getJComponent());
}
public MsAbstractComboBox(MsPanel panel){
  // this() builds the widget first; the panel is stored afterwards.
  this();
  this.panel = panel;
}
public MsAbstractComboBox(MsPanel panel, MsComboBoxModel model){
  this.panel = panel;
  // This constructor does not chain to this(), so it builds the widget itself, with the given
  // model.
  comboBox = new MsComboBox_(this,model);
  MsSystem.setColors(getJComponent());
  theModel = model;
}
public NamedObjectIds contents (){
  return data;
}
public int getContentsSize(){
  return data.size();
}
public JComboBox getDropDownList(){
  return comboBox;
}
public NamedObjectId getElementAt (int i){
  return data.get(i);
}
public String getItemAsString(int i) {
  return comboBox.getItemAt(i).toString();
}
public String getItemFromDropDownList(String itemDarstellung) {
  // Diese Methode muss in den jeweiligen Unterklassen überschrieben werden
  return itemDarstellung;
}
public JComboBox getJComboBox() {
  return comboBox;
}
public JComponent getJComponent() {
  return comboBox;
}
public JComponent getJComponentForTransferFocus() {
  return (JComponent)comboBox.getEditor().getEditorComponent();
}
public int getSelectedIndex() {
  return comboBox.getSelectedIndex();
}
public Object[] getSelectedObjects() {
 return comboBox.getSelectedObjects();
}
public String getText() {
  return comboBox.getText();
}
public JTextField getTextField(){
   return comboBox.getTextField();
}
public String getValueAsString() {
  // With no selection (index -1) the typed text is returned; otherwise, for example, index 2 gives
  // data.get(2).getName().
  if (comboBox.getSelectedIndex()<0) return comboBox.getText();
  return data.get(comboBox.getSelectedIndex()).getName();
}
public void intervalAdded(ListDataEvent e) {
  comboBox.intervalAdded(e);
}
public void intervalRemoved(ListDataEvent e) {
  comboBox.intervalRemoved(e);
}
public boolean isEmpty(){
  return data.isEmpty();
}
public void itemStateChanged(ItemEvent e) {
  MsSystem.printError("MsAbstractComboBox itemStateChanged");
}
public void multipleKeySelection(){
  setKeySelectionManager(new MsMultipleKeySelectionManager());
}
public void queryDisableIfEmpty(){
  // Enabled only when data has entries and the panel grants read-write rights.
  setEnabled( ! data.isEmpty() && panel.hasReadWriteRights());
}
public void queryDisableIfOnlyOne(){
  // A list with one entry disables the box, because there is nothing to choose.
  setEnabled(data.size() > 1 && panel.hasReadWriteRights());
}
public String queryExchange(String exchangeValue){
  return exchangeValue;
}
public boolean queryNewData(NamedObjectIds list){
  // Equal only if the sizes match and each pair is equal; two empty lists count as unchanged.
  if (data.size() != list.size()) return true;
  for(int a=0; a<list.size(); a++)
    if (!data.get(a).equals(list.get(a)))
      return true;
  return false;
}
public boolean querySetSelectedIndex(int i){
  return true;
}
public void removeAll(){
  comboBox.removeAll();
}
public void removeItemListener(ItemListener l){
  comboBox.removeItemListener( l);
}
public void setEditable(boolean b){
  comboBox.setEditable(b);
}
public void setEnabled(boolean b) {
  comboBox.setEnabled(b);
  // setEnabledColors is an empty hook here.
  setEnabledColors(b);
}
public void setEnabledColors(boolean b){
}
public void setFont(Font f){
  super.setFont(f);
  comboBox.setFont(f);
}
public void setHelpID(String helpID){
  super.setHelpID(helpID);
  // The label is optional and follows the same help id.
  if (label != null)
    label.setHelpID(helpID);
}
public void setKeySelectionManager(JComboBox.KeySelectionManager aManager){
  comboBox.setKeySelectionManager(aManager);
}
public void setLabel(MsLabel l){
  label = l;
}
public void setSelectedIndex(int i) {
  // While data is empty the request is ignored.
  if (!data.isEmpty()){
    comboBox.setSelectedIndex(i);
  }
}
public void setText(String s) {
  comboBox.setText(s);
}
public void setValue(NamedObjectId id) {
  // in Abhängigkeit vom Wert der Databank den Wert des ChoiceButtons setzen
  if (id.isDefaultId()) return;
  int i = data.searchIndexOf(id);
  // An index outside 0..size-1 is logged, and the selection stays unchanged.
  if (i >= 0 && i < data.size()){
    comboBox.setSelectedIndex( i);
  } else {
    MsSystem.printError("IndexOutOfRange - MsAbstractComboBox: " + data.infoString() + " setValue: " + id);
  }
}
public void setValueAlsoWithDefault(NamedObjectId id) {
  // in Abhängigkeit vom Wert der Databank den Wert des ChoiceButtons setzen
  int i = data.searchIndexOf(id);
  if (i >= 0 && i < data.size()){
    comboBox.setSelectedIndex( i);
  } else {
    MsSystem.printError("IndexOutOfRange - ComboBox: " + data.infoString() + " setValue: " + id);
  }
}
public void setVisible(boolean visible){
  super.setVisible(visible);
  // The optional label is shown or hidden with the box.
  if (label != null) label.setVisible( visible);
}
}
