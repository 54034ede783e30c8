/*
 * Collection of MsIvar entries looked up by variable name. exchange works through search, so a
 * name that is not found only changes the throwaway MsIvar that search returns.
 */
package beltavia.system;

public class MsIvars extends MsAbstractCollection
{
/*Methodenbereich*/

public MsIvars() { super(); }


public MsIvars(MsObject parent) { super(parent); }


public MsIvars(boolean flag) { super(flag);}


public void add(String theClass,String name) {
    add (new MsIvar(this,theClass,name));
    }

public void exchange(String theClass,String name) {
    search(name).setTheClass(theClass);
    }

public MsIvar get(int i) {
    return (MsIvar) (elements.get(i));
    }

/**
 * On a miss it prints an error and returns a new MsIvar whose class and name are null.
 */
public MsIvar search(String name) {
    for(int i=0; i<size(); i++) {
        if(get(i).getName().equals(name)) return get(i);}

    MsSystem.printError("Ivar not found: " + name +  " MsIvarDescriptions - search: ");
    return new MsIvar();

    }
}
