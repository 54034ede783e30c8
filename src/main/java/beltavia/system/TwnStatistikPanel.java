/*
 * Shows statistics as a scrollable graphic: a TwnStatistikCanvas sits inside a JScrollPane, is
 * filled from the "statistik" element of a ParameterHashtable, and single mouse clicks are routed
 * to the object under the pointer. The MsFrame-only constructor builds its components at a fixed
 * size, while the other constructors hand sizes to TwnNetzplanPanel and only enlarge the initial
 * size by 108 by 148. fillWith uses the canvas, so it has to run after the canvas exists.
 */
package beltavia.system;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;

import beltavia.system.xmlmessages.XmlElement;

public class TwnStatistikPanel extends TwnNetzplanPanel
{

  protected MsDropDownList monate;
  protected MsDropDownList jahre;
  protected MsCheckBox queryLegende;





  public TwnStatistikPanel()
	{
		super();
	}





	public TwnStatistikPanel(MsFrame parent)
	{
		this();

		this.parent=parent;
		// Sizes go in before initComponents, which builds the canvas and scroller from canvasWidth
		// and canvasHeight.
		setInitialSize(908,526);
		setCanvasSize(896,506);
		initComponents();

	}





	public TwnStatistikPanel(MsFrame parent,int canvasWidth,int canvasHeight)
	{
		super(parent,canvasWidth,canvasHeight);
		setInitialSize(908+108,526+148);
	}





	public TwnStatistikPanel(MsFrame parent,String name)
	{
		super(parent,name);
		setInitialSize(908+108,526+148);
	}





  public void fillWith(ParameterHashtable ph)
  {

    setNetzplan(ph.getXmlElement("statistik"));
    // The item count comes from the first child of the "statistik" element and decides the canvas
    // size below.
    int maxItems=ph.getXmlElement("statistik").getChild(0).queryGetInteger("maxItems").get();

    // Above 16 items the canvas becomes 860 wide and 60 per item high, capped at 2000: 20 items
    // give 1200, 40 items would give 2400 and are cut to 2000. With 16 or fewer, the one-argument
    // setValue is used instead.
    if (maxItems>16)
    canvas.setValue
      (ph.getXmlElement("statistik").getChild("items"), 860,
         Math.min(maxItems*60,2000)
      );
    else
      canvas.setValue
        (ph.getXmlElement("statistik").getChild("items"));

    // Both axes are scaled to 0.66 after the data is set.
    canvas.setZoomFactor(0.66f,0.66f);
  }





  public XmlElement getGraphicsXml()
  {
    return canvas.getXmlData();
  }





	public void initComponents()
	{
    newBorder("");
		Dimension panelDimension=new Dimension
		  (MsComponent.calcScaledInt(canvasWidth),
       MsComponent.calcScaledInt(canvasHeight));

		// The canvas gets the same scaled dimension that the scroller uses as its preferred size.
		canvas=new TwnStatistikCanvas(this,
             new Dimension(
													MsComponent.calcScaledInt(canvasWidth),
													MsComponent.calcScaledInt(canvasHeight)
												)
                    );
    canvas.addMouseListener(this);
    JScrollPane scroller=new JScrollPane();

		scroller.setViewportView(canvas);
		scroller.setPreferredSize(panelDimension);
		add(scroller);
    // Clicks on the scroller itself reach both this panel and the canvas.
    scroller.addMouseListener(this);
    scroller.addMouseListener(canvas);

		fill();
	}





  public void mouseClicked(MouseEvent me)
  {

    // Any event with more than one click is ignored, so only the first click of a double click is
    // handled.
    if (me.getClickCount()>1) return;

    // Hit-tests the click position; null means nothing was hit and the click is dropped.
    ObjectId id=canvas.getBezugsObjekt(me.getX(),me.getY());
    if (id!=null)
      getCanvas().performMouseClicked(id);

  }



	void newMethod()
	{
}





}
