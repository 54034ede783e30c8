/*
 * Counts files and bytes during a directory walk and copies those counts into a
 * DirectoryDescription when the walk leaves a directory. enterDirectory with a list creates a
 * description and adds it to that list, visitFile adds to the file count and size, and
 * leaveDirectory writes the path, size and file count into the description.
 */
package beltavia.system.directory;

import java.io.File;

public class DirectorySizeVisitor implements DirectoryVisitor
{
    String name ="";
    int files = 0;
    int dirs = 0;
    long size = 0;
    public DirectorySizeVisitor (String x)
    	{ name = x;   }
    public void bubbleSort(DirectoryDescriptions list)
    {
        list.bubbleSort();
    }
    
    /**
     * Orders by accumulated byte size, giving a negative result when this visitor has counted
     * fewer bytes than other.
     */
    public int compareTo(DirectoryDescription other) 
    	{ return new Long(getSize()).compareTo(new Long (other.getSize())) ; }
    
    public void enterDirectory(File dir) { dirs++;}
    
    public DirectoryDescription enterDirectory(File dir, DirectoryDescriptions list)
    {
    dirs++;
    DirectoryDescription description= new DirectoryDescription(list);
    list.add(description);
    return description;
    }
    
    public int getDirs()    { return dirs; }
    public int getFiles()   { return files; }
    public long getSize()   { return size; }
    
    /**
     * files and size are cleared here, so each directory this visitor leaves starts its own count.
     */
    public void leaveDirectory(File dir,DirectoryDescription entry)
    {
    entry.setPfad(dir.getPath());
    entry.setSize(getSize());
    entry.setFiles(files);
    files=0;
    size=0;
    entry.getSubDirs().setPfad(dir.getPath());
    }
    
    /**
     * Size grows by each file's length, so files of 100 and 250 bytes give files 2 and size 350.
     */
    public void visitFile(File file)
    {files++; size+=file.length();}
}
