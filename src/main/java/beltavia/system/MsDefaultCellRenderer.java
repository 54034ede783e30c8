/*
 * Renders a table cell as a JTextField. It takes its colours and font from the JTable on every
 * call and shows the value's toString(), or empty text for null. The same component is returned
 * for each cell.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.Document;

public class MsDefaultCellRenderer extends JTextField implements TableCellRenderer {

// ***********************************************************************
    public MsDefaultCellRenderer() {
        super();
    }

// ***********************************************************************
    public MsDefaultCellRenderer(int columns) {
        super(columns);
    }

// ***********************************************************************
    public MsDefaultCellRenderer(String text) {
        super(text);
    }

// ***********************************************************************
    public MsDefaultCellRenderer(String text, int columns) {
        super(text, columns);
    }

// ***********************************************************************
    public MsDefaultCellRenderer(Document doc, String text, int columns) {
        super(doc, text, columns);
    }

// ***********************************************************************
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Chooses between the table's selection colours and its normal colours. Setting both cases
        // matters because one component draws every cell, so leftover colours from the previous
        // cell would otherwise remain.
        if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            super.setForeground(table.getForeground());
            super.setBackground(table.getBackground());
        }
        setFont(table.getFont());
        // A null cell value shows as empty text instead of "null".
        setText(value == null ? "" : value.toString());
        // Returns this single instance for every cell, so every property it draws must be set on
        // each call.
        return this;
    }
}
