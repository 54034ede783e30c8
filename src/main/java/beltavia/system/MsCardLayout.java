/*
 * Holds no state or behavior of its own; each constructor passes its argument to the matching
 * MsObject constructor.
 */
package beltavia.system;

public class MsCardLayout extends MsObject {
	
	public MsCardLayout(){
		super();
	}

	public MsCardLayout(int i){
		super(i);
	}

	public MsCardLayout(Integer i){
		super(i);
	}

	public MsCardLayout(MsObject parent){
	  super(parent);
	}

	public MsCardLayout(boolean flag){
	  super(flag);
	}

}
