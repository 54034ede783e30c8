/*
 * Wraps an e-mail address in an MsString field. get and infoString return its text, ivars lists
 * the field after those of the superclass, and there are two setters: one replaces the MsString,
 * the other writes into the existing one.
 */
package beltavia.system;

public class MsEMail extends MsObject {

    protected MsString adresse;

// ***********************************************************************
    public MsEMail() {
        super();
        adresse = new MsString("");
    }

// ***********************************************************************
    public MsEMail(Integer size) {
        // adresse is not set here, so get, infoString and setAdresse(String) need
        // setAdresse(MsString) to be called first.
        super(size);
    }

// ***********************************************************************
    public MsEMail(String s) {
        this();
        // this() has already set an empty address; it is replaced here.
        adresse = new MsString(s);
    }


// ***********************************************************************
    public MsEMail(MsObject anRCObject) {
        super(anRCObject);
        adresse = new MsString("");
    }

// ***********************************************************************
    public MsEMail(MsString adresse) {
        this();
        // Wraps the argument in a new MsString instead of storing the caller's object.
        this.adresse = new MsString(adresse);
    }

// ***********************************************************************
    public String get() {
        return adresse.get();
    }

// ***********************************************************************
    public MsString getAdresse() {
        return adresse;
    }

// ***********************************************************************
    public void setAdresse(MsString adresse) {
        // Stores the caller's MsString itself, so later changes through either reference affect
        // the same object.
        this.adresse = adresse;
    }

// ***********************************************************************
    public String infoString() {
        return adresse.get();
    }

// ***********************************************************************
    public MsIvars ivars() {
        MsIvars result;
        result = super.ivars();
        // Adds this class's one field, as type name and field name, to the list from the
        // superclass.
        result.add("beltavia.system.MsString", "adresse");
        return result;
    }

// ***********************************************************************
    public void setAdresse(String source) {
        // Writes into the current MsString via set rather than replacing the field, so a reference
        // taken earlier from getAdresse refers to the same object.
        adresse.set(source);
    }
}
