/*
 * Describes a quantity column that is stored as two SQL columns: an amount (name + "Menge") and a
 * unit (name + "Einheit"). The creation, insert and assignment strings all follow this pair.
 */
package beltavia.system.database;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class SqlMenge extends AbstractSqlDataField
{
	public SqlMenge()
	{
	}

	public SqlMenge( MsObject parent )
	{
		super( parent );
	}

	public SqlMenge( MsObject parent, String name )
	{
		super( parent, name );
	}

	public SqlMenge( MsObject parent, String name, boolean queryStammdaten, boolean queryExterneDaten, String backupTriggerName, String backupTriggerFieldname )
	{
		super( parent, name, queryStammdaten, queryExterneDaten, backupTriggerName, backupTriggerFieldname );
	}

	public String getCreationString()
	{
		// For the name "preis" this gives "preisMenge decimal(12,2) NOT NULL, preisEinheit
		// varchar(16) NOT NULL".
		return name + "Menge decimal(12,2) NOT NULL, " + name + "Einheit" + " varchar(16) NOT NULL";
	}

	public String getInsertString()
	{
		// One default for each of the two columns, in the same order as in the creation string.
		return "\"0\", \"0\"";
	}

	public String getTyp()
	{
		return "Menge";
	}

	public static String toSqlString( MsMenge menge, String fieldName )
	{
		// This yields two assignments joined by ", ", so it fills two slots of an UPDATE SET list.
		return fieldName + "Menge = '" + menge.getAnzahl().toSqlString() + "', " + fieldName + "Einheit = '" + menge.getEinheit().toSqlString() + "'";
	}
}
