package beltavia.system;

public class AusgabedialogudcbersichtFrame extends AusgabedialogFrame {
public AusgabedialogudcbersichtFrame() {
	super();
}
/**
 * @param t java.lang.String
 */
public AusgabedialogudcbersichtFrame(String t) {
	super(t);
}
public AusgabedialogudcbersichtFrame(String name, DialogManager diag) {
	super(name, diag);
}
/**
 * Erzeugt ein INPUT mit allen Daten für die Ausgabe
 */
public ParameterHashtable getInput() {
	// Output settings plus the parent dialog's input, so the print job request carries both in one
	// table.
	ParameterHashtable superIn = super.getInput();
	superIn.addTable(getDialogManager().getParentDialog(this).getInput());
	return superIn;
}
}
