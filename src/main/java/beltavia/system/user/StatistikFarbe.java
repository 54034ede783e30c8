/*
 * Stores one statistic color as two MsInteger values, a rank and a packed RGB int. childs and
 * ivars expose both values to the persistence layer, and appendAsXmlTo writes them as a Farbe
 * element holding objectId, rank and rgb. The default constructor creates both values, so the int
 * and Integer setters have an object to write into.
 */
package beltavia.system.user;

import java.awt.Color;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikFarbe extends MsObject 
{
	protected MsInteger _rank;	
	protected MsInteger _rgb;
	
	//Konstruktoren		
	public StatistikFarbe()
	{
		super();
		_rgb = new MsInteger();		
		_rank = new MsInteger();		
	}	
	public StatistikFarbe(Integer id)
	{
		this();
		setId(id);
	}
	public StatistikFarbe(MsObject parent) 
	{
		this();
		setParent(parent);		
		// Only this constructor adds the object to the database; the other constructors that take
		// a parent just set it.
		MsKomponentenObject as = (MsKomponentenObject)ApplicationServer.getTheApplicationServer();
		as.getDatabase().addObject(this);
	}
	public StatistikFarbe(MsObject parent, int rank, Color color)
	{
		this();
		parent(parent);
		setRank(rank);
		// Color.getRGB packs alpha and RGB into one int; opaque red, for example, is 0xFFFF0000,
		// stored as -65536.
		setRgb(color.getRGB());										
	}
	public StatistikFarbe(MsObject parent, MsInteger rank, MsInteger rgb)
	{
		this();
		parent(parent);
		setRank(rank);
		setRgb(rgb);					
	}

	public void appendAsXmlTo(XmlElement xmlElement)
	{
		// The element is added as a child of the given element, which keeps its existing content.
		XmlElement farbe = new XmlElement("Farbe");		
		xmlElement.addXmlElement(farbe);		
		farbe.addXmlElement("objectId",
									this.asObjectIdString());
		farbe.addXmlElement("rank",
								""+this.getRank());	
		farbe.addXmlElement("rgb",
								""+this.getRgb());							
		
	}
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Rank",_rank);
		childs.add("Rgb",_rgb);
		return childs;
	}
public NamedObjectIds getAlleFelder()
{
	return super.getAlleFelder();
}
	public String getAsListenElement(ListenElement element) 
	{
		return super.getAsListenElement(element);
	}
	public MsInteger getRank()
	{
		return _rank;
	}
	public MsInteger getRgb()
	{
		return _rgb;
	}
	public void importData(ImportedData importedData, XmlElement element)
	{
		super.importData(importedData, element);
		
	}
	public String infoString()
	{
		return super.infoString();
	}
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger","rank"); 
		ivars.add("beltavia.system.MsInteger","rgb"); 
		return ivars;
	}
	public void setRank(int rank)
	{
		_rank.set(rank);
	}
	public void setRank(Integer rank)
	{
		_rank.set(rank);
	}
	public void setRank(MsInteger rank)
	{
		// The MsInteger overloads share the passed object instead of writing into the current one,
		// so later changes to it show up here.
		_rank = rank;
	}
	public void setRgb(int rgb)
	{
		_rgb.set(rgb);
	}
	public void setRgb(Integer rgb)
	{
		_rgb.set(rgb);
	}
	public void setRgb(MsInteger rgb)
	{
		this._rgb = rgb;
	}
}
