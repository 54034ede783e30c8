/*
 * Wraps one JDBC connection to a MySQL database and a shared Statement, and adds batch, query and
 * update helpers that log failures through MsSystem instead of throwing. open builds the
 * connection with the static getConnection and creates the shared stmt, so it must succeed before
 * the batch and update methods, which run on stmt. Updates run only while this object's storing
 * flag is set, and the no-argument executeBatch runs only while the owning SqlDatabase's flag is
 * set.
 */
package beltavia.system.database;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import beltavia.system.MsObject;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.UmlautXml;

public class SqlDatabaseConnection extends MsObject {

	/**
	 * Holds the driver instance from the last successful class load in getConnection; infoString
	 * reports its class name.
	 */
	protected static Object driver;

	protected String name, packageInfo;

	protected Connection connection;

	protected Statement stmt;

	/**
	 * Set true by the two constructors that take package info and false otherwise; executeUpdate
	 * runs statements only while it is true.
	 */
	protected boolean queryStoring;

	/**
	 * Records the SQL text given to addBatch(String); the list exists only after createBatch, so
	 * that call must come first.
	 */
	protected MsStrings batch;

	public SqlDatabaseConnection() {
		createId();
	}

	public SqlDatabaseConnection(MsObject parent) {
		super(parent);
		createId();
	}

	public SqlDatabaseConnection(MsObject parent, String pkgInfo) {
		this(parent);
		packageInfo = pkgInfo;
		queryStoring = true;
	}

	public SqlDatabaseConnection(MsObject parent, String n, String pkgInfo) {
		this(parent);
		name = n;
		packageInfo = pkgInfo;
		queryStoring = true;
	}

	public void addBatch(String sql) {
		try {
			stmt.addBatch(sql);
			batch.add(sql);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "addBatch: " + sql);
		}
	}

	public void addBatch(Statement batch, String sql) {
		try {
			stmt.addBatch(sql);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "addBatch: " + sql);
		}
	}

	public void clearBatch() {
		try {
			stmt.clearBatch();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "clearBatch");
		}
	}

	public void close() {
		name = this.name;
		try {
			connection.close();
		} catch (Exception e) {
			MsSystem.println("SQLError close: " + e);
		}
	}

	public Statement createBatch() {
		Statement batch = null;
		// Starts a new, empty record of batch text and returns a new Statement, or null if the
		// connection cannot create one.
		this.batch = new MsStrings();
		try {
			batch = connection.createStatement();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "SqlDatabaseConnection createBatch");
		}
		return batch;
	}

	public int[] executeBatch() {
		int[] resultat = null;
		// Returns null when the database flag is off or the batch fails; the name is logged either
		// way.
		if (getDatabase().queryStoring()) {
			try {
				resultat = stmt.executeBatch();
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "executeBatch");
			}
		}

		MsSystem.println("Batch execution: " + name);
		return resultat;
	}

	public void executeBatch(Statement batch) {
		try {
			// With auto-commit off the batch is one transaction: it is committed only after every
			// statement ran, and any SQLException rolls all of it back; the finally block turns
			// auto-commit back on even if the rollback fails.
			connection.setAutoCommit(false);
			stmt.executeBatch();
			connection.commit();
		} catch (BatchUpdateException b) {
			b.getUpdateCounts();
			MsSystem.printStackTrace(b, "executeBatch");
			rollbackBatch();
		} catch (SQLException ex) {
			MsSystem.printStackTrace(ex, "executeBatch");
			rollbackBatch();
		} finally {
			try {
				connection.setAutoCommit(true);
			} catch (SQLException e) {
				MsSystem.printStackTrace(e, "executeBatch setAutoCommit");
			}
		}
	}

	private void rollbackBatch() {
		try {
			connection.rollback();
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "executeBatch rollback");
		}
	}

	/**
	 * Returns null on failure, so callers must check. The whole query text is lowercased before it
	 * runs, quoted literals included.
	 */
	public ResultSet executeQuery(String query) {
		ResultSet resultAll = null;
		Statement localStmt = null;
		try {
			localStmt = connection.createStatement();
			// Closed with the result set that the caller closes.
			localStmt.closeOnCompletion();
			resultAll = localStmt.executeQuery(query.toLowerCase());
		} catch (SQLException e) {
			MsSystem.printError("executeQuery - SQLError: " + e + " /n "
					+ query);
		}
		return resultAll;

	}

	public ResultSet executeQuery(PreparedStatement query) {
		ResultSet resultAll = null;
		try {
			resultAll = query.executeQuery();
		} catch (SQLException e) {
			MsSystem.printError("executeQuery - SQLError: " + e + " /n "
					+ query);
		}
		return resultAll;
	}

	public void executeUpdate(String update) {
		if (update.equals(""))
			return; // es gibt Datenbankzugriffe bei denen nichts zu updaten
					// ist!!!
		MsSystem.println("SqlDatabase executeUpdate: " + update);
		// The update is logged above even when storing is off and it is not executed.
		if (queryStoring) {
			try {
				stmt.executeUpdate(update);
			} catch (SQLException e) {
				MsSystem.printStackTrace(e, "executeUpdate - SQL-Error: " + e
						+ " /n " + update);
			}
		}
	}

	void newMethod() {
	}

	public Connection getConnection() {
		return connection;
	}

	public static Connection getConnection(String databaseName, String server)
			throws java.sql.SQLException {
		try {
			// Each driver load is tried separately and only logged on failure, so a missing class
			// does not stop the connection attempt.
			driver = Class.forName("sun.jdbc.odbc.JdbcOdbcDriver").newInstance();
		} catch (Exception e) {
			MsSystem.println("Class.forName sun.jdbc.odbc.JdbcOdbcDriver Error: "
				+ e);
		}
		try {
			driver = Class.forName("org.gjt.mm.mysql.Driver").newInstance();
		} catch (Exception e) {
			MsSystem.printError("Class.forName org.gjt.mm.mysql.Driver Error: "
				+ e);
		}
		String options = "jdbcCompliantTruncation=false&zeroDateTimeBehavior=convertToNull";
		String url = "jdbc:" + databaseName + ":" + server + "?" + options;
		MsSystem.println("Connected to: " + server);
		return DriverManager.getConnection(url, MsSystem.getProperty(
				"databaseUser", "teamworknet"), MsSystem.getProperty(
				"databasePassword", ""));
	}

	public SqlDatabase getDatabase() {
		// Assumes the grandparent in the MsObject tree is a SqlDatabase; any other type throws
		// ClassCastException.
		return (SqlDatabase) parent().parent();
	}

	public String getName() {
		return name;
	}

	public String getPackageInfo() {
		return packageInfo;
	}

	/**
	 * Rewrites only the table part between FROM and WHERE with UmlautXml.FromUmlautenTo2Vokale.
	 * For "SELECT * FROM Tab WHERE id=1", fromPos is 9 and wherePos is 17, so the slice from 14 to
	 * 17 ("Tab") is converted and " WHERE id=1" is appended back unchanged.
	 */
	public String getQueryForMacWithoutUmlauten(String query) {
		int fromPos = query.indexOf("FROM ");
		if (fromPos < 0) {
			fromPos = query.indexOf("from ");
			MsSystem
					.println("MsResultSet - createObjects: query mit from: "
							+ query);
		}
		int wherePos = query.indexOf(" WHERE");
		if (wherePos < 0) {
			wherePos = query.indexOf("where ");
			MsSystem.println("MsResultSet - createObjects: query mit where: "
					+ query);
			if (wherePos < 0) {
				wherePos = query.length();
				MsSystem.println("MsResultSet - createObjects: query ohne WHERE: "
						+ query);
			}
		}

		String queryAfterFrom = "";
		// A FROM at index 0 is treated like no FROM, and the query is returned unchanged.
		if (fromPos > 0) {
			String queryBeforeFrom = query.substring(0, fromPos + 5);
			queryAfterFrom = query.substring(fromPos + 5, wherePos);
			String queryAfterFromKorrektur = UmlautXml
					.FromUmlautenTo2Vokale(queryAfterFrom);
			String queryBeforeWhere = query.substring(wherePos);
			query = queryBeforeFrom + queryAfterFromKorrektur
					+ queryBeforeWhere;
			if (!queryAfterFromKorrektur.equals(queryAfterFrom))
				MsSystem.println("MsResultSet - createObjects: "
						+ queryAfterFrom + " -> " + queryAfterFromKorrektur);
		} else
			MsSystem.println("MsResultSet - createObjects: query ohne FROM: "
					+ query);
		return query;
	}

	public Statement getStatement() {
		return stmt;
	}

	public Statement getStmt() {
		return stmt;
	}

	public String infoString() {
		return driver.getClass().getName();
	}

	public boolean isQueryStoring() {
		return queryStoring;
	}

	public boolean open(String path) {
		name = name;
		try {
			// Returns false on SQLException, leaving stmt as it was.
			connection = getConnection("mysql", path
					+ name);
			stmt = connection.createStatement();
			return true;
		} catch (SQLException e) {
			MsSystem.println("SQLError init: " + e);
			return false;
		}
	}

	public PreparedStatement prepareStatement(String query) {
		PreparedStatement preparedStatement = null;
		try {
			preparedStatement = connection.prepareStatement(query);

		} catch (Exception e) {
			MsSystem.printStackTrace(e, "prepareStatement: " + query);
		}
		return preparedStatement;
	}

	public void setConnection(Connection connection) {
		// Sets only the connection; stmt stays the one created by open, if any.
		this.connection = connection;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}

	public void setQueryStoring(boolean b) {
		queryStoring = b;
	}

}
