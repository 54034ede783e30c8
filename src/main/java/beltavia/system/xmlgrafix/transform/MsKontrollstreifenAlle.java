/*
 * Keeps an ordered list of MsKontrollstreifen entries; get returns the entry at index i with that
 * type, and toString prints the header line "Kontrollstreifen:" followed by the toString of every
 * entry.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;

/**
 * <b>MsKontrollstreifenAlle</b>.
 *
 * <hr size=3 noshade>
 */
public class MsKontrollstreifenAlle extends MsGraphObjects {

  public MsKontrollstreifenAlle() {
    super();
  }

  public MsKontrollstreifenAlle(MsObject obj) {
    super(obj);
  }

  public MsKontrollstreifen get(int i) {
    // Precondition: throws ClassCastException if the object at i is not an MsKontrollstreifen.
    return (MsKontrollstreifen) elements.get(i);
  }

  // überladene methoden von MsObject

  public String toString() {
    StringBuffer strbuf = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      strbuf.append(getElement(i).toString());

    }
    StringBuffer strbuf2 = new StringBuffer("Kontrollstreifen:\n");
    strbuf2.append(strbuf.toString());
    return strbuf2.toString();

  }

}
