/*
 * Keeps an ordered list of domain objects and offers lookup, navigation, sorting, conversion and
 * database removal on top of it. Most methods that read element data first call
 * MsSystem.getDatabase().queryLoadObjectIfInDatabase on the element, then convert it into id
 * lists, XML elements, tables or output items, or compare it for sorting. Two independent cursors
 * share the list: enumerationPointer drives the Enumeration methods, while nowObject marks a
 * current element for the setFirst/setNext/setLatest, queryNext/queryLatest and insertObject(o)
 * group. The removal methods pair list removal with deletion through the database object, in
 * varying combinations.
 */
package beltavia.system;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import beltavia.system.schickimicki.Liste;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Although add(Object) accepts anything, most methods cast elements to MsObject or
 * MsAbstractObject, so only such objects (or ObjectId entries for asNamedObjectIds) should be
 * stored.
 */
public abstract class MsAbstractCollection extends MsObject implements
		Enumeration, Cloneable {
	/**
	 * Replaced by a fresh ArrayList in initElements and setElements; getElements hands out this
	 * same live list, so changes made through it change the collection.
	 */
	protected ArrayList elements;

	/**
	 * Index of the element nextElement returns next; only initElements resets it to 0.
	 */
	protected int enumerationPointer;
	/**
	 * Located with elements.indexOf, so equality counts; when null or absent, indexOf yields -1,
	 * which the navigation methods treat as described at each of them.
	 */
	protected MsObject nowObject;

	/**
	 * Every constructor reaches initElements, directly or through this(), so elements is never
	 * null after construction.
	 */
	public MsAbstractCollection() {
		initElements();
	}

	public MsAbstractCollection(Integer id) {
		super(id);
		initElements();

	}

	public MsAbstractCollection(MsObject parentObject) {
		this();
		this.parent(parentObject);
	}

	public MsAbstractCollection(boolean isDatabaseObject) {
		super(isDatabaseObject);
		initElements();
	}

	public void add(Object o) {
		elements.add(o);
	}

	public void addAll(MsAbstractCollection c) {
		for (int i = 0; i < c.size(); i++)
			add(c.getElement(i));
	}

	public void addElement(MsObject o) {
		elements.add(o);
	}

	/**
	 * After appending, the element now at index size() - 1 (the one just added) gets this
	 * collection as its parent; add, addElement and addObjectAsFirst leave the parent untouched.
	 */
	public void addObject(MsObject o) {
		elements.add(o);
		((MsObject) elements.get(size() - 1)).parent(this);
	}

	public void addObjectAsFirst(MsObject o) {
		elements.add(0, o);
	}

	public MsAbstractCollection allElements() {
		return this;
	}

	/**
	 * Each element is loaded if needed and then appends its own XML under the same parent element,
	 * in list order.
	 */
	public void appendAsXmlTo(XmlElement xmlElement) {
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			((MsAbstractObject) elements.get(i)).appendAsXmlTo(xmlElement);
		}
	}

	public void appendAsXmlTo(XmlElement xmlElement, String name) {
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			((MsAbstractObject) elements.get(i)).appendAsXmlTo(xmlElement,
					name);
		}
	}

	/**
	 * Plain ObjectId entries are wrapped with an empty name without touching the database; all
	 * other entries are loaded and asked for their own named id.
	 */
	public NamedObjectIds asNamedObjectIds() {
		NamedObjectIds namedIds = new NamedObjectIds();
		String sTemp;
		for (int i = 0; i < size(); i++) {
			if (getElement(i) instanceof ObjectId) { // Wenn nur ObjectIds gespeichert sind
				sTemp = "";
				namedIds.add(new NamedObjectId(sTemp, (ObjectId) getElement(i)));
			} else {
				MsSystem.getDatabase().queryLoadObjectIfInDatabase(
						(MsObject) getElement(i));
				namedIds.addObject(((MsObject) getElement(i))
						.asNamedObjectId());
			}
		}
		return namedIds;
	}

	/**
	 * Only elements whose isAktiv() is true are listed, named by the String that perform(named)
	 * returns. An exception for one element is printed and that element is skipped while the loop
	 * goes on.
	 */
	public NamedObjectIds asNamedObjectIds(String named) {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			try {

				MsSystem.getDatabase().queryLoadObjectIfInDatabase(
						(MsObject) getElement(i));
				MsObject o = (MsObject) elements.get(i);

				if (o.isAktiv()) {
					String mName = (String) o.perform(named);
					namedIds.newItem(mName, o.createObjectId());
				}

			} catch (Exception e) {
				MsSystem.printStackTrace(e, "PapierFArben asNamedObjectIds");
			}
		}
		return namedIds;
	}

	/**
	 * No extra leading entry is added; the result holds the same entries as asNamedObjectIds(), in
	 * a new container.
	 */
	public NamedObjectIds asNamedObjectIdsWithNullObject() {
		NamedObjectIds namedIds = new NamedObjectIds();
		namedIds.addAll(asNamedObjectIds());
		return namedIds;
	}

	public NamedObjectIds asNamedObjectIdsWithNullObject(String sNullObject) {
		NamedObjectIds namedIds = new NamedObjectIds();
		// The caller's label goes first with id 0, ahead of all element entries.
		namedIds.newItem(sNullObject, "", 0);
		namedIds.addAll(asNamedObjectIds());
		return namedIds;
	}

	/**
	 * Skips the database load, so elements must already hold the data asNamedObjectId reads.
	 */
	public NamedObjectIds asNamedObjectIdsWithoutSql() {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			namedIds.addObject(((MsObject) getElement(i)).asNamedObjectId());
		}
		return namedIds;
	}

	public String[] asStrings() {
		String strings[] = new String[size()];
		for (int i = 0; i < size(); i++)
			strings[i] = ((MsAbstractObject) elements.get(i))
					.infoString();
		return strings;
	}

	public NamedObjectIds asTableIds() {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			namedIds.addObject(((MsObject) getElement(i))
					.asTableNamedObjectId());
		}
		return namedIds;
	}

	public NamedObjectIds asTableIds(String d) {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			namedIds.addObject(((MsObject) getElement(i))
					.asTableNamedObjectId(d));
		}
		return namedIds;
	}

	public NamedObjectIds asTableIdsWithoutDatabase(String d) {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			namedIds
					.addObject(((MsObject) getElement(i)).asTableNamedObjectId(d));
		}
		return namedIds;
	}

	public Vector asVector() {
		Vector vector = new Vector();
		for (int i = 0; i < size(); i++)
			vector.add(elements.get(i));
		return vector;
	}

	/**
	 * The element text reads like "<objectId> - 3 elements"; children are named Element_0,
	 * Element_1 and so on, one per element.
	 */
	public XmlElement asXmlElement(String name) {
		XmlElement xmlElement = new XmlElement(name, getObjectId().toString()
				+ " - " + size() + " elements");

		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			xmlElement.addXmlElement(((MsObject) getElement(i))
					.asXmlElement("Element_" + i));
		}
		return xmlElement;
	}

	public XmlElement asXmlElementWithChilds(String name) {
		XmlElement xmlElement = new XmlElement(name, getObjectId().toString()
				+ " - " + size() + " elements");

		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			xmlElement.addXmlElement(((MsObject) getElement(i))
					.asXmlElementWithChilds("Element_" + i));
		}
		return xmlElement;
	}

	public XmlElement asXmlElementWithChildsWithoutStammdaten(String name) {

		// Starts the recursion with a fresh MsCollection as the set of collections already
		// written.
		return asXmlElementWithChildsWithoutStammdaten(name, new MsCollection(
				this));
	}

	/**
	 * alle collects every collection already written during one export. Elements marked as
	 * Stammdaten are written flat with a _Stamm suffix; the others recurse with the same alle.
	 */
	public XmlElement asXmlElementWithChildsWithoutStammdaten(String name,
			MsCollection alle) {

		MsSystem.println("asXmlElementWithChildsWithoutStammdaten "
				+ toString());

		XmlElement xmlElement = new XmlElement(name, getObjectId().toString()
				+ " - " + size() + " elements");

		// A collection already in alle yields only its header element, which stops endless
		// recursion when objects refer back to each other.
		if (alle.contains(this))
			return xmlElement;

		alle.addElement(this);

		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			if (((MsObject) getElement(i)).isStammdatum()) {
				xmlElement.addXmlElement(((MsObject) getElement(i))
						.asXmlElement("Element_" + i + "_Stamm"));
			} else {
				xmlElement.addXmlElement(((MsObject) getElement(i))
						.asXmlElementWithChildsWithoutStammdaten("Element_" + i, alle));
			}
		}
		return xmlElement;
	}

	/**
	 * Liefert das Objekt mit der id, sonst das erste Element.
	 */
	public MsObject basicSearchId(ObjectId id) {
		// Falls back to the first element, so an empty collection throws IndexOutOfBoundsException
		// here.
		MsObject zielObjekt = (MsObject) elements.get(0);

		for (int i = 0; i < size(); i++)
			if (((MsObject) elements.get(i)).equalsId(id)) {

				zielObjekt = (MsObject) elements.get(i);
				break;
			}
		return zielObjekt;
	}

	public MsFound binarySearch(MsObject s) {
		MsFound found = new MsFound();

		int bottom = 0;
		int top = size() - 1;
		int middle;

		MsObject result;
		// The halving expects the list in ascending compareTo order, as sort() and bubbleSort()
		// leave it: when s compares greater than the middle element, the search goes on toward
		// higher indices. An empty list skips the loop and returns an empty MsFound.
		while (top >= bottom) {
			// Example with five elements: bottom 0, top 4 gives middle 2; if s is greater, bottom
			// becomes 3 and the next middle is 3; if then smaller, top becomes 2 and the loop ends
			// with no result.
			middle = (top + bottom) / 2;
			result = (MsObject) elements.get(middle);
			int r = s.compareTo(result);
			if (r == 0) {
				found.result(result);
				break;
			} else {
				if (r < 0) {
					top = middle - 1;
				} else {
					bottom = middle + 1;
				}
			}
		}
		return found;
	}

	/**
	 * Ist uninteressant, sollte immer mit sort ersetzt werden!
	 */
	public MsAbstractCollection bubbleSort() {
		if (size() == 0)
			return this;

		for (int i = 0; i < size(); i++)
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));

		boolean sorted;
		do {
			sorted = true;
			for (int i = 0; i < size() - 1; ++i) {

				if (((MsObject) elements.get(i))
						.compareTo((MsObject) elements.get(i + 1)) > 0) {
					exchange(i, i + 1);
					sorted = false;
				}
			}
		} while (!sorted);
		return this;
	}

	/**
	 * Ist uninteressant, sollte immer mit sort ersetzt werden!
	 */
	public MsAbstractCollection bubbleSortWithoutDatabase() {
		int i;
		if (size() == 0)
			return this;

		MsSystem.println("MsAbstractCollection bubbleSortWithoutDatabase");

		boolean sorted;
		do {
			sorted = true;
			for (i = 0; i < size() - 1; ++i)
				if (((MsAbstractObject) elements.get(i))
						.compareTo((MsAbstractObject) elements.get(i + 1)) > 0) {
					exchange(i, i + 1);
					sorted = false;
				}

		} while (!sorted);
		return this;
	}

	/**
	 * Ist uninteressant, sollte immer mit sort ersetzt werden!
	 */
	public MsAbstractCollection bubbleSortWithoutDatabase(Sortierfolge s) {
		int i;
		if (size() == 0)
			return this;

		MsSystem.println("MsAbstractCollection bubbleSortWithoutDatabase");

		boolean sorted;
		do {
			sorted = true;
			for (i = 0; i < size() - 1; ++i)
				if (s.compare((MsAbstractObject) elements.get(i),
						(MsAbstractObject) elements.get(i + 1)) > 0) {
					exchange(i, i + 1);
					sorted = false;
				}

		} while (!sorted);
		return this;
	}

	/**
	 * Sum of the element checksums, so element order does not change it; an empty collection gives
	 * 0, and long addition wraps on overflow.
	 */
	public long calcCheckSum() {
		long l = 0;
		for (int i = 0; i < size(); i++) {
			l += ((MsAbstractObject) elements.get(i)).calcCheckSum();
		}
		return l;
	}

	/**
	 * The first entry is keyed "Parent"; elements follow under the keys "0", "1", and so on,
	 * matching their indices.
	 */
	public MsChilds childs() {
		int i;
		MsChilds childs = new MsChilds();
		childs.add("Parent", parent);
		for (i = 0; i < size(); i++) {
			childs.add(String.valueOf(i), elements.get(i));
		}
		return childs;
	}

	public boolean contains(MsObject c) {
		for (int i = 0; i < size(); i++) {
			if (((MsObject) elements.get(i)).equals(c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a new instance of the same runtime class and fills it with the same element
	 * references, not copies.
	 */
	public MsAbstractCollection createClone() {
		MsAbstractCollection ms = createCloneOfTheArray();

		ms.addAll(this);

		return ms;
	}

	public MsAbstractCollection createCloneOfTheArray() {
		MsAbstractCollection ms = null;
		try {
			// Needs a public no-argument constructor on the concrete subclass; on any failure an
			// ErrorDialog is built and null is returned.
			ms = (MsAbstractCollection) Class.forName(getClass().getName())
					.newInstance();
		} catch (Exception e) {
			ErrorDialog d = new ErrorDialog(
					"Clone kann nicht erstellt werden", "", "");

		}
		return ms;
	}

	/**
	 * Both bounds are inclusive: anfang 1, ende 3 copies indices 1, 2 and 3. Bounds outside the
	 * list throw IndexOutOfBoundsException.
	 */
	public MsAbstractCollection createSubSet(int anfang, int ende) {
		MsAbstractCollection col = createCloneOfTheArray();
		for (int i = anfang; i <= ende; i++) {
			col.add(elements.get(i));
		}
		return col;
	}

	public MsAbstractCollection deepCopy(MsObject p) {
		// The result is always a plain MsCollection, whatever the runtime class of this
		// collection; each element is replaced by createCopy(p).
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));
			ms.add(((MsObject) elements.get(i)).createCopy(p));
		}
		return ms;
	}

	/**
	 * Returns the first element whose int id matches; when none matches, the MsFound is returned
	 * without a result.
	 */
	public MsFound detectId(int id) {
		int i;
		MsFound found = new MsFound();
		for (i = 0; i < size(); i++) {
			if (((MsObject) elements.get(i)).getIdAsInt() == id) {
				found.result((MsObject) elements.get(i));
				break;
			}
		}
		return found;
	}

	public MsFound detectId(Class di, MsInteger id) throws ObjectIdException {

		// Class.toString() includes the "class " or "interface " prefix, and that string becomes
		// the type part of the ObjectId.
		return detectId(new ObjectId(di.toString(), id));
	}

	/**
	 * Prints every comparison. When nothing matches, it throws ObjectIdException instead of
	 * returning an empty MsFound, so a returned MsFound always holds a result.
	 */
	public MsFound detectId(ObjectId id) throws ObjectIdException {
		int i;
		MsFound found = new MsFound();
		for (i = 0; i < size(); i++) {
			MsSystem.println("MsAbstractCollection - detectId: "
					+ ((MsObject) elements.get(i)).createObjectId().infoString()
					+ " - " + id.infoString());

			if (((MsObject) elements.get(i)).equalsId(id)) {
				found.result((MsObject) elements.get(i));
				break;
			}
		}
		if (found.isNil()) {
			throw new ObjectIdException(id + " not found");
		}
		return found;
	}

	/**
	 * Same as childs() but without the "Parent" entry.
	 */
	public MsChilds elements() {
		int i;
		MsChilds childs = new MsChilds();
		for (i = 0; i < size(); i++) {
			childs.add(String.valueOf(i), elements.get(i));
		}
		return childs;
	}

	public void ensureCapacity(int minCapacity) {
		elements.ensureCapacity(minCapacity);
	}

	/**
	 * Each remove/add pair acts like set, so the size stays constant and index order does not
	 * matter. Example: [A,B,C] with (0,2) becomes [C,B,C] and then [C,B,A].
	 */
	public void exchange(int index1, int index2) {
		Object o1 = elements.get(index1);
		Object o2 = elements.get(index2);

		elements.remove(index1);
		elements.add(index1, o2);

		elements.remove(index2);
		elements.add(index2, o1);
	}

	/**
	 * removeAll installs a new empty list and resets the enumeration cursor before t's elements
	 * are appended by reference.
	 */
	public void fillFrom(MsAbstractCollection t) {
		removeAll();
		addAll(t);
	}

	/**
	 * Collects into a new MsCollection every element whose deleted flag is false, after loading
	 * it.
	 */
	public MsAbstractCollection getAlleNichtGelöschte() {
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			MsObject obj = (MsObject) elements.get(i);
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					obj);
			if (!obj.getIsGelöscht().get()) {
				ms.add(obj);
			}
		}
		return ms;
	}

	public MsAbstractCollection getAlleNichtGelöschteOhneDefault() {
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			MsObject obj = (MsObject) elements.get(i);
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					obj);
			if (!obj.getIsGelöscht().get() && !obj.isDefaultObject()) {
				ms.add(obj);
			}
		}
		return ms;
	}

	public MsAbstractCollection getAlleOhneDefault() {
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject) getElement(i));
			if (!((MsObject) elements.get(i)).isDefaultObject()) {
				ms.add(elements.get(i));
			}
		}
		return ms;
	}

	/**
	 * No database load happens here; each element goes through getCopyOf.
	 */
	public MsAbstractCollection getCopyOfAllElements() {
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			ms.add(getCopyOf((MsObject) elements.get(i)));
		}
		return ms;
	}

	public Object getElement(int index) {
		return elements.get(index);
	}

	public ArrayList getElements() {
		return elements;
	}

	/**
	 * Overwrites positions 0 to obj.length - 1 with set, so obj must not be longer than the list;
	 * sort uses this to write the sorted array back.
	 */
	public void getElementsFrom(Object obj[]) {
		for (int i = 0; i < obj.length; i++) {
			elements.set(i, obj[i]);
		}
	}

	public String getElementTyp() {
		return "MsObject";
	}

	/**
	 * Gives -1 when nowObject is null or not in the list.
	 */
	public int getIndexOfNowObject() {
		return indexOf(nowObject);
	}

	public NamedObjectIds getListeAsTableIds(Liste l) {
		NamedObjectIds namedIds = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject) getElement(i));
			namedIds.add(((MsObject) elements.get(i)).getAsTableIdForListe(l));
		}
		return namedIds;
	}

	public MsAbstractObject getObject(int i) {
		return (MsAbstractObject) elements.get(i);
	}

	public MsOutputItems getOutputItems() {
		MsOutputItems outputItems = new MsOutputItems(this,
				outputTypString());
		// Each element's items are added and then re-parented to this collection's items.
		for (int i = 0; i < size(); i++) {
			outputItems.add(((MsObject) getElement(i))
					.getOutputItems());
			outputItems.last().setParent(outputItems);
		}
		return outputItems;
	}

	public MsOutputStructureItems getOutputStructureItems() {
		MsOutputStructureItems mosi = new MsOutputStructureItems(this);

		// The structure is taken from the first element alone; an empty collection throws
		// IndexOutOfBoundsException.
		mosi.add(((MsObject) getElement(0)).getOutputStructureItems());
		mosi.last().setParent(mosi);
		return mosi;
	}

	public String[] getTableHeader() {
		String[] h = { "Object" };
		return h;
	}

	public MsAbstractObject[][] getTableObjects() {
		// One column per row, holding the element itself, matching the single "Object" header.
		MsAbstractObject[][] o = new MsAbstractObject[size()][1];
		for (int i = 0; i < size(); i++) {
			o[i][0] = (MsAbstractObject) elements.get(i);
		}
		return o;
	}

	public ParameterHashtable getTheObjects(int selectedPosition,
			ParameterHashtable parameter) {
		return parameter;
	}

	/**
	 * Together with nextElement this walks the list once; the cursor is not reset when the walk
	 * ends.
	 */
	public boolean hasMoreElements() {
		if (enumerationPointer < elements.size()) {
			return true;
		} else {
			return false;
		}
	}

	public int indexOf(Object o) {
		return elements.indexOf(o);
	}

	public String infoString() {
		return super.infoString() + " " + size() + " elements";
	}

	public void initElements() {
		elements = new ArrayList();
		enumerationPointer = 0;
	}

	/**
	 * Inserts at orderNumber and shifts the element there and all later ones one place right.
	 */
	public void insertObject(int orderNumber, MsAbstractObject o) {
		elements.add(orderNumber, o);
	}

	public void insertObject(MsAbstractObject o) {
		// Die Reihenfolge nowObject muss stimmen, sonst wird falsch eingefügt
		insertObject(elements.indexOf(nowObject), o);
	}

	public boolean isCellEditable(int row, int col) {
		return true;
	}

	public boolean isEmpty() {
		if (size() == 0)
			return true;
		else
			return false;

	}

	public boolean isInDatabase() {
		return true;
	}

	/**
	 * Loads each element through queryLoadObject and then lets it load its own contents via its
	 * loadAll.
	 */
	public void loadAll() {
		MsSystem.println(createObjectId() + " loadAll: " + size());
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObject((MsObject) elements.get(i));
			((MsObject) elements.get(i)).loadAll();
		}
	}

	void newMethod() {
	}

	/**
	 * Increments first and returns the previous index; called past the end, it throws
	 * IndexOutOfBoundsException from the list.
	 */
	public Object nextElement() {
		enumerationPointer++;
		return elements.get(enumerationPointer - 1);
	}

	public String outputStructureTypString() {
		return "Collection";
	}

	public void parentForAllElements(MsObject parent) {
		for (int i = 0; i < size(); i++)
			((MsObject) getElement(i)).parent(parent);
	}

	/**
	 * Duplicates are detected with the elements' equals; Java picks among the MsObject,
	 * MsAbstractObject and Object overloads by the argument's static type.
	 */
	public void queryAdd(MsObject newObj) {
		if (!contains(newObj)) {
			elements.add(newObj);
		}
	}

	public void queryAddAll(MsAbstractCollection c) {
		for (int i = 0; i < c.size(); i++)
			queryAdd((MsObject) c.getElement(i));
	}

	/**
	 * Liegt das nowObject auf einer Position grösser Null ?
	 * 
	 */
	public boolean queryLatest() {
		// False when nowObject is first, null or not in the list.
		if (size() > 0 && elements.indexOf(nowObject) > 0)
			return true;
		else
			return false;
	}

	/**
	 * Liegt das nowObject auf einer Position kleiner size() - 1 ?
	 * 
	 */
	public boolean queryNext() {
		// Example with size 3: index 1 gives true, index 2 gives false; an absent nowObject gives
		// -1 < 2, so true.
		if (size() > 0 && elements.indexOf(nowObject) < size() - 1)
			return true;
		else
			return false;
	}

	public void remove(int index) {
		elements.remove(index);
	}

	/**
	 * ArrayList.remove(Object) drops only the first equal occurrence for each element of c.
	 */
	public void remove(MsAbstractCollection c) {
		for (int i = 0; i < c.size(); i++)
			elements.remove(c.getElement(i));
	}

	public void remove(MsAbstractObject o) {
		elements.remove(o);
	}

	public void removeAll() {
		initElements();
	}

	public void removeAllElements() {
		initElements();
	}

	public void removeAllElementsAlsoFromDatabase() {
		// Walking from the end keeps the indices still to be visited unaffected by each removal.
		for (int i = elements.size() - 1; i >= 0; i--) {
			removeAlsoFromDatabase(i);
		}
	}

	/**
	 * Deletes every element from the database but leaves the list unchanged.
	 */
	public void removeAllFromDatabase() {
		for (int i = 0; i < elements.size(); i++) {
			MsSystem.getDatabase().removeObject((MsObject) elements.get(i));
		}
	}

	public void removeAlsoFromDatabase() {
		removeAllFromDatabase();
		removeAllElements();
	}

	/**
	 * If removeObject throws, the exception is printed and the element stays in the list.
	 */
	public void removeAlsoFromDatabase(int position) {
		try {
			MsSystem.getDatabase().removeObject(
					(MsObject) elements.get(position));
			elements.remove(position);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}

	public void removeAlsoFromDatabase(MsAbstractObject o) {
		MsSystem.getDatabase().removeObject((MsObject) o);
		elements.remove(o);
	}

	public void removeFromDatabase(int position) {
		MsSystem.getDatabase().removeObject((MsObject) elements.get(position));
	}

	public void removeFromDatabase(MsAbstractObject o) {
		MsSystem.getDatabase().removeObject((MsObject) o);
		elements.remove(o);
	}

	/**
	 * When the removal leaves the collection empty, the given placeholder object is added so the
	 * collection is not empty.
	 */
	public void removeFromDatabase(MsObject o, MsObject isEmpty) {
		removeFromDatabase(o);
		if (isEmpty())
			add(isEmpty);
	}

	/**
	 * Throws IndexOutOfBoundsException on an empty collection.
	 */
	public void removeLast() {
		elements.remove(size() - 1);
	}

	public void replace(MsAbstractObject alt, MsAbstractObject neu) {
		// When alt is absent, indexOf gives -1 and set throws IndexOutOfBoundsException.
		elements.set(elements.indexOf(alt), neu);
	}

	/**
	 * Speichert alle Objekte in einen File.
	 */
	public void saveAllTest(String n) {
		try {
			FileOutputStream s = new FileOutputStream(n);
			ObjectOutputStream p = new ObjectOutputStream(s);
			// Java serialization writes the whole collection, so every element must be
			// Serializable; a failure is reported as an IOException on standard error.
			p.writeObject(this);
			p.close();
		} catch (IOException e) {
			System.err.println(e.toString());
		}
	}

	public MsObject searchId(Class di, MsInteger id) {
		return basicSearchId(new ObjectId(di.toString(), id));
	}

	public void set(int index, MsAbstractObject o) {
		elements.set(index, o);
	}

	public void setElements(ArrayList elements) {
		this.elements = elements;
	}

	public void setFirst() {
		if (size() > 0)
			nowObject = (MsObject) getElement(0);
	}

	public void setLast() {
		if (size() > 0) {
			nowObject = (MsObject) getElement(size() - 1);
		}
	}

	/**
	 * When nowObject is first or not found, it stays unchanged.
	 */
	public void setLatest() {
		int i = elements.indexOf(nowObject);
		if (i > 0)
			nowObject = (MsObject) getElement(i - 1);
	}

	public void setNext() {
		// When nowObject is not found, i is -1, so nowObject moves to element 0; at the last
		// element it stays unchanged.
		int i = elements.indexOf(nowObject);
		if (i < size() - 1)
			nowObject = (MsObject) getElement(i + 1);
	}

	public void setThis(MsAbstractCollection t) {
		fillFrom(t);
	}

	/**
	 * Same result as createClone: same runtime class, same element references.
	 */
	public MsAbstractCollection shallowCopy() {
		MsAbstractCollection ms = createCloneOfTheArray();
		ms.addAll(this);

		return ms;
	}

	public MsAbstractCollection shallowCopy(MsObject p) {
		// The result is a plain MsCollection of elements loaded and passed through getCopyOf.
		MsAbstractCollection ms = new MsCollection();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));
			ms.add(getCopyOf((MsObject) elements.get(i)));
		}
		return ms;
	}

	public void show() {
		MsSystem.println(infoString());
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));
			((MsAbstractObject) getElement(i)).show();
		}
	}

	public void showAsTree() {
		MsSystem.println(level(), infoString());
		for (int i = 0; i < size(); i++) {
			((MsObject) getElement(i)).showAsTree();
		}
	}

	public int size() {
		return elements.size();
	}

	public int sizeIfEmpty() {
		return 0;
	}

	public int sizeOfEmpty() {
		return 0;
	}

	/**
	 * Arrays.sort on objects uses their Comparable order and is stable. Any exception, such as
	 * ClassCastException for non-comparable elements, happens before the write-back, so the list
	 * stays in its old order.
	 */
	public MsAbstractCollection sort() {
		if (size() == 0)
			return this;
		for (int i = 0; i < size(); i++)
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));
		try {
			Object[] myArray = getElements().toArray();
			java.util.Arrays.sort(myArray); // Hier wird es sortiert
			getElementsFrom(myArray);
		} catch (Exception e) {
			// nicht vergleichbare Daten bleiben unsortiert
		}
		return this;
	}

	public MsAbstractCollection sortBy(Sortierfolge s) {
		if (size() == 0)
			return this;

		MsSystem.println("MsAbstractCollection sort");
		// The instance is discarded; the sorting goes through the static QuickSort.sort calls.
		new QuickSort();
		QuickSort.sort(s, getElements());

		// The following bubble pass uses the same Sortierfolge, so the final order follows
		// s.compare; on an already ordered list it costs one pass of size() - 1 comparisons.
		bubbleSortWithoutDatabase(s);
		return this;
	}

	public MsAbstractCollection sortWithoutDatabase() {
		if (size() == 0)
			return this;

		MsSystem.println("MsAbstractCollection sort");
		new QuickSort();
		QuickSort.sort(getElements());
		bubbleSortWithoutDatabase();
		return this;

	}

	public Object[] toArray(Object[] a) {
		return elements.toArray(a);
	}

	public void importData(MsObject pos, ImportedData importedData,
			XmlElement n) {

		// A null node imports nothing.
		if (n == null)
			return;
		importedData.importObjects(pos, n);
	}

	public void addAllWithoutFirst(MsAbstractCollection col) {
		// Starts at index 1, so col's first element is left out; a col with at most one element
		// adds nothing.
		for (int i = 1; i < col.size(); i++)
			add(col.getElement(i));
	}

	public NamedObjectIds asNamedObjectIdsWithDefault(String sDefault) {
		NamedObjectIds namedIds = asNamedObjectIds();
		// The default entry has id 0 and is placed before all element entries.
		namedIds.addObjectAsFirst(new NamedObjectId(sDefault, 0, "default"));
		return namedIds;
	}

	public MsIntegers getIds() {
		MsIntegers ids = new MsIntegers();
		for (int i = 0; i < size(); i++) {
			ids.add(((MsObject) elements.get(i)).getId());
		}
		return ids;
	}

	public MsKomponentenObject getKomponentenObject() {
		return MsSystem.getKomponentenObject();
	}

	public ObjectStati getObjectErrors() {
		ObjectStati objectStati = new ObjectStati();
		for (int i = 0; i < size(); i++) {
			objectStati.addAll(((MsObject) elements.get(i))
					.getObjectErrors());
		}
		return objectStati;
	}

	public void showOn(PrintStream s) {
		s.println(infoString());
		for (int i = 0; i < elements.size(); i++) {
			((MsAbstractObject) elements.get(i)).showOn(s);
		}
	}

	public MsAbstractCollection sortBySortierfolge() {
		// The order is looked up by element type and the parent's object id, so parent() must not
		// be null; when no Sortierfolge is found, the order stays as it is.
		Sortierfolge s = getKomponentenObject().getSortierfolgen()
				.getSortierfolge(getElementTyp(), parent().getObjectId());

		if (s != null)
			sortBy(s);
		return this;
	}

	public boolean contains(MsAbstractObject obj) {
		for (int i = 0; i < size(); i++) {
			if (((MsAbstractObject) elements.get(i)).equals(obj)) {
				return true;
			}
		}
		return false;
	}

	public void queryAdd(MsAbstractObject newObj) {
		if (!contains(newObj)) {
			elements.add(newObj);
		}
	}

	public void addAsFirst(MsObject obj) {
		elements.add(0, obj);
	}

	public MsObject getNowObjectBasic() {
		return nowObject;
	}

	/**
	 * Removes the first element only when more than one is present, so it never empties the
	 * collection; removeFirst removes it whenever one exists.
	 */
	public void queryRemoveFirst() {
		if (size() > 1)
			elements.remove(0);
	}

	public MsAbstractCollection removeFirst() {
		if (size() > 0) {
			remove(0);
		}
		return this;
	}

	public void setNowObject(MsObject gui) {
		nowObject = gui;
	}

	public void queryAdd(Object newObj) {
		if (!elements.contains(newObj)) {
			elements.add(newObj);
		}
	}

	/**
	 * Writes Titel, AnzahlSpalten and today's Datum, then a Spalten block filled by
	 * appendAsXmlToSpalten, and a Daten block with one Zeile per element, each filled by the
	 * element itself.
	 */
	public void appendAsXmlForListeTo(XmlElement xmlElement, String name,
			int breiteGesamt) {
		
		XmlElement titel = new XmlElement("Titel",name);
		XmlElement anzahlSpalten = new XmlElement("AnzahlSpalten",breiteGesamt);
		XmlElement datum = new XmlElement("Datum", new MsDate("today").toString());
		xmlElement.addXmlElement(titel);
		xmlElement.addXmlElement(anzahlSpalten);
		xmlElement.addXmlElement(datum);
		
		XmlElement spalten = xmlElement.appendXmlElement("Spalten");
		appendAsXmlToSpalten(spalten);

		XmlElement zeilen = new XmlElement("Daten");
		for (int i = 0; i < size(); i++) {
			XmlElement zeile = new XmlElement("Zeile");
			getObject(i).appendAsXmlToZeile(zeile);
			zeilen.addXmlElement(zeile);
		}
		xmlElement.addXmlElement(zeilen);
	}

	/**
	 * Helper for subclasses overriding appendAsXmlToSpalten; the width is stored as text through
	 * the string concatenation.
	 */
	public void appendAsXmlToSpalte(XmlElement spalten, String name,
			int breite, String ausrichtung) {
		XmlElement spalte = spalten.appendXmlElement("Spalte");
		spalte.addXmlElement("name", name);
		spalte.addXmlElement("breite", "" + breite);
		spalte.addXmlElement("ausrichtung", ausrichtung);

	}

	/**
	 * Hook that writes nothing here, so the default Spalten block stays empty.
	 */
	public void appendAsXmlToSpalten(XmlElement spalten){
		
	}

	public XmlElement createXmlForListe(ParameterHashtable ph) {
		XmlElement liste = new XmlElement("Liste");
		appendAsXmlTo(liste); // Objekte
		return liste;
	}

	/**
	 * Only removes, and deletes from the database, objects that are already in this collection.
	 */
	public void queryRemoveAlsoFromDatabase(MsObject obj) {
		if (contains(obj)) {
			removeAlsoFromDatabase(obj);
		}
	}

	/**
	 * Releases each element and then clears this collection's own parent.
	 */
	public void release() {
		for (int i = 0; i < size(); i++) {
			getObject(i).release();
		}
		setParent(null);
	}

	public ObjectIds asObjectIds() {
		ObjectIds ids = new ObjectIds();
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			ids.add(((MsObject) getElement(i)).createObjectId());
		}
		return ids;
	}

	/**
	 * Same as sort(), but ordered by c; a failure inside the comparator leaves the list in its old
	 * order.
	 */
	public MsAbstractCollection sort(Comparator c) {
		if (size() == 0)
			return this;
		for (int i = 0; i < size(); i++)
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) elements.get(i));
		try {
			Object[] myArray = getElements().toArray();
			java.util.Arrays.sort(myArray, c); // Hier wird es sortiert
			getElementsFrom(myArray);
		} catch (Exception e) {
			// nicht vergleichbare Daten bleiben unsortiert
		}
		return this;
	}

	public void appendAsXmlTo(XmlElement xmlElement, ParameterHashtable ph) {
		for (int i = 0; i < size(); i++) {
			MsSystem.getDatabase().queryLoadObjectIfInDatabase(
					(MsObject) getElement(i));
			((MsAbstractObject) elements.get(i)).appendAsXmlTo(xmlElement, ph);
		}
	}

	/**
	 * Row texts come from nos, not from the elements: entry i of nos supplies row i, so nos needs
	 * at least size() entries. The array from MsSystem.asSubstrings for that entry's name supplies
	 * cell j and must hold at least one entry per column.
	 */
	public void appendAsXmlForListeTo(NamedObjectIds nos,
			XmlElement xmlElement, String name, int breiteGesamt) {
		XmlElement titel = new XmlElement("Titel",name);
		XmlElement anzahlSpalten = new XmlElement("AnzahlSpalten",breiteGesamt);
		XmlElement datum = new XmlElement("Datum", new MsDate("today").toString());
		xmlElement.addXmlElement(titel);
		xmlElement.addXmlElement(anzahlSpalten);
		xmlElement.addXmlElement(datum);

		XmlElement spalten = xmlElement.appendXmlElement("Spalten");
		appendAsXmlToSpalten(spalten);

		XmlElement zeilen = new XmlElement("Daten");

		// The column count is read once from the Spalten block that appendAsXmlToSpalten filled,
		// which is empty unless a subclass overrides that hook.
		int anzSpaltenZeile = spalten.getChildren().size();
		
		for (int i = 0; i < size(); i++) {
			XmlElement zeile = zeilen.appendXmlElement("Zeile");
			NamedObjectId no = nos.get(i);
			String[] ss = MsSystem.asSubstrings('|',
					no.getName());
			
			for (int j = 0; j < anzSpaltenZeile; j++) {
				// Relies on each Spalte having an ausrichtung child, as appendAsXmlToSpalte writes
				// it.
				String ausrichtung = spalten.getChild(j).getChild("ausrichtung").getText();
				no.appendAsXmlToZeile(zeile, ss[j], ausrichtung);
			}
		}
		xmlElement.addXmlElement(zeilen);
	}

}
