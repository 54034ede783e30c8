package beltavia.system;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Der spezielle Header Renderer fuer die Tabelle ( Spaltenueberschrift )
 * 
 */
public class MsTableHeaderRenderer implements TableCellRenderer {
    /**
     * standard contructor
     */
    public MsTableHeaderRenderer() {
        // This leaves the wrapped renderer null, so getTableCellRendererComponent then throws
        // NullPointerException. Use the constructor that takes a renderer.
        super();
    }

    /**
     * Constructor
     * 
     * @param renderer renderer
     */
    public MsTableHeaderRenderer(TableCellRenderer renderer) {
        super();
        tableCellRenderer = renderer;
    }

    /**
     * liefert die Komponente des umhuellten Renderers, bei JLabels mit
     * kleiner Schrift und linksbuendigem Text
     * 
     * @param table
     * @param value
     * @param isSelected
     * @param hasFocus
     * @param row
     * @param column
     * @return Component
     */
    public Component getTableCellRendererComponent(JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
        Component c;
        c = tableCellRenderer.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);
        // Components other than JLabel are returned exactly as the wrapped renderer built them.
        if (c instanceof JLabel) {
            JLabel label = (JLabel) c;
            // This places the text to the left of any icon. The label's horizontal alignment is
            // not changed here.
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            table.convertColumnIndexToModel(column);

            // A new 9-point plain font is set on every call.
            label.setFont(new Font("Sans Serif", Font.PLAIN, 9));

        }
        return c;
    }

    /**
     * Die TableCellRenderer
     * 
     */
    private TableCellRenderer tableCellRenderer;
    /**
     * Die Tabelle.
     * 
     */
    protected MsTable theTable;
}
