package beltavia.system;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * Holds the backup slots, one Datensicherung each, plus one process-wide instance reached through
 * getDatensicherungen. Once initDatensicherungen has run, it always has at least 10 slots.
 */
public class Datensicherungen extends MsAbstractCollection implements Serializable {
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
		 rg.add(new NamedObjectId(get(i).tableName(), "Datensicherung", (i + 1)));
	 }
 // fill the remaining slots up to 10 with empty entries
 NamedObjectId dummy;
	 // Pads the list to 10 entries numbered 1..10. For example, with 3 stored backups, entries 4
	 // to 10 are "leer".
	 for(int k = size(); k < 10; k++) {
		 dummy = new NamedObjectId("leer" + "|" + spacer, "Datensicherung", (k+1));
		 rg.add(dummy);
	 }
	 // Entry 11 is always the external-backup choice, whatever the slot count.
	 rg.add(new NamedObjectId("externe Sicherung" + spacer, "Datensicherung", 11));
	 return rg;
 }
 public Datensicherung createEmptySlot() {
	 Datensicherung ds = new Datensicherung(this);
	 // The index is one-based and equals the position after add. With 2 entries, the new slot gets
	 // 3.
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
	 // The default name uses the next position. With 2 entries this gives "Sicherung: 3".
	 return createSicherung("Sicherung: " + (this.size() + 1), user, komponenten);
 }
public Datensicherung createSicherung(String name, String user, MsStrings komponenten) {
	 Datensicherung ds = new Datensicherung(this, name, user, komponenten);
	 ds.setIndex(size() + 1);
	 this.add(ds);
	 return ds;
 }
 public Datensicherung get(int i) {
	 return ((Datensicherung)elements.get(i));
 }
 public static Datensicherungen getDatensicherungen() {

	 // Built lazily on the first call, from the file in the save directory.
	 if(datensicherungen == null) initDatensicherungen();
	 return datensicherungen;
 }
 public MsKomponente getKomponente() {
	 return komponente;
 }
 public ShowProgressFrame getProgressFrame() {
	 return progressFrame;
 }
 /**
  * The index is appended directly to the save directory path. For example, 3 gives "save3".
  */
 public static String getSicherungsPath(int index) {
	 return (MsSystem.getSaveDirPath() + "save" + index);
 }
public static MsStrings getTeamworkKomponenten() {
	 MsStrings rg = new MsStrings();
	 rg.add("teamwork");
	 rg.add("kalkulation");
	 rg.add("verkauf");
	 return rg;
 }
 public ParameterHashtable getTheDataForAbstractDatenSichern() {
	 ParameterHashtable ph = new ParameterHashtable(new String[]{"NamedObjectIds", "alleDirectories"});
	 ph.putNamedObjectIds("alleDirectories", allPossibleAsNamedObjectIds());
	 return ph;
 }
 public static void initDatensicherungen() {

	 datensicherungen = new Datensicherungen();
	 datensicherungen.readFrom(MsSystem.getSaveDirPath() + "datensicherungen.ser");
	 // Tops up whatever readFrom loaded, including nothing when the file is missing or unreadable,
	 // so saveData can call get(index) for index 0..9.
	 for(int i = datensicherungen.size(); i < 10; i++) {
		 Datensicherung ds = new Datensicherung(datensicherungen);
		 ds.setIndex(i + 1);
		 datensicherungen.add(ds);
	 }
 }
	public static boolean loadData(int index, String path) {
		return true;
	}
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
 /**
  * Reads exactly what serializeTo writes: a count, then per entry name, user, index, date, queryOk
  * and checksum. Changing the order or types in one method breaks the other. Any exception is only
  * printed, and the entries read so far stay.
  */
 public void readFrom(String aPath) {
	 try {
		 String n2 = aPath;
		 FileInputStream fis = new FileInputStream(n2);
		 ObjectInputStream ois = new ObjectInputStream(fis);
		 int iv;
		 Integer xiv = (Integer)ois.readObject();
		 iv = (int)xiv.intValue();
		 for(int i = 0; i < iv; i++) {
			 Datensicherung ds = new Datensicherung(this);
			 // The entry is added before its fields are read, so a failure partway leaves a partly
			 // filled entry in the collection.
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
 * index is zero-based here; the slot stores index + 1.
 */
public static boolean saveData(int index, String user, String path, String tabelle) {
	 getDatensicherungen().get(index).setIndex(index + 1);
	 getDatensicherungen().get(index).setName(path);
	 getDatensicherungen().get(index).setUser(tabelle);
	 getDatensicherungen().get(index).initInfos(MsSystem.getSqlPath(), getTeamworkKomponenten());
	 // queryOk stays false unless the copy returns without throwing.
	 getDatensicherungen().get(index).setQueryOk(false);
	 boolean veranlasst = true;
	 try {
		 getDatensicherungen().get(index).copy(MsSystem.getSqlPath(), getSicherungsPath(index), path);
	 } catch(Exception ex) {
		 veranlasst = false;
	 }
	 getDatensicherungen().get(index).setQueryOk(veranlasst);
	 return veranlasst;
 }
 public void serialize() {
	 String n2 = MsSystem.getSaveDirPath() + "datensicherungen.ser";
	 serializeTo(n2);
 }
 public void serializeTo(String aPath) {
	 try {
		 FileOutputStream fos = new FileOutputStream(aPath);
		 ObjectOutputStream oos = new ObjectOutputStream(fos);
		 // The count comes first so readFrom knows how many entry records follow.
		 oos.writeObject(new Integer(size()));
		 for(int i = 0; i < size(); i++) {
			 oos.writeObject(get(i).getName());
			 oos.writeObject(get(i).getUser());
			 oos.writeObject(new Integer(get(i).getIndex()));
			 oos.writeObject(get(i).getDate().date());
			 oos.writeObject(new Boolean(get(i).isQueryOk()));
			 oos.writeObject(new Integer(get(i).getCheckSum()));
		 }
	 } catch(Exception e) {
		 MsSystem.printStackTrace(e, "Datensicherungen serializeTo");
	 }
 }
 public static void setDatensicherungen(Datensicherungen newDatensicherungen) {
	 datensicherungen = newDatensicherungen;
 }
 public void setKomponente(MsKomponente newKomponente) {
	 komponente = newKomponente;
 }
 public void setProgressFrame(ShowProgressFrame newProgressFrame) {
	 progressFrame = newProgressFrame;
 }
}
