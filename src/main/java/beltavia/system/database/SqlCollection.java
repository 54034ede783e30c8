/*
 * Marks a field as a collection. getCreationString returns null, so no column is described for it,
 * and isCollection reports true.
 */
package beltavia.system.database;

import beltavia.system.MsObject;

public class SqlCollection extends AbstractSqlDataField
{
  /**
   * Set only by the three-argument constructor and null otherwise.
   */
  protected String elementType;

  public SqlCollection()
  {
    super();
  }

  public SqlCollection(MsObject parent)
  {
    super(parent);
  }

  public SqlCollection(MsObject parent, String name)
  {
    super(parent,name);
  }

  public SqlCollection(MsObject parent, String name, String elementType)
  {
    super(parent,name);
    this.elementType = elementType;
  }

  public String getCreationString()
  {
    return null;
  }

  public String getTyp() { return "Collection"; }

  public boolean isCollection() { return true; }
}
