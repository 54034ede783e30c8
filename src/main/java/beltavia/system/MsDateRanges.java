/*
 * Typed collection of MsDateRange objects built on MsAbstractCollection; getMonthsAsDateRanges
 * fills it and uses last() to extend it.
 */
package beltavia.system;

public class MsDateRanges extends MsAbstractCollection {

// ***********************************************************************
    public MsDateRanges() {
        super();
    }

// ***********************************************************************
    public MsDateRanges(Integer size) {
        super(size);
    }

// ***********************************************************************
    public MsDateRanges(boolean weak) {
        super(weak);
    }

// ***********************************************************************
    public MsDateRanges(MsObject anRCObject) {
        super(anRCObject);
    }

// ***********************************************************************
    public MsDateRange first() {
        return get(0);
    }

// ***********************************************************************
    public MsDateRange get(int index) {
        // Casts whatever the underlying elements hold, so an element that is not an MsDateRange
        // fails here with a ClassCastException.
        return ((MsDateRange) elements.get(index));
    }

// ***********************************************************************
    public MsDateRange last() {
        // Index size() - 1 is the most recently added range, since elements are read by position.
        return get(size() - 1);
    }

// ***********************************************************************
    public void show() {
        //
        // Einige Systeminformationen  (z.B. auf der Console ausgeben)
        //
        MsSystem.println(infoString());
        // Prints the collection's own info line first, then asks each element to show itself.
        for (int i = 0; i < size(); i++) {
            ((MsAbstractObject) getElement(i)).show();
        }
    }
}
