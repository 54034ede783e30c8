/*
 * Describes one instance variable by its class name string and attribute name. Every derived query
 * (element type, SQL type, owning component, short class name, collection check) hands theClass to
 * MsSystem, so theClass must be set before those calls. isExtern uses the owning component to tell
 * whether the variable's class lies outside a given component.
 */
package beltavia.system;

public class MsIvar extends MsObject
{
protected String theClass;
protected String name;

/*Methodenbereich*/

public MsIvar() {
    super();
    }

public MsIvar(MsObject parent,String myClass,String attribute) {
    super(parent);
    theClass = myClass;
    name = attribute;
    }

public MsIvar(boolean flag) {
    super(flag); 
    }

public MsIvar(MsObject parent) {
    super(parent); 
    }

public String getElementTyp() {
    return MsSystem.getShortElementTyp(theClass);
    }

public String getName() {
    return name;
    }

public String getSqlTyp(String komponentenName) {
    return MsSystem.getSqlTyp(theClass,komponentenName);
    }

public String getTheClass() {
    return theClass;
    }

/**
 * Produces "class: name", with " elementTyp: ..." appended only when the class is a collection.
 */
public String infoString() {
    String result;
    if (isCollection()) {
        result = " elementTyp: " + getElementTyp();}
    else result = "";
    return theClass + ": "  + name + result; 
    }

/**
 * Dereferences the class description straight away, so it needs MsSystem to know theClass.
 */
public boolean isCollection() {
    return MsSystem.getClassDescription(theClass).isCollection();
    }

public void setName(String neuerName) {
    name = neuerName;
    }

public void setTheClass(String newClass) {
    theClass = newClass;
    }

public String getKomponentenName() {
	return MsSystem.getClassDescription(theClass).getKomponentenName();
	}

public String getShortClass() {
	return MsSystem.getClassName(theClass);
	}

/**
 * True when theClass belongs to a component other than komponentenName.
 */
public boolean isExtern(String komponentenName) {
	return !(getKomponentenName().equals(komponentenName));
}
}
