/*
 * Collection of Liste objects whose access methods load each element from the database before
 * returning it. getListenFor scans all elements and keeps those whose reference object's name
 * matches the given object's name, ignoring case. The element's reference parent must also equal
 * the id of the object's list parent.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Listen extends MsAbstractCollection {

	public Listen() {
		super();
	}

	public Listen(Integer capacity){
		super(capacity);
	}

	public Listen(MsObject o) {
		super(o);
	}

	public Listen(boolean isHashtable) {
		super(isHashtable);
	}	
	
//============================================================================================================
	public Liste get(int index) {
		Liste liste = (Liste)elements.get(index);
		// Every get call triggers queryLoadObject, including the repeated calls inside
		// getListenFor.
		MsSystem.getDatabase().queryLoadObject(liste);
		return liste;
	}

//============================================================================================================
public Liste first() {
	return get(0);
}
//============================================================================================================
public Liste last() {
	// On an empty collection this asks for index -1.
	return get(size()-1);
}
//============================================================================================================
	public MsCollection getListenFor(MsObject object) {
		MsCollection result = new MsCollection();
		for (int i=0;i<size();i++) {
			MsObject spaltenObjektParent = object.getListenObjectParent();
			if (get(i).getBezugsObject().getBezeichnung().equalsIgnoreCase(object.getObjectId().getBezeichnung())&&
			get(i).getBezugsObjectParent().equals(spaltenObjektParent.getObjectId())) {
					result.add(get(i));
			}
		}
		// Returns an empty collection if nothing matches.
		return result;
	}
//============================================================================================================
}
