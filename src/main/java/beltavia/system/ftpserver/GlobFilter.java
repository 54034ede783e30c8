/*
 * Filters directory entries against a pattern: the text before the first '*' must start the name,
 * and the text after the last '*' must end it. Every constructor derives prefix and suffix the
 * same way.
 */
package beltavia.system.ftpserver;

import java.io.File;
import java.io.FilenameFilter;

public class GlobFilter implements FilenameFilter {
  private String pattern,prefix,suffix;
  private boolean fullMatch = false;
  private boolean fileOnly = false;
  private boolean all = false;

  public GlobFilter(String p) {
    pattern = p;
    try {
      // Without a '*', indexOf gives -1 and substring throws, which switches the filter to exact
      // name match. For "a*b*c" the prefix is "a" and the suffix is "c", and the middle "b" is
      // ignored.
      prefix = pattern.substring(0,pattern.indexOf("*"));
      suffix = pattern.substring(pattern.lastIndexOf("*")+1);

    } catch(StringIndexOutOfBoundsException e) {
      fullMatch = true;
    }
  }
public GlobFilter(String p, boolean fileOnlyFlag) {
	super();
	fileOnly = fileOnlyFlag;
	pattern = p;
    try {
      prefix = pattern.substring(0,pattern.indexOf("*"));
      suffix = pattern.substring(pattern.lastIndexOf("*")+1);

    } catch(StringIndexOutOfBoundsException e) {
      fullMatch = true;
    }
}
public GlobFilter(String p, boolean fileOnlyFlag, boolean allFlag) {
	super();
	this.fileOnly = fileOnlyFlag;
	this.all = allFlag;
	this.pattern = p;
	
	try {
	  prefix = pattern.substring(0,pattern.indexOf("*"));
	  suffix = pattern.substring(pattern.lastIndexOf("*")+1);

	} catch(StringIndexOutOfBoundsException e) {
	  fullMatch = true;
	}
}
public GlobFilter(boolean fileOnlyFlag) {
		  super();
		  fileOnly = fileOnlyFlag;
		  pattern = "*";
		  try {
		    prefix = pattern.substring(0,pattern.indexOf("*"));
		    suffix = pattern.substring(pattern.lastIndexOf("*")+1);

		  } catch(StringIndexOutOfBoundsException e) {
		    fullMatch = true;
		  }
	}
  public boolean accept(File dir, String name) {
    // Hidden names are rejected unless the all flag is set, the configuration enables dotfiles, or
    // the pattern itself starts with a dot.
    if (!all && !FTPd.getConf().dotfilesOn && !pattern.startsWith(".") && name.startsWith("."))
    	return false;
    if (this.fileOnly && !(new File(dir,name)).isFile())
	return false;
    if (pattern.equals(""))
      	return true;
    if (fullMatch)
	return name.equals(pattern);
    else
	return name.startsWith(prefix) && name.endsWith(suffix);
}
}
