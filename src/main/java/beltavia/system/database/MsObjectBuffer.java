/*
 * Keeps a buffer of MsObjectInBuffer wrappers ordered by their object's integer id, so that
 * lookups by id run as binary searches. Every add variant goes through addTheObject, which finds a
 * slot with indexOf and inserts there under the buffer's monitor; the variants differ only in the
 * changed, loaded, created and temp flags they set. Those flags then drive commit, which creates
 * and/or saves entries through an SqlTable and then clears them. removeObjects issues a DELETE for
 * each entry flagged for deletion and drops it from the buffer. The id lookups (containsId,
 * getObjectInBuffer, searchId) are correct only while that sort order holds.
 */
package beltavia.system.database;

import java.util.Random;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsRandom;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.NamedObjectId;

public class MsObjectBuffer extends MsAbstractCollection {

public MsObjectBuffer() {

    super();
}

public MsObjectBuffer(MsObject o) {

    super(o);
}

public MsObjectBuffer(boolean dekoration) {

    super(dekoration);
}

/**
 * Marks the entry changed and loaded but not created, so the next commit only saves it and never
 * calls createObjectInDatabase.
 */
public MsObjectInBuffer addNewAlreadyCreadyObject(MsObject o) {

    MsSystem.println(2, new StringBuffer("MsObjectBuffer addNewObject:").append(
            o.getObjectId().toString()).toString());
    MsObjectInBuffer mb = addTheObject(o);
    mb.isChanged(true);
    mb.isLoaded(true);
    mb.isCreated(false); // weil es schon angelegt ist

    return mb;

}
// Das Objekt, das hier eingetragen wird, muß bereits die aktuelle ID
// erhalten haben

public MsObjectInBuffer addNewObject(MsObject x) {

    // With created set, the next commit first inserts the object and then saves it in the same
    // pass.
    MsObjectInBuffer mb = addTheObject(x);
    mb.isChanged(true);
    mb.isLoaded(true);
    mb.isCreated(true);

    return mb;
}

public void addNewObjectTemp(MsObject o) {

    // Errors from building the log text are swallowed, so logging can never stop the insert.
    try {
        MsSystem.println(2, new StringBuffer(
                "MsObjectBuffer addTheObject;").append(o.infoString()).toString());
    } catch (Exception e) {
    }

    MsObjectInBuffer mb = addTheObject(o);
    mb.isChanged(false);
    mb.isLoaded(true);
    mb.isCreated(true);
    mb.isTemp(true);
}

/**
 * Returns null for a null object. The wrapper is built outside the lock, but the slot lookup and
 * the insert both run under this buffer's monitor, so two adds cannot compute the same slot and
 * then both insert into a list that has changed under them.
 */
public MsObjectInBuffer addTheObject(MsObject x) {

    if (x == null)
        return null;

    MsObjectInBuffer mb = new MsObjectInBuffer(this, x);

    synchronized (this) {

        int m = indexOf(x.getIdAsInt());
        insertObject(m, mb);

    }
    return mb;
}

/**
 * Returns the index of the entry with this id, or -1, and requires ascending id order. Example
 * with ids [2,5,9]: id 5 matches at m=1; for id 6, m=1 gives lo=2, m=2 gives hi=1, and the loop
 * ends with -1.
 */
public int binarySearch(int id) {

    trace("binarySearch");
    int lo = 0, hi = size() - 1, m = 0;
    int lid = 0;
    lo = 0;
    hi = size() - 1;
    while (hi >= lo) {
        m = (hi + lo) / 2;
        lid = get(m).getTheObjectIdAsInt();
        if (id == lid)
            return m;
        if (id < lid)
            hi = m - 1;
        else
            lo = m + 1;
    }
    return -1;

}

/**
 * Hands the transaction to every entry's queryRollback, whatever its flags.
 */
public void clearBuffers(MsTransaction transaction) {

    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        mb.queryRollback(transaction);
    }

}

/**
 * No exception handling here, so a failure from the table ends the loop and leaves the later
 * entries unwritten.
 */
public void commit(SqlTable table) {

    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.queryWriteToDatabase()) {
            if (mb.isCreated()) {

                // Muß ein neues Objekt angelegt werden, dann wird das hier
                // gemacht

                table.createObjectInDatabase(mb.getTheObject());
                mb.isCreated(false);
                mb.isChanged(false);

            }
            // Muß das Objekt gesichert werden, dann wird das hier gemacht

            table.saveObject(mb.getTheObject());
            mb.isChanged(false);

        }
    }
}

/**
 * Only entries bound to this exact transaction instance (reference comparison) are written. A
 * failing entry is logged and skipped and keeps its flags: if creation throws, created stays true;
 * if the save throws, changed stays true.
 */
public void commit(SqlTable table, MsTransaction transaction) {

    for (int i = 0; i < size(); i++) {
        try {
            MsObjectInBuffer mb = get(i);
            if (mb.queryWriteToDatabase()
                    && mb.getTransaction() == transaction) {
                if (mb.isCreated()) {

                    // Muß ein neues Objekt angelegt werden, dann wird das hier
                    // gemacht

                    table.createObjectInDatabase(mb.getTheObject());
                    mb.isCreated(false);

                }
                // Muß das Objekt gesichert werden, dann wird das hier gemacht

                table.saveObject(mb.getTheObject());
                mb.isChanged(false);

            }
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "commit");
        }
    }
}

public boolean containsId(int id) {

    if (getObjectInBuffer(id) != null)
        return true;
    else
        return false;
}

/**
 * Casts each stored element, so every element must be an MsObjectInBuffer.
 */
public MsObjectInBuffer get(int index) {

    MsObjectInBuffer mb = (MsObjectInBuffer) elements.get(index);
    return mb;
}

/**
 * Returns the wrapped objects, whereas getObjectsAsCollection returns the wrappers themselves.
 */
public MsCollection getAllObjects() {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++)
        al.add(get(i).getTheObject());
    return al;
}

public MsCollection getChangedObjects() {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.isChanged())
            al.add(mb);
    }
    return al;
}

/**
 * Returns the smallest positive id not in use, assuming ids are ascending and unique. Examples:
 * [1,2,4] gives 3 at i=2, [1,2,3] gives last+1=4, [3] gives 1, and an empty buffer gives 1.
 */
public int getFreeId() {

    int size = size();
    if (size == 0)
        return 1;
    int[] inta = new int[size];
    int j = 0;
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);

        int id = mb.getTheObjectId();
        inta[j++] = id;
    }

    for (int i = 0; i < size; i++) {
        if (inta[i] != i + 1) {
            return i + 1;
        }
    }
    return inta[inta.length - 1] + 1;

}

/**
 * Scans every entry without relying on the sort order; it returns 0 when the buffer is empty or
 * all ids are below 1.
 */
public int getMaxId() {

    int maxId = 0;
    for (int i = 0; i < size(); i++) {
        maxId = Math.max(maxId, get(i).getTheObject().getIdAsInt());
    }
    return maxId;

}

public int getNumberOfLoaded() {

    int number = 0;
    for (int i = 0; i < size(); i++) {
        if (get(i).isLoaded())
            number++;

    }
    return number;

}

/**
 * Returns the wrapper, not the object, typed as MsAbstractObject; searchId casts it back.
 */
public MsAbstractObject getObject(int id) {

    return getObjectInBuffer(id);

}

public MsObjectInBuffer getObjectInBuffer(int id) {

    trace("getObjectInBuffer(int id)");
    int m = binarySearch(id);
    if (m < 0) {
        return null;
    } else {
        return get(m);
    }

}

public MsCollection getObjectsAsCollection() {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++)
        al.add(get(i));
    return al;
}

public MsCollection getObjectsForRemove() {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.getQueryDelete())
            al.add(mb);
    }
    return al;
}

public MsCollection getObjectsForRemove(MsTransaction transaction) {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.getQueryDelete() && mb.getTransaction() == transaction)
            al.add(mb);
    }
    return al;
}

/**
 * Collects the wrappers whose wrapped object is null.
 */
public MsCollection getObjectsWithoutId() {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.getTheObject() == null)
            al.add(mb);
    }
    return al;
}

/**
 * Returns the wrapped objects, not their wrappers, whose parent equals the given one.
 */
public MsCollection getObjectsWithParent(MsObject parent) {

    MsCollection al = new MsCollection();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (mb.getTheObject().parent() != null && mb.getTheObject().parent().equals(parent))
            al.add(mb.getTheObject());
    }
    return al;

}

// returns the position of the id, or the position where it would be inserted
public int indexOf(int id) {

    // Synchronized so that addTheObject's reentrant call sees a stable list.
    synchronized (this) {
        int lo = 0, hi = size() - 1, m = 0;
        int lid = 0;
        lo = 0;
        hi = size() - 1;
        while (hi >= lo) {
            m = (hi + lo) / 2;
            lid = get(m).getTheObjectIdAsInt();
            if (id == lid)
                return m;
            if (id < lid)
                hi = m - 1;
            else
                lo = m + 1;
        }
        // Guards the empty buffer: hi starts at -1, the loop never runs, m stays 0, and 0 is
        // returned without reading get(0).
        if (m >= size())
            return m;
        // m is the last midpoint probed, so the id goes after it if larger. With ids [2,5,9], id 6
        // ends at m=2 (9) and returns 2; id 10 ends at m=2 and returns 3.
        if (id > get(m).getTheObjectIdAsInt())
            return m + 1;

        return m;
    }
}

/**
 * Inserts 20000 objects with random ids in [0,20000), so duplicates occur, then times ten passes
 * of containsId over every id.
 */
public static void main(String[] argv) {

    MsObjectBuffer mb = new MsObjectBuffer();
    Random r = new MsRandom(1000L);
    int id;
    MsObject h;
    MsSystem.println("Start");
    int max = 20000;
    for (int i = 0; i < max; i++) {
        id = r.nextInt(max);
        h = new NamedObjectId("Test" + i, "TEst", id);
        h.setId(id);
        mb.addTheObject(h);
    }
    MsSystem.println("Search");
    MsSystem.println(" 2: " + mb.containsId(2));
    MsSystem.println(" 23: " + mb.containsId(23));
    for (int i = 0; i < 10; i++) {
        for (int j = 0; j < max; j++) {
            mb.containsId(j);
        }
    }
    MsSystem.println("Done");

}

/**
 * The object must already be buffered; otherwise mb is null here.
 */
public void makePersistent(MsObject mo) {

    MsObjectInBuffer mb = this.getObjectInBuffer(mo.getObjectId().getIdAsInt());
    mb.makePersistent();

}

/**
 * Each entry is released before the list is emptied.
 */
public void releaseAll() {

    for (int i = 0; i < size(); i++) {
        get(i).release();
    }
    removeAll();

}

/**
 * Keeps only the entry whose id is 1. The others are gathered into a temporary buffer first, so
 * this buffer is not changed while it is being iterated, and are then released and removed.
 */
public void releaseAllButDefault() {

    MsObjectBuffer temp = new MsObjectBuffer();
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        if (get(i).getTheObject().getIdAsInt() != 1) {
            temp.add(get(i));
        }
    }
    for (int i = 0; i < temp.size(); i++) {
        temp.get(i).release();
    }
    this.remove(temp);

}

/**
 * Releases and removes entries whose object has a parent, keeping those without one.
 */
public void releaseAllWithoutParent() {

    MsObjectBuffer temp = new MsObjectBuffer();
    for (int i = 0; i < size(); i++) {
        if (get(i).getTheObject().hasParent()) {
            temp.add(get(i));
        }
    }
    for (int i = 0; i < temp.size(); i++) {
        temp.get(i).release();
    }
    this.remove(temp);

}

/**
 * One DELETE per flagged entry, keyed by its integer id. The wrappers are removed only after all
 * statements have run, so an exception from executeUpdate leaves the whole list in the buffer.
 */
void removeObjects(SqlDatabase db, SqlTable table) {

    MsCollection al = getObjectsForRemove();
    for (int i = 0; i < al.size(); i++) {
        MsObjectInBuffer mb = (MsObjectInBuffer) al.get(i);
        String query = new StringBuffer("DELETE From ").append(table.getName()).append(" WHERE ID = ").append(mb.getTheObjectId()).toString();
        db.executeUpdate(query);
    }
    this.remove(al);

}

void removeObjects(SqlDatabase db, SqlTable table, MsTransaction transaction) {

    MsCollection al = getObjectsForRemove(transaction);
    for (int i = 0; i < al.size(); i++) {
        MsObjectInBuffer mb = (MsObjectInBuffer) al.get(i);
        String query = new StringBuffer("DELETE From ").append(table.getName()).append(" WHERE ID = ").append(mb.getTheObjectId()).toString();
        db.executeUpdate(query);
    }
    this.remove(al);

}

/**
 * Detaches every wrapper from its parent and always returns null.
 */
public MsObject removeObjectsFromMemory() {
    
    for(int i = 0; i < size(); i++)
        get(i).setParent(null);
    return null;

}

public MsObject searchId(int id) {

    MsObjectInBuffer mb = (MsObjectInBuffer) getObject(id);
    if (mb == null) {
        // This error path dereferences parent(), so the buffer needs a parent here.
        MsSystem.printError(new StringBuffer("MsObjectBuffer - searchId(int): ").append(parent().getShortClassname()).append(" ").append(id).append(
                " notFound").toString());
        return null;
    }
    MsObject m = mb.getTheObject();
    return m;

}

/**
 * A linear scan that asks the owning table to load each object before reading its name; the parent
 * must therefore be an SqlTable. It returns the first match, or null.
 */
public MsObject searchObjectName(String object) {

    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        ((SqlTable) parent()).queryLoadObject(mb.getTheObject().getIdAsInt());
        if (mb.getTheObject().objectName().equals(object))
            return mb.getTheObject();
    }

    return null;

}

/**
 * The same scan as searchObjectName, with the comparison ignoring case.
 */
public MsObject searchObjectNameIgnoreCase(String object) {

    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        ((SqlTable) parent()).queryLoadObject(mb.getTheObject().getIdAsInt());
        if (mb.getTheObject().objectName().equalsIgnoreCase(object))
            return mb.getTheObject();
    }

    return null;

}

public void show() {

    MsSystem.println(this.infoString());
    for (int i = 0; i < size(); i++) {
        MsObjectInBuffer mb = get(i);
        MsSystem.println(new StringBuffer("Element: ").append(mb.infoString()).toString());
    }

}

/**
 * Calls smudge on every entry, whatever its flags.
 */
public void smudgeAll() {

    for (int i = 0; i < size(); i++) {
        get(i).smudge();
    }

}

/**
 * Prints a marker line for each entry whose wrapped object is null.
 */
public void testTheObject() {

    for (int i = 0; i < size(); i++) {
        if (this.get(i).getTheObject() == null)
            MsSystem.println("sss");
    }

}

}
