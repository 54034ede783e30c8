package beltavia.system;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JTextArea;

/**
 * Wraps a JTextArea. The keyStrings are offered in a right-click popup for insertion at the caret.
 */
public class MsTextArea extends MsComponent {

	protected JTextArea textArea;
	// HTML
	protected JEditorPane htmlTextArea;

	protected MsStrings keyStrings = new MsStrings();

	public MsTextArea(int rows, int columns) {
		super();
		this.textArea = new JTextArea(rows, columns);
	}

	/**
	 * textArea stays null here, and setValue is the only method that checks for that.
	 */
	public MsTextArea(MsPanel panel) {
		this.panel = panel;
	}

	public MsTextArea(MsPanel panel, String value, int rows, int cols) {
		this.panel = panel;
		this.textArea = new JTextArea(value, rows, cols);
	}

	/**
	 * Funktion fügt einen Text an der gewünschten Position ein
	 * 
	 * @param pos
	 *            Position
	 * @param text
	 *            Text
	 */
	public void addText(int pos, String text) {
		// pos must lie in 0..current length, or substring throws. Example: "abc", pos 1, "XY"
		// gives "aXYbc" with the caret at 3, just after the inserted text.
		String value = getValue().get();
		textArea.setText(new StringBuffer(value.substring(0, pos)).append(text)
				.append(value.substring(pos, value.length())).toString());
		textArea.setCaretPosition(pos + text.length());
	}

	/**
	 * Funktion hängt einen Text an den Inhalt des TextArea an
	 * 
	 * @param text
	 *            Text
	 */
	public void append(String text) {
		textArea.append(text);
	}

	public JComponent getJComponent() {
		return textArea;
	}

	/**
	 * Funktion liefert Keys eines MsStrings
	 */
	public MsStrings getKeyStrings() {
		return keyStrings;
	}

	/**
	 * superclass implementation.
	 * 
	 * @return MsAbstractObject
	 */
	public MsAbstractObject getTheValue() {
		return getValue();
	}

	public MsString getValue() {
		// Each call returns a new MsString holding the text as it is at that moment.
		return new MsString(textArea.getText());
	}

	/*
	 * Rechts-Klick Im folgenden wird mit Rechts-Klick ein Pop-Up Menu
	 * geöffnet zum Setzen eines Key Strings an die Cursorposition im Text
	 */

	public void mouseClickedRightButton(MouseEvent e) {

		// panel must be set. The popup is offered only with read-write rights.
		if (panel.hasReadWriteRights()) {

			// Mouse coordinates are relative to the component, so its screen location is added.
			// The popup is shifted up 50 pixels, and the current caret position is the insertion
			// point.
			new SwingListBox(
					this,
					e.getX()
							+ (int) getJComponent().getLocationOnScreen()
									.getX(),
					e.getY()
							+ (int) getJComponent().getLocationOnScreen()
									.getY() - 50,
					textArea.getCaretPosition(),
					keyStrings.asStrings());

		}
	}

	public void setBackground(Color aColor) {
		textArea.setBackground(aColor);
	}

	public void setDisabledTextColor(Color aColor) {
		textArea.setDisabledTextColor(aColor);
	}

	public void setEnabled(boolean val) {
		textArea.setEnabled(val);
	}

	public void setKeyStrings(String[] keyFields) {
		this.keyStrings = new MsStrings(keyFields);
	}

	public void setKeyStrings(MsStrings aKeyStrings) {
		this.keyStrings = aKeyStrings;
	}

	public void setText(String aText) {
		textArea.setText(aText);
	}

	public void setText(MsString aText) {
		textArea.setText(aText.get());
	}

	public void setValue(MsString value) {
		// Without a text area the value is silently dropped.
		if (textArea != null)
			textArea.setText(value.get());
	}

}
