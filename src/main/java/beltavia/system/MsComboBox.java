package beltavia.system;

/**
 * Implementation f. ComboBox
 * - als MsPanel enthalten.
 * - Label rechts daneben.
 *   muss nicht vorhanden sein.
 * - an MsPanel gebunden
 *   MsPanel darf nicht null sein.
 * <p>
 * It represents a selectable list of items
 * which can be popped up when a mouse button is pressed.
 */
public class MsComboBox extends MsAbstractComboBox{
/**
 * Komplett vorbereitete Combobox
 */
public MsComboBox() {
}
/**
 * Komplett vorbereitete Combobox
 */
public MsComboBox(MsPanel _panel){
  super(_panel);
}
/**
 * Komplett vorbereitete Combobox
 *
 * @param _model Inhalt der Combobox, Liste aus Strings.
 */
public MsComboBox(MsPanel _panel, MsComboBoxModel _model) {
  super(_panel, _model);
  // Only this constructor registers the key adapter; the other two constructors leave the
  // component without it.
  this.getJComponent().addKeyListener(new TwnKeyAdapter(this));
}
/**
 * Liefert den aktuell in der Combobox ausgewaehlten Wert.
 */
  public MsAbstractObject getTheValue() {
    // The selected index is used directly as a position in data, so data must be in the same order
    // as the combobox entries.
    if (comboBox.getSelectedIndex()<0) return null;
    return data.get(comboBox.getSelectedIndex());
  }
/**
 * Liefert den aktuell in der Combobox ausgewaehlten Wert.
 */
  public NamedObjectId getValue() {
    NamedObjectId _value;
    // Null or empty data yields a fresh NamedObjectId rather than null.
    if (data==null) return new NamedObjectId();
    if (data.isEmpty()) return new NamedObjectId();
    // A negative index means no list entry is selected, so the typed text is wrapped with id 0
    // instead.
    if (this.comboBox.getSelectedIndex()<0) {
      // Combobox besitzt offenbar einen TextField vor
      _value = new NamedObjectId(this.comboBox.getText(),0,"");
    } else {
      // Combobox enthaelt selektierten Wert.
      _value = data.get(this.comboBox.getSelectedIndex());
    }
    return _value;
  }
}
