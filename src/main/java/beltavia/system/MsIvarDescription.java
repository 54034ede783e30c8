/*
 * Holds the name and class name of one instance variable inside a class description tree. It
 * expects to sit two levels below an MsClassDescription, its parent being a collection whose
 * parent is that description; getParentClassDescription casts parent().parent(), and the class
 * lookup, component lookup and queryExtendClassString all depend on that placement.
 */
package beltavia.system;

public class MsIvarDescription extends MsObject
{
/**
 * Both fields start as "", so a description made by the no-argument constructor reports empty
 * strings.
 */
protected String name = "";
protected String className = "";

/*Methodenbereich*/

public MsIvarDescription() {super();}


public MsIvarDescription(MsObject parentObject) {super(parentObject);}

public MsIvarDescription(
    MsObject parent,
    String className,
    String name) {
    super(parent);
    this.className = className;
    this.name = name;
    }

/**
 * Adds the name and class name as labelled entries after the children the superclass supplies.
 */
public MsChilds childs() {
    MsChilds myChilds = super.childs();
    myChilds.add("Name",name);
    myChilds.add("Classname",className);
    return myChilds;
    }

public MsClassDescription getClassDescription() {
	return getComponentDescriptions().getClassDescription(className);
	}

public String getClassName() {
    return  className;
    }

public MsComponentDescriptions getComponentDescriptions() {
    return getParentClassDescription().getComponentDescriptions();
    }


public String getName() {
    return name;
    }

public MsClassDescription getParentClassDescription() {
    return (MsClassDescription) parent().parent();
    }

public String getShortClassName() {
    return MsSystem.getClassName(className);
    }

public String infoString() {
    return name + ", " + className;
    }

/**
 * Wraps className in an MsString so that the parent class description can rewrite it in place,
 * then reads the result back.
 */
public void queryExtendClassString() {
    MsString help = new MsString(className);
    getParentClassDescription().queryExtendClassString(help);
    className = help.get();
    }

public void setClassName(String newClassName) {
    className = newClassName;
    }

public void setName(String newName) {
    name = newName;
    }
}
