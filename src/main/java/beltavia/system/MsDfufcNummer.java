/*
 * Telephone-number type built on MsAbstractTelefonNummer; each constructor passes its argument to
 * the base class, and isDfü answers true.
 */
package beltavia.system;

public class MsDfufcNummer extends MsAbstractTelefonNummer {

// ***********************************************************************
    public MsDfufcNummer() {
        super();
    }

// ***********************************************************************
    public MsDfufcNummer(Integer size) {
        super(size);
    }

// ***********************************************************************
    public MsDfufcNummer(MsObject anRCObject) {
        super(anRCObject);
    }

// ***********************************************************************
    public MsDfufcNummer(MsString str) {
        super(str);
    }

// ***********************************************************************
    public MsDfufcNummer(String s) {
        super(s);
    }

// ***********************************************************************
    public boolean isDfü() {
        // Returns true for every instance, whatever number it holds.
        return true;
    }
}
