/*
 * Stores the global settings in the GlobalParameter table: two integer keyLeiste values and two
 * boolean query flags besides id and parent. getValues and initFields describe the same six
 * columns in the same order, which saveObject relies on when it binds value i to field i.
 * loadObject(object, set) reads them back by column name from a row the base loadObject has
 * already positioned. SqlStammdaten keeps only the first GlobalParameter child of the root, so
 * further rows are not used there.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.GlobalParameter;

public class SqlGlobalParameter extends SqlStammdatenTable
{
	public SqlGlobalParameter()
	{
	}

	public SqlGlobalParameter( MsObject parent )
	{
		super( parent, "GlobalParameter" );
	}

	public MsObject createObject( int id )
	{
		return new GlobalParameter( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		GlobalParameter element = (GlobalParameter)object;

		// Because these fields are SqlBoolean, toSqlValue writes a null flag as "0", while a null
		// integer becomes "".
		return new Object[] { element.getId(), element.getSqlParent(), element.getKeyLeisteForward(),
			element.getKeyLeisteBack(), element.getQueryFormatWithKomma(),
			element.getQueryShutDownAtMidnight() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlInteger( this, "keyLeisteForward", false, false, "", "" ) );
		this.add( new SqlInteger( this, "keyLeisteBack", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryFormatWithKomma", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryShutDownAtMidnight", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		GlobalParameter element = (GlobalParameter)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setKeyLeisteForward( resultSet.getInteger( "keyLeisteForward" ) );
			element.setKeyLeisteBack( resultSet.getInteger( "keyLeisteBack" ) );
			element.setQueryFormatWithKomma( resultSet.getBoolean( "queryFormatWithKomma" ) );
			element.setQueryShutDownAtMidnight( resultSet.getBoolean( "queryShutDownAtMidnight" ) );
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "GlobalParameter - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
