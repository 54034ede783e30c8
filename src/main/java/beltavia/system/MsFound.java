/*
 * Holds a search outcome: result(obj) stores the object and sets the found flag, while
 * found(boolean) sets or clears the flag alone. notNil, queryFound and isNil read the flag, but
 * toString looks only at whether result is null.
 */
package beltavia.system;

public class MsFound extends MsObject {
  boolean queryFound = false;
  MsObject result;

  public MsFound() {
    super();
  }

  public boolean notNil() {
    return queryFound;
  }

  public MsObject result() {
    return result;
  }

  public void found(boolean queryfound) {
    this.queryFound = queryfound;
  }

  public void result(MsObject obj) {
    this.result = obj;
    queryFound = true;
  }

  public String toString() {
    if( result == null) return "Not found";
    return new StringBuffer("Found: ").append(result.toString()).append(" - ").toString();
  }

  public MsChilds childs() {
    return new MsChilds();
  }

  public MsObject getObject() {
    return result;
  }

  public boolean isNil()  {
    return !queryFound;
  }

  public boolean queryFound() {
    return queryFound;
  }
}
