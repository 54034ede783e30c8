/*
 * Maps an arrangement field to three fixed columns, xNutzen, yNutzen and orientierung, whose names
 * do not use the field's name.
 */
package beltavia.system.database;

import beltavia.system.MsAnordnung;
import beltavia.system.MsObject;

public class SqlAnordnung extends AbstractSqlDataField
{

  public SqlAnordnung()
  {
    super();
  }

  public SqlAnordnung(MsObject parent)
  {
    super(parent);
  }

  public SqlAnordnung(MsObject parent, String name)
  {
    super(parent,name);
  }

  public SqlAnordnung(MsObject parent, String name,
                      boolean indexed, boolean unique, String indexInfo,
                      String indexCreationString)
  {
    super(parent,name,indexed,unique,indexInfo,indexCreationString);
  }

  public String getCreationString()
  {
    return "xNutzen int(3) NOT NULL, yNutzen int(3) NOT NULL, "+
        "orientierung tinyint(1) NOT NULL";
  }

  public String getTyp() { return "Anordnung"; }

  /**
   * The orientation is written as 1 when isSenkrecht holds and 0 otherwise. For example, x=3, y=2
   * and vertical give "xNutzen = '3', yNutzen = '2', orientierung = '1'".
   */
  public static String toSqlString(MsAnordnung newValue, String komponentPrefix)
  {
    String orientierung = "0";
    if(newValue.isSenkrecht()) orientierung = "1";
    return "xNutzen = '"+newValue.getX()+"', "+
           "yNutzen = '"+newValue.getY()+"', "+
           "orientierung = '"+orientierung+"'"; // tinyint
  }

  /**
   * One empty quoted value for each of the three columns.
   */
  public String getInsertString()
  {
    return "\"\", \"\", \"\"";
  }

}
