/*
 * Keeps key-value pairs as an ordered list of HashtableAssociation elements, found by a linear
 * scan that compares keys ignoring case. put either appends a new association or replaces the
 * value of the existing one in place, so insertion order is kept and each key occurs once. The
 * typed put methods only narrow the value type, while putJavaStringAs builds the value from a
 * string according to a type name. getOutputItems casts each value and show casts each element to
 * MsAbstractObject, so stored objects are expected to be of that type.
 */
package beltavia.system;

public class MsHashtable extends MsAbstractCollection {

  public MsHashtable() {
    super();
  }

  public MsHashtable(boolean b) {
    super(b);
  }

  public boolean containsKey(String key) {
    if( indexOfKey(key) >= 0) return true;
    return false;
  }

  public HashtableAssociation get(int index)  {
    // Returns the association itself, not its value; index must lie in 0..size()-1.
    return (HashtableAssociation ) elements.get(index);
  }

  public Object get(String key)  {
    // The key must be present: a missing key gives index -1 from indexOfKey, which is passed
    // straight on to get(int).
    return get(indexOfKey(key)).getValue();
  }

  public MsOutputItems getOutputItems() {
    MsOutputItems mois = new MsOutputItems(this,outputTypString());
    for(int i=0; i<size(); i++) {
      // Each value is cast to MsAbstractObject, so values stored under any key must be of that
      // type.
      mois.add(get(i).getKey(),(MsAbstractObject) get(i).getValue());
    }
    return mois;
  }

  public int indexOfKey(String key) {
    for(int i=0; i < size(); i++) {
      // Linear scan returning the first match ignoring case, so "key1" finds "Key1"; cost grows
      // with the number of entries.
      if(get(i).getKey().equalsIgnoreCase(key)) return i;
    }
    return -1;
  }

  public String infoString()  {
    return new StringBuffer("Hashtable - ").append(size()).append(" Items").toString();
  }

  public MsCollection keys()  {
    MsCollection keys = new MsCollection();
    for(int i=0; i<size(); i++)    {
      keys.add(get(i).getKey());
    }
    return keys;
  }

  public static void main(String[] args) {
    MsSystem.println("MsHashtable");
    MsHashtable hashtable = new MsHashtable();
    hashtable.put("Key1","value1");
    hashtable.put("Key2","value2");
    // Key1 already exists, so value3 replaces value1 and the table keeps two entries.
    hashtable.put("Key1","value3");

    // Prints false, since keys must match as a whole, not by prefix.
    MsSystem.println(new StringBuffer("").append(hashtable.containsKey("Key")).toString());
    hashtable.show();
    MsSystem.println(new StringBuffer("Value ").append(hashtable.get("Key1")).toString());
  }

  public String outputTypString()  {
    return "Data";
  }

  public void put(String key, Object obj) {
      int i = indexOfKey(key);
      // New keys go to the end; an existing key keeps its position and only its value changes.
      if( i < 0 )  {
        add(new HashtableAssociation(key,obj));
      } else  {
        get(i).putValue(obj);
      }
  }

  public void putAll(MsHashtable hashtable) {
    for( int i = 0; i < hashtable.size(); i++) {
      // Entries are copied in the other table's order, and keys already present here are
      // overwritten.
      put(hashtable.get(i).getKey(), hashtable.get(i).getValue());
    }
  }

  public void putAmount(String key, MsAmount wert) {
    put(key, wert);
  }

  public void putBoolean(String key, MsBoolean value) {
    put(key, value);
  }

  public void putDate(String key, MsDate value) {
      put(key, value);
  }

  public void putFixedDecimal(String key, MsFixedDecimal wert) {
    put(key, wert);
  }

  public void putInteger(String key, MsInteger value) {
    put(key, value);
  }

  public void putJavaStringAs(String typ, String key, String value) {
    // The type name is matched exactly and case-sensitively, and an unknown name stores nothing.
    // "ObjectId[]" and "ObjectId()" both build ObjectIds, and every other name maps to one value
    // class parsed from the string.
    if( typ.equals("Integer"))               putInteger(key, new MsInteger(value));
    if( typ.equals("ObjectId"))              putObjectId(key, new ObjectId(value));
    if( typ.equals("ObjectId[]"))            putObjectIds(key, new ObjectIds(value));
    if( typ.equals("ObjectId()"))            putObjectIds(key, new ObjectIds(value));
    if( typ.equals("String"))                putString(key, new MsString(value));
    if( typ.equals("Strings"))               putStrings(key, new MsStrings(value));
    if( typ.equals("Menge"))                 putMenge(key, new MsMenge(value));
    if( typ.equals("Format"))                putFormat(key, new MsFormat(value));
    if( typ.equals("Datum"))                 putDate(key, new MsDate(value));
    if( typ.equals("FixedDecimal"))          putFixedDecimal(key, new MsFixedDecimal(value));
    if( typ.equals("Prozent"))               putProzent(key, new MsProzent(value));
    if( typ.equals("Amount"))                putAmount(key, new MsAmount(value));
    if( typ.equals("NamedObjectId"))         putNamedObjectId(key, new NamedObjectId(value));
    if( typ.equals("NamedObjectIds"))        putNamedObjectIds(key, new NamedObjectIds(value));
    if( typ.equals("Boolean"))               putBoolean(key, new MsBoolean(value));
  }

  public void putMenge(String key, MsMenge value) {
    put(key, value);
  }

  public void putNamedObjectId(String key, NamedObjectId value) {
    put(key, value);
  }

  public void putNamedObjectIds(String key, NamedObjectIds value) {
    put(key, value);
  }

  public void putObjectId(String key, ObjectId value) {
    put(key, value);
  }

  public void putObjectIds(String key, ObjectIds value) {
    put(key, value);
  }

  public void putProzent(String key, MsProzent prozent) {
    put(key, prozent);
  }

  public void putString(String key, MsString value)  {
    put(key, value);
  }

  public void putStrings(String key, MsStrings value) {
    put(key, value);
    }

  public void putTime(String key, MsTime value) {
    put(key, value);
  }

  public void putFormat(String key, MsFormat value) {
    put(key, value);
  }

  public void show()  {
    MsSystem.println(infoString());
    // Prints the summary line, then each element's own show output in list order.
    for(int i=0; i<size(); i++)
      ((MsAbstractObject) getElement(i)).show();
  }

  public String toString()  {
    return new StringBuffer("Hashtable - ").append(size()).append(" Items").toString();
  }
}
