/*
 * One key of a table, rendered as its fragment of a CREATE TABLE statement.
 */
package beltavia.system.database;

import beltavia.system.MsObject;

public class SqlKey extends MsObject
{
	protected AbstractSqlDataField field;
	protected String typ = "";

	public SqlKey()
	{
	}

	public SqlKey( MsObject parent )
	{
		super( parent );
	}

	public SqlKey( MsObject parent, String typ, AbstractSqlDataField field )
	{
		this( parent );
		this.typ = typ;
		this.field = field;
	}

	public String getCreationString()
	{
		// Any typ other than "Primary", including "", yields an index named after the field, e.g.
		// "INDEX parent (parent)". The primary key always names the column id.
		if ( typ.equals( "Primary" ) )
		{
			return "PRIMARY KEY (id)";
		}
		else
		{
			return "INDEX " + field.getName() + " (" + field.getName() + ")";
		}

	}
}
