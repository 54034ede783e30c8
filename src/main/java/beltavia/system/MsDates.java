/*
 * Typed collection of MsDate objects, as produced per day by MsDateRange.getDaysAsDateRanges, with
 * a conversion to NamedObjectIds for lists.
 */
package beltavia.system;

public class MsDates extends MsAbstractCollection {

// ***********************************************************************
    public MsDates() {
        super();
    }

// ***********************************************************************
    public MsDates(Integer size) {
        super(size);
    }

// ***********************************************************************
    public MsDates(MsObject anRCObject) {
        super(anRCObject);
    }

// ***********************************************************************
    public MsDates(boolean weak) {
        super(weak);
    }

// ***********************************************************************
    public MsDate get(int index) {
        return ((MsDate) elements.get(index));
    }

// ***********************************************************************
    public MsDate first() {
        return get(0);
    }

// ***********************************************************************
    public MsDate last() {
        return get(size() - 1);
    }

// ***********************************************************************
    public NamedObjectIds asNamedObjectIds() {
        NamedObjectIds result;
        result = new NamedObjectIds();
        for (int i = 0; i < size(); i++) {
            // Each entry gets the date's infoString, its 1-based position (the first date gets 1,
            // the third gets 3) and the string "MsDate".
            result.add(new NamedObjectId(get(i).infoString(), i + 1, "MsDate"));
        }
        return result;
    }
}
