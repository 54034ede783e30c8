/*
 * Draws the chart as horizontal stacked bars: each chart entry is a row, and its items are laid
 * end to end along x, each as wide as its value relative to maxValue over the statistic width.
 * Names sit in a 200-px column left of the plot, and the x axis gets gridlines at tenths of
 * maxValue. When comparing, rows are spaced wider so a pale compare bar fits 15 px below the main
 * bar, and the main bar also gets a gray outline as long as the row total. The base class still
 * supplies maxValue and the order of appendGraphicsTo.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.TwnChart3D;
import beltavia.system.TwnChartItem;
import beltavia.system.TwnChartItems;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTransformChart3DItemBased extends TwnTransformChart3D {
public TwnTransformChart3DItemBased() {
	super() ;

}
public TwnTransformChart3DItemBased(int gid) {
	super(gid) ;

}
public TwnTransformChart3DItemBased(Integer gid) {
	super(gid) ;

}
public TwnTransformChart3DItemBased(MsObject theObj) {
	super(theObj) ;

}
public TwnTransformChart3DItemBased(MsObject theObj, TwnChart3D theChart) {
	super(theObj, theChart) ;
}
public TwnTransformChart3DItemBased(TwnChart3D theChart) {
	super(theChart) ;
}
public TwnTransformChart3DItemBased(boolean x) {
	super(x) ;
}
/**
 * Outline for a whole row: it starts at value 0 on the main-bar line and is as wide as the row
 * total; it is skipped when the total is zero.
 */
public void appendBorderTo(XmlElement theXmlElement, MsFixedDecimal maxItems, int v) {
	if (!maxItems.isZero()) {
		MsGfxRectangle theRectangle = new MsGfxRectangle() ;
		theRectangle.setStart(calcPosForRect(new MsFixedDecimal(), v)) ;
		theRectangle.setQueryOriginNorthWest(false) ;
		theRectangle.setSize(calcRectSize(maxItems, 1)) ;
		theRectangle.setColor("gray") ;
		theRectangle.setFilled(false) ;
		theXmlElement.addXmlElement(theRectangle.toXmlElement()) ;
	}
}
public void appendCoordLinesAsXmlTo(XmlElement theXmlElement, int theWidth, int theHeight) {
	MsGfxText theText ;
	theXmlElement.addXmlElement(new MsGfxLine().toXmlElement()) ;

	MsGfxLine theLine = new MsGfxLine() ;
	String s ;
	// Row names start at x = 0, since calcX of zero is 200 and the name column is 200 wide.
	for (int i = 0; i < chart.size(); i++) {
		s = chart.get(i).getName() ;
		theText = new MsGfxText(s, calcX(new MsFixedDecimal()) - getNameWidth(),
			calcY(i)) ;
		theText.setAlignment("left") ;
		theText.setFont("Arial") ;
		theText.setFontType("bold") ;
		theText.setFontSize(24) ;
		theText.setSize(new MsPoint(getNameWidth(), 25));
		theText.querySwing(true) ;
		theXmlElement.addXmlElement(theText.toXmlElement()) ;
	}

	// Top and bottom boundaries: horizontal lines at row 0 and at row size, from value 0 to
	// maxValue.
	theLine.setStart(calcPos(new MsFixedDecimal(), 0)) ;
	theLine.setEnd(calcPos(maxValue, 0)) ;
	theXmlElement.addXmlElement(theLine.toXmlElement());

	theLine.setStart(calcPos(new MsFixedDecimal(), chart.size())) ;
	theLine.setEnd(calcPos(maxValue, chart.size())) ;
	theXmlElement.addXmlElement(theLine.toXmlElement());

	// units for tenth
	MsFixedDecimal fd ;
	// Eleven ticks at 0, 1/10, ..., 10/10 of maxValue, each with a centered integer label 30 px
	// above row 0 and a vertical gridline down to the last row.
	for (int i = 0; i <= 10; i++) {
		fd = MsFixedDecimal.mul(MsFixedDecimal.div10(maxValue), i) ;
		theText = new MsGfxText(
				(new StringBuffer(fd.getVorKomma() + "")).append("").toString()
				, calcX(fd) - 40, calcY(0) - 30) ;
		theText.setAlignment("center") ;
		theText.setFont("Arial") ;
		theText.setFontSize(6) ;
		theText.setSize(new MsPoint(80, 25)) ;
		theXmlElement.addXmlElement(theText.toXmlElement()) ;
		theLine.setStart(calcPos(fd, 0)) ;
		theLine.setEnd(calcPos(fd, chart.size())) ;
		theXmlElement.addXmlElement(theLine.toXmlElement()) ;
	}
}
public void appendMaxItemsTo(XmlElement theXmlElement) {
	// Row count, which createGraphics writes into the root element.
	theXmlElement.addXmlElement("maxItems",
		(new StringBuffer("")).append(chart.size()).toString()) ;
}
/**
 * Main bars take the type colour, compare bars the same colour with a ":pale" suffix; height is
 * always 25 px, and the tool tip shows the item count and value in Euro.
 */
public void appendRectangleTo(boolean queryMainChartData, XmlElement theXmlElement, TwnChartItem item, MsFixedDecimal theLen, int theRow, MsFixedDecimal itemSize, int theColorIx) {
	MsGfxRectangle theRectangle = new MsGfxRectangle() ;
	theRectangle.setStart(calcPosForRect(queryMainChartData, theLen, theRow)) ;
	theRectangle.setQueryOriginNorthWest(false) ;
	theRectangle.setSize(calcRectSize(itemSize, 1)) ;
	if (queryMainChartData) {
		theRectangle.setColor(getColorString(theColorIx)) ;
	} else {
		theRectangle.setColor((new StringBuffer(String.valueOf(getColorString(theColorIx))).append(":pale")).toString()) ;
	}
	theRectangle.setFilled(true) ;
	theRectangle.setBezugsObjekt(item.getObjectId().toString()) ;
	theRectangle.setToolTip((new StringBuffer(item.size() + " Objekte ").append(item.getValue().toString()).append(" Euro")).toString()) ;
	theXmlElement.addXmlElement(theRectangle.toXmlElement()) ;
}
public void appendRectangleTo(boolean queryMainChartData, XmlElement theXmlElement, TwnChartItems chartItems, int theRow) {
	MsFixedDecimal len = new MsFixedDecimal();
	// Items stack left to right, each starting where the previous one ended. The start becomes
	// pixels inside the call, so adding to len afterwards does not move bars already emitted.
	for (int i = 0; i < chartItems.size(); i++) {
		MsFixedDecimal itemLen = chartItems.get(i).getValue() ;
		// The colour index is the position of the item's infoString in the chart's type list,
		// which is the legend order.
		this.appendRectangleTo(queryMainChartData, theXmlElement,
			chartItems.get(i), len,
			theRow, chartItems.get(i).getValue(),
			chart.getTypen().indexOf(chartItems.get(i).getTheItem().infoString()));
		len.add(itemLen) ;
	}
	// Only the main series gets the row outline.
	if (queryMainChartData) appendBorderTo(theXmlElement, chartItems.getValue(), theRow) ;
}
public MsPoint calcPos(MsFixedDecimal itemSize, int theRow) {
	return new MsPoint(this.calcX(itemSize), this.calcY(theRow)) ;
}
public MsPoint calcPosForRect(int theLen, int theRow) {
	return new MsPoint(this.calcX(theLen), this.calcYForRect(theRow)) ;
}
public MsPoint calcPosForRect(MsFixedDecimal itemSize, int theRow) {
	return new MsPoint(this.calcX(itemSize), this.calcYForRect(true, theRow)) ;
}
public MsPoint calcPosForRect(boolean queryMainChartData, MsFixedDecimal itemSize, int theRow) {
	return new MsPoint(this.calcX(itemSize), this.calcYForRect(queryMainChartData, theRow)) ;
}
public MsPoint calcRectSize(MsFixedDecimal itemSize, int scale) {
	return new MsPoint(scaleXForRect(itemSize), scale * 25);
}
/**
 * x = 200 + scaled length; with maxValue 2000, a 950-px statistic width and length 500, that is
 * 200 + 237 = 437 (237.5 truncated).
 */
public int calcX(MsFixedDecimal len) {
	return getNameWidth() + scaleXForRect(len) ;
}
public int calcXForTitle() {
	// The title starts 40 px left of the plot origin, at x 160.
	return calcX(new MsFixedDecimal()) - 40 ;
}
public int calcY(int v) {
	return this.scaleY(v) ;
}
public int calcY(boolean queryMainChartData, int v) {
	if (queryMainChartData) {
		return 50 + this.scaleYForRect(v) ;
	} else {
		return 65 + this.scaleYForRect(v) ;
	}
}
/**
 * Bars sit 25 px above scaleY: main at 50 + scaleY - 25, compare 15 px lower. Row 2 while
 * comparing: scaleY 230, main at 255, compare at 270.
 */
public int calcYForRect(boolean queryMainChartData, int v) {
	if (queryMainChartData) {
		return 50 + this.scaleYForRect(v) ;
	} else {
		return 65 + this.scaleYForRect(v) ;
	}
}
public int calcYForTitle() {
	// 50 px, which is 100 above the first row line at 150.
	return calcY(0) - 100;
}
public static int getNameWidth() {
	return 200 ;
}
public int getStatistikWidth() {
	// A right-hand legend takes its 400 px from the 1350-px plot width, leaving 950.
	if (chart.getLegende().queryRight()) {
		return 1350 - calcLegendSize(1).getX() ;
	} else {
		return 1350 ;
	}
}
void newMethod() {

}
public int scaleXForRect(MsFixedDecimal itemSize) {
	// Pixel length is itemSize * width / maxValue, integer part.
	MsFixedDecimal f = MsFixedDecimal.mul(itemSize, getStatistikWidth()) ;
	f = MsFixedDecimal.div(f, maxValue) ;
	return (int) f.getVorKomma() ;
}
public int scaleY(int v) {
	// Rows are 40 px apart when a compare bar must fit, 25 px otherwise.
	if (queryComparing) {
		return 150 + v * 40 ;
	} else {
		return 150 + v * 25 ;
	}
}
public int scaleYForRect(int v) {
	return this.scaleY(v) - 25 ;
}
}
