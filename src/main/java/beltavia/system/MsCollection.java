/*
 * A general collection of MsObject entries with positional access and a recursive show.
 */
package beltavia.system;

@SuppressWarnings("all")
public class MsCollection extends MsAbstractCollection {
    public MsCollection() {
        super();
    }

    public MsObject first() {
        return (MsObject) elements.get(0);
    }

    public MsObject last() {
        return (MsObject) elements.get(size() - 1);
    }

    public MsCollection(MsObject parentObject) {
        super(parentObject);
    }

    public MsAbstractObject get(int which) {
        return (MsAbstractObject) elements.get(which);
    }

    /**
     * Prints this collection's info, then calls show on each element, so nested collections print
     * depth-first.
     */
    public void show() {
        MsSystem.println(this.infoString());
        for (int i = 0; i < size(); i++)
            ((MsAbstractObject) getElement(i)).show();
    }
}
