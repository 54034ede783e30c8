/*
 * Holds a list of BereichsRecht entries, loading each one from the system database whenever get
 * reads it. The lookups pick the first entry whose flag or symbol matches. When nothing matches
 * they return the first entry, so callers cannot tell a miss from a match on that entry.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BereichsRechte extends MsAbstractCollection {
	public BereichsRechte() {
		super();
	}
	public BereichsRechte(Integer idInteger) {
		super(idInteger);
	}
	public BereichsRechte(MsObject parent) {
		super(parent);
	}
	public BereichsRecht first() {
		return get(0);
	}
	public BereichsRecht get(int i) {
		BereichsRecht bereichsprofile;
		bereichsprofile= (BereichsRecht)elements.get(i);

		// The load happens on every access, including the repeated get calls inside the lookup
		// loops.
		MsSystem.getDatabase().queryLoadObject(bereichsprofile);

		return bereichsprofile;
	} 
	public BereichsRecht getCreate() {
		for (int i= 0; i < size(); i++) {
			if (get(i).isCreate()) {
				return get(i);
			}
		}
		// No entry marked create gives the first entry instead.
		return first();
	}
	public String getElementTyp() {
		return "BereichsRecht";
	}
	public BereichsRecht getNoRights() {
		for (int i= 0; i < size(); i++) {
			if (get(i).isNoRights()) {
				return get(i);
			}
		}
		return first();
	}
	public BereichsRecht getRead() {
		for (int i= 0; i < size(); i++) {
			if (get(i).isRead()) {
				return get(i);
			}
		}
		return first();
	}
	public BereichsRecht getReadWrite() {
		for (int i= 0; i < size(); i++) {
			if (get(i).isReadWrite()) {
				return get(i);
			}
		}
		return first();
	}
	public String infoString() {
		return super.infoString();
	}
	public BereichsRecht last() {
		return get(size() - 1);
	}
	public static void main(String[] args) {
		BereichsRechte bereichsprofiles;
		bereichsprofiles = new BereichsRechte();
		System.out.println("Dummy: " + bereichsprofiles.toString());
	}
	public BereichsRecht search(String symbol) {
		for (int i= 0; i < size(); i++) {
			if (get(i).getSymbol().equals(symbol)) {
				return get(i);
			}
		}
		// No entry with this symbol gives the first entry, the same fallback as the flag lookups.
		return first();
	}
}
