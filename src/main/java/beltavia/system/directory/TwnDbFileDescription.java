/*
 * Database table class for file descriptions. It passes its constructors through to TwnDbTable and
 * creates its result sets as new TwnDbResultSet objects, ignoring the owner argument.
 */
package beltavia.system.directory;

import beltavia.system.MsObject;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.TwnDbResultSet;
import beltavia.system.database.TwnDbTable;

public class TwnDbFileDescription extends TwnDbTable
{

public
TwnDbFileDescription()
{super();}

public
TwnDbFileDescription(MsObject owner)
{ super(owner); }

public
TwnDbFileDescription(String tableNAme)
{ super(tableNAme); }

public
TwnDbFileDescription(MsObject owner, String tableName)
{super(owner,tableName);}

public
TwnDbFileDescription(MsObject owner,String tableName, String description)
{super(owner,tableName,description);}

public MsResultSet createResultSet(MsObject owner)
{
return new TwnDbResultSet();
}

public void loadObject(MsObject owner)
{

}

}
