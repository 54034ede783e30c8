package beltavia.system;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Button of an MsButtonForColorChooser; it shows its colour as a filled area inside the button.
 */
public class MsJButtonForColorChooser extends MsJButton {
	protected Color color = Color.black;

public MsJButtonForColorChooser(MsButtonForColorChooser button) {
	super(button);
}

public Color getColor() {
	return color;
}

public void setColor(Color color) {
	this.color = color;
	repaint();
}

protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	// 4 pixels of the button stay visible around the colour.
	g.setColor(color);
	g.fillRect(4, 4, getWidth() - 8, getHeight() - 8);
}
}
