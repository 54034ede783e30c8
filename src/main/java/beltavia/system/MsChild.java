/*
 * Gives a name to an MsAbstractObject inside an MsChilds collection and forwards most calls to it:
 * child lists, XML output, output items, data loading and parent checks. Text output uses the
 * object's infoString when it is an MsObject.
 */
package beltavia.system;

public class MsChild extends MsObject{

	String name;
	MsAbstractObject object;

/**
 * Leaves name and object unset; MsChilds.add fills both right after construction.
 */
public MsChild() {
}

public String name() {
	return(name);
}

public void name(String name) {
  this.name = name;
}

public String toString(){
	return("MsChild: " + name +": "+ object.toString());
}

public String infoString(){
	if (object instanceof MsObject) {
		return(name + ": "+ ((MsObject)object).infoString());	
	}
	else {	
		return(name + " : "+ object.toString());
	}	
}

public MsChilds childs() {
	return(object.childs());
}

public MsChilds elements() {
    MsChilds childs = new MsChilds();
	// Objects that are not an MsObject yield a fresh empty MsChilds.
	if (object instanceof MsObject) {
	    childs = ((MsObject)object).elements();
	}
	return(childs);
}

public MsChilds exclusiveChilds() {
  return(object.exclusiveChilds());
}

public MsChilds getChilds(){
  return(object.getChilds());
}

// Definition von object ist zwingend nach dem Konstruktor vorzunehmen!
public void object(MsAbstractObject object){
  this.object = object;
}

public MsChilds performChilds(String action){
   // The result of perform is cast, so the action must produce an MsChilds.
   return((MsChilds)object.perform(action));
}

public MsString asXmlItem(String indent) {
	return(object.asXmlItem(indent));
}

public MsOutputItems getOutputItems(){
   return(object.getOutputItems());
}

public MsOutputStructureItems getOutputStructureItems(){
   return(object.getOutputStructureItems());
}

public void loadData(){
  // Unlike the other forwarders, loadData checks for a missing object and reports an error instead
  // of calling through.
  if (object==null) { 
	MsSystem.printError("MsChild loadData: null Pointer");
	return;
  }
   MsSystem.println("MsChild loadData: "+this.infoString());

  object.loadData();
}

public boolean isObjectParent(){
    // Without an object, the child counts as not a parent.
    if (object == null) return(false);
    return (object.isParent());
}

public MsAbstractObject object(){
	return(object);
}

}
