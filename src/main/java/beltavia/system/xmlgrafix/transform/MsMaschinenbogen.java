/*
 * Builds one press sheet from its XML description and draws it as graphic elements. The add
 * methods read the gripper edges, control strips, front side and back side from one sheet element.
 * They fill shared lists of fold sheets and print marks, and gfx_getMaschbogenRectXmlElement later
 * lays these out in a grid. Drawing reads the image size, collection offset and queryUmschlag from
 * the parent MsMaschinenbogenAlle, so the sheet must be parsed and attached to such a parent
 * before toXmlElement(mode) is called.
 */
package beltavia.system.xmlgrafix.transform;

import java.util.Enumeration;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.TwnGraphImage;
import beltavia.system.xmlgrafix.TwnGraphRectangle;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

public class MsMaschinenbogen extends MsGraphObject {
	public boolean debug = false;

	//	DIMENSIONEN	
	public int width;
	/**
	 * width and height are the size of one cell, while rows counts cells along x and lines counts
	 * them along y, as the layout arithmetic in gfx_getMaschbogenRectXmlElement uses them.
	 */
	public int height;
	public int rows;
	public int lines;
	public String Name = "no Name";
	public String pages = "no";
	

	//	OFFSET ABSTAND 
	public MsPoint offset = new MsPoint(50, 50);
	// ABSTAND zwischen den Nutzen
	public MsPoint border = new MsPoint(50, 50);
	/**
	 * The add methods append to these lists and never replace them, so parsing the same element
	 * twice duplicates every edge and strip.
	 */
	public MsGreiferkanten greiferKanten = new MsGreiferkanten();
	public MsKontrollstreifenAlle kontrollStreifenAlle = new MsKontrollstreifenAlle();
	
	/**
	 * This default empty side stays in place when the XML has no back side. addBackside sets it to
	 * null when the lookup throws, and toString checks for that.
	 */
	public MsSide backside = new MsSide();
	public MsSide frontside = new MsSide();
	
	/**
	 * Percentage of the parent's maximum image height used as the strip height for both gripper
	 * edges and control strips.
	 */
	protected int _GREIFERKANTENPROZENT = 5;


	public MsMaschinenbogen() {
	}

	public MsMaschinenbogen(MsObject parent) {
		super(parent);
	}
	public MsMaschinenbogen(String name)
	{
		setName(name);
	}

	/**
	 * A lookup that throws leaves the back side null, and a null result leaves the default side
	 * unchanged. Otherwise a fresh side owned by this sheet replaces it, and its print marks are
	 * read from the backside element. Each falzbogen child becomes one fold sheet in document
	 * order, which later fills the grid row by row. A placeholder gets a single blank north-facing
	 * leaf, a 1×1 order and EMPTYNAME, so it still takes up its grid slot.
	 */
	public void addBackside(XmlElement x_MbogenItem) {
		XmlElement x = null;
		try { 
			x = x_MbogenItem.getElement("backside").getElement("alleFalzbogen");  
		} catch (Exception e) {
			this.setBackside(null);
		}
		
		if (x == null)
			return;

		MsFalzbogen fb;
		MsSide backside = new MsSide(this);
		this.setBackside(backside);
		backside.addDruckanlagen(x_MbogenItem.getElement("backside"));
		XmlElements xels = x.getChildren("falzbogen");
		for (int i = 0; i < xels.size(); i++) {
			XmlElement xel = xels.get(i);
			fb = new MsFalzbogen(this);
			if (!isWhiteElementPlaceholder(xel)){
				fb.addBlaetter(xel);
				fb.addFalzanlagen(xel);
				fb.setName(MsMaschinenbogen.getString(XmlElement.getChild(xel, "name")));
				fb.setLines(MsMaschinenbogen.getInt(XmlElement.getChild(xel, "order","lines")));
				fb.setRows(MsMaschinenbogen.getInt(XmlElement.getChild(xel, "order","rows")));
			}
			else {
				MsBlatt blatt = new MsBlatt (this);
				blatt.setOrientation("north");
				blatt.setChars(" ");
				fb.getBlaetter().add(blatt);
				fb.setLines(1);
				fb.setRows(1);
				fb.setName(MsFalzbogen.EMPTYNAME);
			}
			
			backside.getAlleFalzboegen().add(fb);
		}
	}

	/**
	 * Same parsing as addBackside but for the front, except that a lookup failure is swallowed and
	 * the default front side stays in place rather than being nulled.
	 */
	public void addFrontside(XmlElement x_MbogenItem) {
		if (debug) 
			MsSystem.printError("addFrontside"+x_MbogenItem.toString());
		XmlElement x = null;
		try { 
			x = x_MbogenItem.getElement("frontside").getElement("alleFalzbogen");  
		} catch (Exception e) {e.getMessage();}
		
		if (x == null)
			return;

		
		MsFalzbogen fb;
		MsSide frontside = new MsSide(this);
		this.setFrontside(frontside);

		frontside.addDruckanlagen(x_MbogenItem.getElement("frontside"));

		XmlElements xels = x.getChildren("falzbogen");
	
		
		for (int i = 0; i < xels.size(); i++) {
			XmlElement xel = xels.get(i);
			if (debug) MsSystem.printError("add Falzbogen ");
			fb = new MsFalzbogen(this);
			if (!isWhiteElementPlaceholder(xel)) {
				fb.addBlaetter(xel);
				fb.addFalzanlagen(xel);
				fb.setName(MsMaschinenbogen.getString(XmlElement.getChild(xel, "name")));
				fb.setLines(MsMaschinenbogen.getInt(XmlElement.getChild(xel, "order","lines")));
				fb.setRows(MsMaschinenbogen.getInt(XmlElement.getChild(xel, "order","rows")));
			}
			else {
				MsBlatt blatt = new MsBlatt (this);
				blatt.setOrientation("north");
				blatt.setChars(" ");
				fb.getBlaetter().add(blatt);
				fb.setLines(1);
				fb.setRows(1);
				fb.setName(MsFalzbogen.EMPTYNAME);
			}
			
			frontside.getAlleFalzboegen().add(fb);
		}
	}
	
	/**
	 * Every child of greiferkanten is read, whatever its tag. Placement and width come from the
	 * child's own placement and width elements.
	 */
	public void addGreiferkanten(XmlElement x_MbogenItem) {
		XmlElement x = null;
		try { 
			x = x_MbogenItem.getElement("greiferkanten");  
		} catch (Exception e) {e.getMessage();}
		
		if (x == null) return;

		Enumeration en = x.getChildren();
		while (en.hasMoreElements()) {
			XmlElement child = (XmlElement) en.nextElement();
			MsGreiferkante greiferKante = new MsGreiferkante();
			greiferKante.setPlacement (MsMaschinenbogen.getString(XmlElement.getChild(child, "placement")));
			greiferKante.setWidth (MsMaschinenbogen.getInt(XmlElement.getChild(child, "width")));
			this.getGreiferKanten().add(greiferKante);
		}
	}

	/**
	 * Unlike the gripper edges, only children named kontrollstreifen are read here.
	 */
	public void addKontrollstreifenAlle(XmlElement x_MbogenItem) {
		XmlElement x = null;
		try {
			x = x_MbogenItem.getElement("alleKontrollstreifen");  
		} catch (Exception e) {
			e.getMessage();
		}
		
		if (x == null) return;

		Enumeration en = x.getElements("kontrollstreifen");
		while (en.hasMoreElements()) {	
			XmlElement child = (XmlElement) en.nextElement();
			MsKontrollstreifen kontrollStreifen = new MsKontrollstreifen();
			kontrollStreifen.setPlacement (MsMaschinenbogen.getString(XmlElement.getChild(child, "placement")));
			kontrollStreifen.setWidth (MsMaschinenbogen.getInt(XmlElement.getChild(child, "width")));
			if (debug) MsSystem.printError (">>>>>>>>>>>"+child.getElement("placement").getString());
			this.getKontrollStreifenAlle().add(kontrollStreifen);
		}
	}



	public MsSide getBackside() {
		return backside;
	}

	public MsPoint getBorder() {
		return border;
	}

	public MsSide getFrontside() {
		return frontside;
	}

	public MsGreiferkanten getGreiferKanten() {
		return greiferKanten;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Delegates to MsGraphObject.getInt, so parsing rules match the other graphic objects.
	 */
	public static int getInt (String value) {
		return MsGraphObject.getInt (value);
	} 

	public MsKontrollstreifenAlle getKontrollStreifenAlle() {
		return kontrollStreifenAlle;
	}

	public int getLines() {
		return lines;
	}	

	/**
	 * gfx_getMaschbogenRectXmlElement uses this cast for the offset, image size and queryUmschlag,
	 * so the sheet must have been built with an MsMaschinenbogenAlle as its parent.
	 */
	public MsMaschinenbogenAlle getMaschinenbogenAlle() {
		return (MsMaschinenbogenAlle) this.parent();
	}

	public String getName() {
		return Name;
	}

	public MsPoint getOffset() {
		return offset;
	}

	public String getPages() {
		return pages;
	}

	public int getRows() {
		return rows;
	}

	public static String getString (String value) { 
		return MsGraphObject.getString (value); 
	} 
	
	public int getWidth() {
		return width;
	}

	/**
	 * Appends to xEls in drawing order: gripper edges, control strips, the frame, print marks,
	 * then the fold sheets. Each group sits in its own try block, so a failure only logs and the
	 * groups after it are still drawn. "front" and "back" are matched case-insensitively. Any
	 * other value leaves side null, so the print marks and fold sheets fail and are logged, while
	 * the edges, strips and frame are still drawn.
	 */
	public XmlElement gfx_getMaschbogenRectXmlElement(String mbogenSeite, int mode, XmlElement xEls) {
		if (debug)
			MsSystem.printError ("\ngfx_getMaschbogenRect\n\n");

		MsSide side = null;
		MsPoint sideOffset = this.getOffset();
		if (mbogenSeite.equalsIgnoreCase("front")) 
			side = this.getFrontside();
		if (mbogenSeite.equalsIgnoreCase("back")) {
			side = this.getBackside();
			// No back side means no elements are added to xEls at all. When one exists and mode is
			// 3, the back side moves right by the front's full width plus one offset: with offset
			// 50, border 50 and 2 rows of width 300, x becomes 100+150+600 = 850.
			if (side == null || side.getAlleFalzboegen().isEmpty()) {
				// we have no back side, do nothing (and return empty XML-element)
				return new XmlElement ();
			} 
			else {
				// we have a backside, shift the offset so it is drawn beside the front side
				if (mode == 3)	  
					sideOffset = new MsPoint (this.getOffset().getX() * 2 + this.getBorder().getX() * ( this.getRows()+1) + this.getWidth() * this.getRows(), this.getOffset().getY());
			}
		}
		
		// x, y origin, width and height of maschinenBogenRect
		int x = sideOffset.getX()	+ this.getMaschinenbogenAlle().getOffset().getX();
		int y = sideOffset.getY() + this.getMaschinenbogenAlle().getOffset().getY();
		
		// The frame spans every cell plus a border before, between and after the cells: 2 rows of
		// width 300 with border 50 give 3·50+2·300 = 750.
		int xend = ( this.getBorder().getX() * ( this.getRows()+1) + this.getWidth() * this.getRows());
		int yend = ( this.getBorder().getY() * ( this.getLines()+1) + this.getHeight() * this.getLines());
	
		// current upper and lower edge of everything drawn so far
		int yTop = y;
		// yTop and yBottom start at the frame edges and move outward as strips are placed, so
		// control strips stack beyond the gripper edges.
		int yBottom = y + yend;

		// Greiferkanten and Kontrollstreifen, gif+rect
		try {
			// A north edge sits directly above the frame and a south edge directly below it, each
			// as wide as the frame. Each north edge resets yTop to the same position rather than
			// stacking. With an image height of 800, gHeight is 800·5/100 = 40.
			for (int i = 0; i < this.getGreiferKanten().size(); i++) {
				if (debug) 
					MsSystem.printError("Greiferkanten ###### "+this.getGreiferKanten().get(i).toString());
				int gWidth = this.getGreiferKanten().get(i).getWidth();
				int gHeight = (this.getMaschinenbogenAlle().getImageMaxSize().getY() * _GREIFERKANTENPROZENT) /100;
				if (this.getGreiferKanten().get(i).getPlacement().equalsIgnoreCase("north")) {
					TwnGraphRectangle maschinenbogenRectGreifer = new TwnGraphRectangle();
					maschinenbogenRectGreifer.setOriginX(x);
					yTop = (y - gHeight);
					maschinenbogenRectGreifer.setOriginY(yTop);
					maschinenbogenRectGreifer.setWidth(xend );
					maschinenbogenRectGreifer.setHeight(gHeight);
					xEls.addXmlElement(maschinenbogenRectGreifer.toXMLElement());
				}
				if (this.getGreiferKanten().get(i).getPlacement().equalsIgnoreCase("south")) {
					TwnGraphRectangle maschinenbogenRectGreifer = new TwnGraphRectangle();
					maschinenbogenRectGreifer.setOriginX(x);
					maschinenbogenRectGreifer.setOriginY(y + yend);
					yBottom = (y+yend+ gHeight );
					maschinenbogenRectGreifer.setWidth(xend );
					maschinenbogenRectGreifer.setHeight(gHeight);
					xEls.addXmlElement(maschinenbogenRectGreifer.toXMLElement());
				}
			}
		} catch (Exception e) {
			MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Greiferkanten");
		}

		try {
			// Control strips are stacked outward from the current yTop or yBottom, and each one
			// moves that edge by its height. With y = 50, a north gripper edge of 40 and a strip
			// of 40, the edge starts at 10 and the strip at −30.
			for (int i = 0; i < this.getKontrollStreifenAlle().size(); i++) {
				String imageUrl;
				int kWidth;
				if (debug) 
					MsSystem.printError(" Kontrollstreifen ###### "+this.getKontrollStreifenAlle().get(i).toString());
				// All strips use the same image whatever their placement; the parsed strip width
				// is read but the drawn width is always the frame width.
				imageUrl = MsSystem.getGlobalImagePath() +"kalkulation/KtrStr_1.gif";
				kWidth = this.getKontrollStreifenAlle().get(i).getWidth();
				int kHeight = (this.getMaschinenbogenAlle().getImageMaxSize().getY() * _GREIFERKANTENPROZENT) /100;
				if (this.getKontrollStreifenAlle().get(i).getPlacement().equalsIgnoreCase("north")) {
					TwnGraphImage maschinenbogenImage = new TwnGraphImage();
					maschinenbogenImage.setURL(imageUrl);
					maschinenbogenImage.setOrientation("south");
					maschinenbogenImage.setOriginX(x);
					maschinenbogenImage.setOriginY(yTop - kHeight);
					maschinenbogenImage.setWidth (xend );
					maschinenbogenImage.setHeight (kHeight);
					yTop = yTop - kHeight;
					 
					xEls.addXmlElement(maschinenbogenImage.toXMLElement());
				}
				if (this.getKontrollStreifenAlle().get(i).getPlacement().equalsIgnoreCase("south")) {
					TwnGraphImage maschinenbogenImage = new TwnGraphImage();
					maschinenbogenImage.setURL(imageUrl);
					maschinenbogenImage.setOrientation("south");
					maschinenbogenImage.setOriginX(x);
					maschinenbogenImage.setOriginY(yBottom);
					yBottom = yBottom + kHeight;
					maschinenbogenImage.setWidth (xend );
					maschinenbogenImage.setHeight (kHeight);
					xEls.addXmlElement(maschinenbogenImage.toXMLElement());
				}
			}
		} catch (Exception e) {
			MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Kontrollstreifen");
		}

		try {
			// FrameRect maschinenbogen  
			TwnGraphRectangle maschinenbogenRect = new TwnGraphRectangle();
			maschinenbogenRect.setOriginX(x);
			maschinenbogenRect.setOriginY(y);
			maschinenbogenRect.setWidth(xend);
			maschinenbogenRect.setHeight(yend);
			maschinenbogenRect.setStrokesize(3);
			xEls.addXmlElement(maschinenbogenRect.toXMLElement());
		} 
		catch (Exception e) {
			MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Mbogen Rect");
		}

		try {
			// DRUCKANLAGEN	
			for (int i = 0; i < side.getDruckAnlagen().size(); i++) {
				if (debug)
					MsSystem.printError("Druckanlage ###########" + ( side.getDruckAnlagen().get(i).getPlacement()));
				TwnGraphRectangle maschinenbogenRectDruckanlage = new TwnGraphRectangle();
				// Mark sizes scale with the larger frame side: a maximum of 750 gives a width of
				// round(26.79) = 27 and a height of round(53.57) = 54.
				int druckanlageWidth = Math.round(1f / 28f * Math.max (yend, xend));
				int druckanlageHeight = Math.round( 1f / 14f * Math.max (yend, xend));
				maschinenbogenRectDruckanlage.setQueryFilled("true");
				maschinenbogenRectDruckanlage.setWidth(druckanlageWidth);
				maschinenbogenRectDruckanlage.setHeight(druckanlageHeight);
				String placement = side.getDruckAnlagen().get(i).getPlacement();
				// Placement is matched by substring, so "northwest" sets both axes. North marks
				// sit one mark height below the top edge and others sit two mark heights above the
				// bottom edge. West marks are centred on the left edge and others on the right
				// edge.
				if ((placement.indexOf("north")) >= 0) 
					maschinenbogenRectDruckanlage.setOriginY(y + druckanlageHeight);
				else
					maschinenbogenRectDruckanlage.setOriginY(y + yend - 2*druckanlageHeight);
				if ((placement.indexOf("west")) >= 0)
					maschinenbogenRectDruckanlage.setOriginX(x-(druckanlageWidth/2));
				else 
					maschinenbogenRectDruckanlage.setOriginX(x + xend - (druckanlageWidth/2));
				if (debug)
					MsSystem.printError("Druckanlage ###########"+ maschinenbogenRectDruckanlage.toXMLString());
				xEls.addXmlElement(maschinenbogenRectDruckanlage.toXMLElement());
			}
		} catch (Exception e) {
			MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Druckanlagen");
		}

		
		try {
			// FALZBOEGEN
			int count = 0;
			// Fold sheets are taken in document order, row by row, so the side's list must hold at
			// least lines·rows entries.
			for (int i = 1; i <= this.getLines(); i++)
				for (int j = 1; j <= this.getRows(); j++) {
					MsFalzbogen falzBogen = side.getAlleFalzboegen().get(count++);
					int dx = j * this.getBorder().getX();
					int dy = i * this.getBorder().getY();
					int px = (j-1) * this.getWidth() ;
					int py = (i-1) * this.getHeight();
					// The cell origin is j borders plus j−1 cell widths from the frame origin:
					// with x = 50, j = 2, border 50 and width 300, it is 50+100+300 = 450, and the
					// same applies along y.
					falzBogen.setOffset(new MsPoint (x + dx+px, y + dy+py));
					falzBogen.gfx_getBogenAsXmlElementForMaschbogen(xEls, this.getMaschinenbogenAlle().queryUmschlag());
				}
				
			// Both return paths give back the same xEls, which holds whatever was appended before
			// any failure.
			return xEls;
		} 
		catch (Exception e) {
			MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Falzbögen");
		}

		return xEls;
	}

	public boolean isDebug() {
		return debug;
	}

	/**
	 * A falzbogen element with at most two children is treated as an empty slot rather than a real
	 * fold sheet.
	 */
	private boolean isWhiteElementPlaceholder(XmlElement xel) {
		if  (xel.getChildren().size()<=2)
			return true;
		else
			return false;
	}

	public void setBackside(MsSide backside) {
		this.backside = backside;
	}

	public void setBorder(MsPoint border) {
		this.border = border;
	}

	public void setDebug(boolean b) {
		debug = b;
	}

	public void setFrontside(MsSide frontside) {
		this.frontside = frontside;
	}

	public void setGreiferKanten(MsGreiferkanten greiferKanten) {
		this.greiferKanten = greiferKanten;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setKontrollStreifenAlle(MsKontrollstreifenAlle kontrollStreifenAlle) {
		this.kontrollStreifenAlle = kontrollStreifenAlle;
	}

	public void setLines(int lines) {
		this.lines = lines;
	}

	public void setName(String string) {
		Name = string;
	}

	public void setOffset(MsPoint offset) {
		this.offset = offset;
	}

	public void setPages(String string) {
		pages = string;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * The back side may be null after addBackside, so it is printed as "null"; the front side is
	 * not checked.
	 */
	public String toString() {
		StringBuffer sbret = new StringBuffer();
		sbret.append("--------------------\n\n");
		sbret.append(getName() 
			+":  w/h:"+ getWidth() +"/"+ getHeight() + "  lines/rows: "+ getLines() +"/"+ getRows() +"\n");
		sbret.append("\n"
	+ getGreiferKanten().toString() 
	+ "\n");
		sbret.append ( "\n") ;
		sbret.append( "Frontside: \n");
		sbret.append(getFrontside().toString() +"\n\n");
		sbret.append( "Backside: \n");
		sbret.append (( (backside == null) ? ("null" + "\n\n") : (getBackside().toString()+ "\n\n") ));
		return sbret.toString();
	}

	public XmlElement toXmlElement() {
		return null;
	}

	/**
	 * Mode 1 draws the front, 2 the back, and 3 both into the same graphic-elements element, with
	 * the back shifted beside the front. Any other mode yields the item with only name, pages and
	 * an empty graphic-elements element.
	 */
	public XmlElement toXmlElement(int mode) {
		XmlElement xEl;
		XmlElement gElBericht = new XmlElement("item");
			gElBericht.addXmlElement(new XmlElement("name", getName()));
			gElBericht.addXmlElement(new XmlElement("pages", getPages()));
		gElBericht.addXmlElement( xEl= new XmlElement("graphic-elements"));
			if (mode == 1 ||mode == 3)
				gfx_getMaschbogenRectXmlElement("front",mode , xEl);
			if (mode == 2 ||mode == 3)
				gfx_getMaschbogenRectXmlElement("back", mode, xEl);

		return gElBericht;
	}
}
