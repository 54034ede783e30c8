/*
 * Prints to standard error each name that DotFilter accepts in a fixed directory.
 */
package beltavia.system.ftpserver;

import java.io.File;

class Test {
  public static void main(String args[]) {
    File d = new File("/home/someuser/src/project");
    String files[] = d.list(new DotFilter());
    for (int i=0; i<files.length; i++)
      System.err.println(files[i]);
  }
}
