/*
 * Holds the class descriptions of one component and creates them. Each create overload fills in
 * defaults and ends in the seven-argument createClass, which appends a new MsClassDescription with
 * this list as its parent. Lookups accept a full or a short class name, chosen by whether the name
 * contains a dot. Default superclasses come from defaultClass and defaultCollectionClass, which
 * setDefaultClasses replaces for later creations only.
 */
package beltavia.system;

@SuppressWarnings("all")
public class MsClassDescriptions extends MsAbstractCollection {
    protected String defaultClass = "beltavia.system.MsObject";
    protected String defaultCollectionClass = "beltavia.system.MsAbstractCollection";

    public MsClassDescriptions() {
        super();
    }

    public MsClassDescriptions(MsObject parentObject) {
        super(parentObject);
    }

    public MsClassDescriptions(boolean newIsRootElement) {
        super(newIsRootElement);
    }

    public boolean containsClass(String className) {
        // Example: beltavia.system.MsObject is matched against each full name, MsObject against
        // each short name; the first match ends the scan.
        boolean searchLongClassname = className.indexOf('.') >= 0;

        for (int i = 0; i < size(); i++)
            if (searchLongClassname) {
                if (get(i).getName().equals(className))
                    return true;
            } else if (get(i).getShortClassname().equals(className))
                return true;
        return false;
    }

    public void createAbstractClass(String className, String[] ivars) {
        createClass(className, defaultClass, true, ivars);
    }

    public void createAbstractClass(String newName, String newSuperclassName) {
        createClass(newName, newSuperclassName, true, new String[0]);
    }

    /**
     * Stores MsObject as element type although the class is not marked as a collection; childs
     * omits the element type for such classes.
     */
    public void createAbstractClass(String newName, String newSuperclassName,
            String[] newIvars) {
        createClass(newName, newSuperclassName, true, false, "MsObject",
                newIvars);
    }

    public void createAbstractCollectionClass(String newName,
            String newElementType) {
        createClass(newName, defaultCollectionClass, true, true, newElementType,
                new String[0]);
    }

    public void createAbstractCollectionClass(String newName,
            String newElementType, String[] newIvars) {
        createClass(newName, defaultCollectionClass, true, true, newElementType,
                newIvars);
    }

    /**
     * Here the third string is the superclass; the String[] overload instead treats its third
     * argument as ivars and uses defaultCollectionClass.
     */
    public void createAbstractCollectionClass(String newName,
            String newElementType, String newSuperclassName) {
        createClass(newName, newSuperclassName, true, false, true,
                newElementType, new String[0]);
    }

    public void createClass(String className) {
        createClass(className, defaultClass, new String[0]);
    }

    public void createClass(String className, String[] ivars) {
        createClass(className, defaultClass, ivars);
    }

    /**
     * The second string is the superclass here, whereas createCollectionClass(String, String)
     * reads it as the element type.
     */
    public void createClass(String className, String superClassname) {
        createClass(className, superClassname, new String[0]);
    }

    public void createClass(String className, String superclassName,
            String[] ivars) {
        createClass(className, superclassName, false, false, "", ivars);
    }

    public void createClass(String className, String superclassName,
            boolean isAbstact, String[] ivars) {
        createClass(className, superclassName, isAbstact, false, "", ivars);
    }

    public void createClass(String newName, String newSuperclassName,
            boolean newIsAbstract, boolean newIisCollection,
            String newElementType, String[] newIvars) {
        createClass(newName, newSuperclassName, newIsAbstract, false,
                newIisCollection, newElementType, newIvars);
    }

    public void createClass(String newName, String newSuperclassName,
            boolean newIsAbstract, boolean newIsPrimitive,
            boolean newIisCollection, String newElementType, String[] newIvars) {
        add(new MsClassDescription(this, newName, newSuperclassName,
                newIsAbstract, newIsPrimitive, newIisCollection, newElementType,
                newIvars));
    }

    public void createCollectionClass(String ClassName) {
        createCollectionClass(ClassName, new String[0]);
    }

    /**
     * A collection without an element type: the empty string is stored as element type.
     */
    public void createCollectionClass(String className, String[] newIvars) {
        createClass(className, defaultCollectionClass, false, true, "",
                newIvars);
    }

    public void createCollectionClass(String newName, String newElementType) {
        createClass(newName, defaultCollectionClass, false, true,
                newElementType, new String[0]);
    }

    public void createCollectionClass(String newName, String newElementType,
            String[] newIvars) {
        createClass(newName, defaultCollectionClass, false, true,
                newElementType, newIvars);
    }

    public void createCollectionClass(String newName, String newElementType,
            String newSuperclassName) {
        createClass(newName, newSuperclassName, false, false, true,
                newElementType, new String[0]);
    }

    public void createCollectionClass(String newName, String newElementType,
            String newSuperclassName, String[] newIvars) {
        createClass(newName, newSuperclassName, false, false, true,
                newElementType, newIvars);
    }

    /**
     * Relies on add placing the new description last; marking it primitive makes getAllIvars stop
     * climbing at this class.
     */
    public void createPrimitiveClass(String className) {
        createClass(className);
        last().isPrimitive(true);
    }

    public void extendClassStrings() {
        for (int i = 0; i < size(); i++)
            get(i).extendClassStrings();
    }

    public MsClassDescription get(int which) {
        return (MsClassDescription) elements.get(which);
    }

    /**
     * Same matching as containsClass. When nothing matches it logs an error and returns a new
     * parent-less description that is not added to the list, so callers get an object with null
     * ivars and superclass rather than null.
     */
    public MsClassDescription get(String className) {
        boolean searchLongClassname = className.indexOf('.') >= 0;

        for (int i = 0; i < size(); i++)
            if (searchLongClassname) {
                if (get(i).getName().equals(className))
                    return get(i);
            } else if (get(i).getShortClassname().equals(className))
                return get(i);
        MsSystem
                .printError("Class not found: " + className
                        + "  MsClassDescriptions get: ");
        return new MsClassDescription();
    }

    /**
     * Assumes a non-empty list.
     */
    public MsClassDescription last() {
        return get(size() - 1);
    }

    /**
     * Like get(String) but silent on a miss, returning the same kind of detached empty
     * description.
     */
    public MsClassDescription search(String className) {
        boolean searchLongClassname = className.indexOf('.') >= 0;

        for (int i = 0; i < size(); i++)
            if (searchLongClassname) {
                if (get(i).getName().equals(className))
                    return get(i);
            } else if (get(i).getShortClassname().equals(className)) {
                return get(i);
            }
        return new MsClassDescription();
    }

    /**
     * Existing descriptions keep the superclass they were created with.
     */
    public void setDefaultClasses(String newDefaultClass,
            String newDefaultCollectionClass) {
        defaultClass = newDefaultClass;
        defaultCollectionClass = newDefaultCollectionClass;
    }

    /**
     * Goes through the four-argument overload with abstract set and no ivars.
     */
    public void createAbstractClass(String newName) {
        createClass(newName, defaultClass, true, new String[0]);
    }

}
