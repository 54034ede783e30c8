/*
 * Turns a TwnChart2D into an XML graphic of a bar chart. createGraphics writes a name and a fixed
 * 800 by 600 image size. It then fills one item's graphic-elements with two axis lines and one
 * filled bar for each chart entry. All positions come from calcX and calcY, which map a column
 * index and a value to pixels with fixed constants, so the axes and bars share one coordinate
 * scheme. The chart must be set before createGraphics is called, or chart.size() fails on null.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.TwnChart2D;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTransformChart2D extends MsObject {
    protected TwnChart2D chart;
    protected MsCollection graphicsElements = new MsCollection(this);
    
    public TwnTransformChart2D(){
        super();
    }
    public TwnTransformChart2D(MsObject parent){
        super(parent);
    }
    public TwnTransformChart2D(boolean noParent){
        super(noParent);
    }
    public TwnTransformChart2D(Integer parent){
        super(parent);
    }
    public TwnTransformChart2D(int parent){
        super(parent);
    }
    public TwnTransformChart2D(MsObject parent,TwnChart2D chart) {
        this(parent);
        setChart(chart);
    }
    public TwnTransformChart2D(TwnChart2D chart){
        setChart(chart);
    }
    
    /**
     * The vertical axis runs from (50,700) up to (50,300), the height of value 200. The horizontal
     * axis runs to (650,700), the x of column 10.
     */
    public void appendCoordLinesAsXmlTo(XmlElement itemTag, int width, int height){
        MsGfxLine gfxLine = new MsGfxLine();
        gfxLine.setStart(calcPos(0,0));
        gfxLine.setEnd(calcPos(0,200));
        itemTag.addXmlElement(gfxLine.toXmlElement());
        gfxLine.setStart(calcPos(0,0));
        gfxLine.setEnd(calcPos(10,0));
        itemTag.addXmlElement(gfxLine.toXmlElement());
    }
    public void appendGraphicsTo(XmlElement itemTag) {
        int         w = 800; //TODO nicht hard-coden!!
        int         h = 500; //TODO nicht hard-coden!!
        
        appendCoordLinesAsXmlTo(itemTag, w, h);
        
        for(int i=0;i<chart.size();i++) {
            // Only the integer part of each value sets the bar height, and the fraction is
            // dropped.
            int value = (int) chart.get(i).getValue().getVorKomma();
            appendRectangleTo(itemTag, i, value);
        }
    }
    public void appendRectangleTo(XmlElement itemTag, int xStep, int yStep) {
        MsGfxRectangle mgr = new MsGfxRectangle();
        // Bars start at their value's height and reach down to the baseline at y 700. Their height
        // of 2 per unit matches the factor in calcY, and their width of 50 leaves 10 pixels of the
        // 60 pixel column pitch free.
        mgr.setStart(calcPos(xStep,yStep));
        mgr.setSize(calcRectSize(1,yStep));
        mgr.setColor("blue"); //TODO nicht hard-coden!!
        mgr.setFilled(true);
        itemTag.addXmlElement(mgr.toXmlElement());
    }
    public MsPoint calcPos(int xStep, int yStep){
        return new MsPoint(calcX(xStep), calcY(yStep));
    }
    /**
     * The width is xStep columns of 50 pixels and the height is two pixels per value unit.
     */
    public MsPoint calcRectSize(int xStep, int yStep){
        int scale = 2; //TODO nicht hard-coden!!
        int rowPixels = 50;
        int value = yStep;
        return new MsPoint(xStep * rowPixels, scale * value);
    }
    /**
     * Columns are 60 pixels apart starting at x 50: (600-2*50)/10 gives 50, plus 10 spacing, so
     * column 3 starts at 230.
     */
    public int calcX(int xStep){
        int orig = 50; //TODO nicht hard-coden!!
        int sideX = 600; //TODO nicht hard-coden!!
        int space = 10; //TODO nicht hard-coden!!
        int cols = 10; //TODO nicht hard-coden!!
        return orig + (xStep * ((sideX-2*orig) / cols + space));
    }
    /**
     * The baseline is at y 700 and values rise two pixels per unit, so value 40 gives y 620.
     */
    public int calcY(int yStep){
        int sideY = 800; //TODO nicht hard-coden!!
        int distY = 100; //TODO nicht hard-coden!!
        int factor = 2;  //TODO nicht hard-coden!!
        return sideY-distY-yStep*factor;
    }
    /**
     * The returned element is root, which holds the name, the image size and the filled item.
     */
    public XmlElement createGraphics(){
        XmlElement root = new XmlElement("items");
        XmlElement itemTag = createGraphicsXmlRoot(root);
        itemTag.addXmlElement("name", "Chart2D");
        appendGraphicsTo(itemTag.appendXmlElement("graphic-elements"));
        
        return root;
    }
    /**
     * Writes the name and image size onto root and returns a new item child for the caller to
     * fill.
     */
    public XmlElement createGraphicsXmlRoot(XmlElement root){
        root.addXmlElement("name", "Stecktafel: ");
        XmlElement imageSize = root.appendXmlElement("image-size");
        imageSize.addXmlElement("width", "800");
        imageSize.addXmlElement("height", "600");
        return root.appendXmlElement("item");
    }
    
    public TwnChart2D getChart(){
        return chart;
    }
    
    public MsCollection getGraphicsElements() {
        return graphicsElements;
    }
    /**
     * Renders a chart built from test data and discards the result.
     */
    public static void main(String[] args) {
        TwnTransformChart2D ttc = new TwnTransformChart2D();
        ttc.setChart(TwnChart2D.createTestData());
        ttc.createGraphics();
    }
    
    void newMethod(){
    }
    
    public void setChart(TwnChart2D newChart){
        chart = newChart;
    }
    
    public void setGraphicsElements(MsCollection graphicsElements) {
        this.graphicsElements = graphicsElements;
    }
    
}
