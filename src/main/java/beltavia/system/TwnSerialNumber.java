/*
 * Holds a serial number as a year and a running count, parsed from strings such as "P12-01*2004"
 * and ordered by a zero-padded "yyyy-cccccc" key. fromString reads up to three numbers, drops the
 * smallest one and records its position in month. It then uses a year range to decide which of the
 * remaining numbers is the year.
 */
package beltavia.system;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class TwnSerialNumber extends MsAbstractObject 
{
    
	protected int year;
	protected int month;
	protected int count;
	protected char type;
	
	public TwnSerialNumber() {
		
	}


	public TwnSerialNumber(int count, int year) {
		this.year = year;
		this.count = count;
	}

	public TwnSerialNumber(String Id) {
		this();
		fromString(Id);
	}
	
	/**
	 * Returning 1 ranks this number after any object of another type.
	 */
	public int compareTo(MsAbstractObject o) {
		if (o instanceof TwnSerialNumber) {
			return compareTo((TwnSerialNumber)o);
		}
		else {
			return 1;
		}
	}
	
	public int compareTo(TwnSerialNumber o) {
		int erg = 0;
		erg = this.toStringComparable().compareTo(o.toStringComparable());
		return erg;
	}

	public TwnSerialNumber fromString(String st) {

		int zaehler = 0;
		// Skips the first character (the letter in the samples) and splits on '-', '/' and '*'; st
		// must not be empty, and every token read must parse as an integer.
		StringTokenizer tokenizer = new StringTokenizer(st.substring(1,st.length()), "-/*");

		int z[] = new int[3];
		
		while (zaehler < 3 && tokenizer.hasMoreTokens()) {
			z[zaehler++] = new Integer(tokenizer.nextToken().trim()).intValue();
		}
		
		this.month = searchMonth(z);
		if (this.month >= 0) {
			z = removeMonth(this.month, z);
		}

		// Trace "P2004*142": z = [2004, 142, 0], the smallest value sits at index 2 and is
		// removed, leaving [2004, 142]; 142 lies outside 1990 to 2010, so the year is 2004 and the
		// count is 142.
		if (z[1] >= 1990 && z[1] <= 2010) {
			this.year = z[1];
			this.count = z[0];
		}
		else {
			this.year = z[0];
			this.count = z[1];
		}
		return this;
	}
	

	public static void main(String[] args) {
		
		MsSystem.println("");
		
		TwnSerialNumber Id = new TwnSerialNumber(23,2004);
		MsSystem.println(Id.toStringComparable());
		Id = Id.fromString("P12-01*2004");
		MsSystem.println(Id.toStringComparable());
		Id = Id.fromString("P21299-01*2004");
		MsSystem.println(Id.toStringComparable());
		Id = Id.fromString("P2004*142");
		MsSystem.println(Id.toStringComparable());
		
		
	}
	
	public int[] removeMonth(int m, int[] z) {

		if (z.length == 2) { 
			return z;
		}
		
		int zz[] = new int[2];
		int zaehler = 0;
		
		for (int i = 0; i < 3; i++) {
			if (i != m) {
				zz[zaehler++] = z[i];
			}
		}
		return zz;
	}
	
	public int searchMonth(int[] z) {
		
		int erg = -1;
		if (z.length == 2) {
			return erg;
		}
		
		erg = 0;
		for (int i = 1; i < 3; i++) {
			if (z[i] < z[erg]) {
				erg = i;
			}
		}
		
		return erg;
	}

	public String toString() {
	    return "";	
	}

	/**
	 * Orders by year, then by count, as long as both are non-negative and fit the padded widths;
	 * for example, year 2004 and count 12 give "2004-000012".
	 */
	public String toStringComparable() {
		DecimalFormat fd = new DecimalFormat("0000");
		String yy = fd.format(year);
		fd = new DecimalFormat("000000");
		String counter = fd.format(count);
		return new StringBuffer()
		    .append(yy)
		    .append("-")
		    .append(counter)
		    .toString();	
	}
	
}
