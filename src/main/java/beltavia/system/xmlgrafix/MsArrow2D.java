/*
 * Builds an arrow from (x1,y1) to (x2,y2). Each constructor fills a triangular head at the end
 * point on the given Graphics2D, then leaves that context set to a fully transparent colour. It
 * also stores a four-point band around the line as this Polygon's own points, so Polygon methods
 * such as contains work on that band. The three constructors share this math and differ only in
 * head length and band margin, and none of them draws the shaft.
 */
package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class MsArrow2D extends Polygon {
	public MsArrow2D(Graphics2D g, Color c, int x1, int y1, int x2, int y2) {
		Color noColor = new Color(0, 0, 0, 0);
		double dY = y2 - y1;
		double dX = x2 - x1;
		// Avoids dividing by zero: for equal points, dY/dX would be 0/0, which is NaN.
		if (dX == 0)
			dX = 0.1;
		double l = 12;
		// atan only returns values in -π/2..π/2, so the branch on dX below restores the direction.
		// Example: dX=100, dY=0 gives angle 0, dX1=dX2=(int)(12·cos15°)=11, dY1=3 and dY2=-3. The
		// head is then (x2,y2), (x2-11,y2-3) and (x2-11,y2+3).
		double angle = Math.atan(dY / dX);
		double angle1 = angle + Math.PI / 12;
		double angle2 = angle - Math.PI / 12;
		int dX1 = (int) (l * Math.cos(angle1));
		int dX2 = (int) (l * Math.cos(angle2));
		int dY1 = (int) (l * Math.sin(angle1));
		int dY2 = (int) (l * Math.sin(angle2));
		int[] xCoords = new int[3];
		int[] yCoords = new int[3];
		if (dX > 0) {
			xCoords[0] = x2;
			xCoords[1] = x2 - dX1;
			xCoords[2] = x2 - dX2;
			yCoords[0] = y2;
			yCoords[1] = y2 - dY1;
			yCoords[2] = y2 - dY2;
		}
		else {
			// For dX < 0 the offsets are added, so the head points back to the left. The tip sits
			// at index 1, but the filled triangle is the same.
			xCoords[1] = x2;
			xCoords[0] = x2 + dX1;
			xCoords[2] = x2 + dX2;
			yCoords[1] = y2;
			yCoords[0] = y2 + dY1;
			yCoords[2] = y2 + dY2;
		}
		// Pfeilspitze zeichnen
		g.setColor(c);
		g.fillPolygon(xCoords, yCoords, 3);
		// The transparent colour stays set on g, so later drawing that does not set its own colour
		// is invisible.
		g.setColor(noColor);
		// Polygonfläche um die Linie
		if (y2 > y1) {
			// Margin of 10 around both ends. The points flip to the other side of y when the line
			// runs upward.
			this.addPoint(x1, y1 - 10);
			this.addPoint(x1 - 10, y1);
			this.addPoint(x2, y2 + 10);
			this.addPoint(x2 + 10, y2);
		}
		else {
			this.addPoint(x1, y1 + 10);
			this.addPoint(x1 - 10, y1);
			this.addPoint(x2, y2 - 10);
			this.addPoint(x2 + 10, y2);
		}
	}
	public MsArrow2D(Graphics2D g, Color c, double size, int x1, int y1, int x2, int y2) {
		int moreSpace = 10;
		Color noColor = new Color(0, 0, 0, 0);
		double dY = y2 - y1;
		double dX = x2 - x1;
		if (dX == 0)
			dX = 0.1;
		// Head length is 50 * size, so a size of 0.24 matches the fixed 12 used in the other
		// constructors.
		double l = 50 * size;
		double angle = Math.atan(dY / dX);
		double angle1 = angle + Math.PI / 12;
		double angle2 = angle - Math.PI / 12;
		int dX1 = (int) (l * Math.cos(angle1));
		int dX2 = (int) (l * Math.cos(angle2));
		int dY1 = (int) (l * Math.sin(angle1));
		int dY2 = (int) (l * Math.sin(angle2));
		int[] xCoords = new int[3];
		int[] yCoords = new int[3];
		if (dX > 0) {
			xCoords[0] = x2;
			xCoords[1] = x2 - dX1;
			xCoords[2] = x2 - dX2;
			yCoords[0] = y2;
			yCoords[1] = y2 - dY1;
			yCoords[2] = y2 - dY2;
		}
		else {
			xCoords[1] = x2;
			xCoords[0] = x2 + dX1;
			xCoords[2] = x2 + dX2;
			yCoords[1] = y2;
			yCoords[0] = y2 + dY1;
			yCoords[2] = y2 + dY2;
		}
		g.setColor(c);
		g.fillPolygon(xCoords, yCoords, 3);
		g.setColor(noColor);
		if (y2 > y1) {
			this.addPoint(x1, y1 - moreSpace);
			this.addPoint(x1 - moreSpace, y1);
			this.addPoint(x2, y2 + moreSpace);
			this.addPoint(x2 + moreSpace, y2);
		}
		else {
			this.addPoint(x1, y1 + moreSpace);
			this.addPoint(x1 - moreSpace, y1);
			this.addPoint(x2, y2 - moreSpace);
			this.addPoint(x2 + moreSpace, y2);
		}
	}
	/**
	 * Same as the first constructor, but breit replaces the band margin of 10.
	 */
	public MsArrow2D(Graphics2D g, Color c, int breit, int x1, int y1, int x2, int y2) {
		Color noColor = new Color(0, 0, 0, 0);
		double dY = y2 - y1;
		double dX = x2 - x1;
		if (dX == 0)
			dX = 0.1;
		double l = 12;
		double angle = Math.atan(dY / dX);
		double angle1 = angle + Math.PI / 12;
		double angle2 = angle - Math.PI / 12;
		int dX1 = (int) (l * Math.cos(angle1));
		int dX2 = (int) (l * Math.cos(angle2));
		int dY1 = (int) (l * Math.sin(angle1));
		int dY2 = (int) (l * Math.sin(angle2));
		int[] xCoords = new int[3];
		int[] yCoords = new int[3];
		if (dX > 0) {
			xCoords[0] = x2;
			xCoords[1] = x2 - dX1;
			xCoords[2] = x2 - dX2;
			yCoords[0] = y2;
			yCoords[1] = y2 - dY1;
			yCoords[2] = y2 - dY2;
		}
		else {
			xCoords[1] = x2;
			xCoords[0] = x2 + dX1;
			xCoords[2] = x2 + dX2;
			yCoords[1] = y2;
			yCoords[0] = y2 + dY1;
			yCoords[2] = y2 + dY2;
		}
		g.setColor(c);
		g.fillPolygon(xCoords, yCoords, 3);
		g.setColor(noColor);
		if (y2 > y1) {
			this.addPoint(x1, y1 - breit);
			this.addPoint(x1 - breit, y1);
			this.addPoint(x2, y2 + breit);
			this.addPoint(x2 + breit, y2);
		}
		else {
			this.addPoint(x1, y1 + breit);
			this.addPoint(x1 - breit, y1);
			this.addPoint(x2, y2 - breit);
			this.addPoint(x2 + breit, y2);
		}
	}
}
