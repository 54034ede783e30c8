/*
 * Records one scanned directory as a node in a tree: its path, the size and file count stored for
 * it, and a collection of subdirectory records. The ...All getters add up the whole subtree
 * recursively through subDirs, and infoString formats both the own and the total figures. show
 * prints this entry and then its subdirectories.
 */
package beltavia.system.directory;

import java.text.NumberFormat;
import java.util.Locale;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public
class DirectoryDescription extends MsObject
{
protected  String pfad ;
protected  long size;
protected  int files;
/**
 * Created with this record as owner, so the subtree belongs to it; the four-argument constructor
 * also gives the collection this path.
 */
protected  DirectoryDescriptions subDirs=new DirectoryDescriptions(this);

public
DirectoryDescription() {}

public
DirectoryDescription(boolean a) { super(a);
				  }
public
DirectoryDescription(Integer x) { super(x);
				  }
public
DirectoryDescription(int x)      { super(x);
                                }

public
DirectoryDescription(MsObject owner) { super(owner);
 			  	     }

public
DirectoryDescription(MsObject owner,long size)
                     { super(owner);
                       this.pfad=pfad;
                       this.size=size;
		     }

public
DirectoryDescription(MsObject owner,String Pfad, long size)
                     { super(owner);
                       this.pfad=Pfad;
                       this.size=size;
                     }

public
DirectoryDescription(MsObject owner,String Pfad, long size, int files)
                     { super(owner);
                       this.pfad=Pfad;
                       this.size=size;
                       this.files=files;
		       this.subDirs.setPfad(Pfad);
	             }

/**
 * Writes this directory as a "Directory" element with its own size and file count, and its
 * subdirectories inside it. The path goes under both "Name" and "Pfad".
 */
public void appendAsXmlTo(XmlElement xml)
{
xml=xml.appendXmlElement("Directory", pfad);
xml.addXmlElement(new XmlElement("Name", pfad));
xml.addXmlElement(new XmlElement("Pfad", pfad));
xml.addXmlElement(new XmlElement("Size", String.valueOf(size)));
xml.addXmlElement(new XmlElement("Files",String.valueOf(files)));
subDirs.appendAsXmlTo(xml);
}


/**
 * Compares own size only, not the subtree total, so sorting by this ignores subdirectories.
 */
public int compareTo(DirectoryDescription one)
{
  return (new Long(size)).compareTo(new Long(one.getSize()));
}

public int getFiles()       {return files;         }
public int getFilesAll()    {return files+subDirs.getFilesAll(); }
public String getPfad()     {return pfad;          }
public long getSize()       {return size;          }
/**
 * Recurses through every level: an own size of 100 with subdirectories totalling 50 and 30 gives
 * 180.
 */
public long getSizeAll()    {return size+subDirs.getSizeAll(); }
public DirectoryDescriptions getSubDirs() {return subDirs;}

public String infoString()
{
// German grouping uses dots, so 1234567 prints as 1.234.567.
NumberFormat nf= NumberFormat.getNumberInstance(Locale.GERMAN);
return pfad + " Files: "+files+ " Size: "+nf.format(size) + " Files all: " +getFilesAll()
       + " SizeAll: "+nf.format(getSizeAll());
}

public void setFiles(int files) {this.files=files;}
public void setPfad(String pfad){this.pfad=pfad;}
public void setSize(long size)  {this.size=size;}
public void setSubDirs(DirectoryDescriptions subDirs){this.subDirs= subDirs;}
public void show() { MsSystem.println(infoString());
		     subDirs.show();
		   }

/**
 * Prints this entry without checking the threshold, because the caller filters; subDirs.show(size)
 * then drops subdirectories whose subtree total is below it.
 */
public void show(long size)
{ MsSystem.println(infoString());
 subDirs.show(size);
}


}
