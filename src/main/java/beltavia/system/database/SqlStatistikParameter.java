/*
 * Maps the statistics settings onto the StatistikParameter table (id, parent, maxColor). On load
 * it hangs the StatistikFarbe rows whose parent names this object onto it. SqlStammdaten uses only
 * the first StatistikParameter child of the root.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.StatistikParameter;

public class SqlStatistikParameter extends SqlStammdatenTable
{
	public SqlStatistikParameter()
	{
	}

	public SqlStatistikParameter( MsObject parent )
	{
		super( parent, "StatistikParameter" );
	}

	public MsObject createObject( int id )
	{
		return new StatistikParameter( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		StatistikParameter element = (StatistikParameter)object;

		// Same order as initFields: id, parent, maxColor; saveObject binds by position.
		return new Object[] { element.getId(), element.getSqlParent(), element.getMaxColor() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlInteger( this, "maxColor", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		StatistikParameter element = (StatistikParameter)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setMaxColor( resultSet.getInteger( "maxColor" ) );
			// The colours come in id order, as createChilds sorts them, and hold only their ids
			// until loaded.
			element.setFarben( createChilds( "StatistikFarbe", element ) );
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "StatistikParameter - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
