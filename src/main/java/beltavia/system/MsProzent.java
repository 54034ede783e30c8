/*
 * Percentage value built on MsFixedDecimal. int and MsFixedDecimal inputs go through the
 * constructor that copies getVorKomma, getNachKomma and getDigits.
 */
package beltavia.system;

public class MsProzent extends MsFixedDecimal {
 public MsProzent() {
  super();
  }
  
public MsProzent(int value) {
 this(new MsFixedDecimal(value));
 }
 
public MsProzent(String string) {
 super(string);
 }
 
public MsProzent(MsFixedDecimal spar) { 
 super(spar.getVorKomma(), spar.getNachKomma(), spar.getDigits());
 }
	public static void main(String args[]){
		MsProzent p1 = new MsProzent("16,0");
		MsProzent p2 = new MsProzent("16.0");		
		
		// Prints the comma and dot forms side by side to compare how each is parsed.
		MsSystem.println("Prozente: "+p1+" - "+p2);
		}
 
/**
* @return beltavia.system.MsProzent
*/
public MsProzent copyAsMsProzent() {
 // Copies by passing toString through the String constructor.
 return new MsProzent(this.toString());
 }
}
