package beltavia.system;

public class MsTextField extends MsAbstractTextField {

	public MsTextField(int columns) {
		super(columns);
	}

	/**
	 * Returns a new MsString of the current text on each call.
	 */
	public MsAbstractObject getAbstractValue() {
		return new MsString(getText());
	}

	/**
	 * Methode liefert den Inhalt des Textfeldes als MsAbstractObject
	 * 
	 * @return MsAbstractObject
	 */
	public MsAbstractObject getTheValue() {
		return getValue();
	}

	public MsString getValue() {
		return new MsString(getText());
	}

	/**
	 * Always returns 0, whatever the input.
	 */
	public int parse(String txt) {
		return 0;
	}

	public void setEnabled(boolean value) {
		textField.setEnabled(value);
	}

	public boolean isNotEmpty() {
		// Only the exact empty string counts as empty, so blanks count as content.
		return !getText().equals("");
	}

	/***************************************************************************
	 * Konstruktor, erzeugt ein MsTextField ohne anzuzeigenden Inhalt und weist
	 * sich dem MsPanel zu
	 */
	public MsTextField(MsPanel owner) {
		// The owner is set, then initParms receives an MsJTextField bound to this field.
		panel = owner;
		initParms(new MsJTextField(this));
	}

	/***************************************************************************
	 * Konstruktor, erzeugt ein MsTextField ohne anzuzeigenden Inhalt
	 * 
	 * @param size
	 *            int: Anzahl Zeichen die Sichtbar sein sollen
	 */
	public MsTextField(MsPanel owner, int size) {
		// Same as the owner-only constructor, but also passes the visible column count to super.
		super(size);
		panel = owner;
		initParms(new MsJTextField(this));
	}

	public void setEditable(boolean value) {
		textField.setEditable(value);
	}
}
