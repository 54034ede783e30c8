/*
 * Holds a name and a date range for an import session; each constructor only calls the matching
 * MsObject constructor.
 */
package beltavia.system;

public class ImportedSession extends MsObject {
	protected MsString name;
	protected MsDateRange dateRange;
	
public ImportedSession() {
	super();
}
public ImportedSession(int anInt) {
	super(anInt);
}
public ImportedSession(Integer anInteger) {
	super(anInteger);
}
public ImportedSession(MsObject copy) {
	super(copy);
}
public ImportedSession(boolean initialize) {
	super(initialize);
}
}
