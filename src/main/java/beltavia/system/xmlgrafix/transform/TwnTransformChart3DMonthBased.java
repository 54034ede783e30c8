/*
 * Draws each group of chart items as a stacked bar into an XmlElement. The group-level
 * appendRectangleTo stacks each item's integer value on a running offset and emits a rectangle per
 * positive value. In colour mode with the comparing flag set, it also adds a side polygon per
 * segment, a roof where flagged, and finally a gray outline of the group total. All heights go
 * through scaleYForRect, which maps maxValue to 600 units above a baseline at y 750; x comes from
 * calcX plus a width set by legend and colour mode.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Point;
import java.util.Vector;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.TwnChart3D;
import beltavia.system.TwnChartItem;
import beltavia.system.TwnChartItems;
import beltavia.system.xmlgrafix.TwnGraphPolygon;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTransformChart3DMonthBased extends TwnTransformChart3D
{
	
public TwnTransformChart3DMonthBased()
{
}
public TwnTransformChart3DMonthBased(int zEigenschaften)
{	super(zEigenschaften);
}
public TwnTransformChart3DMonthBased(Integer zEigenschaften)
{	super(zEigenschaften);
}
public TwnTransformChart3DMonthBased(beltavia.system.MsObject zParent)
{	super(zParent);
	createId();
}
public TwnTransformChart3DMonthBased(MsObject zParent, TwnChart3D zChart3D)
{	super(zParent,zChart3D);
}
public TwnTransformChart3DMonthBased(TwnChart3D zChart3D)
{
	super(zChart3D);
	// Passes whether the comparison type isNix; appendRectangleTo reads the queryComparing field
	// before adding 3D faces.
	queryComparing(zChart3D.getVergleichsTyp().isNix()); 
}
public TwnTransformChart3DMonthBased(boolean zMitDatenbank)
{	super(zMitDatenbank);
}

void newMethod(){}

/**
 * Outlines a group's whole colour bar: an unfilled gray rectangle from offset 0 up to the integer
 * part of the group total.
 */
public void appendBorderTo(XmlElement zElement, MsFixedDecimal zValue, int zIndexItem)
{
  if ( zValue.isZero()) return;
  MsGfxRectangle rectangle = new MsGfxRectangle();
  rectangle.setStart(calcPosForRect(true, zIndexItem,0));
  rectangle.setQueryOriginNorthWest(false);
  rectangle.setSize(calcRectSize(true, 1, (int)zValue.getVorKomma()));
  rectangle.setColor("gray");
  rectangle.setFilled(false);
  zElement.addXmlElement(rectangle.toXmlElement());
}
/**
 * Side face of a segment: a parallelogram from the bar's right edge, shifted right and up by a
 * third of the bar width, so width 45 gives depth 15.
 */
public void appendRectangleBackTo(XmlElement zElement, TwnChartItem zItem, int zIndexGroup, int zOffset, int zValue, int zIndexType)
{
  if ( zValue <= 0) return;
	TwnGraphPolygon polygon = new TwnGraphPolygon();
  MsPoint r     = calcRectSize(true, 1,zValue);
	// The width from calcRectSize ignores zOffset, so this x is the right edge of the colour bar;
	// y is the segment bottom plus 2.
	Point p1  = new Point(calcX(zIndexGroup)+calcRectSize(true, 1, zOffset).getX(),calcYForRect(zOffset)+2);
	Point p11 = new Point(r.getX()/3       + (int)p1.getX(),	(int)p1.getY()			-r.getX()/3);
	Point p2 	= new Point(r.getX()/3       + (int)p1.getX(),	(int)p1.getY()     	-r.getY()	-r.getX()/3);
	Point p22 = new Point((int)p1.getX(), (int)p1.getY() 		-r.getY() ); 

  Vector paar = new Vector();
  paar.add(p1);
  paar.add(p11);
  paar.add(p2);
  paar.add(p22);
  polygon.setPolyVector(paar);
  polygon.setColor(getColorString(zIndexType));
  polygon.setQueryFilled("filled");
  polygon.setBezugsObjekt(zItem.getObjectId().toString());
  zElement.addXmlElement(polygon.toXMLElement());
}

/**
 * Top face: the segment's top edge and that edge moved up and right by a third of the bar width,
 * closed as a ring.
 */
public void appendRectangleRoofTo(XmlElement zElement, TwnChartItem zItem, int zIndexGroup, int zOffset, int zValue, int zIndexType)
{
  if ( zValue <= 0) return;
	TwnGraphPolygon polygon = new TwnGraphPolygon();
  MsPoint r     = calcRectSize(true, 1,zValue);
	Point p1  = new Point(calcX(zIndexGroup)+1,calcYForRect(zOffset)            -r.getY());
	Point p2  = new Point(r.getX()         +  (int)p1.getX(), (int)p1.getY());
	Point p22 = new Point(r.getX() + r.getX()/3 + (int)p1.getX(), (int)p2.getY() -r.getX()/3); 
	Point p11 = new Point(r.getX()/3      + (int)p1.getX(), (int)p2.getY() -r.getX()/3); 
	
  Vector paar = new Vector();
  paar.add(p1);
  paar.add(p2);
  paar.add(p22);
  paar.add(p11);
  paar.add(p1);
  polygon.setPolyVector(paar);
  polygon.setColor(getColorString(zIndexType));
  polygon.setQueryFilled("filled");
  polygon.setBezugsObjekt(zItem.getObjectId().toString());
  zElement.addXmlElement(polygon.toXMLElement());
}

public void appendRectangleTo(boolean pFarbe, XmlElement zElement, TwnChartItem item, int zIndexGroup, int zOffset, int zValue, int zIndexType, boolean pQueryBottom)
{
  if ( zValue <= 0) return;
  MsGfxRectangle rectangle = new MsGfxRectangle();
  rectangle.setStart(calcPosForRect(pFarbe, zIndexGroup,zOffset));
  rectangle.setQueryOriginNorthWest(false);
  rectangle.setSize(calcRectSize(pFarbe, 1, zValue));
  // Colour mode uses the type colour; otherwise the ':pale' variant, narrower and 40 units to the
  // right, without 3D faces.
  if ((pFarbe)) {
  rectangle.setColor(getColorString(zIndexType));} else {
  rectangle.setColor(getColorString(zIndexType)+":pale");}
  rectangle.setFilled(true);
  rectangle.setBezugsObjekt(item.getObjectId().toString());
  rectangle.setToolTip(getToolTip(item));
  zElement.addXmlElement(rectangle.toXmlElement()); 	
  if ( ! queryComparing || pFarbe==false) return;
  appendRectangleBackTo(zElement, item, zIndexGroup, zOffset, zValue, zIndexType);
  // The side face is added for every coloured segment, the roof only when pQueryBottom is set.
  if ( pQueryBottom) {
  appendRectangleRoofTo(zElement, item, zIndexGroup, zOffset, zValue, zIndexType);}
}

public void appendRectangleTo(boolean pFarbe, XmlElement zElement, TwnChartItems zItems, int zIndex)
{
	int offset = 0;
  for (int i=0; i < zItems.size(); i++) {
  	// Fractions are dropped; the raw running sum is the offset, and calcYForRect scales it.
  	int value = (int) zItems.get(i).getValue().getVorKomma();
		boolean queryBottom = zItems.isLastItemNotZero(zItems.get(i));
    appendRectangleTo(pFarbe, zElement, zItems.get(i), zIndex, offset, value,chart.getTypen().indexOf(zItems.get(i).getTheItem().infoString()), queryBottom);
    offset +=  value;} 
	if ( pFarbe){
	appendBorderTo(zElement, zItems.getValue(), zIndex); }
}

public MsPoint calcPosForRect(boolean pFarbe, int zIndex, int zOffset)
{
  if ( pFarbe) {
  return new MsPoint(calcX(zIndex), calcYForRect(zOffset));} else {
  return new MsPoint(calcX(zIndex)+ 40, calcYForRect(zOffset));}
}

/**
 * Widths: without legend 60 in colour and 35 pale; with legend 45 in colour and 25 pale. zIndex
 * multiplies the width, and callers pass 1.
 */
public MsPoint calcRectSize(boolean pFarbe, int zIndex, int zValue)
{
  int width = 25;
  if ( chart.getLegende().queryNoLegende() ) {
  if ( pFarbe ) width = 60;
  else width = 35;
  } else {
  if ( pFarbe ) width = 45; 
  }
  return new MsPoint(zIndex * width, scaleYForRect(zValue));
}
public int calcX(int zIndex)
{
  // Groups are 120 units apart without a legend and 90 with one.
  if ( chart.getLegende().queryNoLegende() ) return xOffset + zIndex * 120;
  return xOffset + zIndex * 90;
} 

public int calcYForRect(int zValue)
{
  return 750 - scaleYForRect(zValue);
}

public String getToolTip(TwnChartItem item)
{
	// The tooltip is the item's size, its item text and its formatted value, space-separated and
	// ending in ' Euro'.
	return (new StringBuffer(String.valueOf(item.size()))).append(" ").append(item.getTheItem()
			.toString()).append(" ").append(item.getValue()
			.toStringWithFormat()).append(" Euro").toString();
}

public int scaleYForRect(int zValue)
{
 // With maxValue 1000 and zValue 250: 250*600/1000 = 150, integer part kept.
 MsFixedDecimal a = new MsFixedDecimal(zValue*600);
 a = MsFixedDecimal.div(a,maxValue);
 MsFixedDecimal scaled = a;
 return (int)scaled.getVorKomma();
}	
}
