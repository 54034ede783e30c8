/*
 * Builds the list of component descriptions for the application, one per module package, each
 * constructed with this collection as owner plus a short module name. An init method first adds
 * its set of descriptions, then calls createAll on each in list order, and only then calls
 * extendClassStrings, so that step sees what every component has created. allClasses flattens the
 * classes of all components into one MsClassDescriptions, and getAllIvars walks that flattened
 * list. main shows the expected call order: construct, init, collect classes, show them, then look
 * up package info by class name.
 */
package beltavia.system;

import beltavia.applicationserver.classgenerators.ApplicationServerComponentDescription;
import beltavia.buchhaltung.classgenerators.BuchhaltungComponentDescription;
import beltavia.einkauf.classgenerators.EinkaufComponentDescription;
import beltavia.geldverkehr.classgenerators.GeldverkehrComponentDescription;
import beltavia.kalkulation.classgenerators.KalkulationComponentDescription;
import beltavia.lager.classgenerators.LagerComponentDescription;
import beltavia.nachkalkulation.classgenerators.NachkalkulationComponentDescription;
import beltavia.printengine.classgenerators.PrintengineComponentDescription;
import beltavia.produktion.classgenerators.ProduktionComponentDescription;
import beltavia.teamwork.classgenerators.TeamworkComponentDescription;

/**
 * Sammlung der ComponentDescriptions für das TeamworkNet.
 */
public class TeamworkNetComponentDescriptions extends MsComponentDescriptions {

public TeamworkNetComponentDescriptions() {super();}

public TeamworkNetComponentDescriptions(MsObject owner) {super(owner);}
/**
 * @return a MsClassDescriptions of all classes of this
 * project.
 */
public MsClassDescriptions allClasses() {
	// Classes are appended in component order, so the result mirrors the order components were
	// added by the init method; an uninitialised collection yields an empty list, and no
	// deduplication happens here.
	MsClassDescriptions result=new MsClassDescriptions();
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		result.addAll(theComponentDescription.getClasses());
	}
	return result;
}
	
/**
 * Rebuilds the flattened class list on every call, so it reaches only classes that exist after an
 * init method has run; before that the loop body never executes.
 */
public void getAllIvars(){
	MsClassDescriptions allClasses=allClasses();
	MsClassDescription theClassDescription;
	for(int i=0;i<allClasses.size();i++){
		theClassDescription=allClasses.get(i);
		theClassDescription.getAllIvars();
	}
}

public static void main(String[] args) {
	TeamworkNetComponentDescriptions tn;
	MsClassDescriptions theMsClassDescriptions;
	tn=new TeamworkNetComponentDescriptions();
	// Must precede allClasses, otherwise the collection is still empty and allClasses returns an
	// empty list.
	tn.initAll();
	theMsClassDescriptions=tn.allClasses();
	theMsClassDescriptions.show();
	// Looks up the package for a class by its name through the inherited getPackageInfo.
	MsSystem.println("Package for MsKomponente: "+tn.getPackageInfo("EinzelblattKomponente"));
	MsSystem.println("Done");
}
/**
 * Ermittelt und erzeugt alle ComponentDescription von TeamworkNet.
 */
public void initAll() {
	// Every init variant that adds anything puts the System description first, so it is always
	// created before the module components.
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	this.add(new ApplicationServerComponentDescription(TeamworkNetComponentDescriptions.this,"applicationserver"));
	this.add(new BuchhaltungComponentDescription(TeamworkNetComponentDescriptions.this,"buchhaltung"));
	this.add(new GeldverkehrComponentDescription(TeamworkNetComponentDescriptions.this,"geldverkehr"));
	this.add(new KalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"kalkulation"));
	this.add(new LagerComponentDescription(TeamworkNetComponentDescriptions.this,"lager"));
	this.add(new NachkalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"nachkalkulation"));
	this.add(new ProduktionComponentDescription(TeamworkNetComponentDescriptions.this,"produktion"));
	this.add(new PrintengineComponentDescription(TeamworkNetComponentDescriptions.this,"printengine"));
	// Runs only after all adds, so each description is created once the full set is in the list;
	// initAll adds nine entries, so createAll runs for indices 0 through 8.
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();

	}
	extendClassStrings(); // Vervollständigt die übernommenen Klassenbeschreibungen
}

/**
 * Each variant appends to the current contents rather than clearing them, so calling two init
 * methods on one instance adds System twice and runs createAll again on the earlier entries,
 * because the loop always starts at index 0.
 */
public void initAllMarkus() {
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	this.add(new GeldverkehrComponentDescription(TeamworkNetComponentDescriptions.this,"geldverkehr"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();
}
public void initAllMichail() {
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	// The teamwork description is added only here, not by initAll or initAllStandard.
	this.add(new TeamworkComponentDescription(TeamworkNetComponentDescriptions.this,"teamwork"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();

}

public void initAllPeter() {
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	this.add(new KalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"kalkulation"));
	this.add(new LagerComponentDescription(TeamworkNetComponentDescriptions.this,"lager"));
	this.add(new NachkalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"nachkalkulation"));
	this.add(new ProduktionComponentDescription(TeamworkNetComponentDescriptions.this,"produktion"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();

}

public void initAllStefan() {
	;
}

/**
 * With only the System description added, createAll runs exactly once before extendClassStrings.
 */
public void initAllTing() {
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();
}

public void initAllViktoria() {
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	this.add(new KalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"kalkulation"));
	this.add(new LagerComponentDescription(TeamworkNetComponentDescriptions.this,"lager"));
	this.add(new NachkalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"nachkalkulation"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();

}

/**
 * Unlike initAll, this set includes the einkauf description and omits the applicationserver,
 * buchhaltung, nachkalkulation, produktion and printengine descriptions.
 */
public void initAllStandard(){
	this.add(new SystemComponentDescription(TeamworkNetComponentDescriptions.this,"System"));
	this.add(new EinkaufComponentDescription(TeamworkNetComponentDescriptions.this,"einkauf"));
	this.add(new GeldverkehrComponentDescription(TeamworkNetComponentDescriptions.this,"geldverkehr"));
	this.add(new KalkulationComponentDescription(TeamworkNetComponentDescriptions.this,"kalkulation"));
	this.add(new LagerComponentDescription(TeamworkNetComponentDescriptions.this,"lager"));
	for(int i=0;i<this.size();i++){
		MsComponentDescription theComponentDescription=get(i);
		theComponentDescription.createAll();
	}
	extendClassStrings();
}
}
