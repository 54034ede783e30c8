/*
 * Page-control panel whose content, value and object setters do nothing. It supplies sample data:
 * one dummy element under the key "allElements".
 */
package beltavia.system;

public class MsDummyPageControlPanel extends MsPageControlPanel {

    public MsDummyPageControlPanel() {
    }

    public MsDummyPageControlPanel(MsFrame parentFrame) {
        super(parentFrame);
    }

    public void contents(NamedObjectIds elements) {
    }

    public ParameterHashtable dummyDataInput() {
        ParameterHashtable data;
        // The type-and-key pair matches getDataDescription, so the sample data fits the declared
        // description.
        data = new ParameterHashtable(new String[]{"NamedObjectIds", "allElements"});
        // Fills the key with one dummy id named after "Element", of type "String".
        data.putNamedObjectIds("allElements", MsPanel.dummyIds("Element", 1, "String"));
        return data;
    }

    public String[] getDataDescription() {
        return new String[]{"NamedObjectIds", "allElements"};
    }

    protected void initComponents() {
    }

    public void setObject(NamedObjectId element) {
    }

    public void setValue(int value) {
    }

}
