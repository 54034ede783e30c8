/*
 * Describes one integer column. It supplies the column's CREATE TABLE fragment and its type label.
 * Its static helpers render a value as a quoted "field = 'value'" assignment for the tables'
 * UPDATE strings.
 */
package beltavia.system.database;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class SqlInteger extends AbstractSqlDataField
{
	public SqlInteger()
	{
	}

	public SqlInteger( MsObject parent )
	{
		super( parent );
	}

	public SqlInteger( MsObject parent, String name )
	{
		super( parent, name );
	}

	public SqlInteger( MsObject parent, String name, boolean queryStammdaten, boolean queryExterneDaten, String backupTriggerName, String backupTriggerFieldname )
	{
		super( parent, name, queryStammdaten, queryExterneDaten, backupTriggerName, backupTriggerFieldname );
	}

	public String getCreationString()
	{
		// For the name "id" this gives "id integer(10) NOT NULL".
		return name + " integer(10) NOT NULL";
	}

	public String getTyp()
	{
		return "Integer";
	}

	public static String toSqlString( MsInteger integer, String fieldName )
	{
		return fieldName + " = '" + integer.infoString() + "'";
	}

	/**
	 * The number is quoted like a string value, e.g. (5, "breite") gives "breite = '5'".
	 */
	public static String toSqlString( int integer, String fieldName )
	{
		return fieldName + " = '" + integer + "'";
	}
}
