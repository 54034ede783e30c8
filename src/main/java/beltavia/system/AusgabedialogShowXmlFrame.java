/*
 * Subclass of AusgabedialogFrame that passes each of its three constructor forms straight to the
 * matching parent constructor and adds no behavior of its own.
 */
package beltavia.system;

public class AusgabedialogShowXmlFrame extends AusgabedialogFrame {
public AusgabedialogShowXmlFrame() {
	super();
}
/**
 * @param t java.lang.String
 */
public AusgabedialogShowXmlFrame(String t) {
	super(t);
}
public AusgabedialogShowXmlFrame(String name, DialogManager diag) {
	super(name, diag);
}
}
