/*
 * Typed collection of color-chooser buttons; constructors pass straight to MsAbstractCollection,
 * and get casts the stored element at an index to MsButtonForColorChooser.
 */
package beltavia.system;

public class MsButtonForColorChoosers extends MsAbstractCollection {

public MsButtonForColorChoosers(){
	super();
}

public MsButtonForColorChoosers(Integer i){
	super(i);
}

public MsButtonForColorChoosers(MsObject parent){
  super(parent);
}

public MsButtonForColorChoosers(boolean flag){
  super(flag);
}

public MsButtonForColorChooser get(int i) {
     return(((MsButtonForColorChooser) elements.get(i)));
}

  void newMethod() {
  }
}
