/*
 * Holds a version number with its date; the three-argument constructor builds the date from a
 * string through MsDate.
 */
package beltavia.system;

public class MsVersion extends MsAbstractObject {
	protected Object parent;
	protected java.lang.String nummer;
	protected MsDate datum;
	public MsVersion() { super(); }
	public MsVersion(Object pParent) {
		this.parent = pParent;
	}
	public MsVersion(Object pParent, String pNummer, String pDatum) {
		this(pParent);
		this.nummer = pNummer;
		this.datum  = new MsDate(pDatum);
	}
	public MsDate getDatum() { return this.datum; }
	public String getNummer() { return this.nummer; }
	/**
	 * Empty when no number is set; otherwise the number, then " vom ", then the date as text.
	 */
	public String infoString() { 
		return (this.nummer==null)?
					"":
					this.nummer + " vom " + this.datum;
	}
	public void setDatum(MsDate pDatum) { this.datum = pDatum; }
	public void setNummer(String pNummer) { this.nummer = pNummer; }
	/**
	 * Unlike infoString, this does no null check, so unset parts print as null.
	 */
	public String asString() {
		return this.nummer+" "+this.datum;
	}
}
