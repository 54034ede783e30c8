/*
 * Typed collection of MsButton whose get casts the stored element.
 */
package beltavia.system;

public class MsButtons extends MsAbstractCollection {

public MsButtons(){
	super();
}

public MsButtons(Integer i){
	super(i);
}

public MsButtons(MsObject parent){
  super(parent);
}

public MsButtons(boolean flag){
  super(flag);
}

public MsButton get(int i) {
   return(((MsButton) elements.get(i)));
}

public MsButton last() {
     // Needs at least one element; the last index is size()-1.
     return(get(size()-1));
}

}
