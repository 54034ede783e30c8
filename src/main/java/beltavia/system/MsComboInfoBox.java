/*
 * Combo box that narrows its displayed entries to those whose name starts with the typed text,
 * while keeping the complete list. contents stores a copy in allData, builds filterData with each
 * entry's name at the same index, and passes the full list to the base class as displayed data.
 * queryExchange then shows only the prefix matches and writes the first hit and the hit count to
 * infoField, which setInfoField must have set first. getValue maps the typed text back to an
 * allData entry by a case-insensitive exact name match.
 */
package beltavia.system;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

public class MsComboInfoBox extends MsComboBox {

/**
 * Gesamtinformation mit SQLTyp Information.
 * Kann nur manipuliert werden,
 * falls Vorauswahloptimierung der Combobox entfernt wird.
 */
  protected NamedObjectIds
          allData;              // Gesamter Datenbereich
  /**
   * Null until setInfoField; comboBoxChanged, setInfoText and updateInfoField use it without a
   * check.
   */
  protected MsLabel
          infoField;
  /**
   * Null until contents or initFilterData runs; queryEingabeOk then answers false.
   */
  protected MsStrings
          filterData;           // Optimierter Eingabebereich

public MsComboInfoBox() {
}
public MsComboInfoBox(MsPanel _panel){
  super(_panel);
}
/**
 * MsComboInfoBox.
 */
public MsComboInfoBox(MsPanel _panel, MsComboBoxModel _model) {
  super(_panel, _model);
}
public void actionPerformed(ActionEvent e){
    // Only "comboBoxChanged" is handled here, and only when the panel allows actions; every other
    // command, and every command while the panel refuses, goes to the inner combo box.
    if ((this.getPanel().queryActionPerform()) && (e.getActionCommand().equals("comboBoxChanged"))) {
      comboBoxChanged();
    } else {
      comboBox.actionPerformed(e);
    }
 }
/**
 * Action von Combo Box: Zeige den Text der Combobox im Infofeld an
 * und melde dem MsPanel das gefuellte Feld.
 */
public void comboBoxChanged() {
   infoField.setText(comboBox.getText());
   getPanel().actionTextFieldFilled(this);
}
  public void contents(NamedObjectIds _contents){
    // allData must be set first because initFilterData reads allData, not its argument.
    allData = _contents.copy();
    initFilterData(_contents);
    initContentIds(_contents);
  }
  public void contentsDataOnly(NamedObjectIds _contents){
    // Replaces only the displayed data; allData and filterData stay whole, so a later, shorter
    // input can widen the list again.
    super.contents(_contents);
  }
  public void focusGained( FocusEvent e ) {
       getTextField().selectAll();
  }
  public NamedObjectIds getAllData() {
    return allData;
  }
  public NamedObjectId getAllData(int i){
    return allData.get(i);
  }
  public NamedObjectId getDataNamedObjectId(String name) {
    // A match returns the allData entry at the same index, e.g. "abc" matching "ABC" at index 2
    // gives allData entry 2; without a match the first displayed entry is returned.
    if (allData.isEmpty()) return new NamedObjectId();
    for (int i=0; i<filterData.size(); i++) {
       if (filterData.get(i).equalsIgnoreCase(name)) {
         return getAllData(i);
       }
    }
    return data.get(0);
  }
  public MsStrings getFilterData() {
    return filterData;
  }
  public MsLabel getInfoField() {
    return infoField;
  }
  public NamedObjectId getValue(){
    NamedObjectId _id = new NamedObjectId();
    try {
      // Any exception in the lookup, such as allData still being null, is logged and an empty id
      // is returned.
      _id = getDataNamedObjectId(this.getTextField().getText());
    } catch (Exception e) {
      MsSystem.printStackTrace(e, "NachkalkComboInfoBox getValue");
    }
    return _id;
  }
  public void initContentIds(NamedObjectIds _contents) {
    super.contents(_contents);
  }
  public void initFilterData(NamedObjectIds _data) {
    filterData = new MsStrings();
    for (int i=0; i<allData.size(); i++)
      filterData.add(allData.get(i).getName());
  }

  public boolean queryEingabeOk(){
    return queryEingabeOk(comboBox.getText());
  }
  public boolean queryEingabeOk(String _text){
    // Only an exact case-insensitive name match counts; a mere prefix returns false.
    if (filterData==null) return false;
    for (int i=0; i<filterData.size(); i++) {
      if (filterData.get(i).equalsIgnoreCase(_text)) return true;
    }
    return false;
  }
  /**
   *  Filtert die Combobox nach der Eingabe
   *  und aktualisiert das Infofeld.
   */
  public String queryExchange(String inputText){
        updateComboBox(inputText);
        updateInfoField();
        return inputText;
  }
  public void setAllData(NamedObjectIds _allData) {
    allData = _allData;
  }
  public void setFilterData(MsStrings _filterData) {
    filterData = _filterData;
  }
  public void setInfoField(MsLabel _infoField)
       { infoField = _infoField; }
  public void setInfoText(String _text)
       { infoField.setText(_text); }
  /**
   * Filtere Combobox nach Eingabe durch Benutzer.
   */
  public void updateComboBox(String _string) {
        // Both sides are lowercased, so matching ignores case, and an empty input keeps every
        // entry.
        String filterString = _string.toLowerCase();
        NamedObjectIds maxData = new NamedObjectIds();

        for (int i=0; i<filterData.size(); i++) {
          // Input "Th" against names "third" and "fourth" keeps only "third".
          if (filterData.get(i).get().toLowerCase().startsWith(filterString))
            maxData.add(getAllData(i));
        }
        this.contentsDataOnly(maxData);
  }
  /**
   * Zeige ersten Treffer und Trefferanzahl im Infofeld an.
   */
  public void updateInfoField(){
        StringBuffer hits = new StringBuffer();
        // Three hits starting with "third" show "third (3)", one hit shows just its name, none
        // shows "unbekannt"; the panel is notified in every case.
        if(getContentsSize() >1) {
            hits.append(data.get(0).getName());
            hits.append(" (");
            hits.append(data.size());
            hits.append(")");
            infoField.setText(hits.toString());
        }

        if(getContentsSize() ==1) {
          infoField.setText(data.get(0).getName());
        }

        if (getContentsSize() ==0) {
            infoField.setText("unbekannt");
        }

        getPanel().actionInfoFieldUpdated(this);
  }

}
