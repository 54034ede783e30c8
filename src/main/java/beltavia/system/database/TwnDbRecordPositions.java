package beltavia.system.database;

import java.io.RandomAccessFile;
import java.util.Vector;

import beltavia.system.MsObject;

/**
 * Diese Klasse stellt die Parameter für einen Record zur Positionierung in einer Datei bereit.
 * Für jedes Objekt gibt es einen "slot", der den Index (hier die Id), die Position in der Datei
 * sowie die Laenge des Slots enthält.
 * 
 * In der Datei, in der die Klasse Objekt gespeichert werden soll, wird dann unter der Position die 
 * Daten der Objekte abgelegt.
 */
public class TwnDbRecordPositions extends MsObject {

	protected Vector parms = new Vector();

	protected int lastPos = 0;

	protected RandomAccessFile file;

	public TwnDbRecordPositions() {
		super();
	}
	
	public TwnDbRecordPositions(int id) {
		super(id);
	}
	
	public TwnDbRecordPositions(Integer id) {
		super(id);
	}
	
	public TwnDbRecordPositions(MsObject parent) {
		super(parent);
	}

	public TwnDbRecordPositions(boolean makeBinary) {
		super(makeBinary);
	}
	
	public TwnDbRecordParameter getParms(int i) {
		return (TwnDbRecordParameter) parms.get(i);
	}

	void newMethod() {
	}
	
	/**
	 * Reserviert einen Slot für den Index und liefert dessen Position in der Datei;
	 * ein vorhandener Slot wird weiterverwendet, wenn er groß genug ist.
	 */
	public int reserve(int pos, int length) {
		// Wenn es den Index noch nicht gibt oder vorhanderner "slot" nicht groß genug ist neuen slot hinzufügen
		TwnDbRecordParameter slot = pos < parms.size() ? getParms(pos) : null;
		// A slot is reused only if it is at least as long as needed; otherwise a new slot is
		// appended at lastPos and the old area is left behind. Example: from lastPos 0, reserve(3,
		// 20) returns 0, then reserve(3, 30) returns 20 and lastPos becomes 50.
		if (slot == null || slot.getLength() < length) {
			// setSize pads skipped indexes with null, so getParms can return null for ids never
			// reserved.
			if (pos >= parms.size())
				parms.setSize(pos + 1);
			parms.set(pos, new TwnDbRecordParameter(lastPos, length));
			lastPos += length;
		}
		return getParms(pos).getPosition();
	}
}
