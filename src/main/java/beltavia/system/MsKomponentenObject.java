/*
 * Abstract base for the root object of a component: it holds the component's SQL database, its
 * notes, lists and sort orders, a per-user dialog data cache and the current import. Any work with
 * other components goes through getKomponente(), the parent when that parent is an MsKomponente,
 * using blocking requests (sendRequestAndWait) or fire-and-forget sends. Transactions on the
 * database are keyed by getTransactionId(), the sender of the message handled on the current
 * thread, so startTransaction, endTransaction and rollback must run on that same thread.
 * Subclasses supply the version, the print XML and queryInitImportData, which must set importData
 * before any import method uses it.
 */
package beltavia.system;

import java.util.Date;

import beltavia.system.database.SqlDatabase;
import beltavia.system.schickimicki.Liste;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class MsKomponentenObject extends MsObject {
  /**
   * Version number and date as last read from or written to the database;
   * storeVersionsNummerInDatabase overwrites both with the running version.
   */
  protected String versionsNummerFromDatabase;
  protected String versionsDatumFromDatabase;
  protected SqlDatabase database;
  protected Notizen notizen;
  protected Listen listen;
  protected Sortierfolgen sortierfolgen;
  protected ImportedKomponente importData;
  /**
   * Created during field initialisation, before any constructor body runs, so every constructor
   * gets a cache bound to this object.
   */
  protected DialogDataCache dialogDataCache=new DialogDataCache(this);
  public MsKomponentenObject() {
    notizen=new Notizen(this);
    listen=new Listen(this);
    sortierfolgen=new Sortierfolgen(this);
  }
  /**
   * Unlike the no-argument and MsObject constructors, this one creates no Notizen, Listen or
   * Sortierfolgen, so their getters return null until a setter supplies them.
   */
  public MsKomponentenObject(Integer id) {
    super(id);
  }
  public MsKomponentenObject(MsObject t) {
    super(t);
    notizen=new Notizen(this);
    listen=new Listen(this);
    sortierfolgen=new Sortierfolgen(this);
  }
  /**
   * Like the Integer constructor, leaves notizen, listen and sortierfolgen unset.
   */
  public MsKomponentenObject(boolean noid) {
    super(noid);
  }
  /**
   * Asks the given component for header data of an order position and appends every child of the
   * first answer element to kopfdaten. A send failure or a null message throws inside the try and
   * is only logged, after which namedAuftragsdaten is used as the fallback source.
   */
  public void appendKopfdatenVonAndererKomponente(XmlElement kopfdaten,
      String komponenteTeamwork,String method,ObjectId auftragsposition,XmlElement namedAuftragsdaten) {
    XmlElement rootElement;
    ParameterHashtable parameter;
    parameter=new ParameterHashtable("XmlElement","theMessage");
    rootElement=new XmlElement("theMessage");
    parameter.putXmlElement("theMessage",rootElement);
    rootElement.addXmlElement("auftragsposition",auftragsposition.toString());
    XmlMessage message=null;
    XmlElement theAnswer=null;
    try {
      // Blocks until the other component answers; the request carries a single "theMessage"
      // element with the position id as text.
      message=this.getKomponente().sendRequestAndWait(komponenteTeamwork,method,parameter);
      theAnswer=message.getParameter().getXmlElement("theMessage").getChild(0);
    }
    catch(Exception e) {
      MsSystem.printError(" appendKopfdatenVonAndererKomponente:  "+method+" No answer from: "+komponenteTeamwork);
    }
    if (theAnswer==null) {
      theAnswer=namedAuftragsdaten;
    }
    // Children are collected first and appended in a second pass, keeping their order in
    // kopfdaten.
    MsCollection daten=new MsCollection();
    for (int i=0;i<theAnswer.getChildren().size();i++) {
      daten.add(theAnswer.getChild(i));
    }
    for (int i=0;i<daten.size();i++) {
      kopfdaten.addXmlElement((XmlElement)daten.get(i));
    }
  }
  /**
   * Same flow as the overload above, but also tells the other component whether to include the
   * order header and the product description.
   */
  public void appendKopfdatenVonAndererKomponente(
      boolean queryAuftragskopf,boolean queryProduktbeschreibung,
      XmlElement kopfdaten,
      String komponenteTeamwork,String method,ObjectId auftragsposition,XmlElement namedAuftragsdaten) {
    XmlElement rootElement;
    ParameterHashtable parameter;
    parameter=new ParameterHashtable("XmlElement","theMessage");
    rootElement=new XmlElement("theMessage");
    parameter.putXmlElement("theMessage",rootElement);
    rootElement.addXmlElement("auftragsposition",auftragsposition.toString());
    rootElement.addXmlElement("queryAuftragskopf",""+queryAuftragskopf);
    rootElement.addXmlElement("queryProduktbeschreibung",""+queryProduktbeschreibung);
    XmlMessage message=null;
    XmlElement theAnswer=null;
    try {
      message=this.getKomponente().sendRequestAndWait(komponenteTeamwork,method,parameter);
      theAnswer=message.getParameter().getXmlElement("theMessage").getChild(0);
    }
    catch(Exception e) {
      MsSystem.printError(" appendKopfdatenVonAndererKomponente:  "+method+" No answer from: "+komponenteTeamwork);
    }
    if (theAnswer==null) {
      theAnswer=namedAuftragsdaten;
    }
    MsCollection daten=new MsCollection();
    for (int i=0;i<theAnswer.getChildren().size();i++) {
      daten.add(theAnswer.getChild(i));
    }
    for (int i=0;i<daten.size();i++) {
      kopfdaten.addXmlElement((XmlElement)daten.get(i));
    }
  }
  public void closeDatabase() {
    database.close();
  }
  /**
   * Each createNewListe variant appends the new Liste to listen and returns it by reading the last
   * entry back.
   */
  public Liste createNewListe() {
    getListen().add(new Liste(this));
    return getListen().last();
  }
  public Liste createNewListe(MsObject arg1,MsObject arg2) {
    getListen().add(new Liste(arg1,arg2));
    return getListen().last();
  }
  public Liste createNewListe(MsObject o1,MsObject o2,MsObject o3) {
    getListen().add(new Liste(o1,o2,o3));
    return getListen().last();
  }
  public Liste createNewListe(MsObject arg1,ObjectId arg2,MsObject arg3) {
    getListen().add(new Liste(arg1,arg2,arg3));
    return getListen().last();
  }
  public Sortierfolge createNewSortierfolge(MsObject arg1,MsObject arg2,MsObject arg3) {
    getSortierfolgen().add(new Sortierfolge(arg1,arg2,arg3));
    return getSortierfolgen().last();
  }
  public abstract XmlElement createXmlForPrintJob(String name,XmlMessage message);
  public void debugSendMessage(String str) {
  }
  public void endTransaction() {
    database.endTransaction(getTransactionId());
  }
  public void executePatch(String itemName,XmlElement items) {
  }
  public void executePatch(XmlMessage message) {
  }
  public Notizen getAlleNotizen() {
    return notizen;
  }
  public Notizen getAlleNotizen(MsKomponentenObject o) {
    return notizen;
  }
  /**
   * Returns the archive id of the loaded object, or the given id unchanged when no object is
   * found, including for a null or zero id.
   */
  public ObjectId getArchivObject(ObjectId id) {
    MsObject obj=this.getTheObject(id);
    if (obj != null) {
      return obj.getArchivObject();
    }
    return id;
  }
  public SqlDatabase getDatabase() {
    return database;
  }
  /**
   * Takes the year of the component's current date, so for a day in year Y the result is 1.1.Y;
   * getDatumJahresende builds 31.12.Y the same way.
   */
  public MsDate getDatumJahresanfang() {
    MsDate datum;
    datum=this.getTagesDatum();
    datum=new MsDate("1.1."+datum.getYear());
    return datum;
  }
  public MsDate getDatumJahresende() {
    MsDate datum;
    datum=this.getTagesDatum();
    datum=new MsDate("31.12."+datum.getYear());
    return datum;
  }
  /**
   * The cache key is the dialog name plus the user ID of the client that sent the current message,
   * so each user sees only the data stored under their own ID.
   */
  public ParameterHashtable getDialogData(String dialogName) {
    // liefert die gecachten Daten für einen Dialog
    ParameterHashtable data=dialogDataCache.getDialogData(dialogName,this.getUserID(MsSystem.getCurrentXmlMessage().getClient()));
    return data;
  }
  public DialogDataCache getDialogDataCache() {
    return dialogDataCache;
  }
  /**
   * Skips recipients whose address is empty and separates the rest with ";", so addresses "x", ""
   * and "y" give "x;y".
   */
  public String getEmailAdressen(NamedObjectIds empfaenger) { // liefert emailadressen der empfänger
    StringBuffer emailAdressen=new StringBuffer();
    StringBuffer s;
    for (int i=0;i<empfaenger.size();i++) { // emailadressen zusammenfügen
      s=new StringBuffer(this.getTheObject(empfaenger.get(i).getObjectId()).getEmailForAusgabe());
      if (s.length() >0) {
        if (emailAdressen.length()>0) {
          emailAdressen.append(";");
        }
        emailAdressen.append(s.toString());
      }
    }
    return emailAdressen.toString();
  }
  public ImportedKomponente getImportData() {
    return importData;
  }
  public String getImportName() {
    return this.getName();
  }
  /**
   * "kunde" and "betrifft" stay unset when the message names no resolvable vorgang; the returned
   * table always declares both keys.
   */
  public ParameterHashtable getInfoForVorgang(XmlMessage xmlMessageJobAbsender) {
    MsObject realVorgang;
    ParameterHashtable info;
    realVorgang=(MsObject)xmlMessageJobAbsender.getParameter().getTheObjectFromObjectId("vorgang");
    info=new ParameterHashtable("String","kunde","String","betrifft");
    if (realVorgang != null) {
      info.putString("kunde",realVorgang.getPrintJobKunde(""));
      info.putString("betrifft",realVorgang.getPrintJobBetreff("",new ParameterHashtable()));
    }
    return info;
  }
  /**
   * Returns null when this object has no parent or the parent is not a component; getName,
   * getUserID and the messaging methods call it without checking.
   */
  public MsKomponente getKomponente() {
    if (parent() instanceof MsKomponente) {
      return (MsKomponente)parent();
    }
    return null;
  }
  public Listen getListen() {
    return listen;
  }
  public Listen getListen(MsKomponentenObject o) {
    return listen;
  }
  public String getName() {
    return this.getKomponente().getName();
  }
  public Sortierfolgen getSortierfolgen() {
    return sortierfolgen;
  }
  public Sortierfolgen getSortierfolgen(MsKomponentenObject arg) {
    MsSystem.println("");
    return sortierfolgen;
  }
  public MsDate getTagesDatum() {
    if (this.getKomponente()==null) {
      return new MsDate("today");
    }
    return this.getKomponente().getTagesDatum();
  }
  /**
   * Dialog names are matched ignoring case; any other dialog falls through to the superclass.
   */
  public ParameterHashtable getTheDataFor(String dialog) {
    if (dialog.equalsIgnoreCase("ListenKundenstammFrame")) {
      return this.getTheDataForListenKundenstamm(dialog);
    }
    else if (dialog.equalsIgnoreCase("ListeNeueFrame")) {
      return this.getTheDataForListeNeue();
    }
    return super.getTheDataFor(dialog);
  }
  public ParameterHashtable getTheDataFor(XmlMessage message) {
    String dialog=message.getDialog();
    return this.getTheDataFor(dialog);
  }
  public MsObject getTheObject(String ausdruck) {
    ObjectId id;
    id=new ObjectId(ausdruck);
    return this.getTheObject(id);
  }
  /**
   * A null id or an id whose number is 0 returns null without touching the database; otherwise the
   * object is loaded by class name and number.
   */
  public MsObject getTheObject(ObjectId obID) {
    if ((obID == null) || (obID.getIdAsInt()==0)) {
      return null;
    }
    return database.getObjectAndLoad(obID.getName(),obID.getIdAsInt());
  }
  /**
   * Without a parent the fixed id "test" is used; otherwise the sender of the message that the
   * messenger has bound to the current thread becomes the transaction key.
   */
  public String getTransactionId() {
    XmlMessage xmlMessage;
    if (!this.hasParent()) {
      return "test";
    }
    else {
      xmlMessage=this.getKomponente().getMessenger().getXmlMessageWithThread(Thread.currentThread());
      return xmlMessage.getSender();
    }
  }
  public XmlMessage getTransactionMessage() {
    if (!this.hasParent()) {
      return new XmlMessage();
    }
    else {
      return this.getKomponente().getMessenger().getXmlMessageWithThread(Thread.currentThread());
    }
  }
  /**
   * Looks the user up in the shadow list of the component's access logic and returns the ObjectId
   * stored there.
   */
  public ObjectId getUserID(String user) {
    return this.getKomponente().getZugriffslogik().getShadows().searchShadows(user).getUserID();
  }
  /**
   * Forwards the incoming message's parameters to the Teamwork component and returns its answer
   * parameters, or an empty table when no answer arrives.
   */
  public ParameterHashtable getUserRights(XmlMessage message) {
    XmlMessage answerMessage=null;
    try {
      answerMessage=this.getKomponente().sendRequestAndWait(MsObject.komponenteTeamwork(),"getUserRights",message.getParameter());
    }
    catch (Exception e) {
      MsSystem.printError("No answer from Teamwork!!!");
      MsSystem.printStackTrace(e);
    }
    if (answerMessage==null) {
      return new ParameterHashtable();
    }
    return answerMessage.getParameter();
  }
  public abstract MsVersion getVersion();
  public String getVersionsDatumFromDatabase() {
    return versionsDatumFromDatabase;
  }
  public String getVersionsNummer() {
    return this.getVersion().getNummer();
  }
  public String getVersionsNummerFromDatabase() {
    return versionsNummerFromDatabase;
  }
  /**
   * Order matters: queryInitImportData must create importData before it is used on the next line.
   */
  public void importBewegungsdaten(String fName) {
    this.queryInitImportData(fName);
    importData.importBewegungsdatenFrom(fName);
  }
  public void importData(String dateiname) {
    importData.importThisData(dateiname);
  }
  /**
   * Sends an "importEnd" message to Teamwork with error status "Exception"; send failures are
   * ignored so the caller's error handling is not interrupted.
   */
  public void importEnd(boolean errorStatus) {
    XmlMessage message;
    // erfolglosen import beenden
    try {
      message=new XmlMessage(this.getName(),MsObject.komponenteTeamwork(),"request","importEnd",new ParameterHashtable());
      message.setErrorStatus("Exception");
      this.getKomponente().sendMessage(message);
    }
    catch (Exception e) {
    }
  }
  public void importProgress() {
    try {
      this.getKomponente().sendRequest(MsObject.komponenteTeamwork(),"importProgress",new ParameterHashtable());
    }
    catch (Exception e) {
    }
  }
  public void importStammdaten(String fName) {
    this.queryInitImportData(fName);
    importData.importStammdatenFrom(fName);
  }
  public void importStartDatei(String fName) {
    ParameterHashtable parameter;
    parameter=new ParameterHashtable(new String[]{"String","info"});
    parameter.putString("info",fName);
    try {
      this.getKomponente().sendRequest(MsObject.komponenteTeamwork(),"importStartDatei",parameter);
    }
    catch (Exception ex) {
    }
  }
  /**
   * Moves a node between parents: it switches the node's parent reference, removes it from the old
   * parent's children and, only if it was found there, adds it to the new parent and persists it.
   * Synchronising on the source node keeps two moves of the same node from interleaving; any
   * failure is logged and the move stops.
   */
  public void in_moveNode(XmlMessage message) {
    try {
      MsObject sourceNode=(MsObject)message.getParameter().getTheObjectFromObjectId("sourceNode");
      MsObject oldParentRef=(MsObject)message.getParameter().getTheObjectFromObjectId("oldParentNode");
      MsObject newParentRef=(MsObject)message.getParameter().getTheObjectFromObjectId("newParentNode");
      synchronized(sourceNode) {
        sourceNode.exchangeParent(oldParentRef,newParentRef);
        MsObject removeNode=oldParentRef.removeObject(sourceNode);
        if (removeNode != null) {
          newParentRef.addObject(removeNode);
          removeNode.parent(newParentRef);
          removeNode.updateDatabase();
        }
        sourceNode.updateDatabase();
      }
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"in_moveNode");
    }
  }
  /**
   * Memory figures are divided by 1000, so 512,000,000 total bytes with 128,000,000 free print as
   * "Memory: 384000/512000 KB".
   */
  public void infoOn(ClientFrameAWT is) {
    long totalMB;
    long freeMB;
    long usedMB;
    String str;
    Runtime rt;
    is.toFront();
    is.outAlways("Database-Buffer:");
    database.infoOn(is);
    rt=Runtime.getRuntime();
    freeMB=rt.freeMemory();
    totalMB=rt.totalMemory();
    usedMB=totalMB-freeMB;
    str="Memory: "+(((int)usedMB)/1000)+"/"+(totalMB/1000)+" KB";
    is.outAlways(str);
    is.flush();
  }
  public void initTable(String tableName) {
  }
  public void loadRootData() {
  }
  public void loggedOff(XmlMessage xmlMessageLogout) {
  }
  void newMethod() {
  }
  public void openDatabase() {
  }
  /**
   * Asks the given component to delete the object and returns its "errorString"; an empty string
   * comes back when there is no component or no answer.
   */
  public String out_deleteObject(String component,ObjectId id) {
    ParameterHashtable answer;
    MsString errorStatus;
    if (this.getKomponente()==null) {
      return "";
    }
    answer=this.getKomponente().out_SendMessageDeleteItem(component,id);
    if (answer == null) {
      return "";
    }
    errorStatus=answer.getString("errorString");
    return errorStatus.get();
  }
  /**
   * Blocks until the target component has handled "moveNode"; the receiving side runs in_moveNode
   * with the same three ids.
   */
  public void out_moveNode(String targetComponent,ObjectId sourceNode,ObjectId oldParentNode,ObjectId newParentNode) {
    ParameterHashtable parameter;
    parameter=new ParameterHashtable(new String[]{"ObjectId","sourceNode","ObjectId","oldParentNode","ObjectId","newParentNode"});
    parameter.putObjectId("sourceNode",sourceNode);
    parameter.putObjectId("oldParentNode",oldParentNode);
    parameter.putObjectId("newParentNode",newParentNode);
    try {
      this.getKomponente().sendRequestAndWait(targetComponent,"moveNode",parameter);
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"moveNode");
    }
  }
  /**
   * Same flow as out_deleteObject but only asks whether the object may be deleted.
   */
  public String out_queryDeleteObject(String component,ObjectId id) {
    ParameterHashtable answer;
    MsString errorStatus;
    if (this.getKomponente()==null) {
      return "";
    }
    answer=this.getKomponente().out_SendMessageQueryDeleteObject(component,id);
    if (answer == null) {
      return "";
    }
    errorStatus=answer.getString("errorString");
    return errorStatus.get();
  }
  /**
   * Returns null when the request fails, after logging the target name.
   */
  public XmlMessage out_sendMessage(String targetComponent,String typ,ParameterHashtable parameter) {
    XmlMessage answer=null;
    try {
      answer=this.getKomponente().sendRequestAndWait(targetComponent,typ,parameter);
    }
    catch (Exception e) {
      MsSystem.printError("No answer from "+targetComponent+"!!!");
    }
    return answer;
  }
  /**
   * Forwards only every hundredth step, so steps 0, 100 and 300 are shown while 250 is dropped.
   */
  public void outStatus(int outStep,String str) {
    if (outStep % 100==0) {
      this.outStatus(str);
    }
  }
  /**
   * Status text is only shown while an import is set.
   */
  public void outStatus(String str) {
    if (importData != null) {
      importData.outImportDataStatus(str);
    }
  }
  public void projectComplete() {
  }
  public abstract void queryInitImportData(String dateiname);
  /**
   * Detaches from the parent and drops the database, so later calls that use the database need
   * setDatabase first.
   */
  public void release() {
    this.parent(null);
    database.releaseAll();
    database=null;
  }
  public void releaseWhileImporting() {
  }
  /**
   * Buffers are cleared before reloading so root data and all objects are read fresh; root data is
   * loaded before loadAll.
   */
  public void resetDatabase() {
    database.clearAllBuffers();
    this.loadRootData();
    this.loadAll();
  }
  public void rollback() {
    database.rollback(getTransactionId());
  }
  public MsObject search(MsString name) {
    return MsSystem.getDatabase().queryCreateObject(name.get());
  }
  public void sendInfoToAppServer(String info) {
    if (this.getKomponente()==null) {
      return;
    }
    this.getKomponente().sendMessage(MsObject.komponenteApplicationServer(),"request","showInfo",info);
  }
  public void sendProgress(int msToGo) {
    if (this.getKomponente() != null) {
      this.getKomponente().sendProgress(msToGo);
    }
  }
  public void setDatabase(SqlDatabase database) {
    this.database=database;
  }
  public void setDialogDataCache(DialogDataCache dialogDataCache) {
    this.dialogDataCache=dialogDataCache;
  }
  public void setImportData(ImportedKomponente importData) {
    this.importData=importData;
  }
  /**
   * Replaces listen with a new Listen filled from the collection, whereas setNotizen(MsCollection)
   * fills the existing Notizen in place.
   */
  public void setListen(MsCollection neueListen) {
    listen=new Listen();
    listen.fillFrom(neueListen);
  }
  public void setListen(Listen neueListen) {
    listen=neueListen;
  }
  public void setMaxItems(int anzahl) {
    if (this.getKomponente()!=null) {
      this.getKomponente().setMaxItems(anzahl);
    }
  }
  public void setNotizen(MsCollection neueNotizen) {
    notizen.fillFrom(neueNotizen);
  }
  public void setNotizen(Notizen neueNotizen) {
    notizen=neueNotizen;
  }
  public void setSortierfolgen(MsCollection neueSortierfolgen) {
    sortierfolgen=new Sortierfolgen();
    sortierfolgen.fillFrom(neueSortierfolgen);
  }
  public void setSortierfolgen(Sortierfolgen neueSortierfolgen) {
    sortierfolgen=neueSortierfolgen;
  }
  public void setVersionsDatumFromDatabase(String datum) {
    versionsDatumFromDatabase=datum;
  }
  public void setVersionsNummer(VersionsNummer versionsNummer) {
  }
  public void setVersionsNummerFromDatabase(String nummer) {
    versionsNummerFromDatabase=nummer;
  }
  public MsTransaction startTransaction() {
    return database.startTransaction(this.getTransactionMessage());
  }
  public void storeDialogData(String dialogName,ParameterHashtable data) {
    // speichert die Daten für einen Dialog
    dialogDataCache.storeData(dialogName,
      this.getUserID(MsSystem.getCurrentXmlMessage().getClient()),
      data);
  }
  /**
   * Copies the running version number and date into the fields, then writes and commits them.
   */
  public void storeVersionsNummerInDatabase() {
    versionsNummerFromDatabase=this.getVersion().getNummer();
    versionsDatumFromDatabase=this.getVersion().getDatum().infoString();
    this.updateDatabase();
    this.commit();
  }
  /**
   * Performs disks times 1000 lookups of the same id, so disks = 3 gives 3000 calls, and returns
   * the elapsed milliseconds.
   */
  public long testPerformanceGetTheObject(int disks,ObjectId aufrufe) {
    long start;
    long end;
    MsSystem.println("Start");
    start=new Date().getTime();
    for (int v=0;v<disks;v++) {
      MsSystem.println("Start: "+v);
      for (int i=0;i<1000;i++) {
        this.getTheObject(aufrufe);
      }
    }
    end=new Date().getTime();
    MsSystem.println("Stop");
    return (end-start);
  }
  /**
   * Builds the parameter table for a statistics dialog; the period values are stored under the
   * keys "monate" and "monat".
   */
  public ParameterHashtable getTheDataForStatistik(
      XmlElement statistik,
      NamedObjectIds zeitraeume,TwnStatistikItemTyp zeitraum,
      NamedObjectId jahr,
      NamedObjectIds auswertungen,TwnVergleichsTyp auswertung,
      TwnLegendenTyp legende,boolean queryComplete) {
    ParameterHashtable theData;
    theData=new ParameterHashtable(new String[]{
      "XmlElement","statistik",
      "NamedObjectIds","monate","NamedObjectId","monat","NamedObjectIds","jahre","NamedObjectId","jahr",
      "NamedObjectIds","vergleiche","NamedObjectId","vergleich",
      "NamedObjectIds","legenden","NamedObjectId","legende",
      "Boolean","queryComplete"
    });
    theData.putXmlElement("statistik",statistik);
    theData.putNamedObjectIds("monate",zeitraeume);
    // If the chosen period's object name is in the offered list, that list entry is selected;
    // otherwise the period's own NamedObjectId is used.
    int index=zeitraeume.searchIndexOf(zeitraum.objectName());
    if (index<0) {
      theData.putNamedObjectId("monat",zeitraum.asNamedObjectId());
    }
    else {
      theData.putNamedObjectId("monat",zeitraeume.get(index));
    }
    theData.putNamedObjectIds("jahre",this.getJahreAsNamedObjectIds());
    theData.putNamedObjectId("jahr",jahr);
    theData.putNamedObjectIds("vergleiche",auswertungen);
    theData.putNamedObjectId("vergleich",auswertung.asNamedObjectId());
    theData.putNamedObjectIds("legenden",this.getLegendenAsNamedObjectIds());
    theData.putNamedObjectId("legende",legende.asNamedObjectId());
    theData.putBoolean("queryComplete",queryComplete);
    return theData;
  }
  /**
   * The three ids are filled with empty NamedObjectIds only when the message names a resolvable
   * vorgang; otherwise the keys are declared but left unset.
   */
  public ParameterHashtable getParameterForVorgang(XmlMessage xmlMessageJobAbsender) {
    ParameterHashtable parameter;
    MsObject vorgang1;
    vorgang1=(MsObject)xmlMessageJobAbsender.getParameter().getTheObjectFromObjectId("vorgang");
    parameter=new ParameterHashtable(new String[]{"NamedObjectId","vorgangsArt","NamedObjectId","geschaeftsjahr","NamedObjectId","vorgang"});
    if (vorgang1 != null) {
      parameter.putNamedObjectId("vorgangsArt",new NamedObjectId());
      parameter.putNamedObjectId("geschaeftsjahr",new NamedObjectId());
      parameter.putNamedObjectId("vorgang",new NamedObjectId());
    }
    return parameter;
  }
}
