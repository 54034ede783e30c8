/*
 * Collection of MsIvarDescription entries, each created with this collection as its parent. It is
 * built from flat class/name string pairs and turned back into short-class/name pairs. Lookups by
 * name scan in order and stop at the first match.
 */
package beltavia.system;

public class MsIvarDescriptions extends MsAbstractCollection
{
/*Methodenbereich*/

public MsIvarDescriptions() { super(); }


public MsIvarDescriptions(MsObject parent) { super(parent); }

/**
 * arg holds pairs of class name then variable name, so {"A","x","B","y"} adds two descriptions; an
 * odd length throws ArrayIndexOutOfBoundsException on the last pair.
 */
public void addDescriptions(String[] arg) {
    for(int i=0; i<arg.length; i+=2) {
        add(new MsIvarDescription(this,arg[i],arg[i+1]));
        }
    }

/**
 * Lists entries as "name:class, " with a trailing separator, for example "x:A, y:B, ".
 */
public String allAsString() {
    String result = "";
    for(int i=0; i<size(); i++) {

        result = result + get(i).getName() + ":" +  get(i).getClassName() + ", ";
        }
    return result; 
    }

/**
 * Returns 2 × size strings: the short class name at each even index and the variable name after
 * it.
 */
public String[] asStingArray() {
    String[] result = new String[size()*2];
    for(int i=0; i<size(); i++) {

        result[i*2] = get(i).getShortClassName();
        result[i*2+1] = get(i).getName();
        }
    return result; 
}

/**
 * Builds the same array as asStingArray.
 */
public String[] asStringArray() {
    String[] result = new String[size()*2];
    for(int i=0; i<size(); i++) {

        result[i*2] = get(i).getShortClassName();
        result[i*2+1] = get(i).getName();
        }
    return result; 
    }

public boolean contains(String ivarName) {
    for(int i=0; i<size(); i++) {
        if(get(i).getName().equals(ivarName)) return true;}
    return false;
    }

public MsIvarDescription get(int i)
{
	return (MsIvarDescription) (elements.get(i));
}

public void queryExtendClassStrings() {
    for(int i=0; i<size(); i++) {get(i).queryExtendClassString();}
    }

/**
 * A miss returns a new empty description whose name and class are "", not null.
 */
public MsIvarDescription search(String ivarName) {
    for(int i=0; i<size(); i++) {
        if(get(i).getName().equals(ivarName)) return get(i);}
    return new MsIvarDescription();
    }

public void show() {
    MsSystem.println("MsIvarDescripitons. " + size());
    super.show();
    }
}
