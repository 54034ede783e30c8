/*
 * Holds one named sort order: an ordered list of elements, each a field name with an ascending
 * flag, tied to a referenced object (bezugsObject), that object's parent and a selected flag.
 * Comparisons go to the element list, so an instance can serve as the comparator when sorting. For
 * SortierfolgeBearbeitenFrame it exposes up to four slots as the keys sortierbegriffN and
 * queryAufsteigenN, and on store it rebuilds the element list from them. For the list dialog it
 * toggles which order is active per referenced-object name. Field lists and the referenced object
 * are resolved through the parent, which must be an MsKomponentenObject.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Sortierfolge extends MsObject { 



	protected MsString name; 
	/**
	 * Ordered sort keys; positions 0 to 3 map to dialog slots 1 to 4.
	 */
	protected SortierfolgenElemente elemente; 
	/**
	 * Id of the object whose fields are sorted; its bezeichnung is what the selection rules
	 * compare.
	 */
	protected ObjectId bezugsObject; 
	protected ObjectId bezugsObjectParent; 
	/**
	 * The toggle in storeTheDataForSortierfolgenBearbeiten clears this flag on siblings with the
	 * same referenced-object name before setting it here.
	 */
	protected MsBoolean isSelected; 

	/**
	 * Only this constructor sets up the fields; the constructors taking int, Integer, MsObject or
	 * boolean pass straight to the superclass and set none of them here.
	 */
	public Sortierfolge() {
		super();
		elemente = new SortierfolgenElemente(this); 
		bezugsObject = new ObjectId(); 
		bezugsObjectParent = new ObjectId(); 
		name = new MsString(); 
		isSelected = new MsBoolean(false);
		
	}
	public Sortierfolge(int p) {
		super(p);
	}
	public Sortierfolge(Integer p) {
		super(p);
	}
	public Sortierfolge(MsObject original) {
		super(original);
	}

	
	
	/**
	 * Calls this() first so the fields exist, attaches the parent and registers the object with
	 * the database, then keeps only the ids of the two given objects, so both must be non-null.
	 */
	public Sortierfolge(MsObject parent, MsObject bezugsObject, MsObject bezugsObjectParent) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setBezugsObject(bezugsObject.getObjectId());
		this.setBezugsObjectParent(bezugsObjectParent.getObjectId());
	}
	public Sortierfolge(boolean forLoadingOnly) {
		super (forLoadingOnly);
	}

public void addElement(String somString, boolean queryAufsteigend) {
	getElemente().addElement(somString, queryAufsteigend);
}

/**
 * Returns the element list's comparison; main relies on this when it passes the object to
 * bubbleSortWithoutDatabase.
 */
public int compare(MsAbstractObject obj1, MsAbstractObject obj2) {
	return getElemente().compare(obj1, obj2);
}

/**
 * Appends a fresh element owned by this order and returns it through last(), which is the one just
 * added.
 */
public SortierfolgenElement createNewSortierfolgenElement() {
	this.getElemente().add(new SortierfolgenElement(this));
	return this.getElemente().last();
}





/**
 * Sorts the element list in place before joining, so a call can reorder elemente. Names are joined
 * with ", ": two elements give "x, y", with x and y their names in sorted order, and an empty list
 * gives "".
 */
public String getAlleElemente() {
	String alle = "";
	this.getElemente().bubbleSort();
	for (int i = 0; i < this.getElemente().size(); i++) {
		if (i > 0) {
			alle = alle + ", ";
		}
	alle = alle + this.getElemente().get(i).getNameAsString();
	}
	return alle;
}
/**
 * Both field lists come from the referenced object, so each call loads the parent and resolves
 * bezugsObject through getTheObject.
 */
public NamedObjectIds getAlleFelder() {
	return this.getTheObject().getAlleFelder();
}
public NamedObjectIds getAlleFelderForSortierung() {
	return this.getTheObject().getAlleFelderForSortierung();
}
public ObjectId getBezugsObject() {
	return bezugsObject;
}
public ObjectId getBezugsObjectParent() {
	return bezugsObjectParent;
}

public SortierfolgenElemente getElemente() {
	return elemente;
}

public NamedObjectIds getFeldUnbestimmtForSortierung() {
	NamedObjectIds rueck=new NamedObjectIds();
	rueck.newItem("unbestimmt", "FeldLinksb\u00fcndig", 1);
	return rueck;
}



public MsBoolean getIsSelected() {
	return isSelected;
}
/**
 * Loads the parent from the database before casting it; a parent of any other type raises
 * ClassCastException.
 */
public MsKomponentenObject getKomponentenObject() {
	MsSystem.getDatabase().queryLoadObject(this.parent());
	return ((MsKomponentenObject)this.parent());
}
public MsString getName() {
	return name;
}

/**
 * Gives "" when no name is set, otherwise the wrapped text.
 */
public String getNameAsString() {
	if ((this.getName()==null)||(this.getName().equals(""))) return "";
	return getName().get();
}
/**
 * Returns an empty NamedObjectId when there is no first element or its name is empty. Otherwise it
 * returns the entry of ids at the position searchIndexOf reports for that name, which the dialog
 * then shows as chosen. The methods for slots 2 to 4 work the same way on positions 1 to 3.
 */
public NamedObjectId getNameFor1Element(NamedObjectIds ids) {
	NamedObjectId sortierbegriff1 = new NamedObjectId();
	
	if (this.getElemente().size() >0) {
		SortierfolgenElement element1=this.getElemente().first();
		if (!element1.getName().get().equals("")) {
			int index=ids.searchIndexOf(element1.getName().get());
			sortierbegriff1=ids.get(index);
		};
	};
	return sortierbegriff1;
}



public NamedObjectId  getNameFor2Element(NamedObjectIds ids) {
	NamedObjectId sortierbegriff2 = new NamedObjectId();
	this.getElemente().size();
	if (this.getElemente().size() >1) {
		SortierfolgenElement element2=this.getElemente().get(1);
		if (!element2.getName().get().equals("")) {
			int index=ids.searchIndexOf(element2.getName().get());
			sortierbegriff2=ids.get(index);
		};
	};// end if
	return sortierbegriff2;
} //end Method

public NamedObjectId getNameFor3Element(NamedObjectIds ids) {
	NamedObjectId sortierbegriff3 = new NamedObjectId();
	
	if (this.getElemente().size() >2) {
		SortierfolgenElement element3=this.getElemente().get(2);	
		if (!element3.getName().get().equals("")) {
			int index=ids.searchIndexOf(element3.getName().get());
			sortierbegriff3=ids.get(index);
		};
	};// end if
	return sortierbegriff3;
} //end Method

public NamedObjectId getNameFor4Element(NamedObjectIds ids) {
	NamedObjectId sortierbegriff4 = new NamedObjectId();
	

	if (this.getElemente().size() >3) {
		SortierfolgenElement element4=this.getElemente().get(3);
		if (!element4.getName().get().equals("")) {
			int index=ids.searchIndexOf(element4.getName().get());
			sortierbegriff4=ids.get(index);
		};
	};	// end if
	return sortierbegriff4;
} //end Method
 

/**
 * Only SortierfolgeBearbeitenFrame is served here; any other dialog name is logged as an error and
 * then handed to the superclass.
 */
public ParameterHashtable getTheDataFor(String dialogname){
	
	if (dialogname.equalsIgnoreCase("SortierfolgeBearbeitenFrame")) return getTheDataForSortierfolgeBearbeiten();
	MsSystem.printError(this.getShortClassname()+" getTheDataFor: Unknown Dialog :"+dialogname);
	return super.getTheDataFor(dialogname);
	
}
public ParameterHashtable getTheDataForSortierfolgeBearbeiten(){
	ParameterHashtable ht=new ParameterHashtable(new String[]{"String","bezeichnung",
			
			"NamedObjectId", "sortierbegriff1", 
			"NamedObjectIds", "alleSortierbegriffe1",

			"Boolean", "queryAufsteigen1", 
			"Boolean", "queryAufsteigen11",
			
			"NamedObjectId", "sortierbegriff2", 
			"NamedObjectIds", "alleSortierbegriffe2",
			
			"Boolean", "queryAufsteigen2", 
			"Boolean", "queryAufsteigen21", 
			
			"NamedObjectId", "sortierbegriff3", 
			"NamedObjectIds", "alleSortierbegriffe3",
			
			"Boolean", "queryAufsteigen3", 
			"Boolean", "queryAufsteigen31", 
			
			"NamedObjectId", "sortierbegriff4", 
			"NamedObjectIds", "alleSortierbegriffe4",
			
			"Boolean", "queryAufsteigen4", 
			"Boolean", "queryAufsteigen41"
			});
			
	// "unbestimmt" is placed first so every slot can offer "no field"; storing that choice creates
	// no element.
	NamedObjectIds ids = this.getAlleFelderForSortierung();
	ids.addAsFirst(this.getUnbestimmtesSortierfeldAsString());


	
	ht.putString("bezeichnung", this.getNameAsString());

	// Each slot gets the same field list, its current field and two opposite flags:
	// queryAufsteigenN holds the element's ascending flag and queryAufsteigenN1 its negation. With
	// no elements at all, every slot gets an empty id, true and false.
	ht.putNamedObjectIds ( "alleSortierbegriffe1", ids);
	ht.putNamedObjectId ( "sortierbegriff1", this.getNameFor1Element(ids));
	
	ht.putBoolean ("queryAufsteigen1", this.isQueryAufsteigend1Element());
	ht.putBoolean ("queryAufsteigen11", !this.isQueryAufsteigend1Element().get());
	
	ht.putNamedObjectIds ( "alleSortierbegriffe2", ids);
	ht.putNamedObjectId ( "sortierbegriff2", this.getNameFor2Element(ids));
	
	ht.putBoolean ("queryAufsteigen2", this.isQueryAufsteigend2Element());
	ht.putBoolean ("queryAufsteigen21", !this.isQueryAufsteigend2Element().get());
		
	ht.putNamedObjectIds ( "alleSortierbegriffe3", ids);
	ht.putNamedObjectId ( "sortierbegriff3", this.getNameFor3Element(ids));
	
	ht.putBoolean ("queryAufsteigen3", this.isQueryAufsteigend3Element());
	ht.putBoolean ("queryAufsteigen31", !this.isQueryAufsteigend3Element().get());
	
	ht.putNamedObjectIds ( "alleSortierbegriffe4", ids);
	ht.putNamedObjectId ( "sortierbegriff4", this.getNameFor4Element(ids));
	
	ht.putBoolean ("queryAufsteigen4", this.isQueryAufsteigend4Element());
	ht.putBoolean ("queryAufsteigen41", !this.isQueryAufsteigend4Element().get());
	return ht;
}


/**
 * Each getKomponentenObject call reloads the parent before bezugsObject is resolved.
 */
public MsObject getTheObject() {
	this.getKomponentenObject().getTheObject(this.getBezugsObject());
	return this.getKomponentenObject().getTheObject(this.getBezugsObject());
}
/**
 * Prefixes " aktiv " when selected and "-------" otherwise; for example, a selected order named
 * Standard whose only element is name gives " aktiv   |  Standard  |  name".
 */
public String getTitelAndElementeAsString() {
	String ret="";
	String dummy = "-------";
	if (this.getIsSelected().get()) dummy=" aktiv ";
	ret=dummy+"  |  "+this.getNameAsString()+"  |  "+this.getAlleElemente(); 
	return ret;
}

public String getUnbestimmtesSortierfeldAsString() {
	return "unbestimmt";
}
public String infoString() {
	return this.getTitelAndElementeAsString();
}
/**
 * Fixture with one element on field "name" whose queryAufsteigend flag is false.
 */
public static Sortierfolge initTest() {
	Sortierfolge auftrag = new Sortierfolge(); 
			auftrag.addElement("name", false);
			return auftrag;
}


/**
 * Defaults to true when slot 1 has no element, which is why an empty slot shows as ascending;
 * slots 2 to 4 read positions 1 to 3 the same way.
 */
public MsBoolean isQueryAufsteigend1Element() {
	MsBoolean rueck=new MsBoolean(true);
	if (this.getElemente().size()>0) {
		SortierfolgenElement element1=this.getElemente().first();
		rueck=element1.getQueryAufsteigend();
	}
    return rueck;
}

public MsBoolean isQueryAufsteigend2Element() {
	MsBoolean rueck=new MsBoolean(true);
	if (this.getElemente().size()>1) {
		SortierfolgenElement element2=this.getElemente().get(1);
		rueck=element2.getQueryAufsteigend();
	}
    return rueck;
}

public MsBoolean isQueryAufsteigend3Element() {
	MsBoolean rueck=new MsBoolean(true);
	if (this.getElemente().size()>2) {
		SortierfolgenElement element3=this.getElemente().get(2);
		rueck=element3.getQueryAufsteigend();
	}
    return rueck;
}

public MsBoolean isQueryAufsteigend4Element() {
	MsBoolean rueck=new MsBoolean(true);
	if (this.getElemente().size()>3) {
		SortierfolgenElement element4=this.getElemente().get(3);
		rueck=element4.getQueryAufsteigend();
	}
    return rueck;
}
/**
 * True only when this order is selected, name matches the referenced object's bezeichnung ignoring
 * case, and parentId equals bezugsObjectParent.
 */
public boolean isSortierfolgeFor(String name, ObjectId parentId) {
	if (this.isSelected.get()) {
			if (name.equalsIgnoreCase(this.getBezugsObject().getBezeichnung())) {
					if (parentId.equals(this.bezugsObjectParent)) {
						return true;
					}
			}
	}
	return false;
}
public static void main(String[] args) {
	Sortierfolge auftrag = initTest();
	MsStrings vec = new MsStrings();
	vec.add("Theo");
	vec.add("Hugo");
	vec.add("Willi");
	vec.bubbleSortWithoutDatabase(auftrag);
	
	vec.show();
}

/**
 * Clears the selected flag on every order of the same komponenten object whose referenced object
 * has the same bezeichnung, compared case-sensitively and including this one. It also writes every
 * order in the list back to the database, changed or not.
 */
public void searchAndRemoveFlagDerSortierfoleSelected() {
	Sortierfolgen all = this.getKomponentenObject().getSortierfolgen();
	for (int i=0; i<all.size(); i++) {
		Sortierfolge folgeX = all.get(i);
		if (folgeX.getBezugsObject().getBezeichnung().equals(this.getBezugsObject().getBezeichnung())) {
			if (folgeX.getIsSelected().get()) {
				folgeX.setIsSelected(new MsBoolean(false));
			} // end if
		}	// end if
		folgeX.updateDatabase();
	}// end all
}// end Methode


public void setBezugsObject(ObjectId bezugsObject) {
	this.bezugsObject = bezugsObject;
}
public void setBezugsObjectParent(ObjectId bezugsObjectParent) {
	this.bezugsObjectParent = bezugsObjectParent;
}
/**
 * Replaces the list with a new collection filled from the given one.
 */
public void setElemente(MsCollection elemente) {
	this.elemente = new SortierfolgenElemente();
	this.elemente.fillFrom(elemente);
}
public void setElemente(SortierfolgenElemente elemente) {
	this.elemente = elemente;
}

public void setIsSelected(MsBoolean isSelected) {
	this.isSelected = isSelected;
}

public void setName(MsString name) {
	this.name = name;
}

/**
 * Reads slot 1's chosen field and, unless it is "unbestimmt", appends a new element with that name
 * and the queryAufsteigen1 flag and writes it to the database. Since elements are appended,
 * calling the slot methods from 1 to 4 fixes their order, and skipped slots close up. Choosing
 * name, unbestimmt, datum gives the elements [name, datum], so datum appears in slot 2 next time.
 */
public void setNameAndQueryAufsteigendFor1Element(ParameterHashtable ht) {
	NamedObjectId sortierbegriff1 = new NamedObjectId();
	
	sortierbegriff1 =ht.getNamedObjectId("sortierbegriff1");
	
	
	MsString name1= new MsString(sortierbegriff1.getName());
	if (!name1.equals(this.getUnbestimmtesSortierfeldAsString())) {
		SortierfolgenElement element1 = this.createNewSortierfolgenElement();
		element1.setName(name1);
		element1.setQueryAufsteigend(ht.getBoolean("queryAufsteigen1"));
		element1.updateDatabase();
	} // if
}

public void setNameAndQueryAufsteigendFor2Element(ParameterHashtable ht) {
	NamedObjectId sortierbegriff2 = new NamedObjectId();
	
	sortierbegriff2 =ht.getNamedObjectId("sortierbegriff2");
		
	MsString name2= new MsString(sortierbegriff2.getName());
	
	if (!name2.equals(this.getUnbestimmtesSortierfeldAsString())) {
		SortierfolgenElement element2 = this.createNewSortierfolgenElement();
		element2.setName(new MsString(name2));
		element2.setQueryAufsteigend(ht.getBoolean("queryAufsteigen2"));
		element2.updateDatabase();
	} // if
}

public void setNameAndQueryAufsteigendFor3Element(ParameterHashtable ht) {
	NamedObjectId sortierbegriff3 = new NamedObjectId();
	
	sortierbegriff3 =ht.getNamedObjectId("sortierbegriff3");
	
	MsString name3= new MsString(sortierbegriff3.getName());
	
	if (!name3.equals(this.getUnbestimmtesSortierfeldAsString())) {
		SortierfolgenElement element3 = this.createNewSortierfolgenElement();
		element3.setName(name3);
		element3.setQueryAufsteigend(ht.getBoolean("queryAufsteigen3"));
		element3.updateDatabase();
	} // if
}

public void setNameAndQueryAufsteigendFor4Element(ParameterHashtable ht) {
	NamedObjectId sortierbegriff4 = new NamedObjectId();
	
	sortierbegriff4 =ht.getNamedObjectId("sortierbegriff4");
	
	MsString name4= new MsString(sortierbegriff4.getName());
	

	if (!name4.equals(this.getUnbestimmtesSortierfeldAsString())) {
		SortierfolgenElement element4 = this.createNewSortierfolgenElement();
		element4.setName(name4);
		element4.setQueryAufsteigend(ht.getBoolean("queryAufsteigen4"));
		element4.updateDatabase();
	} // if
}

/**
 * Two dialog names are handled; any other name stores nothing.
 */
public void storeTheDataFor(String dialogname, ParameterHashtable ht){
	
	if (dialogname.equalsIgnoreCase("SortierfolgeBearbeitenFrame")) this.storeTheDataForSortierfolgeBearbeiten(ht);
	if (dialogname.equalsIgnoreCase("SortierfolgenBearbeitenFrame")) this.storeTheDataForSortierfolgenBearbeiten(ht);
}
/**
 * Drops every existing element, including its database entry, before the four slot methods rebuild
 * the list, so the dialog replaces the keys rather than merging them; the call order 1 to 4
 * becomes the element order.
 */
public void storeTheDataForSortierfolgeBearbeiten(ParameterHashtable ht){
	
	this.setName(ht.getString("bezeichnung"));
	this.getElemente().removeAllElementsAlsoFromDatabase();
	
	this.setNameAndQueryAufsteigendFor1Element(ht);
	this.setNameAndQueryAufsteigendFor2Element(ht);
	this.setNameAndQueryAufsteigendFor3Element(ht);	
	this.setNameAndQueryAufsteigendFor4Element(ht);
}

/**
 * Toggles the chosen order. Its current flag is read first because
 * searchAndRemoveFlagDerSortierfoleSelected clears it along with the others. An active order thus
 * becomes inactive, and an inactive one becomes the only selected one among siblings with that
 * referenced-object name.
 */
public void storeTheDataForSortierfolgenBearbeiten(ParameterHashtable ht) {
	Sortierfolge folge=(Sortierfolge)ht.getTheObjectFromNamedObjectId("sortierfolgen");
	boolean isAktiv=folge.getIsSelected().get();
	this.searchAndRemoveFlagDerSortierfoleSelected();
	folge.setIsSelected(new MsBoolean(!isAktiv));
	// Update
	folge.updateDatabase();
}


/**
 * Takes the name from the "titel" key and writes this object to the database.
 */
public void storeTheDataForSortierfolgeNeue(ParameterHashtable ht) {
			this.setName(ht.getString("titel"));
			this.updateDatabase();
	}

/**
 * Two elements a and b with the name Standard give "a, b|Standard"; like getAlleElemente, this
 * sorts the elements first.
 */
public String tableName(){
	String rueck = this.getAlleElemente() + "|" + this.getNameAsString(); 
return rueck;
}
/**
 * Returns true when any order in the cloned list other than this one has a referenced object with
 * the same bezeichnung and is selected.
 */
public boolean isNochWasAktivOld() {
	MsAbstractCollection folgen = this.getKomponentenObject().getSortierfolgen().createClone();
	folgen.remove(this);
	for (int i=0; i<folgen.size(); i++) {
		Sortierfolge folgeX = ((Sortierfolgen)folgen).get(i);
		if (folgeX.getBezugsObject().getBezeichnung().equals(this.getBezugsObject().getBezeichnung())) {
			if (folgeX.getIsSelected().get()) {
				return true;
			} // end if
		}	// end if
	}// end all
	return false;
}
}
