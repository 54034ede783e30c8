/*
 * A collection of component descriptions that resolves class names to the package that holds them.
 * Scans run in order, so the first component containing a class wins. Failed name and class
 * lookups print an error and return a new empty description, so chained calls still have an object
 * to work on. A failed package lookup returns the fixed string "UnknownPackage.".
 */
package beltavia.system;

public class MsComponentDescriptions
extends  MsAbstractCollection
{

public MsComponentDescriptions(){
}
public MsComponentDescriptions(MsObject msObject){
  super(msObject);
}
public MsComponentDescriptions(boolean _shadow){
  super(_shadow);
}
  public void createClass(String className, String[] parameters){
  }
  public void extendClassStrings(){
    for (int i=0; i<size(); i++) {
      get(i).extendClassStrings();
    }
  }
  public MsComponentDescription get(int index){
    return (MsComponentDescription)elements.get(index);
  }
  /**
   * An unknown name logs an error and returns a fresh empty description, so
   * get(component).search(...) still runs.
   */
  public MsComponentDescription get(String name){
    for (int i=0; i<size(); i++){
         if (get(i).getName().equals(name)) return get(i);
    }
    MsSystem.printError("Package not found: " + name);
    return new MsComponentDescription();
  }
  /**
   * Scans components in order and returns the first that contains the class; an unknown class logs
   * an error and returns a blank MsClassDescription.
   */
  public MsClassDescription getClassDescription(String className) {
    for (int i=0; i<size(); i++) {
      if (get(i).containsClass(className)) return (get(i).search(className));
    }
    MsSystem.printError("Classname not found: " + className);
    return new MsClassDescription();
  }
  public MsClassDescription getClassDescription(String className, String component) {
    return get(component).search(className);
  }
  public String getIvarTyp(String ivar, String className) {
    return getClassDescription(className).getIvarTyp(ivar);
  }
  /**
   * Returns "" when the named component lacks the class, before any search is made.
   */
  public String getIvarTyp(String ivar, String className, String component) {
    if (!get(component).containsClass(className)) return "";
    return get(component).search(className).getIvarTyp(ivar);
  }
  public String getPackageInfo(String className) {
    for (int i=0; i<size(); i++) {
      if (get(i).containsClass(className))
         return get(i).getPackageInfo();
    }
    // Fallback prefix when no component contains the class.
    return "UnknownPackage.";
  }
  public boolean isPrimitive(String className) {
    return getClassDescription(className).isPrimitive();
  }
public MsComponentDescription last(){
  return get(size()-1);
}
/**
 * Sucht zuerst in der uebergebenen Beschreibung, dann in allen Komponenten.
 */
  public String getPackageInfo(String className, MsComponentDescription description){
    // The given description is preferred, which matters when several components define the same
    // class name.
    if (description.containsClass(className)) return description.getPackageInfo();
    return getPackageInfo(className);
  }



}
