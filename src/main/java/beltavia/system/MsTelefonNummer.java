package beltavia.system;

/**
 * MsTelefonNummer
 * 
 */
public class MsTelefonNummer extends MsAbstractTelefonNummer {
    /**
     * standard constructor
     * 
     */
    public MsTelefonNummer() {
        super();
    }

    public MsTelefonNummer(Integer id) {
        super(id);
    }

    /** Konstruktor mit MsObject fuer Parent */
    public MsTelefonNummer(MsObject actual) {
        super(actual);
    }

    /** Konstruktor mit Uebernahme von Parametern */
    public MsTelefonNummer(MsString eingabe) {
        // Unwraps the text and hands it to the String constructor. A null argument throws
        // NullPointerException.
        this(eingabe.get());
    }

    /** Konstruktor mit Uebernahme von Parametern */
    public MsTelefonNummer(String eingabe) {
        super(eingabe);
    }

    /** dieses Objekt ist eine Telefonnummer */
    public boolean isTelefon() {
        // Always true for this class, marking the object as a phone number.
        return true;
    }
}
