/*
 * Stores each table record as one modified-UTF-8 string in a random-access file named after the
 * Java class plus ".db", opened on demand by getFile or directly by open. saveObject builds the
 * record string, asks positions to reserve space for the record's id, then writes it at that
 * offset. readFromFile looks up the stored offset by id and reads the string back. I/O errors are
 * printed, not thrown, so readFromFile then returns null.
 */
package beltavia.system.database;

import java.io.RandomAccessFile;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Wird für Tabellen (Klasse) verwendet, die in einer Datei gespeichert werden
 * Die positions enthält die Position der Objekte in der Datei.
 */

public class TwnDbTable extends SqlTable {
	protected TwnDbRecordPositions positions = new TwnDbRecordPositions(this);
	protected RandomAccessFile file;

	public TwnDbTable() {
		super();
	}

	public TwnDbTable(String className) {
		super(className);
	}

	public TwnDbTable(MsObject parent) {
		super(parent);
	}

	public TwnDbTable(MsObject parent, String s) {
		super(parent,s);
	}

	public TwnDbTable(MsObject parent, String className, String cName) {
		super(parent,className, cName);
	}

	public void close() {
		try {
			file.close();
		} catch (Exception exc) {
			MsSystem.printStackTrace(exc, "close: " + name);
		}
	}

	public RandomAccessFile getFile() {
		if (file == null) {
			try {
				// Opened only on first use. If opening fails, file stays null and the next call
				// tries again.
				file = new RandomAccessFile(getJavaClassName() + ".db", "rw");
			} catch (Exception exc) {
				MsSystem.printStackTrace(exc, "getFile: " + getJavaClassName());
			}
		}
		return file;
	}

	public void loadObject(MsObject transferObject) {
		readFromFile(transferObject);
	}


	void newMethod() {
	}

	public void open() {
		try {
			file = new RandomAccessFile(getJavaClassName() + ".db", "rw");
		} catch (Exception exc) {
			MsSystem.printStackTrace(exc, "open: " + name);
		}
	}

	public String readFromFile(MsObject transferObject) {
		int position = positions.getParms(transferObject.getIdAsInt())
				.getPosition();
		String line = null;
		try {
			getFile().seek(position);
			line = getFile().readUTF();
		} catch (Exception exc) {
			MsSystem.printStackTrace(exc, "readFromFile");
		}
		return line;
	}

	public void saveObject(MsObject transferObject) {
		String line = createUpdateString(transferObject);
		// writeUTF writes a two-byte length prefix before the encoded bytes, hence the +2. For
		// example, "aé" encodes to 1+2=3 bytes, so 5 are reserved.
		int position = positions.reserve(transferObject.getIdAsInt(),
				utfLength(line) + 2);
		writeToFile(position, line);
	}

	private static int utfLength(String s) {
		int n = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// This matches writeUTF's encoding. Char 0 falls through to 2 bytes, and each
			// surrogate half counts 3.
			n += (c >= 0x0001 && c <= 0x007F) ? 1 : (c <= 0x07FF ? 2 : 3);
		}
		return n;
	}

	public void writeToFile(int position, String line) {
		try {
			getFile().seek(position);
			getFile().writeUTF(line);
		} catch (Exception exc) {
			MsSystem.printStackTrace(exc, "writeToFile");
		}
	}
}
