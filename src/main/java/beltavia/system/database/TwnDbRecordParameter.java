package beltavia.system.database;

/**
 * Ein "slot" in der Datei: Position und Laenge des Bereichs, der für ein Objekt reserviert ist.
 */
public class TwnDbRecordParameter {

	protected int position;

	protected int length;

	public TwnDbRecordParameter(int position, int length) {
		this.position = position;
		this.length = length;
	}

	public int getPosition() {
		return position;
	}

	public int getLength() {
		return length;
	}
}
