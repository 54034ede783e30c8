/*
 * Customer combo box with an info field. Each constructor installs a ComboBoxEditorFormat on the
 * inherited comboBox. queryExchange resets the contents to allData and shows "Kunde unbestimmt"
 * when the typed text is blank; otherwise it updates the list and the info field from the typed
 * text.
 */
package beltavia.system;

public class VerkComboBoxKundenForTransferAuswahl extends MsComboInfoBox{



    public VerkComboBoxKundenForTransferAuswahl()
    {   super();
        comboBox.setEditor(new ComboBoxEditorFormat(this));
    }





    public VerkComboBoxKundenForTransferAuswahl(MsPanel panel)
    {   super(panel);
        comboBox.setEditor(new ComboBoxEditorFormat(this));
    }





    public VerkComboBoxKundenForTransferAuswahl(MsPanel panel,MsComboBoxModel model)
    {   super(panel,model);
        comboBox.setEditor(new ComboBoxEditorFormat(this));
    }





    /**
     * Shows the chosen name in the info field and returns it unchanged.
     */
    public String getItemFromDropDownList(String name)
    {   infoField.setText(name);
        return name;
    }





    public String queryExchange(String hiter)
    {
        // Whitespace-only text counts as blank.
        if (comboBox.getText().trim().equals(""))
        {   infoField.setText("Kunde unbestimmt");
            initContentIds(allData);
        }
        else
        {  updateComboBox(hiter);
           updateInfoField();
        }
        return hiter;
    }




}
