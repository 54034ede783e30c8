/*
 * Typed view over MsAbstractCollection's elements list that casts each entry to NpGraphElement for
 * get, first (index 0) and last (index size()-1).
 */
package beltavia.system.xmlgrafix;

import beltavia.system.MsAbstractCollection;

public class NpGraphElements extends MsAbstractCollection {
	
public NpGraphElements() {
	super();
}


public NpGraphElement first(){
	return get(0);
}


public NpGraphElement get(int aInt) {
	return (NpGraphElement) elements.get(aInt);
}


public String getElementTyp() {
	return "NpGraphElement";
}

public String infoString() {
	return super.infoString();
}


public NpGraphElement last(){
	return get(size()-1);
}
}
