/*
 * Named subclass of MsStrings for button names, adding only constructors.
 */
package beltavia.system;

public class MsButtonNames extends MsStrings {

public MsButtonNames(){
	super();
}

public MsButtonNames(MsObject parent){
	super(parent);
}

}
