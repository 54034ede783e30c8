/*
 * Holds the statistic colour settings: a count of ranks with their own colour in _maxColor, and a
 * collection of StatistikFarbe entries that each pair a rank with an RGB int, where rank 11 holds
 * the colour for all remaining ranks. getColor resolves a rank through that fallback. The
 * StatistikFarbenBearbeiten pair of methods maps the settings to and from the colour panel's keys.
 * getAsParameterHashtable writes the colours as an XML element, and the ParameterHashtable
 * constructor reads that same shape back.
 */
package beltavia.system.user;

import java.awt.Color;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikParameter
	extends MsObject
	{
	protected StatistikFarben _farben;
	protected MsInteger _maxColor;
public StatistikParameter()
	{
	super();
	_farben=new StatistikFarben(this);
	_maxColor=new MsInteger();
	}
public StatistikParameter(int id)
	{
	super(id);
	}
public StatistikParameter(Integer id)
	{
	this();
	setId(id);
	}
public StatistikParameter(MsObject parameterObject)
	{
	super(parameterObject);
	_maxColor=new MsInteger();
	_farben=new StatistikFarben(this);
	}
public StatistikParameter(ParameterHashtable input)
	{
	super();
	_maxColor=input.getInteger("maxColor");
	_farben=new StatistikFarben(this);
	// Expects the layout that getAsParameterHashtable writes: a farben element whose first child
	// holds one child per colour, each carrying rank and rgb values.
	XmlElement solitaire=input.getXmlElement("farben");
	XmlElement scf=solitaire.getChild(0);
	for (int i=0;i<scf.getChildren().size();i++)
	    {
        getFarben().add(new StatistikFarbe(this,
            scf.getChild(i).getInteger("rank"),
            scf.getChild(i).getInteger("rgb")));
	    }
	}
public StatistikParameter(boolean boolean1)
	{
	super(boolean1);
	}
public MsChilds childs()
	{
	MsChilds childs=super.childs();

	childs.add("MaxColor",_maxColor);
	childs.add("Farben",_farben);

	return childs;
	}
/**
 * create parameters with the default colours
 */
public static StatistikParameter createDefaultParameter()
	{
	StatistikParameter inner=new StatistikParameter();
	// Ranks 1 to 5 get their own colours and rank 11 gets black, so getColor returns black for
	// ranks 6 to 10.
	inner.setMaxColor(5);
	inner.getFarben().add(new StatistikFarbe(inner,1,Color.blue));
    inner.getFarben().add(new StatistikFarbe(inner,2,Color.green));
    inner.getFarben().add(new StatistikFarbe(inner,3,Color.yellow));
    inner.getFarben().add(new StatistikFarbe(inner,4,Color.orange));
    inner.getFarben().add(new StatistikFarbe(inner,5,Color.magenta));
    inner.getFarben().add(new StatistikFarbe(inner,11,Color.black));
    return inner;
	}
public NamedObjectIds getAlleFelder()
	{
	return super.getAlleFelder();
	}
public String getAsListenElement(ListenElement template)
	{
	return super.getAsListenElement(template);
	}
public ParameterHashtable getAsParameterHashtable()
	{
	ParameterHashtable	result;

	result=new ParameterHashtable(
		"Integer","maxColor",
        "XmlElement","farben");
	result.putInteger("maxColor",getMaxColor());
	XmlElement solitaire=new XmlElement("farben");
	getFarben().appendAsXmlTo(solitaire);
	result.putXmlElement("farben",solitaire);
	return result;
	}
/**
 * ranks above maxColor (up to 10) use the colour of rank 11
 */
public MsInteger getColor(int rank)
	{
	int	i;
	// With maxColor 5, rank 7 resolves to getColor(11). Rank 11 itself fails the rank<11 test and
	// is searched directly, so the call does not recurse again.
	if (rank>getMaxColor().get()&&rank<11)
	{
		return getColor(11);
	}
	// Returns the first entry with a matching rank, so if one rank was added twice the earlier
	// entry wins. A rank with no entry yields a new MsInteger that is not linked to any entry.
	for (i=0;i<getFarben().size();i++)
	{
		if (getFarben().get(i).getRank().get()==rank)
		{
			return getFarben().get(i).getRgb();
		}
	}
	return new MsInteger();
	}
public String getColorAsRGBString(int rank)
	{
    // Formats the resolved colour as decimal red,green,blue without alpha; Color.blue gives
    // 0,0,255.
    Color color=new Color(getColor(rank).get());
    String result="";
    result+=""+color.getRed()+","+color.getGreen()+","+
        color.getBlue();
    return result;
	}
public StatistikFarben getFarben()
	{
	return _farben;
	}
public MsInteger getMaxColor()
	{
	return _maxColor;
	}
/**
 * Through the fallback in getColor, ranks 6 to 10 that lie above maxColor are filled with the rank
 * 11 colour.
 */
public ParameterHashtable getTheDataForStatistikFarbenBearbeiten()
	{
	ParameterHashtable	result;

	result=new ParameterHashtable(new String[]{
			"Integer","maxRank",
            "Integer","color1",
            "Integer","color2",
            "Integer","color3",
            "Integer","color4",
            "Integer","color5",
            "Integer","color6",
            "Integer","color7",
            "Integer","color8",
            "Integer","color9",
            "Integer","color10",
            "Integer","colorOther"});
	result.putInteger("maxRank",getMaxColor());
	result.putInteger("color1",getColor(1));
    result.putInteger("color2",getColor(2));
    result.putInteger("color3",getColor(3));
    result.putInteger("color4",getColor(4));
    result.putInteger("color5",getColor(5));
    result.putInteger("color6",getColor(6));
    result.putInteger("color7",getColor(7));
    result.putInteger("color8",getColor(8));
    result.putInteger("color9",getColor(9));
    result.putInteger("color10",getColor(10));
    result.putInteger("colorOther",getColor(11));

	return result;
	}
public void importData(ImportedData listenElements,XmlElement me)
	{
	super.importData(listenElements,me);
	}
public String infoString()
	{
	return super.infoString();
	}
public MsIvars ivars()
	{
	MsIvars ivars=super.ivars();

	ivars.add("beltavia.system.MsInteger","maxColor");
	ivars.add("beltavia.applicationserver.komponente.StatistikFarben","farben");

	return ivars;
	}
void newMethod()
	{
	}
/**
 * Always appends a new entry and never replaces one with the same rank. To keep one entry per
 * rank, callers clear the collection first, as storeTheDataForStatistikFarbenBearbeiten does.
 */
public void setColor(int rank,MsInteger color)
	{
    StatistikFarbe farbe=new StatistikFarbe(this);
    farbe.setRgb(color);
    farbe.setRank(rank);
    getFarben().add(farbe);
	}
public void setFarben(MsCollection solitaires)
	{
	_farben.fillFrom(solitaires);
	}
public void setMaxColor(int maxColor)
    {
    _maxColor.set(maxColor);
    }
public void setMaxColor(Integer maxColor)
	{
    _maxColor.set(maxColor);
	}
/**
 * Takes the given object itself rather than copying its value, so the field and the caller share
 * one instance.
 */
public void setMaxColor(MsInteger maxColor)
	{
	_maxColor=maxColor;
	}
public void storeTheDataForStatistikFarbenBearbeiten(
	ParameterHashtable input)
	{
	// Clearing first keeps one entry per rank across repeated saves. All eleven ranks are then
	// written, including those above maxRank.
	getFarben().removeAllElementsAlsoFromDatabase();
	setMaxColor(input.getInteger("maxRank"));
    setColor(1,input.getInteger("color1"));
    setColor(2,input.getInteger("color2"));
    setColor(3,input.getInteger("color3"));
    setColor(4,input.getInteger("color4"));
    setColor(5,input.getInteger("color5"));
    setColor(6,input.getInteger("color6"));
    setColor(7,input.getInteger("color7"));
    setColor(8,input.getInteger("color8"));
    setColor(9,input.getInteger("color9"));
    setColor(10,input.getInteger("color10"));
    setColor(11,input.getInteger("colorOther"));
	}
}
