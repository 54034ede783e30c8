/*
 * Holds a phone number split into country code (land), area code (vorwahl), main number (haupt),
 * extension and remark, and converts between free text and a display form. setNummer cleans the
 * text into '?'-separated groups and passes numbers starting with '0' or '+' to getHyphen, which
 * fills the three parts. getNummer, toString, infoString and asString rebuild the text from them.
 * Every constructor ends in initialize, so the fields start empty rather than null, which
 * getNummer needs.
 */
package beltavia.system;

import java.util.StringTokenizer;

public abstract class MsAbstractTelefonNummer  extends MsObject{
	protected String land;
	protected String vorwahl;
	protected String haupt;
	protected String neben;
	protected String bemerkung;	// z.B. "Praxis"
public MsAbstractTelefonNummer() {
	this(MsNil.getInstance());
}
public MsAbstractTelefonNummer(Integer id) {
	super(id);
	initialize();
}
public MsAbstractTelefonNummer(String s) {
	this();
	setNummer(s);
}
public MsAbstractTelefonNummer(MsObject o) {
	super(o);
	initialize();
}
public MsAbstractTelefonNummer(MsString str) {
	this(str.get());
}
public String asString() {
	return infoString();
}
public String getBemerkung() {
	return bemerkung;
}
/**
 * Returns the haupt.
 * @return String
 */
public String getHaupt() {
	return haupt;
}
/**
 * nextToken("a") switches to a delimiter no digit matches, so the whole remainder, leading '?'
 * included, becomes haupt. Example: "0711??123456" gives vorwahl "711" and haupt "?123456".
 */
public void getHyphen(String str) {
	StringTokenizer stoken;
	StringTokenizer st1;
	
	if (str.startsWith("++"))
		str = "00" + str.substring(2);
	stoken = new StringTokenizer(str,"?");
	st1 = new StringTokenizer(str, "+");
	if (str.startsWith("00")){
		// Several '+' tokens split on '+'; otherwise the '?' groups are used, so "0049?711?123456"
		// gives land "49", vorwahl "711" and haupt "?123456".
		if ((getZahl(str, "+")) > 1) {
			land = st1.nextToken();
			vorwahl = st1.nextToken("?");
			haupt = st1.nextToken("a");
		} else {
			land = stoken.nextToken();
			vorwahl = stoken.nextToken();
			haupt = stoken.hasMoreTokens() ? stoken.nextToken("a") : "";
		}
		land = land.substring(2);
		}
	else if (str.startsWith("0")) {
		vorwahl = stoken.nextToken();
		haupt = stoken.nextToken("a");
		haupt = haupt.substring(1);
		land = "";
		vorwahl = vorwahl.substring(1);
		 }
	else if (str.startsWith("+")) {
		int anzZahlenStoken = 0;
		int anzZahlenSt1 = 0;
		anzZahlenStoken = getZahl(str, "?");
		anzZahlenSt1 = getZahl(str, "+");
		if (anzZahlenSt1 > 1) {
			land = st1.nextToken();
			vorwahl = st1.nextToken("?");
			haupt = st1.nextToken("a");
		}
		else {
			if (anzZahlenStoken <= 1) {
				System.out.println("Bitte geben Sie eine richtige Nummer ein");
			}
			// Two groups such as "+711?123456" are read as area code and main number with no
			// country; three or more also fill land.
			if (anzZahlenStoken <= 2) {
				vorwahl = stoken.nextToken();
				haupt = stoken.nextToken("a");
				land = "";
				vorwahl = vorwahl.substring(1);
			}
			else {
				land = stoken.nextToken();
				vorwahl = stoken.nextToken();
				haupt = stoken.nextToken("a");
				land = land.substring(1);
			}
		}
	}	
		
}
	



public String getLand() {
	return land;
}
	
public String getNeben() {
	return neben;
}
/**
 * Rewrites the fields in place and joins them, stripping each prefix before adding it so a second
 * call yields the same text. Example: "49", "711", "?123456" gives "+49-711 123456"; with empty
 * land it gives "0711 123456".
 */
public MsString getNummer() {
	if (land.length() > 0) {
		if (land.startsWith("++"))
			land = land.substring(1);
		if (land.startsWith("+"))
			land = land.substring(1);
		land = "+" + land;
	
		}
	if (vorwahl.length() > 0) {
		if (vorwahl.startsWith("+"))
			vorwahl = vorwahl.substring(1);
		if (vorwahl.startsWith("0"))
			vorwahl = vorwahl.substring(1);
		if (land.length() > 0) {
			if (vorwahl.startsWith("-"))
				vorwahl = vorwahl.substring(1);
			vorwahl = "-" + vorwahl;
			 }
		else
			vorwahl = "0" + vorwahl;
		}
	if (haupt.length() > 0) {
		if (haupt.startsWith("?"))
			haupt = haupt.substring(1);
		haupt = haupt.replace('?', ' ');
		if (vorwahl.length() > 0) {
			if (haupt.startsWith (" "))
			haupt = haupt.substring(1);
			haupt = " " + haupt;
			}		
	}
	MsString nummer = new MsString(land + vorwahl + haupt);	
	return nummer;
}
/**
 * Returns the vorwahl.
 * @return String
 */
public String getVorwahl() {
	return vorwahl;
}
public int getZahl(String str, String trennzeichen) {
	int anzZahlen = 0;
	StringTokenizer stoken;
	stoken = new StringTokenizer(str, trennzeichen);
 	anzZahlen = (stoken.countTokens());
	return anzZahlen;
	}
/**
 * The value must contain '/', as in "0711/123456"; otherwise indexOf gives -1 and substring
 * throws. land keeps its value.
 */
public void importData(ImportedItems items) {
	// Format: "vorwahl/haupt"
	String value = items.getValue("nummer");
	int slash = value.indexOf('/');
	vorwahl = new String(value.substring(0, slash));
	haupt = new String(value.substring(slash + 1, value.length()));
}
public String infoString() {
	return getNummer().get();
}
public void initialize() {
	this.land = "";
	this.vorwahl = "";
	this.haupt = "";
	this.neben = "";
	this.bemerkung = "";
}
public boolean isDfü() { return false; }
public boolean isFax() { return false; }
public boolean isMobil() { return false; }
public boolean isTelefon() { return false; }
public MsIvars ivars() {
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsString", "nummer");
	return ivars;
}
public void setBemerkung(String text) {
	bemerkung = text;
}
/**
 * Sets the haupt.
 * @param haupt The haupt to set
 */
public void setHaupt(String haupt) {
	this.haupt = haupt;
}
public void setLand(String text) {
	land = text;
}
public void setNeben(String text) {
	neben = text;
}
/**
 * Example: "(0711) 123-456" becomes "0711??123?456", which is then read as "0711 123 456".
 */
public void setNummer(String str) {
	int anzZahlen = 0;
	initialize();
	
	//Nummer von Klammern, Blanks und Schrägstrichen befreien
	str = str.replace('(','?');
	str = str.replace(')','?');
	str = str.replace(' ','?');
	str = str.replace('/','?');
	
	if (str.startsWith("?"))
		str = str.substring(1);
	if (str.startsWith("-"))
		str = "0" + str.substring(1);
	str = str.replace('-', '?');
	anzZahlen = getZahl(str, "?");
	// A single group stays as haupt unless it starts with '+', which prints a message and leaves
	// all fields empty. Several groups not starting with '0' or '+' are kept whole as haupt.
	if (anzZahlen <= 1) {
		if (str.startsWith("+"))
			System.out.println("Bitte geben Sie eine richtige Telefonnummer ein!");
		else
			haupt = str;	//Nummer hat nur haupt ( Bsp: "57125")	
		}
	else {
		if (str.startsWith("0")||str.startsWith("+"))
			getHyphen(str);	
		else
			haupt = str; 
	}
}
public void setNummer(MsString nummer) {
	this.setNummer(nummer.get());
}
/**
 * Sets the vorwahl.
 * @param vorwahl The vorwahl to set
 */
public void setVorwahl(String vorwahl) {
	this.vorwahl = vorwahl;
}
public String toString() {
	return getNummer().get();
}
}
