/*
 * Wraps a JDBC ResultSet and turns the columns of its current row into the system's value types
 * (amounts, dates, quantities, ids, percentages), and turns whole query results into collections
 * of domain objects by reading each row's id and asking the database layer to create, and
 * sometimes load, that object. Constructors that take SQL or a prepared statement run it and move
 * to the first row, so the column getters can be called at once; next() moves on. Most collection
 * methods run their own query on the stored connection with a separate local ResultSet, leaving
 * the wrapped cursor untouched, and many of them log an exception and return whatever was
 * collected so far. Static variants take connection, database or table explicitly and need no
 * instance.
 */
package beltavia.system.database;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsAnordnung;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsProzent;
import beltavia.system.MsRange;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.MsTimeRange;
import beltavia.system.ObjectId;
import beltavia.system.Zuschuss;

public class MsResultSet extends MsObject {

  /**
   * Cursor read by every column getter, close() and next(); it stays null when the object is built
   * from a connection alone, so those calls need it set first.
   */
  protected ResultSet resultSet;
  /**
   * Connection used by the instance query methods (createObject, createObjects..., show, getFields
   * and the like); it is null after the bare ResultSet constructor, so those methods cannot be
   * used on such an instance.
   */
  protected SqlDatabaseConnection connection;

public MsResultSet() {
  super(false);
}
/**
 * @param sql java.lang.String
 */
public MsResultSet(String sql) throws SQLException{
  this();
  // The connection is the default one, but the query itself goes through the system database.
  this.connection = MsSystem.getDatabase().getDefaultConnection();
  this.resultSet = MsSystem.getDatabase().executeQuery(sql);
  // Moves onto the first row so the getters read it directly; the result of next() is ignored, so
  // on an empty result a later getter has no current row and JDBC throws SQLException.
  resultSet.next();
}
public MsResultSet(SqlDatabaseConnection connection) throws SQLException{
  this();
  this.connection = connection;
}
/**
 * @param sql java.lang.String
 */
public MsResultSet(SqlDatabaseConnection connection, String sql) throws SQLException{
  this();
  this.connection = connection;
  this.resultSet = connection.executeQuery(sql);
  resultSet.next();
}
/**
 * @param sql java.lang.String
 */
public MsResultSet(SqlTable table, String sql) throws SQLException{
  this();
  // With the table as parent, getDatabase() and getSqlTable() resolve through this table instead
  // of the system default.
  setParent(table);
  this.connection = table.getDatabase().getDefaultConnection();
  this.resultSet = table.getDatabase().executeQuery(sql);
  resultSet.next();
}
public void close() throws SQLException {
  resultSet.close();
}
/**
 * @return beltavia.system.MsObject
 * @param query java.lang.String
 */
public MsObject createObject(String query, String className) throws SQLException {
  MsObject object = null;
  // A local ResultSet that hides the field; the wrapped cursor keeps its position.
  ResultSet resultSet = connection.executeQuery(query);
  try{
    resultSet.next();
    // Only the first row is used; its id forms a "ClassName:id" key such as "Foo:42". Any
    // exception, including an empty result, is logged and null is returned.
    object = MsSystem.getDatabase().queryCreateObject(className+":"+resultSet.getString("id"));
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return object;
}
public MsCollection createObjects(String query, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // " order by id" is appended, so the query passed in must not end with its own ORDER BY clause.
  ResultSet resultSet = connection.executeQuery(query+" order by id");
  int count = 0;
  try{
    while (resultSet.next()){
      count++;
      // Logs progress on every 100th row.
      if (count % 100 == 0)
        MsSystem.println("MsResultSet createObjects: "+className+" id: "+resultSet.getString("id"));
      // The id is read as text and parsed, so a non-numeric id throws NumberFormatException, which
      // is caught; the objects collected up to that row are returned.
      collection.add(getDatabase().queryCreateObject(className, new Integer(resultSet.getString("id")).intValue()));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return collection;
}
public MsCollection createObjectsIndirect(String query, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  ResultSet resultSet = connection.executeQuery(query+" order by id");
  // Here className names a column whose value is itself a full object key; there is no catch, so a
  // SQLException goes to the caller.
  while (resultSet.next())
    collection.add(MsSystem.getDatabase().queryCreateObject(resultSet.getString(className)));
  resultSet.close();
  return collection;
}
public MsCollection createObjectsOfTyp(String query, String className, String typ) throws SQLException{
  MsCollection collection = new MsCollection();
  ResultSet resultSet = connection.executeQuery(query+" order by id");

  try{
    while (resultSet.next())
      collection.add(MsSystem.getDatabase().queryCreateObject(className+":"+resultSet.getString("id"), resultSet.getString(typ)));
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return collection;
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getAmount(String feldname) throws SQLException {
  // Composite columns share a prefix: "x" reads xAmount and xWährung.
  return getAmount(feldname+"Amount", feldname+"Währung");
}
/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getAmount(String feldAmount, String feldWährung) throws SQLException {
  // The amount comes from a double column and the currency from its text code.
  return new MsAmount(resultSet.getDouble(feldAmount), resultSet.getString(feldWährung));
}
/**
 * @return beltavia.system.MsAnordnung
 * @param feldname String
 */
public MsAnordnung getAnordnung(String feldname) throws SQLException {
  return new MsAnordnung(resultSet.getString("xNutzen"), resultSet.getString("yNutzen"), resultSet.getBoolean("orientierung"));
}
/**
 * @return beltavia.system.MsBoolean
 * @param feldname String
 */
public MsBoolean getBoolean(String feldname) throws SQLException {
  return new MsBoolean(resultSet.getBoolean(feldname));
}
/**
 * @return beltavia.system.MsCurrency
 * @param fieldName java.lang.String
 */
public MsCurrency getCurrency(String fieldName) throws SQLException {
  // The stored text is looked up through MsCurrency.getCurrency.
  return MsCurrency.getCurrency(resultSet.getString(fieldName));
}
public SqlDatabase getDatabase() {
  // Uses the parent table's database when a parent is set, otherwise the system-wide one.
  if (hasParent())
    return getSqlTable().getDatabase();
  return MsSystem.getDatabase();
}
/**
 * @return beltavia.system.MsDate
 * @param feldname String
 */
public MsDate getDate(String feldname) throws SQLException {
  return new MsDate(resultSet.getTimestamp(feldname));
}
/**
 * @param name java.lang.String
 */
public MsDateRange getDateRange(String name) throws SQLException {
  // Reads the column pair name+"Von" and name+"Bis".
  return getDateRange(name+"Von", name+"Bis");
}
/**
 * @return beltavia.system.MsDateRange
 */
public MsDateRange getDateRange(String from, String to) throws SQLException {
  // Each value gets " 00:00:00" appended, so the columns must hold date-only text and both ends of
  // the range start at midnight.
  return new MsDateRange(resultSet.getString(from)+" 00:00:00", resultSet.getString(to)+" 00:00:00");
}
public ObjectId getExternObjectId(String fieldName) throws SQLException {
  return new ObjectId(resultSet.getString(fieldName));
}
public int getFetchSize(){
  int size = 0;
  try {
    // Returns 0 when the driver call fails.
    size = resultSet.getFetchSize();
  } catch (Exception e){
    MsSystem.printError("getgFetxhSize()");
  }
  return size;
}
/**
 * @return beltavia.system.MsFixedDecimal
 * @param feldname java.lang.String
 */
public MsFixedDecimal getFixedDecimal(String feldname) throws SQLException {
  return new MsFixedDecimal(resultSet.getString(feldname));
}
/**
 * @return beltavia.system.MsFormat
 * @param feldname java.lang.String
 */
public MsFormat getFormat(String feldname) throws SQLException {
  return new MsFormat(resultSet.getString(feldname));
}
/**
 * @return beltavia.system.FormatUndLaufrichtung
 * @param fieldName java.lang.String
 */
public FormatUndLaufrichtung getFormatUndLaufrichtung(String fieldName) throws SQLException {
  // The format comes from fieldName+"Format"; the direction always comes from the fixed column
  // "querySchmalbahn".
  return getFormatUndLaufrichtung(fieldName+"Format", "querySchmalbahn");
}
/**
 * @return beltavia.system.FormatUndLaufrichtung
 * @param fieldNameFormat java.lang.String
 * @param fieldNameLaufrichtung java.lang.String
 */
public FormatUndLaufrichtung getFormatUndLaufrichtung(String fieldNameFormat, String fieldNameLaufrichtung) throws SQLException {
  return new FormatUndLaufrichtung(resultSet.getString(fieldNameFormat), resultSet.getBoolean(fieldNameLaufrichtung));
}
/**
 * @return beltavia.system.MsInteger
 * @param feldname java.lang.String
 */
public MsInteger getInteger(String feldname) throws SQLException {
  return new MsInteger(resultSet.getInt(feldname));
}
/**
 * @param name String
 */
public MsMenge getMenge(String name) throws SQLException {
  // Reads name+"Menge" and name+"Einheit"; the unit column holds an object id.
  return getMenge(name+"Menge", name+"Einheit");
}
/**
 * @return beltavia.system.MsMenge
 */
public MsMenge getMenge(String feldMenge, String feldEinheit) throws SQLException {
  return new MsMenge(resultSet.getString(feldMenge), new ObjectId(resultSet.getString(feldEinheit)));
}
/**
 * @return beltavia.system.ObjectId
 * @param fieldName String
 */
public ObjectId getObjectId(String fieldName) throws SQLException {
  String id = resultSet.getString(fieldName);
  // A SQL NULL gives an empty ObjectId, unlike getExternObjectId and getParent, which pass the raw
  // text on.
  if (id == null)
    return new ObjectId();
  return new ObjectId(id);
}
public MsObject getParent(String feldname) throws SQLException {
  ObjectId objectId = new ObjectId(resultSet.getString(feldname));
  // Resolves through the system database, not through getDatabase().
  return MsSystem.getDatabase().queryCreateObject(objectId);
}
/**
 * @return beltavia.system.MsPreis
 * @param name java.lang.String
 */
public MsPreis getPreis(String name) throws SQLException {
  // Reads name+"Amount", name+"Währung" and name+"Einheit".
  return getPreis(name+"Amount", name+"Währung", name+"Einheit");
}
/**
 * @return beltavia.system.MsPreis
 */
public MsPreis getPreis(String amount, String currency, String einheit) throws SQLException {
  return new MsPreis(resultSet.getDouble(amount), resultSet.getString(currency), resultSet.getString(einheit));
}
/**
 * @return beltavia.system.MsProzent
 * @param feldname String
 */
public MsProzent getProzent(String feldname) throws SQLException {
  return new MsProzent(resultSet.getString(feldname));
}
/**
 * @param feldname java.lang.String
 */
public MsRange getRange(String feldname) throws SQLException {
  return new MsRange(resultSet.getString(feldname));
}
public SqlTable getSqlTable() {
  // Only valid when the parent is a SqlTable, as the table constructor sets it; any other parent
  // gives ClassCastException.
  return (SqlTable)parent();
}
public MsString getString(String fieldName) throws SQLException {
  String value = resultSet.getString(fieldName);
  // A SQL NULL becomes an empty MsString, so callers never receive null here.
  if (value == null)
    return new MsString();
  return new MsString(value);
}
public MsTime getTime(String name) throws SQLException {
  return new MsTime(resultSet.getString(name));
}
/**
 * @param name java.lang.String
 */
public MsTimeRange getTimeRange(String name) throws SQLException{
  return new MsTimeRange(resultSet.getString(name));
}
/**
 * @param name java.lang.String
 */
public Zuschuss getZuschuss(String name) throws SQLException{
  // Reads name+"Bogen" and name+"Promille".
  return getZuschuss(name+"Bogen", name+"Promille");
}
/**
 * @param bogen java.lang.String
 * @param promille java.lang.String
 */
public Zuschuss getZuschuss(String bogen, String promille) throws SQLException{
  return new Zuschuss(resultSet.getString(bogen), resultSet.getString(promille));
}
public boolean next() throws SQLException {
  // Returns false once the cursor has passed the last row.
  return resultSet.next();
}
public StringBuffer readLongText(String LongText) {
  StringBuffer result = new StringBuffer();
  try{
    String line;
    // Reads the column as an ASCII stream; readLine drops the line terminators, so the lines are
    // joined with nothing between them ("ab\ncd" becomes "abcd"). On error the stack trace is
    // printed and the text read so far is returned.
    BufferedReader br = new BufferedReader(new InputStreamReader(resultSet.getAsciiStream(LongText)));
    while ((line = br.readLine()) != null){
      result.append(line);
    }
  } catch (Exception e){
    MsSystem.printStackTrace(e);
  }
  return result;
}
public void setFetchSize(int size){
  try {
    // Only a hint to the driver; a failure is logged and ignored.
    resultSet.setFetchSize(size);
  } catch (Exception e){
    MsSystem.printError("setFetchSize()");
  }
}
public void show(String query) throws SQLException {
  // Prints the id of every row of the query.
  ResultSet resultSet = connection.executeQuery(query);
  try{
    while (resultSet.next()){
      MsSystem.println("MsResultSet createObjects: id: "+resultSet.getString("id"));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet show: - "+query+" Exception: "+e);
  }
}
/**
 * @param resultSet java.sql.ResultSet
 */
public MsResultSet(ResultSet resultSet) {
  this();
  // No connection is set here.
  this.resultSet = resultSet;
}
/**
 * @param resultSet java.sql.ResultSet
 */
public MsResultSet(SqlDatabaseConnection connection, ResultSet resultSet) throws SQLException {
  // Reuses the connection constructor, then replaces the cursor with the given one.
  this(connection);
  this.resultSet = resultSet;
}
public static MsCollection createAllObjects(SqlTable table, String query, String className) {
  MsSystem.println("MsResultSet createAllObjects: "+className);
  MsCollection result = new MsCollection();
  // The query is run as given, with no ordering added, so it must select all columns the table's
  // load step reads.
  ResultSet resultSet = table.getConnection().executeQuery(query);
  // The test uses count before the increment, so rows 100, 200 and so on are logged, each showing
  // the already incremented value (101, 201, ...).
  int count = 1;
  try{
    while (resultSet.next()){
      if (count++ % 100 == 0)
        MsSystem.println("createAllObjects "+table.getName()+":"+count);
      int id = new MsInteger(resultSet.getInt("id")).get();
      // Gets the object for this id from the table, then hands it the current row so its fields
      // are filled without another query.
      MsAbstractObject object = table.queryCreateObject(id);
      table.queryLoadObject(id, resultSet);
      // Rows flagged as deleted are still handed to the table but left out of the result.
      if (!object.getIsGelöscht().get()){
        result.add(object);
      }
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createAllObjects: "+className+"- "+query+" Exception: "+e);
  }
  MsSystem.println("Ende - MsResultSet createAllObjects: "+className);
  return result;
}
/**
 * @return beltavia.system.MsCollection
 * @param table beltavia.system.database.SqlTable
 * @param idField java.lang.String
 * @param query java.lang.String
 * @param className java.lang.String
 */
public static MsCollection createAllObjects(SqlTable table, String idField, String query, String className) {
  MsCollection result = new MsCollection();
  ResultSet resultSet = table.getConnection().executeQuery(query);
  try{
    while (resultSet.next()){
      // The id column is named by the caller and parsed from text, so a non-numeric value ends the
      // loop through the catch.
      int id = new Integer(resultSet.getString(idField)).intValue();
      MsAbstractObject object = table.queryCreateObject(id);
      table.queryLoadObject(id, resultSet);
      if (!object.getIsGelöscht().get()){
        result.add(object);
      }
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createAllObjects: "+className+"- "+query+" Exception: "+e);
  }
  return result;
}
/**
 * @return beltavia.system.MsCollection
 * @param connection beltavia.system.database.SqlDatabaseConnection
 * @param query java.lang.String
 */
public static MsCollection createObjects(SqlDatabaseConnection connection, SqlDatabase database, String query, String className) throws SQLException {
  // Keeps deleted rows, because withoutDeleted is false.
  return createObjects(connection, database, query, className, false);
}
/**
 * @return beltavia.system.MsCollection
 * @param query java.lang.String
 * @param className java.lang.String
 */
public static MsCollection createObjectsAndLoad(SqlDatabaseConnection connection, SqlDatabase database, String query, String className)throws SQLException {
  MsCollection result = new MsCollection();
  int count = 0;
  ResultSet resultSet = connection.executeQuery(query);
  try{
    while (resultSet.next()){
      // count starts at 0 and the test uses the old value, so rows 1, 101, 201 and so on are
      // logged.
      if (count++ % 100 == 0)
        MsSystem.println("MsResultSet createObjectsAndLoad: "+className+" id: "+resultSet.getString("id"));
      int id = resultSet.getInt("id");
      MsObject object = database.queryCreateObject(className, id);
      // Loading goes through the database rather than a table, and no row is filtered out as
      // deleted.
      database.queryLoadObject(object, resultSet);
      result.add(object);
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return result;
}
/**
 * @return beltavia.system.MsCollection
 * @param query java.lang.String
 * @param className java.lang.String
 */
public MsCollection createObjectsTest(String query, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // Timing output to the error log before and after the query and once per row.
  MsSystem.printError(MsSystem.timeString()+" MsResultSet createObjects: vor executeQuery");
  ResultSet resultSet = connection.executeQuery(query+" order by id");
  MsSystem.printError(MsSystem.timeString()+" MsResultSet createObjects: nach executeQuery");
  try{
    while (resultSet.next()){
      MsSystem.printError(MsSystem.timeString()+" MsResultSet createObjects:");
      collection.add(getDatabase().queryCreateObject(className+":"+resultSet.getString("id")));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return collection;
}
/**
 * @return beltavia.system.MsCollection
 * @param query java.lang.String
 * @param className java.lang.String
 */
public static MsCollection createObjectsTest(SqlDatabaseConnection connection, SqlDatabase database, String query, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  connection.executeQuery(query+" order by id");
  return collection;
}
public MsStrings getFields(String table) throws SQLException {
  MsStrings result = new MsStrings();
  // MySQL syntax with a backtick-quoted name; the "Field" column yields each column name of the
  // table.
  ResultSet resultSet = connection.executeQuery("SHOW FIELDS FROM `" + table + "`");
  while (resultSet.next())
    result.add(new MsString(resultSet.getString("Field")));
  resultSet.close();
  return result;
}
public MsStrings getIndizes(String table) throws SQLException{
  MsStrings result = new MsStrings();
  // SHOW INDEX returns one row per indexed column, so the name of a multi-column index appears
  // once for each of its columns.
  ResultSet resultSet = connection.executeQuery("SHOW INDEX FROM `" + table + "`");
  while (resultSet.next())
    result.add(new MsString(resultSet.getString("Key_name")));
  resultSet.close();
  return result;
}
public MsStrings getTables(String database) throws SQLException {
  MsStrings result = new MsStrings();
  ResultSet resultSet = connection.executeQuery("SHOW tables FROM `" + database + "`");
  while (resultSet.next())
    result.add(new MsString(resultSet.getString("Tables_in_" + database)));
  resultSet.close();
  return result;
}
/**
 * @return beltavia.system.MsCollection
 */
public static MsCollection createObjects(SqlDatabaseConnection connection, SqlDatabase database, String query, String className, boolean withoutDeleted) throws SQLException {
  MsCollection collection = new MsCollection();
  String queryPlus = query+" order by id";
  if (withoutDeleted)
    queryPlus = query+" && isGelöscht = 0 order by id";
  ResultSet resultSet = connection.executeQuery(queryPlus);
  try{
    while (resultSet.next()){
      collection.add(database.queryCreateObject(className, resultSet.getInt("id")));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObjects: "+className+"- "+query+" Exception: "+e);
  }
  return collection;
}
/**
 * @return beltavia.system.MsCollection
 * @param connection beltavia.system.database.SqlDatabaseConnection
 * @param query java.lang.String
 * @param className java.lang.String
 */
public static MsCollection createObjectsAndLoad(SqlDatabaseConnection connection, SqlTable table, int percent, String query, String className)throws SQLException {
  SqlDatabase database = table.getDatabase();
  MsCollection result = new MsCollection();
  int count = 0;
  ResultSet resultSet = connection.executeQuery(query);
  int allObjectSize = table.getMaxId();
  // Counts by walking to the end and then jumping back with first(), which needs a scrollable
  // result set.
  int selectedObjectSize = getSize(resultSet);
  if (selectedObjectSize == 0)
    return result;
  // Back on the first row, so the loop below handles the current row before calling next(); a
  // plain while(next()) would skip that row.
  resultSet.first();
  // progress step per loaded row, scaled by the table's highest id
  int selectProgressFactor = percent * allObjectSize / selectedObjectSize;
  int progress = selectProgressFactor;
  try{
    boolean next = true;
    while (next){
      if (count++ % 100 == 0)
        MsSystem.println("MsResultSet createObjectsAndLoad: "+className+" id: "+resultSet.getString("id"));
      // A step of 0, or a table with no component object, sends no progress; otherwise the same
      // step is sent for each row.
      if (progress != 0 && table.getKomponentenObject() != null)
				table.getKomponentenObject().sendProgress(progress);
      int id = resultSet.getInt("id");
      MsAbstractObject object = table.queryCreateObject(id);
      table.queryLoadObject(id, resultSet);
      // Rows flagged as deleted are left out of the result.
      if (!object.getIsGelöscht().get()){
        result.add(object);
      }
      next = resultSet.next();
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObjectsAndLoad: "+className+"- "+query+" Exception: "+e);
  }
  return result;
}
public static MsCollection createObjectsAndLoad(SqlDatabaseConnection connection, SqlTable table, String query, String className)throws SQLException {
   // Calls the loader with a progress percentage of 1.
   return createObjectsAndLoad(connection, table, 1, query, className);
}
public MsCollection createObjectsWithoutGelöschte(String query, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // Same && form as the static variant, so the query must end in a WHERE condition.
  ResultSet resultSet = connection.executeQuery(query+" && isGelöscht = 0  order by id");
  int count = 0;
  try{
    while (resultSet.next()){
      count++;
      if (count % 100 == 0)
        MsSystem.println("MsResultSet createObjects: "+className+" id: "+resultSet.getString("id"));
      collection.add(getDatabase().queryCreateObject(className+":"+resultSet.getString("id")));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObject: "+className+"- "+query+" Exception: "+e);
  }
  return collection;
}
public static MsCollection createObjectsWithoutGelöschte(SqlDatabaseConnection connection, SqlDatabase database, String query, String className) throws SQLException {
   // Same as createObjects with withoutDeleted set.
   return createObjects(connection, database, query, className, true);
}
public static int getSize(ResultSet resultSet){
  int size = 0;
  try{
    // Moves the cursor, so the caller's position is lost; it is reset to the first row afterwards.
    while (resultSet.next()){
      size++;
    }
    resultSet.first();
  } catch (Exception e){
    // On failure, such as a forward-only cursor rejecting first(), the count reached so far is
    // returned.
    MsSystem.printStackTrace(e, "MsResultSet getSize(ResultSet): ");
  }
  return size;
}
public int getSize(String tabelle) {
  connection.executeQuery("SELECT COUNT(\"id\") FROM "+tabelle);
  return 0;
}
public MsResultSet(SqlDatabaseConnection connection, PreparedStatement statement, int id) throws SQLException {
  this();
  this.connection = connection;
  // The statement must have exactly one int parameter, which is bound to the id before it runs.
  statement.setInt(1,id);
  this.resultSet = connection.executeQuery(statement);
  // Moves onto the first row so the getters can read it at once.
  this.resultSet.next();
}
/**
 * @return beltavia.system.MsCollection
 */
public static MsCollection createAllObjects(SqlTable table, MsAbstractCollection collection, String className) {
  MsSystem.println("createAllObjects "+table.getName()+" Size: "+collection.size());
  // Ids are loaded in OR-queries of at most 1000 each; 2500 ids run as [0,1000), [1000,2000) and
  // [2000,2500), while 999 or fewer take one query.
  int max = 1000;
  MsCollection result;
  if (collection.size() < max)
    result = createAllObjectsOneQuery(table, collection, 0, collection.size(), className);
  else{
    // load in blocks of at most max ids per query
    result = new MsCollection();
    int i = 0;
    while (i < collection.size()){
      result.addAll(createAllObjectsOneQuery(table, collection, i, Math.min(collection.size(), i + max), className));
      i+=max;
    }
  }
  return result;
}
/**
 * @return beltavia.system.MsCollection
 */
public static MsCollection createAllObjectsOneQuery(SqlTable table, MsAbstractCollection collection, int start, int end, String className) {
  StringBuffer query = new StringBuffer("Select * from "+ table.getName()+" WHERE ");
  MsCollection result = new MsCollection();
  if (start == end)
    return result;
  for (int i = start; i < end; i++){
    if (i > start)
      query.append(" OR ");
    // Every element must be an MsObject; the ids are joined as "id=3 OR id=7 ...".
    query.append("id="+((MsObject)collection.getObject(i)).getIdAsInt());
  }
  // Runs the query-based createAllObjects, so rows are filled from this select and deleted objects
  // are dropped.
  return createAllObjects(table, query.toString(), className);
}
public MsCollection createObjects(PreparedStatement statement, int value, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // Binds the value to the statement's first parameter; the statement keeps this binding after the
  // call.
  statement.setInt(1, value);
  ResultSet resultSet = connection.executeQuery(statement);
  int count = 0;
  try{
    while (resultSet.next()){
      count++;
      if (count % 100 == 0)
        MsSystem.println("MsResultSet createObjects: "+className+" id: "+resultSet.getString("id"));
      collection.add(getDatabase().queryCreateObject(className, new Integer(resultSet.getString("id")).intValue()));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printStackTrace(e, "MsResultSet createObject: "+className+" "+statement);
  }
  return collection;
}
public MsCollection createObjects(PreparedStatement statement, String name, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // Binds the name to the statement's first parameter.
  statement.setString(1, name);
  ResultSet resultSet = connection.executeQuery(statement);
  int count = 0;
  try{
    while (resultSet.next()){
      count++;
      if (count % 100 == 0)
        MsSystem.println("MsResultSet createObjects: "+className+" id: "+resultSet.getString("id"));
      collection.add(getDatabase().queryCreateObject(className, new Integer(resultSet.getString("id")).intValue()));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printStackTrace(e, "MsResultSet createObject: "+className+" "+statement);
  }
  return collection;
}
/**
 * @return beltavia.system.MsCollection
 * @param className java.lang.String
 */
public static MsCollection createObjects(SqlDatabaseConnection connection, SqlDatabase database, PreparedStatement statement, String name, String className) throws SQLException {
  MsCollection collection = new MsCollection();
  // Binds the name to the first parameter; unlike the instance variants, ids are read directly as
  // int and no progress is logged.
  statement.setString(1, name);
  ResultSet resultSet = connection.executeQuery(statement);
  try{
    while (resultSet.next()){
      collection.add(database.queryCreateObject(className, resultSet.getInt("id")));
    }
    resultSet.close();
  } catch (Exception e){
    MsSystem.printError("MsResultSet createObjects mit PreparedStament: "+className+"- "+" Exception: "+e);
  }
  return collection;
}
public boolean getBool(String string) throws SQLException {
  // Returns the raw boolean, where getBoolean wraps it in MsBoolean.
  return resultSet.getBoolean(string);
}
}
