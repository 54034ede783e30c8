/*
 * A text field that, on a right-click by a user with read-write rights on its panel, opens a
 * SwingListBox of its key strings and passes it the caret position.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

public class MsTextFieldWithQuicktext extends MsTextField {

	protected MsStrings keyStrings = new MsStrings();

	public MsTextFieldWithQuicktext(int value) {
		super(value);
	}

	public MsTextFieldWithQuicktext(MsPanel panel) {
		super(panel);
	}

	public MsTextFieldWithQuicktext(MsPanel panel, int value) {
		super(panel, value);
	}

	public MsStrings getKeyStrings() {
		return keyStrings;
	}

	public void mouseClickedRightButton(MouseEvent e) {

		if (panel.hasReadWriteRights()) {

			// Unlike MsTextArea, the click coordinates go in as the event reports them, relative
			// to the field, and are not converted to screen positions.
			new SwingListBox(this, e.getX(), e.getY(), textField
					.getCaretPosition(), keyStrings.asStrings());
		}
	}

	public void setKeyStrings(String[] aKeyFields) {
		this.keyStrings = new MsStrings(aKeyFields);
	}

	public void setKeyStrings(MsStrings aKeyStrings) {
		this.keyStrings = aKeyStrings;
	}

}
