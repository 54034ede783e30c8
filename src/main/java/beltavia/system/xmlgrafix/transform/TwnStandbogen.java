/*
 * Draws one press sheet as XML graphic elements. toXmlElement picks the front side, the back side
 * or both by mode. Each side call appends, in order, gripper-edge rectangles, control-strip images
 * stacked outside them, the framed sheet outline, print-mark rectangles at its edges and the
 * folding sheets laid out in a grid. Coordinates start from the parent collection's offset plus
 * this sheet's offset; in mode 3 the back side is shifted right by one sheet width plus twice the
 * offset. Each drawing stage has its own try block, so a failure logs one line and drawing goes on
 * with the next stage.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.TwnGraphImage;
import beltavia.system.xmlgrafix.TwnGraphRectangle;
import beltavia.system.xmlmessages.XmlElement;

public class TwnStandbogen extends MsMaschinenbogen
{
  public TwnStandbogen()
  {
  }

  public TwnStandbogen(String Name)
  {
    super(Name);
  }

  public TwnStandbogen(MsObject Parent)
  {
    super(Parent);
  }

  /**
   * Appends the graphics of one side to grafik and returns that same element; FrontBack is matched
   * case-insensitively against front and back, and a missing back side returns a new empty element
   * with nothing appended.
   */
  public XmlElement gfx_getMaschbogenRectXmlElement(String FrontBack,int mode,XmlElement grafik)
  {
    if(debug)
      MsSystem.printError("\ngfx_getMaschbogenRect\n\n");
    MsSide side = null;
    MsPoint sideOffset = getOffset();

    if(FrontBack.equalsIgnoreCase("front"))
    {
      side = getFrontside();
    }

    if(FrontBack.equalsIgnoreCase("back"))
    {
      side = getBackside();
      if(side==null)
        return new XmlElement();
      // both sides: the back side is drawn to the right of the front side
      if(mode==3)
        sideOffset = new MsPoint((getOffset().getX()*2+(getBorder().getX())*(getRows()+1)+getWidth()*getRows()), getOffset().getY() );
    }

    int OriginX = (((TwnStandbogenAlle)parent()).getOffset().getX()) + sideOffset.getX();
    int OriginY = (((TwnStandbogenAlle)parent()).getOffset().getY()) + sideOffset.getY();

    // Full sheet width is rows columns of getWidth with a border before, between and after them:
    // border 10 and 2 rows of width 100 give 10*3+200 = 230; _H does the same with lines and
    // height.
    int _W      = (getBorder().getX())*(getRows()+1)+getWidth() * getRows();
    int _H      = (getBorder().getY())*(getLines()+1)+getHeight() * getLines() ;

    // HOben and HUnten track the outer top and bottom edges as strips are stacked, so control
    // strips land outside any gripper edge.
    int HOben =  OriginY; 
    int HUnten= (OriginY+_H); 
    int i;
    /* gfx_GreiferKanten */
    try{
      for (i=0;i<getGreiferKanten().size();i++)
      {
        if(debug)
          MsSystem.printError("Greiferkanten ###### "+getGreiferKanten().get(i).toString());

        getGreiferKanten().get(i).getWidth();
        // Strip height is a percentage of the collection's maximum image height, truncated by
        // integer division.
        int _h = ((MsMaschinenbogenAlle)parent()).getImageMaxSize().getY() * _GREIFERKANTENPROZENT/100;
        TwnGraphRectangle myRect = null;
        if(getGreiferKanten().get(i).getPlacement().equalsIgnoreCase("north"))
        {
          myRect = new TwnGraphRectangle();
          myRect.setOriginX(OriginX);
          myRect.setOriginY(OriginY-_h);
          // A north edge sits directly above the sheet and lifts the top edge by its height.
          HOben = OriginY-_h;
          myRect.setWidth(_W);
          myRect.setHeight(_h);
          grafik.addXmlElement(myRect.toXMLElement());
        }

        if(getGreiferKanten().get(i).getPlacement().equalsIgnoreCase("south"))
        {
          myRect = new TwnGraphRectangle();
          myRect.setOriginX(OriginX);
          myRect.setOriginY(OriginY+_H);
          // A south edge sits directly below the sheet and lowers the bottom edge by its height.
          HUnten = OriginY+_H+_h;
          myRect.setWidth(_W);
          myRect.setHeight(_h);
          grafik.addXmlElement(myRect.toXMLElement());
        }
      }
    }catch(Exception e)
    {
      MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Greiferkanten");
    }
    /* gfx_KontrollStreifen   */
    try{
      for (i=0;i<getKontrollStreifenAlle().size();i++)
      {
        if(debug)
          MsSystem.printError(" Kontrollstreifen ###### "+getKontrollStreifenAlle().get(i).toString());
        String ImagePath = MsSystem.getGlobalImagePath()+"kalkulation/KtrStr_1.gif";

        getKontrollStreifenAlle().get(i).getWidth();
        int _h = ((MsMaschinenbogenAlle)parent()).getImageMaxSize().getY() * _GREIFERKANTENPROZENT/100;
        TwnGraphImage myImage = null;
        if(getKontrollStreifenAlle().get(i).getPlacement().equalsIgnoreCase("north"))
        {
          myImage = new TwnGraphImage();
          myImage.setURL(ImagePath);
          myImage.setOrientation("south");
          myImage.setOriginX(OriginX);
          // Each north control strip goes above the current top edge and moves it up, so several
          // strips stack outward.
          myImage.setOriginY(HOben-_h);
          myImage.setWidth(_W);
          myImage.setHeight(_h);
          HOben = HOben-_h;    // Partition/Teilung
          grafik.addXmlElement(myImage.toXMLElement());
        }

        if(getKontrollStreifenAlle().get(i).getPlacement().equalsIgnoreCase("south"))
        {
          myImage = new TwnGraphImage();
          myImage.setURL(ImagePath);
          myImage.setOrientation("south");
          myImage.setOriginX(OriginX);
          // Each south control strip starts at the current bottom edge and moves it down.
          myImage.setOriginY(HUnten);
          HUnten = HUnten+_h;    // Partition/Teilung
          myImage.setWidth(_W);
          myImage.setHeight(_h);
          grafik.addXmlElement(myImage.toXMLElement());
        }
      }
    }catch(Exception e)
    {
      MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Kontrollstreifen");
    }

    /* gfx MBogen Rect */
    try{
      TwnGraphRectangle myRect = new TwnGraphRectangle();
      myRect.setOriginX(OriginX);
      myRect.setOriginY(OriginY);
      myRect.setWidth(_W);
      myRect.setHeight(_H);
      // The heavier stroke marks the sheet outline itself.
      myRect.setStrokesize(3);
      grafik.addXmlElement(myRect.toXMLElement());
    }catch(Exception e)
    {
      MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Mbogen Rect");
    }
    /* gfx Druckanlage */
    try{
      // If side is null, as for a FrontBack other than front or back, this stage and the folding
      // stage end in their catch blocks.
      for (i=0;i<side.getDruckAnlagen().size();i++)
      {
        if(debug)
          MsSystem.printError("Druckanlage ###########"+side.getDruckAnlagen().get(i).getPlacement());
        TwnGraphRectangle myRect = new TwnGraphRectangle();

        // Mark size scales with the longer sheet side: width 1/28 and height 2/28 of it, rounded,
        // so a 560-wide sheet gives 20 by 40.
        float sfactor = 28;
        int _w = (Math.round((1/sfactor)*Math.max(_H,_W)));
        int _h = (Math.round((2/sfactor)*Math.max(_H,_W)));
        myRect.setQueryFilled("true");
        myRect.setWidth(_w);
        myRect.setHeight(_h);

        String Placing = side.getDruckAnlagen().get(i).getPlacement();
        // Placement is matched by substring, so a value like northwest sets both axes; with north
        // the mark sits one height below the top, otherwise two heights above the bottom edge.
        if(Placing.indexOf("north")>=0)
          myRect.setOriginY(OriginY+_h);
        else
          myRect.setOriginY(OriginY+_H-2*_h);

        // Marks are centred on the left edge for west, otherwise on the right edge.
        if(Placing.indexOf("west")>=0)
          myRect.setOriginX(OriginX-_w/2);
        else
          myRect.setOriginX(OriginX+_W-_w/2);
        if(debug)
          MsSystem.printError("Druckanlage ###########"+myRect.toXMLString());

        grafik.addXmlElement(myRect.toXMLElement());
      }
    }catch(Exception e)
    {
      MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Druckanlagen");
    }

    /* gfx Falzbögen darein */
    try{
      // Folding sheets are taken from the side's list line by line, t counting across each line; a
      // failure partway stops the rest of this grid.
      int t=0; // Index
      for(int r=1;r<=getLines();r++)           // r=Reihe
        for(int s=1;s<=getRows();s++,t++)         // s=Spalte
      {
        MsFalzbogen fb = side.getAlleFalzboegen().get(t);
        int lbreite = s * getBorder().getX();
        int hblanks = r * getBorder().getY();
        int x = (s-1) * getWidth(); //eigentliche Breite+
        int y = (r-1) * getHeight(); //eigentliche Hoehe+
        // Position adds s borders and s-1 widths: with border 10 and width 100, column 2 starts at
        // OriginX+20+100 = OriginX+120; y works the same with lines.
        fb.setOffset( new MsPoint(OriginX + lbreite + x, OriginY + hblanks + y));
        fb.gfx_getBogenAsXmlElementForStandbogen(grafik);
      }
    }catch(Exception e)
    {
      MsSystem.println("Error in MsMaschinenbogen, gfx_getMaschbogenRect:Die Falzbögen");
    }

    // Returns the element passed in, now holding the appended graphics.
    return grafik;
  }

    /**
     * Mode 1 draws the front, 2 the back and 3 both into one graphic-elements child; any other
     * mode gives an item with only name and pages.
     */
    public XmlElement toXmlElement(int mode) {
    XmlElement item = new XmlElement("item");
    item.addXmlElement(new XmlElement("name",getName()));
    item.addXmlElement(new XmlElement("pages",getPages()));
    XmlElement grafikElement;
    item.addXmlElement(grafikElement = new XmlElement("graphic-elements"));
    if(mode==1||mode==3)
      gfx_getMaschbogenRectXmlElement("front",mode,grafikElement);
    if(mode==2||mode==3)
      gfx_getMaschbogenRectXmlElement("back",mode,grafikElement);
    return item;
  }
}
