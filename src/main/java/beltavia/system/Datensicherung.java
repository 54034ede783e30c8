/*
 * Describes one backup. The transient pathname and directory infos set by initInfos are what the
 * copy and save methods zip to a target path. Name, user, index, date, query status and checksum
 * are the persistent description: serializeTo writes them to a file, and tableName formats them as
 * a pipe-separated table row. initInfos or setInfos must run before copy, save or getBytesNetto,
 * since these read infos. recover instead unzips a file under the save directory chosen by index.
 */
package beltavia.system;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Datensicherung extends MsObject implements Serializable {
	/**
	 * pathname and infos are transient, so default Java serialization of this object keeps only
	 * the descriptive fields below.
	 */
	protected transient String pathname;
	protected transient DatensicherungDirectoryInfos infos;
	protected String name;
	protected String user;
	protected int index;
	protected MsDate date = new MsDate("today");
	protected boolean queryOk = true;
	protected int checkSum = 0;
	
public Datensicherung(){
	super();
}

public Datensicherung(int id) {
	super(id);
}

public Datensicherung(Integer id){
	super(id);
}
public Datensicherung(MsObject parent){
	super(parent);
	name = "Neue Sicherung";
}
public Datensicherung(MsObject parent, String thisUser, String n, String thisPathname, MsStrings infoNames){
	this(parent);
	name = n;
	user = thisUser;
	pathname = thisPathname;
	initInfos(pathname, infoNames);
}
public Datensicherung(MsObject parent, String n, String thisPathname, MsStrings infoNames){
	this(parent);
	name = n;
	pathname = thisPathname;
	initInfos(pathname, infoNames);
}
public Datensicherung(boolean makeLink){
	super(makeLink);
}
public void copy(String pathname, String targetPath, String head){
	// kopiert die einzelnen Verzeichnisinhalte
	Zipdir.zipDir(pathname, targetPath, infos.getPathes());
}
/**
 * Sums the net byte counts of each info's subdirectory under the given base path, joined with a
 * backslash. For example, base "C:\\data\\" with infos "a" and "b" adds the bytes of
 * "C:\\data\\a\\" and "C:\\data\\b\\". This differs from initInfo, which uses
 * MsSystem.getFileSeparator.
 */
public long getBytesNetto(String pathname){
	long bytesNetto = 0;
	String newPathname = "";
	for (int i = 0; i < infos.size(); i++){
		newPathname = infos.get(i).getName() + "\\";
		bytesNetto += MsFile.getBytesNetto(pathname + newPathname);
	}
	return bytesNetto;
}
public int getCheckSum(){
	return checkSum;
}
public MsDate getDate(){
	return date;
}
public Datensicherungen getDatensicherungen(){
	return (Datensicherungen)parent();
}
public int getIndex(){
	return index;
}
public DatensicherungDirectoryInfos getInfos(){
	return infos;
}
public MsKomponente getKomponente(){
	return getDatensicherungen().getKomponente();
}
public String getName(){
	return name;
}
public String getNameForTableName(){
	// A null or empty name is shown as "leer", which DatensicherungPanel.queryEmptySlot treats as
	// an empty slot because it starts with "leer".
	if (name == null || name.equals(""))
		return "leer";
	else
		return name;
}
public String getPathname(){
	return pathname;
}
public String getUser(){
	return user;
}
/**
 * The info's path is the base path plus the name plus a separator, so the base path is expected to
 * end with a separator. For example, "C:/db/" with "shop" gives "C:/db/shop/".
 */
public void initInfo(String pathname, String name){
	infos.addInfo(name, pathname + name + MsSystem.getFileSeparator());
}
public void initInfos(String pathname, MsStrings infoNames){
	this.pathname = pathname;
	// A fresh collection replaces any earlier infos, so repeated calls do not accumulate entries.
	infos = new DatensicherungDirectoryInfos(this);
	for (int i = 0; i < infoNames.size(); i++)
		initInfo(pathname, infoNames.get(i).get());
}
public void initNameIfEmpty(){
	// "leer" is the placeholder that getNameForTableName produces, so a name read back from a
	// table row is reset as well.
	if (name == null || name.equalsIgnoreCase("leer"))
		setName("Neue Sicherung");
}
public boolean isQueryOk(){
	return queryOk;
}
public static void main(String[] args) {
	new Datensicherung().save("C:\\mysql\\data\\", "C:\\temp\\");
	MsSystem.println("Done");
}
public void save(String targetPath){
	copy(pathname, targetPath, "Datensicherung nach: " + targetPath);
}
public void save(String pathname, String targetPath){
	// Only pathname is replaced; the infos, and so the paths that get zipped, stay as the earlier
	// initInfos built them.
	setPathname(pathname);
	copy(pathname, targetPath, "Datensicherung nach: " + targetPath);
}
/**
 * Writes six objects in fixed order: name, user, index, date, query flag and checksum, so a reader
 * must take them back in that order. The stream is closed only when every write succeeds; any
 * failure is just printed.
 */
public void serializeTo(String fileName){
	try {
		FileOutputStream file = new FileOutputStream(fileName);
		ObjectOutputStream stream = new ObjectOutputStream(file);
		stream.writeObject(getName());
		stream.writeObject(getUser());
		stream.writeObject(new Integer(getIndex()));
		stream.writeObject(getDate().date());
		stream.writeObject(new Boolean(isQueryOk()));
		stream.writeObject(new Integer(getCheckSum()));
		stream.close();
	} catch (Exception e){
		MsSystem.printStackTrace(e, "Datensicherungen serializeTo");
	}
}
public void setCheckSum(int i){
	checkSum = i;
}
public void setDate(MsDate d){
	date = d;
}
public void setIndex(int i){
	index = i;
}
public void setInfos(DatensicherungDirectoryInfos i){
	infos = i;
}
public void setName(String n){
	name = n;
}
public void setPathname(String p){
	pathname = p;
}
public void setQueryOk(boolean o){
	queryOk = o;
}
public void setUser(String u){
	user = u;
}
public String statusAsString(){
	if (queryOk)
		return "ok";
	else
		return "fehlerhaft";
}
/**
 * Builds name, user, date, status and three empty cells separated by '|'. The date cell at
 * position 2 is what DatensicherungPanel.getSicherungsDatum reads. Without a user, every cell
 * after the name is empty.
 */
public String tableName(){
	if (getUser() == null)
		return getNameForTableName() + "||||||";
	else
		return getNameForTableName() + "|" + getUser() + "|" + getDate().toStringWithDateFormat("dd.MM.yyyy HH:mm") + "|" + statusAsString() + "|||";
}
/**
 * The array is one longer than the info paths so that the local documents directory can be zipped
 * as its last entry.
 */
public void copy(String pathname, String targetPath, String head, ProgressHandler progressHandler){
	// kopiert die einzelnen Verzeichnisinhalte
	String[] pathes = infos.getPathes(), protocolPathes = new String[pathes.length + 1];
	for (int i=0; i<pathes.length; i++)
		protocolPathes[i] = pathes[i];
	protocolPathes[pathes.length] = MsSystem.getDocumentsPathLocal();
	Zipdir.zipDir(protocolPathes, targetPath, progressHandler);
}
public void save(String targetPath, ProgressHandler progressHandler){
	copy(pathname, targetPath, "Datensicherung nach: " + targetPath, progressHandler);
}
/**
 * Reads saveN.zip where N is index minus one; for example, index 1 reads save0.zip. Failures are
 * only printed.
 */
public void recover(ProgressHandler progressHandler){
	try {
		UnZip.unzip(MsSystem.getSaveDirPath() + "save" + (index-1) + ".zip", progressHandler);
	} catch (Exception e){
		MsSystem.printStackTrace(e, "recover");
	}
}
}//class
