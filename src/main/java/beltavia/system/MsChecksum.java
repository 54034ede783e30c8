/*
 * Pairs an MsObject with an int checksum; getters and setters expose both fields.
 */
package beltavia.system;

public class MsChecksum extends MsObject{

  protected MsObject theObject;
  protected int checksum;

public MsChecksum() {
	super();
}

public MsChecksum(int i) {
	super(i);
}

public MsChecksum(Integer i) {
	super(i);
}

public MsChecksum(MsObject parent) {
	super(parent);
}

public MsChecksum(MsObject parent, MsObject theObject, long checksum) {
	this(parent);
	this.theObject = theObject;
	// The long is narrowed to its low 32 bits, so 4294967297L is stored as 1.
	this.checksum = (int) checksum;
}

public MsChecksum(boolean flag) {
	super(flag);
}

public int getChecksum(){
  return(checksum);
}

public MsObject getTheObject(){
  return(theObject);
}

public void setChecksum(int checksum){
  this.checksum = checksum;
}

public void setTheObject(MsObject theObject){
  this.theObject = theObject;
}

}
