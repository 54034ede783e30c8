package beltavia.system;

import javax.swing.Icon;

/**
 * Default renderer of MsString cells in MsTable: right-aligned, and text behind a colon in bold
 * (see ColorRenderer, which holds the rendering).
 */
public class TextFormatCellRenderer extends ColorRenderer {

public TextFormatCellRenderer() {
	super();
}

public TextFormatCellRenderer(String text) {
	super(text);
}

public TextFormatCellRenderer(String text, int horizontalAlignment) {
	super(text, horizontalAlignment);
}

public TextFormatCellRenderer(String text, Icon icon, int horizontalAlignment) {
	super(text, icon, horizontalAlignment);
}

public TextFormatCellRenderer(Icon image) {
	super(image);
}

public TextFormatCellRenderer(Icon image, int horizontalAlignment) {
	super(image, horizontalAlignment);
}
}
