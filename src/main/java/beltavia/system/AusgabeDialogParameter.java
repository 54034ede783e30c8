/*
 * Builds the ParameterHashtable that fills the output dialog: output-type flags, printer list,
 * e-mail address and subject, and output formats. The list-based overload supplies local defaults:
 * print on, e-mail and html off, and the fixed formats PCL and PDF with PDF preselected. The
 * MsObject overload adds address and subject from that object. The MsKomponente overloads start
 * from these defaults and then overwrite printers and formats with the answer of a blocking
 * "getPrinters" request to "PrintengineKomponente". If the request throws, the error is only
 * logged and the table built so far is returned.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

public class AusgabeDialogParameter extends MsObject {
public AusgabeDialogParameter() {
	super();
}
public AusgabeDialogParameter(int i) {
	super(i);
}
public AusgabeDialogParameter(java.lang.Integer i) {
	super(i);
}
public AusgabeDialogParameter(MsObject msobject) {
	super(msobject);
}
public AusgabeDialogParameter(boolean b) {
	super(b);
}
/**
 * @param drucker beltavia.system.NamedObjectIds
 */
public void addPrintersLokal(NamedObjectIds drucker) {

}
/**
 * @return beltavia.system.NamedObjectIds
 */
public static NamedObjectIds getAlleAusgabeFormate() {
	NamedObjectIds alleOutFormate = new NamedObjectIds();
	// Ids 1 and 2 in this order; getAusgabeformat relies on the order because it takes the last
	// entry.
	alleOutFormate.newItem("PCL", "AusgabeFormat", 1);
	alleOutFormate.newItem("PDF", "AusgabeFormat", 2);
	return alleOutFormate;
}
/**
 * @return beltavia.system.NamedObjectIds
 */
public NamedObjectIds getAllePrintJobs() {
	
	NamedObjectIds printEngines = new NamedObjectIds();
	// The list always holds this one entry, named "Fehler" with id 999; getPrintJob returns it
	// through first().
	printEngines.newItem("Fehler", 999, "Fehler-noPrintengine"); 
	
	return printEngines;
}
/**
 * @return beltavia.system.NamedObjectIds
 */
public static NamedObjectIds getAlleTextbausteine() {
	NamedObjectIds alleTxtbaust = new NamedObjectIds();
	alleTxtbaust.newItem("Textbaustein1", "Textbaustein", 1);
	alleTxtbaust.newItem("Textbaustein2", "Textbaustein", 2);
	return alleTxtbaust;
}
/**
 * @return beltavia.system.NamedObjectId
 */
public static NamedObjectId getAusgabeformat() {
	// A new two-entry list is built on each call, and last() yields PDF with id 2.
	return getAlleAusgabeFormate().last();
}
/**
 * @return beltavia.system.NamedObjectIds
 * @param externerUser java.lang.String
 */
public NamedObjectIds getDefaultSenderIds(String externerUser) {
	NamedObjectIds senderIds = new NamedObjectIds();
	// The one sender gets id 0 and type "sender", and its name is the user name prefixed with
	// "Standard: ".
	NamedObjectId sender = new NamedObjectId ("Standard: " + externerUser , 0, "sender");
	senderIds.add(sender);
	return senderIds;
}
/**
 * Method:getPrintJob
 * @return beltavia.system.NamedObjectId
 */
public NamedObjectId getPrintJob() {
	return getAllePrintJobs().first();
}
/**
 * @return beltavia.system.NamedObjectId
 */
public static NamedObjectId getTextbausteine() {
	// first() on the fresh list yields Textbaustein1 with id 1.
	return getAlleTextbausteine().first();
}
/**
 * Method:getTheDataForAusgabeDialogParameter
 */
public ParameterHashtable getTheDataForAusgabeDialogParameter() {
	// The printer list passed on here is the single "Fehler" entry from getAllePrintJobs.
	return getTheDataForAusgabeDialogParameter(getAllePrintJobs());
}
/**
 * Method:getTheDataForAusgabeDialogParameter
 * @param komponente beltavia.system.MsKomponente
 */
public ParameterHashtable getTheDataForAusgabeDialogParameter(MsKomponente komponente) {
	ParameterHashtable mergedData = getTheDataForAusgabeDialogParameter(getAllePrintJobs());
	// The request payload declares only one String slot, "dialog".
	ParameterHashtable t = new ParameterHashtable(new String[]{"String", "dialog"});
	try {
		t.putString("dialog", MsSystem.getCurrentXmlMessage().getDialog());
		// Blocks until the print engine answers; any exception jumps straight to the catch,
		// leaving the local values in place.
		XmlMessage answer = komponente.sendRequestAndWait("PrintengineKomponente","getPrinters",t);
		// nur übernehmen, wenn fehlerfrei eingetroffen, ansonsten nur die lokale ausgabe
		mergedData.putNamedObjectIdsAndId("alleDrucker","drucker",answer.getParameter().getNamedObjectIds("alleDrucker"));
		// The answer key "ausgabeFormate" is stored under "alleAusgabeFormate", the key that the
		// dialog panel reads its format list from.
		mergedData.putNamedObjectIds("alleAusgabeFormate",answer.getParameter().getNamedObjectIds("ausgabeFormate"));
		// This writes "ausgabeFormat" with a capital F, so the merged table holds it alongside the
		// local default "ausgabeformat"; the panel's fillWith reads the capital-F key.
		mergedData.putNamedObjectId("ausgabeFormat",answer.getParameter().getNamedObjectId("ausgabeFormat"));
		
	} catch (Exception e) {
		// nur loggen, kein Dialog!
		MsSystem.println("AusgabedialogParameter::getTheDataForAusgabeDialogParameter(MsKomponente komponente): Fehler");
		// No dialog is shown; the caller always gets a table back, even when the printer request
		// fails.
		e.printStackTrace();
	}
	return mergedData;
}
/**
 * Method:getTheDataForAusgabeDialogParameter
 * @param komponente beltavia.system.MsKomponente
 * @param mo beltavia.system.MsObject
 */
public ParameterHashtable getTheDataForAusgabeDialogParameter(MsKomponente komponente, MsObject mo) {
	// Same merge as the single-argument overload, but the local base already carries e-mail
	// address and subject from mo.
	ParameterHashtable mergedData = getTheDataForAusgabeDialogParameter(getAllePrintJobs(), mo);
	ParameterHashtable t = new ParameterHashtable(new String[]{"String", "dialog"});
	try {
		t.putString("dialog", MsSystem.getCurrentXmlMessage().getDialog());
		XmlMessage answer = komponente.sendRequestAndWait("PrintengineKomponente","getPrinters",t);
		// nur übernehmen, wenn fehlerfrei eingetroffen, ansonsten nur die lokale ausgabe
		mergedData.putNamedObjectIdsAndId("alleDrucker","drucker",answer.getParameter().getNamedObjectIds("alleDrucker"));
		mergedData.putNamedObjectIds("alleAusgabeFormate",answer.getParameter().getNamedObjectIds("ausgabeFormate"));
		mergedData.putNamedObjectId("ausgabeFormat",answer.getParameter().getNamedObjectId("ausgabeFormat"));
		// Only this overload copies the e-mail formats; the panel keeps them and switches to them
		// when e-mail output is chosen.
		mergedData.putNamedObjectIds("ausgabeFormateEmail",answer.getParameter().getNamedObjectIds("ausgabeFormateEmail"));
		mergedData.putNamedObjectId("ausgabeFormatEmail",answer.getParameter().getNamedObjectId("ausgabeFormatEmail"));
	} catch (Exception e) {
		// nur loggen, kein Dialog!
		MsSystem.println("AusgabedialogParameter::getTheDataForAusgabeDialogParameter(MsKomponente komponente): Fehler");
		e.printStackTrace();
	}
	return mergedData;
}
/**
 * Method:getTheDataForAusgabeDialogParameter
 * @param allePrinters NamedObjectIds
 */
public ParameterHashtable getTheDataForAusgabeDialogParameter(NamedObjectIds allePrinters) {

	// Twelve type/key pairs are declared. "eMailAdresseFrom", "ausgabeFormateEmail" and
	// "ausgabeFormatEmail" are left unfilled here.
	ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean", "druckAusgabe", "Boolean", "eMailAusgabe", "Boolean", "htmlAusgabe",
																 "NamedObjectIds", "alleDrucker", "NamedObjectId", "drucker",
																 "String", "eMailAdresse", "String", "eMailAdresseFrom", "String", "subject",
																 "NamedObjectIds", "alleAusgabeFormate", "NamedObjectId", "ausgabeformat",
																 "NamedObjectIds", "ausgabeFormateEmail", "NamedObjectId", "ausgabeFormatEmail" });
	data.putBoolean("druckAusgabe", true);
	data.putBoolean("eMailAusgabe", false);
	data.putBoolean("htmlAusgabe", false);
	// The given list goes under "alleDrucker", together with an entry under "drucker" taken from
	// the same list.
	data.putNamedObjectIdsAndId("alleDrucker", "drucker", allePrinters);
	data.putString("eMailAdresse", "");
	data.putString("subject", "");
	data.putNamedObjectIds("alleAusgabeFormate", getAlleAusgabeFormate());
	data.putNamedObjectId("ausgabeformat", getAusgabeformat());
	return data;
}
/**
 * Method:getTheDataForAusgabeDialogParameter
 * @param allePrinters NamedObjectIds
 * @param mo beltavia.system.MsObject
 */
public ParameterHashtable getTheDataForAusgabeDialogParameter(NamedObjectIds allePrinters, MsObject mo) {
	ParameterHashtable data = getTheDataForAusgabeDialogParameter(allePrinters);
	// Overwrites the empty address and subject strings set by the base overload with values from
	// mo.
	data.putString("eMailAdresse", mo.getEmailForAusgabe());
	data.putString("subject", mo.getSubjectForAusgabe());

	return data;

}
/**
 * Method:storeTheDataForAusgabeDialogParameter
 * @param inhalt beltavia.system.ParameterHashtable
 */
public void storeTheDataForAusgabeDialogParameter(ParameterHashtable inhalt) {
}
}
