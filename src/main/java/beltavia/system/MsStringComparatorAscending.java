/*
 * Casts both arguments to MsString and returns o2 compared to o1.
 */
package beltavia.system;

import java.util.Comparator;

public class MsStringComparatorAscending implements Comparator {
  public int compare(Object o1,Object o2) {
    return (((MsString)o2)).compareTo(((MsString)o1));
  }
}
