/*
 * A typed collection of TwnLookAndFeel entries with linear lookups. Lookups by display name ignore
 * case, and a lookup by object id is also offered. Both search methods fall back to the first
 * entry when nothing matches.
 */
package beltavia.system;

public class TwnLookAndFeels extends MsAbstractCollection {

	public TwnLookAndFeels() {
		super();
	}
	public TwnLookAndFeels(Integer i) {
		super(i);
	}
	public TwnLookAndFeels(MsObject parent) {
		super(parent);
	}
	public TwnLookAndFeels(boolean i) {
		super(i);
	}
	/**
	 * Casts the stored element. An element of any other type throws ClassCastException.
	 */
	public TwnLookAndFeel get(int i) {
		return (TwnLookAndFeel) elements.get(i);
	}
	/**
	 * The first case-insensitive match wins. Returns null when no name matches.
	 */
	public String getClassname(String name) {
		String classname = null;
		int i = 0;
		while (i < size()) {
			if (get(i).getName().equalsIgnoreCase(name)) {
				classname = get(i).getClassname();
				break;		
			}	
			i++;	
		}	
		return classname;
	}
	/**
	 * Returns null only when the list is empty. With the list from initLookAndFeels,
	 * search("motif") gives the Motif entry, while search("Aqua") gives element 0, "Standard".
	 */
	public TwnLookAndFeel search(String name) {
		TwnLookAndFeel theElement = null;
		int i = 0;
		while (i < size()) {
			if (get(i).getName().equalsIgnoreCase(name)) {
				theElement = get(i);
				break;		
			}	
			i++;	
		}	
		if (theElement == null) {
			if (isEmpty()) {
				theElement = null;
			}
			else {
				theElement = get(0);
			}	
		}	
		return theElement;
	}
	/**
	 * Compares each entry's createObjectId() to id with equals. When nothing matches it falls back
	 * to element 0, just as search does.
	 */
	public TwnLookAndFeel searchId(ObjectId	id) {
		TwnLookAndFeel theElement = null;
		int i = 0;
		while (i < size()) {
			if (get(i).createObjectId().equals(id)) {
				theElement = get(i);
				break;		
			}	
			i++;	
		}	
		if (theElement == null) {
			if (isEmpty()) 
				theElement = null;
			else 
				theElement = get(0);
		
		}	
		return theElement;
	}
}
