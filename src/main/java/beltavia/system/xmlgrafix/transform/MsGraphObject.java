package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsGraphObject</b>.
 *
 * <hr size=3 noshade>
 */
public abstract class MsGraphObject extends MsObject {

  protected String name = "";
  protected String toolTip = "";
  protected String bezugsObjekt = "";

  public MsGraphObject() {
    super();
  }

  public MsGraphObject(int nil) {
    super(nil);
  }

  public MsGraphObject(Integer nil) {
    super(nil);
  }

  public MsGraphObject(MsObject obj) {
    super(obj);
  }

  public MsGraphObject(boolean nil) {
    super(nil);
  }

  /**
   * <b>getBezugsObjekt</b>.
   * 
   * @return <b>String</b>
   */
  public String getBezugsObjekt() {
    return this.bezugsObjekt;
  }

  /**
   * prüft, ob die Eingabe "true" lautet.
   *
   * @param wert <b>String</b> der Eingabetext.
   * @return <b>boolean</b> true, wenn die Eingabe "true" ist.
   */

  public static boolean getBool(String wert) {

    // null throws NullPointerException; case and surrounding whitespace are ignored, so " TRUE "
    // gives true.
    return wert.trim().equalsIgnoreCase("true");

  }

  /**
   * transformiert die Eingabe in einen Integer Wert.
   *
   * @param wert <b>String</b> der Eingabetext.
   * @return <b>int</b> der transformierte Integer Wert.
   */
  public static int getInt(String wert) {
    // null or "" yields 1000 with an error print. A blank string such as "  " passes this check,
    // trims to "" and makes parseInt throw NumberFormatException, as does any non-numeric text.
    if (wert != null && !wert.equals("")) {
      return Integer.parseInt(wert.trim());
    } else {
      MsSystem.printError("########getintfehler default 1000");
      return 1000;
    }
  }

  public String getName() {
    return this.name;
  }

  /**
   * text transformation.
   *
   * @param buchstabe <b>String</b> der Eingabetext.
   * @return <b>String</b> der transformierte String.
   */
  public static String getString(String buchstabe) {
    // null or "" gives the marker "tag fehlt"; a blank string trims to "" and is returned.
    if (buchstabe != null && !buchstabe.equals("")) {
      return buchstabe.trim();
    } else {
      return "tag fehlt";
    }
  }

  /**
   * <b>getToolTip</b>.
   * 
   * @return <b>String</b>
   */
  public String getToolTip() {
    return this.toolTip;
  }

  /**
   * <b>setBezugsObjekt</b>.
   *
   * @param bezugsObjekt .
   */
  public void setBezugsObjekt(String bezugsObjekt) {
    this.bezugsObjekt = bezugsObjekt;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * <b>setTooltip</b>.
   *
   * @param toolTip .
   */
  public void setToolTip(String toolTip) {
    this.toolTip = toolTip;
  }

  /**
   * Each subclass builds its own element; some return null.
   */
  public abstract XmlElement toXmlElement();

}
