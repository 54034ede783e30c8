/*
 * Builds the reorder window, hosting the reorder panel in the "NE" slot above an ok/cancel button
 * bar, then positions both and loads the data. The constructor runs the generated one, whose
 * setTitle call dispatches to the override here, so the title becomes
 * "ListeReihenfolgeBearbeiten". getNewDataOld asks the dialog manager for data from the access
 * logic named by the generated class and falls back to dummy input.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
* Frameklasse für den Frame "ListeReihenfolgeBearbeiten".
*/
public class ListeReihenfolgeBearbeitenFrame extends ListeReihenfolgeBearbeitenFrameGenerated {
	
	public ListeReihenfolgeBearbeitenFrame () {
		super();
		setInitialSize(600,340);
		
	}
//=================================================================================================
	public void initPanels() {
		
		// Replaces the generated initPanels completely, so the generated 798 by 580 size is not
		// set and the 600 by 340 from the constructor stands.
		addPanel(new ListeReihenfolgeBearbeitenPanel(ListeReihenfolgeBearbeitenFrame.this) ,"NE");
		addFrameButtonPanel(new ListeReihenfolgeBearbeitenFrameButtonsPanel(ListeReihenfolgeBearbeitenFrame.this));
		calcPanelPositions();
		// getTheData runs last, after every panel is added and positioned.
		getTheData();
	}
//=================================================================================================
	public static void main(String[] args) {
		ListeReihenfolgeBearbeitenFrame pframe= new ListeReihenfolgeBearbeitenFrame();
		System.out.println ("Dummy: "+pframe.toString());
		pframe.initMenusAndListener();
		pframe.start();
	}
//=================================================================================================
	public void setTitle() {
		title="ListeReihenfolgeBearbeiten";
	}
//====================================================================================================
	public ParameterHashtable getNewDataOld(ParameterHashtable dataToTakeOver) {
		MsSystem.println(getName()+" getNewData: "+dataToTakeOver);
		if (queryGetDataFromKomponente()) {
			theData=null;
			ParameterHashtable parameter=new ParameterHashtable(new  String[] {
			"NamedObjectId", "listenIndex",
			"boolean", "queryNachUnten",
			"boolean", "queryStore"
			});
			try {
				theData=getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),"getNewData",theObject,dataToTakeOver).getParameter();
			} catch (Exception e) {
				MsSystem.println("Exception: getNewData");};
			// A thrown exception is only printed and leaves theData null, so both a failed call
			// and an empty reply end in the dummy input.
			if (theData==null) theData=getTheDummyInput();
		}
		else theData=getTheDummyInput();
		return theData;
	}
//===================================================================================================================
	public void okOld() {
		getNewData(theData);
		closeIt();
	}
// =======================================================
	

}
