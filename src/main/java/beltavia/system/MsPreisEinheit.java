/*
 * Describes a price unit by its long name, short name and divisor, and keeps one static table of
 * units that is built the first time it is needed. Every static lookup first calls
 * queryInitEinheiten, which fills the table with nine fixed units unless a table is already
 * present. Units are found by name through search, by zero-based index, or by an id whose integer
 * value counts from one.
 */
package beltavia.system;

/**
 * Objektklasse - PreisEinheiten.
 */
public class MsPreisEinheit extends MsObject {

	protected static MsPreisEinheiten alleEinheiten;
	protected String name;
	protected String shortName;
	protected int divisor;		// 1000 Blatt, 100 m, 100 kg

public MsPreisEinheit() {
	super();
	}

public MsPreisEinheit(String aName, String aShortName, int aDivisor) {
	super();
	createId();
	shortName = aShortName;
	name = aName;
	divisor = aDivisor;
	}
/**
 * @return alleEinheiten: 
 */
public static MsPreisEinheiten getAlleEinheiten() {
	queryInitEinheiten();
	return alleEinheiten;
	}
/**
 * @return divisor: 
 */
public int getDivisor() {
	return divisor;
	}
/**
 * @return MsPreisEinheit EinheitName
 */
public static MsPreisEinheit getEinheit(String aName) {
	queryInitEinheiten();
	return alleEinheiten.search(aName);
	}
/**
 * @return MsPreisEinheit EinheitName
 */
public static MsPreisEinheit getEinheit(ObjectId anId) {

	queryInitEinheiten();
	// The id counts from one, so id 3 returns index 2, "1000 Stück".
	return alleEinheiten.getEinheit(anId.getIdAsInt() - 1);
	}
/**
 * @return name: 
 */
public String getName() {
	return name;
	}
/**
 * @return shortName: 
 */
public String getShortName() {
	return shortName;
	}
/**
 * @return infoString: 
 */
public String infoString() {
	return name;
	}
public static void initEinheiten() {
	alleEinheiten = new MsPreisEinheiten();
	// Order matters here: index 0 is "Stück", which MsPreis uses as its default, and
	// getEinheit(ObjectId) maps id 1 to this entry.
	alleEinheiten.add(new MsPreisEinheit( 	"Stück", 		"Stk.", 		1));
	alleEinheiten.add(new MsPreisEinheit( 	"100 Stück",	"/o", 		100));
	alleEinheiten.add(new MsPreisEinheit( 	"1000 Stück",	"/oo", 		1000));
	alleEinheiten.add(new MsPreisEinheit( 	"1000 Bogen",	"/oo Bg.", 	1000));
	alleEinheiten.add(new MsPreisEinheit( 	"100 kg",		"/o kg", 	100));
	alleEinheiten.add(new MsPreisEinheit( 	"kg",			"kg", 		1));
	alleEinheiten.add(new MsPreisEinheit( 	"Packung",		"Pkg.",		1));
	alleEinheiten.add(new MsPreisEinheit( 	"qm",			"qm", 		1));
	alleEinheiten.add(new MsPreisEinheit( 	"Meter",		"m", 		1));
	}
public static void queryInitEinheiten() {
	// A table passed to setAlleEinheiten before first use is kept, and the nine defaults are never
	// built.
	if (alleEinheiten == null) initEinheiten();
	}

public static void setAlleEinheiten(MsPreisEinheiten aEinheiten) {
	alleEinheiten = aEinheiten;
	}
/**
 * @param aDivisor The new Value for 'divisor'
 */
public void setDivisor(int aDivisor) {
	divisor = aDivisor;
	}
/**
 * @param aName The new Value for 'name'
 */
public void setName(String aName) {
	name = aName;
	}
/**
 * @param aShortName The new Value for 'shortName'
 */
public void setShortName(String aShortName) {
	shortName = aShortName;
	}
/**
 * @return MsPreisEinheit EinheitNumber
 */
public static MsPreisEinheit getEinheit(int anIndex) {
	queryInitEinheiten();
	return alleEinheiten.getEinheit(anIndex);
	}
public String toSqlString() {
	// The unit is written as the "preiseinheit:" prefix followed by its id.
	return "preiseinheit:" + id;
	}

public String toString() {
	return name;
	}
}
