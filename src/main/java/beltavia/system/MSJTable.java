/*
 * JTable subclass that keeps a back reference to an MsTable and a separate cell font, and resolves
 * default renderers by walking up the class hierarchy. paint, repaint and resizeAndRepaint only
 * delegate to JTable.
 */
package beltavia.system;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;


public class MSJTable extends JTable {
    protected MsTable theTable;
    protected Font cellFont = new Font("Arial", 12, 0);

    public MSJTable() {
        super();
    }

    public MSJTable(MsTable paratheTable) {
        this();

        setTheTable(paratheTable);
    }

    public MSJTable(MsTable paratheTable,
            TableModel paraTm,
            TableColumnModel paraTcm) {
        super(paraTm, paraTcm);

        setTheTable(paratheTable);
    }


    public Font getCellFont() {
        return cellFont;
    }

    /**
     * Looks up the exact class in JTable's renderer table, then each superclass in turn. If no
     * class in the chain is registered, the walk ends at null and so does the result; an interface
     * reaches null at once.
     */
    public TableCellRenderer getDefaultRenderer(Class columnClass) {
        if (columnClass == null) {
            return null;
        } else {
            Object renderer = defaultRenderersByColumnClass.get(columnClass);
            if (renderer != null) {
                return (TableCellRenderer) renderer;
            } else {
                return getDefaultRenderer(columnClass.getSuperclass());
            }
        }
    }

    public MsTable getTheTable() {
        return theTable;
    }


    public void paint(Graphics gr) {
        super.paint(gr);

    }

    public void repaint() {
        super.repaint();

    }

    public void resizeAndRepaint() {
        super.resizeAndRepaint();
    }

    public void setCellFont(Font newCellFont) {
        cellFont = newCellFont;
    }

    public void setFont(Font newFont) {
        // The header gets the same font before the table itself.
        tableHeader.setFont(newFont);
        super.setFont(newFont);
    }

    public void setTheTable(MsTable newTheTable) {
        theTable = newTheTable;
    }

    public void stopCellEditing() {
        // Does nothing when no cell is being edited.
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }

    }

}
