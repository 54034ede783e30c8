package beltavia.system.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Common part of the tables for the Stammdaten of the application server (user package): table
 * name = Java class name, a row is read by its id or handed in, and child rows are found by their
 * parent column. The values of these queries and of the row written are bound as parameters.
 */
public abstract class SqlStammdatenTable extends SqlTable
{
	public SqlStammdatenTable()
	{
	}

	public SqlStammdatenTable( MsObject parent, String aName )
	{
		super( parent );

		name = aName;
		javaClassName = aName;
	}

	/**
	 * Reads the row with the object's id. Without such a row the object stays as it is.
	 */
	public void loadObject( MsObject object )
	{
		try
		{
			PreparedStatement statement = connection.getConnection().prepareStatement( "SELECT * FROM `" + getName() + "` WHERE id = ?" );
			try
			{
				statement.setInt( 1, object.getIdAsInt() );
				ResultSet set = statement.executeQuery();
				if ( set.next() )
					loadObject( object, set );
				else
					MsSystem.printError( javaClassName + " - loadObject: no row for id " + object.getIdAsInt() );
			}
			finally
			{
				statement.close();
			}
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( javaClassName + " - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}

	/**
	 * Writes the row of the object: UPDATE `table` SET field = ?, ... WHERE id = ?, with the values
	 * of getValues bound in the order of the table's fields.
	 */
	public void saveObject( MsObject object )
	{
		String command = "UPDATE `" + getName() + "` SET ";
		for ( int i = 0; i < size(); i++ )
			command += ( i == 0 ? "" : ", " ) + get( i ).getName() + " = ?";
		Object[] values = getValues( object );
		try
		{
			PreparedStatement statement = connection.getConnection().prepareStatement( command + " WHERE id = ?" );
			try
			{
				for ( int i = 0; i < values.length; i++ )
					statement.setString( i + 1, toSqlValue( get( i ), values[i] ) );
				statement.setInt( values.length + 1, object.getIdAsInt() );
				statement.executeUpdate();
			}
			finally
			{
				statement.close();
			}
		}
		catch ( SQLException sqlException )
		{
			MsSystem.printStackTrace( sqlException, javaClassName + " - saveObject " + object.getIdAsInt() );
		}
	}

	/**
	 * The values of the object's row, in the order of the table's fields (initFields).
	 */
	protected abstract Object[] getValues( MsObject object );

	/**
	 * The column form the loaders read back, as the Sql* types write it: an object as its id string
	 * ("Profil:3"), a boolean as 0 or 1, an empty object id or string as "".
	 */
	private static String toSqlValue( AbstractSqlDataField field, Object value )
	{
		if ( value instanceof MsObject )
			return ( (MsObject)value ).toSqlString();
		if ( value instanceof MsBoolean )
			return "" + ( (MsBoolean)value ).asInt();
		if ( value == null )
			return field instanceof SqlBoolean ? "0" : "";
		String string = value instanceof MsAbstractObject ? ( (MsAbstractObject)value ).infoString() : value.toString();
		return string == null ? "" : string;
	}

	/**
	 * The objects of the table tableClass whose parent column holds the id string of parentObject
	 * (e.g. "Profil:3"), in id order. Not loaded; the collections load on get.
	 */
	public MsCollection createChilds( String tableClass, MsObject parentObject )
	{
		return createChilds( tableClass, parentObject, "" );
	}

	/**
	 * As above; condition is a fixed SQL fragment added to the WHERE clause (no values), e.g.
	 * " AND isGelöscht = 0".
	 */
	public MsCollection createChilds( String tableClass, MsObject parentObject, String condition )
	{
		MsCollection childs = new MsCollection();
		try
		{
			PreparedStatement statement = connection.getConnection().prepareStatement( "SELECT id FROM `" + tableClass.toLowerCase() + "` WHERE parent = ?" + condition + " ORDER BY id" );
			try
			{
				childs = new MsResultSet( connection ).createObjects( statement, parentObject.toSqlString(), tableClass );
			}
			finally
			{
				statement.close();
			}
		}
		catch ( SQLException sqlException )
		{
			MsSystem.printStackTrace( sqlException, javaClassName + " - createChilds " + tableClass );
		}
		return childs;
	}

	/**
	 * The parent object named by the row's parent column, or null for an empty one.
	 */
	public MsObject createParent( MsResultSet resultSet ) throws SQLException
	{
		return getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) );
	}

	public boolean queryParentIndex()
	{
		return true;
	}
}
