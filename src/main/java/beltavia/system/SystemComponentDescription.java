/*
 * Registers the class descriptions of the system component on the inherited classes registry. It
 * adds plain classes, primitive value classes, abstract classes, and collection classes that may
 * name an element class. Field lists are passed as flat string arrays, and getPackageInfo supplies
 * the package prefix for these class names.
 */
package beltavia.system;

public class SystemComponentDescription extends beltavia.system.MsComponentDescription {
public SystemComponentDescription() {
	super();
}
public SystemComponentDescription(MsObject inParent) {
	super(inParent);
}
public SystemComponentDescription(MsObject inParent,String inName) {
	super(inParent,inName);
}
/**
 * Each field array alternates a type name and a field name. For example, MsCountry gets two
 * MsString fields, name and kennzeichen, and MsAnschrift gets eight fields ending with land of
 * type MsCountry. The three-argument createClass form also names a superclass, such as
 * MsAbstractObject for MsObject or MsAbstractTelefonNummer for the telephone number classes.
 */
public void createAll() {
	classes.createClass("Notiz");
	classes.createClass("Format");
	classes.createClass("MsAbstractCollection");
	classes.createPrimitiveClass("MsAbstractObject");
	classes.createPrimitiveClass("MsAmount");
	classes.createPrimitiveClass("MsAnordnung");
	classes.createClass("MsAnschrift",new String[] {"MsString","name1","MsString","name2","MsString","name3","MsString","name4","MsString","strasse","MsInteger","plz","MsString","ort","MsCountry","land"});
	classes.createPrimitiveClass("MsBoolean");
	classes.createCollectionClass("MsCollection");
	classes.createCollectionClass("MsCountries","MsCountry");
	classes.createClass("MsCountry",new String[] {"MsString","name","MsString","kennzeichen"});
	classes.createCollectionClass("MsCurrencies","MsCurrency");
	classes.createClass("MsCurrency");
	classes.createPrimitiveClass("MsDate");
	classes.createPrimitiveClass("MsDateRange");
	classes.createClass("MsEinheit");
	classes.createCollectionClass("MsEinheiten","MsEinheit");
	classes.createClass("MsEMail",new String[] {"MsString","adresse"});
	classes.createPrimitiveClass("MsFixedDecimal");
	classes.createPrimitiveClass("MsFormat");
	classes.createPrimitiveClass("MsInteger");
	classes.createClass("MsKomponentenObject");
	classes.createPrimitiveClass("MsMenge");
	classes.createPrimitiveClass("MsNil");
	classes.createClass("MsObject","MsAbstractObject",new String[] {"ObjectId","id","MsParent","parent"});
	classes.createPrimitiveClass("MsParent");
	classes.createPrimitiveClass("MsPreis");
	classes.createPrimitiveClass("MsProzent");
	classes.createPrimitiveClass("MsRange");
	classes.createPrimitiveClass("MsString");
	classes.createCollectionClass("MsStrings","MsString");
	classes.createClass("MsSymbol",new String[] {"MsString","string"});
	classes.createCollectionClass("MsSymbols","MsSymbol");
	classes.createClass("MsTelefon");
	// The abstract collection takes MsAbstractTelefonNummer as its element class, which is the
	// base the four concrete number classes at the end extend.
	classes.createAbstractCollectionClass("MsTelefonNummern","MsAbstractTelefonNummer");
	classes.createPrimitiveClass("MsTime");
	classes.createPrimitiveClass("MsTimeRange");
	classes.createPrimitiveClass("Zuschuss");
	
	classes.createPrimitiveClass("NamedObjectId");
	classes.createCollectionClass("NamedObjectIds");
	classes.createPrimitiveClass("ObjectId");
	classes.createCollectionClass("ObjectIds");

	// The abstract base sits on MsObject; the four classes below have the same two fields, nummer
	// and bemerkung, and differ only in name.
	classes.createAbstractClass("MsAbstractTelefonNummer","MsObject");
	classes.createClass("MsTelefonNummer","MsAbstractTelefonNummer",new String[] {"MsString","nummer","MsString","bemerkung"});
	classes.createClass("MsFaxNummer","MsAbstractTelefonNummer",new String[] {"MsString","nummer","MsString","bemerkung"});
	classes.createClass("MsDfüNummer","MsAbstractTelefonNummer",new String[] {"MsString","nummer","MsString","bemerkung"});
	classes.createClass("MsMobilNummer","MsAbstractTelefonNummer",new String[] {"MsString","nummer","MsString","bemerkung"});
}
/**
 * Ends with a dot so that a simple class name can be appended directly, giving for example
 * beltavia.system.MsString.
 */
public String getPackageInfo() {
	return "beltavia.system.";
}
}
