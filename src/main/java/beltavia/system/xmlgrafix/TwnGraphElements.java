/*
 * Collection of MsGraphElement built on MsAbstractCollection, with an optional link to an
 * MsCanvas. The constructors forward to the matching superclass variants, and only the MsCanvas
 * constructor sets the canvas at creation.
 */
package beltavia.system.xmlgrafix;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 *  dient zum Zusammenfassen aller grafischen Elemente
 *
 **/

public class TwnGraphElements extends MsAbstractCollection {
	
	protected MsCanvas canvas;

	public TwnGraphElements() {
		super();
	}

	public TwnGraphElements(Integer anInteger){
		super(anInteger);
	}
	
	public TwnGraphElements(MsObject aParent) {
		super(aParent);
	}

	public TwnGraphElements(MsCanvas aMsCanvas) {
		super();
		setCanvas(aMsCanvas);
	}
	public TwnGraphElements(boolean callElements) {
		super(callElements);
	}
	

/**
 * Casts the raw entry, so the collection is expected to hold only MsGraphElement objects.
 */
public MsGraphElement get(int anInt) {
	return (MsGraphElement) elements.get(anInt);
}

	public MsCanvas getCanvas() {
		return canvas;
	}

	void newMethod()
	{
	}
	
	public void setCanvas(MsCanvas aMsCanvas) {
		canvas = aMsCanvas;
	}
}
