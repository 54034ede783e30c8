package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/**
 * Adds DEL handling to the digit-overwrite behaviour. Every other key goes to the parent.
 */
public class DeleteActionDateTime extends DefaultActionDateTime {
	/**
	 * DeleteActionDateTime constructor.
	 *
	 * @param action
	 *            the default Action to invoke
	 */
	public DeleteActionDateTime(Action action) {
		super(action);
	}

	/**
	 * DeleteActionDateTime constructor.
	 *
	 * @param textcomp
	 *            the component whose keymap provides the default action
	 */
	public DeleteActionDateTime(JTextComponent textcomp) {
		super(textcomp);
	}

	/**
	 * DeleteActionDateTime constructor.
	 *
	 * @param textcomp
	 *            the component whose keymap provides the default action
	 * @param editor
	 *            the date/time field to update
	 */
	public DeleteActionDateTime(JTextComponent textcomp,
			DateTimeTextField editor) {
		super(textcomp, editor);
	}

	/**
	 * DeleteActionDateTime constructor.
	 *
	 * @param keymap
	 *            the keymap associated to this default action
	 */
	public DeleteActionDateTime(Keymap keymap) {
		super(keymap);
	}

	/**
	 * Replaces the character at the caret with "0" and moves the caret by delta.
	 *
	 * @param e
	 *            the ActionEvent
	 * @param delta
	 *            the caret step
	 */
	public void actionDelete(ActionEvent e, int delta) {
		// Deleting writes "0" rather than removing a character, so the fixed layout keeps its
		// length. delta is the caret step; actionPerformed passes 1.
		int pos;
		StringBuffer b;

		if (e.getActionCommand() != null) {

			JTextField source = (JTextField) e.getSource();
			pos = source.getCaretPosition();
			String evt = "0";
			if (!Character.isDigit(evt.toCharArray()[0])) {
				return;
			}
			b = new StringBuffer(((JTextField) e.getSource()).getText());
			if (pos >= b.length())
			{
				return;
			}
			//ReplaceCharacter on calculated pos in string b
			b.replace(pos, pos + 1, evt);
			((JTextField) e.getSource()).setText(b.toString());
			if (editorComponent != null)
				editorComponent.setLastDate(b.toString());
				// This block runs whether or not editorComponent is set. Only the setLastDate line
				// belongs to the if above.
				if (pos < b.length() - 1) {
				source.setCaretPosition(pos + delta);
				// Skips at most one separator, in the direction of delta.
				if (!Character.isDigit(source.getText().charAt(
						source.getCaretPosition())))
					source.setCaretPosition(source.getCaretPosition() + delta);
			} else {
				source.setCaretPosition(pos);
			}
		}

	}
	/**
	 * actionPerformed method
	 *
	 * @param e
	 *            the ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Character 127 is DEL.
		if(e.getActionCommand().charAt(0) == 127)
		{
			actionDelete(e, 1);
		}
		else super.actionPerformed(e);
	}
	}
