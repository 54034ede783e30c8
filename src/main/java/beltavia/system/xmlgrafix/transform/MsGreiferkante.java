package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

/**
 * <b>MsGreiferkante</b>.
 * Eine Greiferkante des Maschinenbogens; wie ein Kontrollstreifen beschrieben durch
 * placement ("north" oder "south") und width.
 *
 * <hr size=3 noshade>
 */

public class MsGreiferkante extends MsKontrollstreifen {

  public MsGreiferkante() {
    super();
  }

  public MsGreiferkante(MsObject obj) {
    super(obj);
  }

}
