/*
 * Collection of MsChild entries: add wraps a named object in a new child whose parent is this
 * collection, and calcCheckSum totals the checksums of the children's objects.
 */
package beltavia.system;

public class MsChilds extends MsAbstractCollection{
	
public MsChilds () {
    super();
}

public void add(String name, Object object) { 
    MsChild child = new MsChild();
    child.parent(this);
    
    child.name(name);
    // The Object overload casts, so an argument that is not an MsAbstractObject throws
    // ClassCastException.
    child.object((MsAbstractObject)object); 
    this.add(child);
}

public void add(String name, MsAbstractObject object) { 
    MsChild child = new MsChild();
    child.parent(this);
    
    child.name(name);
    child.object(object); 
    this.add(child);
}

public MsChild get(int index) {
   return((MsChild) elements.get(index));
}

public long calcCheckSum(){
  // summed as int, so the result wraps like the stored int checksums
  int sum = 0;
  for (int i=0; i<size(); i++){
     sum += (get(i)).object().calcCheckSum();
  }
  // For example, two children each contributing 1073741824 give -2147483648 here.
  return(sum);
}

}
