/*
 * Pairs a display name with an ObjectId, with "name~objectId" as its text form for infoString,
 * toString and the string constructor. Equality compares only the ObjectId, while compareTo orders
 * by case-insensitive name, so the two can disagree. The name can also hold "|"-separated table
 * cells, read by getTableObjects and replaced by exchangeTableObject.
 */
package beltavia.system;

public class NamedObjectId extends MsObject {
	
	ObjectId objectId;
	String name;

public NamedObjectId() {
	super();
	objectId = new ObjectId();
	name = "";
}

	public String getName(){
		return name;
	}
	
	public ObjectId getObjectId() {
		return objectId;
	}

	public void setName(String aName){
		// Null becomes the empty string, so names set through this setter are never null.
		if (aName == null){
			name = "";
		} else
			name = aName;
	}
	
	public void setObjectId(int id) {
		// Changes the current ObjectId in place; that instance may be shared with other holders,
		// such as a copy made by copy().
		objectId.setId(id);
	}
	public void setObjectId(ObjectId oid) {
		objectId = oid;
	}

public NamedObjectId(String aName, int aId) {
	this();
	setName(aName);
	objectId.setId(aId);
}

public NamedObjectId(MsObject aParent) {
	this();
	parent(aParent);
}

public NamedObjectId(MsObject aParent, String aName, int aId) {
	this(aParent);
	setName(aName);
	objectId.setId(aId);
}

public NamedObjectId(MsObject aParent, String aName, ObjectId aObjectId) {
	this(aParent);
	setName(aName);
	objectId = aObjectId;
}

public NamedObjectId(MsInteger aNumber) {
	this();
	objectId.setId(aNumber.get());
}
	public String infoString(){
		return name+"~"+objectId.infoString();
	}

	public void setObjectId(MsInteger aId) {
		objectId.setId(aId);
	}
		public String shortInfoString(){
		// Reports the id inherited from MsObject, not the ObjectId.
		return "ID: "+id;
	}
/**
 * Parses a string of the form "name~objectId".
 */
public NamedObjectId(String aString) {
	super();
	if (aString == null){
		name = "";
		objectId = new ObjectId();
		
	} else {
		// The text is split at '~': the first part becomes the name and the rest is parsed by the
		// ObjectId string constructor.
		name = MsSystem.stringUpTo(aString,'~');
		objectId = new ObjectId(MsSystem.stringBehind(aString,'~'));
	}
}

public NamedObjectId(String aString,int aId,String anObjectName) {
	this();
	setName(aString);
	objectId.setId(aId);
	objectId.setName(anObjectName);
}

public NamedObjectId(String aString,String anObjectName,int aId) {
	this(aString,aId,anObjectName);
}

public NamedObjectId(String aString,ObjectId aObjectId) {
	super();
	setName(aString);
	objectId = aObjectId;
}

public NamedObjectId(MsObject anObject,String aString,int aId,String anObjectName) {
	this(anObject);
	setName(aString);
	objectId.setId(aId);
	objectId.setName(anObjectName);
}
	/**
	A nameless NamedObjectId for the given ObjectId
	*/
	public NamedObjectId(ObjectId anObjectId){
		this("",anObjectId);
	}
/**
 * Hauptprogramm
 */
public static void main(String argv[]) throws Exception {
	ObjectId theId = new ObjectId("Lieferant",2345);
	MsSystem.println("ObjectId: "+theId.infoString());
	
	NamedObjectId theId2 = new NamedObjectId("1.Lieferant~Lieferant:25");
	MsSystem.println("NamedObjectId: "+theId2.infoString());
	
	NamedObjectId theId3 = new NamedObjectId("1.Lieferant","EinkLieferant",2345);
	MsSystem.println("NamedObjectId: "+theId3.infoString());
	
	// Feeds infoString output back into the parsing constructor to show the round trip.
	NamedObjectId theId4 = new NamedObjectId(theId3.infoString());
	MsSystem.println("NamedObjectId: "+theId4.infoString());
	
	new NamedObjectIds("1: Stück, 2:Bogen").show();
}
	public String outputInfoString(){
		return infoString();
	}
	public MsAbstractObject[] getTableObjects(){
		return getTableObjects(name);
	}
	/**
	 * The name is ignored, so two ids differing only in name are equal.
	 */
	public boolean equals(NamedObjectId aNamedObjectId) {
		return objectId.equals(aNamedObjectId.getObjectId());
	}
	public String toString(){
		return name+"~"+objectId.infoString();
	}
    
    
    public static MsAbstractObject[] getTableObjects(String aString){
        // Three '|' are appended before splitting, and each resulting piece becomes an MsString
        // cell.
        String[] theStrings = MsSystem.asSubstrings('|',aString+"|||");
        MsAbstractObject[] theTableContent = new  MsAbstractObject[theStrings.length];
        for (int i=0; i < theStrings.length; i++){
        	theTableContent[i] = new MsString(theStrings[i]);
        }
        return theTableContent;
    }
	public boolean equals(Object anObject) {
		if (!(anObject instanceof NamedObjectId)) return false;
		return equals((NamedObjectId)anObject);
	}
	public boolean isDefaultId(){
	 	// Only the numeric id is tested; getNullObject builds such an id.
	 	if (objectId.getIdAsInt() == 0) return true;
	 	return false;
	}
    public NamedObjectId asNamedObjectId(){
    	return this;
    }
	public NamedObjectId(int aId,String aName, String anObjectName,int anObjectObjectId){
		this(aName,anObjectObjectId,anObjectName);
		// Arguments are reordered: aName becomes the name, anObjectName and anObjectObjectId fill
		// the ObjectId, and aId sets the inherited id.
		setId(aId);
	}
	public int compareTo(Object anArg0) {
		if (anArg0 instanceof NamedObjectId){
			return name.toLowerCase().compareTo(((NamedObjectId)anArg0).getName().toLowerCase());
		}
		// Anything that is not a NamedObjectId ranks this object after it.
		return 1;
	}
	public boolean equals(MsObject anObject){
		if (!(anObject instanceof NamedObjectId)) return false;
		return equals((NamedObjectId)anObject);
	}
    public static NamedObjectId getNullObject(String andbFormName){
        // The form name becomes the name, with an empty object name and id 0, so isDefaultId is
        // true.
        return new NamedObjectId(andbFormName,"",0);
    }
	public void exchangeTableObject(int aTableObjectId,String aTableObjectString){
        String[] theStrings = MsSystem.asSubstrings('|',name+"|||");
        // Overwrites the cell at the given index, then rebuilds the name with a '|' after every
        // cell.
        theStrings[aTableObjectId] = aTableObjectString;
        String theString ="";
        for (int i=0; i < theStrings.length; i++){
        	theString += theStrings[i]+"|";
        }
        setName(theString);
	}
	public NamedObjectId copy(){
		// The new instance shares this ObjectId, so setObjectId(int) on either changes both.
		return new NamedObjectId(name,objectId);
	}
	public NamedObjectId createCopy(){
		return new NamedObjectId(name,objectId);
	}
}
