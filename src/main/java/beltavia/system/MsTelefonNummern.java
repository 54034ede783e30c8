package beltavia.system;

/**
 * Die MsTelefonNummern behandeln
 *  
 *****************************************************************************************
 * ### MERKE sobald eine Abstraktion dazwischengeschaltet wird muessen die entsprechenden
 *     Konstruktoren ebenfalls definiert werden
 *****************************************************************************************
 */
public abstract class MsTelefonNummern extends MsAbstractCollection {
    /** constructor von MsAbstractCollection verbirgt sich dahinter */
    public MsTelefonNummern() {
        super();
    }

    public MsTelefonNummern(boolean load) {
        super(load);
    }

    public MsTelefonNummern(Integer year) {
        super(year);
    }

    /** Konstruktor mit MsObject fuer Parent */
    public MsTelefonNummern(MsObject actual) {
        super(actual);
    }

    /** liefert die Telefonnummer am Index index, aus der Datenbank geladen */
    public MsAbstractTelefonNummer get(int index) {
        // Elements must be MsAbstractTelefonNummer, or the cast throws ClassCastException.
        MsAbstractTelefonNummer result = (MsAbstractTelefonNummer)elements.get(index);

        // Every call asks the database to load the entry. Use getNummer where loaded data is not
        // needed.
        MsSystem.getDatabase().queryLoadObject(result);

        return result;
    }

    /** liefert die Telefonnummer am Index index, ohne sie zu laden */
    public MsAbstractTelefonNummer getNummer(int index) {
        MsAbstractTelefonNummer result = (MsAbstractTelefonNummer)elements.get(index);
        // Returns the entry as stored, without any database call.
        return result;
    }
}
