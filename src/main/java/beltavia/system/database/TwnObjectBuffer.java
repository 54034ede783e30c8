package beltavia.system.database;

import java.util.Random;
import java.util.Vector;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsRandom;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.NamedObjectId;

/**
 * Der ObjectBuffer verwaltet die sich im Speicher befindlichen Objekte einer
 * Tabelle. Als Template wird die Klasse MsAbstractCollection verwendet. Die
 * Objekte werden nach Id sortiert gespeichert und kennen ihren Status wann
 * gespeichert/gelöscht werden muss. Dabei ist davon auszugehen, dass im Laufe
 * einer Applikation auch mehrere Objekte einer Tabelle benötigt werden
 * 
 * @see SqlTable
 */

public class TwnObjectBuffer extends MsAbstractCollection {
	public TwnObjectBuffer() {
		super();
	}

	public TwnObjectBuffer(MsObject par) {
		super(par);
	}

	public TwnObjectBuffer(boolean makeUnique) {
		super(makeUnique);
	}

	public MsObjectInBuffer addNewAlreadyCreadyObject(MsObject obj) {
		MsSystem.println(2,
				"MsObjectBuffer addNewObject:" + obj.getObjectId().toString());
		MsObjectInBuffer mi = addTheObject(obj);
		mi.isChanged(true);
		mi.isLoaded(true);
		// isCreated is false, so commit only saves this object and never calls
		// createObjectInDatabase for it.
		mi.isCreated(false);

		return mi;
	}

	/**
	 * Ein neues Objekt soll in der Datenbank angelegt werden und im Buffer
	 * stehen. Muss auf isLoaded gesetzt werden Darf ruhig auch gelöscht
	 * werden(ohne DeleteQuery)
	 */
	public MsObjectInBuffer addNewObject(MsObject obj) {
		MsSystem.println(2, "MsObjectBuffer addNewObject:"
				+ obj.getObjectId().toString());
		MsObjectInBuffer mi = addTheObject(obj);
		mi.isChanged(true);
		mi.isLoaded(true);
		// isCreated true makes the next commit create the row before saving it.
		mi.isCreated(true);
		return mi;
	}

	/**
	 * Ein neues Objekt wird in der Datenbank angelegt und soll temporär im
	 * Buffer stehen. Muss auf isLoaded gesetzt werden
	 */
	public void addNewObjectTemp(MsObject obj) {
		try {
			MsSystem.println(2, "MsObjectBuffer addTheObject;"
					+ obj.infoString());
		} catch (Exception e) {
		}
		MsObjectInBuffer mi = addTheObject(obj);
		mi.isChanged(false);
		mi.isLoaded(true);
		mi.isCreated(true);
		mi.isTemp(true);
	}

	/**
	 * Diese Methode wird von allen add-Methoden benutzt. Daher wird hier nur
	 * das Objekt einsortiert und nicht das Flag isNew verwaltet.
	 */
	public MsObjectInBuffer addTheObject(MsObject obj) {
		MsObjectInBuffer mi;
		if (obj == null)
			return null;

		mi = new MsObjectInBuffer(this, obj);

		// Keeps elements sorted by id, which getBinär, getIndex and getFreeId rely on. An id
		// already present is inserted before the existing entry, so duplicates are kept rather
		// than replaced.
		int pos = getIndex(obj.getIdAsInt());

		if (pos < size())
			elements.add(pos, mi);
		else
			elements.add(mi);

		return mi;
	}

	/**
	 * Ruft für alle Objekte im Buffer queryRollback für die Transaktion auf
	 */
	public void clearBuffers(MsTransaction transaction) {
		for (int i=0;i< size();i++)
			get(i).queryRollback(transaction);
	}

	/**
	 * Testet für alle Objekte der Collection, ob sie in die Datenbank
	 * geschrieben werden müssen. Wenn dies der Fall ist, werden diese in die
	 * Tabelle geschrieben. Dazu wird die saveObject-Methode der Tabelle
	 * verwendet.
	 */
	public void commit(SqlTable t) {
		for (int i=0;i< size();i++) {
			MsObjectInBuffer mi = get(i);
			if (mi.queryWriteToDatabase()) {
				// Creation must come before saveObject so that the save works on a row that
				// already exists.
				if (mi.isCreated()) {
					t.createObjectInDatabase(mi.getTheObject());
					mi.isCreated(false);
					mi.isChanged(false);
				}
				t.saveObject(mi.getTheObject());
				mi.isChanged(false);
			}
		}
	}

	/**
	 * Wie commit(SqlTable), aber nur für die Objekte der angegebenen
	 * Transaktion.
	 */
	public void commit(SqlTable t, MsTransaction transaction) {
		for (int i=0;i< size();i++) {
			MsObjectInBuffer mi = get(i);
			if (mi.queryWriteToDatabase()) {
				// Entries of other transactions are skipped even when they need writing;
				// transactions are compared by identity.
				if (mi.getTransaction() == transaction) {
					if (mi.isCreated()) {
						t.createObjectInDatabase(mi.getTheObject());
						mi.isCreated(false);
					}
					t.saveObject(mi.getTheObject());
					mi.isChanged(false);
				}
			}
		}
	}


	public boolean containsId(int id) {
			if (getBinär(id)==null)
			return false;
		return true;
	}

	public MsObjectInBuffer get(int i) {
		return (MsObjectInBuffer) elements.get(i);
	}

	public MsCollection getAllObjects() {
		MsCollection that = new MsCollection();

		for (int i = 0; i < size(); i++)
			that.add(get(i).getTheObject());

		return that;
	}

	/**
	 * Search the Collection using a binary decision search
	 */
	public MsObjectInBuffer getBinär(int id) {
		// Binary search over the id-sorted elements; returns null for an empty buffer or an absent
		// id.
		int r_min, r_max, r_mid;
		MsObjectInBuffer comp;

		r_min = 0;
		r_max = size() - 1;

		while (r_max >= r_min) {
			r_mid = (r_min + r_max) / 2;
			comp = get(r_mid);

			if (comp.getTheObject().getIdAsInt() == id)
				return comp;

			if (id < comp.getTheObject().getIdAsInt())
				r_max = r_mid - 1;
			else
				r_min = r_mid + 1;
		}
		return null;
	}


	public MsCollection getChangedObjects() {
		MsCollection that = new MsCollection();

		MsObjectInBuffer ob;
		for (int i = 0; i < size(); i++) {
			ob = (MsObjectInBuffer) elements.get(i);
			// Collects the buffer entries, not the objects they wrap, unlike getAllObjects.
			if (ob.isChanged())
				that.add(ob);
		}
		return that;
	}

	public int getFreeId() {
		int[] result = new int[size()];
		int j = 0;

		MsObjectInBuffer ob;
		for (int i = 0; i < size(); i++) {
			ob = (MsObjectInBuffer) elements.get(i);
			// Elements are sorted by id, so result is ascending. The first index whose id is not i
			// + 1 marks a gap: ids 1, 2, 4 give 3; ids 1, 2, 3 give 4; an empty buffer gives 1.
			result[j++] = ob.getTheObjectId();
		}

		// Wenn in der Liste eine Lücke ist übernehmen
		for (int i = 0; i < size(); i++)
			if (result[i] != i + 1)
				return i + 1;

		// leerer Buffer: erste Id
		if (result.length == 0)
			return 1;

		// else die nächst höhere id nehmen;
		return result[result.length - 1] + 1;
	}

	/**
	 * Liefert die Position, an der ein Objekt mit der Id in die sortierte
	 * Liste eingefügt werden muss (binäre Suche)
	 */
	public int getIndex(int id) {
		// Returns the insertion point for id; the empty case must return early because get(r_mid)
		// below needs at least one element.
		if (isEmpty())
			return 0;

		MsObjectInBuffer comp;
		int r_min, r_max, r_mid;
		r_mid = 0;
		r_min = 0;
		r_max = size() - 1;

		while (r_max >= r_min) {
			r_mid = (r_min + r_max) / 2;
			comp = get(r_mid);

			if (comp.getTheObject().getIdAsInt() == id)
				return r_mid;

			if (id < comp.getTheObject().getIdAsInt())
				r_max = r_mid - 1;
			else
				r_min = r_mid + 1;
		}
		// r_mid is the last element probed, and the id goes before or after it. Example: ids 2, 5,
		// 9 and id 7 probe 5, then 9; 7 < 9 returns 2. An equal id returns its own index, so the
		// new entry goes in front.
		comp = get(r_mid);

		if (id < comp.getTheObject().getIdAsInt())
			return r_mid;
		else
			return r_mid + 1;
	}

	public int getMaxId() {
		// 0 for an empty buffer; ids below 1 never raise it.
		int id = 0;

		MsObjectInBuffer ob;
		for (int i = 0; i < size(); i++) {
			ob = (MsObjectInBuffer) elements.get(i);
			id = Math.max(id, ob.getTheObject().getIdAsInt());
		}
		return id;
	}

	/**
	 * Zählt die Anzahl der Objekte im Buffer, die bereits geladen wurden
	 */
	public int getNumberOfLoaded() {
		int anz = 0;
		MsObjectInBuffer ob;
		for (int i = 0; i < size(); i++) {
			ob = (MsObjectInBuffer) elements.get(i);
			if (ob.isLoaded())
				anz++;
		}
		return anz;
	}

	public MsAbstractObject getObject(int i) {
		// Always returns null after logging an error.
		MsSystem
				.printError("TwnObjectBuffer getObject should not be used!!!");
		return null;
	}

	public MsObjectInBuffer getObjectInBuffer(int id) {
		return getBinär(id);
	}

	/**
	 * Überführt die Daten aus dem Buffer in eine MsCollection, damit können
	 * die Daten besser verwaltet werden
	 */
	public MsCollection getObjectsAsCollection() {
		MsCollection result = new MsCollection();

		for (int i = 0; i < size(); i++)
			result.add((MsObjectInBuffer) elements.get(i));

		return result;
	}

	/**
	 * Reduziert die Buffer- collection auf die wirklich zum Löschen
	 * anstehenden Objekte.
	 */
	public MsCollection getObjectsForRemove() {
		MsCollection result = new MsCollection();

		MsObjectInBuffer buffer;
		for (int i = 0; i < size(); i++) {
			buffer = get(i);
			if (buffer.getQueryDelete())
				result.add(buffer);
		}
		return result;
	}

	/**
	 * Reduziert die Buffer- collection auf die wirklich zum Löschen
	 * anstehenden Objekte der Transaktion.
	 */
	public MsCollection getObjectsForRemove(MsTransaction transaction) {
		MsCollection result = new MsCollection();
		MsObjectInBuffer buffer;
		for (int i = 0; i < size(); i++) {
			buffer = get(i);
			if (buffer.getQueryDelete() && buffer.getTransaction() == transaction) {
				result.add(buffer);
			}
		}
		return result;
	}

	/**
	 * Returns a collection with all objects in the buffer having this parent
	 */
	public MsCollection getObjectsWithParent(MsObject parent) {
		MsCollection that = new MsCollection();
		MsObjectInBuffer ob;

		for (int i = 0; i < size(); i++) {
			ob = get(i);
			// Compared with equals, so an equal but distinct parent also matches.
			if (ob.getTheObject().parent() != null && ob.getTheObject().parent().equals(parent))
				that.add(ob.getTheObject());
		}
		return that;
	}


	public static void main(String s[]) {
		TwnObjectBuffer mcol = new TwnObjectBuffer();
		// The fixed seed makes the run repeatable; ids fall in 0..1999 and may repeat, which
		// addTheObject accepts.
		Random r = new MsRandom(1000L);
		MsSystem.println("Start");
		int size = 200;
		MsObject testObj;
		int id;
		for (int c = 0; c < size; c++) {
			id = r.nextInt(size * 10);
			testObj = new NamedObjectId("Test" + id, "TEst", id);
			testObj.setId(id);
			mcol.addTheObject(testObj);
		}

		mcol.show();

		MsSystem.println("Search");
		MsSystem.println(" 2: " + mcol.containsId(2));
		MsSystem.println(" 23: " + mcol.containsId(23));

		for (int c = 0; c < 10; c++) {
			for (id = 0; id < size; id++)
				mcol.containsId(id);
		}
		MsSystem.println("Done");
	}

	/**
	 * Macht das Objekt im Buffer persistent.
	 */
	public void makePersistent(MsObject obj) {
		getBinär(obj.getIdAsInt()).makePersistent();
	}

	public void releaseAll() {
		// Every entry is released before the buffer is emptied.
		for (int i = 0; i < size(); i++)
			get(i).release();

		removeAll();
	}


	public void releaseAllButDefault() {
		Vector vec = new Vector();
		for (int i = 0; i < size(); i++) {
			MsObjectInBuffer mi = get(i);
			// The entry with id 1 is kept. Matches are collected first and released and removed
			// afterwards, so removal does not shift indexes during the scan.
			if (mi.getTheObjectId() != 1) 
				vec.add(mi);
		}
		for (int i = 0; i < vec.size(); i++)
			((MsObjectInBuffer) vec.get(i)).release();
		for (int i = 0; i < vec.size(); i++)
			remove(((MsObjectInBuffer) vec.get(i)));
	}

	public void releaseAllWithoutParent() {
		Vector vec = new Vector();
		// Collected first for the same reason: removing inside the scan would shift the indexes
		// still to be visited.
		for (int i = 0; i < size(); i++) {
			MsObjectInBuffer mi = get(i);
			if (!mi.getTheObject().hasParent()) 
				vec.add(mi);
		}
		for (int i = 0; i < vec.size(); i++) {
			((MsObjectInBuffer) vec.get(i)).release();
			remove(((MsObjectInBuffer) vec.get(i)));
		}
	}

	/**
	 * Löscht alle Objekte, die aus der Datenbank gelöscht werden müssen. Wichtig !!!
	 * Das Objekt wird erst im buffer gelöscht, wenn es in der Datenbank gelöscht wurde!!!!!
	 */
	void removeObjects(SqlDatabase db, SqlTable table) {
		MsCollection objectsForRemove = getObjectsForRemove();
		for (int i=0;i<objectsForRemove.size();i++) {
			MsObjectInBuffer obb = (MsObjectInBuffer) objectsForRemove.get(i);
			// The row is deleted in the database before the entry leaves the buffer; the id is
			// appended as an int.
			String queryString = "DELETE From " + table.getName() + " WHERE ID = " + obb.getTheObjectId();
			db.executeUpdate(queryString);
			remove(obb);
		}
	}

	/**
	 * Löscht alle Objekte der Transaktion, die aus der Datenbank gelöscht werden müssen.
	 * Wichtig !!! Das Objekt wird erst im buffer gelöscht, wenn es in der Datenbank gelöscht wurde!!!!!
	 */
	void removeObjects(SqlDatabase db, SqlTable t, MsTransaction transaction) {
		MsCollection objectsForRemove = getObjectsForRemove(transaction);
		for (int i=0;i<objectsForRemove.size();i++) {
			MsObjectInBuffer obb = (MsObjectInBuffer) objectsForRemove.get(i);
			// Same order as removeObjects(SqlDatabase, SqlTable), limited to entries of this
			// transaction.
			String queryString = "DELETE From " + t.getName() + " WHERE ID = " + obb.getTheObjectId();
			db.executeUpdate(queryString);
			remove(obb);
		}
	}

	/**
	 * Löst alle Einträge im Buffer von ihrem Parent.
	 */
	public MsObject removeObjectsFromMemory() {
		for (int i = 0; i < size(); i++) {
			MsObjectInBuffer ob = get(i);
			// Only the parent link of each entry is cleared; entries stay in the buffer and the
			// method always returns null.
			ob.setParent(null);
		}
		return null;
	}

	public MsObject searchId(int id) {
		MsObjectInBuffer ob = getBinär(id);
		if (ob == null) {
			MsSystem.printError("MsObjectBuffer - searchId(int): "
					+ parent().getShortClassname() + " " + id + " notFound");
			return null;
		}
		return ob.getTheObject();
	}

	public MsObject searchObjectName(String name) {
		MsObjectInBuffer ob;
		// Each entry is loaded through the parent SqlTable before its name is compared, so one
		// search may load every buffered object; the parent must be a SqlTable.
		for (int i = 0; i < size(); i++) {
			ob = (MsObjectInBuffer) elements.get(i);
			((SqlTable) parent())
					.queryLoadObject(ob.getTheObject().getIdAsInt());
			if (ob.getTheObject().objectName().equals(name))
				return ob.getTheObject();
		}
		return null;
	}

	public void show() {
		MsSystem.println(infoString());
		MsObjectInBuffer ob;
		for (int i = 0; i < size(); i++) {
			ob = get(i);
			MsSystem.println("Element: " + ob.infoString());
		}
	}

	public int size() {
		return elements.size();
	}

	/**
	 * Ruft smudge() für alle Objekte im Buffer auf.
	 */
	public void smudgeAll() {
		for (int i = 0; i < size(); i++)
			((MsObjectInBuffer) elements.get(i)).smudge();
	}

}
