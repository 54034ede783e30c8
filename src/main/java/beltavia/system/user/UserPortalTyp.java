/*
 * Wraps a portal type status whose integer id is 1 for standard, 2 for all modules and 3 for
 * user-defined; each is-method compares getIdAsInt with one of these constants.
 */
package beltavia.system.user;

import beltavia.system.MsObject;
import beltavia.system.TwnStatus;

public class UserPortalTyp extends TwnStatus {

	/**
	 * These ids are one higher than the collection positions used for the same types in
	 * UserPortalTypen.
	 */
	protected final static int STANDARD = 1;
	protected final static int ALLE_MODULE = 2;
	protected final static int BENUTZERDEFINIERT = 3;
	
	public UserPortalTyp() {
	}

	public UserPortalTyp(int id) {
		super(id);
	}

	public UserPortalTyp(Integer id) {
		super(id);
	}

	public UserPortalTyp(MsObject t) {
		super(t);
	}

	public UserPortalTyp(boolean mandatory) {
		super(mandatory);
	}

	public boolean isAlleModule() {
	  if (getIdAsInt() == ALLE_MODULE) {
		  return true;
	  }
	  return false;
	}
	  public boolean isBenutzerDefiniert() {
		  if (getIdAsInt() == BENUTZERDEFINIERT) {
			  return true;
		  }
		  return false;
		}
	public boolean isStandard() {
	  if (getIdAsInt() == STANDARD) {
		  return true;
	  }
	  return false;
		}
}
