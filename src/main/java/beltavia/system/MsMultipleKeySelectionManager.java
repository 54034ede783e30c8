package beltavia.system;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Selects combo box items by several typed characters: keys typed within a second of each other
 * form a prefix, e.g. "mü" selects the first item starting with "Mü" (case is ignored).
 */
public class MsMultipleKeySelectionManager implements JComboBox.KeySelectionManager {
	protected static final long TIMEOUT = 1000;
	protected String prefix = "";
	protected long lastTime = 0;

public MsMultipleKeySelectionManager() {
	super();
}

/**
 * Returns the index of the first item starting with the typed prefix, or -1 if none does.
 */
public int selectionForKey(char aKey, ComboBoxModel aModel) {
	long now = System.currentTimeMillis();
	if (now - lastTime > TIMEOUT)
		prefix = "";
	lastTime = now;
	prefix = prefix + Character.toLowerCase(aKey);
	for (int i = 0; i < aModel.getSize(); i++) {
		Object item = aModel.getElementAt(i);
		if (item != null && item.toString().toLowerCase().startsWith(prefix))
			return i;
	}
	return -1;
}
}
