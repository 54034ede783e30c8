/*
 * Telephone number variant whose constructors all forward to MsAbstractTelefonNummer and whose
 * isMobil answers true.
 */
package beltavia.system;

public class MsMobilNummer extends MsAbstractTelefonNummer {
public MsMobilNummer() {
	super();
}
public MsMobilNummer(Integer zahl) {
	super(zahl);
}
public MsMobilNummer(String nummer) {
	super(nummer);
}
public MsMobilNummer(MsObject aMsObject) {
	super(aMsObject);
}
public MsMobilNummer(MsString aMsString) {
	super(aMsString);
}
public boolean isMobil() {
	return true;
}
}
