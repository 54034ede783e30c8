package beltavia.system;

/**
 * Date field whose text is overwritten digit by digit by DefaultActionDateTime and its
 * subclasses; they report each new text through setLastDate.
 */
public class DateTimeTextField extends DateTextField {
	/**
	 * The text after the latest overwrite, or null before the first one.
	 */
	protected String lastDate;

public DateTimeTextField(MsPanel m) {
	super(m);
}

public void setLastDate(String date) {
	lastDate = date;
}
}
