package beltavia.system;

import javax.swing.DefaultComboBoxModel;

/**
 * Model of the MsComboBox_ family. fireIntervalAdded is public so that MsAbstractComboBox.contents
 * can announce a whole list it added at once.
 */
public class MsComboBoxModel extends DefaultComboBoxModel {

public MsComboBoxModel() {
	super();
}

public void fireIntervalAdded(Object source, int index0, int index1) {
	super.fireIntervalAdded(source, index0, index1);
}
}
