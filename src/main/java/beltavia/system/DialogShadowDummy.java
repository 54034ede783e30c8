/*
 * Turns off the data, graphics and registration steps of DialogShadow, so calls to them send no
 * message to a Komponente and store nothing.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class DialogShadowDummy extends DialogShadow {
	public DialogShadowDummy() {
		super();
	}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public DialogShadowDummy(MsObject parent) {
		super(parent);
	}
	/**
	 * @param parent beltavia.system.MsObject
	 * @param dialogName java.lang.String
	 */
	public DialogShadowDummy(MsObject parent
						,String dialogName) {
		super(parent,dialogName);
	}
	public void createGraphics(XmlMessage aMsg) {
	}
	public void getNewData(XmlMessage aMsg) {
	}
	public void getTheAnzeigeData(XmlMessage aMsg) {
	}
	public void getTheData(XmlMessage aMsg) {
	}
	/**
	 * A child's getTheData puts this into its first request, so the child gets a fresh table
	 * instead of this shadow's dialogData.
	 */
	public ParameterHashtable getTheDialogData() {
		return new ParameterHashtable() ;
	}
	public void registerAnswerGetTheData(XmlMessage aMsg) {
	}
	public void storeTheData(XmlMessage aMsg) {
	}
}
