/*
 * Keeps a fixed text grid as one StringBuffer per row, each prefilled with spaces. Strings are
 * written into it at a column and row, and the grid is then dumped to standard output or a dialog.
 * The (rows, columns) constructor or reserve must run before print, printAll or printOnWindow,
 * because only they create the rows.
 */
package beltavia.system;

public 
	class 
		MsPrintBuffer 
		
	extends 
		MsObject 
{



	//---------------------------------------------------- attributes

	/** eine Zeile pro StringBuffer
	 */
	protected StringBuffer[] strings;
	/**
	 * Row count and row width in characters, both set by reserve.
	 */
	protected int height, width;



	//---------------------------------------------------- main

	public static void main(String args[]) { 

		// Grid of 12 rows, each 80 spaces wide.
		MsPrintBuffer e = new MsPrintBuffer(12,80);

		e.print("21.html",3,4 );
		
		for ( int i=0; i<10; i++) { 
			// Row i at column 12-i, so for i from 0 to 9 the ten copies form a diagonal from
			// column 12 down to column 3.
			e.print("21.html",12-i,i );
		}

		e.printAll();
		e.printOnWindow();  

	}// main



	//---------------------------------------------------- methods

	public MsPrintBuffer() {

	}



	public MsPrintBuffer( int e ) {
		super(e);
	}



	public MsPrintBuffer( Integer e ) {
		super(e);
	}



	public MsPrintBuffer( boolean e ) {
		super(e);
	}



	public MsPrintBuffer( MsObject e ) {
		super(e);
	}



	public MsPrintBuffer(int y, int x) {
		width	= x;
		height	= y;
		reserve(y,x);

	}



	/**
	 * Legt y Zeilen mit je x Leerzeichen an
	 */
	public void reserve(int y, int x) {

		width	= x;
		height	= y;
		
		// A new array replaces any earlier grid and drops its contents.
		strings = new StringBuffer[y];

		StringBuffer space = new StringBuffer( x );
		// Builds the row of x spaces once, and each row then gets its own buffer filled from it,
		// so writing to one row leaves the others unchanged.
		for ( int i=0; i<x; i++) { space.append(' '); }
		String spaces = space.toString();

		for ( int i=0; i<y; i++) { 
			strings[i] = new StringBuffer( x );
			strings[i].append( spaces );
		}
		
	}



	/**
	 * Ueberschreibt Zeile y ab Spalte x mit s
	 */
	public void print(String s, int x, int y) {
		// Overwrites columns x to x+length-1. For example, "21.html" at x=3 fills columns 3 to 9.
		// Text running past the row end lengthens that row beyond width. A row outside 0 to
		// height-1 or a column beyond the row length throws.
		strings[y].replace(x, x+s.length(), s);
	}
	
	

	public void printAll() {
	
		for ( int i=0; i<strings.length; i++ ) {
			// Each row is prefixed with its index, for example "4: ".
			System.out.println( i+": "+strings[i] );
		}
	
	}



	public void printOnWindow() {

		SystemOutDialog fenster = new SystemOutDialog( "Output", 680,560 );

		for ( int i=0; i<strings.length; i++ ) {
			// Each row is appended with its own newline, so the window shows the same layout as
			// printAll.
			fenster.appendText( strings[i]+"\n" );
		}

	}

} // MsPrintBuffer
