/*
 * Counts how often something occurred. Each item holds the object concerned, a text label and a
 * count, renders as "label count" and orders against other items by that count.
 */
package beltavia.system;

public class MsStatistikItem extends MsObject {
  protected MsObject theObject;
  protected String info;
  protected MsInteger anzahl;

  public MsStatistikItem() {
    super();
  }
  public MsStatistikItem(int id) {
    super(id);
  }
  public MsStatistikItem(Integer id) {
    super(id);
  }
  public MsStatistikItem(MsObject parent) {
    super(parent);
  }
  /**
   * Only this constructor creates the count; the other constructors leave anzahl null until
   * setAnzahl is called.
   */
  public MsStatistikItem(MsObject parent, MsObject theObject, String info, int anzahl) {
    this(parent);
    this.theObject = theObject;
    this.info = info;
    this.anzahl = new MsInteger(anzahl);
  }
  public MsStatistikItem(boolean database) {
    super(database);
  }
  public String asXmlOutputString() {
    // Delegates to the held object, so theObject must be set before this is called.
    return theObject.xmlOutputString();
  }
  /**
  danach Anzahl
  */
  public int compareTo(Object item) {
    // The comparison is delegated to the MsInteger counts. Any argument that is not an item yields
    // -1, so this item compares as the smaller one.
    if ( item instanceof MsStatistikItem ) {
      return getAnzahl().compareTo(((MsStatistikItem)item).getAnzahl());
    }
    else {
      return -1;
    }
  }
  public MsInteger getAnzahl() {
    return anzahl;
  }
  public String getInfo() {
    return info;
  }
  public MsObject getTheObject() {
    return theObject;
  }
  public String infoString() {
    return info + " "+getAnzahl();
  }
  public void setAnzahl(MsInteger anzahl) {
    this.anzahl = anzahl;
  }
  public void setInfo(String info) {
    this.info = info;
  }
  public void setTheObject(MsObject theObject) {
    this.theObject = theObject;
  }
  public String statistikString() {
    return info + " "+getAnzahl();
  }
}
