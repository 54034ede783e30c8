/*
 * SqlDatabase subclass whose add and load operations do nothing, so objects passed to it are
 * neither stored nor filled. The constructors only forward the name and owning object to
 * SqlDatabase.
 */
package beltavia.system;

import beltavia.system.database.SqlDatabase;

public class SqlDummyDatabase extends SqlDatabase
{
public SqlDummyDatabase()
{
}
public SqlDummyDatabase(String name)
{
	super(name);
}
public SqlDummyDatabase(MsObject object)
{
	super(object);
}
public SqlDummyDatabase(MsObject object, String name)
{
	super(object, name);
}
/**
 * @see beltavia.system.database.Database#addObject(MsObject)
 */
public void addObject(MsObject object)
{
}
/**
 * @see beltavia.system.database.Database#queryLoadObjectIfInDatabase(MsObject)
 */
public void queryLoadObjectIfInDatabase(MsObject object)
{
}
/**
 * @see beltavia.system.database.Database#queryLoadObject(MsObject)
 */
public void queryLoadObject(final MsObject object)
{
}
}
