/*
 * Holds the data of a three-dimensional bar chart and hands itself to TwnTransformChart3D to build
 * the graphics XML. Entries are added through the inherited addEntry, each with two category
 * symbols, an entry symbol and a number. initKriterien is empty here and is the constructor hook
 * where subclasses pre-fill categories. Statistics parameters live in one static field shared by
 * all charts. That field is loaded lazily, either from defaults or from the attached komponente,
 * and resetStatistikParameter clears it.
 */
package beltavia.system;

import beltavia.system.user.StatistikParameter;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * 3-dimensional bar chart
 * See parent classes for details
 */
public class TwnChart3D extends TwnChartItemsOfItems {
	/**
	 * Twelve month symbols, with index 0 for Januar through index 11 for Dezember. The list is
	 * shared by all instances and built once when the class loads, because createMonate both
	 * assigns this field and returns it.
	 */
	public static MsSymbols monate = createMonate();
	/**
	 * Static, so one parameter set serves every chart. Null means not loaded yet, and
	 * getStatistikParameter then loads it on demand.
	 */
	protected static StatistikParameter statistikParameter;

	protected String name;
	protected TwnLegendenTyp legende;
	protected TwnVergleichsTyp vergleichsTyp;
	protected MsKomponente komponente;

public TwnChart3D() {}

public TwnChart3D(Integer anId) {
	super(anId);
}

/**
 * initKriterien runs last, after the name, legend and table name are set, so an overriding
 * subclass sees them. Subclass field initializers have not run yet at that point.
 */
public TwnChart3D(String aName, TwnLegendenTyp aLegende, String aTableNameString) {
	setName(aName);
	setLegende(aLegende);
	tableNameString = aTableNameString;
	initKriterien();
}

/**
 * Unlike the five-argument constructor, this one sets komponente before initKriterien runs.
 */
public TwnChart3D(String aName, TwnLegendenTyp aLegende, String aTableNameString, MsKomponente meineKomponente) {
	setName(aName);
	setLegende(aLegende);
	tableNameString = aTableNameString;
	komponente = meineKomponente;
	initKriterien();
}

/**
 * Chains to the three-argument constructor, so initKriterien has already run before vergleichsTyp
 * and komponente are assigned. An override of initKriterien cannot rely on either field here.
 */
public TwnChart3D(String aName, TwnLegendenTyp aLegende, TwnVergleichsTyp aVergleichsTyp, String aTableNameString, MsKomponente aKomponente) {
	this(aName, aLegende, aTableNameString);
	vergleichsTyp = aVergleichsTyp;
	komponente = aKomponente;
}

public TwnChart3D(MsObject source) {
	super(source);
}

public TwnChart3D(boolean anEmptyFlag) {
	super(anEmptyFlag);
}

/**
 * Builds the graphics from the entries as they stand. Subclasses override this to sort and trim
 * types first and to use their own transform.
 */
public XmlElement createGraphicsXml() {
	return new TwnTransformChart3D(this).createGraphics();
}

/**
 * Creates a fresh list, stores it in the static field and returns it, so calling it again replaces
 * the list every chart sees.
 */
public static MsSymbols createMonate() {
	monate = new MsSymbols();
	monate.add(new MsSymbol("Januar"));
	monate.add(new MsSymbol("Februar"));
	monate.add(new MsSymbol("März"));
	monate.add(new MsSymbol("April"));
	monate.add(new MsSymbol("Mai"));
	monate.add(new MsSymbol("Juni"));
	monate.add(new MsSymbol("Juli"));	
	monate.add(new MsSymbol("August"));
	monate.add(new MsSymbol("September"));
	monate.add(new MsSymbol("Oktober"));
	monate.add(new MsSymbol("November"));
	monate.add(new MsSymbol("Dezember"));
	return monate;	
}

/**
 * Delegates to the month-by-type sample, not to createTestData1.
 */
public static TwnChart3D createTestData() {
	return createTestData2();
}

/**
 * Sample with three names against two states. Some name and state pairs are added more than once;
 * for example, so3 with soda receives three entries (34, 73 and 28).
 */
public static TwnChart3D createTestData1() {
	TwnChart3D twnChart3D = new TwnChart3D();	
	twnChart3D.setName("Test");
	// Kriterien
	MsSymbol so1 = new MsSymbol("Meyer");
	MsSymbol so2 = new MsSymbol("Müller");
	MsSymbol so3 = new MsSymbol("Schulze");
	MsSymbol soda = new MsSymbol("bezahlt");
	MsSymbol sodb = new MsSymbol("offen");
	
	// Daten
	twnChart3D.addEntry(so1, soda, new MsSymbol("Entry1"), 44);	
	twnChart3D.addEntry(so1, sodb, new MsSymbol("Entry2"), 12);

	twnChart3D.addEntry(so2, soda, new MsSymbol("Entry5"), 147);
	twnChart3D.addEntry(so2, sodb, new MsSymbol("Entry6"), 66);		

	twnChart3D.addEntry(so3, soda, new MsSymbol("Entry5"), 34);
	twnChart3D.addEntry(so3, soda, new MsSymbol("Entry6"), 73);

	twnChart3D.addEntry(so1, sodb, new MsSymbol("Entry3"), 23);
	twnChart3D.addEntry(so3, soda, new MsSymbol("Entry5"), 28);

	twnChart3D.addEntry(so3, sodb, new MsSymbol("Entry6"), 7);
	twnChart3D.addEntry(so1, sodb, new MsSymbol("Entry4"), 5);
	return twnChart3D;
}

/**
 * Sample with twelve months against three types, one entry per pair and 36 in all. The month
 * symbols are new objects, not the ones held in monate.
 */
public static TwnChart3D createTestData2() {
	TwnChart3D twnChart3D = new TwnChart3D();	
	twnChart3D.setName("Test");
	MsSymbol monat1 = new MsSymbol("Januar");
	MsSymbol monat2 = new MsSymbol("Februar");
	MsSymbol monat3 = new MsSymbol("März");
	MsSymbol monat4 = new MsSymbol("April");
	MsSymbol monat5 = new MsSymbol("Mai");
	MsSymbol monat6 = new MsSymbol("Juni");
	MsSymbol monat7 = new MsSymbol("Juli");
	MsSymbol monat8 = new MsSymbol("August");
	MsSymbol monat9 = new MsSymbol("September");
	MsSymbol monat10 = new MsSymbol("Oktober");
	MsSymbol monat11 = new MsSymbol("November");
	MsSymbol monat12 = new MsSymbol("Dezember");	
	MsSymbol typ1 = new MsSymbol("Einzelblätter");
	MsSymbol typ2 = new MsSymbol("Faltblätter");
	MsSymbol typ3 = new MsSymbol("Broschüren");	
	
	// Daten
	twnChart3D.addEntry(monat1, typ1, new MsSymbol("Entry1"), 44);	
	twnChart3D.addEntry(monat1, typ2, new MsSymbol("Entry2"), 12);
	twnChart3D.addEntry(monat1, typ3, new MsSymbol("Entry5"), 14);	
	
	twnChart3D.addEntry(monat2, typ1, new MsSymbol("Entry1"), 33);	
	twnChart3D.addEntry(monat2, typ2, new MsSymbol("Entry2"), 24);
	twnChart3D.addEntry(monat2, typ3, new MsSymbol("Entry5"), 54);	
			
	twnChart3D.addEntry(monat3, typ1, new MsSymbol("Entry1"), 54);	
	twnChart3D.addEntry(monat3, typ2, new MsSymbol("Entry2"), 16);
	twnChart3D.addEntry(monat3, typ3, new MsSymbol("Entry5"), 48);	
	
	twnChart3D.addEntry(monat4, typ1, new MsSymbol("Entry1"), 74);	
	twnChart3D.addEntry(monat4, typ2, new MsSymbol("Entry2"), 24);
	twnChart3D.addEntry(monat4, typ3, new MsSymbol("Entry5"), 33);	
	
	twnChart3D.addEntry(monat5, typ1, new MsSymbol("Entry1"), 54);	
	twnChart3D.addEntry(monat5, typ2, new MsSymbol("Entry2"), 62);
	twnChart3D.addEntry(monat5, typ3, new MsSymbol("Entry5"), 74);	
	
	twnChart3D.addEntry(monat6, typ1, new MsSymbol("Entry1"), 34);	
	twnChart3D.addEntry(monat6, typ2, new MsSymbol("Entry2"), 12);
	twnChart3D.addEntry(monat6, typ3, new MsSymbol("Entry5"), 54);	
	
	twnChart3D.addEntry(monat7, typ1, new MsSymbol("Entry1"), 74);	
	twnChart3D.addEntry(monat7, typ2, new MsSymbol("Entry2"), 22);
	twnChart3D.addEntry(monat7, typ3, new MsSymbol("Entry5"), 27);	

	twnChart3D.addEntry(monat8, typ1, new MsSymbol("Entry1"), 74);	
	twnChart3D.addEntry(monat8, typ2, new MsSymbol("Entry2"), 22);
	twnChart3D.addEntry(monat8, typ3, new MsSymbol("Entry5"), 54);	

	twnChart3D.addEntry(monat9, typ1, new MsSymbol("Entry1"), 55);	
	twnChart3D.addEntry(monat9, typ2, new MsSymbol("Entry2"), 22);
	twnChart3D.addEntry(monat9, typ3, new MsSymbol("Entry5"), 63);	
	
	twnChart3D.addEntry(monat10, typ1, new MsSymbol("Entry1"), 37);	
	twnChart3D.addEntry(monat10, typ2, new MsSymbol("Entry2"), 18);
	twnChart3D.addEntry(monat10, typ3, new MsSymbol("Entry5"), 47);

	twnChart3D.addEntry(monat11, typ1, new MsSymbol("Entry1"), 52);	
	twnChart3D.addEntry(monat11, typ2, new MsSymbol("Entry2"), 19);
	twnChart3D.addEntry(monat11, typ3, new MsSymbol("Entry5"), 37);

	twnChart3D.addEntry(monat12, typ1, new MsSymbol("Entry1"), 77);	
	twnChart3D.addEntry(monat12, typ2, new MsSymbol("Entry2"), 44);
	twnChart3D.addEntry(monat12, typ3, new MsSymbol("Entry5"), 36);	

	return twnChart3D;
}

/**
 * When no legend is set, falls back to getAlleTypen().getRechts() and keeps that value. A legend
 * set to null is therefore replaced on the next read.
 */
public TwnLegendenTyp getLegende() {
	if (legende == null)
		legende = TwnLegendenTyp.getAlleTypen().getRechts();
		
	return legende;
}

public String getName() {
	return name;
}

/**
 * Loads only while the shared field is null. If loading through the komponente fails, the field
 * stays null, so this returns null and tries again on the next call.
 */
public StatistikParameter getStatistikParameter() {
	if (statistikParameter == null) {
		initStatistikParameter();
	}
	return statistikParameter;
}

/**
 * Asks the application server through komponente with an empty parameter table and waits for the
 * reply, so komponente must be non-null. Any exception is dropped and leaves erg null.
 */
public void getStatistikParameterFromKomponente() {
	XmlMessage erg = null;
	try {
		erg = komponente.sendRequestAndWait(MsObject.komponenteApplicationServer(), "getStatistikParameter", new ParameterHashtable());
	} catch (Exception e) {}
	// Replaces the shared parameters only on a reply without error. Otherwise the previous value,
	// possibly null, is kept.
	if ((erg != null) && !erg.hasError()){
		statistikParameter = new StatistikParameter(erg.getParameter());
	}
}

public TwnVergleichsTyp getVergleichsTyp() {
	return vergleichsTyp;
}

public void initKriterien() {}

/**
 * Uses defaults when no komponente is attached and the server request otherwise. In both cases the
 * result lands in the static field.
 */
public void initStatistikParameter() {
	if (komponente == null) {
		statistikParameter = StatistikParameter.createDefaultParameter();
	} else {
		getStatistikParameterFromKomponente();
	}
}

/**
 * Builds a sample of names against states and displays it via show().
 */
public static void main(String[] args) {
	TwnChart3D twnChart3D = new TwnChart3D();	
	twnChart3D.setName("Test");
	// Kriterien
	MsSymbol so1 = new MsSymbol("Meyer");
	MsSymbol so2 = new MsSymbol("Müller");
	MsSymbol so3 = new MsSymbol("Schulze");
	MsSymbol sodb = new MsSymbol("offen");
	MsSymbol soda = new MsSymbol("bezahlt");
	
	// Daten
	twnChart3D.addEntry(so1, sodb, new MsSymbol("Entry1"), 12);	
	twnChart3D.addEntry(so1, soda, new MsSymbol("Entry2"), 44);

	twnChart3D.addEntry(so2, sodb, new MsSymbol("Entry5"), 147);
	twnChart3D.addEntry(so2, sodb, new MsSymbol("Entry6"), 66);		

	twnChart3D.addEntry(so3, sodb, new MsSymbol("Entry5"), 34);
	twnChart3D.addEntry(so3, sodb, new MsSymbol("Entry6"), 73);

	twnChart3D.addEntry(so1, soda, new MsSymbol("Entry3"), 23);
	twnChart3D.addEntry(so3, sodb, new MsSymbol("Entry5"), 28);

	twnChart3D.addEntry(so3, soda, new MsSymbol("Entry6"), 7);
	twnChart3D.addEntry(so1, soda, new MsSymbol("Entry4"), 5);
	
	twnChart3D.show();			
}

void newMethod() {}

/**
 * Forces the next getStatistikParameter call on any chart to reload.
 */
public static void resetStatistikParameter() {
	statistikParameter = null;
}

public void setLegende(TwnLegendenTyp aLegende) {
	legende = aLegende;
}

public void setName(String string) {
	name = string;
}

/**
 * Installs the parameters for every chart at once, and lazy loading stays off until
 * resetStatistikParameter is called.
 */
public static void setStatistikParameter(StatistikParameter anStatistikParameter) {
	statistikParameter = anStatistikParameter;
}

public void setVergleichsTyp(TwnVergleichsTyp anVergleichsTyp) {
	vergleichsTyp = anVergleichsTyp;
}

}
