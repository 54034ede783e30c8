package beltavia.system;

import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * EditorKlasse für die ComboBox.
 */
public class ComboBoxEditorFormat extends BasicComboBoxEditor {
    /** Pointer auf die zugehörige ComboBox */
	protected MsAbstractComboBox comboBox;

    public ComboBoxEditorFormat() {
        super();
    }
	/**
     * @param comboBox
     */
    public ComboBoxEditorFormat(MsAbstractComboBox comboBox) {
        super();
        this.comboBox = comboBox;
    }
	/**
	 * Übernimmt den passenden Eintrag der DropDown-Liste in das Editorfeld
	 */
	public void setItem(Object object) {
		if(object != null) {
        	String dataString = object.toString();
        	if(dataString.length() >4 ) {
        		dataString = comboBox.getItemFromDropDownList(dataString);
        		editor.setText(dataString);
        	}
            comboBox.getPanel().updatePanel(comboBox);
        }
        else {
            editor.setText("");
        }
	}	
}
