/*
 * Reads a whole text file into one StringBuffer through the inherited readLine, replacing
 * characters above code 128 with '*'. Line breaks are not appended, so the lines end up joined
 * into one string.
 */
package beltavia.system;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ImportStringReader extends ImportStringBufferedFileReader {
	void demo() {
		StringBuffer s = readFile("c:\\temp\\", "DTAUS1.DTA");
		MsSystem.printError(s.toString());
	}
	public static void main(String[] args) {
		MsSystem.println("sfasdfasdadsf".replace('s', 'x'));
	}
	public boolean queryMoreData() {
		return true;
	}
	/**
	 * Treats its argument as a file name under the fixed /data/ directory.
	 */
	StringBuffer readFile(String dir) {
		return readFile("/data/", dir);
	}
	public StringBuffer readFile(String dir, String name) {
		MsSystem.println("ImportDataReader - readFile: "+dir+", "+name);
		StringBuffer result = new StringBuffer();
		try {
			fileReader = new BufferedReader(new FileReader(dir+name));
			String line = readLine();
			while (line != null) {
				// characters above 128 are masked with '*'
				for (int ii=0; ii<line.length(); ii++) {
					char c = line.charAt(ii);
					// String.replace swaps every occurrence of c in the line at once; the new line
					// has the same length, so the index loop stays in range.
					if (c>128) line = line.replace(c, '*');
				}
				result.append(line);
				line = readLine();
			}
			fileReader.close();
		} catch (IOException ex) {System.out.println(ex.toString());}
		// After an IOException the buffer holds the lines read before the failure, possibly none.
		return result;
	}
	
}
