/*
 * Maps a currency field to one varchar(255) NOT NULL column named after the field. It builds the
 * assignment from either an MsCurrency or an MsInteger.
 */
package beltavia.system.database;

import beltavia.system.MsCurrency;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class SqlCurrency extends AbstractSqlDataField
{
  public SqlCurrency()
  {
    super();
  }

  public SqlCurrency(MsObject parent)
  {
    super(parent);
  }

  public SqlCurrency(MsObject parent, String name)
  {
    super(parent,name);
  }

  public SqlCurrency(MsObject parent, String name,
                     boolean indexed, boolean unique, String indexInfo,
                     String indexCreationString)
  {
    super(parent,name,indexed,unique,indexInfo,indexCreationString);
  }

  public String getCreationString()
  {
    return name+" varchar(255) NOT NULL";
  }

  public String getTyp() { return "Currency"; }

  /**
   * Quotes the currency's own SQL string after the column name.
   */
  public static String toSqlString(MsCurrency newValue, String komponentPrefix)
  {
    return komponentPrefix+" = '"+newValue.toSqlString()+"'";
  }

  /**
   * For an MsInteger, the text written into the quotes comes from infoString rather than
   * toSqlString.
   */
  public static String toSqlString(MsInteger newValue, String komponentPrefix)
  {
    return komponentPrefix+" = '"+newValue.infoString()+"'";
  }

}
