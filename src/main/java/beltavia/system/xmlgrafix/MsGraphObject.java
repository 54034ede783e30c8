/*
 * Groups graph elements in one Vector, together with the drawing's size, its view size and X/Y
 * scale factors. Elements are found by index or by hit testing, which scans the Vector in order
 * and returns the first match. MsImageShape and MsPolyShape multiply element coordinates by
 * getScaleX and getScaleY when drawing. MsGraphElement casts its parent() to this type to reach
 * the name.
 */
package beltavia.system.xmlgrafix;

import java.awt.Point;
import java.util.Vector;

import beltavia.system.MsObject;

   public class MsGraphObject extends MsObject{
   	/*========================================================*
   	 * graphObject = Vector mit Objekten vom type GraphElements
   	 *
   	 =========================================================*/
   	/*-----------------------------------------------------------------*/
   	protected Vector graphElements = new Vector();
   	protected String name = "GraphObject";
   	/**
   	 * width/height default to 800 x 600 and are printed by toString. viewWidth/viewHeight are
   	 * stored separately with the same defaults.
   	 */
   	protected int width = 800, viewWidth = 800, height = 600, viewHeight = 600;
   	/**
   	 * Factors of 1 draw element coordinates unchanged; x is multiplied by scaleX and y by scaleY.
   	 */
   	protected double scaleX = 1, scaleY = 1;
   	/*-----------------------------------------------------------------*/
   	public MsGraphObject(){
   		graphElements = new Vector();
   	}
   	/*-----------------------------------------------------------------*/
   	public MsGraphObject(String name){
   		setName(name);
   	}
   	/*-----------------------------------------------------------------*/
   	public MsGraphElement getElement(int n){
   		// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException;
   		// getGraphElement behaves the same.
   		return (MsGraphElement)graphElements.get(n);
   	}
   	/*-----------------------------------------------------------------*/
   	public MsGraphElement getElementAt(Point p){
   		// Uses containsPoint, which is false for a plain MsGraphElement, so only subclasses that
   		// override it are found. Returns null when nothing matches.
   		for (int i = 0; i < graphElements.size() ; i++){
   			if (getElement(i).containsPoint(p)){
   				return getElement(i);
   			}
   		}
   		return null;
   	}
   	/*-----------------------------------------------------------------*/
   	public MsGraphElement getGraphElement(int n){
   		return (MsGraphElement)graphElements.get(n);
   	}
   	/*-----------------------------------------------------------------*/
   	public MsGraphElement getGraphElementOnPos(int x, int y){
   		// Uses the inclusive bounding box from containsPos. Where boxes overlap, the element with
   		// the lowest index wins; null when none contains the position.
   		for (int i = 0; i < getGraphElements().size() ; i++){
   			if (getGraphElement(i).containsPos(x,y)){
   				return getGraphElement(i);
   			}
   		}
   		return null;
   	}
   	/*-----------------------------------------------------------------*/
   	public Vector getGraphElements(){
   		// Returns the live Vector, so changes made by the caller change this object's elements.
   		return graphElements;
   	}
   	/*-----------------------------------------------------------------*/
   	public int getHeight(){ return height; }
   	/*-----------------------------------------------------------------*/
   	public String getName(){ return name;}
   	/*-----------------------------------------------------------------*/
   	public double getScaleX(){ return scaleX; }
   	/*-----------------------------------------------------------------*/
   	public double getScaleY(){ return scaleY; }
   	/*-----------------------------------------------------------------*/
   	public int getViewHeight(){ return viewHeight; }
   	/*-----------------------------------------------------------------*/
   	public int getViewWidth(){ return viewWidth; }
   	/*-----------------------------------------------------------------*/
   	public int getWidth(){ return width; }
   	/*-----------------------------------------------------------------*/
   	public void setGraphElements(Vector graphElements){
   		// Keeps the given Vector itself, not a copy.
   		this.graphElements = graphElements;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setHeight(int height){
   		this.height = height;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setName(String name){
   		this.name = name;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setScaleX(double scale){
   		this.scaleX = scale;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setScaleY(double scale){
   		this.scaleY = scale;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setViewHeight(int viewHeight){
   		this.viewHeight = viewHeight;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setViewWidth(int viewWidth){
   		this.viewWidth = viewWidth;
   	}
   	/*-----------------------------------------------------------------*/
   	public void setWidth(int width){
   		this.width = width;
   	}
   	/*-----------------------------------------------------------------*/
   	public String toString() {
   		// A default object gives 'GraphObject: GraphObject  [800 x 600 ]'.
   		return (new StringBuffer( "GraphObject: " ).append(getName())
   				.append( "  [" ).append(getWidth()).append(" x ").append(getHeight()).append(" ]").toString()
   		);
   	}
   	/*-----------------------------------------------------------------*/
   }
