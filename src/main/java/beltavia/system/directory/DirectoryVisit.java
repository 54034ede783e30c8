/*
 * Walks directory trees recursively and builds a tree of DirectoryDescriptions holding file counts
 * and sizes. traverse enters a directory through its visitor, passes each plain file to that
 * visitor, recurses into each subdirectory with a fresh DirectorySizeVisitor and the parent
 * description's sub-list, then leaves the directory so the description receives its counts. The
 * instance's visitor and list are shared by every visit call, so roots accumulate.
 */
package beltavia.system.directory;

import java.io.File;
import java.io.FileFilter;

import beltavia.system.MsSystem;

public
class DirectoryVisit 
{
protected DirectoryDescriptions list = new DirectoryDescriptions();
protected DirectorySizeVisitor visitor = new DirectorySizeVisitor("Root");
protected File file;

public
DirectoryVisit()
{}

public
int getFilesAll()
{
return list.getFilesAll();
}

public static 
int getFilesAll(String[] dirnames)
{
DirectoryVisit visit= new DirectoryVisit();

visit.visit(dirnames);
return visit.getFilesAll();

}

public
long getSizeAll()
{
return list.getSizeAll();
}

public
DirectoryDescriptions getList()
{
return list;
}

/**
 * Writes the directories named in args, with their subdirectories and sizes, to the file that
 * BaumvonSystem and ShowDirectoriesFrame show.
 */
public static
void main(String[] args)
{
DirectoryVisit visit= new DirectoryVisit();
visit.visit(args);
visit.getList().createXmlDocument("Directories").createFile("C:/work/directories.xml");
MsSystem.println("Done");
}


static 
void traverse(File dir, DirectoryVisitor visitor, DirectoryDescriptions list)
{
	// A non-directory throws, which aborts the rest of visit for all later names.
	if (!dir.isDirectory())
            throw new IllegalArgumentException ("kein Verzeichnis: "+dir.getName());
	DirectoryDescription description = visitor.enterDirectory(dir,list);
		
	File[] entries = dir.listFiles(new FileFilter()  { public boolean accept(File file) 
                                                         { return true; } });
	// listFiles returns null for unreadable directories, and the empty array lets such a directory
	// still be entered and left with zero counts.
	if (entries == null)
		entries = new File[0];
			
	for (int i= 0; i< entries.length; i++)
		{
		// Each subdirectory has its own visitor, so a parent's size and file count cover only
		// files directly inside it.
		if (entries[i].isDirectory())
			traverse(entries[i], new DirectorySizeVisitor(entries[i].getName()), description.getSubDirs()); 
		else visitor.visitFile(entries[i]);  }
                // Leaving must follow the loop so the counts copied into the description are
                // complete.
                visitor.leaveDirectory(dir,description);
		
}

public
void visit(String[] dirnames)
{
	for (int i=0; i<dirnames.length;i++)
	{
	// Every name adds a root description to the same list.
	traverse(new File(dirnames[i]),visitor,list);
       }
MsSystem.println("SIZE-LIST: "+list.size());
}

public
void visit(String filename)
{
	file = new File(filename);
	traverse(file,visitor,list);
	// A derived list is sorted and shown, while the printed count remains that of the top-level
	// list.
	DirectoryDescriptions listA = list.getAllDescriptions(1000000);
	listA.bubbleSort();
	listA.showOnlySelf();
	MsSystem.println("SIZE-LIST: "+list.size());
}

}
