/*
 * Draws an element's point list as an open polyline in the element's color, scaling each point by
 * the object's scale factors. When arrow is 'true', it adds an MsArrow2D built from the last
 * segment.
 */
package beltavia.system.xmlgrafix;

import java.awt.Graphics2D;

   public class MsPolyShape extends MsShape{


  	public void display(Graphics2D g2D,MsGraphElement graphElement, MsGraphObject graphObject){

  		java.awt.Stroke oldStroke = g2D.getStroke() ;
  		java.awt.Color  oldColor  = g2D.getColor() ;

  		g2D.setStroke(getStroke(graphElement));
  		g2D.setColor(graphElement.getColor());

  		Object[] p = graphElement.getPolyVector().toArray();
  		int[] xPoints = new int[graphElement.getPolyVector().size()];
  		int[] yPoints = new int[graphElement.getPolyVector().size()];

  		for(int i=0;i<p.length;i++){
  			xPoints [i] = (int) (((java.awt.Point)p[i]).getX() * graphObject.getScaleX());
  			yPoints [i] = (int) (((java.awt.Point)p[i]).getY() * graphObject.getScaleY());
  		}

  		g2D.drawPolyline(xPoints,yPoints,p.length);

  		// The last two points are read even when no arrow is drawn, so the list needs at least two
  		// points.
  		int x1 = xPoints [xPoints.length-2];
  		int y1 = yPoints [yPoints.length-2];
  		int x2 = xPoints [xPoints.length-1];
  		int y2 = yPoints [yPoints.length-1];

  		if (graphElement.getArrow().equals("true")) {
  			new MsArrow2D(g2D, g2D.getColor(), 10,x1, y1, x2, y2);

     	}

     	g2D.setStroke(oldStroke) ;
  		g2D.setColor(oldColor) ;

     }

  }
