/*
 * Describes one component package: its name, its class descriptions and a root class. Lookups and
 * class-string extension are delegated to the MsClassDescriptions collection. createXml builds an
 * XmlDocument named after rootClass and appends that class's description under its root element.
 * getPackageInfo turns the name into a Java package prefix for class names.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlDocument;

public class MsComponentDescription
extends  MsObject
{
   protected String name;                        // Name, muss mit dem Bezeichner uebereinstimmen.
   protected MsClassDescriptions classes;        /**
                                                  * Grundlegenden Elemente des Package
                                                  * Eine Berücksichtigung von Vererbungshierarchien
                                                  * ist vorgesehen
                                                  */
   protected String rootClass;
/**
 * Leaves rootClass null, so createXml needs setRootClass first.
 */
public MsComponentDescription(){
  name = "";
  classes = new MsClassDescriptions(this);
}
  public MsComponentDescription(MsObject msObject){
    this(msObject, "");
  }
  /**
   * The root class defaults to the component name.
   */
  public MsComponentDescription(MsObject msObject, String name){
    super(msObject);
    this.name = name;
    rootClass = name;
    classes = new MsClassDescriptions(this);
  }
public void addAll(MsClassDescriptions otherDescriptions){
   classes.addAll(otherDescriptions);
}
  /**
   * Appends the children of the class collection to the inherited children.
   */
  public MsChilds childs(){
    MsChilds childs = super.childs();
    childs.addAll(classes.childs());
    return childs;
  }

public boolean containsClass(String className){
  return classes.containsClass(className);
}
public void createAll(){
}
public void extendClassStrings(){
   classes.extendClassStrings();
}
  public MsClassDescriptions getClasses(){
    return classes;
  }
  public String getName(){
     return name;
  }
  /**
   * Konstruiert den Packagenamen der Komponente.
   */
  public String getPackageInfo(){
    // "system" gives "beltavia.system.", and any other name, such as "abc", gives
    // "beltavia.abc.komponente.". The trailing dot lets a class name be appended.
    if (name.equals("system")) {
      return "beltavia." + name + ".";
    }
    return "beltavia." + name + ".komponente.";

  }
  public String infoString(){
    return name;
  }
public MsClassDescription last(){
  return classes.last();
}
public MsClassDescription search(String className){
  return classes.search(className);
}
  public void setClasses(MsClassDescriptions classes){
    this.classes = classes;
  }
  public void setName(String name){
     this.name = name;
  }
  public void show(){
     MsSystem.println("Component: " + name);
    classes.show();
  }
  public XmlDocument createXml(){
    XmlDocument xmlDoc = new XmlDocument(rootClass);
    // Looks up rootClass through classes.get.
    getClass(rootClass).appendAsXmlTo(xmlDoc.getRootElement());
    return xmlDoc;
  }
  /**
   * Returns the name unchanged.
   */
  public String getDataClassName(String superClassName){
    return superClassName;
  }

  public String getRootClass(){
    return rootClass;
  }
/**
 * Returns a new collection, owned by this description, holding the same entries whose superclass
 * equals the given name.
 */
public MsClassDescriptions getSubclasses(String superClassName){
   MsClassDescriptions subDescriptions = new MsClassDescriptions(this);
   for (int i=0; i<classes.size(); i++) {
     if (classes.get(i).equalsSuperClass(superClassName)) subDescriptions.add(classes.get(i));
   }
   return subDescriptions;
}
  public void setRootClass(String rootClass){
    this.rootClass = rootClass;
  }
  public MsClassDescription getClass(String className){
    return classes.get(className);
 }

}
