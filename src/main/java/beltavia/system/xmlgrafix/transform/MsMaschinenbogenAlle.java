/*
 * Holds all press sheets of one job and renders them together. addMaschinenboegen reads the shared
 * image size and queryUmschlag, then builds one MsMaschinenbogen per maschinenbogen element with
 * this collection as parent. The sheets read those shared values back while drawing. toXMLElement
 * moves each sheet below its predecessor, collects every sheet's item and adds the overall image
 * size.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

public class MsMaschinenbogenAlle extends MsGraphObjects {
	public MsPoint offset = new MsPoint(0, 0);
	/**
	 * Replaced by addMaschinenboegen; its y value sets the height of the gripper edges and control
	 * strips on every sheet.
	 */
	public MsPoint imageMaxSize = new MsPoint(40,40);
	protected boolean queryUmschlag = false;
	boolean debug = false;

	public MsMaschinenbogenAlle() {
	}

	public MsMaschinenbogenAlle(MsObject parent) {
		super(parent);
	}
	/**
	 * The image size and queryUmschlag are read outside the try block, so a missing imageSize
	 * propagates to the caller. Inside the loop, an exception stops parsing at that sheet, and the
	 * sheets added before it stay in the collection. Each sheet's name and pages are stored as raw
	 * child text without getString.
	 */
	public void addMaschinenboegen(XmlElement el) {
		XmlElements xels = el.getChild("alleMaschinenbogen").getChildren("maschinenbogen");
		if (debug)
			MsSystem.printError("####### maschinenbogen: " + xels.toString());
		
		int gfx_bildBreite = MsMaschinenbogenAlle.getInt( el.getChild("alleMaschinenbogen").getChild("imageSize").getChild("width").getText());
		int gfx_bildHoehe = MsMaschinenbogenAlle.getInt( el.getChild("alleMaschinenbogen").getChild("imageSize").getChild("height").getText());
		this.setImageMaxSize(new MsPoint(gfx_bildBreite, gfx_bildHoehe));
		this.queryUmschlag = MsGraphObjects.getBool(el.getChild("alleMaschinenbogen").getValue("queryUmschlag"));
		try {
			for (int i = 0; i < xels.size(); i++) {

				XmlElement xel = xels.get(i);
				MsMaschinenbogen mb = new MsMaschinenbogen(this);
				mb.setName (XmlElement.getChild(xel,"name"));
				mb.setPages (XmlElement.getChild(xel,"pages"));
				mb.setWidth (MsMaschinenbogenAlle.getInt(XmlElement.getChild(xel,"nutzenformat","width")));
				mb.setHeight (MsMaschinenbogenAlle.getInt(XmlElement.getChild(xel,"nutzenformat","height")));
				mb.setLines (MsMaschinenbogenAlle.getInt(XmlElement.getChild(xel,"order","lines")));
				mb.setRows (MsMaschinenbogenAlle.getInt(XmlElement.getChild(xel,"order","rows")));
				mb.addGreiferkanten(xel);
				mb.addKontrollstreifenAlle (xel);
				mb.addFrontside (xel);
				mb.addBackside(xel);
			
				this.add(mb);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			MsSystem.println("FEHLER beim Einlesen, BaumSyntax FALSCH: " + ex.getMessage());
		}
	}

	void newMethod() {
	}

	public MsMaschinenbogen get(int i) {
		return (MsMaschinenbogen) elements.get(i);
	}

	public MsPoint getImageMaxSize() {
		return imageMaxSize;
	}

	public static int getInt (String value) {
		return MsGraphObject.getInt (value);
	} 

	public MsPoint getOffset() {
		return offset;
	}

	public static String getString (String value) { 
		return MsGraphObject.getString (value); 
	} 


	/**
	 * Mode 3 renders the front and back side by side for every sheet.
	 */
	public XmlElement getXmlElement() {
		return this.toXMLElement(3);
	}

	public boolean queryUmschlag() {
		return queryUmschlag ;
	}

	public void setImageMaxSize(MsPoint point) {
		imageMaxSize = point;
	}

	public void setOffset(MsPoint offset) {
		this.offset = offset;
	}

	public String toString() {
		StringBuffer sbret = new StringBuffer();
		for (int i = 0; i < this.size(); i++) {
			sbret.append(getElement(i).toString());
		}
		return "Alle Maschinenbögen: \n" + sbret.toString();
	}

	public XmlElement toXMLElement(int mode) {
		XmlElement maschinenBogenElement;
		XmlElement xItems = new XmlElement("items");
		xItems.addXmlElement(new XmlElement("name", "MsMaschinenbogenAlle"));
		XmlElement xImageSize=null;
		xItems.addXmlElement( (xImageSize = new XmlElement("image-size")));
		int prevHeight = -1;
		int prevOffsetY = -1;
		int imageWidth = this.getImageMaxSize().getX();
		int imageHeigth = this.getImageMaxSize().getY();
		for (int i = 0; i < this.size(); i++) {
			prevHeight = -1;
			prevOffsetY = -1;
			// the first element has no predecessor, the lookup then fails and the offset is kept
			try {
				prevHeight = this.get(i-1).getHeight ();
				this.get(i-1).getWidth();
				this.get(i-1).getOffset ().getX();
				prevOffsetY = this.get(i-1).getOffset ().getY();
			} catch (Exception e) {
				
			}
			// Each following sheet is moved down using the previous sheet's cell height and y
			// offset: 300 and 50 give 300+50+50 = 400. The new offset is stored, so repeated
			// calls recompute from it.
			if (prevHeight > 0)
				this.get(i).setOffset(new MsPoint(this.get(i).getOffset ().getX(), prevHeight + prevOffsetY+(prevHeight* 100/(6*100)) ));
			maschinenBogenElement = this.get(i).toXmlElement(mode);
			xItems.addXmlElement(maschinenBogenElement);
			// The image size starts from imageMaxSize and grows by twice the collection offset per
			// sheet: with 40×40, offset (10, 5) and three sheets, the width is 40+60 = 100 and the
			// height is 40+30 = 70.
			imageWidth = imageWidth + (this.getOffset().getX() * 2);
			imageHeigth = imageHeigth + (this.getOffset().getY() * 2);
		}
		xImageSize.addXmlElement(new XmlElement("width", imageWidth));
		xImageSize.addXmlElement(new XmlElement("height", imageHeigth));
		return xItems;
	}
}
