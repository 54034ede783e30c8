/*
 * Holds the drawing properties of one graphic element, paints its Shape onto a Graphics2D, and
 * converts the properties to and from XML. Properties come in from an XmlElement through fillFrom,
 * which uses the static getChild, getInt and getString helpers to turn missing tags into defaults.
 * They go out through toXMLElement, toXMLElementWithPoints or toXMLString. drawShape does nothing
 * until a shape is set through setTheShape; it then builds a stroke from strokesize, strokeType
 * and edge, resolves the colour through the cached getColor, and picks outline, gradient or
 * pattern fill from queryFilled and colorString. The start coordinates are the origin fields, and
 * getHeader and toString need the parent to be an MsGraphObject.
 */
package beltavia.system.xmlgrafix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.UmlautXml;

   /**
    * Because createShape is empty here, theShape stays null unless setTheShape is called, and
    * drawShape then paints nothing; getPolyVector returns an empty vector, so the XML writers emit
    * an empty points list.
    */
   public class MsGraphElement extends MsObject{


  	/*------------------------------------------------------------------------------------------
  	 * the following properties are the fix part for all graphical elements.
  	 * they are saved as xml elements.
  	 * graphElement is member of graphObject, which has _all_ the elements.
  	 * so, each graphElement has a reference to its parent graphObject,
  	 * to get all the view properties (size, scaling,...)
  	 --------------------------------------------------------------------------------------------*/

  	protected Shape theShape = null;
  	/**
  	 * Top-left corner used by containsPos and written under both origin and start; getStartX and
  	 * setStartX read and write these same fields.
  	 */
  	protected int originX = 0, originY = 0;
  	protected String colorString = "black";
  	/**
  	 * Cache of the Color resolved from colorString; null means it is not yet resolved.
  	 */
  	protected java.awt.Color color;
  	/**
  	 * Extent added to the origin in containsPos; fillFrom sets 1000 when the tag is missing.
  	 */
  	protected int width = 0, height = 0;
  	protected String orientation = "south";
  	/**
  	 * Line width passed to BasicStroke in getStroke, and also used for the pattern lines in
  	 * getTexturePaint.
  	 */
  	protected int strokesize = 1;
  	/**
  	 * getStroke recognises "dashed" and "dotted"; any other value gives a solid line.
  	 */
  	protected String strokeType = "normal";
  	/**
  	 * "round" gives round caps and joins in getStroke; any other value gives square caps and mitre
  	 * joins.
  	 */
  	protected String edge = "normal";
  	/**
  	 * Written to XML by toXMLElementWithPoints but not by toXMLElement or toXMLString.
  	 */
  	protected boolean querySwing = false;
  	/**
  	 * Fill mode: isNotFilled treats "no fill", "tag fehlt" and "false" as outline only,
  	 * getTexturePaint maps six pattern names to tiles, and other values fill in the plain colour.
  	 */
  	protected String queryFilled = "no fill";
  	protected String toolTip = "";
  	protected String command = "empty";
  	/**
  	 * The end point defaults to (100,100); the point-aware writers output it under end/point,
  	 * while fillFrom does not read it.
  	 */
  	protected int endX = 100, endY = 100;



  	protected String chars = "";		// string for text message display or for ONE_Line elementText
  	protected String font = "arial";
  	protected int fontSize = 12;
  	protected String bezugsObjekt = "";	// name of object which command displays to
  	protected String alignment = "center";   // enum{left, center, right}
  	/**
  	 * Holds the text after the UmlautXml.ToUmlauten conversion done in setURL.
  	 */
  	protected String URL = "";
  	protected String arrow = "false";
  	/*-----------------------------------------------------------------*/

  	public boolean containsPoint(Point point) {
  		// Always false here, so a hit test by Point never matches; containsPos is the box test.
  		return false;
  	}

  	/**
  	 * Both edges are inclusive: with origin (10,20), width 30 and height 40, x from 10 to 40 and y
  	 * from 20 to 60 are inside.
  	 */
  	public boolean containsPos(int xPos, int yPos) {
  		if ((originX <= xPos) && (originX + width >= xPos) &&
  				(originY <= yPos) && (originY + height >= yPos)) {
  			return true;
  		}
  		return false;
  	}
    /*------------------------------------------------------------------*
     * constructs shape of member variables, which is used for shape.
     * interpreting MsShape.class creates all different shapes from this.
     -------------------------------------------------------------------*/
     public void createShape(){

     }
     /*-------------------------------------------------------------------*/
  	public void drawShape(Graphics2D g2D){


  		// Nothing is drawn until a shape is set through setTheShape.
  		if (theShape == null) return;
  		try {
  			// Saved here and restored after drawing so the element's stroke and colour do not
  			// carry over to whatever is drawn next on the same Graphics2D.
  			java.awt.Stroke oldStroke = g2D.getStroke() ;
  			java.awt.Color oldColor = g2D.getColor() ;

  			g2D.setStroke(getStroke()) ;
  			g2D.setColor(getColor()) ;
  			// The plain colour is also set as paint, so outlines and fills without a recognised
  			// pattern use it.
  			g2D.setPaint (getColor());

  			// Outline only: the shape is stroked with the plain colour and not filled.
  			if (isNotFilled()) {
  				g2D.draw (theShape);
  			} else {
  				// Any colour string containing "gradi" selects a gradient; the second colour is
  				// resolved from the part MsSystem.stringBehind takes after ':'.
  				if (getColorString().indexOf("gradi") >= 0) {
  					Color c2 = beltavia.system.xmlgrafix.MsShape.getColor(MsSystem.stringBehind(getColorString(),':'));
  					// Cyclic gradient from white at (0,0) to the second colour at (100,100) in the
  					// current user space, so it repeats along the diagonal instead of stretching
  					// to the shape's bounds.
  					GradientPaint mbvGradient =
  					new GradientPaint(
  							0, 0, Color.white,
  							100, 100, c2,true);
  					g2D.setPaint (mbvGradient);
  					// The shape is filled and then outlined with the same gradient paint.
  					g2D.fill (theShape);
  					g2D.draw (theShape);
  				} else {
  					// A null pattern, for a fill mode that names no known pattern, keeps the plain
  					// colour set above as paint, which gives a solid fill.
  					TexturePaint tp = getTexturePaint (g2D) ;
  					if (tp != null) g2D.setPaint (tp);
  					g2D.fill (theShape);
  				}
  			}
  			// Restores the caller's stroke and colour saved at the start.
  			g2D.setStroke(oldStroke) ;
  			g2D.setColor(oldColor) ;
  		} catch (Exception e) {
  			// Any exception while drawing is reported through MsSystem.printStackTrace and not
  			// passed on to the caller.
  			MsSystem.printStackTrace(e,"drawShape") ;
  		}
  	}
  	/*-----------------------------------------------------------------*/
  	public void drawShape(Graphics2D g2D, MsCanvas C){
  		// The canvas argument is not used; this delegates to the one-argument form.
  		drawShape(g2D) ;
  	}

  	/*-----------------------------------------------------------------*/
  	public void fillFrom(XmlElement XmlE)
  	{
  		// Reads the same tags that toXMLElement writes. A missing origin, width or height tag
  		// gives null from getChild, which getInt turns into 1000; strokesize, stroketype and
  		// colour fall back to "1", "normal" and "black" only when the tag is absent or has no key.
  		setOriginX(MsGraphElement.getInt(MsGraphElement.getChild(XmlE,"origin","point","x")));
  		setOriginY(MsGraphElement.getInt(MsGraphElement.getChild(XmlE,"origin","point","y")));
  		setStrokesize(MsGraphElement.getInt(MsGraphElement.getChild("1",XmlE,"strokesize")));
  		setStrokeType(MsGraphElement.getString(MsGraphElement.getChild("normal",XmlE,"stroketype")));
  		setColor(MsGraphElement.getString(MsGraphElement.getChild("black",XmlE,"colour")));
  		setWidth(MsGraphElement.getInt(MsGraphElement.getChild(XmlE,"width")));
  		setHeight(MsGraphElement.getInt(MsGraphElement.getChild(XmlE,"height")));
  		// toolTip is stored exactly as getChild returns it, with no default, so a missing tag
  		// leaves it null.
  		setToolTip(MsGraphElement.getChild(XmlE,"toolTip"));
  	}
  	/*-----------------------------------------------------------------*/
  	public String getAlignment() { return alignment;}
  	/*-----------------------------------------------------------------*/
  	public String getArrow() { return arrow;}
  	/*-----------------------------------------------------------------*/
  	public String getBezugsObjekt() { return bezugsObjekt;}
  	/*-----------------------------------------------------------------*/
  	public String getChars() { return chars;}
  	/*-----------------------------------------------------------------*/
  	public static String  getChild(String defaultValue, XmlElement XmlE, String  name) {
  		XmlElement xmlE = null;
  		try {
  			// Any exception from the lookup, including one caused by a null XmlE, is swallowed and
  			// treated as a missing tag.
  			xmlE = XmlE.getElement(name);
  		} catch (Exception e) {
  		}
  		// The default applies when the child is missing or its key is null; a child that is
  		// present with empty text still returns that text.
  		if (xmlE != null && xmlE.getKey() != null) return xmlE.getString();
  		return defaultValue;
  	}
  	/*-----------------------------------------------------------------*/
  	public static String  getChild(XmlElement XmlE, String  name) {
  		XmlElement xmlE = null;
  		try{
  			xmlE=XmlE.getElement(name);
  		}catch (Exception e){e.getMessage();}
  		// Unlike the default-taking form, this one does not check getKey, and it returns null for
  		// a missing tag.
  		if (xmlE != null) return xmlE.getString();
  		return null;
  	}
  	/*-----------------------------------------------------------------*/
  	public static String  getChild(XmlElement XmlE, String child, String name) {
  		XmlElement xmlE = null;
  		try{
  			// Walks one level down. If the intermediate lookup fails, either by throwing or by
  			// returning null so that the next call throws, the result is null.
  			xmlE=XmlE.getElement(child).getElement(name);
  		}catch (Exception e){e.getMessage();}
  		if (xmlE != null) return xmlE.getString();
  		return null;
  	}
  	/*-----------------------------------------------------------------*/
  	public static String getChild(XmlElement XmlE, String child1, String child2, String name) {
  		XmlElement xmlE = null;
  		try{
  			// Walks two levels down, as in origin/point/x used by fillFrom; a failure at any level
  			// gives null.
  			xmlE=XmlE.getElement(child1).getElement(child2).getElement(name);
  		}catch (Exception e){e.getMessage();}
  		if (xmlE != null) return xmlE.getString();
  		return null;
  	}
  	/*-----------------------------------------------------------------*/
  	public java.awt.Color getColor() {
  		// The colour is resolved once and cached. setColor clears the cache, so a new colour
  		// string is resolved on the next call.
  		if (color == null) color = beltavia.system.xmlgrafix.MsShape.getColor(colorString);
  		return color;
  	}
  	/*-----------------------------------------------------------------*/
  	public String getColorString() { return colorString;}
  	/*-----------------------------------------------------------------*/
  	public String getCommand() { return command;}
  	/*-----------------------------------------------------------------*/
  	public String getEdge() { return edge;}
  	/*-----------------------------------------------------------------*/
  	public int getEndX(){
  		return endX;
  	}
  	/*-----------------------------------------------------------------*/
  	public int getEndY(){
  		return endY;
  	}
  	/*-----------------------------------------------------------------*/
  	public String getFont() { return font;}
  	/*-----------------------------------------------------------------*/
  	public int getFontSize() { return fontSize;}
  	/*-----------------------------------------------------------------*/
  	public MsGraphObject getGraphObject() { return (MsGraphObject)parent();}
  	/*-----------------------------------------------------------------*/
  	public String getHeader() {
  		// Needs parent() to be a non-null MsGraphObject; toString calls this first, so toString
  		// fails the same way otherwise.
  		return getGraphObject().getName();
  	}
  	/*-----------------------------------------------------------------*/
  	public int getHeight() { return height;}
  	/*-----------------------------------------------------------------*/
  	public static int  getInt(String S){
  		// Null or empty text gives 1000, the value fillFrom ends up with for missing numeric tags.
  		// Other text is trimmed and parsed, so " 12 " gives 12, while "abc" or whitespace-only
  		// text throws NumberFormatException, which fillFrom does not catch.
  		if (S == null || S.equals("")) return 1000;
  		return Integer.parseInt(S.trim());
  	}
  	/*-----------------------------------------------------------------*/
  	public String getOrientation(){
  		return orientation;
  	}
  	/*-----------------------------------------------------------------*/
  	public int getOriginX(){
  		return originX;
  	}
  	/*-----------------------------------------------------------------*/
  	public int getOriginY(){
  		return originY;
  	}
  	/*--------------------------------------------------------------------*
  	 * returns vector of points. empty here; shapes made of points
  	 * override this method.
  	 *--------------------------------------------------------------------*/
  	public Vector getPolyVector() {
  		// Returns a new empty Vector on each call; the XML writers call this in both their loop
  		// condition and loop body.
  		return new Vector();
  	}
  	/*-----------------------------------------------------------------*/
  	public String getQueryFilled(){
  		return queryFilled;
  	}
  	/*-----------------------------------------------------------------*/
  	public int getStartX(){
  		// Start and origin share fields, so the point-aware writers put the same coordinates under
  		// origin and under start.
  		return originX;
  	}
  	/*-----------------------------------------------------------------*/
  	public int getStartY(){
  		return originY;
  	}
  	/*-----------------------------------------------------------------*/
  	public static String  getString(String S){
  		// Null or empty text becomes "tag fehlt", which isNotFilled counts as no fill; other text
  		// is trimmed, so " " becomes "" and not the marker.
  		if (S == null || S.equals("")) return "tag fehlt";
  		return S.trim();
  	}
  	/*-----------------------------------------------------------------*/
  	public BasicStroke getStroke() {
  		// The square cap and mitre join defaults are replaced together when the edge is "round".
  		int endCap = BasicStroke.CAP_SQUARE;
  		int joinCap = BasicStroke.JOIN_MITER;

  		if (getEdge().equals("round")) {
  			endCap  = BasicStroke.CAP_ROUND;
  			joinCap = BasicStroke.JOIN_ROUND;
  		}
  		// Matching is exact and case-sensitive, so "Dashed" falls through to a solid stroke.
  		if (getStrokeType().equals("dashed")) {
  			// A one-entry dash array repeats as 7 units drawn and 7 skipped; 10.0f is the mitre
  			// limit and 0 is the dash phase.
  			float[] dash = {7.0f,};
  			return new BasicStroke (getStrokesize(), endCap, joinCap, 10.0f, dash, 0);
  		} else if (getStrokeType().equals("dotted")) {
  			// Alternates 2 units drawn and 2 skipped; six equal entries give the same rhythm as
  			// two would.
  			float[] dash = {2.0f,2.0f,2.0f,2.0f,2.0f,2.0f};
  			return new BasicStroke (getStrokesize(), endCap, joinCap, 10.0f, dash, 0);
  		} else {
  			// Solid line; the int strokesize becomes the float line width.
  			return new BasicStroke(getStrokesize(),endCap,joinCap);
  		}
  	}
  	/*-----------------------------------------------------------------*/
  	public int getStrokesize() { return strokesize;}
  	/*-----------------------------------------------------------------*/
  	public String getStrokeType() { return strokeType;}
  	/*-----------------------------------------------------------------*/
  	public java.awt.TexturePaint getTexturePaint(Graphics2D g2D) {
  		// Builds a 20 by 20 tile, so k is 5 and l is 15, a quarter and three quarters of the way
  		// across.
  		int p = 20;           // pattern width and height
  		int k = p / 4;
  		int l = 3 * p / 4;
  		java.awt.TexturePaint tp = null;
  		// A new ARGB image starts fully transparent, and setBackground alone does not paint it, so
  		// undrawn pixels stay transparent and the fill shows only the pattern lines.
  		java.awt.image.BufferedImage mbi =
  			new java.awt.image.BufferedImage(p, p,
  					java.awt.image.BufferedImage.TYPE_INT_ARGB);
  		java.awt.Graphics2D g = mbi.createGraphics();
  		g.setBackground(java.awt.Color.white);
  		String S = getQueryFilled();
  		java.awt.Rectangle r = new java.awt.Rectangle(0, 0, p, p);

  		// Antialiasing on the tile smooths the diagonal and curved pattern lines.
  		setAntialiasing(g);

  		if (S.equals("loru")){
  			// The pattern takes g2D's current colour, which drawShape has just set to the element
  			// colour, and the element's own stroke, so a wider strokesize gives thicker pattern
  			// lines.
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());

  			// Diagonal from the top-left to the bottom-right corner; neighbouring tiles join it
  			// into continuous diagonal lines.
  			g.drawLine(0, 0 , p-1, p-1);
  			g.copyArea(k,k,l,l,0,0) ;
  			// The anchor rectangle r starts at (0,0) in user space, so the tiles line up across
  			// every shape filled with this paint.
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		if (S.equals("luro")){
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());
  			// Diagonal from the bottom-left to the top-right corner, the mirror image of the
  			// "loru" tile.
  			g.drawLine(0, p-1, p-1, 0);
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		if (S.equals("hori")){
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());
  			// Lines at y = 5 and y = 15 give stripes every 10 pixels, because the next tile's line
  			// at 5 falls at 25, which is 10 below 15.
  			g.drawLine(0, k, p-1, k);
  			g.drawLine(0, l, p-1, l);
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		if (S.equals("verti")){
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());
  			// Lines at x = 5 and x = 15 give vertical stripes every 10 pixels, by the same spacing
  			// as the horizontal case.
  			g.drawLine(k, 0, k, p-1) ;
  			g.drawLine(l, 0, l, p-1) ;
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		if (S.equals("rect")){
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());
  			// Each tile's border meets its neighbours' borders at the seams, which forms a grid
  			// with 20-pixel cells.
  			g.drawRect(0, 0, p-1, p-1);
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		if (S.equals("circle")){
  			g.setColor (g2D.getColor());
  			g.setStroke(getStroke());
  			// A circle touching all four sides of the tile, repeated once per tile.
  			g.drawOval(0, 0, p-1, p-1);
  			tp= new java.awt.TexturePaint(mbi, r);
  		}

  		// Null when queryFilled names none of the six patterns; each test is a separate exact
  		// match, so at most one of them runs.
  		return (tp);
  	}

  	public Shape getTheShape(){
  		return theShape;
  	}

  	/*-----------------------------------------------------------------*/
  	public String getToolTip() { return toolTip;}
  	/*-----------------------------------------------------------------*/
  	public String getType() {return "GraphElement";}
  	/*-----------------------------------------------------------------*/
  	public String getURL() { return URL;}
  	/*-----------------------------------------------------------------*/
  	public int getWidth() { return width;}
  	/*-----------------------------------------------------------------*/
  	public boolean isNotFilled() {
  		// The comparison ignores case, so "No Fill" also counts; "tag fehlt" is what getString
  		// gives for a missing or empty tag. Any other value, such as "rect", means filled.
  		if (queryFilled.equalsIgnoreCase("no fill") || queryFilled.equalsIgnoreCase("tag fehlt") || queryFilled.equalsIgnoreCase("false")) {
  			return true;
  		}
  		return false;
  	}
  	/*-----------------------------------------------------------------*/
  	void newMethod() {
  	}
  	/*-----------------------------------------------------------------*/

  	public String out(String n) {
  		// Writes the text twice: out("black") gives a newline, then "black - [ black ]". toString
  		// uses this for string properties, which have no label.
  		return (new StringBuffer("\n").append(n).append(" - [ ").append(n).append(" ]").toString());
  	}

  	public String out(String n, int v) {
  		// Writes a labelled integer: out("width", 30) gives a newline, then "width - [ 30 ]".
  		return (new StringBuffer("\n").append(n).append(" - [ ").append(String.valueOf(v)).append(" ]").toString());
  	}

  	public String out(String n, boolean b) {
  		if (b) {
  			return (new StringBuffer("\n").append(n).append(" - [ ").append("true").append(" ]").toString());
  		} else {
  			return (new StringBuffer("\n").append(n).append(" - [ ").append("false").append(" ]").toString());
  		}
  	}

  	public boolean querySwing() {
  		return querySwing ; // default false
  	}
  	/*-----------------------------------------------------------------*/
  	public void setAlignment(String alignment) { this.alignment = alignment;}
  	/*-----------------------------------------------------------------*/
  	public static void setAntialiasing(Graphics2D g2D) {
  		// setRenderingHints replaces all of g2D's hints, so any hints set before are dropped and
  		// only antialiasing and quality rendering remain.
  		java.awt.RenderingHints rhints = new java.awt.RenderingHints (
  				java.awt.RenderingHints.KEY_ANTIALIASING,
  				java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
  		rhints.put (java.awt.RenderingHints.KEY_RENDERING,
  				java.awt.RenderingHints.VALUE_RENDER_QUALITY);
  		g2D.setRenderingHints (rhints);
  	}
  	/*-----------------------------------------------------------------*/
  	public void setArrow(String arrow) { this.arrow = arrow;}
  	/*-----------------------------------------------------------------*/
  	public void setBezugsObjekt (String bezugsObjekt) {
  		this.bezugsObjekt = bezugsObjekt;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setChars (String chars) { this.chars = chars;}
  	/*-----------------------------------------------------------------*/
  	public void setColor(String colorString){
  		this.colorString = colorString;
  		this.color = null;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setCommand(String command){
  		this.command = command;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setEdge(String edge){
  		this.edge = edge;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setEndX(int endX){
  		this.endX = endX;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setEndY(int endY){
  		this.endY = endY;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setFont(String font) { this.font = font;}
  	/*-----------------------------------------------------------------*/
  	public void setFontSize(int fontSize) { this.fontSize = fontSize;}
  	/*-----------------------------------------------------------------*/
  	public void setHeight(int height){
  		this.height = height;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setOrientation(String orientation){
  		this.orientation = orientation;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setOriginX(int originX){
  		this.originX = originX;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setOriginY(int originY){
  		this.originY = originY;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setQueryFilled(String queryFilled){
  		this.queryFilled = queryFilled;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setQuerySwing (String S) {
  		// Only the exact, case-sensitive "true" gives true; a null argument throws
  		// NullPointerException.
  		this.querySwing = S.equals("true") ;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setQuerySwing (boolean b) {
  		this.querySwing = b ;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setStartX(int startX){
  		// Writes the origin field, since start and origin are the same point.
  		this.originX = startX;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setStartY(int startY){
  		this.originY = startY;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setStrokesize(int strokesize){
  		this.strokesize = strokesize;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setStrokeType(String strokeType){
  		this.strokeType = strokeType;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setTheShape (Shape shape) {
  		theShape = shape;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setToolTip(String toolTip){
  		this.toolTip = toolTip;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setURL(String URL) {
  		// The URL is stored after UmlautXml.ToUmlauten, and toXMLString passes it through
  		// FromUmlauten when writing.
  		this.URL = beltavia.system.xmlmessages.UmlautXml.ToUmlauten(URL) ;
  	}
  	/*-----------------------------------------------------------------*/
  	public void setWidth(int width){
  		this.width = width;
  	}
  	/*-----------------------------------------------------------------*/
  	public String toString() {
  		// One line per property in a fixed order, starting with the parent's name from getHeader;
  		// string values appear through the one-argument out, without a label.
  		return (new StringBuffer( out(getHeader()) )
  				.append( out(getType()) )
  				.append( out("strokesize", strokesize ) )
  				.append( out(colorString) )
  				.append( out(strokeType) )
  				.append( out(queryFilled) )
  				.append( out(edge) )
  				.append( out("originX", originX ))
  				.append( out("originY", originY ))
  				.append( out("width", width ))
  				.append( out("height", height ))
  				.append( out(font) )
  				.append( out("fontsize", fontSize ) )
  				.append( out(chars) )
  				.append( out(orientation) )
  				.append( out(command) ).toString()
  		);
  	}
  	/*-----------------------------------------------------------------*/
  	 public XmlElement toXMLElement() {
  		// Writes only the tags fillFrom reads, with x and y nested as origin/point, so fillFrom on
  		// the result restores these fields; fill, edge, end point and text properties are left
  		// out.
  		XmlElement groot = new XmlElement("graphic-element");
  		XmlElement xmlE = new XmlElement( "type", this.getType());
  		groot.addXmlElement(xmlE);

  		groot.addXmlElement( xmlE = new XmlElement( "strokesize", this.getStrokesize() ) );
  		groot.addXmlElement( xmlE = new XmlElement( "stroketype",this.getStrokeType() ) );
  		groot.addXmlElement( xmlE = new XmlElement( "colour", this.getColorString() ) );
  		XmlElement origin,point;
  		groot.addXmlElement( origin = new XmlElement( "origin"  ));
  		origin.addXmlElement( point = new XmlElement( "point"  ));
  		point.addXmlElement( xmlE = new XmlElement( "x" , this.getOriginX() ) );
  		point.addXmlElement( xmlE = new XmlElement( "y" , this.getOriginY() ) );
  		groot.addXmlElement( xmlE = new XmlElement( "width" , this.getWidth() ) );
  		groot.addXmlElement( xmlE = new XmlElement( "height" , this.getHeight() ) );
  		groot.addXmlElement( xmlE = new XmlElement( "toolTip" , this.getToolTip() ) );

  		return groot;
  	}

  	/*-----------------------------------------------------------------*/
  	public XmlElement toXMLElementWithPoints() {
  		// Writes everything toXMLElement writes, plus querySwing, fill, edge, start and end
  		// points, font and text properties, and a points list from getPolyVector.
  		XmlElement groot = new XmlElement("graphic-element");
  		// The boolean is turned into the text "true" or "false" by string concatenation.
  		XmlElement xmlE = new XmlElement( "querySwing", ""+this.querySwing());
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "type", this.getType());
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "strokesize", this.getStrokesize() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "stroketype",this.getStrokeType() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "colour", this.getColorString() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "queryfilled", this.getQueryFilled() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "edge" , this.getEdge() );
  		groot.addXmlElement(xmlE);
  		XmlElement origin,point;
  		groot.addXmlElement( origin = new XmlElement( "origin"  ));
  		origin.addXmlElement( point = new XmlElement( "point"  ));
  		point.addXmlElement( xmlE = new XmlElement( "x" , this.getOriginX() ) );
  		point.addXmlElement( xmlE = new XmlElement( "y" , this.getOriginY() ) );
  		XmlElement start,end;
  		groot.addXmlElement( start = new XmlElement( "start"  ));
  		start.addXmlElement( point = new XmlElement( "point"  ));
  		point.addXmlElement( xmlE = new XmlElement( "x" , this.getStartX() ) );
  		point.addXmlElement( xmlE = new XmlElement( "y" , this.getStartY() ) );
  		groot.addXmlElement( end = new XmlElement( "end"  ));
  		end.addXmlElement( point = new XmlElement( "point"  ));
  		point.addXmlElement( xmlE = new XmlElement( "x" , getEndX() ) );
  		point.addXmlElement( xmlE = new XmlElement( "y" , getEndY() ) );
  		xmlE = new XmlElement( "width" , this.getWidth() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "height" , this.getHeight() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "font" , this.getFont() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "fontsize" , this.getFontSize() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "chars" , this.getChars() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "toolTip" , this.getToolTip() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "bezugsObjekt" , this.getBezugsObjekt() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "alignment" , this.getAlignment() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "URL" , this.getURL() );
  		groot.addXmlElement(xmlE);
  		xmlE = new XmlElement( "orientation" , this.getOrientation() );
  		groot.addXmlElement(xmlE);

  		XmlElement  points;
  		groot.addXmlElement( points = new XmlElement( "points"  ));
  		// Each vector entry must be a java.awt.Point; its coordinates are read as doubles and cast
  		// back to int for the x and y children.
  		for (int i = 0; i< getPolyVector().size(); i++){
  			points.addXmlElement( point = new XmlElement( "point"  ));
  			point.addXmlElement( xmlE =
  					new XmlElement( "x" , (int)((java.awt.Point)getPolyVector().get(i)).getX() ) );
  			point.addXmlElement( xmlE =
  					new XmlElement( "y" , (int)((java.awt.Point)getPolyVector().get(i)).getY() ) );
  		}

  		return groot;
  	}
  	/*-----------------------------------------------------------------*/
  	public String toXMLString(){
  		// Builds the same tag structure as toXMLElementWithPoints by string concatenation, except
  		// that querySwing and alignment are not written.
  		String str = "";
  		str = str + "<graphic-element>";
  		str = str + "<type>" + this.getType() +"</type>";
  		str = str + "<strokesize>" + this.getStrokesize() +"</strokesize>";
  		str = str + "<stroketype>" + this.getStrokeType() +"</stroketype>";
  		// Like the XmlElement writers, this writes colorString.
  		str = str + "<colour>" + this.getColorString() +"</colour>";
  		str = str + "<queryfilled>" + this.getQueryFilled() +"</queryfilled>";
  		str = str + "<edge>" + this.getEdge() +"</edge>";
  		str = str + "<origin>";
  		str = str + 	"<point>";
  		str = str + 	      "<x>" + this.getOriginX()+"</x>";
  		str = str + 	      "<y>" + this.getOriginY()+"</y>";
  		str = str + 	"</point>";
  		str = str + "</origin>";
  		str = str + "<start>";
  		str = str + 	"<point>";
  		str = str + 	      "<x>" + this.getStartX()+"</x>";
  		str = str + 	      "<y>" + this.getStartY()+"</y>";
  		str = str + 	"</point>";
  		str = str + "</start>";
  		str = str + "<end>";
  		str = str + 	"<point>";
  		str = str + 	      "<x>" + this.getEndX()+"</x>";
  		str = str + 	      "<y>" + this.getEndY()+"</y>";
  		str = str + 	"</point>";
  		str = str + "</end>";
  		str = str + "<width>" + this.getWidth() +"</width>";
  		str = str + "<height>" + this.getHeight() +"</height>";
  		str = str + "<font>" + this.getFont() +"</font>";
  		str = str + "<fontsize>" + this.getFontSize() +"</fontsize>";
  		// The text values are encoded as XmlElement writes them, so markup in them stays text.
  		str = str + "<chars>" + UmlautXml.FromUmlauten(this.getChars()) +"</chars>";
  		str = str + "<toolTip>" + UmlautXml.FromUmlauten(this.getToolTip()) +"</toolTip>";
  		str = str + "<bezugsObjekt>" + this.getBezugsObjekt() +"</bezugsObjekt>";
  		str = str + "<URL>" + UmlautXml.FromUmlauten(this.getURL()) +"</URL>";
  		str = str + "<orientation>" + this.getOrientation() +"</orientation>";
  		str = str + "<points>";
  		// Same loop as in toXMLElementWithPoints, writing each point's integer x and y as nested
  		// tags.
  		for (int i = 0; i< getPolyVector().size(); i++){
  			str = str + 	"<point>";
  			str = str + 	      "<x>" +
  			(int)((java.awt.Point)getPolyVector().get(i)).getX() + "</x>";
  			str = str + 	      "<y>" +
  			(int)((java.awt.Point)getPolyVector().get(i)).getY() + "</y>";
  			str = str + 	"</point>";
  		}
  		str = str + "</points>";
  		str = str + "</graphic-element>";

  		return str;
  	}
  	/*-----------------------------------------------------------------*/
  }
