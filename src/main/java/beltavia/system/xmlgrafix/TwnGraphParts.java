/*
 * A collection of TwnGraphPart entries built on the base collection. get casts the element stored
 * at the index, so any entry that is not a part makes it throw a ClassCastException.
 */
package beltavia.system.xmlgrafix;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class TwnGraphParts extends MsAbstractCollection {

    public TwnGraphParts() {
        super();
    }

    public TwnGraphParts(Integer integer) {
        super(integer);
    }

    public TwnGraphParts(MsObject object) {
        super(object);
    }

    public TwnGraphParts(boolean b) {
        super(b);
    }

    public TwnGraphPart get(int index) {
        return (TwnGraphPart) elements.get(index);
    }
    void newMethod() {
    }
}
