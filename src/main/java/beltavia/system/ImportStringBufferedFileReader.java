/*
 * Line-oriented text reader over a BufferedReader; readLine is the shared access point that
 * subclasses reuse after opening their own reader, and the demo prints up to 5200 numbered lines,
 * stopping at end of file.
 */
package beltavia.system;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ImportStringBufferedFileReader extends MsAbstractObject {
	BufferedReader fileReader;
	void demo() {
		try {
			fileReader = new BufferedReader(new InputStreamReader(new BufferedInputStream(new FileInputStream("/data/maschs.exp"))));
			for (int i=0; i<5200; i++) {
				String s = readLine();
				if (s == null) return;
				System.out.println(i+": "+s);
			}
		} catch (IOException ex) {System.out.println(ex.toString());}
	}
	// main
	public static void main(String[] args) {
		new ImportStringBufferedFileReader().demo();
	}
	/**
	 * The reader must be opened first; at end of input this returns null.
	 */
	public String readLine() throws IOException {
		return fileReader.readLine();
	}
	
}
