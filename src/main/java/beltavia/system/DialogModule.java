package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Collection of DialogModul entries. Each add method appends a new module and returns it through
 * last(), which is the end element of the collection, so the new module comes back as long as add
 * appends.
 */
public class DialogModule extends MsAbstractCollection {

public DialogModule() {
	super();
	
}
public DialogModule(Integer anId) {
	super(anId);

}
public DialogModule(MsObject o) {
	super(o);

}
public DialogModule(boolean mitparent) {
	super(mitparent);
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModul(String name, String zugriffslogikName, String dialogName) {
	add(new DialogModul(this,name,zugriffslogikName,dialogName));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param aBezugsObjekt java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModul(String name
							    ,String zugriffslogikName
					  			,String dialogName
					  			,String aBezugsObjekt) {
	add(new DialogModul(this,name,null,zugriffslogikName,dialogName,new ObjectId(aBezugsObjekt)));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param aBezugsObjekt java.lang.String
 * @param anId ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModul(String name
							   ,String zugriffslogikName
				  			   ,String dialogName
							   ,String aBezugsObjekt
							   ,ObjectId anId) {
	add(new DialogModul(this,name,zugriffslogikName,dialogName,aBezugsObjekt,anId));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModulChild(String name, String zugriffslogikName, String dialogName) {
	add(new DialogModulChild(this,name,zugriffslogikName,dialogName));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param anZi int
 * @param aModulNr int
 * @param anId ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModulChild(String name
							   		 ,String zugriffslogikName
				  			   		 ,String dialogName
									 ,int anZi
									 ,int aModulNr
									 ,ObjectId anId) {
	add(new DialogModulChild(this,name,zugriffslogikName,dialogName,anId));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param aBezugsObjekt java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModulChild(String name
							   ,String zugriffslogikName
				  			   ,String dialogName
							   ,String aBezugsObjekt) {
	add(new DialogModulChild(this,name,zugriffslogikName,dialogName,aBezugsObjekt));
	return last();
}
/**
 * Legt den Bereich als Nachricht ab
 * @param annachricht beltavia.system.xmlmessages.XmlElement
 */
public void appendAsXmlTo(XmlElement annachricht) {
	// Only modules whose dialog is active are written into the message; inactive ones are left out
	// entirely.
	for (int i=0;i<size();i++) 
		if (get(i).queryDialogActive()) get(i).appendAsXmlTo(annachricht);
}
public DialogModul get(int i) {
	return (DialogModul)elements.get(i); 
}
/**
 * Gibt den Dialogmanager zurück
 * @return beltavia.system.DialogManager 
 */
public DialogManager getDialogManager() {
	// Walks up the parent chain: nested module lists hang under a DialogModul, the top one under
	// the DialogManager. Any other parent type throws a ClassCastException.
	if (parent() instanceof DialogManager)  return (DialogManager)parent();
	return ((DialogModul)parent()).getDialogManager();
}
public DialogModul last() {
	return get(size()-1);
}
/**
 * Sucht bis zum ersten Treffer im Bereich ein Modul
 * @param ws ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul searchModul(ObjectId ws) {
	DialogModul mo;
	// Depth-first: each module searches itself and its own subtree before the next module is
	// tried.
	for (int i=0;i<size();i++) {
		mo =get(i).searchModul(ws);
		if ( mo != null) return mo;
	};
	return null;
}
/**
 * Sucht in allen Dialogbereichen und allen Modulen auf der ersten Ebene nach einem Dialognamen
 * @param dialogNamen java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul searchModulByFrameName(String dialogNamen) {
	DialogModul mo;
	for (int i=0;i<size();i++) {
		mo =get(i).searchModulByFrameName(dialogNamen);
		if ( mo != null) return mo;
	};
	return null;
}
/**
 * Sucht nach einem Modul
 * @param anBereichsName java.lang.String
 * @return beltavia.system.DialogModul
 */
public DialogModul searchModule(String anBereichsName) {
	// Compares names exactly and case-sensitively, and returns the first match or null.
	for (int i=0;i<size();i++) 
		if (get(i).getName().equals(anBereichsName)) return get(i);
	return null;
}
/**
 * Nimmt ein Modul nach vorne oder öffnet ein neues
 * @param bereichsName java.lang.String
 */
public void toFrontOrOpen(String bereichsName) {
	// If no module has that name, nothing happens; no new module is opened.
	DialogModul modul = searchModule(bereichsName);
	if (modul != null) modul.toFrontOrOpen();
}
/**
 * Trägt die aktuellen Dialoge in die Module ein
 * @param dialogHandlers beltavia.system.DialogHandlers
 */
public void updateWith(DialogHandlers dialogHandlers) {
	// All modules are reset first, so a module with no matching handler in this pass ends up with
	// no current dialog.
	for (int i=0;i<size();i++) get(i).initNowDialog();
	for (int i=0;i<dialogHandlers.size();i++) {
		// Handlers without children are skipped. The rest are matched by their frame's
		// zugriffslogik name against the module name, and a name with no module is ignored.
		if (!dialogHandlers.get(i).getChilds().isEmpty()) {
			DialogModul dm = searchModule(dialogHandlers.get(i).getFrame().getZugriffslogikName());
			if (dm != null) dm.setNowDialog(dialogHandlers.get(i));
		}
	}
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param anId ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModul(String name
							   ,String zugriffslogikName
				  			   ,String dialogName
							   ,ObjectId anId) {
	add(new DialogModul(this,name,zugriffslogikName,dialogName,anId));
	return last();
}
/**
 * Fügt ein Dialog Modul hinzu
 * @param name java.lang.String
 * @param zugriffslogikName java.lang.String
 * @param dialogName java.lang.String
 * @param anId ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul addDialogModulChild(String name
							   		 ,String zugriffslogikName
				  			   		 ,String dialogName
									 ,ObjectId anId) {
	add(new DialogModulChild(this,name,zugriffslogikName,dialogName,anId));
	return last();
}
/**
 * Erzeugt die Module aus der XML Beschreibung
 * @param aParent beltavia.system.MsObject
 * @param moduleDaten beltavia.system.xmlmessages.XmlElement
 */
public void createModuleFrom( MsObject aParent, XmlElement moduleDaten  ) {
	for (int i=0;i<moduleDaten.getChildren().size();i++) {
		createModulFrom(aParent,moduleDaten.getChild(i));
	}
	// Sorting happens once, after all modules of this level exist. Nested levels are sorted by
	// their own recursive call.
	sort();
}
/**
 * Erzeugt die Module aus einer Bereichsdefinition
 * @param bereichsDaten beltavia.system.xmlmessages.XmlElement
 */
public void createModuleFrom( XmlElement bereichsDaten ) {
	//        Manager                          Bereich   bereiche
	createModuleFrom (MsSystem.getDialogManager(),bereichsDaten.getChild(0).getChild("Bereiche"));
}
/**
 * Erzeugt ein Modul aus einem Bereichselement
 * @param aParent beltavia.system.MsObject
 * @param bereichsElement beltavia.system.xmlmessages.XmlElement
 */
public void createModulFrom( MsObject aParent, XmlElement bereichsElement  ) {
	// Sets this collection's parent on every call before the module is added.
	parent(aParent);
	addDialogModul(bereichsElement.getValue("name")
				,bereichsElement.getValue("packageName")
				,bereichsElement.getValue("frameName")
				,bereichsElement.queryGetObjectId("bezugsObjekt"));
	last().getChildDialoge()
			.createModuleFrom(last(),bereichsElement.getChild("bereiche"));
}
/**
 * Sucht in allen Modulen nach einem Frame mit Bezugsobjekt
 * @param aPackageName java.lang.String
 * @param aBezugsObjekt ObjectId
 * @return beltavia.system.DialogModul
 */
public DialogModul searchModulByFrameName(String aPackageName
											  ,ObjectId aBezugsObjekt) {
	DialogModul mo;
	
	for (int i=0;i<size();i++) {
		mo =get(i).searchModulByFrameName(aPackageName,aBezugsObjekt);
		if ( mo != null) return mo;
	};
	return null;
}
}
