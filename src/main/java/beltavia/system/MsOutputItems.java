/*
 * Builds a tree of output entries and renders it as XML lines. Each node holds a header item with
 * its type and name, and its elements are MsOutputItem leaves or nested MsOutputItems. The add and
 * addAll overloads make this node the parent of what they add, which level() uses for indentation.
 * asXml walks the tree depth first; asXmlFile, asXmlMessageString and asXmlMessageStrings output
 * its lines.
 */
package beltavia.system;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MsOutputItems extends MsAbstractCollection {
	/**
	 * Header item that supplies the start and end tags and answers the type and name getters.
	 */
	MsOutputHeaderItem typ;
public MsOutputItems() {
	super();
}
public MsOutputItems(String aTypString) {
	this(MsNil.getInstance(), aTypString);
}
/**
 * Takes the header type from the parent's outputTypString.
 */
public MsOutputItems(MsObject aParent) {
	this(aParent, aParent.outputTypString(), aParent.outputInfoString());
}
public MsOutputItems(MsObject aParent, String aTypString) {
	typ = new MsOutputHeaderItem(this, aParent, aTypString);
}
public MsOutputItems(MsObject aParent, String aTypString, String aOutputInfo) {
	typ = new MsOutputHeaderItem(this, aParent, aTypString);
}
/**
 * Re-sets the parent on the element just appended, at index size() - 1.
 */
public void add(String aTypString, MsAbstractObject theObject) {
	this.add(new MsOutputItem(this, theObject, aTypString));
	((MsObject)this.getElement(this.size() - 1)).setParent(this);
}
public void add(MsOutputItems theOutputItems) {
	super.add(theOutputItems);
	this.last().setParent(this);
}
/**
 * Copies elements one at a time and makes this the parent of each.
 */
public void addAll(MsAbstractCollection coll) {
	for (int i = 0; i < coll.size(); i++) {
		this.add(coll.getElement(i));
		((MsObject)coll.getElement(i)).setParent(this);
	}
}
public String asTypString() {
	return typ.getTyp().get();
}
/**
 * Emits the start tag, then each child's lines in order, then the end tag, each tag padded by this
 * node's level so nested nodes indent deeper.
 */
public MsCollection asXml() {
	MsCollection result;

	result = new MsCollection();
	result.add(this.asXmlStart().plusBlankString(this.level()));
	for (int i = 0; i < this.size(); i++) {
		result.addAll(((MsObject)elements.get(i)).asXml());
		}
	result.add(this.asXmlEnd().plusBlankString(this.level()));
	return result;
}
/**
 * The XML lines are built before the file is opened; an IOException is only printed and not passed
 * to the caller.
 */
public void asXmlFile(String aDirectory, String aFilename) {
	MsCollection content = asXml();
	try {
		OutputStreamWriter dos = new FileWriter(new File(aDirectory + "/", aFilename)); 
		MsBufferedWriter mbw = new MsBufferedWriter(dos);
		this.createOn(mbw, content);
		mbw.close();
		dos.close();
		}
	catch (IOException ioe) {MsSystem.println("Fehler bei create!");}
}
public MsString asXmlStart() {
	return typ.asXmlStart();
}
/**
 * Writes one line per element, using each element's infoString.
 */
public void createOn(MsBufferedWriter aMsBufferedWriter, MsCollection aMsCollection) throws IOException {
	for (int i = 0; i < aMsCollection.size(); i++) {
		aMsBufferedWriter.writeln(((MsAbstractObject)aMsCollection.getElement(i)).infoString());
		}
	}
/**
 * Casts to MsOutputItems, so calling this on an index holding an MsOutputItem throws
 * ClassCastException.
 */
public MsOutputItems get(int i) {
	return (MsOutputItems)elements.get(i);
}
public MsOutputItem getItem(int i) {
	return (MsOutputItem)elements.get(i);
}
public MsString getOutputInfo() {
	return typ.getName();
}
public MsString getOutputStructure() {
	return typ.getName();
}
public MsString getOutputStructureInfo() {
	return typ.getName();
}
public MsString getOutputTyp() {
	return typ.getTyp();
}
public MsString getStructureInfo() {
	return typ.getName();
}
public MsString getStructureTyp() {
	return typ.getTyp();
}
public String infoString() {
	return "OutputItems: " + typ.infoString() + " Level: " + this.level(0);
}
public MsOutputItems last() {
	return (MsOutputItems)elements.get(this.size() - 1);
}
void newItem() {
	this.add(new MsOutputItem(this));
}
/**
 * Wraps the second argument as an MsString and passes the first argument in the position the
 * two-argument add treats as the type string.
 */
public void add(String aString, String aTypString) {
	this.add(aString, new MsString(aTypString));
}
/**
 * Starts with a newline and prefixes every line with another, so two lines a and b give a newline,
 * a newline, a, a newline, then b.
 */
public String asXmlMessageString() {
	MsAbstractCollection PPContent = asXml();
	String result = "\n";
	for (int i = 0; i < PPContent.size(); i++) {
		result = result + "\n" + ((MsAbstractObject)PPContent.getElement(i)).infoString();
		}
	return result;
}
public String[] asXmlMessageStrings() {
	return this.asXml().asStrings();
}
}
