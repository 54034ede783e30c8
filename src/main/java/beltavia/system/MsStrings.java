/*
 * Holds an ordered list of MsString elements in an MsAbstractCollection and converts it to and
 * from plain string arrays, comma-separated text, id lists and XML. Membership tests compare text
 * ignoring case, and the queryAdd methods use them to skip duplicates, so addAll and queryAddAll
 * drop entries that repeat an existing one in any case. add and the comma-separated constructor do
 * no such check. indexOf and search(MsString) match with exact equality instead, and every element
 * is read back through get, which casts what the base collection stores.
 */
package beltavia.system;

import java.util.Arrays;
import java.util.Comparator;

import beltavia.system.xmlmessages.XmlElement;

public class MsStrings extends MsAbstractCollection {
  public MsStrings() {
    super();
  }
  /**
   * Routes through addAll, so values that differ only in case collapse to the first one; for
   * example {"A","a","b"} yields A, b.
   */
  public MsStrings(String[] values) {
    this();
    addAll(values);
  }

  /**
   * Splits the text at commas with MsSystem.asSubstrings and adds every part without a duplicate
   * check, so "x,x" keeps both entries.
   */
  public MsStrings(String commaSeparatedStrings) {
    this();
    String substrings[] = MsSystem.asSubstrings(',',commaSeparatedStrings);
    for ( int i=0; i<substrings.length; i++ ) {
      add(new MsString(substrings[i]));
    }
  }
  public MsStrings(MsObject parent) {
    super(parent);
  }
  public void add(String string) {
    add(new MsString(string));
  }

  public void addAll(String[] values) {
    for ( int i=0; i<values.length; i++ ) {
      queryAdd(new MsString(values[i]));
    }
  }
  public NamedObjectIds asNamedObjectIds() {
    NamedObjectIds ids = new NamedObjectIds();
    for ( int i=0; i<size(); i++ ) {
      ids.newItem(get(i).get());
    }
    return ids;
  }

  public String[] asStrings() {
    String strings[] = new String[size()];
    for ( int i=0; i<size(); i++ ) {
      strings[i] = get(i).get();
    }
    return strings;
  }

  /**
   * The tag text is the short class name plus up to twenty entries from infoString, and each entry
   * becomes a child element labelled with its position.
   */
  public XmlElement asXmlElement(String tag) {
    XmlElement element = new XmlElement(tag,getShortClassname()+": "+infoString());
    for ( int i=0; i<size(); i++ ) {
      element.addXmlElement(get(i).asXmlElement("Element: "+i));
    }
    return element;
  }

  /**
   * Matches ignoring case, exactly like containsIgnoreCase; queryAdd depends on this for its
   * duplicate test.
   */
  public boolean contains(MsString key) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).equalsIgnoreCase(key) ) {
        return true;
      }
    }
    return false;
  }
  public MsString get(int index) {
    return (MsString)(getElement(index));
  }

  public String infoString() {
    return outputInfoString();
  }

  public MsString last() {
    return get(size() - 1);
  }

  public static void main(String[] args) {
    MsStrings stest = new MsStrings();
    for ( int i=0; i<10; i++ ) {
      stest.add(new MsString("test"+i));
    }
    stest.sort(new MsStringComparatorAscending());
    MsSystem.printError(stest.asXmlElement("Strings").toStringFormatted());
    stest.show();
    MsSystem.println("Done");
  }

  /**
   * Joins at most the first 20 entries with ", " and then cuts the trailing separator, so a, b, c
   * gives "a, b, c"; the early return for an empty list keeps the cut from running on an empty
   * string.
   */
  public String outputInfoString() {
    if ( size() == 0 ) return "";
    String info = "";
    int max = Math.min(20,size());
    for ( int i=0; i<max; i++ ) {
      info += get(i).get()+", ";
    }
    return info.substring(0,info.length()-2);
  }

  public void queryAdd(String key) {
    queryAdd(new MsString(key));
  }
  /**
   * Adds only when no entry already matches ignoring case.
   */
  public void queryAdd(MsString key) {
    if ( !contains(key) ) {
      add(key);
    }
  }

  public void queryAddAll(MsStrings keys) {
    for ( int i=0; i<keys.size(); i++ ) {
      queryAdd(keys.get(i));
    }
  }
  public MsString search(String key) {
    return new MsString(key);
  }
  public MsString search(MsString key) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).equals(key) ) {
        return get(i);
      }
    }
    MsSystem.printError("String not found: MsStrings search: "+key);
    return get(0);
  }
  public void show() {
    for ( int i=0; i<size(); i++ ) {
      get(i).show();
    }
  }
  public MsAbstractCollection sort() {
    return sortWithoutDatabase();
  }
  public String toString() {
    return size()+" Strings: "+outputInfoString();
  }

  public boolean containsIgnoreCase(MsString key) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).equalsIgnoreCase(key) ) {
        return true;
      }
    }
    return false;
  }
  public boolean contains(String key) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).get().equalsIgnoreCase(key) ) {
        return true;
      }
    }
    return false;
  }
  /**
   * Fills a new list with the same parent with count consecutive elements starting at startIndex;
   * the range must lie inside the list.
   */
  public MsStrings getStrings(int startIndex, int count) {
    MsStrings results = new MsStrings(parent);
    for ( int i=startIndex; i<startIndex + count; i++ ) {
      results.add(get(i));
    }
    return results;
  }
  /**
   * Unlike contains(String), this compares exactly, so case matters; -1 means no match.
   */
  public int indexOf(String string) {
    for ( int i=0; i<size(); i++ ) {
      if ( get(i).get().equals(string) ) {
        return i;
      }
    }
    return -1;
  }
	/**
	Sortieren.

	@param comparator Comparator.
	@return Dieses Objekt.
	*/
	public MsAbstractCollection sort( Comparator comparator ) {
		// An empty list returns at once without touching the element store.
		if ( size() == 0 ) {
			return this;
		}
		try {
	  	// Sorts a snapshot array, and getElementsFrom then loads the sorted order back into the
	  	// collection.
	  	Object[] array = getElements().toArray();
			Arrays.sort(array, comparator);
			getElementsFrom(array);
		}
 		catch ( Exception e ) {
  	}
		return this;
	}

}
