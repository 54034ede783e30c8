/*
 * Draws axes and grid for the amounts chart. It emits vertical lines at the left edge and after
 * the last group, and one bold label per chart entry with orientation 45 below the baseline. It
 * then draws eleven horizontal grid lines with value labels.
 */
package beltavia.system.xmlgrafix.transform;

import java.text.DecimalFormat;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.TwnChart3D;
import beltavia.system.xmlmessages.XmlElement;

public class TwnTransformChart3DMonthBasedAmounts extends TwnTransformChart3DMonthBased
{
public TwnTransformChart3DMonthBasedAmounts(){}
public TwnTransformChart3DMonthBasedAmounts(int zEigenschaften)
{	super(zEigenschaften);
}
public TwnTransformChart3DMonthBasedAmounts(Integer zEigenschaften)
{	super(zEigenschaften);
}
public TwnTransformChart3DMonthBasedAmounts(beltavia.system.MsObject zParent)
{	super(zParent);
}
public TwnTransformChart3DMonthBasedAmounts(MsObject zParent, TwnChart3D zChart3D)
{	super(zParent,zChart3D);
}
public TwnTransformChart3DMonthBasedAmounts(TwnChart3D zChart3D)
{
	super(zChart3D);
}
public TwnTransformChart3DMonthBasedAmounts(boolean zMitDatenbank)
{	super(zMitDatenbank);
}

public void appendCoordLinesAsXmlTo(XmlElement zElement, int zKroneX, int zKroneY)
{
  MsGfxLine line=new MsGfxLine();
  line.setStart(calcPos(0,0)); 
  line.setEnd(calcPos(0, 200)); 
  zElement.addXmlElement(line.toXmlElement());
  MsGfxLine line1 = new MsGfxLine();
  MsGfxText text2;
  for (int i=0; i<chart.size(); i++)
  { text2 = new MsGfxText(chart.get(i).getName(), calcX(i)+10, calcY(0)+30);
    text2.setAlignment("left");
    text2.setFont("Arial");
    text2.setFontType("bold");
    text2.setFontSize(6);
    text2.setSize(new MsPoint(200, 75));
    text2.querySwing(false);
    text2.setOrientation("45");
    zElement.addXmlElement(text2.toXmlElement());      
  }
  
  line1.setStart(calcPos(chart.size(), 0)); 
  line1.setEnd(calcPos(chart.size(), 200)); 
  zElement.addXmlElement(line1.toXmlElement());
  for (int y=0; y<=200; y=y+20)
  { int value = y * (int)maxValue.getVorKomma()/200;
	  String vorkomma = (new DecimalFormat("###,###")).format(value);
    text2 = new MsGfxText(vorkomma, calcX(0)-100, calcY(y+0));
    text2.setAlignment("right");
    text2.setFont("Arial"); 
    text2.setFontSize(5);
    text2.setSize(new MsPoint(100, 20));
    zElement.addXmlElement(text2.toXmlElement());

    // The same line1 object is moved and serialized again for each grid line.
    line1.setStart(calcPos(0, y)); 
    line1.setEnd(calcPos(chart.size(), y)); 
    zElement.addXmlElement(line1.toXmlElement());
  }
}
}
