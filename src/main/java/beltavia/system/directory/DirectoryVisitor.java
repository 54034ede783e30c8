/*
 * Callbacks that traverse makes while walking a directory: enter it, visit each file, then leave
 * it.
 */
package beltavia.system.directory;

import java.io.File;

public interface DirectoryVisitor
{

  public void enterDirectory(File file);
  public void visitFile(File file); 
  public DirectoryDescription enterDirectory(File dir,DirectoryDescriptions list);
  public void leaveDirectory(File dir,DirectoryDescription description);

}
