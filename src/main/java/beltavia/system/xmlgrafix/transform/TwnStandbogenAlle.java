/*
 * Holds the press sheets read from one XML tree and turns them back into an XML items element.
 * addMaschinenboegen fills the list and the maximum image size, which each sheet reads through its
 * parent when sizing strips. offset is likewise read by each sheet as the base of its drawing.
 * toXMLElement stacks each sheet below the previous one before rendering it.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

public class TwnStandbogenAlle extends MsGraphObjects
{
  public MsPoint offset = new MsPoint(0,0);
  /**
   * Default 40 by 40 until addMaschinenboegen reads imageSize.
   */
  public MsPoint imageMaxSize = new MsPoint(40,40);
  boolean debug = false;

  public TwnStandbogenAlle()
  { 
  }

  public TwnStandbogenAlle(MsObject Parent)
  {
    super(Parent);
  }


  public void addMaschinenboegen(XmlElement Elem)
  {
    XmlElements offsets = Elem.getChild("alleMaschinenbogen").getChildren("maschinenbogen");
    if(debug)
      MsSystem.printError("####### maschinenbogen: "+offsets.toString());

    int sx,sy;
    // These reads sit outside the try block, so missing imageSize elements propagate to the
    // caller.
    sx = getInt(Elem.getChild("alleMaschinenbogen").getChild("imageSize").getChild("width").getText()); 
    sy = getInt(Elem.getChild("alleMaschinenbogen").getChild("imageSize").getChild("height").getText());
    setImageMaxSize(new MsPoint(sx,sy));
    try{
    XmlElement E;
    for (int i=0;i<offsets.size();i++)
    {
      E=offsets.get(i);
      // Each sheet takes this collection as parent, which its drawing relies on for offset and
      // image size.
      MsMaschinenbogen newMasch = new TwnStandbogen(this);
      newMasch.setName(XmlElement.getChild(E,"name"));
      newMasch.setPages(XmlElement.getChild(E,"pages"));
      newMasch.setWidth(getInt(XmlElement.getChild(E,"nutzenformat","width")));
      newMasch.setHeight(getInt(XmlElement.getChild(E,"nutzenformat","height")));
      newMasch.setLines(getInt(XmlElement.getChild(E,"order","lines")));
      newMasch.setRows(getInt(XmlElement.getChild(E,"order","rows")));

      newMasch.addGreiferkanten(E);
      newMasch.addKontrollstreifenAlle(E);
      newMasch.addFrontside(E);
      newMasch.addBackside(E);
      // A parse error stops the loop; sheets added before it stay in the list.
      add(newMasch);
    }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      MsSystem.println("FEHLER beim Einlesen, BaumSyntax FALSCH: "+e.getMessage());
    }

  }
  public MsMaschinenbogen get(int index)
  {
    return (MsMaschinenbogen)elements.get(index);
  }

  public MsPoint getImageMaxSize()
  {
    return imageMaxSize;
  }

  public static int getInt(String str) // toInt
  {
    return MsGraphObject.getInt(str);
  }

  public MsPoint getOffset()
  {
    return offset;
  }

  public static String getString(String str)
  {
    return MsGraphObject.getString(str);
  }

  /**
   * Renders both sides of every sheet.
   */
  public XmlElement getXmlElement()
  {
    return toXMLElement(3);
  }

  public void setImageMaxSize(MsPoint imageMaxSize)
  {
    this.imageMaxSize = imageMaxSize;
  }

  public void setOffset(MsPoint offset)
  {
    this.offset = offset;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    for(int i=0;i<size() ;i++)
      buf = buf.append(this.getElement(i).toString());
    return "Alle Maschinenbögen: \n" + buf.toString();
  }

  public XmlElement toXMLElement(int mode)
  {
    XmlElement xmltagg_item = new XmlElement("items");
    xmltagg_item.addXmlElement(new XmlElement("name","MsMaschinenbogenAlle"));
    XmlElement offsetElem;
    xmltagg_item.addXmlElement(offsetElem = new XmlElement("image-size"));

    // Width starts from the image width and height from the image height, despite the swapped
    // variable names.
    int retY = getImageMaxSize().getX(); /* Immer NACH UNTEN */
    int retX = getImageMaxSize().getY(); 
    for(int i=0;i<size();i++)
    {
      /* Test .. >> */
      int h1 = -1;
      int w1 = -1;
      int x1 = -1;
      int y1 = -1;
      // If reading the previous sheet throws, h1 stays -1 and this sheet keeps its offset.
      try{
        h1=get(i-1).getHeight();
        w1=get(i-1).getWidth();
        x1=get(i-1).getOffset().getX();
        y1=get(i-1).getOffset().getY();
      }catch(Exception e2){}
      // Moves this sheet below the previous one with a gap of one sixth of that sheet's height:
      // previous height 600 at y 0 gives y 700; this overwrites the sheet's stored offset.
      if(h1>0){
        get(i).setOffset( new MsPoint(get(i).getOffset().getX(),h1 + y1 + (h1*100/600)) );
      }
      /* Test .. << */
      xmltagg_item.addXmlElement(get(i).toXmlElement(mode));
      // Each sheet adds twice the collection offset to both reported dimensions; with the default
      // offset 0 they stay at the image size.
      retY += getOffset().getX()*2;
      retX += getOffset().getY()*2;
    }
    offsetElem.addXmlElement(new XmlElement("width",retY));
    offsetElem.addXmlElement(new XmlElement("height",retX));

    return xmltagg_item;
  }
}
