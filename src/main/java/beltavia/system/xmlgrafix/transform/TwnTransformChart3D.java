/*
 * Turns a chart model into an XML tree of graphic primitives (lines, texts, rectangles) placed on
 * a fixed pixel grid. setChart stores the chart and derives maxValue, the rounded-up top of the
 * value scale, which the axis labels and bar heights divide by, so a chart must be set before any
 * drawing. createGraphics builds the items/item/graphic-elements skeleton, and appendGraphicsTo
 * fills it in a fixed order: title, legend, coordinate lines, then one bar call per chart entry.
 * The innermost appendRectangleTo and calcPosForRect do no drawing here, so subclasses supply the
 * bar shapes and their positions.
 */
package beltavia.system.xmlgrafix.transform;

import java.text.DecimalFormat;

import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.TwnChart2D;
import beltavia.system.TwnChart3D;
import beltavia.system.TwnChartItems;
import beltavia.system.TwnChartItemsForTheObject;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTransformChart3D extends MsObject {
	/**
	 * Set by setChart; it stays null after the constructors that take no chart, and every drawing
	 * method dereferences it.
	 */
	protected TwnChart3D chart;
	protected MsCollection graphicsElements = new MsCollection(this) ;
	/**
	 * True when a comparison series is drawn with the main data; the chart-taking constructor
	 * derives it from the chart's comparison type, otherwise it stays true.
	 */
	protected boolean queryComparing = true ;
	/**
	 * Left pixel margin that calcX adds before the column offset.
	 */
	protected int xOffset = 100 ;
	/**
	 * Rounded-up maximum of the chart data (see calcNextRoundNumber); the divisor for the y-axis
	 * labels and bar heights.
	 */
	protected MsFixedDecimal  maxValue ;
public TwnTransformChart3D() {
	super() ;

}
public TwnTransformChart3D(int gid) {
	super(gid) ;

}
public TwnTransformChart3D(Integer gid) {
	super(gid) ;

}
public TwnTransformChart3D(MsObject theObj) {
	super(theObj) ;

}
public TwnTransformChart3D(MsObject theObj, TwnChart3D theChart) {
	this(theObj) ;
	setChart(theChart) ;
}
public TwnTransformChart3D(TwnChart3D theChart) {
	setChart(theChart) ;
	// Comparison drawing is switched off only when the chart's getVergleichsTyp() reports isNix().
	queryComparing(!theChart.getVergleichsTyp().isNix()) ;
}
public TwnTransformChart3D(boolean x) {
	super (x) ;
}
public void appendCoordLinesAsXmlTo(XmlElement theXmlElement, int theWidth, int theHeight) {
	MsGfxLine theLine = new MsGfxLine() ;

	// Left vertical axis spans scale values 0 to 200; through calcY this runs from y 750 up to y
	// 150.
	theLine.setStart(calcPos(0, 0)) ;
	theLine.setEnd(calcPos(0, 200)) ;
	theXmlElement.addXmlElement(theLine.toXmlElement()) ;
	MsGfxText theText ;
	theLine = new MsGfxLine() ;
	// One column label per chart entry: only the first character of the name is drawn, with the
	// full name as tool tip, so each name needs at least one character or substring throws.
	for (int i = 0; i < chart.size(); i++) {
		// calc X from an (array-)index
		theText = new MsGfxText(chart.get(i).getName().substring(0, 1),
			calcX(i), calcY(0)) ;
		theText.setAlignment("left") ;
		theText.setFont("Arial") ;
		theText.setFontType("bold") ;
		theText.setFontSize(48) ;
		theText.setSize(new MsPoint(50, 75)) ;
		theText.querySwing(true) ;
		theText.setToolTip(chart.get(i).getName()) ;
		theXmlElement.addXmlElement(theText.toXmlElement()) ;
	}
	// Right axis closes the plot after the last column, at x = 100 + size * 120.
	theLine.setStart(calcPos(chart.size(), 0)) ;
	theLine.setEnd(calcPos(chart.size(), 200)) ;
	theXmlElement.addXmlElement(theLine.toXmlElement());
	// Eleven gridlines at scale steps 0, 20, ..., 200, each with a right-aligned value label 100
	// px left of the axis.
	for (int i = 0; i <= 200; i += 20) {
		// Maps the step back to data units: with maxValue 2000 and i = 60, 60 * 2000 / 200 = 600.
		// Multiplying before dividing keeps integer division from truncating i / 200 to zero.
		int ii = i * (int) maxValue.getVorKomma() / 200 ;
		String ss = (new DecimalFormat("###,###")).format(ii) ;
		theText = new MsGfxText(ss
				, calcX(0) - 100, calcY(i + 0)) ;
		theText.setAlignment("right") ;
		theText.setFont("Arial") ;
		theText.setFontSize(5) ;
		theText.setSize(new MsPoint(100, 20)) ;
		theXmlElement.addXmlElement(theText.toXmlElement()) ;
		theLine.setStart(calcPos(0, i)) ;
		theLine.setEnd(calcPos(chart.size(), i)) ;
		theXmlElement.addXmlElement(theLine.toXmlElement()) ;
	}

}
/**
 * Fixed emission order: title and legend, then axes, then the bars, each bar call getting the
 * entry's index as its position.
 */
public void appendGraphicsTo(XmlElement theXmlElement) {
			this.appendTitleAsXmlTo(theXmlElement) ;
			this.appendLegendAsXmlTo(theXmlElement) ;
			appendCoordLinesAsXmlTo(theXmlElement, 800, 500) ;
			for (int i = 0; i < chart.size(); i++) {
				appendRectangleTo(theXmlElement, chart.get(i), i) ;
			}

}
public void appendLegendAsXmlTo(XmlElement theXmlElement) {
	MsGfxRectangle theRectangle ;

	// No legend elements at all when the chart's legend settings ask for none.
	if (chart.getLegende().queryNoLegende()) {
		return ;
	}
	theRectangle = new MsGfxRectangle() ;
	// The frame starts 40 px left of and 10 px above the first entry, at (1210, 140), and is 400
	// wide and 10 + 35 * n tall for n types.
	MsPoint thePoint = calcPosForLegend(0) ;
	thePoint.addX(-40) ;
	thePoint.addY(-10) ;
	theRectangle.setStart(thePoint) ;
	theRectangle.setSize(calcLegendSize(chart.getTypen().size())) ;
	theXmlElement.addXmlElement(theRectangle.toXmlElement()) ;
	MsGfxText theText ;
	MsStrings typen = chart.getTypen() ;
	// Per type: a 25 x 25 filled colour swatch 30 px left of the entry point, then its bold label;
	// each entry sits 35 px below the previous one.
	for (int i = 0; i < typen.size(); i++) {
		thePoint = this.calcPosForLegend(i) ;
		theRectangle = new MsGfxRectangle() ;
		theRectangle.setStart(new MsPoint(thePoint.getX() - 30, thePoint.getY())) ;
		theRectangle.setSize(new MsPoint(25, 25));
		theRectangle.setColor(this.getColorString(i)) ;
		theRectangle.setFilled(true) ;
		theXmlElement.addXmlElement(theRectangle.toXmlElement()) ;

		theText = new MsGfxText(typen.get(i).get(), thePoint.getX(), thePoint.getY()) ;
		theText.setAlignment("left") ;
		theText.setFont("Arial") ;
		theText.setFontType("bold") ;
		theText.setFontSize(5) ;
		theText.setSize(new MsPoint(this.calcLegendSize(1).getX() - 20, 30)) ;
		theXmlElement.addXmlElement(theText.toXmlElement()) ;
	}

}
public void appendMaxItemsTo(XmlElement theXmlElement) {
}
/**
 * Innermost bar hook; it draws nothing in this class.
 */
public void appendRectangleTo(XmlElement theXmlElement, TwnChartItems theChartItems, int i) {
}
/**
 * Compare data is emitted before main data for the same index, so the main bar follows it in the
 * XML.
 */
public void appendRectangleTo(XmlElement theXmlElement, TwnChartItemsForTheObject theChart, int i) {
	this.appendRectangleTo(false, theXmlElement, theChart.getCompareData(), i) ;
	this.appendRectangleTo(true, theXmlElement, theChart.getMainData(), i) ;

}
/**
 * Only the main series reaches the hook here; compare data (queryMain false) produces nothing
 * unless a subclass overrides this.
 */
public void appendRectangleTo(boolean queryMain, XmlElement theXmlElement, TwnChartItems theChartItems, int i) {
	if (queryMain) this.appendRectangleTo(theXmlElement, theChartItems, i) ;

}
public void appendTitleAsXmlTo(XmlElement theXmlElement) {
	MsGfxText theText = new MsGfxText(chart.getName(), calcXForTitle(), calcYForTitle()) ;
	theText.setAlignment("left") ;
	theText.setFont("Arial") ;
	theText.setFontType("bold") ;
	theText.setFontSize(12) ;
	theText.setSize(new MsPoint(1200, 50)) ;
	theXmlElement.addXmlElement(theText.toXmlElement()) ;

}
/**
 * Fixed width 400; the height is 35 px per entry plus 10 px padding.
 */
public MsPoint calcLegendSize(int i) {
	return new MsPoint(400, 10 + 35 * i) ;
}
/**
 * Rundet auf den nächsten runden Wert auf,
 * 102345678 wird 200000000
 */
public static MsFixedDecimal calcNextRoundNumber(MsFixedDecimal i) {
	long v ;
	int z ;
	int x ;

	// The trim and setter calls go to the passed object itself, not to a copy.
	i.trim();
	i.setNachKomma(0) ;
	i.setDigits(0) ;
	v = i.longValue() ;
	z = 1 ;
	x = 0 ;
	// Strips digits from the right, multiplying z by ten for each and summing the dropped digits
	// in x, so v ends as the leading digit. For 1234 the dropped digits 4, 3, 2 give x = 9, z =
	// 1000, v = 1.
	while  (v >= 10) {
		z *= 10 ;
		x += v % 10 ;
		v /= 10 ;
	}
	// Any nonzero dropped digit rounds the leading digit up: 1234 becomes 2 * 1000 = 2000 and 950
	// becomes 1000, while 100 (x = 0) stays 100 and a single digit is returned as is.
	if (x > 0) {
		v++ ;
	}
	return new MsFixedDecimal(v * z, i.getDigits());
}
public MsPoint calcPos(int h, int v) {
	return new MsPoint(this.calcX(h), this.calcY(v)) ;
}
/**
 * The legend column sits at x = 1650 - 400 = 1250; entries start at y 150, 35 px apart.
 */
public MsPoint calcPosForLegend(int i) {
	return new MsPoint(1650 - calcLegendSize(1).getX(), 150 + i * 35) ;
}
public MsPoint calcPosForRect(boolean queryMain, int h, int v) {
	return new MsPoint() ;
}
/**
 * Width is 50 px per unit of i; height is v scaled against maxValue.
 */
public MsPoint calcRectSize(int i, int v) {
	return new MsPoint(i * 50, scaleYForRect(v) * 1);
}
/**
 * Column h maps to 100 + 120 * h, so column 2 is at x 340.
 */
public int calcX(int h) {
	return xOffset + h * 120 ;
}
public int calcXForTitle() {
	return calcX(0) ;
}
/**
 * Screen y grows downward, so the scale is flipped: 0 maps to 750 and 200 to 150.
 */
public int calcY(int v) {
	return 750 - scaleY(v) ;
}
public int calcYForRect(int v) {
	return 0 ;
}
public int calcYForTitle() {
	// Scale value 225 lies above the top gridline: y = 750 - 675 = 75.
	return calcY(225);
}
/**
 * The root gets the name, the image size and whatever appendMaxItemsTo adds; the drawing goes into
 * a graphic-elements node under the item child.
 */
public XmlElement createGraphics() {
  XmlElement theXmlRoot = new XmlElement("items");
  XmlElement theXmlElements = createGraphicsXmlRoot(theXmlRoot);
  theXmlElements.addXmlElement("name", "Chart2D");
  appendMaxItemsTo(theXmlRoot) ;
  appendGraphicsTo(theXmlElements.appendXmlElement("graphic-elements")) ;
  return theXmlRoot;
}
public static XmlElement createGraphicsForPleaseWait() {
  XmlElement theXmlRoot = new XmlElement("items");
  XmlElement theXmlElements = createGraphicsXmlRoot(theXmlRoot);
  theXmlElements.addXmlElement("name", "Chart2D");
	// wait
	MsGfxText theText ;
	XmlElement theElements = theXmlElements.appendXmlElement("graphic-elements") ;
	theText = new MsGfxText("Daten werden zusammengestellt. Bitte warten...", 100, 100) ;
	theText.setAlignment("left") ;
	theText.setFont("Arial") ;
	theText.setFontType("bold") ;
	theText.setFontSize(8) ;
	theText.setSize(new MsPoint(1200, 50)) ;
	theElements.addXmlElement(theText.toXmlElement()) ;
	// end wait
	return theXmlRoot;
}
/**
 * Adds name and image size to the node and returns a new "item" child element.
 */
public static XmlElement createGraphicsXmlRoot(XmlElement theXmlNode) {
	theXmlNode.addXmlElement("name", "Stecktafel: ") ;
	XmlElement theImageSize = theXmlNode.appendXmlElement("image-size") ;
	theImageSize.addXmlElement("width", "800") ;
	theImageSize.addXmlElement("height", "600") ;
	return theXmlNode.appendXmlElement("item");
}
public TwnChart3D getChart() {
	return chart;
}
/**
 * Colour indices are shifted by one: legend entry 0 uses parameter colour 1.
 */
public String getColorString(int i) {
	return chart.getStatistikParameter().getColorAsRGBString(i + 1) ;
}
public MsCollection getGraphicsElements() {
	return graphicsElements;
}
public static void main(String[] args) {
	TwnTransformChart2D theTransformChart = new TwnTransformChart2D() ;
	theTransformChart.setChart(TwnChart2D.createTestData()) ;
	theTransformChart.createGraphics() ;
	MsSystem.println(calcNextRoundNumber(new MsFixedDecimal("1234.56")).toString()) ;
	MsSystem.println(calcNextRoundNumber(new MsFixedDecimal("0.5678")).toString()) ;
	MsSystem.println(calcNextRoundNumber(new MsFixedDecimal("100.00")).toString()) ;
}
void newMethod() {

}
/**
 * Gets the queryComparing.
 */
public boolean queryComparing() {
	return queryComparing ;
}
/**
 * Sets the queryComparing.
 */
public void queryComparing(boolean queryComparing) {
	this.queryComparing = queryComparing;
}
public int scaleY(int v) {
	return v * 3 ;
}
public int scaleYForRect(int v) {
	// Bar height is v * 500 / maxValue, integer part: with maxValue 2000 and v 1000 that is 250
	// px.
	MsFixedDecimal f = new MsFixedDecimal(v * 500) ;
	f = MsFixedDecimal.div(f, maxValue) ;
	return (int) f.getVorKomma() ;
}
public void setChart(TwnChart3D theChart) {
	chart = theChart;
	// maxValue is recomputed each time a chart is set, and this is the only place it is assigned.
	maxValue = calcNextRoundNumber(chart.calcMaxValue());
}
public void setGraphicsElements(MsCollection graphicsElements) {
	this.graphicsElements = graphicsElements;
}
}
