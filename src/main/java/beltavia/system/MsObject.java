/*
 * Base object for the business classes: it holds an int id and a parent link, builds ObjectIds and
 * NamedObjectIds from them, writes its child tree to XML and supplies default handling for dialog
 * data. Dialogs are picked by class-name strings: getTheDataFor builds the ParameterHashtable a
 * dialog reads, storeTheDataFor and deleteObject apply its changes, and both reach notes, lists
 * and sort orders through the store in MsSystem and the current component object. Creating lists
 * and sort orders is handed up the parent chain, so those calls need a parent. The database, the
 * copy pool and the note store are shared through MsSystem. createCopy registers a copy with the
 * database and the copy pool before copyFrom runs, so copyFrom can find copies of related objects
 * through getCopyOf.
 */
package beltavia.system;

import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.schickimicki.Liste;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.Notiz;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.UmlautXml;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * MsObject - Ur - Objekt dass jede Klasse implementieren muss interne Felder: - id für ObjectId<br>
 */

public class MsObject extends MsAbstractObject implements SerienbriefEtikettObject {
/**
 * Object id: 0 means no id has been assigned yet, since createId replaces only 0, and
 * isDefaultObject tests for 1. compareTo, equalsId and every ObjectId built here read this field.
 */
protected int id;
/**
 * Parent link; null means no parent. hasParent, level, komponente and the list and sort-order
 * methods all rely on it.
 */
protected MsObject parent;
/**
 * Passing true gives id 0, so a new object has no assigned id until createId runs.
 */
public MsObject() {
	this( true );
}
/**
 * @param defaultObject
 *            true creates an object with id 0, false one with id 1
 */
public MsObject( boolean defaultObject ) {
	super();

	if( defaultObject ) {
		setId( 0 );
	} else {
		// isDefaultObject tests for id 1, the value this branch sets.
		setId( 1 );
	}

	// incObjectCount does nothing here; a subclass override runs during construction, before the
	// subclass's own field initializers.
	incObjectCount();
	// Every constructor ends with the parent cleared; MsObject(MsObject) sets it again afterwards.
	noParent();
}
/**
 * @param id
 *            int
 */

public MsObject( int id ) {
	super();

	setId( id );
	incObjectCount();
	noParent();
}
public MsObject( Integer id ) {
	super();

	// Goes through setId(Integer), which unboxes with intValue, so a null argument throws
	// NullPointerException.
	setId( id );
	incObjectCount();
	noParent();
}
/**
 * @param theParent
 *            MsObject
 */
public MsObject( MsObject theParent ) {
	// this() leaves the id at 0, so a child created this way gets its id only when createId is
	// called.
	this();

	parent( theParent );
}
/**
 * Creates a NamedObjectId from the object name and the object id
 */
@Override
public NamedObjectId asNamedObjectId() {
	// The name is objectName(), which here is infoString().
	return new NamedObjectId( this.objectName(), this.createObjectId() );
}
public NamedObjectId asNamedObjectId( String objectName ) {
	// perform is called with the given name and its result is cast to String; any other result
	// type raises ClassCastException.
	return new NamedObjectId( (String)this.perform( objectName ), this.createObjectId() );
}
public String asObjectIdString() {
	return createObjectId().toString();
}
/**
 * Convert object to string. If reimplemented, please use: String text = super.asString();
 */
public String asString() {
	return this.toString();
}
@Override
public MsString asStructureString() {
	return new MsString( MsXmlObject.asXml( outputStructureTypString(), outputStructureInfoString() ) );
}
/**
 * Creates a NamedObjectId from the table name and the sql object id
 */
@Override
public NamedObjectId asTableNamedObjectId() {
	// Fallback name, used when tableName() throws; the exception is only printed, so the caller
	// still gets a NamedObjectId.
	String tableName = "||||||||||||||||||||";

	try {
		tableName = this.tableName();
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception, "Error in: tableName" );
	}

	// Uses createSqlObjectId, which in this class returns the same as createObjectId.
	return new NamedObjectId( tableName, this.createSqlObjectId() );
}
public NamedObjectId asTableNamedObjectId( String methodName ) {
	String tableName = "||||||||||||||||||||";

	try {
		tableName = tableName( methodName );
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception, "Error in: tableName(String table)" );
	}

	// Unlike the no-argument form, this one uses createObjectId directly, not createSqlObjectId.
	return new NamedObjectId( tableName, this.createObjectId() );
}
public XmlElement asXmlElement( String fieldName ) {
	// The element text is the ObjectId string; no child elements are added.
	XmlElement element = new XmlElement( fieldName, getObjectId().toString() );

	return element;
}
public XmlElement asXmlElementWithChilds( String fieldName ) {
	XmlElement element = new XmlElement( fieldName, getObjectId().toString() );
	// childs() yields name/object pairs; in this class the only entry is Parent.
	MsChilds childs = childs();

	for( int i = 0; i < childs.size(); i++ ) {
		// The Parent entry is written as a flat id element and not expanded, so serialization does
		// not climb back up the tree.
		if( childs.get( i ).isParent() ) {
			element.addXmlElement( childs.get( i ).asXmlElement( "Parent" ) );
		} else {
			// Child names pass through the UmlautXml conversion and get the prefix "Name_", so a
			// child named "Kunde" becomes the tag "Name_Kunde" when the conversion leaves it
			// unchanged.
			String tagName = "Name_" + UmlautXml.FromUmlautenOrSonderzeichenTo2VokaleOrUnicode( childs.get( i ).name() );

			// A null child still gets an element, with text "null", so each child entry appears in
			// the output.
			if( childs.get( i ).object() == null ) {
				element.addXmlElement( new XmlElement( tagName, "null" ) );

				continue;
			}

			if( childs.get( i ).object() instanceof MsObject ) {
				// MsObject children are loaded from the database first, so the values written are
				// the stored ones.
				MsSystem.getDatabase().queryLoadObjectIfInDatabase( (MsObject)childs.get( i ).object() );
			}

			// Recurse into the child
			element.addXmlElement( childs.get( i ).object().asXmlElementWithChilds( tagName ) );
		}
	}

	return element;
}
public XmlElement asXmlElementWithChildsWithoutStammdaten( String fieldName ) {
	// Starts the recursion with a new MsCollection built from this object as the visited set.
	return asXmlElementWithChildsWithoutStammdaten( fieldName, new MsCollection( this ) );
}
public XmlElement asXmlElementWithChildsWithoutStammdaten( String fieldName, MsCollection alreadySave ) {
	// Prints a trace line on every call, including recursive ones.
	MsSystem.println( "asXmlElementWithChildsWithoutStammdaten " + toString() );
	XmlElement element = new XmlElement( fieldName, getObjectId().toString() );

	// An object already in the visited set is written only as its id element; this stops the
	// recursion at objects reached more than once, cycles included.
	if( alreadySave.contains( this ) ) {
		return element;
	}

	// Marked before the children are visited, so a child that refers back to this object gets only
	// the id element.
	alreadySave.addElement( this );

	MsChilds childs = childs();

	for( int i = 0; i < childs.size(); i++ ) {
		// Uses isObjectParent, not isParent as in asXmlElementWithChilds, and writes the parent
		// through its own object's asXmlElement.
		if( childs.get( i ).isObjectParent() ) {
			element.addXmlElement( childs.get( i ).object().asXmlElement( "Parent" ) );
		} else {
			// Here tag names get no "Name_" prefix, unlike asXmlElementWithChilds.
			String tagName = UmlautXml.FromUmlautenOrSonderzeichenTo2VokaleOrUnicode( childs.get( i ).name() );

			if( childs.get( i ).object() == null ) {
				element.addXmlElement( new XmlElement( tagName, "null" ) );

				continue;
			}

			if( childs.get( i ).object() instanceof MsObject ) {
				MsSystem.getDatabase().queryLoadObjectIfInDatabase( (MsObject)childs.get( i ).object() );
			}

			// Children whose isStammdatum() is true are written only by id, with "_Stamm" added to
			// the tag, so "Kunde" becomes "Kunde_Stamm"; all other children are expanded.
			if( childs.get( i ).object().isStammdatum() ) {
				element.addXmlElement( childs.get( i ).object().asXmlElement( tagName + "_Stamm" ) );
			} else {
				// Recurse into the child
				element.addXmlElement( childs.get( i ).object().asXmlElementWithChildsWithoutStammdaten( tagName, alreadySave ) );
			}
		}
	}

	return element;
}
/**
 * Convert the object info to string.
 */
public MsString asXmlInfo() {
	return new MsString( this.outputInfoString() );
}

public long calcCheckSum() {
	// The checksum is the id alone: an object with id 42 gives 42.
	return getIdAsInt();
}
public void calcCheckSum( beltavia.system.MsChecksums checksum ) {
	// Records this object in the checksum set, using its id as the value.
	checksum.addChecksum( this, getIdAsInt() );
	getIdAsInt();
}
public MsChilds childs() {
	MsChilds mitglieder = new MsChilds();

	// The Parent entry is added even when parent is null.
	mitglieder.add( "Parent", parent );
	return mitglieder;
}

public void clear() {
}

public void comment() {
}
/**
 * Database: commit
 */
public void commit() {
	// Commits on the database returned by MsSystem.getDatabase().
	MsSystem.getDatabase().commit();
}

/**
 * Compare one object with another. For collection elements. Only id compare.
 * 
 * @param another
 *            MsObject
 * @return int
 */
public int compareTo( MsObject another ) {
	// Compares ids only and ignores the class: ids 3 and 7 give -1, and two objects of different
	// classes that both have id 5 give 0.
	if( this.id < another.getIdAsInt() ) {
		return -1;
	}

	if( this.id > another.getIdAsInt() ) {
		return 1;
	}

	return 0;
}
@Override
public MsCollection contextChilds() {
	// No context children by default.
	return new MsCollection();
}
/**
 * Copy the special relations and attributes. No notes or lists.
 * 
 * @param another
 *            MsObject
 */
public void copyFrom( MsObject another ) {
}

/**
 * Copy the object and copy all its relations and attributes
 * 
 * @param theParent
 *            MsObject
 * @return MsAbstractObject
 */
@Override
public MsAbstractObject createCopy( MsObject theParent ) {

	// Copy object
	MsObject copy = createCopyOfTheObject( theParent );

	// The copy is registered with the database before its notes and relations are copied.
	MsSystem.getDatabase().addObject( copy );

	// The copy pool maps this original to its copy, so copyFrom can look up copies through
	// getCopyOf and getCopyOfElements.
	MsSystem.getCopyPool().addObjects( this, copy );

	// Copy Notizen
	getNotizen().deepCopy( copy );

	// Copy relations and attributes
	copy.copyFrom( this );

	// copyFrom is empty in this class, so here the copy carries only its class, its parent and the
	// copied notes.
	return copy;
}
public MsObject createCopyOfTheObject() {
	MsObject copy = null;

	try {
		// Reflection needs a public no-argument constructor; the new instance gets whatever id
		// that constructor sets, 0 for MsObject itself.
		copy = (MsObject)Class.forName( getClass().getName() ).newInstance();
	} catch( Exception exception ) {
		// On failure an error dialog is shown and null is returned.
		new ErrorDialog( "Clone kann nicht erstellt werden", "", "" );
	}

	return copy;
}
public MsObject createCopyOfTheObject( MsObject theParent ) {
	MsObject copy = null;

	try {
		copy = (MsObject)Class.forName( getClass().getName() ).newInstance();

		// Only the parent is set on the new instance; the id is not taken over from the original.
		copy.setParent( theParent );
	} catch( Exception exception ) {
		// On failure the exception is printed and null is returned.
		MsSystem.printStackTrace( exception, "Can't copy object: " + this );
	}

	return copy;

}

/**
 * Erzeuge Objekt mit den Daten aus der Datenbank
 * 
 * @param objectId
 *            ObjectId
 */
@Override
public void createFromSql( ObjectId objectId ) {
}
/**
 * Create new Id, if not already created ( 0 ).
 */
public void createId() {
	if( id == 0 ) {
		// A new id is drawn from MsSystem.newId, keyed by getClass().toString(), for example
		// "class beltavia.system.MsObject". Any nonzero id is left as it is.
		id = MsSystem.newId( getClass().toString() ).get();
	}
}
/**
 * Methoden die Notizen behandeln
 */

public Notiz createNeueNotiz() {
	// The new note uses the store's parent and this object's ObjectId; last() returns it because
	// add appends.
	Notizen neue = getAlleNotizen();

	neue.add( new Notiz( neue.parent(), getObjectId() ) );

	return neue.last();
}
public Notiz createNeueNotiz( Notizen notizen ) {
	// The note goes into the given collection and not into the store; the caller has to add it
	// there, as getTheDataForNotizenBearbeiten does.
	notizen.add( new Notiz( getAlleNotizen().parent(), getObjectId() ) );

	return notizen.last();
}

public Liste createNewListe() {
	// Returns null in this class; callers have to allow for that.
	return null;
}
public Liste createNewListe( MsObject komponentenObject, MsObject listenObject ) {
	// Handed to the parent, so a parent must be set.
	return this.parent().createNewListe( komponentenObject, listenObject );
}
public Liste createNewListe( MsObject komponentenObject, MsObject listenObject, MsObject listenObjectParent ) {
	// listenObject is turned into its list ObjectId (here its createObjectId) and passed on to the
	// ObjectId overload, which also hands the call to the parent.
	return this.parent().createNewListe( komponentenObject, listenObject.getListenObjectId(), listenObjectParent );
}
/**
 * Createdummy TODO: get className, based model
 */
public ObjectId createNewObject( String className ) {
	// Returns a new empty ObjectId whatever className is.
	return new ObjectId();
}
public ParameterHashtable createNewObject( String className, ParameterHashtable parameterHashtable ) {
	// The parameters are ignored; the result is the current dialog data for className.
	return this.getTheDataFor( className );
}
/**
 * Creat new object based on message
 * 
 * @param message
 *            XmlMessage
 * @return ParameterHashtable
 */
public ParameterHashtable createNewObject( XmlMessage message ) {
	// The dialog name in the message chooses the class name.
	return createNewObject( message.getDialog(), message.getParameter() );
}
public Sortierfolge createNewSortierfolge( MsObject komponentenObject, MsObject sortierfolgenObject, MsObject sortierfolgenObjectParent ) {
	return this.parent().createNewSortierfolge( komponentenObject, sortierfolgenObject, sortierfolgenObjectParent );
}

public ObjectId createObjectId() {
	// Built fresh on each call, so it reflects the current id after setId or createId.
	return new ObjectId( this, id );
}

/**
 * @return ObjectId
 */
@Override
public ObjectId createSqlObjectId() {
	return createObjectId();
}
/**
 * createTheAnzeigeDataFor
 */
public String createTheAnzeigeDataFor( String className ) {
	// Placeholder text for display data in this class.
	return "??????";
}

/**
 * Debug: Dummy implementation
 */
public void debugDummyImplementation() {
}

/**
 * Returns the object itself.
 * 
 * @return MsObject
 */
public MsObject deepCopy() {
	// No copy is made; the caller gets this same instance, unlike createCopy.
	return this;
}

public ParameterHashtable deleteObject( String className, ObjectId objectId ) {
	// Which store is cleaned depends on the dialog name; see queryRemoveSchickimicki.
	queryRemoveSchickimicki( className, objectId );
	// written at once: the dialogs read notes, lists and sort orders back from the tables
	commit();

	// The refreshed dialog data is returned so the dialog can redraw without the removed entry.
	return this.getTheDataFor( className );
}
public ParameterHashtable deleteObject( String className, ParameterHashtable parameterHashtable ) {
	// The object to delete is read from the parameter "theObject".
	return deleteObject( className, parameterHashtable.getObjectId( "theObject" ) );
}
/**
 * @param message
 *            XmlMessage
 * @return ParameterHashtable
 */
public ParameterHashtable deleteObject( XmlMessage message ) {
	return deleteObject( message.getDialog(), message.getParameter() );
}
public void deleteObjects( String className, NamedObjectIds namedObjectIds ) {
}
public MsChilds elements() {
	return childs();
}

/**
 * Compare any two objects and return if it is equal
 */
public boolean equals( MsObject another ) {
	// Any non-null argument passes instanceof, so equality is decided by comparing the ObjectIds;
	// null gives false.
	if( another instanceof MsObject ) {
		return another.createObjectId().equals( createObjectId() );
	} else {
		return false;
	}
}
public boolean equalsId( MsInteger id ) {
	// Compares only the int value, with no class check.
	if( id.get() == this.id ) {
		return true;
	} else {
		return false;
	}
}
/**
 * Compare the object ids
 * 
 * @param objectId
 *            ObjectId
 * @return boolean
 */
@Override
public boolean equalsId( ObjectId objectId ) {
	return createObjectId().equals( objectId );
}
/**
 * Standardmethode zum tausch von Makros exchangeMacro
 */
public String exchangeMacro( String macro, MsObject target, int amount ) {
	// No macros are known here; each macro is replaced by an empty string.
	return "";
}
public String[] exterObjectIdNames() {
	// No external id names in this class.
	String[] names = {};
	return names;
}
/**
 * generateOutputStructureItems Create output structures from the output items.
 */
public MsOutputStructureItems generateOutputStructureItems() {
	// One structure item per output item, made from that item's structure type string and
	// structure info.
	MsOutputStructureItems items = new MsOutputStructureItems( this );
	MsOutputItems outputItems = this.getOutputItems();

	for( int i = 0; i < outputItems.size(); i++ ) {
		items.add( outputItems.getItem( i ).getStructureTyp().get(), outputItems.getItem( i ).getStructureInfo() );
	}

	return items;
}
public NamedObjectIds getAlleFelder() {
	NamedObjectIds namedObjectIds = new NamedObjectIds();

	return namedObjectIds;
}
public NamedObjectIds getAlleFelderForSortierung() {
	return new NamedObjectIds();
}
public NamedObjectIds getAlleListenFelder() {
	return new NamedObjectIds();
}
/**
 * Return MsSystem.getAlleNotizen. If that is null return new empty Notizen
 * 
 * @return Notizen
 */
public Notizen getAlleNotizen() {
	// When MsSystem has no note store, a new empty Notizen is returned; it is not kept in
	// MsSystem, so notes added to it do not reach the store.
	if( MsSystem.getAlleNotizen() == null ) {
		return new Notizen();
	}

	return MsSystem.getAlleNotizen();
}
/**
 * Gives this object's notes out of the store, or an empty Notizen when there is no store.
 */
public Notizen getAlleNotizen( String komponente ) {
	if( MsSystem.getAlleNotizen() == null ) {
		return new Notizen();
	}

	return MsSystem.getAlleNotizen().getNotizenFor( getObjectId() );
}
/**
 * Get the object as a string for the given list element
 */
public String getAsListenElement( ListenElement listenElement ) {
	return "????";
}
/**
 * getAsTableIdFor create a table string with regard to the Liste
 */
public NamedObjectId getAsTableIdForListe( Liste liste ) {
	// Starts with "true|" and adds one field per list element, joined by "|": a list with two
	// elements gives "true|????|????" in this class, because getAsListenElement returns "????".
	String tableString = "true|";

	for( int i = 0; i < liste.getElemente().size(); i++ ) {
		if( i > 0 ) {
			tableString += "|";
		}

		tableString += getAsListenElement( liste.getElemente().get( i ) );
	}

	// The row string is paired with this object's id and short class name.
	return new NamedObjectId( tableString, this.getIdAsInt(), this.getShortClassname() );
}
public MsObject getCopyOf( MsObject original ) {
	// Only finds copies that createCopy has registered in the copy pool.
	return MsSystem.getCopyPool().getCopyOf( original );
}
public MsCollection getCopyOfElements( MsAbstractCollection original ) {
	return MsSystem.getCopyPool().getCopyOfElements( original );
}
public String getFrameTitleFor( String className ) {
	return "";
}

public MsInteger getId() {
	return new MsInteger( id );
}
public int getIdAsInt() {
	return id;
}
public Integer getIdAsInteger() {
	return new Integer( id );
}
public MsKomponentenObject getKomponentenObject() {
	return MsSystem.getKomponentenObject();
}
public Listen getListen() {
	// The first call's result is not used; the lists are taken from the parent.
	this.parent();

	return this.parent().getListen();
}
public MsCollection getListenFor( MsObject komponentenObject ) {
	// The lists are found for this object through the current component object's Listen.
	return getKomponentenObject().getListen().getListenFor( this );
}
public MsAbstractCollection getListenObject() {
	// The parent is cast to MsAbstractCollection, so a parent of another type raises
	// ClassCastException.
	return (MsAbstractCollection)parent();
}
@Override
public ObjectId getListenObjectId() {
	// An object's list id is its own ObjectId.
	return createObjectId();
}
@Override
public beltavia.system.MsObject getListenObjectParent() {
	return parent();
}
/**
 * Return Id as NamedObjectId.
 * 
 * @return NamedObjectId
 */
public NamedObjectId getNamedObjectId() {
	return this.asNamedObjectId();
}

public Notizen getNotizen() {
	// Filters the note store by this ObjectId on each call; nothing is cached.
	return getAlleNotizen().getNotizenFor( getObjectId() );
}
public MsObject getNotizenObjectParent() {
	return parent();
}

public ObjectStati getObjectErrors() {
	return new ObjectStati();
}

public ObjectId getObjectId() {
	// Same value as createObjectId.
	return new ObjectId( this, id );
}

public ObjectStati getObjectStati() {
	return new ObjectStati();
}

/**
 * Build the output items based on the current contents.
 * 
 * @return MsOutputItems
 */
public MsOutputItems getOutputItems() {
	// Output items come from each child except the parent, so the tree is walked downwards only.
	MsOutputItems items = new MsOutputItems( this );

	// childs

	MsChilds mitglieder = childsWithoutParent();

	for( int i = 0; i < mitglieder.size(); i++ ) {
		items.add( mitglieder.get( i ).getOutputItems() );

		// Each added item set gets the outer collection as its parent; last() is the item just
		// added because add appends.
		items.last().setParent( items );
	}

	return items;
}
/**
 * Build the output structure based on the current contents.
 * 
 * @return MsOutputStructureItems
 */
@Override
public MsOutputStructureItems getOutputStructureItems() {
	MsOutputStructureItems items = new MsOutputStructureItems( this );

	MsAbstractCollection outputItems = this.getOutputItems();

	for( int i = 0; i < outputItems.size(); i++ ) {
		// Each element is cast to MsObject for its structure type and info.
		items.add( ((MsObject)outputItems.getElement( i )).getStructureTyp().get(), ((MsObject)outputItems.getElement( i )).getStructureInfo() );
	}

	return items;
}
/**
 * Build the output structure based on the current contents.
 * 
 * @return MsOutputStructureItems
 */
public MsOutputStructureItems getOutputStructureItemsOLd() {
	MsOutputStructureItems items = new MsOutputStructureItems( this );

	// childs
	MsChilds mitglieder = childsWithoutParent();

	for( int i = 0; i < mitglieder.size(); i++ ) {
		items.add( mitglieder.get( i ).getOutputStructureItems() );
		items.last().setParent( items );
	}

	return items;
}
public String getPrintJobName( String className, ParameterHashtable parameterHashtable ) {
	// Customer and subject joined by a space, then trimmed: an empty customer and subject
	// "Rechnung" give "Rechnung".
	String name = getPrintJobKunde( className ) + " " + getPrintJobBetreff( className, parameterHashtable );

	name = name.trim();

	return name;
}
public ObjectId getRelationId() {
	// The relation id is the parent's ObjectId, so a parent must be set.
	return parent().createObjectId();
}
@Override
public String getRelationIdName() {
	return "";
}
public Sortierfolgen getSortierfolgen() {
	// As in getListen, the first call's result is not used; the sort orders are taken from the
	// parent.
	this.parent();

	return this.parent().getSortierfolgen();
}
public MsCollection getSortierfolgenFor( MsObject komponentenObject ) {
	return getKomponentenObject().getSortierfolgen().getSortierfolgenFor( this );
}
public MsAbstractCollection getSortierfolgenObject() {
	// Same cast as getListenObject: the parent must be an MsAbstractCollection.
	return (MsAbstractCollection)parent();
}
@Override
public beltavia.system.MsObject getSortierfolgenObjectParent() {
	return parent();
}

public String getSqlClassName() {
	// toSqlString builds its value from this name.
	return this.getShortClassName();
}

/**
 * Get the object parent.
 */
@Override
public MsObject getSqlParent() {
	return parent();
}

/**
 * The SQL type reported for object references.
 */
public String getSqlTyp() {

	// TODO for example: varchar(20)
	return "ObjectId";
}
/**
 * getStructureInfo For pointer structures &Structure & output structures (content info without comments)
 * 
 * @return MsString
 */
@Override
public MsString getStructureInfo() {
	return new MsString( infoString() );
}
/**
 * getStructureTyp For pointer structures &Structure & output structures (class info)
 * 
 * @return MsString
 */
@Override
public MsString getStructureTyp() {
	return new MsString( this.asTypString() );
}
/**
 * getTheAnzeigeDataFor
 */
public ParameterHashtable getTheAnzeigeDataFor( String className ) {
	// The String array lists type and key in pairs: here one String field with the key "Data".
	ParameterHashtable hashtable = new ParameterHashtable( new String[] { "String", "Data" } );

	hashtable.putString( "Data", createTheAnzeigeDataFor( className ) );

	return hashtable;
}
public ParameterHashtable getTheDataFor( String className ) {
	// Dialog names are compared ignoring case; ListenFrame, SerienbriefeFrame and EtikettenFrame
	// all get the same list data.
	if( className.equalsIgnoreCase( "NotizenBearbeitenFrame" ) ) {
		return getTheDataForNotizenBearbeiten();
	}

	if( className.equalsIgnoreCase( "ListenFrame" ) ) {
		return getTheDataForListenKundenstamm();
	}

	if( className.equalsIgnoreCase( "SerienbriefeFrame" ) ) {
		return getTheDataForListenKundenstamm();
	}

	if( className.equalsIgnoreCase( "EtikettenFrame" ) ) {
		return getTheDataForListenKundenstamm();
	}

	if( className.equalsIgnoreCase( "ListeNeueFrame" ) ) {
		return getTheDataForListeNeue();
	}

	if( className.equalsIgnoreCase( "SortierfolgenBearbeitenFrame" ) ) {
		return getTheDataForSortierfolgenBearbeiten();
	}

	if( className.equalsIgnoreCase( "SortierfolgeNeueFrame" ) ) {
		return getTheDataForSortierfolgeNeue();
	}

	// The three output dialogs share the output-dialog parameters of the current component, with
	// "emailAdresse" set to an empty string.
	if( className.equalsIgnoreCase( "AusgabedialogListenFrame" ) || className.equalsIgnoreCase( "AusgabedialogSerienbriefeFrame" ) || className.equalsIgnoreCase( "AusgabedialogEtikettenFrame" ) ) {
		AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();

		ParameterHashtable parameterHashtable = ausgabeDialogParameter.getTheDataForAusgabeDialogParameter( getKomponentenObject().getKomponente() );

		parameterHashtable.putString( "emailAdresse", "" );

		return parameterHashtable;
	}

	// An unknown dialog is only logged, and an empty table is returned instead of an exception.
	MsSystem.printError( getShortClassname() + " getTheDataFor - Unknown Dialog: " + className );

	return new ParameterHashtable();
}
/**
 * getTheDataFor: dialog data
 * 
 * @return ParameterHashtable
 * @param className
 *            String
 * @param parameterHashtable
 *            ParameterHashtable
 */
public ParameterHashtable getTheDataFor( String className, ParameterHashtable parameterHashtable ) {
	// The parameters are ignored.
	return getTheDataFor( className );
}
/**
 * get Dialog Data Template Method TODO: remove
 * 
 * @return beltavia.system.ParameterHashtable
 * @param message
 *            beltavia.system.xmlmessages.XmlMessage
 */
public ParameterHashtable getTheDataFor( XmlMessage message ) {
	return getTheDataFor( message.getDialog() );
}
public ParameterHashtable getTheDataForListeNeue() {
	ParameterHashtable hashtable = new ParameterHashtable( new String[] { "String", "titel" } );

	// A new list starts with an empty title.
	hashtable.putString( "titel", new MsString() );

	return hashtable;
}
public ParameterHashtable getTheDataForListenKundenstamm() {
	ParameterHashtable hashtable =
		new ParameterHashtable( new String[] { "NamedObjectId", "alleListenKundenstamm", "NamedObjectIds", "alleListen" } );

	// Fills the choice list "alleListen" and the selected entry "alleListenKundenstamm" from this
	// object's lists.
	hashtable.putNamedObjectIdsAndId( "alleListen", "alleListenKundenstamm", getListenFor( this ).asNamedObjectIds() );

	return hashtable;
}
public ParameterHashtable getTheDataForNeueNotiz() {
	ParameterHashtable hashtable =
		new ParameterHashtable( new String[] { "Boolean", "queryVerbergen", "Boolean", "queryVerbergen1", "String",
				"titel", "String", "notizText" } );

	// The two flags start as true and false; the title and note text start empty.
	hashtable.putBoolean( "queryVerbergen", new MsBoolean( true ) );
	hashtable.putBoolean( "queryVerbergen1", new MsBoolean( false ) );

	hashtable.putString( "titel", new MsString() );
	hashtable.putString( "notizText", new MsString() );

	return hashtable;
}
public ParameterHashtable getTheDataForNotizenBearbeiten() {
	ParameterHashtable hashtable =
		new ParameterHashtable( new String[] {
			"NamedObjectId",
			"alleNotizenObjekte",
			"NamedObjectIds",
			"alleNotizen",
			"boolean",
			"isErsteNotiz",
			"String",
			"bezugsObjekt" } );

	// True when this object has no notes yet.
	hashtable.putBoolean( "isErsteNotiz", isErsteNotiz() );
	hashtable.putString( "bezugsObjekt", toBezugsObjektString() );

	if( !getNotizen().isEmpty() ) {
		hashtable.putNamedObjectIdsAndId( "alleNotizen", "alleNotizenObjekte", getNotizen().asTableIds() );
	} else {

		// Vorgehen zum Anlegen neuer Notizen:

		Notizen neueNotizen = new Notizen();

		// With no notes, a new note is put into a local collection, so the dialog lists exactly
		// that note.
		Notiz neueNotiz = createNeueNotiz( neueNotizen );

		// The note is also added to the store, so that getNotizen finds it later.
		this.getAlleNotizen().add( neueNotiz );
		// written at once, so that NotizNeueFrame and queryClearNotizen find it in the table
		neueNotiz.updateAndCommit();

		// string erzeugen
		hashtable.putNamedObjectIdsAndId( "alleNotizen", "alleNotizenObjekte", neueNotizen.asTableIds() );
	}

	return hashtable;
}
public ParameterHashtable getTheDataForSortierfolgenBearbeiten() {
	ParameterHashtable hashtable = new ParameterHashtable( new String[] { "NamedObjectId", "sortierfolgen", "NamedObjectIds", "alleSortierfolgen" } );

	// Fills the sort-order choices and the selected entry from this object's sort orders.
	hashtable.putNamedObjectIdsAndId( "alleSortierfolgen", "sortierfolgen", getSortierfolgenFor( this ).asNamedObjectIds() );

	return hashtable;
}
public ParameterHashtable getTheDataForSortierfolgeNeue() {
	ParameterHashtable hashtable = new ParameterHashtable( new String[] { "String", "titel" } );

	hashtable.putString( "titel", new MsString() );

	return hashtable;
}
/**
 * getThePageDataFor
 */
public ParameterHashtable getThePageDataFor( String className ) {
	return new ParameterHashtable();
}
public ParameterHashtable getThePrintDataFor( String className ) {
	return new ParameterHashtable();
}
public boolean hasParent() {
	// hasParent decides where level stops.
	if( parent == null ) {
		return false;
	}

	return true;
}
/**
 * Fields is Data for Output and Input
 * 
 * TODO checksums for output and input in MsXmlObject
 */
public void importData( beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement xmlElement ) {

	// do nothing;
}
/**
 * Fields is Data for Output and Input
 * 
 * TODO checksums for output and input in MsXmlObject
 */
public void importData( MsObject parent, ImportedData data, XmlElement xmlElement ) {
	// The parent is set before importing, so importData can already use it.
	setParent( parent );

	this.importData( data, xmlElement );
}
/**
 * incObjectCount: does nothing here
 */
public void incObjectCount() {

}
public void initImportData() {
}
public boolean isAktiv() {
	return true;
}
public boolean isComplex() {
	return true;
}
public boolean isDefaultObject() {
	// Only id 1 counts as the default object.
	if( id == 1 ) {
		return true;
	}

	return false;
}
public boolean isErsteNotiz() {
	// True when the store holds no note for this object's ObjectId.
	return getNotizen().isEmpty();
}
public MsIvars ivars() {
	MsIvars ivars = new MsIvars();

	// Each instance variable is listed as a type name and a field name.
	ivars.add( "beltavia.system.MsInteger", "id" );
	ivars.add( "beltavia.system.MsParent", "parent" );

	return ivars;
}
@Override
public MsObject komponente() {
	// Taken from the parent, so a parent must be set.
	return parent.komponente();
}
/**
 * Objects, that belong to buchhaltunsKomponente
 * 
 * @return
 */
public static String komponenteBuchhaltung() {
	// Each of these static methods returns a fixed component key; case and suffix differ between
	// them, for example "buchhaltung" and "EinkaufKomponente", so each key must be used exactly as
	// returned.
	return "buchhaltung";
}
/**
 * Objects, that belong to komponenteEinkauf
 * 
 * @return
 */
public static String komponenteEinkauf() {
	return "EinkaufKomponente";
}
/**
 * Objects, that belong to komponenteGeldverkehr
 * 
 * @return
 */
public static String komponenteGeldverkehr() {
	return "GeldverkehrKomponente";
}
/**
 * Objects, that belong to Kalkulation
 * 
 * @return
 */
public static String komponenteKalkulation() {
	return "KalkulationKomponente";
}
/**
 * Objects, that belong to komponenteLager
 * 
 * @return
 */
public static String komponenteLager() {
	return "LagerKomponente";
}
/**
 * Objects, that belong to komponenteNachkalkulation
 * 
 * @return
 */
public static String komponenteNachkalkulation() {
	return "nachkalkulation";
}
public static String komponentePrintEngine() {
	return "PrintengineKomponente";
}
/**
 * Produkton
 * 
 * @return
 */
public static String komponenteProduktion() {
	return "ProduktionKomponente";
}
/**
 * Objects, that belong to komponenteProvision
 * 
 * @return
 */
public static String komponenteProvision() {
	return "ProvisionKomponente";
}
/**
 * Objects, that belong to komponenteServer
 * 
 * @return
 */
public static String komponenteServer() {
	return "applicationServer";
}
public static String komponenteTeamwork() {
	return "TeamworkKomponente";
}
/**
 * Objects, that belong to Verkauf
 * 
 * @return
 */
public static String komponenteVerkauf() {
	return "VerkaufKomponente";
}
public int level() {
	// Counts from the parent: C with parent B, B with parent A and A without parent gives
	// B.level(0), then A.level(1), which returns 1.
	return this.parent.level( 0 );
}
public int level( int level ) {
	// Stop at very deep (or cyclic) parent chains
	if( level > 1000 ) {
		// The cap returns 1001 when it is reached.
		return level;
	}

	if( !this.hasParent() ) {
		return level;
	}

	return this.parent.level( level + 1 );
}
/**
 * loadAll
 */
public void loadAll() {
}
/**
 * loadData of all childs
 */
public void loadData() {
	// Loading recurses through each child except the parent, so the tree is loaded downwards only.
	MsChilds mitglieder = childsWithoutParent();

	for( int i = 0; i < mitglieder.size(); i++ ) {
		mitglieder.get( i ).loadData();
	}
}
/**
 * makePersisten
 */
public void makePersisten() {
	// Hands this object to the database to be made persistent.
	MsSystem.getDatabase().makePersistent( this );
}

/**
 * nachrichtenAusgangPfad Muss über Stammdaten Komponente gemacht werden
 * 
 * @return
 */
public String nachrichtenAusgangPfad() {
	// A fixed path ending in a backslash, so a file name can be appended directly.
	return "c:\\data\\ausgang\\";
}
/**
 * nachrichtenEingangPfad Muss über Stammdaten Komponente gemacht werden
 * 
 * @return
 */
public String nachrichtenEingangPfad() {
	return "c:\\data\\eingang\\";
}
public void noParent() {
	parent = null;
}
/**
 * Any object is notNill
 */
public boolean notNil() {
	return true;
}
public String objectName() {
	// The object name is the info string.
	return infoString();
}
public MsObject parent() {
	return parent;
}
public void parent( MsObject theParent ) {
	// Same effect as setParent.
	parent = theParent;
}

public boolean queryNotizen() {
	return !this.getNotizen().isEmpty();
}
public boolean queryNotizenFor( String className ) {
	return queryNotizen();
}
public boolean queryObjectOk() {
	return true;
}
public void queryRemoveNotiz( String className, ObjectId objectId ) {
	if( className.equalsIgnoreCase( "NotizenBearbeitenFrame" ) ) {
		// Acts only for the notes editor dialog; all other names are ignored.
		getAlleNotizen().removeAlsoFromDatabase( MsSystem.getTheObject( objectId ) );
	}
}
public void queryRemoveSchickimicki( String className, ObjectId objectId ) {
	// The target is looked up globally by ObjectId, and each branch removes it from its store and
	// from the database.
	if( className.equalsIgnoreCase( "NotizenBearbeitenFrame" ) ) {
		getAlleNotizen().removeAlsoFromDatabase( MsSystem.getTheObject( objectId ) );
	}

	if( className.equalsIgnoreCase( "ListenFrame" ) ) {
		// the columns go with the list: a new list with the same id must not find them
		( (Liste)MsSystem.getTheObject( objectId ) ).getElemente().removeAlsoFromDatabase();
		getKomponentenObject().getListen().removeAlsoFromDatabase( MsSystem.getTheObject( objectId ) );
	}

	if( className.equalsIgnoreCase( "SortierfolgenBearbeitenFrame" ) ) {
		( (Sortierfolge)MsSystem.getTheObject( objectId ) ).getElemente().removeAlsoFromDatabase();
		getKomponentenObject().getSortierfolgen().removeAlsoFromDatabase( MsSystem.getTheObject( objectId ) );
	}
}
/**
 * removeObjects
 */
public void removeObjects( String className, NamedObjectIds namedObjectIds ) {
}
public void sendMessageJob( String message, int levelNested ) {
}
public void sendMessageJobFinished( int count, String text ) {
	// With no current component, progress messages are skipped silently.
	if( getKomponentenObject().getKomponente() == null ) {
		return;
	}

	try {
		((MsThread)Thread.currentThread()).sendMessageJobFinished( getKomponentenObject().getKomponente(), count, text );
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception );
	}
}
public void sendMessageJobMaximum( int count ) {
	if( getKomponentenObject().getKomponente() == null ) {
		return;
	}

	try {
		((MsThread)Thread.currentThread()).sendMessageJobMaximum( getKomponentenObject().getKomponente(), count );
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception );
	}
}
public void sendMessageJobProgress( int count ) {
	if( getKomponentenObject().getKomponente() == null ) {
		return;
	}

	// The message text is fixed to "druckjob".
	try {
		((MsThread)Thread.currentThread()).sendMessageJobProgress( getKomponentenObject().getKomponente(), count, "druckjob" );
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception );
	}
}
public void sendMessageJobProgress( int count, String text ) {
	if( getKomponentenObject().getKomponente() == null ) {
		return;
	}

	try {
		((MsThread)Thread.currentThread()).sendMessageJobProgress( getKomponentenObject().getKomponente(), count, text );
	} catch( Exception exception ) {
		MsSystem.printStackTrace( exception );
	}
}

public void setId( int id ) {
	this.id = id;
}
public void setId( Integer idInteger ) {
	// Unboxes the Integer, so null throws NullPointerException.
	id = idInteger.intValue();
}
public void setId( MsInteger id ) {
	this.id = id.get();
}

/**
 * Set the parent (entry, of the current business class )
 * 
 * @param parentObject
 *            MsObject
 */
public void setParent( MsObject parentObject ) {
	parent = parentObject;
}
public void setRelationId( MsObject parent ) {
	// The relation here is just the parent link.
	setParent( parent );
}

public void showAsTree() {
	// Prints the info string indented by the depth that level() computes.
	MsSystem.println( level(), infoString() );
}

public void showData() {
	showData( "" );
}
public void showData( String className ) {
	// Opens an output dialog of 680 by 560 and shows the display data for className.
	SystemOutDialog dialog = new SystemOutDialog( " Ausgabe", 680, 560 );
	dialog.appendText( createTheAnzeigeDataFor( className ) );
}
/**
 * storeTheDataFor
 */
public void storeTheDataFor( String className, ParameterHashtable parameterHashtable ) {
	// A new list is created through the parent chain, with this object as the list object and
	// getListenObjectParent (the parent) as its parent, and then takes the dialog values.
	if( className.equalsIgnoreCase( "ListeNeueFrame" ) ) {
		MsObject listenObject = getListenObjectParent();

		this.createNewListe( getKomponentenObject(), this, listenObject ).storeTheDataForListeNeue( parameterHashtable );

		return;
	}

	if( className.equalsIgnoreCase( "SortierfolgeNeueFrame" ) ) {
		MsObject sortierfolgenObject = getSortierfolgenObjectParent();

		// A new sort order is created in the same way as a list and takes the dialog values.
		this.createNewSortierfolge( getKomponentenObject(), this, sortierfolgenObject ).storeTheDataForSortierfolgeNeue( parameterHashtable );

		return;
	}

	if( className.equalsIgnoreCase( "NotizNeueFrame" ) ) {
		// The new note is created from the dialog parameters within this object's notes.
		getNotizen().createNeueNotiz( getKomponentenObject(), parameterHashtable );

		return;
	}

	if( className.equalsIgnoreCase( "NotizenBearbeitenFrame" ) ) {
		// Removes the placeholder note that getTheDataForNotizenBearbeiten created when it is
		// still the only note and its author is the default, then commits.
		queryClearNotizen();
		commit();

		return;
	}

	// An unknown dialog is only logged.
	MsSystem.println( "storeTheDataFor: No Dialog found: " + className + " - " + getShortClassname() );
}
public void timerAction() {
}
public String toBezugsObjektString() {
	return infoString();
}

/**
 * Use asString()
 * 
 * @return String
 */
public String toInfoString() {
	return infoString();
}

/**
 * Convert object to string for sql insert or select. Overwrite in Subklasse!<br>
 * 
 * @return String
 */
public String toSqlString() {
	// Short class name "Kunde" and id 42 give "Kunde:42".
	return getSqlClassName() + ":" + getIdAsInt();
}

/**
 * Convert an object to string for sql select when column and value differ.
 * 
 * @param column
 *            String
 * @return String
 */
@Override
public String toSqlString( String column ) {
	// Column "kunde", class name "Kunde" and id 42 give "kunde = 'Kunde:42'"; the class name comes
	// from MsSystem.getClassName, not from getSqlClassName.
	return column + " = '" + MsSystem.getClassName( getClassname() ) + ":" + id + "'";
}
/**
 * Convert id with class to string
 * 
 * @return String
 */
@Override
public String toString() {
	// The id is put in front of the inherited string, for example "42:" followed by
	// super.toString().
	return id + ":" + super.toString();
}
/**
 * Break up parent relations.
 */
public void unlinkParent() {
	// Only this object's link to its parent is cleared.
	parent = null;
}
/**
 * updateAndCommit
 */
public void updateAndCommit() {
	// The update is written before the commit, so the commit includes this object's changes.
	updateDatabase();
	commit();
}
/**
 * Database: update object
 */
public void updateDatabase() {
	MsSystem.getDatabase().updateObject( this );
}
public void addObject( MsObject added ) {
}
/**
 * exchangeParent Setze den neuen Parent
 */
public void exchangeParent( MsObject oldParent, MsObject newParent ) {
	// oldParent is not checked; the new parent is set in any case.
	this.parent( newParent );
}
void newMethod() {
}
/**
 * Objects, that belong to komponenteApplicationServer
 * 
 * @return String
 */
public static String komponenteApplicationServer() {
	return "applicationserver";
}

/**
 * Removes the only note if its author is the default author.
 */
public void queryClearNotizen() {
	Notizen notizen = getNotizen();

	// Acts only when there is exactly one note; with zero or two or more notes nothing is removed.
	if( (notizen.size() == 1) && notizen.get( 0 ).getAutorId().isDefault() ) {
		notizen.removeAlsoFromDatabase( 0 );
	}
}
public String getEmailForAusgabe() {
	return "";
}
public NamedObjectId getEmailSenderId() {
	// Default sender with name "Standard", id 0 and class "sender".
	NamedObjectId namedObjectId = new NamedObjectId( "Standard", 0, "sender" );

	return namedObjectId;
}
public NamedObjectIds getEmailSenderIds() {
	NamedObjectIds namedObjectIds = new NamedObjectIds();

	// The list holds only the default sender.
	namedObjectIds.add( getEmailSenderId() );

	return namedObjectIds;
}
public String getSubjectForAusgabe() {
	// The subject is built with an empty class name and empty parameters.
	return getPrintJobBetreff( "", new ParameterHashtable() );
}
public MsObject removeObject( MsObject object ) {
	// Nothing is removed in this class; the argument is returned as it is.
	return object;
}
@Override
public boolean queryDelete( XmlMessage xmlMessage ) {

	// Default:
	return true;
}
@Override
public ParameterHashtable queryDeleteObject( XmlMessage xmlMessage ) {
	ParameterHashtable parameter = new ParameterHashtable( new String[] {
		"boolean",
		"queryDelete",
		"String",
		"errorString"

	} );

	// The result pairs the queryDelete answer with an error text, which is always empty here.
	parameter.putBoolean( "queryDelete", queryDelete( xmlMessage ) );

	parameter.putString( "errorString", "" );

	return parameter;
}
@Override
public void release() {
	// Releasing only drops the parent link.
	setParent( null );
}
public static void showErrorDialog( String message ) {
	// The pane takes the message first and the title second; the default title is "Fehler".
	TwnOptionPane.showErrorDialog( message, "Fehler" );
}
public static void showErrorDialog( String title, String message ) {
	TwnOptionPane.showErrorDialog( message, title );
}
public static void showInfoDialog( String message ) {
	// Default title "Hinweis".
	TwnOptionPane.showInfoDialog( message, "Hinweis" );
}
public static void showInfoDialog( String title, String message ) {
	TwnOptionPane.showInfoDialog( message, title );
}
public void trace( Class classname, String message ) {
	MsSystem.trace( classname, message );
}
public void trace( String message ) {
	// Traces under this object's runtime class.
	MsSystem.trace( this.getClass(), message );
}
public Liste createNewListe( MsObject komponentenObject, ObjectId objectId, MsObject listenObjectParent ) {
	// Handed to the parent, so a parent must be set.
	return this.parent().createNewListe( komponentenObject, objectId, listenObjectParent );
}
public MsCollection getListenFor( String className ) {
	// Finds lists by class name through the current component object.
	return getKomponentenObject().getListen().getListenFor( className );
}
public ParameterHashtable getTheDataForListen( String className ) {
	ParameterHashtable hashtable =
		new ParameterHashtable( new String[] { "NamedObjectId", "alleListenKundenstamm", "NamedObjectIds", "alleListen" } );

	hashtable.putNamedObjectIdsAndId( "alleListen", "alleListenKundenstamm", getListenFor( className ).asNamedObjectIds() );

	return hashtable;
}
public ParameterHashtable getTheDataForListenKundenstamm( String className ) {
	ParameterHashtable hashtable =
		new ParameterHashtable( new String[] { "NamedObjectId", "alleListenKundenstamm", "NamedObjectIds", "alleListen" } );

	// Builds the same table as getTheDataForListen.
	hashtable.putNamedObjectIdsAndId( "alleListen", "alleListenKundenstamm", getListenFor( className ).asNamedObjectIds() );

	return hashtable;
}
/**
 * Convertiere mich zu einem einfachen NamedObjectIds mit einem Eintrag.
 */
@Override
public NamedObjectIds asTableNamedObjectIds( String tableName ) {
	NamedObjectIds namedObjectIds = new NamedObjectIds();

	// The single entry is asTableNamedObjectId(tableName), where the argument is passed on as a
	// method name to tableName(String).
	namedObjectIds.add( asTableNamedObjectId( tableName ) );

	return namedObjectIds;
}
@Override
public ObjectId getArchivObject() {
	// The archive object is this object's own ObjectId.
	return this.createObjectId();
}
@Override
public MsCollection getFollowingObjects() {
	return new MsCollection();
}
@Override
public NamedObjectIds getJahreAsNamedObjectIds() {
	NamedObjectIds namedObjectIds = new NamedObjectIds();

	// A fixed list of three entries of type "jahr", each with the same value as name and id.
	namedObjectIds.add( new NamedObjectId( "2004", 2004, "jahr" ) );
	namedObjectIds.add( new NamedObjectId( "2005", 2005, "jahr" ) );
	namedObjectIds.add( new NamedObjectId( "2006", 2006, "jahr" ) );

	return namedObjectIds;
}
@Override
public NamedObjectIds getLegendenAsNamedObjectIds() {
	// All legend types, taken from TwnLegendenTyp.
	return TwnLegendenTyp.getAlleTypen().asNamedObjectIds();
}
@Override
public MsCollection getPrecedingObjects() {
	return new MsCollection();
}
@Override
public MsCollection getRelatedObjects() {
	return new MsCollection();
}
public MsTableColumns getTableColumnsForChart() {
	MsTableColumns columns = new MsTableColumns();

	// Two left-aligned columns, "Name" and "Bemerkung".
	columns.addColumn( "Name", "", 24, "left" );
	columns.addColumn( "Bemerkung", "", 36, "left" );

	return columns;
}
}
