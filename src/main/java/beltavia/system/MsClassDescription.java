/*
 * Describes one modelled class (its name, superclass, flags and instance-variable list) as a node
 * inside a component's class list, and renders that description either as child entries or as a
 * nested XML tree. Navigation climbs the parent chain from this description to the class list,
 * then the component description, then the component list, so name qualification and the component
 * lookups need the object to be attached there. Short names are qualified in place by
 * extendClassStrings, using the package info of the owning component. appendAsXmlTo expands
 * referenced classes recursively, bounded by the static level that every instance shares and by
 * nodes already present in the document.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("all")
public class MsClassDescription extends MsObject {
    protected MsString name;
    protected MsString superclassName;
    protected boolean isAbstract;
    protected boolean isPrimitive;
    protected boolean isCollection;
    protected MsString elementType;
    /**
     * Own instance-variable descriptions only; inherited ones are gathered by getAllIvars.
     */
    protected MsIvarDescriptions ivars;
    protected MsString javaTypen; // nicht mit speichern
    // Max module.level
    protected static int level = 10;

    /**
     * Used for parent-less placeholders such as the not-found result of lookups; only name is
     * created, while superclassName, elementType and ivars stay null.
     */
    public MsClassDescription() {
        super();
        name = new MsString();
    }

    /**
     * Creates an empty ivar list owned by this description; name and the other strings stay null
     * until set.
     */
    public MsClassDescription(MsObject parentObject) {
        super(parentObject);
        ivars = new MsIvarDescriptions(this);
    }

    public MsClassDescription(MsObject parentObject, String newName,
            String newSuperclassName, boolean newIsAbstract,
            boolean newIsPrimitive, boolean newIsCollection,
            String newElementType, String[] newIvars) {
        // Attaches to the parent first; the ivar list is then built anew from newIvars, and every
        // string argument is wrapped in its own MsString.
        this(parentObject);
        name = new MsString(newName);
        superclassName = new MsString(newSuperclassName);
        isPrimitive = newIsPrimitive;
        isAbstract = newIsAbstract;
        isCollection = newIsCollection;
        elementType = new MsString(newElementType);
        ivars = new MsIvarDescriptions(this);
        ivars.addDescriptions(newIvars);
    }

    /**
     * Some entries are optional: isCollection and elementType appear only for collection classes,
     * and ivars only when it is non-empty. For example, a plain class with no ivars yields Name,
     * superClassname, isPrimitive and isAbstract after the inherited children.
     */
    public MsChilds childs() {
        MsChilds childen = super.childs();

        childen.add("Name", name);
        childen.add("superClassname", superclassName);
        childen.add("isPrimitive", new MsBoolean(isPrimitive));
        childen.add("isAbstract", new MsBoolean(isAbstract));
        if (isCollection) {
            childen.add("isCollection", new MsBoolean(isCollection));
            childen.add("elementType", elementType);
        }
        if (!ivars.isEmpty())
            childen.add("ivars", ivars);
        return childen;
    }

    /**
     * Produces the same entries under the same conditions as childs.
     */
    public MsChilds childsNew() {
        MsChilds childen = super.childs();

        childen.add("Name", name);
        childen.add("superClassname", superclassName);
        childen.add("isPrimitive", new MsBoolean(isPrimitive));
        childen.add("isAbstract", new MsBoolean(isAbstract));
        if (isCollection) {
            childen.add("isCollection", new MsBoolean(isCollection));
            childen.add("elementType", elementType);
        }
        if (!ivars.isEmpty())
            childen.add("ivars", ivars);
        return childen;
    }

    /**
     * Unlike childs, adds every entry unconditionally, including a false isCollection, the element
     * type and an empty ivar list.
     */
    public MsChilds childsOld() {
        MsChilds childen = super.childs();

        childen.add("Name", name);
        childen.add("superClassname", superclassName);
        childen.add("isPrimitive", new MsBoolean(isPrimitive));
        childen.add("isAbstract", new MsBoolean(isAbstract));
        childen.add("isCollection", new MsBoolean(isCollection));
        childen.add("elementType", elementType);
        childen.add("ivars", ivars);
        return childen;
    }

    /**
     * Qualifies the stored names in place, including each ivar type via the ivar list; needs the
     * description attached to a component because queryExtendClassString reaches the package info
     * through the parents.
     */
    public void extendClassStrings() {
        queryExtendClassString(name);
        queryExtendClassString(superclassName);
        queryExtendClassString(elementType);
        ivars.queryExtendClassStrings();
    }

    /**
     * Recurses up the superclass chain through MsSystem's registry and puts inherited ivars before
     * own ones; the climb ends at a primitive class, whose own ivars are still added. Example: C
     * extends B extends primitive A, with ivars a, b and c, yields a, b, c.
     */
    public MsIvarDescriptions getAllIvars() {
        MsIvarDescriptions ivarsNow = new MsIvarDescriptions();
        if (!isPrimitive)
            ivarsNow.addAll(MsSystem.getClassDescription(superclassName.get())
                    .getAllIvars());
        ivarsNow.addAll(ivars);
        return ivarsNow;
    }

    /**
     * Relies on the parent being the class list and its parent the component description; any
     * other structure fails the cast.
     */
    public MsComponentDescription getComponentDescription() {
        return (MsComponentDescription) parent().parent();
    }

    public MsComponentDescriptions getComponentDescriptions() {
        return (MsComponentDescriptions) parent().parent().parent();
    }

    public MsString getElementType() {
        return elementType;
    }

    /**
     * Covers own ivars only, unlike getIvarTyp, which also searches inherited ones.
     */
    public String[] getItems() {
        String[] elems = ivars.asStringArray();
        return elems;
    }

    /**
     * Builds the full inherited list on each call and then looks up the name in it.
     */
    public String getIvarTyp(String nameToSearch) {
        return getAllIvars().search(nameToSearch).getClassName();
    }

    public String getKomponentenName() {
        return getComponentDescription().getName();
    }

    public MsString getName() {
        return name;
    }

    public String getObjectClassName() {
        return elementType.get();
    }

    public String getShortClassname() {
        return MsSystem.getClassName(name.get());
    }

    public String getShortElementType() {
        return MsSystem.getClassName(elementType.get());
    }

    public String getShortSuperclassName() {
        return MsSystem.getClassName(superclassName.get());
    }

    public MsString getSuperclassName() {
        return superclassName;
    }

    public String infoString() {
        return name + ", " + superclassName + ", " + ivars.allAsString();
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public void isAbstract(boolean newIsAbstract) {
        isAbstract = newIsAbstract;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void isCollection(boolean newIsCollection) {
        isCollection = newIsCollection;
    }

    public boolean isPrimitive() {
        return isPrimitive;
    }

    public void isPrimitive(boolean newIsPrimitive) {
        isPrimitive = newIsPrimitive;
    }

    public static void main(String[] args) throws Exception {
        // TESTDATEN
        MsClassDescription classDescription = new MsClassDescription();

        MsString name = new MsString("Test");
        classDescription.queryExtendClassString(name);

        MsSystem.println("Class: " + name.infoString());
    }

    /**
     * Qualification happens in place on the given MsString, so every holder of that instance sees
     * the prefixed name. For example, Kunde becomes the component's package info followed by
     * Kunde, while x.Kunde is left unchanged.
     */
    public void queryExtendClassString(MsString name) {
        // Nur Namen ohne Package werden um die Package-Info ergaenzt
        if (name.get().indexOf('.') < 0) {
            name
                    .set(getComponentDescriptions().getPackageInfo(name.get(),
                            this.getComponentDescription())
                            + name.get());
        }
    }

    public void setElementType(MsString newElementType) {
        elementType = newElementType;
    }

    /**
     * Mutates the current MsString, which other objects may share; setName(MsString) instead swaps
     * the reference.
     */
    public void setName(String newName) {
        name.set(newName);
    }

    public void setName(MsString newName) {
        name = newName;
    }

    public void setSuperclassName(MsString newSuperclassName) {
        superclassName = newSuperclassName;
    }

    /**
     * Each nested call works on an element one XML level deeper, so expansion stops once the
     * element's level reaches the shared limit.
     */
    public void appendAsXmlTo(XmlElement element) {
        MsSystem.println("MsClassDescription appendAsXmlTo: " + element
                + " level: " + element.getLevel());

        if (element.getLevel() >= level)
            return;

        // The temporary list holds the superclass first, as a pseudo-ivar named Super, then the
        // own ivars; for collections it then adds the element type and any concrete subclasses,
        // each named Element.
        MsIvarDescriptions ivarDescriptions = new MsIvarDescriptions(this);

        ivarDescriptions.add(new MsIvarDescription(ivarDescriptions,
                superclassName.get(), "Super"));
        ivarDescriptions.addAll(ivars);

        if (this.isCollection()) {
            ivarDescriptions.add(new MsIvarDescription(ivarDescriptions,
                    elementType.get(), "Element"));
            queryAddConcreteClasses(ivarDescriptions, MsSystem
                    .getClassDescription(elementType.get()));
        }

        for (int i = 0; i < ivarDescriptions.size(); i++) {
            String name = ivarDescriptions.get(i).getClassName();

            XmlElement knoten;
            // Computed before the new node is added; a class whose short name already has a node
            // in the document is not expanded again.
            boolean istLeaf = element.getXmlDocument().containsNode(
                    ivarDescriptions.get(i).getShortClassName());

            knoten = new XmlElement(MsXmlObject
                    .asXmlStringWithoutBrackets(name), ivarDescriptions
                    .get(i).getName());
            element.addXmlElement(knoten);

            // Ableiten der Typen bei deren Ivars bekannt sein muessen ist
            // durch Level begrentz!
            if ((istLeaf == false)
                    && (getComponentDescription().containsClass(name)))
                getComponentDescription().search(name).appendAsXmlTo(knoten);
        }
    }

    /**
     * Compares with the short superclass form from MsSystem.getClassName, not with the stored full
     * name.
     */
    public boolean equalsSuperClass(String className) {
        return getShortSuperclassName().equals(className);
    }

    public static int getLevel() {
        return level;
    }

    /**
     * The owning component searches by the short class name.
     */
    public MsClassDescriptions getSubclasses() {
        return getComponentDescription().getSubclasses(getShortClassname());
    }

    /**
     * Adds nothing for a concrete element type; for an abstract one it adds one Element entry per
     * subclass the component reports, so appendAsXmlTo emits a node for each of them.
     */
    public void queryAddConcreteClasses(MsIvarDescriptions ivarDescriptions,
            MsClassDescription element) {
        if (element.isAbstract()) {
            MsClassDescriptions subclassDescriptions = element.getSubclasses();
            for (int i = 0; i < subclassDescriptions.size(); i++)
                ivarDescriptions.add(new MsIvarDescription(ivarDescriptions,
                        subclassDescriptions.get(i).getShortClassName(),
                        "Element"));
        }
    }

    /**
     * The field is static, so changing it alters the expansion depth for every description.
     */
    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
