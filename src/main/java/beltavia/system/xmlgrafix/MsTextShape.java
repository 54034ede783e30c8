/*
 * Renders a graph element's text in one of two ways. One route builds a Swing label once, adds it
 * to the canvas and lets the canvas listen to its mouse events. The other paints a temporary
 * JLabel straight into a Graphics2D through BasicLabelUI. The four-argument display chooses the
 * route from the querySwing flag and the canvas's PDF mode, and both routes pass the text through
 * UmlautXml.ToUmlauten and scale positions by the object's scale factors.
 */
package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicLabelUI;

import beltavia.system.xmlmessages.UmlautXml;

public class MsTextShape extends MsShape
{
    /**
     * Cached Swing label; once it exists, queryInitLabel never replaces it.
     */
    protected TwnGrafixLabel label;
    protected boolean querySwing= false;
    protected double scale;

    public MsTextShape( ) { }

    public MsTextShape( double pScale )
    {
        scale = pScale;
    }


    public void display( MsCanvas pCanvas, Graphics2D pG2D, MsGraphElement pGraph, MsGraphObject pObject)
    {
        // With querySwing off, text is painted at five times the scaled font size. With it on, PDF
        // output is painted at scale 1 and screen output uses a Swing label.
        if(querySwing) {
            if(pCanvas.isQueryRenderingPdf()) {
                display(pG2D,pGraph,pObject,1);
            } else {
                display(pCanvas, pGraph,pObject);
            }
        } else {
            display(pG2D,pGraph,pObject,5);
        }
    }

    public void display(MsCanvas pCanvas, MsGraphElement graph, MsGraphObject pObject)
    {
        getRot(graph.getOrientation());

        // This changes the element itself, so "6" stays "6." for every later display.
        if (graph.getChars().equalsIgnoreCase("6")) {
            graph.setChars("6.");
        }
        String label_text = UmlautXml.ToUmlauten(graph.getChars());

        // Only the first call builds the label, so later calls keep its first text, tooltip and
        // colour but still refresh its bounds.
        queryInitLabel(pCanvas,graph,pObject,label_text,graph.getToolTip(),graph.getColor());

        // Coordinates are scaled per axis and truncated; for example, startX 10 with scaleX 1.5
        // puts the label at x 15.
        label.setBounds((int) (graph.getStartX() * pObject.getScaleX()),
                (int) (graph.getStartY() * pObject.getScaleY()),
                (int) (graph.getWidth()  * pObject.getScaleX()),
                (int) (graph.getHeight() * pObject.getScaleY()));

        pCanvas.getLabels().add(label);


    }

    public void queryInitLabel(MsCanvas pCanvas, MsGraphElement graph, MsGraphObject pObject,
                               String pText, String pToolTip, Color pColor) {

        if(label == null) {
            label= new TwnGrafixLabel(pText);
            label.setToolTipText(UmlautXml.ToUmlauten(pToolTip));
            // Size is truncated after scaling; for example, 12 at scaleX 0.8 gives 9.
            label.setFont(new Font(graph.font,Font.PLAIN,(int)(graph.getFontSize()*pObject.getScaleX())));
            label.setForeground(pColor);
            label.setOldColor(pColor);
            label.setBezugsObjekt( graph.getBezugsObjekt());
            setAlignment(label,graph);
            pCanvas.add(label);
            // The canvas receives the label's mouse events, so it must be a MouseListener.
            label.addMouseListener(pCanvas);
        }
    }

    public void querySwing(boolean value) {
        querySwing= value;
    }


  /**
   * "left" and "right" map to the matching Swing constants and any other value centres the text;
   * labels are also bottom-aligned.
   */
  public void setAlignment(JLabel pLabel, MsGraphElement pGraph)
  {
    int align= SwingConstants.CENTER;
    if       (pGraph.getAlignment().equals("left"))  align= SwingConstants.LEFT;
    else if  (pGraph.getAlignment().equals("right")) align= SwingConstants.RIGHT;
    pLabel.setHorizontalAlignment(align);
    pLabel.setVerticalAlignment(SwingConstants.BOTTOM);
  }
  


  public void setAlignment(JTextField pTf, MsGraphElement pGraph)
  {
    int align= SwingConstants.CENTER;
    if       (pGraph.getAlignment().equals("left"))  align= SwingConstants.LEFT;
    else if  (pGraph.getAlignment().equals("right")) align= SwingConstants.RIGHT;

    pTf.setHorizontalAlignment(align);
  }



    /**
     * Draws the text rotated about the centre of its box. The origin moves to the scaled box
     * centre, rotates by getRot degrees, then shifts back by half the box; the translations and
     * rotation are undone in reverse order afterwards, but the font set below stays on the
     * Graphics2D. For example, startX 10, width 40 and scaleX 2 give a centre at x 60 and a shift
     * of -40.
     */
    public void display(Graphics2D g2d, MsGraphElement graph, MsGraphObject pObject, int fontScale)
    {
        Color origColor= g2d.getColor();

        double x = (graph.getStartX() + (graph.getWidth()/2)) * pObject.getScaleX();
        double y = (graph.getStartY() + (graph.getHeight()/2))* pObject.getScaleY();
        g2d.translate(x,y);

        int rot= getRot(graph.getOrientation());

        if ( rot != 0) {
            g2d.rotate( rot * Math.PI/180 );
        }


        // The font size is the product of element size, x scale and fontScale, truncated; for
        // example, 12 x 1 x 5 gives 60.
        g2d.setFont( new Font(graph.font,Font.PLAIN, (int)(graph.getFontSize()*pObject.getScaleX()*fontScale)) );

        if (graph.getChars().equalsIgnoreCase("6")) {
            graph.setChars("6.");
        }
        String label_text = UmlautXml.ToUmlauten( graph.getChars() );

        JLabel label = new JLabel(label_text);
        label.setToolTipText("ToolTip");
        label.setToolTipText(UmlautXml.ToUmlauten(graph.getToolTip()));

        double xx = -(graph.getWidth()/2) * pObject.getScaleX();
        double yy = -(graph.getHeight()/2) * pObject.getScaleY();
        g2d.translate(xx,yy);

        int _X=0, _Y=0, _WIDTH=(int)(graph.getWidth() * pObject.getScaleX()), _HEIGHT=(int)(graph.getHeight() * pObject.getScaleY());

        label.setBounds(_X,_Y,_WIDTH,_HEIGHT);
        setAlignment(label, graph);
        label.setForeground( graph.getColor() );

        // A new BasicLabelUI paints the unattached label within its bounds in the transformed
        // space.
        BasicLabelUI ui = new BasicLabelUI();
        ui.paint(g2d, label);

        g2d.translate(-xx,-yy);

        if ( rot != 0) {
            g2d.rotate( -rot * Math.PI/180 );
        }

        g2d.translate(-x, -y);

        label.setForeground( origColor );
    }


}
