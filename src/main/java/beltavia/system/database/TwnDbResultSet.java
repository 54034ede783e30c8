/*
 * A result set type that adds no behaviour of its own: each constructor passes its arguments
 * unchanged to the matching MsResultSet constructor.
 */
package beltavia.system.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class TwnDbResultSet extends MsResultSet {
	public TwnDbResultSet() {
		super();
	}

	public TwnDbResultSet(String name) throws SQLException {
		super(name);
	}

	public TwnDbResultSet(ResultSet resultSet) {
		super(resultSet);
	}

	/**
	 * An SQLException raised by the superclass is passed on to the caller.
	 */
	public TwnDbResultSet(SqlDatabaseConnection con) throws SQLException {
		super(con);
	}

	public TwnDbResultSet(SqlDatabaseConnection con, String query)
			throws SQLException {
		super(con, query);
	}

	public TwnDbResultSet(SqlDatabaseConnection con,
			PreparedStatement preparedStatement, int a) throws SQLException {
		// The prepared statement and the int argument are forwarded as given.
		super(con, preparedStatement, a);
	}

	public TwnDbResultSet(SqlDatabaseConnection connection,
			ResultSet resultSet) throws SQLException {
		super(connection, resultSet);
	}

	public TwnDbResultSet(SqlTable sqlTable, String queryString)
			throws SQLException {
		super(sqlTable, queryString);
	}
}
