/*
 * Holds a placement string and an integer width for one entry of the kind that
 * MsKontrollstreifenAlle lists. toString prints both after " | "; placement is null and width 0
 * until they are set, so a fresh object prints " | null  0".
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <b>MsKontrollstreifen</b>.
 *
 * <hr size=3 noshade>
 */

public class MsKontrollstreifen extends MsGraphObject {

  public MsKontrollstreifen() {
    super();
  }

  public MsKontrollstreifen(MsObject obj) {
    super(obj);
  }

  public String placement;
  public int width;

  public String getPlacement() {
    return this.placement;
  }

  public int getWidth() {
    return this.width;
  }

  public void setPlacement(String placement) {
    this.placement = placement;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public String toString() {
    StringBuffer strbuf = new StringBuffer(" | ");
    strbuf.append(getPlacement()).append("  ").append(getWidth());
    return strbuf.toString();
  }

  public XmlElement toXmlElement() {
    return null;
  }

}
