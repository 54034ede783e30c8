/*
 * Binds UserPortalTyp objects to the table of that name. Unlike the SqlStammdatenTable subclasses,
 * it sets name and javaClassName in initialize, not in the constructor.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.user.UserPortalTyp;

/**
 * The portal types (1 standard, 2 all modules, 3 user-defined): id, parent, string.
 */
public class SqlUserPortalTyp extends SqlTableStatus
{
	public SqlUserPortalTyp()
	{
	}

	public SqlUserPortalTyp( MsObject parent )
	{
		super( parent );
	}

	public MsObject createObject( int id )
	{
		return new UserPortalTyp( new Integer( id ) );
	}

	public void initialize()
	{
		name = "UserPortalTyp";
		javaClassName = "UserPortalTyp";
	}

	public boolean queryParentIndex()
	{
		return true;
	}
}
