/*
 * Renders a table cell as a centered check box, ticked from an MsBoolean value and unticked for
 * any other non-null value.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class MsCheckBoxRenderer extends JCheckBox implements TableCellRenderer {
	
public MsCheckBoxRenderer() {
    super();
    setHorizontalAlignment(JCheckBox.CENTER);
}

public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    // One instance serves every cell, so a null value keeps whatever selection the previous cell
    // left.
    if (value==null) return(this);
    if (value instanceof MsBoolean) this.setSelected(((MsBoolean)value).get());
    else this.setSelected(false);
    return(this);
}

}
