/*
 * Acts as a named collection of SqlTable entries that fronts a SQL database. Callers pass class
 * names, object ids or "Type:id" strings, and the matching table is found by a case-insensitive
 * binary search on each table's Java class name, which then creates, loads, updates or removes the
 * object. Connections live in an SqlDatabaseConnections whose default entry runs direct statements
 * such as counts, backups and ad hoc queries. open sorts the tables, opens the connections, opens
 * only the tables the database reports and starts an hourly timer; close stops that timer and
 * closes the connections, and commits run over every table either under the shared mutex or for
 * one named transaction from the transactions registry.
 */
package beltavia.system.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import beltavia.system.ClientFrameAWT;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsStatistik;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsTimer;
import beltavia.system.MsTransaction;
import beltavia.system.MsTransactions;
import beltavia.system.Mutex;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Elements are SqlTable instances: get(int) casts each element to SqlTable, so adding any other
 * kind of element makes later lookups throw ClassCastException.
 */
public class SqlDatabase extends MsAbstractCollection {
    protected String name;
    protected MsTransactions transactions;
    protected SqlDatabaseConnections connections;
    protected boolean queryCommitting;
    /**
     * Serializes commitTransaction() across all tables; the action label is set before acquire and
     * again before release, so the lock always shows whether a commit is running or has just
     * ended.
     */
    protected final Mutex mutex = new Mutex("SqlDatabase", "");
    /**
     * Created by initTimer when open succeeds, and stopped and set to null by deleteTimer during
     * close.
     */
    protected MsTimer timer;

  /**
   * Here name and connections stay null, so setConnections must be called before open, close or
   * any direct query.
   */
  public SqlDatabase() {
    super();
    transactions = new MsTransactions();
  }

  /**
   * Creates the default connection with the prefix "beltavia.<name>.komponente.", e.g. name x
   * gives "beltavia.x.komponente.".
   */
  public SqlDatabase(String databaseName) {
    super();
    transactions = new MsTransactions();
    // The name is set first so that the connection prefix built below uses it rather than null.
    setName(databaseName);
    connections = new SqlDatabaseConnections(this);
    this.connections.add(new SqlDatabaseConnection(this.connections, this.name, "beltavia."+this.name+".komponente."));
  }

  /**
   * The parent is expected to be an MsKomponentenObject, because getKomponentenObject casts
   * parent() to that type.
   */
  public SqlDatabase(MsObject parent) {
    super(parent);
    transactions = new MsTransactions();
  }

  public SqlDatabase(MsObject parent,String databaseName) {
    super(parent);
    transactions = new MsTransactions();
    setName(databaseName);
    connections = new SqlDatabaseConnections(this);
    this.connections.add(new SqlDatabaseConnection(this.connections, this.name, "beltavia."+this.name+".komponente."));
  }

  /**
   * Merges another database's tables and connections into this one; sort runs right after addAll
   * so the merged list is reordered before any lookup that relies on binary search.
   */
  public void addDatabase(SqlDatabase aDatabase)
  {
    addAll((MsAbstractCollection)aDatabase);
    sort();
    connections.addAll(aDatabase.getConnections());
  }

  public void addDummyTable(String tableName) {
    add(new SqlDummyTable(this,tableName));
  }

  public void addDummyTablePersistent(String tableName) {
    add(new SqlDummyTablePersistent(this,tableName));
  }

  /**
   * addField and addKey act on the most recently added table, so they must follow the addTable
   * call for that table; with no table added, last() reads index -1.
   */
  public void addField(String name, String aType) {
    last().addField(name,aType);
  }

  public void addKey(String tableName, String aField) {
    last().addKey(tableName, aField);
  }

  /**
   * Resolves the table from the object's SQL class name reduced by MsSystem.getClassName; an
   * unknown name lands on the first table through searchClassname's fallback.
   */
  public void addObject(MsObject aObject) {
    this.searchClassname(MsSystem.getClassName(aObject.getSqlClassName())).addObject(aObject);
  }

  public void addObjectTemp(MsObject aObject) {
    this.searchClassname(MsSystem.getClassName(aObject.getSqlClassName())).addObjectTemp(aObject);
  }

  public void addTable(String tableName) {
    add(new SqlTable(this,tableName));
  }

  /**
   * The name is applied after the table is added and before initFields, so field setup sees the
   * final name; this overload goes through setNameOrNameForMacWithoutUmlauten, while the
   * three-argument form uses setName.
   */
  public void addTable(String aName, SqlTable anItem)
  {
    add(anItem);
    last().setNameOrNameForMacWithoutUmlauten(aName);
    last().initFields();
  }

  public void addTable(String aName, SqlTable anItem, MsAbstractCollection permanent)
  {
    add(anItem);
    last().setName(aName);
    last().initFields();
  }

  /**
   * Collects the names reported by every table's allTables into one list through queryAddAll.
   */
  public MsStrings allTables() {
    MsStrings res = new MsStrings();
    for (int i = 0; i < size(); i++) {
        res.queryAddAll(get(i).allTables());
    }
    return res;
  }

  /**
   * Opens a connection to the local server on port 3306 and closes it afterwards; the catch sits
   * inside, so close still runs when a write fails. Each table whose queryStammdaten() is true
   * gives one line, e.g. database x and table kunde give copy %source%\x\kunde.*  %dest%\x\
   * followed by the system line separator.
   */
  public void appendStammdataTablesTo(FileWriter aFile) {
    open("//localhost:3306/");
    try {
      for (int i = 0; i < size(); i++) {
        if (get(i).queryStammdaten()) {
          aFile.write("copy %source%\\" + getName() + "\\" +
                      get(i).getName() + ".*  " +
                      "%dest%\\" + getName() + "\\");
          aFile.write(MsSystem.getPropertyLineSeparator());
          aFile.flush();
        }
      }
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"appendStammdataTablesTo: " + aFile);
    }
    close();
  }

    /**
     * Delegates to backupTo, which backs up every table and not only aTable.
     */
    public void backup(String aTable, String aDirectory) {
        backupTo(aDirectory);
    }

    /**
     * Sends one BACKUP TABLE statement per table over the default connection, e.g. table kunde and
     * directory /bk give BACKUP TABLE kunde TO '/bk'.
     */
    public void backupTo(String aDirectory) {
    for(int i=0;  i<size(); i++) {
        getDefaultConnection().executeUpdate("BACKUP TABLE " + get(i).getName() + " TO '" + aDirectory +"'");
    }
    }


  /**
   * Compares lowercase forms of the requested name and of each table's Java class name, so case is
   * ignored, and returns null on a miss; it only finds entries when elements are ordered by that
   * same lowercase name. With five tables, links 0 and rechts 4 probe mitte 2; a name sorting
   * before that entry sets rechts to 1, and the next probe is mitte 0.
   */
  public SqlTable binarySearch(String aClassName) {
    String lowerClassName = aClassName.toLowerCase();
    SqlTable res = null;
    int mitte, vergleich,
        links = 0,
        rechts = size() - 1;

    while (rechts >= links)
    {
      mitte = (rechts + links)/2;
      SqlTable item=(SqlTable)elements.get(mitte);
      vergleich = lowerClassName.compareTo(item.getJavaClassName().toLowerCase());
      if( vergleich == 0)
      {
        return item;
      }
      else if (vergleich < 0)
        rechts = mitte-1;
      else
        links = mitte+1;
    }
    return res;
  }

  /**
   * Probes the default connection with a query on the notiz table; any SQLException, including one
   * for a missing table, is reported as no connection. Lowercasing the statement only changes its
   * keywords.
   */
  public boolean checkConnection() {
    System.out.println("Connection check");
    boolean connection = true;
    String statement = "SELECT * FROM `notiz` WHERE id = 1 ORDER BY `id`";
    try {
      connections.getDefault().getConnection().createStatement().executeQuery(statement.toLowerCase());
    }
    catch (SQLException ex) {
      connection = false;
    }
    System.out.println("Connection status: "+connection);
    return connection;
  }

  /**
   * Commits first so pending changes are written before the buffers are released; tables whose
   * isRoot() is true keep their buffered objects.
   */
  public void clearAllBuffers(){
    commit();
    for (int i = 0; i < size(); i++) {
      if (!get(i).isRoot()) {
          get(i).releaseAll();
      }
    }
    MsSystem.println("Buffer cleared!");
    showStatus();
  }

  /**
   * Stops the timer first so no further hourly check runs against connections that are being
   * closed.
   */
  public void close() {
          deleteTimer();
          connections.close();
  }

  /**
   * Holds this object's monitor and passes a null transaction to every table's
   * commit(MsTransaction); it does not take the mutex that commitTransaction() uses.
   */
  public void commit() {
    synchronized(this) {
        commitTransaction(null);
    }

  }

  /**
   * The inner finally releases the mutex even when a table throws, and the outer catch only prints
   * the error, so the caller gets no exception.
   */
  public void commitTransaction() {
    try {
      mutex.setAction("commit");
      mutex.acquire();
      try {
        for (int i = 0; i < size(); i++) {
          get(i).commit();
        }
      }
      finally {
        mutex.setAction("commit ende");
        mutex.release();
      }
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex);
    }
  }

  /**
   * i is declared outside the loop so the catch can name the table that failed; a failing table
   * stops the loop, and the tables after it are not committed.
   */
  public void commitTransaction(MsTransaction aTransaction) {
    int i=0;
    try {
      for (i=0; i < size(); i++) {
        get(i).commit(aTransaction);
      }
    } catch (Exception e) {
        MsSystem.printStackTrace(e, "Error in CommitTransaction: " + get(i).getName());
    }
  }

  /**
   * A table name that is not found falls back to the first table, so the answer then refers to
   * that table's ids.
   */
  public boolean containsId(String tableName, int id) {
    return searchClassname(tableName).containsId(id);
  }

  public boolean containsObject(MsObject anObject) {
    return searchClassname(MsSystem.getClassName(anObject.getSqlClassName())).containsId(anObject.getIdAsInt());
  }

  /**
   * The version number is stored through the parent component object only after every table has
   * converted without throwing.
   */
  public void convert(MsString versionAlt, MsString versionNeu) {
    for (int i = 0; i < size(); i++) {
      get(i).convert(versionAlt, versionNeu);
    }
    getKomponentenObject().storeVersionsNummerInDatabase();
  }

public void copyFrom(String aDir){
    return;
  }

  public void copyTo(String aDir) {
    File d = new File( "C:\\mysql\\data\\" );
    try
    {
      FileInputStream fis = new FileInputStream( d );
    } catch(Exception ex) {};
  }

  /**
   * Counts the rows whose column id equals value. The value is bound as a parameter, while the
   * table and column names go into the SQL text; -1 is returned when the query fails. The result
   * is read by the label count(id), which matches the select expression.
   */
  public int countEntries(String sqlTable, String id, String value) {
    int res =-1;
    String stmt = "Select count(id) FROM `"+sqlTable+"` where "+id+"=?";
    try {
      PreparedStatement ps = getDefaultConnection().getConnection().prepareStatement(stmt);
      ps.setString(1, value);
      ResultSet rs = ps.executeQuery();
      rs.next();
      res =rs.getInt("count(id)");
      ps.close();
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"countEntries");
    }
    return res;
  }

  /**
   * Builds one placeholder per element joined by OR, e.g. three elements and column kunde_id give
   * kunde_id=? OR kunde_id=? OR kunde_id=?, then binds each element's ObjectId string in order
   * from index 1. An empty collection leaves nothing after where, so the statement fails and -1 is
   * returned.
   */
  public int countEntries(String sqlTable, String id, MsAbstractCollection ids) {
    String ids1 = "";
    for (int i=0; i<ids.size();i++) {
      if (i>0) {
        ids1=ids1+" OR ";
      }
      ids1 = ids1 + id+"=?";
    }
    int res =-1;
    String stmt = "Select count(id) FROM `"+sqlTable+"` where "+ids1;
    try {
      PreparedStatement ps = getDefaultConnection().getConnection().prepareStatement(stmt);
      for (int i=0; i<ids.size();i++) {
        ps.setString(i+1, ((MsObject)ids.getElement(i)).getObjectId().toString());
      }
      ResultSet rs = ps.executeQuery();
      rs.next();
      res =rs.getInt("count(id)");
      ps.close();
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"countEntries");
    }
    return res;
  }

  public void createAll(String aType) {
    MsSystem.println("createAll: " + aType);

    SqlTable table = searchClassname(aType);
    table.createAll();

  }

  /**
   * The table name is used as the result name as well.
   */
  public MsCollection createAllObjects(String aTableName, MsAbstractCollection aCondition) {
    return createAllObjects(aTableName, aCondition, aTableName);
  }

  /**
   * Looks the table up by class name and hands it, with the condition collection, to
   * MsResultSet.createAllObjects.
   */
  public MsCollection createAllObjects(String aTableName, MsAbstractCollection aCondition, String aResultName) {
    SqlTable table = search(aTableName);
    MsCollection res =  MsResultSet.createAllObjects(table, aCondition, aResultName);
    return res;
  }

  /**
   * The type is lowercased before lookup; binarySearch lowercases again, so this does not change
   * which table is found.
   */
  public void createAndLoadAll(int aLevel, String aType) {
    SqlTable table = searchClassname(aType.toLowerCase());
    table.createAndLoadAll(aLevel);
  }

  public void createAndLoadAll(String aType) {
    MsSystem.println("createAndLoadAll: " + aType);

    SqlTable table = searchClassname(aType.toLowerCase());
    table.createAndLoadAll();

  }

  public MsCollection createAndLoadAll(String aType, String aCondition) {
    MsSystem.println("createAndLoadAll: " + aType);

    SqlTable table = searchClassname(aType.toLowerCase());
    return table.createAndLoadAll(aCondition);

  }

  public static void createCopyStammdaten(){
  }

  public MsObjectInBuffer createObject(MsObject anObject)
  {
    SqlTable table = searchClassname(MsSystem.getClassName(anObject.getSqlClassName()));
    MsObjectInBuffer res = table.createObject(anObject);

    return res;
  }

  /**
   * Drops and recreates the table through the default connection's statement, then lets the table
   * run initTable on itself.
   */
  public void createTable(String aTableName) {
    createTable(getDefaultConnection().getStmt(), search(aTableName));
    search(aTableName).initTable();
  }

  /**
   * A failed DROP is ignored so that creation still proceeds; a failed CREATE is only printed. The
   * creation string is logged through printError before it is executed.
   */
  public static void createTable(Statement stmt, SqlTable ms_table)
  {
    MsSystem.println(new StringBuffer().append("SqlDatabase createTable: ").append(ms_table.infoString()).toString());
    try {
          stmt.executeUpdate("DROP TABLE IF EXISTS " +
                             ms_table.getName());
    }
    catch (SQLException ex) {}
    try {
        MsSystem.printError(new StringBuffer().append("Creation String: ").append(ms_table.getCreationString()).toString());
        stmt.executeUpdate(ms_table.getCreationString());
    }
    catch (SQLException ex) {
        MsSystem.printError(new StringBuffer().append("createTable - SQLException :").append(ex).toString());
    }

  }

  public void createTables() {
      for (int i = 0; i < size(); i++) {
      get(i).createTable();
    }
  }

  public void deleteTimer() {
    if(timer != null) {timer.stopTimer();}
    timer = null;
  }

  /**
   * Commits all tables under the mutex rather than a specific named transaction.
   */
  public void endTransaction() {
    commitTransaction();
  }

  /**
   * Commits before removing, so the named transaction is still in the registry when it is looked
   * up.
   */
  public void endTransaction(String aName)
  {
    commitTransaction(transactions.getTransaction(aName));
    transactions.removeTransaction(aName);
  }

  public ResultSet executeQuery(String aString) {
    return connections.getDefault().executeQuery(aString);
  }

  public void executeUpdate(String aString) {
    connections.getDefault().executeUpdate(aString);
  }

  public SqlTable get(int anIndex) {
    return (SqlTable)elements.get(anIndex);
  }

  public void getActualTransaction() {
    transactions.getTransaction( getKomponentenObject().getTransactionId());
  }

  /**
   * The result has no name and null connections, so it can list tables but cannot open or query
   * them.
   */
  public SqlDatabase getAllStammdataTables() {
    SqlDatabase res = new SqlDatabase();
    for (int i = 0; i < size(); i++) {
      if (get(i).queryStammdaten()) {
        res.add(get(i));
      }
    }
    return res;
  }

  public SqlTables getAllTables() {
    SqlTables res = new SqlTables();
    for (int i = 0; i < size(); i++) {
      res.add(get(i));
    }
    return res;
  }

  /**
   * Selects the tables whose queryStammdaten() is false, the complement of getAllStammdataTables.
   */
  public SqlTables getBewegungsdaten() {
    SqlTables res = new SqlTables();
    for (int i = 0; i < size(); i++) {
      if (!get(i).queryStammdaten()) {
        res.add(get(i));
      }
    }
    return res;
  }

  public MsCollection getChangedObjects() {
    MsCollection res = new MsCollection();
    for (int i = 0; i < size(); i++) {
      res.addAll(get(i).getChangedObjects());
    }
    return res;
  }

  public SqlDatabaseConnections getConnections() {
    return connections;
  }

  public String getCreationString(String aTableName) {
    return search(aTableName).getCreationString();
  }

  public SqlDatabaseConnection getDefaultConnection() {
    return connections.getDefault();
  }

  public SqlTables getDummyTables() {
    SqlTables res = new SqlTables();
    for (int i = 0; i < size(); i++) {
      if (get(i).queryDummyDaten()) {
        res.add(get(i));
      }
    }
    return res;
  }

  /**
   * Appends a summary entry after the per-table ids. It uses size()+1 as both id and index, e.g.
   * 12 tables give 13, and tableName() as its text.
   */
  public ParameterHashtable getInfoAsParameterHashtable() {
    ParameterHashtable res = new ParameterHashtable(new String[] {"NamedObjectIds","tables"});
    NamedObjectIds tables = asTableIds();
    tables.add(new NamedObjectId(size()+1,tableName(),"SqlDatabase",size()+1));
    res.putNamedObjectIds("tables",tables);
    return res;
  }

  /**
   * Builds one StatistikItemSqlTable per table with its buffered and loaded counts, sorts them and
   * emits each as a Tabelle element. A Gesamt line follows whose object total is the sum of the
   * buffer sizes, e.g. tables holding 3 and 5 objects give Tables: 2 Objects: 8.
   */
  public XmlElement getInfoAsXmlElement() {
    XmlElement res = new XmlElement("Datenbank");
    res.addXmlElement("Name","Datenbank: "+name);
    res.addXmlElement("DatabaseDriver",getInfoDriver());
    int objects = 0;
    MsStatistik statistik = new MsStatistik(this);
    for (int i = 0; i < size(); i++) {
      objects += get(i).getObjects().size();
      statistik.add(new StatistikItemSqlTable(statistik,get(i),get(i).getName(),get(i).getObjects().size(),get(i).getObjects().getNumberOfLoaded()));
    }
    statistik.sort();
    for (int i = 0; i < statistik.size(); i++) {
        res.addXmlElement("Tabelle",statistik.get(i).asXmlOutputString());
    }
    res.addXmlElement("Gesamt","Tables: " + size()+" Objects: "+objects);

    return res;
  }

  public String getInfoDriver() {
    return "Sql-Treiber: "+getDefaultConnection().infoString();

  }

  public String getInfoShort() {
    return "Tables: " + size()+" BufferedObjects: "+this.getNumberOfObjects();
  }

  /**
   * Casts the parent; a database whose parent is not an MsKomponentenObject fails here, which
   * affects convert, queryConvert and getActualTransaction.
   */
  public MsKomponentenObject getKomponentenObject() {
    return (MsKomponentenObject)parent();
  }

  public int getMaxIdFromTable(String aName) {
    return searchClassname(aName).getMaxIdFromTable();
  }

  public String getName() {
    return name;
  }

  public Notizen getNotizenFor(MsObject obj) {
    return getNotizenFor(obj.getObjectId());
  }

  /**
   * Returns an empty Notizen when no table named Notiz exists, instead of letting searchClassname
   * fall back to the first table and the cast in getNotizTable fail.
   */
  public Notizen getNotizenFor(ObjectId id) {
    if (!queryExists("Notiz")) {return new Notizen();}
    return getNotizTable().getNotizenFor(id);
  }

  public SqlNotiz getNotizTable() {
    return (SqlNotiz)searchClassname("Notiz");
  }

  /**
   * Sums the size of each table's object buffer.
   */
  public int getNumberOfBufferedObjects() {
      int res =0;
    for (int i = 0; i < size(); i++) {
      res=res+get(i).getObjects().size();
    }
    return res;
  }

  /**
   * Sums, per table, the buffered objects that report as loaded.
   */
  public int getNumberOfLoadedObjects() {
      int res =0;
    for (int i = 0; i < size(); i++) {
      res=res+get(i).getObjects().getNumberOfLoaded();
    }
    return res;
  }

  /**
   * Sums the counts each table reports through getNumberOfObjectsFromTable; the method below
   * computes the same sum.
   */
  public int getNumberOfObjects() {
      int res =0;
    for (int i = 0; i < size(); i++) {
      res =res+ get(i).getNumberOfObjectsFromTable();
    }
    return res;
  }

  public int getNumberOfObjectsFromTable() {
      int res =0;
    for (int i = 0; i < size(); i++) {
      res =res+ get(i).getNumberOfObjectsFromTable();
    }
    return res;
  }

  /**
   * Splits a Type:id string at the colon, e.g. artikel:42 selects table artikel and id 42; the
   * numeric part is parsed through MsInteger.
   */
  public MsObject getObject(String anObjectIdString) {
      return getObject(MsSystem.stringUpTo(anObjectIdString, ':'), new MsInteger(MsSystem.stringBehind(anObjectIdString, ':')).get());
  }

  /**
   * Delegates to the table's queryCreateObject; unlike queryCreateObject(String, int), it does not
   * reject an empty type.
   */
  public MsObject getObject(String aType, int anId) {
    SqlTable table = search(aType);
    MsObject res = table.queryCreateObject(anId);
    return res;
  }

  public MsObject getObject(ObjectId aId ) {
      return getObject(aId.getName(),aId.getIdAsInt());
  }

  public MsObject getObjectAndLoad(String aName, int aId) {
    MsObject res = search(aName).queryCreateObjectAndLoad(aId);
    return res;
  }

  public MsCollection getObjectsWithParent(MsObject anObject, String aType) {
    return searchClassname(aType).getObjectsWithParent(anObject);
  }

  public String getPackageInfo() {
    return connections.getDefault().getPackageInfo();
  }

  public String getPrefix()
  {
    return "System";
  }

  public SqlTables getTablesForReleaseWhileImporting() {
    SqlTables res = new SqlTables();
    for (int i = 0; i < size(); i++) {
      if (get(i).queryReleaseWhileImporting()) {
        res.add(get(i));
      }
    }
    return res;
  }

  /**
   * Lists the table names of the database called name through MsResultSet; on failure the empty
   * list is returned, and open then opens no table.
   */
  public MsStrings getTablesFromDatabase() {
    MsStrings res = new MsStrings();
    try {
      res = new MsResultSet(getDefaultConnection()).getTables(name);
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"SqlTable getTables");
    }
    return res;
  }

  public MsTransactions getTransactions()
  {
    return transactions;
  }

  /**
   * Calls binarySearch directly, so a miss gives false instead of the first-table fallback in
   * searchClassname.
   */
  public boolean hasClassname(String name) {
    boolean res;
    SqlTable table = binarySearch(name);
    if(table != null) {res = true;}
    else {res = false;}
    return res;
  }

  /**
   * A failed count returns -1, which also yields false.
   */
  public boolean hasEntry(String sqlTable, String id, String value) {
    if (countEntries( sqlTable, id, value) > 0) {return true;}
    else {return false;}
  }

  public boolean hasEntry(String sqlTable, String id, MsAbstractCollection ids) {
    if (countEntries( sqlTable, id, ids) > 0) {return true;}
    else {return false;}
  }

  /**
   * Same statistics as getInfoAsXmlElement, but each entry is written as a statistikString line to
   * the frame, and the frame is flushed at the end.
   */
  public void infoOn(ClientFrameAWT awt)
  {
      int objects = 0;
      MsStatistik statistik = new MsStatistik(this);
      for (int i = 0; i < size(); i++) {
        objects += get(i).getObjects().size();
        statistik.add(new StatistikItemSqlTable(statistik,get(i),get(i).getName(),get(i).getObjects().size(),get(i).getObjects().getNumberOfLoaded()));
      }
      statistik.sort();
      for (int i = 0; i < statistik.size(); i++) {
        awt.outAlways(statistik.get(i).statistikString());
      }
       awt.outAlways("Tables: " + size()+" Objects: "+objects);
       awt.flush();
   }

   public String infoString()
  {
    return new StringBuffer().append("SqlDatabase: ").append(name).toString();
  }

  public void initItemsFromSqlTables(ImportedData aData) {

    for (int i = 0; i < size(); i++) {
      aData.addImportedClass(get(i).createImportedClass());
    }

  }

  /**
   * Wraps createTables in an open and close pair that uses the configured server.
   */
  public void initSql () {
    open();
    createTables();
    close();
  }

  public void initSqlOld () {
  }

  public void initTimer() {
    // hourly connection check, see timerAction()
    timer = new MsTimer(3600000, this);
  }

  /**
   * A linear, case-insensitive scan of Java class names, so it does not depend on the list order
   * the way binarySearch does.
   */
  public boolean isClassname(String aName) {
    boolean res = false;
    for (int i=0; i < size(); i++) {
      if (get(i).getJavaClassName().equalsIgnoreCase(aName)) {
          return true;
      }
    }
    return res;
  }

  /**
   * Reads index size()-1, which is invalid when no table exists.
   */
  public SqlTable last()
  {
    return get(size() - 1);
  }

  /**
   * Looks the table up by getSqlClassName without MsSystem.getClassName, unlike addObject; a null
   * object is ignored.
   */
  public void loadObject(MsObject anObject) {
      if (anObject != null) {
      SqlTable table = searchClassname(anObject.getSqlClassName());
      table.loadObject(anObject.getId().get());
    }
  }

    /**
     * Builds one OR-joined id filter, e.g. ids 4 and 9 on artikel give Select * from artikel WHERE
     * id = 4 or  id = 9, and hands it to MsResultSet with the table found by class name. An empty
     * array returns before any query is run.
     */
    public void loadObjects(String anObjectType, int[] theIds) {
        if (theIds.length==0) {
            return;
        }
        StringBuffer select = new StringBuffer("Select * from ").append(anObjectType).append(" WHERE ");
        for (int i=0; i< theIds.length; i++) {
            if (i>0) {
                select.append(" or ");
            }
            select.append(" id = ").append(theIds[i]);
        }
        MsResultSet.createAllObjects(this.searchClassname(anObjectType), select.toString(), anObjectType);
    }

  /**
   * Builds the same query from a collection of objects, reading each id through getIdAsInt.
   * counter is tested before it is incremented, so progress prints at the 1st, 101st and 201st
   * element, showing 1, 101 and 201.
   */
  public void loadObjects(String aTablename, MsCollection anIds) {
    if (anIds.isEmpty()) return;
        StringBuffer select = new StringBuffer("Select * from ").append(aTablename).append(" WHERE ");
        int counter = 0;
        for (int i=0; i< anIds.size(); i++) {
            if (i>0) {
                select.append(" or ");
            }
            select.append("id = ").append(((MsObject)anIds.get(i)).getIdAsInt());
        if(counter++%100==0)
          MsSystem.println("MsResultSet createAllObjects: "+counter+" - "+((MsObject)anIds.get(i)).getObjectId());
        }
        MsResultSet.createAllObjects(this.searchClassname(aTablename), select.toString(), aTablename);
    }

  public static void main(String args[]) {
  }


  public void makePersistent(MsObject aObject) {
    searchClassname(MsSystem.getClassName(aObject.getSqlClassName())).makePersistent(aObject);
  }

  public MsInteger newId(String aName) {
    return search(aName).newId();
  }

  void newMethod() {
  }

  /**
   * Marks the buffered object with this id as changed in its table; a null object is ignored.
   */
  public void objectIsChanged(MsObject anObject) {
    if (anObject != null) {
        searchClassname(anObject.getSqlClassName()).objectIsChanged(anObject.getId().get());
    }
  }

  /**
   * Builds the server URL from the properties database and databasePort, which default to
   * localhost and 3306, giving //localhost:3306/.
   */
  public boolean open() {
    return open("//"+MsSystem.getProperty("database", "localhost")+":"+MsSystem.getProperty("databasePort", "3306")+"/");
  }

  /**
   * Sorts first so that later binary-search lookups see an ordered list. If the connections do not
   * open, false is returned without starting the timer. Otherwise storing is enabled on the
   * connections, only the tables whose names the database reports are opened, and the hourly timer
   * starts; any exception yields false.
   */
  public boolean open(String aServerUrl) {
    sort();
    boolean res = true;
    try {
      if(!connections.open(aServerUrl)) {
          return false;
      }
      queryStoring();
      connections.setQueryStoring(true);
      MsStrings Tablenames = getTablesFromDatabase();
      for (int i = 0; i < size(); i++) {
        if (Tablenames.contains(get(i).getName())) {
          get(i).open();
        }
      }
      initTimer();
    }
    catch (Exception ex) {
      res = false;
    }
    return res;
  }

  /**
   * Prints a batch-style script: two set lines, then one xcopy line per table whose
   * queryStammdaten() is true, e.g. xcopy %source%kunde.* %destination%; unlike
   * appendStammdataTablesTo, no database folder is inserted.
   */
  public void printStammdaten(String aSource, String aDest) {
    System.out.println("set source="+aSource);
    System.out.println("set destination="+aDest);
    for (int i = 0; i < size(); i++) {
      if (get(i).queryStammdaten()) {
        System.out.println("xcopy %source%"+get(i).getName()+".* %destination%");
      }
    }
  }

  /**
   * Lowercases the name first so that upper-case umlauts are caught too; only ä, ö and ü are
   * checked.
   */
  public boolean queryContainsUmlaut(String aName) {
    String source = aName.toLowerCase();
    if (source.indexOf("\u00e4") >= 0) {
      return true;
    }
    if (source.indexOf("\u00f6") >= 0) {
      return true;
    }
    if (source.indexOf("\u00fc") >= 0) {
      return true;
    }
    return false;
  }

  /**
   * Does nothing when the version strings are equal; otherwise it converts every table and then
   * asks the parent to update the database.
   */
  public void queryConvert(String versionAlt, String versionNeu) {
    if (!versionAlt.equals(versionNeu)) {
        convert(new MsString(versionAlt),new MsString(versionNeu));
        getKomponentenObject().updateDatabase();
    }
  }

    /**
     * queryLoadObject ignores a null result, so an empty id string gives null and nothing is
     * loaded.
     */
    public MsObject queryCreateAndLoadObject(String anObjectIdString) {
        MsObject res = queryCreateObject(anObjectIdString);
        queryLoadObject(res);
        return res;
    }

    public MsObject queryCreateAndLoadObject(ObjectId anObjectId) {
        MsObject res = queryCreateObject(anObjectId);
        queryLoadObject(res);
        return res;
    }

    /**
     * An empty string gives null; otherwise the part before the colon chooses the table and the
     * part after it is the id.
     */
    public MsObject queryCreateObject(String anObjectIdString) {
        trace("queryCreateObject(String idString)");
        MsObject res = null;
        if (anObjectIdString.equals("")) {return res;}
        SqlTable table = searchClassname(MsSystem.stringUpTo(anObjectIdString, ':'));
        res = table.queryCreateObject(new MsInteger(MsSystem.stringBehind(anObjectIdString, ':')).get());
        return res;
    }

    public MsObject queryCreateObject(String aType, int anId)
    {
        trace("queryCreateObject(String classname, int id)");
        MsObject res = null;
        if (aType.equals("")) {return res;}
        SqlTable table = searchClassname(aType);
        res = table.queryCreateObject(anId);
        return res;
    }

  /**
   * Parsed the same way as the single-string form, with aContent passed on to the table's
   * queryCreateObject.
   */
  public MsObject queryCreateObject(String corObjectIdString, String aContent) {
      MsObject res = null;
      if (corObjectIdString.equals("")) {return res;}
      SqlTable table = searchClassname(MsSystem.stringUpTo(corObjectIdString, ':'));
      res = table.queryCreateObject(new MsInteger(MsSystem.stringBehind(corObjectIdString, ':')).get(),aContent);
      return res;
  }

  /**
   * A null id or a numeric id of 0 gives null before any lookup; the table is chosen by
   * getBezeichnung.
   */
  public MsObject queryCreateObject(ObjectId anObjectId) {
    trace("queryCreateObject(ObjectId id)");
    if(anObjectId == null) return null;
    if(anObjectId.getIdAsInt() == 0) return null;
    MsObject res = null;
    SqlTable table = searchClassname(anObjectId.getBezeichnung());
    res = table.queryCreateObject(anObjectId.getIdAsInt());
    return res;
  }

  public MsObject queryCreateObjectOrReturnNull(ObjectId anObjectId) {
    trace("queryCreateObject(ObjectId id)");
    if(anObjectId == null) return null;
    if(anObjectId.getIdAsInt() == 0) return null;
    MsObject res = null;
    SqlTable table = searchClassname(anObjectId.getBezeichnung());
    res = table.queryCreateObject(anObjectId.getIdAsInt());

    return res;
  }

  /**
   * Same as createTable(String) but without the initTable step.
   */
  public void queryCreateTable(String aTableName) {
    createTable(getDefaultConnection().getStmt(), search(aTableName));
  }

  /**
   * Compares table names, not Java class names as isClassname does, against the name reduced by
   * MsSystem.getClassName, ignoring case.
   */
  public boolean queryExists(String aTableName) {
    boolean res = false;
    String className = MsSystem.getClassName(aTableName);
    for (int i=0; i<size(); i++) {
      if (get(i).getName().equalsIgnoreCase(className)){
          return true;
      }
    }

    return res;
  }

  /**
   * Exceptions from the lookup or the load are printed and not passed on to the caller.
   */
  public void queryLoadObject(MsObject anObject) {
                trace("queryLoadObject(MsObject object)");
    if (anObject == null) {return;}
     try {
       SqlTable table = searchClassname(anObject.getSqlClassName());
       table.queryLoadObject(anObject.getIdAsInt());
     }
     catch (Exception ex) {
         MsSystem.printError("SqlDatabase - Error queryLoadObject: "+anObject+" - " + ex);
         MsSystem.printStackTrace(ex);
     }
  }

  public void queryLoadObject(MsObject anObject, ResultSet rs) {
                trace("queryLoadObject(MsObject object, ResultSet rs)");
    if (anObject != null) {
        try {
            SqlTable table = searchClassname(anObject.getSqlClassName());
            table.queryLoadObject(anObject.getId().get(), rs);
        } catch (Exception ex) {
            MsSystem.printError("SqlDatabase - Error queryLoadObject: " + anObject + " - " + ex);
            MsSystem.printStackTrace(ex);
        }
    }
  }

  /**
   * Checks isClassname first, so an object whose class has no table is skipped instead of being
   * loaded through the first-table fallback.
   */
  public void queryLoadObjectIfInDatabase(MsObject anObject) {
    trace("queryLoadObjectIfInDatabase");
    if (anObject == null) {return;}

    if (isClassname(anObject.getSqlClassName())) {
      SqlTable table = searchClassname(anObject.getSqlClassName());
      table.queryLoadObject(anObject.getIdAsInt());
    }
  }

  public void queryLoadObjectWithoutCollections(MsObject anObject) {
    if (anObject != null) {
        SqlTable table = searchClassname(anObject.getSqlClassName());
        table.queryLoadObjectWithoutCollections(anObject.getId().get());
      }
  }

  public void queryRenameFolder(){
  }

  /**
   * Each table whose name contains ä, ö or ü is renamed through its
   * renameTableToNameWithoutUmlauten.
   */
  public void queryRenameTablesWithUmlauten() {
    System.out.println("Database: "+name);
    for (int i=0; i<size(); i++) {
        if (queryContainsUmlaut(get(i).getName())) {get(i).renameTableToNameWithoutUmlauten();}
    }
  }

  public boolean queryStoring() {
      return true;
  }

  public void rebuildAllIndizes() {
    rebuildIndizes();
  }

  public void rebuildIndizes() {
    for (int i = 0; i < size(); i++) {
      get(i).rebuildAllIndizes();
    }
  }

    /**
     * Delegates to recoverFrom, which covers every table, not only aTable.
     */
    public void recover(String aTable, String aDirectory) {
        recoverFrom(aDirectory);
    }

  /**
   * One statement per table, e.g. table kunde and directory /bk give RECOVER TABLE kunde FROM
   * '/bk'.
   */
  public void recoverFrom(String aDirectory) {
    for(int i=0;  i<size(); i++) {
      getDefaultConnection().executeUpdate("RECOVER TABLE " + get(i).getName()+" FROM '"+aDirectory+"'");
    }
  }

  public void release(SqlTables aTables) {
      for (int i=0; i<aTables.size(); i++) {
          aTables.get(i).releaseAll();
      }
  }

  public void releaseAll() {
      release(getAllTables());
  }

  /**
   * Releases only the tables whose queryReleaseWhileImporting() is true.
   */
  public void releaseWhileImporting() {
      release(getTablesForReleaseWhileImporting());
  }

  /**
   * Returns the argument for null; otherwise it returns whatever the table's removeObject gives
   * for the id.
   */
  public MsObject removeObject(MsObject anObject) {
    MsObject res = anObject;

    if (anObject != null) {
      SqlTable table = searchClassname(anObject.getSqlClassName());
      res = table.removeObject(anObject.getId().get());
    }

    return res;
  }

  public void rollback(String aName)
  {
    rollback(transactions.getTransaction(aName));
  }

  /**
   * Rolls back by calling clearBuffers with the transaction on every table.
   */
  public void rollback(MsTransaction aTransaction)
  {
      for (int i=0; i < size(); i++) {
      get(i).clearBuffers(aTransaction);
    }
  }

  public SqlTable search(String aClassName) {
      return searchClassname(aClassName);
  }

  /**
   * On a miss, prints an error and returns the first table rather than null, so callers then act
   * on that table; with no tables at all, get(0) fails.
   */
  public SqlTable searchClassname(String aName) {
    SqlTable res = binarySearch(aName);
    if(res != null) {return res;}
    else {
        MsSystem.printError("SqlDatabase searchClassname: " + aName + " : not found");
        MsSystem.println("SqlDatabase searchClassname: " + aName + " : not found");
        // falls back to the first table
        return get(0);
    }
  }

  public void setConnections(SqlDatabaseConnections anItem) {
    connections = anItem;
  }

  public void setName(String aName) {
    name = aName;
  }

  public void setQueryLoading(boolean aValue) {
  }

  public void setTransactions(MsTransactions anItem)
  {
    transactions = anItem;
  }

  /**
   * Only tables buffering at least aMinimum objects are listed, e.g. aMinimum 10 skips a table
   * that holds 9.
   */
  public void showSorted(int aMinimum) {
    MsStatistik statistik = new MsStatistik(this);
    for (int i = 0; i < size(); i++) {
        int erg = get(i).getObjects().size();
        if(erg>=aMinimum) {
      statistik.add(new StatistikItemSqlTable(statistik,get(i),get(i).getName(),erg,get(i).getObjects().getNumberOfLoaded()));
        }
    }
    statistik.sort();
    MsSystem.println("Databaseinfo: "+this.name);
    for (int i = 0; i < statistik.size(); i++) {
        MsSystem.println(statistik.get(i).statistikString());
    }
  }

  public void showStatus() {
    MsSystem.println(name+"- "+size()+" Tables");
    for (int i = 0; i < size(); i++) {
      get(i).showStatus();
    }
  }

  /**
   * Commits before closing the connections so buffered changes are written first; the tables are
   * closed after the connections.
   */
  public void shutDown() {
      commit();
      connections.close();
    for (int i = 0; i < size(); i++) {
        get(i).close();
    }
  }


   public MsTransaction startTransaction(XmlMessage anXmlMessage)
   {
     return transactions.startTransaction(anXmlMessage);
   }

   /**
    * Builds a pipe-separated row: the label, then the table, buffered and loaded counts, then six
    * empty fields, e.g. 120, 40 and 25 give " Gesamte Datenbank|120|40|25||||||".
    */
   public String tableName()
  {
    return " Gesamte Datenbank|"+
           getNumberOfObjects()+
           "|"+
           getNumberOfBufferedObjects()+
           "|"+
           getNumberOfLoadedObjects()+
           "||||||";
  }

  /**
   * Only the class part is checked, against Java class names; whether the id exists is not checked
   * for strings.
   */
  public void testObjectId(String aString) {
    if (aString.equals(""))
      {return;}
    if (!isClassname(MsSystem.stringUpTo(aString, ':'))) {
        MsSystem.printError("Wrong class: " + aString);
    }
  }

  /**
   * An empty name is skipped; otherwise it reports a class that has no table, or an id the table
   * does not contain.
   */
  public void testObjectId(ObjectId anId) {
    if (anId.getBezeichnung().equals("")) {return;}
    if (!isClassname(anId.getBezeichnung())) {
        MsSystem.printError("Wrong class: " + anId.infoString());
    }
    else {
      if (!searchClassname(anId.getBezeichnung()).queryExistId(anId.getId().get())) {
          MsSystem.printError("Id not in Table: " + anId.infoString());
      }
    }
  }

    public String testPerformanceRead() {
        return "Must be defined in Subclass";
    }


    /**
     * Times anz executions of the statement through MsResultSet and returns the elapsed
     * milliseconds; an exception ends the loop early, but the time so far is still returned.
     */
    public long testSqlRead(int anz, String aStatement) {
        MsSystem.println("Start");
        long fdt_value = new Date().getTime();
        long time;
        SqlDatabaseConnection connection;
        try {
            connection = getDefaultConnection();
            for (int z=0; z < anz; z++) {
                MsResultSet rs = new MsResultSet(connection, aStatement);
            }
        } catch (Exception ee) {
            MsSystem.printError("Error testSql"+ee);
        }
        MsSystem.println("Stop");
        Date jetzt = new Date();
        time = jetzt.getTime() - fdt_value;
        return time;
    }

    /**
     * Appends a suffix from (z%10)+1, so z=1 gives 2, z=9 gives 10 and z=10 gives 1; because z
     * starts at 1, the loop runs anz-1 times.
     */
    public long testSqlWrite(int anz, String aStatement) {
        MsSystem.println("Start");
        long fdt_value = new Date().getTime();
        long time;
        SqlDatabaseConnection connection;
        try {
            connection = getDefaultConnection();
            for (int z=1; z < anz; z++) {
                int i = (z%10)+1;
                connection.executeUpdate(aStatement+""+i);
            }
        } catch (Exception ee) {
            MsSystem.printError("Error testSqlWrite"+ee);
        }
        MsSystem.println("Stop");
        Date jetzt = new Date();
        time = jetzt.getTime() - fdt_value;
        return time;
    }


    /**
     * Called by the timer created in initTimer, once per hour.
     */
    public void timerAction () {
    checkConnection();
  }

  public void updateObject(MsObject anObject) {
    if (anObject != null) {
        SqlTable table = searchClassname(anObject.getSqlClassName());
        table.updateObject(anObject);
    }
  }

    /**
     * Same null and zero checks as queryCreateObject(ObjectId), but creating and loading happen in
     * one table call.
     */
    public MsObject queryCreateObjectAndLoad(ObjectId anObjectId) {
        trace("queryCreateObject(ObjectId id)");
        if(anObjectId == null) return null;
        if(anObjectId.getIdAsInt() == 0) return null;
        SqlTable table = searchClassname(anObjectId.getBezeichnung());
        return table.queryCreateObjectAndLoad(anObjectId.getIdAsInt());
    }
}
