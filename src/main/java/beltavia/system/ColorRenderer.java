/*
 * Renders table cells that hold MsString values, right-aligned, and switches to a bold font when
 * the text has a colon after its first character. The same label instance is reconfigured and
 * returned for every cell, so each call sets colours, font and text afresh.
 */
package beltavia.system;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 *  Klasse um Farbliche Einträge in einer Liste darzustellen
 */
public class ColorRenderer extends JLabel implements TableCellRenderer {
    /** farbe */
    protected Color foreground = null;
    /** farbe */
    protected Color background = null;
    /** Schrift */
    protected Font plainFont =
        new Font("Arial", Font.PLAIN, 12);
    /** Fett */
    protected Font boldFont =
        new Font("Arial", Font.BOLD, 12);

    public ColorRenderer() {
        super();
        // Only this constructor runs initialize, so only it makes the label opaque, which the
        // background colour needs in order to show.
        initialize();
    }

    public ColorRenderer(String text) {
        super(text);
    }

    public ColorRenderer(String text, int horiz_alignment) {
        super(text, horiz_alignment);
    }

    public ColorRenderer(String text, Icon icon, int horiz_alignment) {
        super(text, icon, horiz_alignment);
    }

    public ColorRenderer(Icon image) {
        super(image);
    }

    public ColorRenderer(Icon image, int horiz_alignment) {
        super(image, horiz_alignment);
    }
    /**
     * Liefert Renderer mit Hintergrundfarbe
     * und Schriftart zurück.
     *
     * @param table
     * @param value
     * @param isSelected
     * @param hasFocus
     * @param row
     * @param column
     *
     * @return Component
     */
    public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row, int column) {

        // Selected cells always use the table's selection background. The foreground, and both
        // colours when unselected, fall back to the table's own while the fields hold their
        // initial null.
        if (isSelected) {
            this.setForeground(foreground != null ? foreground :
                table.getSelectionForeground());
            this.setBackground(table.getSelectionBackground());
        } else {
            this.setForeground(foreground != null ? foreground :
                table.getForeground());
            this.setBackground(background != null ? background :
                table.getBackground());
        }
        // The value must be an MsString; anything else throws ClassCastException.
        String function = ((MsString) value).get();
        int irgendwas = function.indexOf(":");
        // A colon at index 0 does not count: ":x" is shown plain and in full, while "Typ:x" is
        // shown bold with the text MsSystem.stringBehind returns for ':'.
        if (irgendwas > 0) {
            this.setFont(boldFont);
            this.setText(MsSystem.stringBehind(function, ':'));
        } else {
            this.setFont(plainFont);
            this.setText(function);
        }
        this.setHorizontalAlignment(SwingConstants.RIGHT);
        return this;
    }
    /**
     * This method initializes this
     *
     */
    private void initialize() {
        this.setName("TextFormatCellRenderer");
        this.setOpaque(true);
        this.setText("TextFormatCellRenderer");
        this.setSize(125, 30);
    }
}
