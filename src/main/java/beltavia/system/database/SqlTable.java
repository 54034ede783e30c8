/*
 * Maps one SQL table to an in-memory buffer of objects keyed by integer id, and also builds and
 * runs the table's DDL and index statements. The table's fields are the collection's elements,
 * read as AbstractSqlDataField. CREATE and INSERT strings are assembled from those fields and the
 * SqlKeys. Rows reach the buffer through the queryCreate… and queryLoad… methods, which reuse an
 * existing buffer entry or create one and then call the overridable loadObject hooks. Changes are
 * flagged on buffer entries, and commit first runs the pending deletions and then hands the buffer
 * to MsObjectBuffer.commit. The cached maxId, the queryAllLoaded flag and the buffer are shared by
 * all of these paths.
 */
package beltavia.system.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import beltavia.system.BrowserControl;
import beltavia.system.ImportedClass;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsTimer;
import beltavia.system.MsTransaction;
import beltavia.system.ParameterHashtable;
import beltavia.system.StructureDescription;
import beltavia.system.TwnCollectionWithStatus;
import beltavia.system.xmlmessages.UmlautXml;

public class SqlTable extends MsAbstractCollection
{
  /**
   * Holds a prepared statement that no method in this class initialises; initPreparedStatements is
   * an empty hook here.
   */
  protected PreparedStatement psmtLoadObject;
  /**
   * Once true, queryLoadObject(int) returns at once for every id, so nothing more is loaded from
   * the database. The createAll and createAndLoadAll methods set it after reading the whole table.
   */
  protected boolean           queryAllLoaded = false;
  /**
   * Buffer of table objects, each wrapped in an MsObjectInBuffer that carries the loaded, changed
   * and delete flags. Only the constructors that take a parent create it, and close() sets it to
   * null.
   */
  protected MsObjectBuffer objects;
  protected String             javaClassName; // Java Klasse, die die Tabelleneinträge in dieser Tabelle Verwaltet (ohne BeltaViaDatabase)
  protected SqlDatabaseConnection connection;
  protected String  name;      // Tabellenname
  protected SqlKeys keys;      // wird vor allem dazu gebraucht, damit die uniqueKeys in Creation String gefunden werden.
  protected MsCollection  idsOld;
  /**
   * A value of 0 means unknown: getMaxId then reads max(id) from the table. It is -1 after a
   * failed read, and addObject, newId and createObject raise it.
   */
  protected int           maxId = 0;

  /**
   * Leaves objects, connection and name null, so only key setup is done; buffer-based methods need
   * setObjects and setConnection first.
   */
  public SqlTable()   // leere Tabelle
  {
    keys = new SqlKeys(this);
  }

  public SqlTable(String javaClass)
  {
    this();
    javaClassName = javaClass;
  }

  /**
   * The parent must be a SqlDatabase, because the cast for the default connection fails otherwise.
   */
  public SqlTable(MsObject parent)
  {
    super(parent);
    keys = new SqlKeys(this);
    objects = new MsObjectBuffer(this);
    connection = ((SqlDatabase)parent).getDefaultConnection();
  }

  public SqlTable(MsObject parent, String java)
  {
    this(parent);
    javaClassName = java;
    objects = new MsObjectBuffer(this);
  }

  public SqlTable(MsObject parent, String table, String java)
  {
    this(parent);
    name = table;
    javaClassName = java;
    objects = new MsObjectBuffer(this);
  }

  /**
   * Maps a type word to a field class. Words other than "ObjectId", "String" and "Amount" add
   * nothing, and the value string is passed to the field's constructor.
   */
  public void addField(String name, String wert)
  {
    if (name.equals("ObjectId"))
      add(new SqlObjectId(this, wert));
    if (name.equals("String"))
      add(new SqlString(this, wert));
    if (name.equals("Amount"))
      add(new SqlAmount(this, wert));
  }

  /**
   * An empty key name is ignored. Because search falls back to field 0, an unknown field name ties
   * the key to the first field.
   */
  public void addKey(String name, String field)
  {
    if (! name.equals(""))
      keys.addKey(name, search(field));
  }

  /**
   * A duplicate id is only logged, and the object is still given an id and added. Example: maxId
   * 10 and a new id of 12 leave maxId at 12, while id 8 leaves it at 10. Exceptions are logged and
   * swallowed.
   */
  public void addObject(MsObject theObject)
  {
    try
    {
      if (objects.containsId(theObject.getIdAsInt()))
      {
        MsSystem.printError ("SqlTable addObject - object already there: " + theObject.getObjectId());
      }
      theObject.createId();
      setMaxId(Math.max(getMaxId(),theObject.getIdAsInt()));
      objects.addNewObject(theObject);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"addObject: "+ name);
    }
  }

  /**
   * Adds an object that already has its id, without calling createId or updating maxId.
   */
  public void addObjectSimple(MsObject theObject)
  {
      objects.addNewAlreadyCreadyObject(theObject);
  }


  /**
   * Assigns an id but does not raise maxId, unlike addObject, and stores the object through the
   * buffer's temporary path.
   */
  public void addObjectTemp(MsObject theObject)
  {
    theObject.createId();
    objects.addNewObjectTemp(theObject);
  }

  public void addParentIndex()
  {
    // Creates an index named parent on column parent. queryCreateIndizes checks for an existing
    // one before calling this.
    String command = "ALTER TABLE " + "`" +getName() + "`"  + " ADD INDEX parent (parent)";
    connection.executeUpdate(command);
  }

  public MsStrings allTables()
  {
    // Collects the table reported by each field, through MsStrings.queryAdd.
    MsStrings result = new MsStrings();

    for (int i=0; i< size(); i++)
      result.queryAdd(get(i).getTable());
    return result;
  }

  public void calcMaxIdOld()
  {
  }

  public void clearBuffer()
  {
    // Commits first, so pending deletions and changes reach the database before the buffer marks
    // all entries with smudgeAll.
    commit();
    objects.smudgeAll();
  }

  public void clearBuffers(MsTransaction  aTransaction)
  {
    objects.clearBuffers(aTransaction);
  }


  public void close()
  {
    // Drops the buffer reference; every later method that touches objects throws
    // NullPointerException until setObjects is called.
    objects = null;
  }

  public void commit()
  {
    try
    {
      MsSystem.println("commit: " + name);
      // Deletions flagged by removeObject are executed before the buffer writes its remaining
      // changes. Any exception is only logged, so the caller cannot tell whether the commit
      // succeeded.
      removeObjects();
      objects.commit(this);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"commit");
    }
  }

  public void commit(MsTransaction aTransaction)
  {
    try
    {
      // Same order as commit(): the deletions run first, here inside the given transaction.
      removeObjects(aTransaction);
      objects.commit(this, aTransaction);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"commit(MsTransaction)");
    }
  }

  /**
   * Non-SqlTable arguments always compare as greater (1), so SqlTables sort before other objects.
   */
  public int compareTo(Object o)
  {
    if (o instanceof SqlTable)
      return  compareTo((SqlTable) o);
    else
      return 1;
  }

  public int compareTo(SqlTable s)
  {
    // Orders case-insensitively by Java class name. A null javaClassName on either side throws
    // NullPointerException.
    return javaClassName.toLowerCase().compareTo(s.getJavaClassName().toLowerCase());
  }

  public int compareTo(MsObject s)
  {
    if (s instanceof SqlTable)
      return  compareTo((SqlTable) s);
    else
      return 1;
  }

  public boolean containsId(int aId)
  {
    return objects.containsId(aId);
  }

  public void convert(MsString filename, MsString resource)
  {
  }

  public void createAll()
  {
    try
    {
      // Creates buffer objects for every row through the database and table name without loading
      // their fields, then marks the table as fully loaded.
      MsResultSet.createObjects(connection, getDatabase(), "SELECT * from " + getName(), name);
      setQueryAllLoaded(true);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "SqlTable: " + name + " createAll");
    }
  }

  public void createAndLoadAll()
  {
    try
    {
      // Unlike createAll, passes this table and the Java class name so that each row is also
      // loaded.
      MsResultSet.createObjectsAndLoad(connection, this, "SELECT * from " + getName(), javaClassName);
      setQueryAllLoaded(true);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "SqlTable: " + name + " createAndLoadAll");
    }
  }

  public void createAndLoadAll(int anzahl)
  {
    // The empty where clause means all rows are read, so the overload below sets queryAllLoaded.
    createAndLoadAll(anzahl, "");
  }

  public MsCollection createAndLoadAll(int anzahl, String whereClause)
  {
    MsCollection ergebnis = new MsCollection();
    try
    {
      ergebnis = MsResultSet.createObjectsAndLoad(connection, this, anzahl, "SELECT * from " + getName() + " " + whereClause , javaClassName);
      // The table is flagged as fully loaded only when no where clause limited the rows read.
      // After that, queryLoadObject returns immediately for every id.
      if (whereClause.trim().length() == 0)
        setQueryAllLoaded(true);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "SqlTable: " + name + " createAndLoadAll");
    }
    return ergebnis;
  }
  public MsCollection createAndLoadAll(String whereClause)
  {
    MsCollection ergebnis = new MsCollection();
    try
    {
      // Same as the overload above with the count argument fixed at 1.
      ergebnis = MsResultSet.createObjectsAndLoad(connection, this, 1, "SELECT * from " + getName() + " " + whereClause , javaClassName);
      if (whereClause.trim().length() == 0)
        setQueryAllLoaded(true);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "SqlTable: " + name + " createAndLoadAll");
    }
    return ergebnis;
  }

  public MsCollection createAndLoadAllNew(int anzahl, String whereClause)
  {
    MsCollection ergebnis = new MsCollection();
    try
    {
      ResultSet rs = connection.executeQuery( "SELECT * from " + getName() + " " + whereClause);
      rs.close();
      setQueryAllLoaded(true);
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "SqlTable: " + name + " createAndLoadAll");
    }
    return ergebnis;
  }



  public ImportedClass createImportedClass()
  {
    ImportedClass importedClass = new ImportedClass(parent(), this);
    return importedClass;
  }

  public MsObject createObject()
  {
    // Pre-increments the cached maxId, so a table at 41 creates id 42. It does not call getMaxId
    // first, so a maxId of 0 that was never read gives id 1.
    maxId++;
    return createObject(maxId);
  }

  public MsObject createObject(int id)
  {
    // Returns a plain MsObject and ignores the id in this class.
    return new MsObject();
  }

  public MsObject createObject(int id, String typ)
  {
    // Obtains and loads a type object from the global database, then passes it to
    // createObject(int, MsObject), which in this class only logs and returns a plain MsObject.
    MsObject classObjekt = MsSystem.getDatabase().queryCreateObject(typ);
    MsSystem.getDatabase().queryLoadObject(classObjekt);
    return createObject(id, classObjekt);
  }

  public MsObject createObject(int id, MsObject typ)
  {
    MsSystem.printError("SqlTable createObject(id,typ) "+typ+" nicht implementiert!");
    return new MsObject();
  }

  public MsObjectInBuffer createObject(MsObject newObject)
  {
    // The id is assigned before registration, so the buffer entry is keyed by the new id.
    newObject.createId();
    return objects.addNewObject(newObject);
  }

  public void createObjectInDatabase(MsObject anObject)
  {
    try
    {
      // Builds the INSERT from the fields' current insert values and the object's id. A failure is
      // logged together with the id and is not rethrown.
      String command = getInsertString(anObject.getIdAsInt());
      getConnection().executeUpdate(command);
    }
    catch(Exception e)
    {
      String strId = "";
      if (anObject != null)
        strId = anObject.getIdAsInt() + "";
      MsSystem.printStackTrace(e, "createObjectInDatabase: "+ strId);
    }
  }


  public void createObjectInDatabaseAddToBatch(MsObject anObject)
  {
    // Queues the INSERT on the connection's batch instead of executing it; nothing is written
    // until that batch runs. There is no try block, so exceptions reach the caller.
    String command = getInsertString(anObject.getIdAsInt());
    getConnection().addBatch(command);
  }

  public MsCollection createObjectsAndLoad(String aQuery)
  {
    getDatabase();
    MsCollection ergebnis = new MsCollection();
    long zaehler = 0;
    MsObject o = null;
    try
    {
      ResultSet rs = getConnection().executeQuery(aQuery);

      while  (rs.next())
      {
        // Because the counter is tested before it is incremented, rows 0, 100, 200 and so on are
        // logged.
        if ((zaehler++ % 100) == 0)
          MsSystem.println( "SqlTable createObjectsAndLoad: " + javaClassName + " id: " + rs.getString("id"));
        o = queryCreateObject(rs.getInt("id"));
        loadObject(o, rs);
        // Deleted objects are still created and loaded into the buffer but left out of the result.
        if (! o.getIsGelöscht().get())
          ergebnis.add(o);
      }
      rs.close();
      return ergebnis;
    }
    catch (Exception e)
    {
      MsSystem.printError("MsResultSet createObjectsAndLoad: " + javaClassName + "- " + aQuery + " Exception: " + e);
    }
    return ergebnis;
  }

  /**
   * Loads at most maxId + 1 rows of the query; the status tells whether all rows were read.
   */
  public TwnCollectionWithStatus createObjectsAndLoadWithMax(int maxId, String aQuery)
  {
    getDatabase();
    TwnCollectionWithStatus ergebnis = new TwnCollectionWithStatus();
    long zaehler = 0;
    MsObject o = null;
    try
    {
      ResultSet rs = getConnection().executeQuery(aQuery);

      // Example with maxId 2: rows are read at counter 0, 1 and 2, and the counter then reaches 3.
      // The loop ends, and the status is false, because 3 <= 2 fails. With only two rows the
      // counter stops at 2 and the status is true. So true means fewer than maxId + 1 rows were
      // read.
      while  (rs.next() && zaehler <=maxId)
      {
        if ((zaehler++ % 100) == 0)
          MsSystem.println( "SqlTable createObjectsAndLoad: " + javaClassName + " id: " + rs.getString("id"));

        o = queryCreateObject(rs.getInt("id"));
        loadObject(o, rs);
        if (! o.getIsGelöscht().get())
          ergebnis.add(o);
      }
      rs.close();
    }
    catch (Exception e)
    {
      MsSystem.printError("MsResultSet createObjectsAndLoad: " + javaClassName + "- " + aQuery + " Exception: " + e);
    }
    ergebnis.setQueryOk(zaehler <= maxId);
    return ergebnis;
  }

  public void createTable()
  {
    Statement stmt = connection.getStmt();

    MsSystem.println( "SqlDatabase createTable: " + infoString());
    try
    {
      // Drops any existing table first, so its data is lost. The error raised when no table exists
      // is deliberately ignored.
      stmt.executeUpdate("DROP TABLE IF EXISTS " + getName());
    }  catch (SQLException e)
    { // Tabelle nicht vorhanden
    }
    try
    {
      MsSystem.printError("Creation String: " + this.getCreationString());
      // A creation failure is only logged, which leaves the table dropped and not recreated.
      stmt.executeUpdate(getCreationString());
    }
    catch (SQLException e)
    {
      MsSystem.printError("createTable - SQLException :"+e);
    }

  }

  public String createUpdateString(MsObject theObject)
  {
    return "";
  }

  public void deleteAllIndizes()
  {
    String command;

    // Redefines id as a plain INT NOT NULL. In MySQL this removes any AUTO_INCREMENT attribute,
    // which would otherwise block dropping the primary key below.
    command = "ALTER TABLE " + getName() + " CHANGE `id` `id` INT(10)  NOT NULL";
    connection.executeUpdate(command);
    MsStrings indizes = getIndizes();
    for (int i=0; i < indizes.size(); i++)
    {
      String id = indizes.get(i).get();
      String s = " INDEX " + id;
      // The index named PRIMARY needs DROP PRIMARY KEY, and every other index is dropped by name
      // with DROP INDEX.
      if (id.equalsIgnoreCase("PRIMARY"))
        s = id + " KEY";
      command = "ALTER TABLE " + "`" +getName() + "`"  + " DROP " + s;
      connection.executeUpdate(command);
    }
  }

  public void executeQuery(String command)
  {
    connection.executeQuery(command);
  }

  /**
   * Every element of this collection is assumed to be an AbstractSqlDataField; another type causes
   * a ClassCastException.
   */
  public AbstractSqlDataField get(int index)
  {
    return (AbstractSqlDataField)elements.get(index);
  }

  public MsCollection getAllObjects()
  {
    return objects.getAllObjects();
  }

  public MsCollection getChangedObjects()
  {
    return objects.getChangedObjects();
  }

  public SqlDatabaseConnection getConnection()
  {
    return connection;
  }

  public String getCreationString()
  {
    // Each non-collection field contributes its column definition followed by a comma, and the key
    // definitions from SqlKeys come after the last comma. Example: fields id and name give "CREATE
    // TABLE t(<id def>,<name def>,<keys>);".
    String ergebnis = "CREATE TABLE " + getName() + "(";
    for (int i = 0; i < size(); i++)
    {
      if (! get(i).isCollection())
      ergebnis = ergebnis + get(i).getCreationString() + ",";
    }
    ergebnis = ergebnis + keys.getCreationString();
    ergebnis = ergebnis + ");";
    return ergebnis;
  }

  public SqlDatabase getDatabase()
  {
    return (SqlDatabase)parent();
  }

  public MsObject getDefaultObject()
  {
    // Asks the database for the object addressed as class name plus ":1", makes sure id 1 is
    // loaded, and returns its buffer entry. If queryAllLoaded is set, the load step is skipped.
    getDatabase().getObject(this.getJavaClassName() + ":1");
    queryLoadObject(1);
    return objects.getObjectInBuffer(1);
  }

  public StructureDescription getDescription()
  {
    StructureDescription result = new StructureDescription();

    // Each field adds its own entries, so the description follows the field order.
    for (int i=0; i<size(); i++)
      get(i).addFields(result);
    return result;
  }

  public String getDummyDataString()
  {
    // Fills each non-collection column with its own field name in quotes, which gives a row whose
    // values are the column names.
    String ergebnis = "INSERT INTO " + getName() + " VALUES(";
    for (int i = 0; i < size(); i++)
    {
      if (! get(i).isCollection())
      {
      ergebnis = ergebnis + "'" + get(i).getName()+ "'";
        if (i < size()-1)
          ergebnis = ergebnis + ",";
      }
    }
    ergebnis = ergebnis + ");";
    return ergebnis;
  }

  public MsStrings getFieldsFromDatabase()
  {
    MsStrings result = new MsStrings();

    try
    {
       // Uses the raw name rather than getName(), so its case depends on whether open() lowercased
       // it.
       result = (new MsResultSet(connection)).getFields(name);
       return result;
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"SqlTable getFields");
    }
    return result;
  }

  public String getFullJavaClassName()
  {
    return "class " + getDatabase().getPackageInfo() + javaClassName;
  }

  public MsIntegers getIdsFromTable()
  {
    String anfrage = "SELECT id FROM " + getName();
    MsIntegers result = new MsIntegers();
    // maxId is reset and then rebuilt as the largest id seen. Exceptions are silently ignored and
    // leave whatever ids were collected so far.
    setMaxId(0);
    try
    {
      MsResultSet rs = new MsResultSet(anfrage);
      int id = rs.getInteger("id").get();
      result.add(new MsInteger(id));
      setMaxId(Math.max(maxId,id));
      while (rs.next())
      {
        id = rs.getInteger("id").get();
        result.add(new MsInteger(id));
        setMaxId(Math.max(maxId,id));
      }
    }
    catch (Exception e)
    {
    }
    return result;
  }

  public String getImportClassname()
  {
    // Drops the first three characters of the short class name; names shorter than three
    // characters throw.
    return this.getShortClassname().substring(3);
  }

  public String getImportClassnameWithoutDatabase()
  {
    return getClassname().substring(3, getClassname().length());
  }

  public String getImportClassnameWithoutPrefix()
  {
    return MsSystem.removePrefix(this.getShortClassname().substring(3));
  }

  public MsStrings getIndizes()
  {
    MsStrings result = new MsStrings();

    try
    {
      // Also passes the raw name, unlike the ALTER statements, which use getName().
      result = (new MsResultSet(connection)).getIndizes(name);
       return result;
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"SqlTable getIndizes");
    }
    return result;

  }

  public String getInitString(int id)
  {
    // Inserts only the id and leaves the other columns to their database defaults.
    String ergebnis = "INSERT INTO " + getName() + "(id )  VALUES('"+id+"');";
    return ergebnis;
  }

  public String getInsertString(int id)
  {
    // The id is written first and the loop starts at field 1, so field 0 is taken to be the id
    // column. Example: id 7 with fields id, name and amount gives "INSERT INTO t
    // VALUES(7,<name>,<amount>);".
    StringBuffer ergebnis = new StringBuffer("INSERT INTO "+ getName() + " VALUES("+id);
    for (int i = 1; i < size(); i++)
    {
      if (! get(i).isCollection())
        ergebnis.append("," + get(i).getInsertString());
    }
    ergebnis.append(");");
    return ergebnis.toString();
  }

  public String getJavaClassName()
  {
    return javaClassName;
  }

  public int getMaxId()
  {
    // A value of 0 triggers a database read. After a failed read the value is -1, which is not
    // re-read on later calls.
    if (maxId==0)
      maxId = getMaxIdFromTable();

    return maxId;
  }

  public int getMaxIdFromTable()
  {
    String anfrage = "SELECT max(id) FROM " + "`" + getName() + "`" ;
    // Reset first so that a failed query leaves -1 rather than a stale value.
    setMaxId(0);

    try
    {
      MsResultSet rs = new MsResultSet(connection, anfrage);
      maxId = rs.getInteger("max(id)").get();
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"SqlTable getMaxIdFromTable()");
      setMaxId(-1);
    }
    return maxId;
  }

  public String getName()
  {
    // SQL statements always use the lowercase form, while name keeps its original case for logs
    // and for metadata lookups.
    return name.toLowerCase();
  }

  public String getNameForMacWithoutUmlauten()
  {
    return UmlautXml.FromUmlautenTo2Vokale(name);
  }

  public int getNumberOfObjectsFromTable()
  {
    String anfrage = "";
    int count = 0;
    try
    {
      anfrage = "SELECT COUNT(id) FROM " + "`" + getName() + "`";
      MsResultSet rs = new MsResultSet(connection, anfrage);

      // A failed query returns 0, which is the same as an empty table.
      count = new MsInteger(rs.getInteger("count(id)")).get();
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e,"SqlTable getNumberOfObjectsFromTable()");
    }
    return count;
  }

  public MsObjectBuffer getObjects()
  {
    return objects;
  }

  public void getObjectsFromSql(MsAbstractCollection target, String aQuery)
  {
    // The query runs outside the try block, so its exceptions reach the caller.
    ResultSet rs = connection.executeQuery(aQuery);
    long zaehler = 0;

    try
    {
      while  (rs.next())
      {
        zaehler++;
        // Increments before the test, so rows 100, 200 and so on are logged, unlike
        // createObjectsAndLoad.
        if ( (zaehler % 100) == 0)
          MsSystem.println( "MsResultSet createObjects: " + name + " id: " + zaehler);
        int id = rs.getInt("id");
         target.add( queryCreateObject(id));
        // Loading is skipped for every row once queryAllLoaded is set.
        queryLoadObject(id);
      }
      rs.close();
     }
    catch (Exception e)
    {
      MsSystem.printError("MsResultSet createObject: " + name + "- " + aQuery + " Exception: " + e);
    }
  }

 public void getObjectsFromSqlAndLoadThem(MsAbstractCollection target, String aQuery)
 {
   try
   {
     // Creates objects for the query's rows through MsResultSet under this table's name and adds
     // them all to the target.
     target.addAll((new MsResultSet(connection)).createObjects(aQuery, getName()));
   }
   catch (Exception e)
   {
     MsSystem.printStackTrace(e, getShortClassname() + " Query: " + aQuery);
   }
 }

  public MsCollection getObjectsWithParent(MsObject aParent)
  {
    return objects.getObjectsWithParent(aParent);
  }

  public ParameterHashtable getParameterHashtable()
  {
    return new ParameterHashtable(this.getDescription());
  }

  public long getPerformance()
  {
    // Returns 0 without measuring when MsSystem.queryVisualAge() is true.
    if (MsSystem.queryVisualAge())
      return 0;
    else
     return getPerformance(100);
  }

  public long getPerformance(int repetitions)
  {
    // The parent value is meant to match no row, so the timing reflects lookup cost on the parent
    // column rather than data transfer.
    String anfrage = "SELECT id FROM " + getName() + " where parent = 'xcxcxcx'";
    MsTimer aTimer = new MsTimer();
    for (int i=0; i< repetitions; i++)
      executeQuery(anfrage);
    return aTimer.stop();
  }

  public Statement getStatement()
  {
    return connection.getStmt();
  }

  public String infoString()
  {
    return "SqlTable: " + name + " for Java Class: " + javaClassName;
  }

  public void initData()
  {
  }

  public void initFields()
  {
  }

  public void initPreparedStatements()
  {
  }

  public void initTable()
  {
    // Delegates table initialisation to the component object, if there is one, using the raw name.
    if (getKomponentenObject() != null)
      getKomponentenObject().initTable(this.name);
  }

  public void insert(MsString value)
  {
  }

  public boolean isQueryAllLoaded()
  {
    return queryAllLoaded;
  }

  public boolean isRoot()
  {
    return false;
  }

  public MsObject loadObject(int id)
  {
    trace("loadObject(int id) ");

    // The id must already be buffered, because a missing entry causes a NullPointerException. The
    // entry is marked loaded and unchanged after the loadObject hook runs.
    MsObjectInBuffer mObject = objects.getObjectInBuffer(id);
    loadObject(mObject.getTheObject());
    mObject.isLoaded(true);
    mObject.isChanged(false);
    return mObject.getTheObject();
  }

  /**
   * The hook that fills an object's fields. This class does nothing here, so all loaded objects
   * stay empty unless it is overridden.
   */
  public void loadObject(MsObject theObject)
  {
    // sollte uberschrieben werden
  }

  public void loadObject(MsObject theObject, ResultSet rs)
  {
  }

  public void loadObjectWithoutCollections(MsObject theObject)
  {
    // sollte uberschrieben werden
  }

  public void loadObjectWithoutCollections(MsObject theObject, ResultSet rs)
  {
  }

  public void makePersistent(MsObject theObject)
  {
    objects.makePersistent(theObject);
  }

  public MsInteger newId()
  {
    // Makes sure maxId is known before incrementing. Example: maxId 0 and a table maximum of 41
    // give 42. The cache then holds 42, so repeated calls return ascending ids.
    getMaxId();
    maxId++;
    return new MsInteger(maxId);
  }

  void newMethod()
  {
  }

  public void objectIsChanged(int id)
  {
    // Only valid for buffered ids, because a missing entry causes a NullPointerException.
    MsObjectInBuffer pointer = objects.getObjectInBuffer(id);
    pointer.isChanged(true);
  }


  public void open()
  {
    // On non-Windows platforms the stored name is lowercased, which also affects the metadata
    // lookups that use name directly.
    if (! BrowserControl.isWindowsPlatform())
      name = name.toLowerCase();
    getMaxId();
    // Publishes the current maxId to MsSystem under the package prefix plus the Java class name.
    MsSystem.setMaxId(connection.getPackageInfo() + javaClassName, new MsInteger(maxId));
    queryCreateIndizes();
    initPreparedStatements();
  }

  public void queryCreateIndizes()
  {
    // Runs only when queryParentIndex() is true, which is false in this class. The contains check
    // avoids adding a second parent index.
    if (queryParentIndex())
      if (! getIndizes().contains("parent"))
        addParentIndex();
  }

  public MsObject queryCreateObject(int anID)
  {
    trace(SqlTable.class, "queryCreateObject(int id)");

    // Reuses the buffered object when present. Otherwise createObject(id) builds one and
    // addTheObject registers it without assigning a new id.
    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      pointer = objects.addTheObject(createObject(anID));
    }
    return pointer.getTheObject();
  }

  public MsObject queryCreateObject(int id, String typ)
  {
    trace("queryCreateObject(int id, String typ)");

    if (! objects.containsId(id))
       objects.addTheObject(createObject(id, typ));
    return objects.searchId(id);
  }

  public MsObject queryCreateObjectAndLoad(int anID)
  {
    trace(SqlTable.class, "queryCreateObjectAndLoad(int id)");

    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      pointer = objects.addTheObject(createObject(anID));
    }
    // Unlike queryLoadObject(int), this ignores queryAllLoaded and always loads an entry that is
    // not yet loaded.
    if (! pointer.isLoaded())
    {
      loadObject(pointer.getTheObject());
      pointer.isLoaded(true);
    }
    return pointer.getTheObject();
  }


  public boolean queryDummyDaten()
  {
    return false;
  }

  public boolean queryExistId(int id)
  {
    return false;
  }

  public void queryLoadObject(int anID)
  {
    trace("queryLoadObject(int id)");

    if (queryAllLoaded)
      return;
    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      queryCreateObject(anID);
      pointer = objects.getObjectInBuffer(anID);
    }
    if (! pointer.isLoaded())
    {
      loadObject(pointer.getTheObject());
      pointer.isLoaded(true);
    }
  }

  public MsObject queryLoadObject(int anID, ResultSet rs)
  {
    trace(SqlTable.class, "queryLoadObject(int id, ResultSet rs)");

    // Loads from the row the caller's ResultSet is positioned on, and does not check
    // queryAllLoaded.
    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      queryCreateObject(anID);
      pointer = objects.getObjectInBuffer(anID);
    }
    if (! pointer.isLoaded())
    {
      loadObject(pointer.getTheObject(), rs);
      pointer.isLoaded(true);
    }
    return pointer.getTheObject();
  }

  public MsObject queryLoadObjectWithoutCollections(int anID)
  {
    trace("queryLoadObjectWithoutCollections(int id)");

    // Same path as queryLoadObject, but it calls the hook that leaves collections unloaded. The
    // entry is still marked loaded, so a later full load of this id is skipped.
    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      queryCreateObject(anID);
      pointer = objects.getObjectInBuffer(anID);
    }
    if (! pointer.isLoaded())
    {
      loadObjectWithoutCollections(pointer.getTheObject());
      pointer.isLoaded(true);
    }
    return pointer.getTheObject();
  }

  public MsObject queryLoadObjectWithoutCollections(int anID, ResultSet rs)
  {
    trace("queryLoadObjectWithoutCollections(int id, ResultSet rs)");

    MsObjectInBuffer pointer = objects.getObjectInBuffer(anID);
    if (pointer == null)
    {
      queryCreateObject(anID);
      pointer = objects.getObjectInBuffer(anID);
    }
    if (! pointer.isLoaded())
    {
      loadObjectWithoutCollections(pointer.getTheObject(), rs);
      pointer.isLoaded(true);
    }
    return pointer.getTheObject();
  }


  public boolean queryParentIndex()
  {
    return false;
  }

  public boolean queryReleaseWhileImporting()
  {
    // Defaults to false, because queryStammdaten returns true in this class.
    return ! queryStammdaten();
  }

  public boolean queryStammdaten()
  {
    return true;
  }

  public boolean queryStoring()
  {
    return true;
  }

  public void rebuildAllIndizes()
  {
    String command;

    try
    {
      MsSystem.println("SqlTable rebuildAllIndizes: " + name);
      // Everything is dropped first, then the primary key on id is re-added, then the optional
      // parent index.
      deleteAllIndizes();
      command = "ALTER TABLE " + "`" + this.getName() + "`" + " ADD PRIMARY KEY(id)";
      connection.executeUpdate(command);
      queryCreateIndizes();
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, "rebuildAllIndizes: " + name);
    }
  }


  public void rebuildIndizes()
  {
    MsSystem.println("SqlTable rebuildIndizes: " + name);
    MsStrings indizes = getIndizes();
    for (int i=0; i< indizes.size(); i++)
    {
      if (indizes.get(i).equals("PRIMARY"))
        connection.executeUpdate("ALTER TABLE " + "`" + getName() + "`" + " DROP PRIMARY KEY");
      else
        connection.executeUpdate("ALTER TABLE " + "`" + getName() + "`" + " DROP INDEX " + indizes.get(i));
    }
    // This statement uses the raw name, while the drops above use getName().
    connection.executeUpdate("ALTER TABLE " + "`" + name + "`" + " ADD PRIMARY KEY (id)");
     queryCreateIndizes();
  }

  public void releaseAll()
  {
    objects.releaseAll();
  }

  public MsObject removeObject(int id)
  {
    // Only flags the entry; the DELETE happens in removeObjects during the next commit. A missing
    // id is logged and null is returned.
    MsObjectInBuffer delpointer = objects.getObjectInBuffer(id);
    MsSystem.println("SqlTable - removeObject: removing " + getName() + ", " + id);
    if (delpointer != null)
      delpointer.setQueryDelete(true);
    else
      MsSystem.printError("Can't delete: " + delpointer);

    return delpointer;
  }

  public void removeObjects()
  {
    objects.removeObjects(getDatabase(), this);
  }

  public void removeObjects(MsTransaction  aTransaction)
  {
    objects.removeObjects(getDatabase(), this, aTransaction);
  }

  void removeObjectsFromMemory()
  {
    objects.removeObjectsFromMemory();
  }

  public void removeParentIndex()
  {
    String command = "ALTER TABLE " + "`" + getName() + "`" ;
    command = command + " DROP INDEX parent";
    connection.executeUpdate(command);
  }

  public void saveObject(MsObject theObject)
  {
    // In this class createUpdateString returns an empty string, so the statement sent depends on
    // that method.
    String command = createUpdateString(theObject);
    getConnection().executeUpdate(command);
  }

  public AbstractSqlDataField search(String aName)
  {
    for (int i = 0; i< this.size(); i++)
    {
      // The name match ignores case. When nothing matches, the first field is returned, and an
      // empty table throws.
      if (get(i).getName().equalsIgnoreCase(aName))
        return get(i);
    }
    return get(0);
  }

  public void setClassName(String str)
  {
    javaClassName = str;
  }

  public void setConnection(SqlDatabaseConnection aConnection)
  {
    connection = aConnection;
  }

  public void setMaxId(int id)
  {
    maxId = id;
  }

  public void setName(String newname)
  {
    this.name = newname;
  }

  public void setNameOrNameForMacWithoutUmlauten(String n)
  {
    setName(n);
  }


  public void setObjects(MsObjectBuffer theObjects)
  {
    this.objects = theObjects;
  }


  public void setQueryAllLoaded(boolean queryAllLoaded)
  {
    this.queryAllLoaded = queryAllLoaded;
  }

  public void showObjects()
  {
    objects.show();
  }

  public void showStatus()
  {
    // Reports the buffer's own maxId, which can differ from this table's cached maxId.
    MsSystem.println("  "+ getName() +" MaxId: " + objects.getMaxId() + " Object: " + objects.size() + " changed: " + getChangedObjects().size());
  }

  public String tableName()
  {
    // Each call runs 100 timing queries and a COUNT query. The pipe-separated result holds the
    // name, row count, buffered objects, loaded objects, maxId, an optional speed field above 200,
    // and a trailing "|||".
    long speed = getPerformance();
    String ergebnis = name+"|"+getNumberOfObjectsFromTable()+"|" + objects.size() + "|" +  objects.getNumberOfLoaded() + "|" + getMaxId() + "|";
    if (speed > 200)
      ergebnis = ergebnis + "Speed: " + speed;
    ergebnis += "|||";

    return ergebnis;
  }

  public void test()
  {
  }

  public void testPerformance()
  {
    MsSystem.println("Start testPerformance: " + name);
    for (int i = 0; i < 100; i++)
      executeQuery("SELECT id FROM " + getName() + " where parent = 'xcxcxcxcxcxcxcx'");
    MsSystem.println("Ende testPerformance: " + name);

  }

  public long testPerformance(int max)
  {
    long time;
    int pointer;

    MsIntegers ids = getIdsFromTable();
    if (ids.isEmpty())
      return 0;

    MsSystem.println("Start testPerformance: " + name);
    time = (new Date()).getTime();
    pointer = 0;
    // Cycles through the ids round robin. Example: ids [3,5] with max 5 load 3, 5, 3, 5 and 3, and
    // the elapsed milliseconds are returned.
    for (int i = 0; i< max; i++)
    {
      int id;

      id = ids.get(pointer++).get();
       queryCreateObject(id);
       queryLoadObject(id);
      if (pointer == ids.size())
        pointer = 0;
    }
    time = (new Date()).getTime() - time;
    MsSystem.println("Stop testPerformance: " + name);
    return time;
  }

  public void updateObject(MsObject theObject)
  {
    MsObjectInBuffer pointer = objects.getObjectInBuffer(theObject.getIdAsInt());
    // An unbuffered object is added as new. In both cases it is marked changed, so the next commit
    // writes it.
    if (pointer ==null)
      pointer = objects.addNewObject(theObject);
    pointer.isChanged(true);

  }

  public String xmlOutputString()
  {
    long speed = getPerformance();
    String ergebnis = "" + MsSystem.stringOfSize(name, 32) + MsSystem.stringOfSize(" Datensätze: " + getNumberOfObjectsFromTable(), 18) + MsSystem.stringOfSize(" im Buffer: " +  objects.size(), 18) + MsSystem.stringOfSize(" geladen: " +  objects.getNumberOfLoaded(), 18) + MsSystem.stringOfSize("MaxID: " + getMaxId(), 14);
    // Rows whose timing exceeds 200 are prefixed with "!!! " and get a speed column.
    if (speed > 200)
      ergebnis = "!!! "+ergebnis + MsSystem.stringOfSize("Speed: " + speed, 14);
    return ergebnis;
  }

  public void addAllItemsFromSql(MsAbstractCollection collection, String aQuery)
  {
    try
    {
      // Same path as getObjectsFromSqlAndLoadThem: objects come from MsResultSet.createObjects
      // under getName() and are all added to the collection.
      collection.addAll((new MsResultSet(connection)).createObjects(aQuery, getName()));
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, getShortClassname() +": getAllItemsFromSql " + aQuery);
    }
  }

  public String exchangeUmlaute(String arg)
  {
    // Returns the argument unchanged in this class.
    return arg;
  }

  public void renameTableToNameWithoutUmlauten()
  {
    System.out.println(name);

  }
}
