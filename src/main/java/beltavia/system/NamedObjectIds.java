/*
 * Holds an ordered list of NamedObjectId entries, looks them up by name, object id or integer id,
 * and converts them to names, ids, XML elements and table rows. Entries live in the inherited
 * elements list, and get(int) casts each one to NamedObjectId, so every stored element must be of
 * that type. The inherited nowObject field marks a current entry: set, setNowObject and
 * deleteNowObject move it, and the now-object getters read it. Most lookups compare ObjectId with
 * equals, while containsCompareIdOnly, search(int) and getComplement compare only the integer id.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

public class NamedObjectIds extends MsAbstractCollection {
	public NamedObjectIds() {
		super();
	}

	public NamedObjectIds(String NamedIds) {
		super();
		// Each substring split on ',' becomes its own entry through the single-String
		// NamedObjectId constructor, so "a,b" yields two entries in that order.
		String[] lijst = MsSystem.asSubstrings(',', NamedIds);
		for (int i = 0; i < lijst.length; i++)
			this.add(new NamedObjectId(lijst[i]));
	}

	public NamedObjectIds(MsObject parent) {
		super(parent);
	}

	public void addAsFirst(String name) {
		// Inserts at the front with id 0 and empty info, unlike newItem, which appends.
		super.addObjectAsFirst(new NamedObjectId(this, name, 0, ""));
	}

	public String[] allNames() {
		String[] lijst = new String[size()];
		for (int i = 0; i < size(); i++)
			lijst[i] = (get(i)).getName();
		return lijst;
	}

	public ObjectId[] allObjectIds() {
		ObjectId[] lijst = new ObjectId[size()];
		for (int i = 0; i < size(); i++)
			lijst[i] = (get(i)).getObjectId();
		return lijst;
	}

	public ObjectIds asObjectIds() {
		ObjectIds lijst = new ObjectIds();
		for (int i = 0; i < size(); i++)
			lijst.add((get(i)).getObjectId());
		return lijst;
	}

	public void deleteNowObject() {
		// Picks the entry before the removed one as the new current entry, clamped to 0: removing
		// index 3 selects index 2, and removing index 0 selects the entry that moves into index 0.
		// If nowObject is absent, indexOf gives -1, so j is -2 and is clamped to 0. An emptied
		// list leaves nowObject null.
		int j = this.indexOf(nowObject) - 1;
		if (j < 0)
			j = 0;
		remove(nowObject);
		nowObject = size() > 0 ? get(j) : null;
	}

	public NamedObjectId first() {
		return get(0);
	}

	public NamedObjectId get(int index) {
		return (NamedObjectId) elements.get(index);
	}

	public int getIndexOfNowObject() {
		// nowObject must be non-null here; a miss gives -1 from searchIndexOf, which Math.max
		// turns into 0.
		return Math.max(0, this.searchIndexOf(nowObject.getObjectId()));
	}

	public NamedObjectId getNowObject() {
		if (nowObject == null)
			return null;
		return (NamedObjectId) nowObject;
	}

	public XmlElement getObjectIdsAsXml(String description,
			String elementDescription) {
		XmlElement result = new XmlElement(description);
		for (int i = 0; i < this.size(); i++) {
			result.addXmlElement(elementDescription,
					(get(i)).getObjectId().toString());
		}
		return result;
	}

	public MsAbstractObject[][] getTableObjects() {
		MsAbstractObject[][] result;
		int subSize = 0;
		// The column count comes from the first entry only; each row is then replaced by that
		// entry's own array, so row lengths follow the entries. An empty list yields a 0-by-0
		// array.
		if (this.size() > 0) {
			MsAbstractObject[] obj = (get(0)).getTableObjects();
			subSize = obj.length;
		}
		result = new MsAbstractObject[this.size()][subSize];
		for (int i = 0; i < this.size(); i++) {
			result[i] = (get(i)).getTableObjects();
		}
		return result;
	}

	public String infoString() {
		String result = this.size() + " Items: ";

		for (int i = 0; i < this.size(); i++)
			result = result + (get(i)).infoString() + " ";

		return result;
	}

	public NamedObjectId last() {
		return get(this.size() - 1);
	}

	public static void main(String[] args) throws Exception {
		// Builds lists with ids 0..9 and 0,2,4,6,8 (each also starting with its string-constructor
		// entry) to exercise getComplement.
		NamedObjectIds ani = new NamedObjectIds("Test1");
		for (int i = 0; i < 10; i++)
			ani.add(new NamedObjectId("test", i, "test"));
		NamedObjectIds ko = new NamedObjectIds("Test2");
		for (int i = 0; i < 10; i += 2)
			ko.add(new NamedObjectId("test", i, "test"));
		MsSystem.println("Start");
		MsAbstractCollection nDia = ani.getComplement(ko);
		MsSystem.println("Stop");
		nDia.show();
	}

	public void newItem() {
		add(new NamedObjectId(this));
	}

	public void newItem(String name) {
		newItem(name, 0, name);
	}

	public void newItem(String name, int anId, String info) {
		this.add(new NamedObjectId(this, name, anId, info));
	}

	public void newItem(String name, ObjectId anObjectId) {
		this.add(new NamedObjectId(this, name, anObjectId));
	}

	public void newItem(MsString aString, ObjectId anObjectId) {
		newItem(aString.get(), anObjectId);
	}

	public NamedObjectId nowObject() {
		return (NamedObjectId) nowObject;
	}

	public String outputInfoString() {
		String result = "";

		for (int i = 0; i < this.size(); i++)
			result = result + (get(i)).outputInfoString() + ", ";

		// Drops the trailing ", " left by the loop; an empty list returns "" unchanged.
		if (result.length() == 0)
			return result;
		return result.substring(0, result.length() - 2);
	}

	public NamedObjectId search(NamedObjectId aNamedObjectId) {
		for (int i = 0; i < this.size(); i++) {
			// Logs every comparison while scanning; matching is by ObjectId equality, and on a
			// miss an error is printed and a fresh NamedObjectId is returned instead of null.
			MsSystem.println("NamedObjectIds search: "
					+ aNamedObjectId.infoString() + ", "
					+ (get(i)).infoString());
			if ((get(i)).getObjectId().equals(aNamedObjectId.getObjectId()))
				return (get(i));
		}
		MsSystem.printError("NamedObjectIds search(NamedObjectId): "
				+ aNamedObjectId + " not found");
		return new NamedObjectId();
	}

	public int searchIndexOf(String aName) {
		for (int i = 0; i < size(); i++)
			if ((get(i)).getName().equals(aName))
				return i;
		return -1;
	}

	public int searchIndexOf(NamedObjectId aNamedObjectId) {
		for (int i = 0; i < size(); i++)
			if ((get(i)).getObjectId().equals(aNamedObjectId.getObjectId()))
				return i;
		return -1;
	}

	public int searchIndexOf(ObjectId anObjectId) {
		for (int i = 0; i < size(); i++)
			if ((get(i)).getObjectId().equals(anObjectId))
				return i;
		return -1;
	}

	public void setNowObject(NamedObjectId aNamedObjectId) {
		nowObject = aNamedObjectId;
	}

	public String shortInfoString() {
		String result = this.size() + " IDs:";
		for (int i = 0; i < this.size(); i++)
			result = result + (get(i)).getObjectId().getIdAsInt() + ", ";
		return result;
	}

	public void addItem(String info) {
		// The integer id is size()+1 at insertion time, so ids count from 1 by position: adding to
		// a list of two gives id 3.
		this.newItem(info, this.size() + 1, info);
	}

	public NamedObjectIds copy() {
		// Fills a new list with the same parent using addAll on this list.
		NamedObjectIds result = new NamedObjectIds(this.parent());
		result.addAll(this);
		return result;
	}

	public MsIntegers getIdsAsIntegers() {
		MsIntegers result = new MsIntegers();
		for (int i = 0; i < this.size(); i++)
			result.add((get(i)).getObjectId().getId());
		return result;
	}

	public int[] getIdsAsInts() {
		int[] result = new int[this.size()];
		for (int i = 0; i < this.size(); i++)
			result[i] = (get(i)).getIdAsInt();
		return result;
	}

	/**
	 * Argument order differs from the constructor call: anInt becomes the id and aStringId goes
	 * into the info slot.
	 */
	public void newItem(String aName, String aStringId, int anInt) {
		this.add(new NamedObjectId(this, aName, anInt, aStringId));
	}

	public void set(int index) {
		nowObject = get(index);
	}

	public void setNowObject(int index) {
		nowObject = get(index);
	}

	public void addItem(String info, Class klasse) {
		this.newItem(info, this.size() + 1, MsSystem.getClassName(klasse
				.toString()));
	}

	public void addItem(String info, String anObjectId) {
		this.newItem(info, this.size() + 1, anObjectId);
	}

	public boolean contains(NamedObjectId aNamedObject) {
		for (int i = 0; i < size(); i++) {
			if (get(i).equals(aNamedObject))
				return true;
		}
		return false;
	}

	public NamedObjectIds get(int[] indices) {
		NamedObjectIds result = new NamedObjectIds();

		for (int i = 0; i < indices.length; i++)
			result.add((NamedObjectId) elements.get(indices[i]));
		return result;
	}

	/**
	 * Compares integer ids only; on a miss it logs and falls back to the first entry.
	 */
	public NamedObjectId search(int anObjNr) {
		for (int i = 0; i < this.size(); i++) {
			if ((get(i)).getObjectId().getIdAsInt() == anObjNr)
				return get(i);
		}
		MsSystem.printError("NamedObjectID - search(int): not found: "
				+ anObjNr);
		return first();
	}

	/**
	 * Each position holds the index of the matching kom entry in this list, or -1 when that entry
	 * is absent.
	 */
	public int[] searchIndicesOf(NamedObjectIds kom) {
		int[] result = new int[kom.size()];
		for (int i = 0; i < kom.size(); i++)
			result[i] = this.searchIndexOf(kom.get(i));
		return result;
	}

	public boolean equals(NamedObjectIds aList) {
		// Order-sensitive element-wise comparison, so the same entries in a different order are
		// not equal.
		if (aList.size() != this.size())
			return false;
		for (int i = 0; i < this.size(); i++) {
			if (!get(i).equals(aList.get(i)))
				return false;
		}
		return true;
	}

	public void appendBezeichnung(String aSuffix) {
		for (int i = 0; i < this.size(); i++) {
			(get(i)).setName(get(i).getName() + aSuffix);
		}
	}

	public boolean containsCompareIdOnly(NamedObjectId aNamedObject) {
		// Ignores names and object-id type, matching on getIdAsInt alone.
		for (int i = 0; i < this.size(); i++) {
			if ((get(i)).getObjectId().getIdAsInt() == aNamedObject
					.getObjectId().getIdAsInt())
				return true;
		}
		return false;
	}

	public NamedObjectIds getComplement(NamedObjectIds aList) {
		// Keeps entries of this list whose integer id is absent from aList: ids 0..9 minus
		// 0,2,4,6,8 gives 1,3,5,7,9. The result has no parent.
		NamedObjectIds result = new NamedObjectIds();

		for (int i = 0; i < this.size(); i++)
			if (!aList.containsCompareIdOnly(get(i)))
				result.add(get(i));
		return result;
	}

	public NamedObjectIds sortByName() {
		NamedObjectIds result = new NamedObjectIds(this.parent());
		result.addAll(this.sort());
		return result;
	}
}
