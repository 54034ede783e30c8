/*
 * Maps the per-user settings onto the UserParameter table with fourteen columns: the user
 * reference, the layout name, dialog size, two boolean query flags, two start tab integers, a
 * title, a theme and three browser strings. saveObject binds the getValues entries to the
 * initFields columns by position, so both lists must keep the same order and count.
 * loadObject(object, set) reads a positioned row back by column name and resolves parent and user
 * through queryCreateObject. SqlStammdaten gathers all of these rows whose parent is the root.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.User;
import beltavia.system.user.UserParameter;

/**
 * The parameters of one user. The layout is stored by its name.
 */
public class SqlUserParameter extends SqlStammdatenTable
{
	public SqlUserParameter()
	{
	}

	public SqlUserParameter( MsObject parent )
	{
		super( parent, "UserParameter" );
	}

	public MsObject createObject( int id )
	{
		return new UserParameter( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		UserParameter element = (UserParameter)object;

		// The layout goes out as getLayoutName into the column layout. toSqlValue writes null
		// flags as "0" and null strings as "".
		return new Object[] { element.getId(), element.getSqlParent(), element.getUser(),
			element.getLayoutName(), element.getDialogSize(), element.getQueryFrame(),
			element.getQueryEnterLikeTab(), element.getStartreiterVerkauf(), element.getStartreiterEinkauf(),
			element.getMyTitle(), element.getTheme(), element.getBrowserWindows(), element.getBrowserMac(),
			element.getBrowserLinux() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "user", false, false, "", "" ) );
		this.add( new SqlString( this, "layout", false, false, "", "" ) );
		this.add( new SqlInteger( this, "dialogSize", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryFrame", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryEnterLikeTab", false, false, "", "" ) );
		this.add( new SqlInteger( this, "startreiterVerkauf", false, false, "", "" ) );
		this.add( new SqlInteger( this, "startreiterEinkauf", false, false, "", "" ) );
		this.add( new SqlString( this, "myTitle", false, false, "", "" ) );
		this.add( new SqlString( this, "theme", false, false, "", "" ) );
		this.add( new SqlString( this, "browserWindows", false, false, "", "" ) );
		this.add( new SqlString( this, "browserMac", false, false, "", "" ) );
		this.add( new SqlString( this, "browserLinux", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "user" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		UserParameter element = (UserParameter)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setUser( (User)getDatabase().queryCreateObject( resultSet.getObjectId( "user" ) ) );
			// setLayout takes the plain name, so the read value is unwrapped with get(); the other
			// string columns are passed on as read.
			element.setLayout( resultSet.getString( "layout" ).get() );
			element.setDialogSize( resultSet.getInteger( "dialogSize" ) );
			element.setQueryFrame( resultSet.getBoolean( "queryFrame" ) );
			element.setQueryEnterLikeTab( resultSet.getBoolean( "queryEnterLikeTab" ) );
			element.setStartreiterVerkauf( resultSet.getInteger( "startreiterVerkauf" ) );
			element.setStartreiterEinkauf( resultSet.getInteger( "startreiterEinkauf" ) );
			element.setMyTitle( resultSet.getString( "myTitle" ) );
			element.setTheme( resultSet.getString( "theme" ) );
			element.setBrowserWindows( resultSet.getString( "browserWindows" ) );
			element.setBrowserMac( resultSet.getString( "browserMac" ) );
			element.setBrowserLinux( resultSet.getString( "browserLinux" ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged; settings read before the failure stay set, and the rest keep their
			// former values.
			MsSystem.println( "UserParameter - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
