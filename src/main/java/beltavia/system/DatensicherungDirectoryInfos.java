/*
 * Holds the DatensicherungDirectoryInfo entries of one backup and adds up their byte and entry
 * counts. getPathes returns the paths in insertion order, and Datensicherung.copy hands that array
 * to the zip step.
 */
package beltavia.system;

public class DatensicherungDirectoryInfos extends MsAbstractCollection {
public DatensicherungDirectoryInfos(){
	super();
}
public DatensicherungDirectoryInfos(Integer id){
	super(id);
}
public DatensicherungDirectoryInfos(MsObject parent){
	super(parent);
}
public DatensicherungDirectoryInfos(boolean makeLink){
	super(makeLink);
}
public void addInfo(String n, String pathname){
	// The new info is parented to this collection, and constructing it reads the directory from
	// disk at once.
	add(new DatensicherungDirectoryInfo(this, n, pathname));
}
public DatensicherungDirectoryInfo get(int index){
	return (DatensicherungDirectoryInfo)elements.get(index);
}
public long getBytesNetto(){
	long bytesNetto = 0;
	for (int i = 0; i < size(); i++)
		bytesNetto += get(i).getBytesNetto();
	return bytesNetto;
}
public int getFiles(){
	int files = 0;
	for (int i = 0; i < size(); i++)
		files += get(i).getFiles();
	return files;
}
public String[] getPathes(){
	String[] r = new String[size()];
	for (int i = 0; i < size(); i++)
		r[i] = get(i).getPathname();
	return r;
}
}//class
