/*
 * A table item collection whose constructors delegate to MsAbstractCollection, optionally under a
 * parent MsObject.
 */
package beltavia.system;

/**
 * MsTableItems
 * 
 */
public class MsTableItems extends MsAbstractCollection {
    public MsTableItems() {
        super();
    }

    public MsTableItems(MsObject actual) {
        super(actual);
    }

    public MsTableItems(String[] items) {
    	this();
    }
}
