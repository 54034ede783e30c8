/*
 * Builds one MsFalzbogen child for each frontside or backside element of an alleFalzbogen tree,
 * and later lays these children out when exporting to XML. addFalzboegen first reads the shared
 * image size, bogen size and queryUmschlag flag, then creates the children. toXMLElement shifts
 * each child's offset by row and side and computes a total image size. Border and offset are read
 * during that layout, so they should be set before toXMLElement is called.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;

/**
 * Ein Objekt, das alle Falzbögen beinhaltet.
 * Es wird entweder über sein XMLElement mit der Struktur
 * der druckdaten.xml (Grafix Master) erzeugt
 * oder direkt mit weiteren Falzbögen gefüllt
 * Ein Bogen besteht im allgemeinen aus Vorder- und Rückseite
 * Der Bezug wird ggf. über die jeweilige Nr. hergestellt: z.B. 1/2
 */
public class MsFalzboegenAlle extends MsGraphObjects
{
	/**
	 * Everything defaults to 40 by 40 except offset, which starts at 0,0. addFalzboegen overwrites
	 * imageMaxSize and bogenSize, while border and offset keep these values unless set.
	 */
	public MsPoint border = new MsPoint( 40, 40 ), offset = new MsPoint( 0, 0 ), imageMaxSize = new MsPoint( 40, 40 ), bogenSize = new MsPoint( 40, 40 );
	protected boolean queryUmschlag = false;

	public MsFalzboegenAlle()
	{
		super();
	}
	public MsFalzboegenAlle( MsObject parent )
	{
		super( parent );
	}
/**
 * Erzeugt die im XMLElement enthaltenen Falzbögen.
 * @param: xe XMLElement, das das Element "alleFalzbogen" enthält.
 */
	public void addFalzboegen( XmlElement xe )
	{
		XmlElements falzboegen = xe.getChild( "alleFalzbogen" ).getChildren( "falzbogen" );
		// For each falzbogen its frontside elements are added first, then its backside elements.
		// With one of each, the list alternates front, back, and toXMLElement relies on that
		// pairing for its rows.
		XmlElements bogenseiten = new XmlElements();
		for ( int k = 0; k < falzboegen.size(); k++ )
		{
			bogenseiten.addAll( falzboegen.get( k ).getChildren( "frontside" ) );
			bogenseiten.addAll( falzboegen.get( k ).getChildren( "backside" ) );
		}
		// These lookups sit outside the try block, so any exception they raise reaches the caller
		// before any side is added.
		int w = MsFalzboegenAlle.getInt( xe.getChild( "alleFalzbogen" ).getChild( "imageSize" ).getChild( "width" ).getText() );
		int h = MsFalzboegenAlle.getInt( xe.getChild( "alleFalzbogen" ).getChild( "imageSize" ).getChild( "height" ).getText() );
		setImageMaxSize( new MsPoint( w, h ) );
		w = MsFalzboegenAlle.getInt( xe.getChild( "alleFalzbogen" ).getChild( "bogenSize" ).getChild( "width" ).getText() );
		h = MsFalzboegenAlle.getInt( xe.getChild( "alleFalzbogen" ).getChild( "bogenSize" ).getChild( "height" ).getText() );
		setBogenSize( new MsPoint( w, h ) );
		queryUmschlag = MsFalzboegenAlle.getBool( xe.getChild( "alleFalzbogen" ).getValue( "queryUmschlag" ) );
		// An exception stops the loop: the sides already added stay in the list, the rest are
		// skipped, and only the message is printed.
		try
		{
			for ( int i = 0; i < bogenseiten.size(); i++ )
			{
				XmlElement seite = bogenseiten.get( i );
				MsFalzbogen falzb = new MsFalzbogen( this );
				falzb.setName( MsFalzboegenAlle.getString(( seite.getElement( "name" ).getString() )) );
				falzb.setSide( seite.getName().trim() );
				// pages is read from the enclosing falzbogen, so its front and back share one
				// value.
				falzb.setPages( MsFalzboegenAlle.getString(( seite.getParent().getElement( "pages" ).getString() )) );
				falzb.setLines( MsFalzboegenAlle.getInt(( seite.getElement( "order" ).getElement( "lines" ).getString() )) );
				falzb.setRows( MsFalzboegenAlle.getInt(( seite.getElement( "order" ).getElement( "rows" ).getString() )) );
				// Two levels up from a side is the alleFalzbogen element, so every child gets the
				// same pageSize.
				XmlElement falzbogenParent = seite.getParent().getParent();
				falzb.setHeight( MsFalzboegenAlle.getInt(( falzbogenParent.getElement( "pageSize" ).getElement( "height" ).getString() )) );
				falzb.setWidth( MsFalzboegenAlle.getInt(( falzbogenParent.getElement( "pageSize" ).getElement( "width" ).getString() )) );
				falzb.addFalzanlagen( seite );
				falzb.addBlaetter( seite );
				falzb.addFarben( seite );
				add( falzb );
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			MsSystem.println( new StringBuffer( "FEHLER beim Einlesen, BaumSyntax FALSCH: " ).append( e.getMessage() ).toString() ) ;
		}
	}
	public MsFalzbogen get(int iIndex)
	{
		return (MsFalzbogen) elements.get(iIndex);
	}
	public MsPoint getBogenSize()
	{
		return bogenSize;
	}
	public MsPoint getBorder()
	{
		return border;
	}
	public MsPoint getImageMaxSize()
	{
		return imageMaxSize;
	}
	public MsPoint getOffset()
	{
		return offset;
	}
	/**
	 * Returns a fresh empty element; the filled tree comes from toXMLElement.
	 */
	public XmlElement getXmlElement()
	{
		return new XmlElement();
	}
	public boolean queryUmschlag()
	{
		return queryUmschlag;
	}
	public void setBogenSize( MsPoint p )
	{
		bogenSize = p;
	}
	public void setBorder( MsPoint p )
	{
		border = p;
	}
	public void setImageMaxSize( MsPoint p )
	{
		imageMaxSize = p;
	}
	public void setOffset( MsPoint p )
	{
		offset = p;
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			sb.append( getElement(i).toString() );
		}
		return new StringBuffer( "Falzbögen:\n" ).append( sb.toString()).toString();
	}
	public XmlElement toXMLElement()
	{
		XmlElement xe = new XmlElement( "items" );
		xe.addXmlElement( new XmlElement( "name", "MsFalzboegenAlle" ) );
		XmlElement size = null;
		xe.addXmlElement( size = new XmlElement( "image-size" ) );
		// Width is the larger of the image width and twice its height. For example, an image of
		// 300 by 200 with offset 0,0 gives x 400 and y 200.
		int x = Math.max( getImageMaxSize().getX(), 2*getImageMaxSize().getY() );
		int y = getImageMaxSize().getY();
		x += 2*getOffset().getX();
		y += 2*getOffset().getY();
		for (int i = 0; i < size(); i++)
		{
			int h = get( i ).getHeight();
			int bx = bogenSize.getX();
			int rx = get( i ).getOffset().getX();
			int ry = get( i ).getOffset().getY();
			// The first child keeps its offset. Each later child is moved to ry plus its row i/2
			// times (h + 3*ry + h/6). Integer division makes Math.round a no-op, so a front and
			// back share a row. For example, i=3, h=600, ry=10 gives 10 + 1*(600+30+100) = 740.
			if(i > 0)
				get( i ).setOffset(
					new MsPoint(
						get( i ).getOffset().getX(),
						ry + Math.round( i / 2 ) * (h + 3*ry + (h*100/600))
						)
					);
			// A side that is not a front moves right by the bogen width plus three times its
			// original x offset. For example, bx 40 and rx 5 move x from 5 to 60. Each such side
			// also adds three border heights to the total height.
			if(!get( i ).isFrontside())
			{
				get( i ).setOffset(
					new MsPoint(
						get( i ).getOffset().getX() + bx + 3*rx,
						get( i ).getOffset().getY()
						)
					);
				y += 3 * getBorder().getY();
			}
			// Offsets are changed in place, so calling this method again shifts the children
			// further.
			xe.addXmlElement( get( i ).toXmlElement() );
		}
		// The width does not depend on the children; only the height grows, once for each back
		// side.
		size.addXmlElement( new XmlElement( "width", x ) );
		size.addXmlElement( new XmlElement( "height", y ) );
		return xe;
	}
}
