/*
 * Combo box for an MsPanel; both constructors pass straight to MsComboBox.
 */
package beltavia.system;

public class MsDropDownList extends MsComboBox {

// ***********************************************************************
    public MsDropDownList(MsPanel parentPanel) {
        super(parentPanel);
    }

// ***********************************************************************
    public MsDropDownList(MsPanel parentPanel, MsComboBoxModel model) {
        super(parentPanel, model);
    }
}
