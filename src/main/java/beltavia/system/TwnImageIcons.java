/*
 * Registry list of TwnImageIcon entries, looked up by path.
 */
package beltavia.system;

public class TwnImageIcons extends MsAbstractCollection {

  public TwnImageIcons() {
    super();
  }

  public TwnImageIcons(boolean dummy) {
    super(dummy);
  }

  public TwnImageIcons(Integer idParam) {
    super(idParam);
  }

  public TwnImageIcons(MsObject myUp) {
    super(myUp);
  }

  public TwnImageIcon get(int index) {
      return (TwnImageIcon)elements.get(index);
        }

  public TwnImageIcon searchIcon(String path) {
            // Exact, case-sensitive path match; the first hit is returned and null if none, and
            // every element needs a non-null path.
            for (int ii=0; ii<size(); ii++)
                if (get(ii).getPath().equals(path)) return get(ii);
            return null;
    }
}
