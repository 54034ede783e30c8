/*
 * Holds a unit of measure with a display name, short name and decimal places, plus a static unit
 * table shared by all callers. Each static lookup first calls queryInitEinheiten, which fills the
 * table with eleven fixed units when it is null or empty. Index 0 of that table serves as the
 * default unit.
 */
package beltavia.system;

public class MsEinheit extends MsSymbol {
  
  static MsEinheiten   einheiten;
  
  String shortName;
  int    decimalPlaces;
  
  public MsEinheit() {
    super();
    shortName = "";
  }

  public MsEinheit(Integer id) {
    super(id);
    string = new MsString("");
  }

  public MsEinheit(String name) {
    super(name);
  }

  public MsEinheit(String name, String shortName, int decimalPlaces) {
    super();
    // Of the constructors, only this one calls createId before writing the name into the inherited
    // string.
    createId();
    this.string.set(name);
    this.shortName = shortName;
    this.decimalPlaces = decimalPlaces;
  }

  public MsEinheit(MsObject id) {
    super(id);
  }

  public static MsAbstractCollection alleEinheiten() {
    queryInitEinheiten();
    return einheiten;
  }

  public int getDecimalPlaces() {
    return decimalPlaces;
  }

  public static MsEinheit getDefaultEinheit() {
    queryInitEinheiten();
    return einheiten.getEinheit(0);
  }

  public static MsEinheit getEinheit(String unitName) {
    queryInitEinheiten();
    return einheiten.search(unitName);
  }

  public static MsEinheit getEinheit(ObjectId id) {
    queryInitEinheiten();
    // Ids count from one and the table from zero, so id 2 gives index 1, the kg unit; an id out of
    // range yields the default unit through getEinheit(int).
    return einheiten.getEinheit(id.getIdAsInt() - 1);
  }
  
  public static MsEinheiten getEinheiten() {
    queryInitEinheiten();
    return einheiten;
  }
  
  public String getShortName() {
    return shortName;
  }
  
  public String infoString() {
    return string.get();
  }
  
  public static void initEinheiten() {
    // The order of these entries fixes the default unit at index 0 and the mapping used by
    // getEinheit(ObjectId).
    einheiten = new MsEinheiten();
    einheiten.add(new MsEinheit("St\u00fcck", "Stk.", 0));
    einheiten.add(new MsEinheit("kg",    "kg",        3));
    einheiten.add(new MsEinheit("Bogen", "Bg.",       0));
    einheiten.add(new MsEinheit("Rolle cm x m", "Rolle", 0));
    einheiten.add(new MsEinheit("Blatt cm x cm", "Blatt", 0));
    einheiten.add(new MsEinheit("Meter", "m",         2));
    einheiten.add(new MsEinheit("Stunde", "Std.",     2));
    einheiten.add(new MsEinheit("qm",    "qm",        2));
    einheiten.add(new MsEinheit("Kubikmeter", "KubM.",   3));
    einheiten.add(new MsEinheit("Liter", "Liter",     3));
    einheiten.add(new MsEinheit("Tonne", "t",         3));
  }

  public static void main(String args[]) {
    MsEinheit einheit = getEinheit("Bogen");
    MsSystem.println(einheit.infoString());
  }

  public static void queryInitEinheiten() {
    // An empty table counts as uninitialized, so a table set empty through setEinheiten is
    // replaced on the next lookup.
    if (einheiten == null || einheiten.isEmpty() ) {
      initEinheiten();
    }
  }

  public void setDecimalPlaces(int decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
  }
  
  public static void setEinheiten(MsEinheiten k) {
    einheiten = k;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public String toSqlString() {
    return   "mengeneinheit:"
           + id;
  }
  
  public String toString() {
    return string.get();
  }
  
  public boolean isKG() {
    // Compares the short name ignoring case, not the display name.
    return "kg".equalsIgnoreCase(shortName);
  }
}
