/*
 * Ordered collection of MsInteger elements with conversions to int arrays, Vectors of Integer and
 * NamedObjectIds. The set-style helpers compare by int value: contains loops directly, while
 * calcGemeinsam and retainAll turn both sides into Integer Vectors so that Integer.equals does the
 * matching. calcValues builds evenly spaced sequences.
 */
package beltavia.system;

import java.util.Vector;

public class MsIntegers extends MsAbstractCollection
{
/*Methodenbereich*/

public MsIntegers() { 
    super(); 
    }

public MsIntegers(Integer integer) { 
    super(integer); 
    }

public MsIntegers(boolean flag) { 
    super(flag); 
    }

public MsIntegers(MsObject parentObject) { 
    super(parentObject);
    }

public int[] asInts() {
  int[] ints = new int[size()];
  for(int i=0; i<size(); i++) {ints[i] = get(i).get();}
  return ints;
  }

public Vector asVector() {
    Vector vector = new Vector ();
    // Wraps each value in an Integer so that Vector.retainAll can match it against other Integers
    // by value.
    for(int i=0; i<size(); i++) {vector.add(new Integer(get(i).get()));}
    return vector;
    }

/**
 * Counts the entries of bedarf that also occur here; duplicates in bedarf each count, so {1,1,2}
 * against {1} gives 2.
 */
public int calcGemeinsam (int[] bedarf) {
    Vector v1 = new Vector();
    for(int i=0; i<bedarf.length; i++) {v1.add(new Integer(bedarf[i]));}
    v1.retainAll(asVector());
    return v1.size();
    }

public boolean contains (int baum) {
    for(int i=0; i<size(); i++) {if (get(i).get() == baum) return true;} 
    return false;
    }

public boolean contains (MsInteger msInteger) {
    return contains(msInteger.get());
    }

/**
 * Casts the stored element, so any element that is not an MsInteger throws ClassCastException here
 * and in every method built on get.
 */
public MsInteger get(int index) {
    return (MsInteger) elements.get(index);
    }

/**
 * Prints 2000, 2500, 3000, 3500 and 4000 through show.
 */
public static void main(String[] args) throws Exception{
 MsIntegers.calcValues(2000,4000,5).show();
}

/**
 * Removes each element of arg from this collection in place and returns this for chaining.
 */
public MsIntegers reject(MsIntegers arg) {
    for(int i=0; i<arg.size(); i++) remove(arg.get(i));
    return this;
    }

/**
 * Returns a new collection and leaves this one unchanged; the order and duplicates follow bedarf,
 * not this collection.
 */
public MsIntegers retainAll(int[] bedarf) {
    Vector v1 = new Vector();
    for(int i=0; i<bedarf.length; i++) v1.add(new Integer(bedarf[i]));
    v1.retainAll(asVector());
    MsIntegers result = new MsIntegers();
    for(int i=0; i<v1.size(); i++) result.add(new MsInteger((Integer) v1.get(i)));
    return result;
    }

/**
 * Prints a summary line with the comma list, then lets each element print itself.
 */
public void show() {
    MsSystem.println("MsIntegers:" + infoString());
    for(int i=0; i<size(); i++) get(i).show();
   }

public NamedObjectIds asNamedObjectIds() {
	NamedObjectIds results = new NamedObjectIds();
	for (int i=0; i<size(); i++) {
	  results.add(get(i).asNamedObjectId());
	  }
	return results;
}

public MsIntegers(int[] baeume)
{
	this();
	for(int i=0; i<baeume.length; i++) add(new MsInteger(baeume[i]));
}

/**
 * Gives the same comma list as toString, for example "1,2,3", and "" when empty.
 */
public String infoString() {
    String result = "";
    for(int i=0; i<size(); i++) {
      if (i > 0) result = result + ",";
      result =     result + (get(i).toString());
      }
    return result;
}

public String toString()
{
	String arg = "";
  for(int i=0; i<size(); i++) {
    if(i>0) arg = arg + ",";
    arg = arg + (get(i).toString());
    }
	return arg;
}

public static MsIntegers  calcValues(int von, int bis,int anzahl)
{
	MsIntegers result = new MsIntegers();
	for (int i=0; i<anzahl; i++) {
		// Multiplying before dividing rounds each value on its own instead of adding up a rounded
		// step: von 0, bis 10, anzahl 4 gives 0, 3, 6, 10. An anzahl of 1 divides by zero, and 0
		// returns an empty collection.
		int wert = von + i * (bis - von)/(anzahl-1);
		MsInteger msInt = new MsInteger(wert);
		result.add(msInt);
  	}
	return result;
}

void newMethod() {
}
}
