/*
 * Wraps one mutable MsString as a symbol object, exposing the same text as its name, its string,
 * its info text and its toString, and declaring that field in ivars.
 */
package beltavia.system;

public class MsSymbol extends MsObject {
  protected MsString string;

  /**
   * Creates an id and an empty string holder, which the name constructor then fills.
   */
  public MsSymbol() {
    super();
    createId();
    string = new MsString("");
  }

  public MsSymbol(String name) {
    this();
    string.set(name);
  }

  public String infoString() {
    return string.get();
  }

	public String toString() {
		return string.get();
	}

  public MsSymbol(MsObject parent) {
    super(parent);
  }

  public MsString getName() {
    return string;
  }

  public String getSqlTyp() {
    return "String";
  }

  public MsString getString() {
    return string;
  }

  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString","string");
    return ivars;
  }

  public void setName(String string) {
    this.string.set(string);
  }

  public void setName(MsString string) {
    set(string.get());
  }

  public void setString(String string) {
    this.string.set(string);
  }

  /**
   * Replaces the holder itself, so later changes to the passed object show here, unlike
   * setString(String), which writes into the current holder.
   */
  public void setString(MsString string) {
    this.string = string;
  }

  public MsSymbol(Integer id) {
    super(id);
    string = new MsString("");
  }

  public boolean equals(MsSymbol symbol) {
    return string.equals(symbol.getString());
  }

  /**
   * Copies only the text into a new symbol with its own id; the parent overload also sets the
   * parent.
   */
  public MsObject deepCopy() {
    MsSymbol newSymbol = new MsSymbol();
    newSymbol.setString(string.get());
    return newSymbol;
  }

  public MsObject deepCopy(MsObject parent) {
    MsSymbol newSymbol = new MsSymbol();
    newSymbol.setParent(parent);
    newSymbol.setString(string.get());
    return newSymbol;
  }

}
