/*
 * Inclusive integer range kept in MsPoint's x (from) and y (to) fields. It is parsed from text
 * such as "7" or "1 - 9" and printed back in that form. It can be intersected, counted, tested for
 * membership and expanded into one NamedObjectId per number. No method swaps x and y, so a range
 * with x greater than y contains nothing and yields no ids.
 */
package beltavia.system;

/**
 * @param x Von
 * @param y Bis
 */
 public class MsRange extends MsPoint {

 public MsRange() {
  super();
  }
 
 public MsRange(int from, int to) {
  super(from, to);
  }
  
 public MsRange(String initialString) {
  initialString = initialString.trim ();
	// Blank text leaves x and y as the implicit super() set them.
	if (initialString.equals ("")) return;
  try {
   // Splits at the first '-', so " 1 - 9 " gives x=1, y=9 and "7" gives x=y=7. A leading minus, as
   // in "-3", leaves an empty start and is caught below.
   int position = initialString.indexOf ('-');
   if (position == -1) {
    x = Integer.valueOf (initialString);
    y = x;
    } 
   else {
    String initialString_x = initialString.substring (0, position).trim ();
    String initialString_y = initialString.substring (position + 1, initialString.length ()).trim ();
    x = Integer.valueOf (initialString_x);
    y = Integer.valueOf (initialString_y);
    }
   } 
  catch (NumberFormatException aError) {
	  MsSystem.printError("MsRange(String s) - Error: "+initialString);
	  // Any part that fails to parse resets both bounds to 0, even when x had already been parsed.
	  x = 0;
	  y = 0;
   }
  } // public MsRange(String s)
  
 public String infoString() {
  // A single-number range prints as one number, for example 7 rather than "7 - 7".
  if (getX() == getY())
	return ""+getX();
  return ("" + getX() + " - " + getY());
 }
/**
 * Berechnet die Range von X bis Y
 * Addiert dabei aber +1 da z.B. die Seitenzahlen 30 - 38 9 Seiten betreffen
 * @return int Range
 */
 public int calcRange() {
  return this.getY () - this.getX () + 1;
 }
/*
 * ob point-Wert im Bereich enthalten ist (inkl. Min.- und Max.-Wert)
 */
 public boolean contains(int aW) {
  if (this.getY () >= aW &&
    this.getX () <= aW	)
   return true;
  return false;
 } 
/**
* @return beltavia.system.NamedObjectIds
*/
 public NamedObjectIds createNummernIds() {
  NamedObjectIds thePages = new NamedObjectIds ();
  // Each id uses the number as both its name and its value, with the type name MsInteger.
  for (int i= this.getX (); i <= this.getY (); i++) {
   NamedObjectId aPageId = new NamedObjectId ("" + i, i, "MsInteger");
   thePages.add (aPageId);
   }
  return thePages;
  }
/**
* @return int
*/
 public int getBis() {
  return this.getY();	
  }
/**
* @return NamedObjectId
*/
 public NamedObjectId getBisAsNamedObjectId () {
  NamedObjectId aNamedObjectId = new NamedObjectId ("" + this.getY(), this.getY(), "MsInteger");
  return aNamedObjectId;
  }
/**
* @return int
*/
 public int getFrom() {
  return this.getX();	
  }
/**
* @return int
*/
 public int getTo() {
  return this.getY();	
  }
  
/**
* @return int
*/
 public int getVon() {
  return this.getX();	
  }
/**
* @return NamedObjectId
*/
 public NamedObjectId getVonAsNamedObjectId() {
  NamedObjectId aNamedObjectId = new NamedObjectId ("" + this.getX(), this.getX(), "MsInteger");
  return aNamedObjectId;
  }
	public static void main(String args[]){
		MsRange ra = new MsRange(10,20);
		MsSystem.println("Range: "+ra.infoString());

		ra = new MsRange(" 1 - 9 ");
		MsSystem.println(ra.infoString());
		
		MsRange large	= new MsRange(1,13);
		MsRange small	= new MsRange(5,9);

		MsSystem.println("Schnittmenge: "+large.calcSchnittmenge(small));

		large	= new MsRange(1,8);
		MsSystem.println("Schnittmenge: "+large.calcSchnittmenge(small));
		large	= new MsRange(6,13);
		MsSystem.println("Schnittmenge: "+large.calcSchnittmenge(small));
		
		large	= new MsRange(11,19);
		MsSystem.println("Schnittmenge: "+large.calcSchnittmenge(small));
		}
		
 public String toString() {
	return infoString();
	}

public MsRange(MsRange original) {
 super();
 // Copies the two int bounds, so the copy and the original change independently.
 x = original.getX ();
 y = original.getY ();
 }
/**
* @return MsRange
*/
public MsRange createCopy () {
 MsRange aRange = new MsRange (this);
 return aRange;
 }
/**
* @param from Anfangswert
* @return NamedObjectIds
*/
public NamedObjectIds createNummernIds(int from) {
 NamedObjectIds thePages = new NamedObjectIds ();
 // Starts at from instead of x but still stops at y, and from is not checked against x.
 for (int i = from; i <= this.getY (); i++) {
  NamedObjectId aPageId = new NamedObjectId ("" + i, i, "MsInteger");
  thePages.add (aPageId);
  }
 return thePages;
 }
/**
* @param range MsRange
* @return Schnittmenge, oder (0,0) wenn sich die Bereiche nicht ueberschneiden
*/
public MsRange calcSchnittmenge(MsRange range) {
 // The ranges overlap when each starts no later than the other ends. For example, 1-13 with 5-9
 // gives 5-9, 1-8 with 5-9 gives 5-8, and 11-19 with 5-9 gives 0-0.
 if ( this.getY() >= range.getX() && 
	  this.getX() <= range.getY()	){
		MsRange schnittmenge = new MsRange (Math.max( this.getX(), range.getX() ) , Math.min( this.getY(), range.getY() ) );
		return schnittmenge;
		}
	else
		return new MsRange(0,0);
		
 
 }
/**
* @param rangeIn MsRange
*/
public void setBoundsFrom(MsRange rangeIn) {
 // Narrows this range in place to its overlap with rangeIn. Unlike calcSchnittmenge, disjoint
 // ranges leave x greater than y instead of 0-0, so 11-19 with 5-9 becomes 11-9.
 x = Math.max(this.getX (), rangeIn.getX ());
 y = Math.min(this.getY (), rangeIn.getY ());
 }
/**
* @return beltavia.system.MsIntegers
*/
public MsIntegers asMsIntegers() {
 MsIntegers integers = new MsIntegers();
 return integers;
 }
/**
* @return int (Anzahl zutreffender)
* @param seiten Seitennummern
*/
public int calcSeiten(int[] seiten) {
 int hits = 0;
 for(int i1=0; i1<seiten.length; i1++) {
  // Counts each matching entry, duplicates included, so 5-9 with {4, 5, 5, 9} gives 3.
  if(this.contains(seiten[i1])) hits++;
  }
 return hits;
 }
}
