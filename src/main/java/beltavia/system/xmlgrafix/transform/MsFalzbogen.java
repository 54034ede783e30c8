/*
 * Turns a folded-sheet layout into a list of drawing primitives (rectangles, lines, text boxes,
 * grey corner triangles and colour swatches) under one XML element. The add methods read the
 * sheet's leaves, fold stations and colours from XML into the three child collections, each child
 * created with this object as its parent. Lines, rows, offset and pages are set through the
 * setters before any gfx_ method runs. Each gfx_ method reads the sheet size and border from the
 * parent, so it only works when the parent has that method's type: falzboegen set, machine sheet
 * or standing sheet.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.TwnGraphLine;
import beltavia.system.xmlgrafix.TwnGraphPolygon;
import beltavia.system.xmlgrafix.TwnGraphRectangle;
import beltavia.system.xmlgrafix.TwnGraphText;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

/**
* Falzbogen
(
blaetter,
farben,
falzanlagen=MsFalzanlagen 
)
* */
public class MsFalzbogen extends MsGraphObject {
/**
 * Compared case-insensitively with the name; a sheet with this name gets a white background and
 * margin in the machine-sheet and standing-sheet drawings.
 */
protected static String EMPTYNAME="empty";
/**
 * Leaf text boxes oriented "west" are shifted right by this amount and "east" ones left by it.
 */
protected int offsetForQuerfalz=40;
protected MsFalzanlagen falzAnlagen=new MsFalzanlagen();
protected MsBlaetter blaetter=new MsBlaetter();
protected MsFarben farben=new MsFarben();
/**
 * Top-left corner of the drawn sheet; every coordinate in the gfx_ methods is relative to it.
 */
protected MsPoint offset=new MsPoint(20,20);
protected int lines;
	protected boolean debug=false;
/**
 * With "horizontal" or "vertical", every other fold line in that direction is dashed; the default
 * "no" leaves all lines solid.
 */
protected String pages="no";
protected int rows;
protected String Name="no Name";
/**
 * Left empty by default, so isFrontside is false until the side is set.
 */
protected String side="";
protected int height=300;
protected int width=400;
public MsFalzbogen() {
  }
public MsFalzbogen(String name){
	setName(name);
	}	
  public MsFalzbogen(MsObject options){super(options);
	  
	  
	}

/**
 * Method addBlaetter.
 * @param blaetter
 * 
 * <!ELEMENT blaetter (blatt*)>
<!ELEMENT blatt
(orientation,
chars)
>
<!ELEMENT orientation
(#PCDATA)>
<!ELEMENT chars
(#PCDATA)>
 * */
public void addBlaetter(XmlElement blaetter) {
// The lookup is wrapped because a missing child may throw; in that case blaetEl stays null and the
// method returns without adding anything.
XmlElement blaetEl=null;
try{
 blaetEl=blaetter.getElement("blaetter");
}
catch(Exception e){e.getMessage();}

	if (blaetEl==null) return;
// Leaves are appended in document order, and the gfx_ methods later consume them row by row, left
// to right.
XmlElements blaetter2=blaetEl.getChildren("blatt");
	for(int i=0;i<blaetter2.size();i++){
		XmlElement blatt=blaetter2.get(i);
		MsBlatt b=new MsBlatt(this);
		// Each blatt must have both orientation and chars children; the values are stored
		// untrimmed.
		b.setOrientation(blatt.getElement("orientation").getString());
		b.setChars(blatt.getElement("chars").getString());
		getBlaetter().add(b);
		}
	}
/**
 * Method addFalzanlagen.
 * @param falzboegen
 * 
 * <!ELEMENT falzanlagen (falzanlage+)>  
<!ELEMENT falzanlage (placement)>  
<!ELEMENT placement (#PCDATA)> 
 * */
public void addFalzanlagen(XmlElement falzboegen) {
	XmlElement falzAn=null;
	// Unlike addBlaetter, the absence check comes first, so a missing "falzanlagen" child simply
	// adds nothing.
	if( ! falzboegen.hasChild("falzanlagen")) return;
	Enumeration en=falzboegen.getChild("falzanlagen").getChildren("falzanlage");
	while(en.hasMoreElements()){
		XmlElement el=(XmlElement)en.nextElement();
		MsFalzanlage anlage=new MsFalzanlage(this);
		// The placement is matched later by substring ("north", "west") and by exact name, so it
		// must be one of northwest, northeast, southwest or southeast to produce a triangle.
		anlage.setPlacement(getString(el.getElement("placement").getString() ));
		getFalzAnlagen().add(anlage);
		}
	}
/**
 * Method addFarben.
 * @param farbenEl
 * 
<!ELEMENT farben (farbe | makro)*>
<!ELEMENT farbe (#PCDATA)>
<!ELEMENT makro (farbe, farbe, farbe, farbe )>
 * */
public void addFarben(XmlElement farbenEl) {
XmlElement farben2=null;
try{ farben2=farbenEl.getElement("farben"); } catch(Exception e){}

	if(farben2==null) return;
// All children are walked; only elements named farbe or makro are used, and any other names are
// skipped.
Enumeration en=farben2.getChildren();
		while(en.hasMoreElements()){
			XmlElement el=(XmlElement)en.nextElement();
			if( el.getName().equals("farbe")){
				MsFarbe f=new MsFarbe(this);
				// Single colours are trimmed; colours inside a makro are not trimmed.
				f.setFarbe(el.getString().trim());
				getFarben().add(f);
				}
			if( el.getName().equals("makro")){
				MsFarbenMakro fm=new MsFarbenMakro(this);
				Enumeration en2=el.getChildren();
				while(en2.hasMoreElements()){
					XmlElement el2=(XmlElement)en2.nextElement();
					// Makro colours get the makro as parent rather than this sheet, and the gfx
					// code draws the first four as a two-by-two block.
					MsFarbe f2=new MsFarbe(fm);
					f2.setFarbe(el2.getString());
					fm.add(f2);
					}
				getFarben().add(fm);
				}
			}
	}
/**
 * Returns the blaetter.
 * @return MsBlaetter
 */
public MsBlaetter getBlaetter() {
	return blaetter;
}

/**
 * Returns the falzAnlagen.
 * @return MsFalzanlagen
 */
public MsFalzanlagen getFalzAnlagen() {
	return falzAnlagen;
}
/**
 * Returns the farben.
 * @return MsFarben
 */
public MsFarben getFarben() {
	return farben;
}
public int getHeight(){return height;}
/**
 * Returns the lines.
 * @return int
 */
public int getLines() {
	return lines;
}

/**
 * Returns the name.
 * @return String
 */
public String getName() {
	return Name;
}

/**
 * Returns the offset.
 * @return MsPoint
 */
public MsPoint getOffset() {
	return offset;
}

/**
 * Returns the pages.
 * @return String
 */
public String getPages() {
	return pages;
}


/**
 * Returns the rows.
 * @return int
 */
public int getRows() {
	return rows;
}

/**
 * Returns the side.
 * @return String
 */
public String getSide() {
	return side;
}


public  static String getString(String s){
	return MsGraphObject.getString(s);
	}


public int getWidth(){return width;}
/**
 * frontside or backside
 */
	public boolean isFrontside(){
	// Case-insensitive; any other value, including the empty default, counts as not front side.
	return getSide().equalsIgnoreCase("frontside");}
/**
 * Sets the blaetter.
 * @param blaetter The blaetter to set
 */
public void setBlaetter(MsBlaetter blaetter) {
	this.blaetter = blaetter;
}

/**
* Sets the falzAnlagen.
 * @param falzAnlagen The falzAnlagen to set
 */
public void setFalzAnlagen(MsFalzanlagen falzAnlagen) {
	this.falzAnlagen = falzAnlagen;
}

/**
 * Sets the farben.
 * @param farben The farben to set
 */
public void setFarben(MsFarben farben) {
	this.farben = farben;
}
public void setHeight(int height){this.height=height;}

/**
 * Sets the lines.
 * @param lines The lines to set
 */
public void setLines(int lines) {
	this.lines = lines;
}

/**
 * Sets the name.
 * @param name The name to set
 */
public void setName(String name) {
	this.Name = name;
}

/**
 * Sets the offset.
 * @param offset The offset to set
 */
public void setOffset(MsPoint offset) {
	this.offset = offset;
}

/**
 * Sets the pages.
 * @param pages The pages to set
 */
public void setPages(String pages) {
	this.pages = pages;
}

/**
 * Sets the rows.
 * @param rows The rows to set
 */
public void setRows(int rows) {
	this.rows = rows;
}

/**
 * Sets the side.
 * @param side The side to set
 */
public void setSide(String side) {
	this.side = side;
}

public void setWidth(int width){this.width=width;}
/**
 * Returns a string representation of the object.
 * @return String
 */
public String toString() {
	// The colours are not part of this text.
	return "\n | "
	 	+ getName()
	+ "  lines/rows: "
	+getLines()
	+"/"
	+getRows()
	
	+ "\n"
	+ getFalzAnlagen().toString() 
	+ "\n"
	+ getBlaetter().toString() 
	+ "\n";
	}

	public XmlElement toXmlElement(){
		// Produces item containing name and graphic-elements; the graphics are appended directly
		// into the graphic-elements node.
		XmlElement orderItem=new XmlElement("item");
		orderItem.addXmlElement(new XmlElement("name",this.getName()));
	
		XmlElement tpr=null;
		orderItem.addXmlElement(tpr=new XmlElement("graphic-elements"));
	
		// Whether the fold strip is drawn comes from the parent's queryUmschlag, so the parent
		// must be a MsFalzboegenAlle.
		boolean hasFalz=this.getFalzboegenAlle().queryUmschlag();

		gfx_getBogenAsXmlElementForFalzbogen(tpr,hasFalz);
		return orderItem;
		}

	/**
	 * Both accessors cast the same parent, so only the one matching the parent's real type can be
	 * used without a ClassCastException.
	 */
	public MsFalzboegenAlle getFalzboegenAlle(){return (MsFalzboegenAlle) this.parent();}
	public MsMaschinenbogen getMaschinenbogen(){return (MsMaschinenbogen) this.parent();}

	public XmlElement gfx_getBogenAsXmlElementForFalzbogen(XmlElement tpr,boolean hasFalz){
	// The border only sizes the corner triangles; the sheet itself is drawn from the bogen size of
	// the parent.
	int borderx=getFalzboegenAlle().getBorder().getX();
	int bordery=getFalzboegenAlle().getBorder().getY();
	int offx=this.getOffset().getX();
	int offy=this.getOffset().getY();

	String pages=this.getPages();
	int lines=this.getLines();
	int rows=this.getRows();
	int w=getFalzboegenAlle().getBogenSize().getX();
	int h=getFalzboegenAlle().getBogenSize().getY();
	// Column width for the leaf text boxes; rows and lines must be non-zero or the division
	// throws, e.g. w=400, rows=4 gives deltax=100.
	int deltax=w/rows;
	// Row height is the bogen size divided by lines.
	int deltay=h/lines;
	int fplus=0;int fof=30;//fold offset
	//Background

TwnGraphRectangle rx=new TwnGraphRectangle();
rx.setOriginX(offx);
rx.setOriginY(offy);
rx.setWidth(w);
rx.setHeight(h);
tpr.addXmlElement( rx.toXMLElement() );

	if(debug)MsSystem.printError(this.lines+"/"+this.rows+" l/r");
	int ytemp=0;
	// Draws lines-1 horizontal fold lines at equal steps; for h=300, lines=2 one line at offy+150.
	for ( int l=0; l<lines-1; l++) {
		ytemp+=h/lines;
		TwnGraphLine line=new TwnGraphLine();
		// With horizontal pages the lines with even index (first, third, ...) are dashed.
		if(pages.equalsIgnoreCase("horizontal")){
			if(l%2==0){ line.setStrokeType("dashed");}
			}
		line.setStartX(offx);
		line.setStartY(offy+ytemp);
		line.setEndX(offx+w);
		line.setEndY(offy+ytemp);
	
		tpr.addXmlElement( line.toXMLElement() );
		
		}
	
	int templ=0;
	
	// Draws rows-1 vertical fold lines, with positions accumulated in templ.
	for ( int r=0; r<rows-1; r++) {
	
		// With a fold strip, the second line is placed only fof (30) past the first and the rest
		// share w-fof; e.g. w=400, rows=4 gives lines at 123, 153 and 276.
		if(hasFalz){
			if(r==1){ templ+=fof;
				}
			else{	templ+=(w-fof)/(rows-1);
				}
			}
		else{ 
			templ+=w/rows;
			}
		TwnGraphLine line=new TwnGraphLine();
		if(pages.equalsIgnoreCase("vertical")){
			if(r%2==0){ line.setStrokeType("dashed");}
			}
		line.setStartX(offx+templ);
		line.setStartY(offy);
		line.setEndX(offx+templ);
		line.setEndY(offy+h);
	
		tpr.addXmlElement( line.toXMLElement() );
		}
	int bcount=0;
	// Walks the grid row-major with one leaf per cell, so the leaf collection must hold at least
	// lines*rows entries.
	for ( int l2=1; l2<=this.lines; l2++) {
		for ( int r2=1; r2<=this.rows; r2++) {
			MsBlatt blatt=getBlaetter().get(bcount++);
			TwnGraphText gt=new TwnGraphText();
			int x=offx+(r2-1)*deltax;
			// Cells are placed on the uniform deltax grid, then nudged by orientation.
			if (blatt.getOrientation().equalsIgnoreCase("west") )x+=offsetForQuerfalz;
			if (blatt.getOrientation().equalsIgnoreCase("east") )x-=offsetForQuerfalz;
			gt.setOriginX(x);
			gt.setOriginY(offy+(l2-1)*deltay);
				gt.setWidth(deltax);
				gt.setHeight(deltay);
				gt.setOrientation(blatt.getOrientation());
				gt.setChars(blatt.getChars());
			if(debug)MsSystem.printError("Blatt added"+l2+"|"+r2+"|"+blatt.getChars());
		
		// With a fold strip, column 2 is the narrow strip and gets no text, though its leaf is
		// still consumed.
		if(hasFalz && r2==2){}
		else 
			tpr.addXmlElement( gt.toXMLElement() );
		}
		}
	
	for (int i=0;i<this.getFalzAnlagen().size();i++){
	if(this.debug)MsSystem.printError("Falzanlage ###########"+this.getFalzAnlagen().get(i).toString());

	TwnGraphPolygon fa=new TwnGraphPolygon();
	// The triangle side is two thirds of the smaller border, rounded; e.g. border 30x20 gives
	// round(13.33)=13.
	int faX=Math.round((float)Math.min(bordery, borderx)/3*2);
		
 int faY=faX;
	
	int offsetF1=0;
	int offsetF2=0;//offset folding arrow
fa.setColor( "grey");
		String placement=getFalzAnlagen().get(i).getPlacement();
	int placementY=0;
	// A placement with "north" centres the triangle on the top edge, otherwise on the bottom;
	// "west" and otherwise east choose the side below.
	if (placement.indexOf("north")>=0)
	placementY=offy-faY/2;
	else placementY=offy+h-faY/2;
	int placementX=0;
	if (placement.indexOf("west")>=0)
	placementX=offx-faX/2;
	else placementX=offx+w-faX/2;
	Point p0=new Point();
	Point p1=new Point();
	Point p2=new Point();
	Vector v=new Vector();
	v.add(p0); v.add(p1); v.add(p2);
	// Each corner's right angle sits on the sheet corner side; a placement matching none of the
	// four names leaves all three points at (0,0).
	if (placement.equalsIgnoreCase("northwest")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX,placementY);
	p2.setLocation(placementX+faX,placementY);
		}
	if (placement.equalsIgnoreCase("northeast")){
 	p0.setLocation(placementX,placementY);
 	p1.setLocation(placementX+faX,placementY);
 	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southwest")){
	// Records the triangle width so the colour row below starts past a southwest marker.
	fplus=faX;
	p0.setLocation(placementX,placementY);
	p1.setLocation(placementX,placementY+faY);
	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southeast")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX+faX,placementY+faY);
	p2.setLocation(placementX+faX,placementY);
		}
	
	fa.setPolyVector(v);
	
	if(this.debug)MsSystem.printError("Falzanlage ###########"+fa.toXMLString());
	tpr.addXmlElement( fa.toXMLElement());
	}/*for Falzanlagen*/
		
		//FARBEN
		
	int fxx=25;int fyy=fxx;int fsx=fxx/3;
	// Colour swatches run left to right one swatch height (25) below the sheet, each 25 square
	// with an 8-unit gap (25/3).
	int farbX=offx+fplus;
	int farbY=offy+h+fyy;
	for (int i=0;i<this.getFarben().size();i++){
	if(this.debug)MsSystem.printError("Falzanlage ###########"+this.getFarben().get(i).toString());
	if (getFarben().get(i).isFarbe()==true){
	TwnGraphRectangle fr=new TwnGraphRectangle();
	fr.setColor(this.getFarben().get(i).getFarbe());
	fr.setQueryFilled("true");
	fr.setOriginX(farbX);
	fr.setOriginY(farbY);
	fr.setWidth(fxx);
	fr.setHeight(fyy);
	// E.g. starting at 20, a colour swatch sits at 20 and moves the cursor to 53.
	farbX+=fxx+fsx;
	if(this.debug)MsSystem.printError("Farbblock ###########"+fr.toXMLString());
	tpr.addXmlElement( fr.toXMLElement() );
		}
	if (getFarben().get(i).isMakro()==true){
		// A makro starts after an extra gap: from 53 it starts at 61, remembered in fxs.
		farbX+=fsx;int fxs=farbX;
	MsFarbenMakro fm=(MsFarbenMakro)this.getFarben().get(i);
	for (int x=0;x<fm.size();x++){
		TwnGraphRectangle fr=new TwnGraphRectangle();
		fr.setColor(fm.get(x).getFarbe());
		fr.setQueryFilled("true");
		
		// After two swatches the cursor is fxs+50, so moving back 2*fxx puts the third swatch
		// under the first; x>1 also drops it one row, forming a 2x2 block at 61/86.
		if(x==2)farbX-=2*fxx;
		fr.setOriginX(farbX);
		int addY=0;
		if(x>1)addY+=fyy;
		fr.setOriginY(farbY+addY);
		fr.setWidth(fxx);
		fr.setHeight(fyy);
		farbX+=fxx;
		if(this.debug)MsSystem.printError("Farbblock ###########"+fr.toXMLString());
		tpr.addXmlElement( fr.toXMLElement() );
		}
		// The next item starts past the two-swatch-wide block plus two gaps: 61+50+16=127.
		farbX=fxs+fxx*2+fsx*2;
		}
		}
			
return tpr;
	}
	/**
	 * Factory for grafik elements for Maschinenbogen<br> NOT STANDBOGEN.<br>
	 * */
	public XmlElement gfx_getBogenAsXmlElementForMaschbogen(XmlElement tpr,boolean hasFalz){
	// Size, border and page mode come from the parent, cast to MsMaschinenbogen, instead of from a
	// falzboegen set.
	int borderx=((MsMaschinenbogen)this.parent()).getBorder().getX();
	int bordery=((MsMaschinenbogen)this.parent()).getBorder().getY();
	
	int w=((MsMaschinenbogen)this.parent()).getWidth();
	int h=((MsMaschinenbogen)this.parent()).getHeight();
	int offx=this.getOffset().getX();
	int offy=this.getOffset().getY();

	String pages=((MsMaschinenbogen)this.parent()).getPages();
	int lines=this.getLines();
	int rows=this.getRows();
	int deltax=w/rows;
	int deltay=h/lines;
	int fof=30;//fold offset

	TwnGraphRectangle rx=new TwnGraphRectangle();
	
		// Only an "empty" sheet gets an explicit white fill; otherwise the rectangle keeps its
		// default colour.
		if(this.getName().equalsIgnoreCase(MsFalzbogen.EMPTYNAME))rx.setColor( "white");
	rx.setOriginX(offx);
	rx.setOriginY(offy);
		rx.setWidth(w);
		rx.setHeight(h);

	tpr.addXmlElement( rx.toXMLElement() );

		if(debug)MsSystem.printError(this.lines+"/"+this.rows+" l/r");
		int ytemp=0;//position  the y-values for the lines
		int templ=0;//position  the x-values for the lines
		for ( int l=0; l<lines-1; l++) {
			// Here the fold strip also applies to horizontal lines: with h=300, lines=3 they lie
			// at 135 and 165.
			if(hasFalz){
				if(l==1){ ytemp+=fof;
				}
				else{	ytemp+=(h-fof)/(lines-1);
				}
			}
			else{ 
				ytemp+=h/lines;
			}

			TwnGraphLine line=new TwnGraphLine();
			if(pages.equalsIgnoreCase("horizontal")){
				if(l%2==0){ line.setStrokeType("dashed");  }
				}
		line.setStartX(offx);
		line.setStartY(offy+ytemp);
		line.setEndX(offx+w);
		line.setEndY(offy+ytemp);
		tpr.addXmlElement( line.toXMLElement() );
		}
	
	for ( int r=0; r<rows-1; r++) {
		if(hasFalz){
			if(r==1){ templ+=fof;
			}
			else{	templ+=(w-fof)/(rows-1);
			}
		}
		else{ 
			templ+=w/rows;
		}
		TwnGraphLine line=new TwnGraphLine();
		if(pages.equalsIgnoreCase("vertical")){
			if(r%2==0){ line.setStrokeType("dashed");}
		}
		line.setStartX(offx+templ);
		line.setStartY(offy);
		line.setEndX(offx+templ);
		line.setEndY(offy+h);
		tpr.addXmlElement( line.toXMLElement() );
		}
	int bcount=0;
	for ( int l2=1; l2<=this.lines; l2++) {
		for ( int r2=1; r2<=this.rows; r2++) {
			MsBlatt blatt=getBlaetter().get(bcount++);
			TwnGraphText gt=new TwnGraphText();
			int x=offx+(r2-1)*deltax;
			if (blatt.getOrientation().equalsIgnoreCase("west") )x+=offsetForQuerfalz;
			if (blatt.getOrientation().equalsIgnoreCase("east") )x-=offsetForQuerfalz;
			gt.setOriginX(x);
			gt.setOriginY(offy+(l2-1)*deltay);
			gt.setWidth(deltax);
			gt.setHeight(deltay);
			gt.setOrientation(blatt.getOrientation());
			gt.setChars(blatt.getChars());
		if(debug)MsSystem.printError("Blatt added"+l2+"|"+r2+"|"+blatt.getChars());
		// With a fold strip, both the second column and the second row are left without text.
		if(hasFalz && (r2==2||l2==2)){}
		else 
			tpr.addXmlElement( gt.toXMLElement() );
		}
		}
	
	for (int i=0;i<this.getFalzAnlagen().size();i++){
	if(this.debug)MsSystem.printError("Falzanlage ###########"+this.getFalzAnlagen().get(i).toString());

	TwnGraphPolygon fa=new TwnGraphPolygon();
	int faX=Math.round((float)Math.min(bordery, borderx)/3*2);
		
 int faY=faX;
	
	int offsetF1=0;
	int offsetF2=0;//offset folding arrow
fa.setColor( "grey");
		String placement=getFalzAnlagen().get(i).getPlacement();
	int placementY=0;
	if (placement.indexOf("north")>=0)
	placementY=offy-faY/2;
	else placementY=offy+h-faY/2;
	int placementX=0;
	if (placement.indexOf("west")>=0)
	placementX=offx-faX/2;
	else placementX=offx+w-faX/2;
	Point p0=new Point();
	Point p1=new Point();
	Point p2=new Point();
	Vector v=new Vector();
	v.add(p0); v.add(p1); v.add(p2);
	if (placement.equalsIgnoreCase("northwest")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX,placementY);
	p2.setLocation(placementX+faX,placementY);
		}
	if (placement.equalsIgnoreCase("northeast")){
 	p0.setLocation(placementX,placementY);
 	p1.setLocation(placementX+faX,placementY);
 	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southwest")){
	p0.setLocation(placementX,placementY);
	p1.setLocation(placementX,placementY+faY);
	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southeast")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX+faX,placementY+faY);
	p2.setLocation(placementX+faX,placementY);
		}
	
	fa.setPolyVector(v);
	
	if(this.debug)MsSystem.printError("Falzanlage ###########"+fa.toXMLString());
	tpr.addXmlElement( fa.toXMLElement());
	}/*for Falzanlagen*/
		
		
		
			
return tpr;
	}

	
/**
 * Draws a standing sheet: no fold lines, but a margin frame and every leaf's text, reading size,
 * border and page mode from a TwnStandbogen parent.
 */
public XmlElement gfx_getBogenAsXmlElementForStandbogen(XmlElement tpr){
int borderx=((TwnStandbogen)this.parent()).getBorder().getX();
int bordery=((TwnStandbogen)this.parent()).getBorder().getY();

int w=((TwnStandbogen)this.parent()).getWidth();
int h=((TwnStandbogen)this.parent()).getHeight();
int offx=this.getOffset().getX();
int offy=this.getOffset().getY();

String pages=((TwnStandbogen)this.parent()).getPages();
int lines=this.getLines();
int rows=this.getRows();
int deltax=w/rows;
int deltay=h/lines;

//Background
	TwnGraphRectangle rx=new TwnGraphRectangle();
	if(this.getName().equalsIgnoreCase(MsFalzbogen.EMPTYNAME))rx.setColor( "white");
	rx.setOriginX(offx);
	rx.setOriginY(offy);
	rx.setWidth(w);
	rx.setHeight(h);
	tpr.addXmlElement( rx.toXMLElement() );
		//width of the margin frame around the sheet
		int linew=3;
			// The frame is 3 units larger on each side and is added after the background, so it
			// comes later in the element list.
			TwnGraphRectangle rxMargin=new TwnGraphRectangle();
			if(this.getName().equalsIgnoreCase(MsFalzbogen.EMPTYNAME))rxMargin.setColor( "white");
			rxMargin.setOriginX(offx-linew);
			rxMargin.setOriginY(offy-linew);
			rxMargin.setWidth(w+linew*2);
			rxMargin.setHeight(h+linew*2);
			tpr.addXmlElement( rxMargin.toXMLElement() );
		if(debug)MsSystem.printError(this.lines+"/"+this.rows+" l/r");
		int bcount=0;
		// Every cell gets its text here, and the leaf collection must again hold lines*rows
		// entries.
		for ( int l2=1; l2<=this.lines; l2++) {
			for ( int r2=1; r2<=this.rows; r2++) {
				MsBlatt blatt=getBlaetter().get(bcount++);
				TwnGraphText gt=new TwnGraphText();
				int x=offx+(r2-1)*deltax;
				if (blatt.getOrientation().equalsIgnoreCase("west") )x+=offsetForQuerfalz;
				if (blatt.getOrientation().equalsIgnoreCase("east") )x-=offsetForQuerfalz;
				gt.setOriginX(x);
				gt.setOriginY(offy+(l2-1)*deltay);
				gt.setWidth(deltax);
				gt.setHeight(deltay);
				gt.setOrientation(blatt.getOrientation());
				gt.setChars(blatt.getChars());
				if(debug)MsSystem.printError("Blatt added"+l2+"|"+r2+"|"+blatt.getChars());
				tpr.addXmlElement( gt.toXMLElement() );
			}
		}

	// The corner triangles follow the same placement rules as the other two gfx_ methods.
	for (int i=0;i<this.getFalzAnlagen().size();i++){
	if(this.debug)MsSystem.printError("Falzanlage ###########"+this.getFalzAnlagen().get(i).toString());

	TwnGraphPolygon fa=new TwnGraphPolygon();
	int faX=Math.round((float)Math.min(bordery, borderx)/3*2);
		
 int faY=faX;
	
	int offsetF1=0;
	int offsetF2=0;//offset folding arrow
fa.setColor( "grey");
		String placement=getFalzAnlagen().get(i).getPlacement();
	int placementY=0;
	if (placement.indexOf("north")>=0)
	placementY=offy-faY/2;
	else placementY=offy+h-faY/2;
	int placementX=0;
	if (placement.indexOf("west")>=0)
	placementX=offx-faX/2;
	else placementX=offx+w-faX/2;
	Point p0=new Point();
	Point p1=new Point();
	Point p2=new Point();
	Vector v=new Vector();
	v.add(p0); v.add(p1); v.add(p2);
	if (placement.equalsIgnoreCase("northwest")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX,placementY);
	p2.setLocation(placementX+faX,placementY);
		}
	if (placement.equalsIgnoreCase("northeast")){
 	p0.setLocation(placementX,placementY);
 	p1.setLocation(placementX+faX,placementY);
 	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southwest")){
	p0.setLocation(placementX,placementY);
	p1.setLocation(placementX,placementY+faY);
	p2.setLocation(placementX+faX,placementY+faY);
		}
	if (placement.equalsIgnoreCase("southeast")){
	p0.setLocation(placementX,placementY+faY);
	p1.setLocation(placementX+faX,placementY+faY);
	p2.setLocation(placementX+faX,placementY);
		}
	
	fa.setPolyVector(v);
	
	if(this.debug)MsSystem.printError("Falzanlage ###########"+fa.toXMLString());
	tpr.addXmlElement( fa.toXMLElement());
	}/*for Falzanlagen*/
		
		
		
			
return tpr;
	}	

	

	void newMethod() {
	}
}
