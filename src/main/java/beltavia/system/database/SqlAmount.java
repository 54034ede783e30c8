/*
 * Maps a money amount field to two columns, the field name followed by Amount as decimal(12,2) and
 * the field name followed by Währung as varchar(8). It also builds the column assignments used to
 * write those two columns.
 */
package beltavia.system.database;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;

public class SqlAmount extends AbstractSqlDataField
{

  public SqlAmount()
  {
    super();
  }

  public SqlAmount(MsObject parent)
  {
    super(parent);
  }

  public SqlAmount(MsObject parent, String name)
  {
    super(parent,name);
  }

  public SqlAmount(MsObject parent, String name,
                   boolean indexed, boolean unique, String indexInfo,
                   String indexCreationString)
  {
    super(parent,name,indexed,unique,indexInfo,indexCreationString);
  }

  public String getCreationString()
  {
    return name+"Amount decimal(12,2) NOT NULL, "+name+"Währung varchar(8) NOT NULL";
  }

  public String getTyp() { return "Amount"; }

  /**
   * The prefix is the base column name, and both suffixes are appended to it. A null value writes
   * a zero amount with currency Euro: prefix "preis" gives "preisAmount = '0,00', preisWährung =
   * 'Euro'".
   */
  public static String toSqlString(MsAmount newValue, String komponentPrefix)
  {
    if (newValue==null)
    {
      String s = komponentPrefix+"Amount = '0,00', "+komponentPrefix+"Währung = 'Euro'";
      return s;
    }
    else
    {
      return komponentPrefix+"Amount = '"+newValue.getBetrag().toSqlString()+"', "+komponentPrefix+"Währung = '"+newValue.getWährung().toSqlString()+"'";
    }
  }

  /**
   * One quoted zero for each of the two columns.
   */
  public String getInsertString()
  {
    return "\"0\", \"0\"";
  }

}
