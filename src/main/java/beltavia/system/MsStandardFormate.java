/*
 * Keeps a list of MsStandardFormat entries and resolves short codes to format text. Entries are
 * added with this collection as their parent. Lookups scan in insertion order and stop at the
 * first code that matches without regard to case. The list can also be exported as named ids for
 * selection lists.
 */
package beltavia.system;

public class MsStandardFormate extends MsAbstractCollection {
  public MsStandardFormate() {
    super();
  }
  public MsStandardFormate(Integer maxNumber) {
    super(maxNumber);
  }
  public MsStandardFormate(MsObject parent) {
    super(parent);
  }
  public MsStandardFormate(boolean database) {
    super(database);
  }
  public void addFormat(String shortCut, String format) {
    // Both overloads append, so when codes repeat, the one added first wins in every lookup.
    add(new MsStandardFormat(this,shortCut,new MsFormat(format)));
  }
  public void addFormat(String shortCut, MsFormat format) {
    add(new MsStandardFormat(this,shortCut,format));
  }
  public MsStandardFormat get(int index) {
    return (MsStandardFormat)(elements.get(index));
  }
  /**
  Das Format holen, Nachsehen, ob eines von den STandardformaten dabei ist
  */
  public String getFormat(String shortCut) {
    // Input that matches no code comes back unchanged, so a literal format string passes straight
    // through. Unlike getFormatWithoutKomma, this method does not trim the input.
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).getShortCut().equalsIgnoreCase(shortCut) ) {
        return get(i).getFormat().toString();
      }
    }
    return shortCut;
  }
  /**
  Format-Strings holen
  */
  public String[] getFormateAsStrings() {
    String[] formats = new String[size()];
    for ( int i=0; i<size(); i++ ) {
      formats[i] = get(i).getFormat().toString();
    }
    return formats;
  }
  /**
  Das Format holen, Nachsehen, ob eines von den STandardformaten dabei ist
  */
  public String getFormatWithoutKomma(String shortCut) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).getShortCut().equalsIgnoreCase(shortCut.trim()) ) {
        return get(i).getFormat().toStringWithoutKommaIfZero();
      }
    }
    return shortCut;
  }

  public NamedObjectIds asNamedObjectIds() {
    NamedObjectIds ids = new NamedObjectIds();
    for ( int i=0; i<size(); i++ ) {
      // Ids are the 1-based list positions, so the first entry gets 1 and the third gets 3.
      ids.add(new NamedObjectId(get(i).infoString(), i + 1, "StandardFormat"));
    }
    return ids;
  }

  public NamedObjectIds asNamedObjectIds(boolean withKomma) {
    NamedObjectIds ids = new NamedObjectIds();
    for ( int i=0; i<size(); i++ ) {
      ids.add(new NamedObjectId(get(i).infoString(withKomma), i + 1, "StandardFormat"));
    }
    return ids;
  }
  /**
  Gibt es ein Kuerzel, das mit dem Wert beginnt
  */
  public boolean queryPossibleShortCut(String shortCut) {
    for ( int i=0; i<size(); i++ ) {
      // Prefix test that ignores case: "eu" matches a code "EUR". An empty input matches as soon
      // as any entry exists.
      if ( get(i).getShortCut().toUpperCase().startsWith(shortCut.toUpperCase()) ) {
        return true;
      }
    }
    return false;
  }

}
