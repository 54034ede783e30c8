/*
 * Base class that gives objects default behaviour, mostly empty hooks and placeholder results that
 * subclasses override. Its string forms build on one another: toString gives the short class name,
 * and infoString, compareString, outputInfoString and the XML info strings all start from it.
 * Overriding infoString or toString therefore changes comparison, output and XML text together.
 * The XML and XSL builders walk childs() recursively. Each dialog call that takes an XmlMessage
 * unpacks it and delegates to the overload taking a dialog id and a ParameterHashtable. Print-job
 * parameters are collected from overridable getPrintJob hooks. Methods can be called by name
 * through reflection, and the object can be written to or read from a file with Java
 * serialization.
 */
package beltavia.system;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MsAbstractObject implements Comparable{
 /**
  * Empty parameter-type list used by perform(String) to look up public no-argument methods.
  */
 static final Class[] emptyClassArray = new Class[0];
public void appendAsXmlTo(XmlElement carrier){
}
public void appendAsXmlTo(XmlElement carrier, String rollenName){
}
public void appendAsXmlTo(XmlElement carrier, ParameterHashtable format){
}
public void appendAsXmlToZeile(XmlElement zeilenParent){
}
public void appendAsXmlToZeile(XmlElement zeilenParent, String zaehler, String zeilenKennzeichen){
  // Appends one Zelle element holding the counter as its content, an empty zeilen entry and
  // zeilenKennzeichen as its alignment.
  XmlElement zelle = zeilenParent.appendXmlElement("Zelle");
  zelle.addXmlElement("inhalt", zaehler);
  zelle.addXmlElement("zeilen", "");
  zelle.addXmlElement("ausrichtung", zeilenKennzeichen);
}
public String asTypString(){
  return MsSystem.getClassName( getClass().toString() );
}
public MsCollection asXml(){
  return new MsCollection();
}
public XmlElement asXmlElement(String markennamen){
  return new XmlElement(markennamen, getShortClassname() + ": " + infoString() );
}
public XmlElement asXmlElementWithChilds(String markennamen){
  return asXmlElement(markennamen);
}
public XmlElement asXmlElementWithChildsWithoutStammdaten(String markennamen, MsCollection stammdatenIds){
  return asXmlElement(markennamen);
}
public MsString asXmlEnd(){
  return new MsString("</" + outputTypString() + ">");
}
public MsString asXmlInfo(){
  return new MsString(infoString());
}
public MsString asXmlItem(String parent){
  return new MsString("<" + parent + "> " + xmlInfoString() + " </" + parent + ">");
}
public MsCollection asXmlOld(){
  MsCollection xml = new MsCollection();
  // Emits a start tag and then handles each child: a parent child becomes a single Parent item,
  // and any other child is expanded recursively through asXml. An end tag closes the result. The
  // base childs() is empty, so only the two tags result.
  MsChilds childs = childs();
  xml.add( asXmlStart() );
  MsSystem.println("Xml: " + asXmlInfo() );
  for(int a=0; a<childs.size(); a++)
    if (childs.get(a).isParent())
      xml.add(childs.get(a).asXmlItem("Parent"));
    else
      xml.addAll(childs.get(a).asXml());
  xml.add( asXmlEnd() );
  return xml;
}
public MsString asXmlStart(){
  return new MsString("<" + outputTypString() + ">");
}
public MsCollection asXsl(){
  MsCollection xsl = new MsCollection();
  MsChilds childs = childs();
  xsl.add( asXmlStart() );
  // Same walk as asXmlOld, but non-parent children recurse through asXsl, and nothing is printed.
  for(int a=0; a<childs.size(); a++)
    if (childs.get(a).isParent())
      xsl.add(childs.get(a).asXmlItem("Parent"));
    else
      xsl.addAll(childs.get(a).asXsl());
  xsl.add( asXmlEnd() );
  return xsl;
}
public long calcCheckSum() {
  return 0;}
public MsChilds childs(){
  return new MsChilds();
}
public MsChilds childsWithoutParent() {
  MsChilds ret = childs();
  // Drops the first entry; an empty list is returned unchanged.
  if (ret.size()>0)
    ret.remove(0);
  return ret;
}
public int compareTo(Object o){
  // An argument that is not an MsAbstractObject makes the cast throw ClassCastException.
  return compareTo((MsAbstractObject)o);
}
public int compareTo(MsAbstractObject a){
  // Lexicographic String order of compareString, which defaults to infoString and hence toString.
  return new String(compareString()).compareTo( a.compareString() );
}
public ParameterHashtable createAnswerForStoreThePageDataFor(){
  ParameterHashtable erg = new ParameterHashtable(new String[]{"String", "TableString"});
  // Fallback kept when tableName throws; either way the value goes under TableString.
  String tableStr = "||||||||||||||||||||||||";
  try {
    tableStr = tableName();
  } catch (Exception e){
    MsSystem.printStackTrace(e, "Error tableName: " + getShortClassname());
  }
  erg.putString("TableString", tableStr);
  return erg;
}
public ParameterHashtable createAnswerForStoreThePageDataFor(String dialogID){
  ParameterHashtable erg = new ParameterHashtable(new String[]{"String", "TableString"});
  String tableStr = "||||||||||||||||||||||||";
  try {
    tableStr = tableName(dialogID);
  } catch (Exception e){
    MsSystem.printStackTrace(e, "Error tableName: " + getShortClassname());
  }
  erg.putString("TableString", tableStr);
  return erg;
}
public ParameterHashtable createParmsForPrintJob(String dialogID, XmlMessage requestMessage){
  // Loads the referenced object from the database by the request's id; it must be an MsObject.
  MsObject bezugsobjekt = (MsObject)requestMessage.getParameter().getTheObjectFromDatabase(new ObjectId(requestMessage.getBezugsobjekt()));
  ParameterHashtable erg = new ParameterHashtable(new String[]{
      "XmlElement", "printData"
    ,"ObjectId", "thread"
    ,"ObjectId", "bezugsobjekt"
    ,"NamedObjectIds", "weitereBezugsobjekte"
    ,"String", "betrifft"
    ,"String", "kunde"
    ,"String" ,"printJobTyp"
  });
  // The request parameters are added first, and then each print entry is filled from the matching
  // hook.
  erg.addTable(requestMessage.getParameter());
  erg.putXmlElement("printData", bezugsobjekt.createXmlForPrintJob(requestMessage.getDialog(), requestMessage));
  erg.putObjectId("bezugsobjekt", getPrintJobBezugsObjekt(dialogID, requestMessage.getParameter() ) );
  erg.putNamedObjectIds("weitereBezugsobjekte", getPrintJobWeitereBezugsObjekte(dialogID, requestMessage.getParameter() ) );
  erg.putString("betrifft", getPrintJobBetreff(dialogID, requestMessage.getParameter()));
  erg.putString("kunde", getPrintJobKunde(dialogID));
  erg.putString("printJobTyp", getPrintJobTyp(dialogID));
  // The call must run on an MsThread, or the cast fails.
  erg.putObjectId("thread", ((MsThread)Thread.currentThread()).getObjectId());
  return erg;
}
public static MsAbstractObject createTheObjectFrom(String idString){
  return MsSystem.getDatabase().queryCreateObject(new ObjectId(idString));
}
  public XmlElement createXmlForPrintJob(String dialogID, XmlMessage requestMessage){
    return new XmlElement();
  }
public boolean equalsOld(Object o){
  // Equal when the toString texts match.
  if (o instanceof MsAbstractObject){return this.toString().equals(((MsAbstractObject)o).toString() );}
  else {return false;}
}
public MsChilds exclusiveChilds(){
  return childsWithoutParent();
}
public String getAsSortierungsElement(SortierfolgenElement ele){
  return "ha-ha";
}
public MsAbstractObject getAsSortierungsObject(SortierfolgenElement ele){
  return new MsString( this.toString() );
}
public MsChilds getChilds(){
  return childs();
}
public String getClassname(){
  return getClass().getName();
}
public String getElementTyp(){
  return "";
}
public MsBoolean getIsGelöscht(){
  return new MsBoolean(false);
}
public ParameterHashtable getNewDataFor(String dialogID, ParameterHashtable parms){
  // Default for dialogs a subclass does not handle: the call is logged and an empty table is
  // returned.
  MsSystem.printError("Dialog not found - getNewDataFor - " + dialogID + " in: " + getShortClassname() );
  return new ParameterHashtable();
}
public ParameterHashtable getNewDataFor(XmlMessage requestMessage){
  return getNewDataFor(requestMessage.getDialog(), requestMessage.getParameter());
}
public MsOutputItems getOutputItems(){
  return new MsOutputItems( outputInfoString());
}
public MsOutputStructureItems getOutputStructureItems(){
  return new MsOutputStructureItems(outputStructureTypString());
}
  public String getPrintJobBetreff(String dialogID, ParameterHashtable oldData) {
    return "";
  }
public ObjectId getPrintJobBezugsObjekt(String dialogID, ParameterHashtable oldData){
  return getObjectId();
}
  public String getPrintJobKunde(String dialogID) {
    return "";
  }
  public NamedObjectIds getPrintJobWeitereBezugsObjekte(String dialogID, ParameterHashtable oldData){
    return new NamedObjectIds();
  }
  public String getPrintJobTyp(String dialogID) {
    return "";
  }
public String getShortClassname(){
  return MsSystem.getClassName(getClass().getName());
}
public String getShortClassName(){
  return getShortClassname();
}
public MsString getSortierItem(String sortierFeld){
  return new MsString( this.toString() );
}
public String getSqlTyp() {
  return "string";
}
public ParameterHashtable getTheDataFor(String dialogID){
  // Achtung: wird diese Funktion überschrieben so ist auch storeTheDataFor zu beachten!!!
  return new ParameterHashtable();
}
  public static MsObject getTheLoadedObject(String idString){
    // Objekt und Childs aus der Datenbank laden
    return MsSystem.getDatabase().queryCreateAndLoadObject(idString);
  }
  public static MsObject getTheLoadedObject(ObjectId theObjectId){
    // Objekt und Childs aus der Datenbank laden
    return MsSystem.getDatabase().queryCreateAndLoadObject(theObjectId);
  }

public ParameterHashtable getThePageDataFor(String dialogID){
  // Page data defaults to the ordinary dialog data.
  return getTheDataFor(dialogID);
}
public ParameterHashtable getThePageDataFor(XmlMessage requestMessage){
  return getThePageDataFor(requestMessage.getDialog());
}
public XmlElement getXmlInfo(){
  return new XmlElement("Object", getShortClassname() + ": " + infoString() );
}
public static ImportedItems importData(String importTyp, String importFileName){
  return new ImportDataReader().readFile(importTyp, importFileName);
}
public String infoString(){
  return toString();
}
public boolean isComplex(){
  return false;
}
public boolean isEmpty() {
  return false;
}
public boolean isParent() {
  return false;
}
public boolean isStammdatum(){
  return false;
}
public void loadAll(){
}
public void loadData(){
  MsSystem.println("MsAbstractChild loadData: " + infoString());
}
public boolean notNil(){
  return false;
}
public String outputInfoString(){
  return infoString();
}
public String outputStructureInfoString(){
  return asTypString();
}
public String outputStructureTypString(){
  return "Object";
}
public String outputTypString(){
  return asTypString();
}
public Object perform(String method){
  Class   claz = getClass();
  Object  m    = "";
  try
  {
    // Only public methods with no parameters are found. Any failure, whether missing method,
    // access or exception in the call, is logged, and "" is returned.
    Method  meth = claz.getMethod(method, emptyClassArray);
    m = meth.invoke(this, null);
  }
  catch (Exception ex) {
    MsSystem.printError( "Perform error: " + method + " exception: " + ex);
  }
  return m;
}
public Object perform(String method, Integer parameter){
  Object m ="";
  try {
    // The lookup asks for an Integer parameter, so a method declared with a primitive int is not
    // found and the call falls back to "".
    m = getClass().getMethod(method, new Class[]{Class.forName("java.lang.Integer")})
                     .invoke(this, parameter);
  }
  catch (Exception ex) {
    System.out.println( "Perform(Integer) error: " + method + " exception: " + ex);
  }
  return m;
}
public Object perform(MsString method){
  return perform(method.get());
}
public MsAbstractObject readAll(String cacheFile){
  // Returned unchanged if reading fails; the stored object must be an MsObject, or the cast
  // throws.
  MsAbstractObject restoredObject = new MsAbstractObject();
  try {
    // create input file stream
    FileInputStream fis = new FileInputStream(cacheFile);
    // create object input stream
    ObjectInputStream in = new ObjectInputStream(fis);
    // read object from stream
    restoredObject = (MsObject)in.readObject();
    in.close();
   } catch (ClassNotFoundException e) {
      System.err.println(e.toString());
   } catch (IOException e) {
      System.err.println(e.toString());
   }
   return restoredObject;
}
public void release(){
}
public void saveAll(String cacheFile){
  try {
    // create output file stream
    FileOutputStream fos = new FileOutputStream(cacheFile);
    // create object output stream
    ObjectOutputStream out = new ObjectOutputStream(fos);
    // write current object to stream
    out.writeObject(this);
    out.close();
  } catch (IOException ex) {
    System.err.println(ex.toString());
  }
}
public void sendMessageToDruckManager(String dialogID, String printJobTyp, String printSettings, XmlMessage requestMessage){
  MsSystem.printError("Dialog not found - sendMessageToDruckManager - " + dialogID + " in: " + getShortClassname() );
}
public void sendMessageToDruckManager(String dialogID, String printSettings, XmlMessage requestMessage){
  // Uses the request's dialog as printJobTyp when calling the four-argument version, which by
  // default only logs.
  sendMessageToDruckManager(dialogID, requestMessage.getDialog(), printSettings, requestMessage);
}
public void sendMessageToDruckManager(String dialogID, XmlMessage requestMessage){
  // The request's dialog goes in as printSettings. The three-argument version then also uses it as
  // printJobTyp, so dialog D arrives as (dialogID, D, D, request).
  sendMessageToDruckManager(dialogID, requestMessage.getDialog(), requestMessage);
}
public void sendMessageToDruckManagerProgress(int progress){}
public void set(Object o) {
  MsSystem.printError("MsAbstractObject set:");
}
public void set(String inputStr){
  MsSystem.println("MsAbstractObejct set(String ):");
}
public String shortInfoString(){
  return infoString();
}
public void show(){
  System.out.println( infoString());
}
public void showOn(PrintStream out){
  out.println(infoString());
}
public void storeTheDataFor(String dialogID, ParameterHashtable parms){}
public void storeTheDataFor(XmlMessage requestMessage){
  storeTheDataFor(requestMessage.getDialog(), requestMessage.getParameter());
}
public ParameterHashtable storeThePageDataFor(String dialogID, ParameterHashtable parms){
  // Ignores the dialog and the parameters, and answers with the TableString built from
  // tableName().
  return createAnswerForStoreThePageDataFor();
}
public ParameterHashtable storeThePageDataFor(XmlMessage requestMessage){
  return storeThePageDataFor(requestMessage.getDialog(), requestMessage.getParameter());
}
public String tableName(){
  // Default placed under TableString when no subclass supplies a table name.
  return "|||||||||||||||||";
}
public String tableName(String dialogID){
  return tableName();
}
public String toInfoString(){
  return toString();
}
public String toSqlString(String feldName){
  // For example, feldName "name" and toString "Foo" give: name = 'Foo'.
  return feldName + " = '" + toString() + "'";
}
  public String toString(){
  // Short class name via MsSystem.getClassName; the other string forms in this class build on it.
  return MsSystem.getClassName(getClassname());
}
public String xmlInfoString(){
  return infoString();
}
public String xmlOutputString() {
  return infoString();
}
public ObjectId getObjectId(){
  // Default is a fresh ObjectId, which getPrintJobBezugsObjekt returns unless overridden.
  return new ObjectId();
}
public String compareString(){
  return infoString();
}
}
