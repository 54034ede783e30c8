/*
 * Collection of Recht entries, each pairing a Bereich with a BereichsRecht. get loads an element
 * from the database on every access, so first, last, detect and search always work on loaded
 * objects. search climbs the Bereich parents until a Recht is found. copy duplicates all entries
 * for another owner, as Profile.newItem does when copying a profile.
 */
package beltavia.system.user;

import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Rechte extends beltavia.system.MsAbstractCollection {

	public Rechte() {}
	public Rechte(Integer id) {
		this();
		setId(id);
	}
	public Rechte(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	}
	public beltavia.system.MsCollection copy(beltavia.system.MsObject owner) {
		MsCollection c = new MsCollection();
		// The Recht(owner, recht) constructor registers each copy with the database and copies its
		// Bereich and BereichsRecht.
		for (int i=0; i<size(); i++)
			c.add(new beltavia.system.user.Recht(owner, get(i)));
		return c;
		}
	public beltavia.system.MsFound detect(Bereich bereich) {
		MsFound found = new MsFound();
		for (int i=0; i<size(); i++) {
			// The first match wins; an empty collection or no match returns an MsFound that isNil
			// reports as empty.
			if (get(i).getBereich().equals(bereich)) {
				found.result(get(i)); break;
			}
		}
		return found;
		}
	public Recht first() {
		return get(0);
	}
	public Recht get(int i) {
		Recht rechte = (Recht)elements.get(i);
		MsSystem.getDatabase().queryLoadObject(rechte);
		return rechte;
	}
	public String getElementTyp() { 
		return "Recht"; 
		}
	public String infoString() {
		return super.infoString();
	}
	public Recht last() {
		return get(size()-1);
		}
	public static void main(String[] args) {
		MsObject object = new Rechte();
		System.out.println("Dummy: " + object.toString());
	}
	public beltavia.system.user.Recht newItem() {
		// The new entry's owner is the collection's parent, not the collection itself, and it is
		// added right away.
		Recht recht = new Recht(parent());
		add(recht);
		return recht;
		}
	public beltavia.system.user.Recht newItem(beltavia.system.user.Bereich bereich, beltavia.system.user.BereichsRecht bereichsRecht) {
		Recht recht = newItem();
		recht.setBereich(bereich);
		recht.setRecht(bereichsRecht);
		return recht;
	}
	/**
	 * Sucht das gültige Recht. Beim Bereich ist immer der genaue Bereich festlegt.
	 * Wenn nicht gefunden, wird auf den übergeordneten Bereich gegangen.
	 */
	public beltavia.system.user.Recht search(beltavia.system.user.Bereich bereich) {
		MsFound gefunden = detect(bereich);
		if (gefunden.isNil()) {
			// With no entry for a sub-area, the lookup repeats for its parent area, so an area
			// inherits the nearest ancestor's right.
			return search((Bereich) bereich.parent());
		}
		return (Recht) gefunden.result();
	}
}
