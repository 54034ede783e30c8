/*
 * Pairs a short code with an MsFormat so that a collection can look formats up by code. The
 * constructor taking a parent, code and format is the only one here that fills both fields. The
 * info strings render the pair as "code - format".
 */
package beltavia.system;

public class MsStandardFormat extends MsObject {
  protected String shortCut;
  protected MsFormat format;

  public MsStandardFormat() {
    super();
  }
  public MsStandardFormat(int id) {
    super(id);
  }
  public MsStandardFormat(Integer id) {
    super(id);
  }
  public MsStandardFormat(MsObject parent) {
    super(parent);
  }
  public MsStandardFormat(MsObject parent, String shortCut, MsFormat format) {
    this(parent);
    this.shortCut = shortCut;
    this.format = format;
  }
  public MsStandardFormat(boolean database) {
    super(database);
  }
  public MsFormat getFormat() {
    return format;
  }
  public String getShortCut() {
    return shortCut;
  }
  public String infoString() {
    return shortCut+" - "+format;
  }
  /**
  withKomma : Ob Kommazeichen auch dargestellt werden soll (.00)
  */
  public String infoString(boolean withKomma) {
    // When withKomma is false, the format text comes from toStringWithoutKommaIfZero; otherwise it
    // comes from the format's plain toString.
    if ( withKomma ) {
      return shortCut+" - "+format.toString();
    }
    else {
      return shortCut+" - "+format.toStringWithoutKommaIfZero();
    }
  }

  public String toString(boolean withKomma) {
    return shortCut+" - "+format.toString();
  }
}
