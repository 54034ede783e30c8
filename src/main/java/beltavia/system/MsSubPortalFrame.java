/*
 * Portal frame that carries its own MsVersion record for its runtime class; getTitle(String)
 * returns the given text unchanged.
 */
package beltavia.system;

public class MsSubPortalFrame extends MsPortalFrame {

  protected MsVersion _version = new MsVersion(this.getClass(),"1.00","1.1.2006");

  public MsSubPortalFrame() {
    super();
  }
  public MsSubPortalFrame(String title) {
    super(title);
  }
  public MsSubPortalFrame(String title, DialogManager dialogManager) {
    super(title,dialogManager);
  }
  public String getTitle(String title) {
    return title;
  }
  public MsVersion getVersion() {
    return _version;
  }
}
