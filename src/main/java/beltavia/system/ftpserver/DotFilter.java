package beltavia.system.ftpserver;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filtert die versteckten Dateien aus: Namen, die mit einem Punkt beginnen, werden nicht
 * geliefert.
 */
public class DotFilter implements FilenameFilter {
  public boolean accept(File dir, String name) {
    return !name.startsWith(".");
  }
}
