/*
 * Collection of MsChecksum entries, each pairing an object with its checksum; entries are added
 * unconditionally or, through queryAddChecksum, only when the object is not yet present, and
 * calcChecksum totals them.
 */
package beltavia.system;

public class MsChecksums extends MsAbstractCollection {

public MsChecksums(){
	super();
}

public MsChecksums(Integer i){
	super(i);
}

public MsChecksums(MsObject parent){
  super(parent);
}

public MsChecksums(boolean flag){
  super(flag);
}

public void addChecksum(MsObject anObject, long checksum){
    MsChecksum theChecksum = new MsChecksum(this, anObject, checksum);
    this.add(theChecksum);
}

public long calcChecksum(){
  long sum = 0;
  for (int i=0; i<size(); i++){
    // Each int checksum is added into a long, so the total does not wrap at the int range.
    sum += get(i).getChecksum();
  }
  return(sum);
}

public boolean contains(MsObject anObject){
	for (int i=0; i<size(); i++){
	   // Matches by equals on each stored object in turn.
	   if (get(i).getTheObject().equals(anObject)) return(true);
	}
	return(false);
}

public MsChecksum get(int i) {
     return(((MsChecksum) elements.get(i)));
}

public boolean queryAddChecksum(MsObject anObject, long checksum){
	if (contains(anObject)) return(false);
    MsChecksum theChecksum = new MsChecksum(this, anObject, checksum);
    add(theChecksum);
    return(true);
}

}
