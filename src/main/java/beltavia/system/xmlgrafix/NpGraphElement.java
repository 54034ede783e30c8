/*
 * Holds one graphic element as plain data: shape type, stroke, colour, fill, three anchor points,
 * size, text and font, tooltip, URL, command and a reference id. Every field starts with a default
 * and has a getter and setter. appendAsXmlTo builds a "graphic-element" XmlElement tree under a
 * caller's node, and toXMLString builds similar markup as a string. toString gives a
 * line-per-value listing through the out helpers. polyVector entries are cast to java.awt.Point by
 * both XML writers, so any other element type in it throws ClassCastException there.
 */
package beltavia.system.xmlgrafix;

import java.awt.Point;
import java.awt.Shape;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class NpGraphElement extends MsObject {
		/**
		 * The only non-public field; both XML writers turn it into text by concatenation, so an
		 * unset reference is written as the text "null".
		 */
		protected ObjectId bezugsObjekt;
        
        public String name;
		public String header;
		public String orientation = "south";
		public int strokesize = 1;
		public String type = "rectangle";
		public String color = "black";
		public String edge = "normal";
		public int endX = 100;
		public int height = 40;
		public int originX = 0;
		public int originY = 0;
		public String queryFilled = "no fill";
		public int startX = 0;
		public int startY = 0;
		public String strokeType = "normal";
		public int width = 20;
		public String chars = "Hier ist ein Text";
		public String toolTipText = "Dies ist ein Tooltip";
		public String command = "empty";
		public int endY = 100;
		public String font = "arial";
		public int fontSize = 12;
		/**
		 * theShape is not written by appendAsXmlTo, toXMLString or toString, so it is lost on any
		 * round trip through them.
		 */
		public Shape theShape = null;
		/**
		 * getPolyVector returns this live Vector, so Points a caller adds to it are serialized
		 * directly.
		 */
		public Vector polyVector = new Vector(); // Holds shape's points
		public String alignment = "center";
		public String arrow = "false";
		public String URL = "";
		
        /**
         * Sets name to an empty string; header stays null.
         */
        public NpGraphElement() {
        	super();
    		name = new String("");
        }
        
        /**
         * The argument becomes the header, not the name, so name stays null and getName returns
         * null.
         */
        public NpGraphElement(String aName){
        	super();
    		header = aName;
        }

        /**
         * The new node is attached to xml before its children are added, and the children follow
         * in the fixed order below.
         */
        public void appendAsXmlTo(XmlElement xml) {
        	
        	XmlElement period;
        	XmlElement point;
        	XmlElement graphicElement = new XmlElement("graphic-element");
        	xml.addXmlElement(graphicElement);

        	graphicElement.addXmlElement(new XmlElement("name",getName()));
        	graphicElement.addXmlElement(new XmlElement("type",getType()));
        	// Concatenating with "" turns each int into decimal text, for example a strokesize of
        	// 1 becomes "1".
        	graphicElement.addXmlElement(new XmlElement("strokesize",""+getStrokesize()));
        	graphicElement.addXmlElement(new XmlElement("stroketype",getStrokeType()));
        	graphicElement.addXmlElement(new XmlElement("arrow",getArrow()));

        	graphicElement.addXmlElement(new XmlElement("colour",getColor()));
        	graphicElement.addXmlElement(new XmlElement("queryfilled",getQueryFilled()));

        	graphicElement.addXmlElement(new XmlElement("edge",""+getEdge()));
        	graphicElement.addXmlElement(new XmlElement("arrow",getArrow()));
    		
        	// period and point are only reused local references; each block creates new origin,
        	// start and end nodes, each holding its own point with x and y children.
        	period = new XmlElement("origin");
        	graphicElement.addXmlElement(period);    		
        	point = new XmlElement("point");
        	period.addXmlElement(point);
    		point.addXmlElement(new XmlElement("x",""+getOriginX()));
    		point.addXmlElement(new XmlElement("y",""+getOriginY()));

        	period = new XmlElement("start");
        	graphicElement.addXmlElement(period);
        	point = new XmlElement("point");
        	period.addXmlElement(point);
        	point.addXmlElement(new XmlElement("x",""+getStartX()));
        	point.addXmlElement(new XmlElement("y",""+getStartY()));

        	period = new XmlElement("end");
        	graphicElement.addXmlElement(period);
        	point = new XmlElement("point");
        	period.addXmlElement(point);
        	point.addXmlElement(new XmlElement("x",""+getEndX()));
        	point.addXmlElement(new XmlElement("y",""+getEndY()));
    		
        	// Written as the constant "true" whatever the field values are.
        	graphicElement.addXmlElement(new XmlElement("querySwing","true"));

        	graphicElement.addXmlElement(new XmlElement("width",""+getWidth()));
        	graphicElement.addXmlElement(new XmlElement("height",""+getHeight()));
    		
        	graphicElement.addXmlElement(new XmlElement("font",getFont()));
        	graphicElement.addXmlElement(new XmlElement("fontsize",""+getFontSize()));
        	graphicElement.addXmlElement(new XmlElement("chars",getChars()));
        	graphicElement.addXmlElement(new XmlElement("toolTip",getToolTipText()));
        	graphicElement.addXmlElement(new XmlElement("URL",getURL()));

        	graphicElement.addXmlElement(new XmlElement("orientation",getOrientation()));

        	graphicElement.addXmlElement(new XmlElement("bezugsObjekt",""+getBezugsObjekt()));
        	graphicElement.addXmlElement(new XmlElement("command",""+getCommand()));
    		
        	period = new XmlElement("points");
        	graphicElement.addXmlElement(period);
    		// Each Point becomes point/x/y children; the double from getX is cast back to int, so
    		// new Point(3, 7) gives x "3" and y "7".
    		for (int k = 0; k < getPolyVector().size(); k++) {
    			point = new XmlElement("point");
        		period.addXmlElement(point);
        		point.addXmlElement(new XmlElement("x",""+(int)((Point)getPolyVector().get(k)).getX()));
        		point.addXmlElement(new XmlElement("y",""+(int)((Point)getPolyVector().get(k)).getY()));
    		}

    	}
		
		public String getAlignment() {
			return alignment;
		}
		public String getArrow() {
			return arrow;
		}
		public ObjectId getBezugsObjekt() {
			return bezugsObjekt;
		}
		public String getChars() {
			return chars;
		}
		public String getColor() {
			return color;
		}
		public String getCommand() {
			return command;
		}
		
		public String getEdge() {
			return edge;
		}
		public int getEndX() {
			return endX;
		}
		public int getEndY() {
			return endY;
		}
		public String getFont() {
			return font;
		}
		public int getFontSize() {
			return fontSize;
		}
		public String getHeader() {
			return header;
		}
		public int getHeight() {
			return height;
		}
		public String getName() {
			return name;
		}
		public String getOrientation() {
			return orientation;
		}
		public int getOriginX() {
			return originX;
		}
		public int getOriginY() {
			return originY;
		}
		public Vector getPolyVector() {
			return polyVector;
		}
		public String getQueryFilled() {
			return queryFilled;
		}
		public int getStartX() {
			return startX;
		}
		public int getStartY() {
			return startY;
		}
		public int getStrokesize() {
			return strokesize;
		}
		public String getStrokeType() {
			return strokeType;
		}
		public Shape getTheShape() {
			return theShape;
		}
		public String getToolTipText() {
			return toolTipText;
		}
		public String getType() {
			return type;
		}
		public String getURL() {
			return URL;
		}
		public int getWidth() {
			return width;
		}
		
		/**
		 * Returns the same String as getQueryFilled, not a boolean.
		 */
		public String isQueryFilled() {
			return queryFilled;
		}
		/**
		 * Prints the value as both label and value, so out("red") gives "\nred - [ red ]".
		 */
		public String out(
			String s) {
			return new StringBuffer("\n").append(s).append(" - [ ").append(s).append(" ]").toString();
		}
		/**
		 * Labelled form for ints, so out("width", 20) gives "\nwidth - [ 20 ]".
		 */
		public String out(
			String s,
			int b) {
				return new StringBuffer("\n").append(s).append(" - [ ").append(String.valueOf(b)).append(" ]").toString();
		}
		/**
		 * Prints the literal text "true" or "false"; toString in this class does not call this
		 * variant.
		 */
		public String out(
			String s,
			boolean b) {
			return b
				? new StringBuffer("\n").append(s).append(" - [ ").append("true").append(" ]").toString()
				: new StringBuffer("\n").append(s).append(" - [ ").append("false").append(" ]").toString();
		}
		public void setAlignment(String newAlignment) {
			alignment = newAlignment;
		}
		public void setArrow(String newArrow) {
			arrow = newArrow;
		}
		public void setBezugsObjekt(ObjectId newBezugsObjekt) {
			bezugsObjekt = newBezugsObjekt;
		}
		public void setChars(String newChars) {
			chars = newChars;
		}
		public void setColor(String newColor) {
			color = newColor;
		}
		public void setCommand(String newCommand) {
			command = newCommand;
		}
		
		public void setEdge(String newEdge) {
			edge = newEdge;
		}
		public void setEndX(int newEndX) {
			endX = newEndX;
		}
		public void setEndY(int newEndY) {
			endY = newEndY;
		}
		public void setFont(String newFont) {
			font = newFont;
		}
		public void setFontSize(int newFontSize) {
			fontSize = newFontSize;
		}
		public void setHeader(String newHeader) {
			header = newHeader;
		}
		public void setHeight(int newHeight) {
			height = newHeight;
		}
		public void setName(String newName) {
			name = newName;
		}
		public void setOrientation(String newOrientation) {
			orientation = newOrientation;
		}
		public void setOriginX(int newOriginX) {
			originX = newOriginX;
		}
		public void setOriginY(int newOriginY) {
			originY = newOriginY;
		}
		public void setPolyVector(Vector newPolyVector) {
			polyVector = newPolyVector;
		}
		public void setQueryFilled(String newQueryFilled) {
			queryFilled = newQueryFilled;
		}
		public void setStartX(int newStartX) {
			startX = newStartX;
		}
		public void setStartY(int newStartY) {
			startY = newStartY;
		}
		public void setStrokesize(int newStrokesize) {
			strokesize = newStrokesize;
		}
		public void setStrokeType(String newStrokeType) {
			strokeType = newStrokeType;
		}
		public void setTheShape(Shape newTheShape) {
			theShape = newTheShape;
		}
		public void setToolTipText(String aTip) {
			toolTipText = aTip;
		}
		public void setType(String newType) {
			type = newType;
		}
		public void setURL(String newURL) {
			URL = newURL;
		}
		public void setWidth(int newWidth) {
			width = newWidth;
		}
		
		/**
		 * Named int fields use the labelled out, and string fields use the one-argument out, which
		 * repeats the value. name, start, end, arrow, URL, toolTipText and polyVector are not
		 * included.
		 */
		public String toString() {
			return new StringBuffer(out(header)).append(out(type)).append(out("strokesize", strokesize)).append(out(color)).append(out(strokeType)).append(out(queryFilled)).append(out(edge)).append(out("originX", originX)).append(out("originY", originY)).append(out("width", width)).append(out("height", height)).append(out(font)).append(out("fontsize", fontSize)).append(out(chars)).append(out(orientation)).append(out(command)).toString();
		}
		/**
		 * Builds the markup with the same tag names as appendAsXmlTo but leaves out name and
		 * querySwing and writes arrow once; values are appended as they are.
		 */
		public String toXMLString() {
			String h = new StringBuffer("<graphic-element>\n<type>").append(getType()).append("</type>\n").append("<strokesize>").append(getStrokesize()).append("</strokesize>\n").append("<stroketype>").append(getStrokeType()).append("</stroketype>\n").append("<arrow>").append(getArrow()).append("</arrow> \n").append("<colour>").append(getColor()).append("</colour>\n").append("<queryfilled>").append(getQueryFilled()).append("</queryfilled>\n").append("<edge>").append(getEdge()).append("</edge>").append("<origin>").append("<point>").append("<x>").append(getOriginX()).append("</x>").append("<y>").append(getOriginY()).append("</y>").append("</point>").append("</origin>\n").append("<start>").append("<point>").append("<x>").append(getStartX()).append("</x>").append("<y>").append(getStartY()).append("</y>").append("</point>").append("</start>\n").append("<end>").append("<point>").append("<x>").append(getEndX()).append("</x>").append("<y>").append(getEndY()).append("</y>").append("</point>").append("</end>\n").append("<width>").append(getWidth()).append("</width>\n").append("<height>").append(getHeight()).append("</height>\n").append("<font>").append(getFont()).append("</font>\n").append("<fontsize>").append(getFontSize()).append("</fontsize>\n").append("<chars>").append(getChars()).append("</chars>\n").append("<toolTip>").append(getToolTipText()).append("</toolTip>\n").append("<URL>").append(getURL()).append("</URL>\n").append("<orientation>").append(getOrientation()).append("</orientation>\n").append("<bezugsObjekt>").append(getBezugsObjekt()).append("</bezugsObjekt>\n").append("<command>").append(getCommand()).append("</command>").append("<points>").toString();
			// Each point copies the text so far into a new StringBuffer and appends one point
			// element with a trailing newline.
			for (int k = 0; k < getPolyVector().size(); k++) {
						h = new StringBuffer(h).append("<point><x>").append((int) ((Point) getPolyVector().get(k)).getX()).append("</x>").append("<y>").append((int) ((Point) getPolyVector().get(k)).getY()).append("</y>").append("</point>\n").toString();
			}
			// The points and graphic-element tags are closed only after the loop, so an empty
			// polyVector still yields an empty points element.
			h = new StringBuffer(h).append("</points>").append("</graphic-element>").toString();
			return h;
		}
    }
