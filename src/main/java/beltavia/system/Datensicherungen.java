/*
 * Keeps the list of backup slots, stores their metadata in datensicherungen.ser, and creates,
 * restores and uploads backups. A single shared instance is created on first use by reading that
 * file and padding it to at least ten slots. saveData commits pending changes, dumps each database
 * through dumpDatabase into a dump directory, and has a Datensicherung zip it; for slot backups it
 * then records the user, date and result and rewrites the metadata file. loadData unzips an
 * archive, replays each dump through restoreDatabase and reloads master data. readFrom and
 * serializeTo must use the same field order.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;

import beltavia.system.database.SqlDatabaseConnection;
import beltavia.system.ftpserver.TwnFtpClient;
import beltavia.system.user.Stammdaten;

public class Datensicherungen extends MsAbstractCollection implements Serializable {
	/**
	 * Shared instance: null until getDatensicherungen or setDatensicherungen fills it.
	 */
	protected static Datensicherungen datensicherungen;
	protected MsKomponente komponente;
	protected ShowProgressFrame progressFrame;
 public Datensicherungen() {
	 super();
 }
 public Datensicherungen(Integer container) {
	 super(container);
 }
 public Datensicherungen(MsObject parent) {
	 super(parent);
 }
 public Datensicherungen(boolean dummy) {
	 super(dummy);
 }
 public NamedObjectIds allPossibleAsNamedObjectIds() {
	 final String spacer = "|||||";
	 NamedObjectIds rg = new NamedObjectIds();
	 for(int i = 0; i < size(); i++) {
		 // Existing entries get ids from 1 upward, matching their position. With 3 entries, ids 1
		 // to 3 are real, 4 to 10 are empty and 11 is external.
		 rg.add(new NamedObjectId(get(i).tableName(), "Datensicherung", (i + 1)));
	 }
 // fill the remaining slots up to 10 with empty entries
 NamedObjectId dummy;
	 // Runs only while fewer than ten entries exist, so the list always shows at least ten slots.
	 for(int k = size(); k < 10; k++) {
		 dummy = new NamedObjectId("leer" + "|" + spacer, "Datensicherung", (k+1));
		 rg.add(dummy);
	 }
	 // The external entry always gets id 11, whatever the size.
	 rg.add(new NamedObjectId("externe Sicherung" + spacer, "Datensicherung", 11));
	 return rg;
 }
 public Datensicherung createEmptySlot() {
	 Datensicherung ds = new Datensicherung(this);
	 // The index is one-based and is set before the add, so it equals the new entry's position: on
	 // an empty list it is 1.
	 ds.setIndex(size() + 1);
	 this.add(ds);
	 return ds;
 }
 public Datensicherung createSicherung(String name, String user, String path, MsStrings komponenten) {
	 Datensicherung ds = new Datensicherung(this, user, name, path, komponenten);
	 ds.setIndex(size() + 1);
	 this.add(ds);
	 return ds;
 }
public Datensicherung createSicherung(String user, MsStrings komponenten) {
	 // The default name counts the entry about to be added; with 2 entries it is "Sicherung: 3".
	 return createSicherung("Sicherung: " + (this.size() + 1), user, komponenten);
 }
public Datensicherung createSicherung(String name, String user, MsStrings komponenten) {
	 Datensicherung ds = new Datensicherung(this, name, user, komponenten);
	 ds.setIndex(size() + 1);
	 this.add(ds);
	 return ds;
 }
 public Datensicherung get(int i) {
	 // Throws ClassCastException if a non-Datensicherung was added to elements.
	 return ((Datensicherung)elements.get(i));
 }
 public static Datensicherungen getDatensicherungen() {

	 // Only the first call reads the file; later calls return the same instance.
	 if(datensicherungen == null) initDatensicherungen();
	 return datensicherungen;
 }
 public MsKomponente getKomponente() {
	 return komponente;
 }
 public ShowProgressFrame getProgressFrame() {
	 return progressFrame;
 }
 public static String getSicherungsPath(int index) {
	 // Returns the name without an extension; callers append ".zip". Index 3 gives saveDir +
	 // "save3".
	 return (MsSystem.getSaveDirPath() + "save" + index);
 }
/**
 * Die Datenbanken dieses Programms: die des Applicationservers (applicationserver).
 */
public static MsStrings getTeamworkKomponenten() {
	 MsStrings rg = new MsStrings();
	 // Only the open database's name is listed, so each backup holds exactly one dump.
	 rg.add(MsSystem.getDatabase().getName());
	 return rg;
 }
/**
 * Hier liegen die Abzuege der Datenbanken (je Datenbank ein Verzeichnis) zum Zippen und nach
 * dem Entpacken.
 */
public static String getDumpPath() {
	 // Dumps go in a subdirectory per database, as dumpPath/db/db.dump.
	 return MsSystem.getTempPath() + "datensicherung" + MsSystem.getFileSeparator();
 }
 public ParameterHashtable getTheDataForAbstractDatenSichern() {
	 ParameterHashtable ph = new ParameterHashtable(new String[]{"NamedObjectIds", "alleDirectories"});
	 ph.putNamedObjectIds("alleDirectories", allPossibleAsNamedObjectIds());
	 return ph;
 }
 public static void initDatensicherungen() {

	 // Replaces any existing instance. readFrom swallows errors, so a missing file gives ten empty
	 // slots.
	 datensicherungen = new Datensicherungen();
	 datensicherungen.readFrom(MsSystem.getSaveDirPath() + "datensicherungen.ser");
	 for(int i = datensicherungen.size(); i < 10; i++) {
		 Datensicherung ds = new Datensicherung(datensicherungen);
		 ds.setIndex(i + 1);
		 datensicherungen.add(ds);
	 }
 }
/**
 * Entpackt die Sicherung (Slot index oder die Datei path) und spielt die Abzuege der Datenbanken
 * zurueck; danach werden die Stammdaten und die Listen und Sortierfolgen des Servers neu aus der
 * Datenbank geladen.
 */
public static boolean loadData(int index, String path, ProgressHandler progressHandler) {
	 // An empty path selects the slot archive with ".zip"; any other path is used unchanged,
	 // without appending ".zip".
	 String zipName = path.equals("") ? getSicherungsPath(index) + ".zip" : path;
	 if (!new File(zipName).exists())
		 return false;
	 try {
		 // gepufferte Aenderungen zuerst schreiben, sonst ueberschreiben sie spaeter die Sicherung
		 MsSystem.getDatabase().commit();
		 // Clears old dumps so that only the unzipped contents are replayed.
		 Zipdir.deleteDirComplete(new File(getDumpPath()));
		 UnZip.unzip(zipName, progressHandler);
		 MsStrings datenbanken = getTeamworkKomponenten();
		 for (int i = 0; i < datenbanken.size(); i++) {
			 String db = datenbanken.get(i).get();
			 // Same layout that saveData writes: dumpPath/db/db.dump.
			 restoreDatabase(db, getDumpPath() + db + MsSystem.getFileSeparator() + db + ".dump", progressHandler);
		 }
		 // The database's cached objects are released before master data, lists and sort orders
		 // are reloaded from the restored tables.
		 MsSystem.getDatabase().releaseAll();
		 MsSystem.getDatabase().search("Stammdaten").loadObject(Stammdaten.getStammdaten());
		 beltavia.applicationserver.ApplicationServer.getTheApplicationServer().loadListenAndSortierfolgen();
		 return true;
	 } catch (Exception ex) {
		 MsSystem.printStackTrace(ex, "Datensicherungen loadData");
		 return false;
	 }
 }
/**
 * Eine eigene Verbindung zur Datenbank, auf dem Server, den SqlDatabase.open nimmt.
 */
protected static Connection openConnection(String database) throws java.sql.SQLException {
	 // Builds the URL from properties, defaulting to "//localhost:3306/" + database.
	 return SqlDatabaseConnection.getConnection("mysql", "//" + MsSystem.getProperty("database", "localhost") + ":" + MsSystem.getProperty("databasePort", "3306") + "/" + database);
 }
/**
 * Schreibt je Tabelle: Name, CREATE TABLE, Spaltenzahl, die Zeilen als Object[] und null; am
 * Ende null. Die laufenden Dateien von MariaDB selbst lassen sich nicht zuverlaessig kopieren.
 * Die Einstellung datensicherungTabellen (durch Komma getrennt) beschraenkt auf diese Tabellen.
 */
public static void dumpDatabase(String database, String fileName) throws Exception {
	 Connection con = openConnection(database);
	 ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(fileName));
	 try {
		 Statement stmt = con.createStatement();
		 MsStrings tables = new MsStrings();
		 ResultSet rs = stmt.executeQuery("SHOW TABLES");
		 // Commas on both sides force whole-name matches. "a,b" becomes ",a,b,", so table a
		 // matches ",a," but table ab does not. An empty property gives ",," and keeps every
		 // table.
		 String nur = "," + MsSystem.getProperty("datensicherungTabellen", "") + ",";
		 while (rs.next())
			 if (nur.equals(",,") || nur.indexOf("," + rs.getString(1) + ",") >= 0)
				 tables.add(rs.getString(1));
		 for (int t = 0; t < tables.size(); t++) {
			 String table = tables.get(t).get();
			 rs = stmt.executeQuery("SHOW CREATE TABLE `" + table + "`");
			 rs.next();
			 oos.writeObject(table);
			 // Column 2 of SHOW CREATE TABLE holds the CREATE statement, which restoreDatabase
			 // runs as is.
			 oos.writeObject(rs.getString(2));
			 rs = stmt.executeQuery("SELECT * FROM `" + table + "`");
			 int columns = rs.getMetaData().getColumnCount();
			 // The column count comes before the rows so that the restore can size its
			 // placeholders.
			 oos.writeObject(new Integer(columns));
			 while (rs.next()) {
				 Object[] row = new Object[columns];
				 for (int c = 0; c < columns; c++)
					 row[c] = rs.getObject(c + 1);
				 // Values are the driver's objects; any value that is not Serializable makes
				 // writeObject throw.
				 oos.writeObject(row);
			 }
			 // A null ends this table's rows; the null after the loop ends the list of tables.
			 oos.writeObject(null);
		 }
		 oos.writeObject(null);
	 } finally {
		 // Both are closed even on failure, which leaves a truncated dump file.
		 oos.close();
		 con.close();
	 }
 }
/**
 * Legt jede Tabelle des Abzugs neu an und fuellt sie mit den gesicherten Zeilen.
 */
public static void restoreDatabase(String database, String fileName, ProgressHandler progressHandler) throws Exception {
	 Connection con = openConnection(database);
	 ObjectInputStream ois = new ObjectInputStream(new FileInputStream(fileName));
	 try {
		 Statement stmt = con.createStatement();
		 String table;
		 // Reads in the order dumpDatabase wrote: name, CREATE, column count, rows and null; a
		 // final null ends the loop.
		 while ((table = (String)ois.readObject()) != null) {
			 String create = (String)ois.readObject();
			 int columns = ((Integer)ois.readObject()).intValue();
			 // Dropping first replaces the table completely. Tables missing from the dump stay
			 // untouched.
			 stmt.executeUpdate("DROP TABLE IF EXISTS `" + table + "`");
			 stmt.executeUpdate(create);
			 // For 3 columns this builds "?,?,?".
			 String marks = "?";
			 for (int c = 1; c < columns; c++)
				 marks += ",?";
			 PreparedStatement insert = con.prepareStatement("INSERT INTO `" + table + "` VALUES (" + marks + ")");
			 Object[] row;
			 while ((row = (Object[])ois.readObject()) != null) {
				 for (int c = 0; c < columns; c++)
					 insert.setObject(c + 1, row[c]);
				 insert.executeUpdate();
			 }
			 insert.close();
			 // Progress advances one step per restored table.
			 if (progressHandler != null)
				 progressHandler.progress(table, 1);
		 }
	 } finally {
		 ois.close();
		 con.close();
	 }
 }
 /**
  * Test run that writes two backups and eight empty slots to fixed Windows paths.
  */
 public static void main(String arg[]) {
	 Datensicherungen sich = new Datensicherungen();
	 MsStrings komponenten = new MsStrings();
	 komponenten.add("teamwork");
	 komponenten.add("kalkulation");
	 komponenten.add("verkauf");
	 Datensicherung ds = sich.createSicherung("Montag", "Testbenutzer", "C:\\mysql\\data\\", komponenten);
	 ds.save("C:\\work\\saves\\save0\\");
	 ds = sich.createSicherung("Januar", "Probebenutzer", "C:\\mysql\\data\\", komponenten);
	 ds.save("C:\\work\\saves\\save1\\");
	 for(int i = 0; i < 8; i++) {
		 ds = sich.createEmptySlot();
	 }
	 sich.serializeTo("C:\\work\\saves\\datensicherungen.ser");
	 sich.show();
 }
 public void readFrom(String aPath) {
	 try {
		 String n2 = aPath;
		 FileInputStream fis = new FileInputStream(n2);
		 ObjectInputStream ois = new ObjectInputStream(fis);
		 int iv;
		 // The format is a count, then six fields per entry: name, user, index, date, queryOk,
		 // checksum.
		 Integer xiv = (Integer)ois.readObject();
		 iv = xiv.intValue();
		 for(int i = 0; i < iv; i++) {
			 Datensicherung ds = new Datensicherung(this);
			 // The entry is added before its fields are read, so a failed read leaves a partly
			 // filled entry in the list.
			 this.add(ds);
			 ds.setName((String)ois.readObject());
			 ds.setUser((String)ois.readObject());
			 ds.setIndex(((Integer)ois.readObject()).intValue());
			 ds.setDate(new MsDate((Date)ois.readObject()));
			 ds.setQueryOk(((Boolean)ois.readObject()).booleanValue());
			 ds.setCheckSum(((Integer)ois.readObject()).intValue());
		 }
	 } catch(Exception e) {
		 MsSystem.printStackTrace(e, "Datensicherungen readFrom");
	 }
 }
/**
 * index is zero-based here; the slot stores index + 1. Ein leerer path sichert in den Slot, sonst
 * nach path + ".zip" (externe Sicherung).
 */
public static boolean saveData(int index, String user, String path, ProgressHandler progressHandler) {
	 // An external backup uses a fresh Datensicherung that is not added to the slot list here.
	 boolean extern = !path.equals("");
	 Datensicherung ds = extern ? new Datensicherung(getDatensicherungen()) : getDatensicherungen().get(index);
	 // getSicherungsPath gets the zero-based index, so index 0 writes save0 while the slot records
	 // 1.
	 String target = extern ? path : getSicherungsPath(index);
	 boolean veranlasst = true;
	 try {
		 MsSystem.getDatabase().commit();
		 Zipdir.deleteDirComplete(new File(getDumpPath()));
		 MsStrings datenbanken = getTeamworkKomponenten();
		 for (int i = 0; i < datenbanken.size(); i++) {
			 String db = datenbanken.get(i).get();
			 new File(getDumpPath() + db).mkdirs();
			 dumpDatabase(db, getDumpPath() + db + MsSystem.getFileSeparator() + db + ".dump");
		 }
		 ds.initInfos(getDumpPath(), datenbanken);
		 new File(MsSystem.getDocumentsPathLocal()).mkdirs();
		 new File(target).getAbsoluteFile().getParentFile().mkdirs();
		 // The old archive is deleted so that the existence check below reflects only this run.
		 new File(target + ".zip").delete();
		 ds.save(target, progressHandler);
		 // Success means the zip now exists.
		 veranlasst = new File(target + ".zip").exists();
	 } catch(Exception ex) {
		 MsSystem.printStackTrace(ex, "Datensicherungen saveData");
		 veranlasst = false;
	 }
	 // Slot metadata is updated even when the backup failed, with queryOk false.
	 if (!extern) {
		 ds.setIndex(index + 1);
		 ds.initNameIfEmpty();
		 ds.setUser(user);
		 ds.setDate(new MsDate("today"));
		 ds.setQueryOk(veranlasst);
		 getDatensicherungen().serialize();
	 }
	 return veranlasst;
 }
/**
 * Laedt die Sicherung (Slot index oder path + ".zip") auf den TeamworkNet-Server (ftpAdress,
 * ftpPort) in dessen spool-Verzeichnis.
 */
public static boolean uploadData(int index, String path) {
	 // Unlike loadData, ".zip" is appended to an explicit path here.
	 String zipName = (path.equals("") ? getSicherungsPath(index) : path) + ".zip";
	 if (!new File(zipName).exists())
		 return false;
	 TwnFtpClient uploader = new TwnFtpClient(MsSystem.getFtpAdress(), MsSystem.getFtpPort());
	 uploader.initFtpConnection();
	 // The remote name is "spool/" plus the local file name.
	 boolean completed = uploader.uploadOneFile(zipName, "spool/" + new File(zipName).getName());
	 uploader.cleanUp();
	 return completed;
 }
 public void serialize() {
	 String n2 = MsSystem.getSaveDirPath() + "datensicherungen.ser";
	 serializeTo(n2);
 }
 public void serializeTo(String aPath) {
	 try {
		 FileOutputStream fos = new FileOutputStream(aPath);
		 ObjectOutputStream oos = new ObjectOutputStream(fos);
		 // The count comes first so that readFrom knows how many six-field groups follow.
		 oos.writeObject(new Integer(size()));
		 for(int i = 0; i < size(); i++) {
			 oos.writeObject(get(i).getName());
			 oos.writeObject(get(i).getUser());
			 oos.writeObject(new Integer(get(i).getIndex()));
			 oos.writeObject(get(i).getDate().date());
			 oos.writeObject(new Boolean(get(i).isQueryOk()));
			 oos.writeObject(new Integer(get(i).getCheckSum()));
		 }
		 // The stream is closed only on success; errors are printed, not thrown.
		 oos.close();
	 } catch(Exception e) {
		 MsSystem.printStackTrace(e, "Datensicherungen serializeTo");
	 }
 }
 public static void setDatensicherungen(Datensicherungen newDatensicherungen) {
	 // The next getDatensicherungen returns this instance without reading the file.
	 datensicherungen = newDatensicherungen;
 }
 public void setKomponente(MsKomponente newKomponente) {
	 komponente = newKomponente;
 }
 public void setProgressFrame(ShowProgressFrame newProgressFrame) {
	 progressFrame = newProgressFrame;
 }
}
