package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * <b>MsGraphObjects</b>.
 *
 * <hr size=3 noshade>
 */

public class MsGraphObjects extends MsAbstractCollection {

  // Konstruktor
  public MsGraphObjects() {
    super();
  }

  public MsGraphObjects(Integer nil) {
    super(nil);
  }

  public MsGraphObjects(MsObject obj) {
    super(obj);
  }

  public MsGraphObjects(boolean nil) {
    super(nil);
  }

  /**
   * prüft, ob die Eingabe "true" lautet.
   *
   * @param wert <b>String</b> der Eingabetext.
   * @return <b>boolean</b> true, wenn die Eingabe "true" ist.
   */
  public static boolean getBool(String wert) {
    // Same rules as MsGraphObject.getBool: null throws, case and surrounding whitespace are
    // ignored.
    return wert.trim().equalsIgnoreCase("true");
  }

  /**
   * transformiert die Eingabe in einen Integer Wert.
   *
   * @param wert <b>String</b> der Eingabetext.
   * @return <b>int</b> der transformierte Integer Wert.
   */
  public static int getInt(String wert) {
    // Same rules as MsGraphObject.getInt: null or "" yields 1000, while blank or non-numeric text
    // throws NumberFormatException.
    if (wert != null && !wert.equals("")) {
      return Integer.parseInt(wert.trim());
    } else {
      MsSystem.printError("########getintfehler default 1000");
      return 1000;
    }
  }

  /**
   * text transformation.
   *
   * @param buchstabe <b>String</b> der Eingabetext.
   * @return <b>String</b> der transformierte String.
   */
  public static String getString(String buchstabe) {
    // Same rules as MsGraphObject.getString: null or "" yields "tag fehlt".
    if (buchstabe != null && !buchstabe.equals("")) {
      return buchstabe.trim();
    } else {
      return "tag fehlt";
    }
  }

  public MsGraphObject getGraphObject(int i) {
    // Entries must be MsGraphObject; any other type throws ClassCastException here.
    return (MsGraphObject) elements.get(i);
  }

}
