/*
 * Holds the portal types as a collection read by fixed position: standard at 0, all modules at 1
 * and user-defined at 2.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class UserPortalTypen extends MsAbstractCollection{
  // Positionen der Portaltypen in der Sammlung
  protected final static int STANDARD = 0;
  protected final static int ALLE_MODULE = 1;
  protected final static int BENUTZERDEFINIERT = 2;

  public UserPortalTypen() {
  	}
  public UserPortalTypen(Integer id) {
    super(id);
  }
  public UserPortalTypen(MsObject parent) {
    super(parent);
	}
  public UserPortalTypen(boolean mandatory) {
	super(mandatory);
  }
  public UserPortalTyp get(int index) {
    return (UserPortalTyp)elements.get(index);
  }
public UserPortalTyp getAlleModule() {
  	return get(ALLE_MODULE);
  	}
public UserPortalTyp getBenutzerDefiniert() {
  	return get(BENUTZERDEFINIERT);
  	}
/**
 * Matches in this order: an exact, case-insensitive standard comes first, then any name containing
 * alle in any case, such as Alle Module; everything else falls to user-defined, and a null typ
 * throws.
 */
public UserPortalTyp getItemFor(String typ) {
	if (typ.equalsIgnoreCase("standard")) {
		return get(STANDARD);
	}
	if (typ.toLowerCase().indexOf("alle") >= 0) {
		return get(ALLE_MODULE);
	}
  	return get(BENUTZERDEFINIERT);
  	}
public UserPortalTyp getStandard() {
  	return get(STANDARD);
  	}
  	
}
