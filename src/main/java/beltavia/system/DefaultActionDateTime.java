package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/**
 * Overwrites the character at the caret with a typed digit instead of inserting it. The text
 * length, and so the date/time layout, never changes.
 */
public class DefaultActionDateTime extends AbstractAction
{
Action defAction;
protected JComponent textComponent;
protected DateTimeTextField editorComponent;


/**
 * DefaultActionDateTime constructor.
 * @param action the default Action to invoke
 */
public DefaultActionDateTime(Action action) {
	super("My Default Action");

	this.defAction = action;
}
/**
 * DefaultActionDateTime constructor.
 * @param textcomp the component whose keymap provides the default action
 */
public DefaultActionDateTime(JTextComponent textcomp) {
	this(DefaultActionDateTime.findDefaultAction(textcomp));
	}
/**
 * DefaultActionDateTime constructor.
 * @param textcomp the component whose keymap provides the default action
 * @param editor the date/time field to update
 */
public DefaultActionDateTime(JTextComponent textcomp, DateTimeTextField editor) {
	this(DefaultActionDateTime.findDefaultAction(textcomp));
	editorComponent = editor;
	}
/**
 * DefaultActionDateTime constructor.
 * @param keymap the keymap associated to this default action
 */
public DefaultActionDateTime(Keymap keymap) {
	this(DefaultActionDateTime.findDefaultAction(keymap));
	}
/**
 * actionPerformed method 
 * @param event the event
 */
public void actionPerformed(ActionEvent event) 
{

	if (event.getActionCommand() != null)
	{
		JTextField source = (JTextField)event.getSource();
		int pos= source.getCaretPosition();
        String evt= event.getActionCommand(); 
        // Only the first character of the command is checked; a command starting with a non-digit
        // is ignored.
        if (!Character.isDigit(evt.toCharArray()[0]))
        {
        	return;
        };
  		StringBuffer b = new StringBuffer(((JTextField)event.getSource()).getText());

		// With the caret at or past the end there is nothing to overwrite, so the key is dropped.
		if (pos < b.length())
		{
			b.replace(pos, pos+1, evt);
			((JTextField)event.getSource()).setText(b.toString());
			if (editorComponent != null)
				editorComponent.setLastDate(b.toString());
		}
		else
		{
			return;
		}
		// Advances one place and skips at most one separator. For example, in "12.05" typing at
		// position 1 leaves the caret on 3.
		if(pos < b.length()-1)
		{
			source.setCaretPosition(pos+1);
			if (!Character.isDigit(source.getText().charAt(source.getCaretPosition())))           
		   		source.setCaretPosition(source.getCaretPosition() +1);	
		}
		else source.setCaretPosition(pos);
	}
}
/**
 * finds the default action for the given component.
 * @param textcomp the component
 * returns the Action
 */
public static Action findDefaultAction(final JTextComponent textcomp) {
  // Walks the keymap and its resolve parents and returns the first default action found. Returns
  // null when none in the chain has one.
  final Keymap keymap = textcomp.getKeymap();
  
  Action result = null;
  Keymap parent = keymap;
  
  if (keymap.getDefaultAction() != null) // fast finished
    result = keymap.getDefaultAction();
  else {
    // iterate over all keymaps until we have reached the top
    while ((parent = parent.getResolveParent()) != null) {
      if (parent.getDefaultAction() != null) {
        result = parent.getDefaultAction();
        break;
      }
    }
  }
  
  return result;
}
/**
 * finds the default action for the given keymap.
 * @param keymap the keymap to search for
 * returns the Action
 */
public static  Action findDefaultAction(Keymap keymap) {
  
  Action result = null;
  Keymap parent = keymap;
  
  if (keymap.getDefaultAction() != null) // fast finished
    result = keymap.getDefaultAction();
  else {
    // iterate over all keymaps until we have reached the top
    while ((parent = parent.getResolveParent()) != null) {
      if (parent.getDefaultAction() != null) {
        result = parent.getDefaultAction();
        break;
      }
    }
  }
  
  return result;
}
}
