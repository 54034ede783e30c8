/*
 * Holds a lazily built static list of four area rights, in the order NORIGHTS, READ, READWRITE and
 * CREATE. Lookups by symbol fall back to the first entry.
 */
package beltavia.system;

import beltavia.system.user.BereichsRecht;

public class BereichsRechte extends beltavia.system.user.BereichsRechte {

  /**
   * Shared list, built on first use by getRechte or queryInitRechte.
   */
  protected static BereichsRechte rechte;

public BereichsRechte() {
  super();
}
public BereichsRechte(Integer myId) {
  super(myId);
}
public BereichsRechte(MsObject parent) {
  super(parent);
}
public BereichsRecht get(int i) {
  return (BereichsRecht) elements.get(i);
}
public static BereichsRechte getRechte() {
  if (BereichsRechte.rechte == null)
    BereichsRechte.initRechte();
  return BereichsRechte.rechte;
}
/**
 * Searches this instance's elements, ignoring case. If no symbol matches, it returns the first
 * entry of the static list, NORIGHTS.
 */
public BereichsRecht getRechte(String symbol) {
  BereichsRechte.queryInitRechte();
  
  for (int i = 0; i < size(); i++)
    if (get(i).getSymbol().equalsIgnoreCase(symbol))
      return get(i);
  
  //no rights
  return BereichsRechte.getRechte().first();
}
public static void initRechte() {
  BereichsRechte.rechte = new BereichsRechte();

  BereichsRechte.rechte.add(
      new BereichsRecht(BereichsRechte.rechte, "keine Rechte", "NORIGHTS", "-"));
  // Each entry gets its id right after being added, through last().
  BereichsRechte.rechte.last().setIdNoRights();

  BereichsRechte.rechte.add(
      new BereichsRecht(BereichsRechte.rechte, "lesen", "READ", "l"));
  BereichsRechte.rechte.last().setIdRead();

  BereichsRechte.rechte.add(
      new BereichsRecht(BereichsRechte.rechte, "lesen/schreiben", "READWRITE", "l/s"));
  BereichsRechte.rechte.last().setIdReadWrite();

  BereichsRechte.rechte.add(
      new BereichsRecht(BereichsRechte.rechte, "alle Rechte", "CREATE", "alles"));
  BereichsRechte.rechte.last().setIdCreate();
}
/**
 * Same lazy build as getRechte, but returns nothing.
 */
public static void queryInitRechte() {
  if (BereichsRechte.rechte == null)
    BereichsRechte.initRechte();
}
}
