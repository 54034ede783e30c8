/*
 * FilenameFilter that accepts file names containing a fixed text.
 */
package beltavia.system;

import java.io.File;
import java.io.FilenameFilter;

public class TwnFilenameFilter extends MsObject implements FilenameFilter {

protected String filter;

  public TwnFilenameFilter() {
    super();
  }

  public TwnFilenameFilter(boolean dummy) {
    super(dummy);
  }

  public TwnFilenameFilter(int idParam) {
    super(idParam);
  }

  public TwnFilenameFilter(Integer idParam) {
    super(idParam);
  }

  public TwnFilenameFilter(MsObject myUp) {
    super(myUp);
  }

  public TwnFilenameFilter(String f) {
    super();
    filter=f;
  }

  /**
   * returns true if name contains the filter (non regular expression).
   **/
  public boolean accept(File dir, String name) {
    // Plain case-sensitive substring test: filter "log" accepts "catalog.txt" but not "LOG.txt";
    // only the String constructor sets filter.
    if (name.indexOf(filter)>=0) return true;
    else                         return false;
    }
}
