/*
 * Collection of MsStatistikItem entries. get casts the stored element, so any other element type
 * fails there with a ClassCastException.
 */
package beltavia.system;

public class MsStatistik extends MsAbstractCollection {

  public MsStatistik() {
    super();
  }
  public MsStatistik(Integer maxNumber) {
    super(maxNumber);
  }
  public MsStatistik(MsObject parent) {
    super(parent);
  }
  public MsStatistik(boolean database) {
    super(database);
  }
  public MsStatistikItem get(int index) {
    return (MsStatistikItem)(elements.get(index));
  }
}
