/*
 * Maps a boolean field to a single tinyint(1) column named after the field, and builds the
 * assignment that writes it as 0 or 1.
 */
package beltavia.system.database;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;

public class SqlBoolean extends AbstractSqlDataField
{

  public SqlBoolean()
  {
    super();
  }

  public SqlBoolean(MsObject parent)
  {
    super(parent);
  }

  public SqlBoolean(MsObject parent, String name)
  {
    super(parent,name);
  }

  public SqlBoolean(MsObject parent, String name,
                    boolean indexed, boolean unique, String indexInfo,
                    String indexCreationString)
  {
    super(parent,name,indexed,unique,indexInfo,indexCreationString);
  }

  public String getCreationString()
  {
    return name+" tinyint(1)";
  }

  public String getTyp() { return "Boolean"; }

  /**
   * Here the prefix is the whole column name, with no suffix added. Null is written as '0', and
   * any other value as its asInt result.
   */
  public static String toSqlString(MsBoolean newValue, String komponentPrefix)
  {
    if(newValue==null) return komponentPrefix+" = '0'";
    else return komponentPrefix+" = '"+newValue.asInt()+"'";
  }

}
