/*
 * Records one directory of a backup: its display name, a File for its lowercased path, its net
 * byte size and its count of entries. All of these are measured once, in the full constructor.
 * DatensicherungDirectoryInfos builds these objects and sums their counts.
 */
package beltavia.system;

import java.io.File;

public class DatensicherungDirectoryInfo extends MsObject {
	protected String name;
	protected File file;
	protected int files;
	protected long bytesNetto;
public DatensicherungDirectoryInfo(){
	super();
}
public DatensicherungDirectoryInfo(int id) {
	super(id);
}
public DatensicherungDirectoryInfo(Integer id){
	super(id);
}
public DatensicherungDirectoryInfo(MsObject parent){
	super(parent);
}
public DatensicherungDirectoryInfo(MsObject parent, String n, String thisPathname){
	this(parent);
	name = n;
	// The path is lowercased before use, so getPathname returns the lowercased form rather than
	// the text passed in.
	file = new File(thisPathname.toLowerCase());
	bytesNetto = MsFile.getBytesNetto(thisPathname.toLowerCase());
	// Counts only the directory's immediate entries, files and subdirectories alike, not what lies
	// inside subdirectories.
	files = file.list().length;
}
public DatensicherungDirectoryInfo(boolean makeLink){
	super(makeLink);
}
public long getBytesNetto(){
	return bytesNetto;
}
public File getFile(){
	return file;
}
public int getFiles(){
	return files;
}
public String getName(){
	return name;
}
public void setBytesNetto(long l){
	bytesNetto = l;
}
public void setFile(File f){
	file = f;
}
public void setFiles(int i){
	files = i;
}
public void setName(String n){
	name = n;
}
public String getPathname(){
	return file.getPath();
}
}//class
