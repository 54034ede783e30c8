/*
 * Edits the colours for up to ten statistic ranks plus one colour shared by all other ranks.
 * initComponents creates a rank-count field and eleven colour buttons, and the overridden
 * newButtonForColorChooser records each button in buttons in creation order, so ranks 1 to 10 sit
 * at indexes 0 to 9 and the other-ranks button at index 10. Clicking a button opens the colour
 * chooser for it, and editing the rank field enables OK only for 1 to 10 and shows only that many
 * rank buttons. getInput packs every colour into an RGB int, and fillWith turns such ints back
 * into Color values.
 */
package beltavia.system.user;

import java.awt.Color;

import javax.swing.event.DocumentEvent;

import beltavia.system.IntTextField;
import beltavia.system.MsButtonForColorChooser;
import beltavia.system.MsButtonForColorChoosers;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnColorChooser;

public class StatistikFarbenBearbeitenPanel
	extends MsPanel
	{
	protected MsButtonForColorChooser	color1;
	protected MsButtonForColorChooser	color10;
	protected MsButtonForColorChooser	color2;
	protected MsButtonForColorChooser	color3;
	protected MsButtonForColorChooser	color4;
	protected MsButtonForColorChooser	color5;
	protected MsButtonForColorChooser	color6;
	protected MsButtonForColorChooser	color7;
	protected MsButtonForColorChooser	color8;
	protected MsButtonForColorChooser	color9;
	protected MsButtonForColorChooser	colorOther;
	protected IntTextField	maxRank;
    /**
     * Filled only by newButtonForColorChooser while initComponents runs; actionPerformed and
     * showButtonsForRank both rely on its index order.
     */
    protected MsButtonForColorChoosers buttons=new MsButtonForColorChoosers();
public StatistikFarbenBearbeitenPanel()
	{
	}
public StatistikFarbenBearbeitenPanel(MsFrame parent)
	{
	this();
	this.parent=parent;
	setInitialSize(486,310);
	initComponents();
	}
/**
 * Compares the event source with each recorded button's Swing component. The first match opens the
 * colour chooser for that button and returns, so neither the rank field check nor the superclass
 * sees colour button clicks.
 */
public void actionPerformed(Object source)
	{
	int i;
	
	for (i=0;i<buttons.size();i++)
		{
		if (source==buttons.get(i).getJComponent())
			{
			TwnColorChooser.editColor(buttons.get(i));
			return;
			}
		}
	
    // An action on the rank field updates button visibility at once. Values outside 1 to 10 leave
    // the buttons as they were, because showButtonsForRank returns early.
    if (source==maxRank.getJComponent())
		    {
		    showButtonsForRank(maxRank.getValue().get());
		    return;
	    }

	super.actionPerformed(source);
	}
public ParameterHashtable createUserDataFor(String dataSignature)
	{
	return new ParameterHashtable(new String[]
		{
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
        "Integer","color10"
		});
	}
public ParameterHashtable dummyDataInput()
	{
	ParameterHashtable	input;

	input=new ParameterHashtable(getFillDataDescription());
	input.putInteger("maxRank",new MsInteger(10));
	input.putInteger("color1",new MsInteger(10));
	input.putInteger("color2",new MsInteger(10));
	input.putInteger("color3",new MsInteger(10));
	input.putInteger("color4",new MsInteger(10));
	input.putInteger("color5",new MsInteger(10));
	input.putInteger("color6",new MsInteger(10));
	input.putInteger("color7",new MsInteger(10));
	input.putInteger("color8",new MsInteger(10));
	input.putInteger("color9",new MsInteger(10));
	input.putInteger("color10",new MsInteger(10));
	
	return input;
	}
/**
 * Colours arrive as packed ints, and new Color(int) reads bits 16 to 23 as red, 8 to 15 as green
 * and 0 to 7 as blue, always fully opaque; 0xFF0000FF, for example, becomes pure blue.
 */
public void fillWith(ParameterHashtable input)
	{
	maxRank.setValue(input.getInteger("MaxRank"));
	color1.setValue(new Color(input.getInteger("Color1").get()));
	color2.setValue(new Color(input.getInteger("Color2").get()));
	color3.setValue(new Color(input.getInteger("Color3").get()));
	color4.setValue(new Color(input.getInteger("Color4").get()));
	color5.setValue(new Color(input.getInteger("Color5").get()));
	color6.setValue(new Color(input.getInteger("Color6").get()));
	color7.setValue(new Color(input.getInteger("Color7").get()));
	color8.setValue(new Color(input.getInteger("Color8").get()));
	color9.setValue(new Color(input.getInteger("Color9").get()));
	color10.setValue(new Color(input.getInteger("Color10").get()));
	colorOther.setValue(new Color(input.getInteger("ColorOther").get()));
	}
public String[] getFillDataDescription()
	{
	return new String[]
		{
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
		"Integer","colorOther"
		};
	}
/**
 * Each colour is written as Color.getRGB, which packs alpha, red, green and blue into one int;
 * Color.blue, for example, yields 0xFF0000FF. The keys written here are those listed by
 * getStoreDataDescription.
 */
public ParameterHashtable getInput()
	{
	ParameterHashtable	result;

	result=new ParameterHashtable(getStoreDataDescription());
	result.putInteger("maxRank",maxRank.getValue());
	result.putInteger("color1",color1.getValue().getRGB());
	result.putInteger("color2",color2.getValue().getRGB());
	result.putInteger("color3",color3.getValue().getRGB());
	result.putInteger("color4",color4.getValue().getRGB());
	result.putInteger("color5",color5.getValue().getRGB());
	result.putInteger("color6",color6.getValue().getRGB());
	result.putInteger("color7",color7.getValue().getRGB());
	result.putInteger("color8",color8.getValue().getRGB());
	result.putInteger("color9",color9.getValue().getRGB());
	result.putInteger("color10",color10.getValue().getRGB());
	result.putInteger("colorOther",colorOther.getValue().getRGB());

	return result;
	}
/**
 * reference to important objects
 */
public StatistikFarbenBearbeitenFrame getStatistikFarbenBearbeitenFrame()
	{
	return (StatistikFarbenBearbeitenFrame)getFrame();
	}
public String[] getStoreDataDescription()
	{
	return new String[]
		{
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
		"Integer","colorOther"
		};
	}
/**
 * create the rank field and one colour button per rank
 */
public void initComponents()
	{
	// Column widths are set anew before each group of fields: first the rank field, then the ten
	// rank buttons in columns 0 and 3 on rows 2 to 10, then the other-ranks button on row 12 with
	// a wider second column.
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{120,50,80,150,100,100});
	maxRank=newIntegerField("Anzahl Farben (1 - 10)");
	setColumnPixelWidth(new int[]{50,150,20,50,150,100,100});
	// Creation order fixes each button's index in buttons, so ranks 1 to 10 must be created first
	// and colorOther last, or showButtonsForRank shows and hides the wrong buttons.
	color1=newButtonForColorChooser("Rang 1:",0,2,1,1);
	color2=newButtonForColorChooser("Rang 2:",0,4,1,1);
	color3=newButtonForColorChooser("Rang 3:",0,6,1,1);
	color4=newButtonForColorChooser("Rang 4:",0,8,1,1);
	color5=newButtonForColorChooser("Rang 5:",0,10,1,1);
	color6=newButtonForColorChooser("Rang 6:",3,2,1,1);
	color7=newButtonForColorChooser("Rang 7:",3,4,1,1);
	color8=newButtonForColorChooser("Rang 8:",3,6,1,1);
	color9=newButtonForColorChooser("Rang 9:",3,8,1,1);
	color10=newButtonForColorChooser("Rang 10:",3,10,1,1);
	setColumnPixelWidth(new int[]{120,250,20,50,150,100,100});
	colorOther=newButtonForColorChooser("Sonstige Ränge:",0,12,1,1);
	fill();
	}
public static void main(String[] args)
	{
	MsFrame	frame;
	StatistikFarbenBearbeitenPanel	panel;

	frame=new MsFrame();
	panel=new StatistikFarbenBearbeitenPanel(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
public void modifyUpdate(MsComponent modifier,DocumentEvent event)
	{
	// The OK state and the visible buttons follow every edit of the rank field. With 3, OK is
	// enabled, indexes 0 to 2 show and 3 to 9 hide; with 0 or 11, OK is disabled and visibility
	// stays as it was.
	if (modifier==maxRank)
		{
		getStatistikFarbenBearbeitenFrame().setEnabledOk(maxRank.getValue().get()>0&&
			maxRank.getValue().get()<=10);
        showButtonsForRank(maxRank.getValue().get());
		return;
		}
	}
/**
 * remembers every created colour button so it can be found by rank
 */
public MsButtonForColorChooser newButtonForColorChooser(String caption,
	int x,int y,int dx,int dy)
	{
    // The superclass builds the button; adding it to buttons here is what makes it reachable by
    // index.
    MsButtonForColorChooser button=super.newButtonForColorChooser(caption,x,y,dx,dy);
    buttons.add(button);
    return button;

	}
void newMethod()
	{
	}
/**
 * shows the buttons of ranks 1 to rank and hides the remaining ones of the first ten
 */
public void showButtonsForRank(int rank)
	{
    int	i;
    // Out-of-range ranks change nothing. The second loop stops before 10, so the button at index
    // 10, colorOther, is never hidden.
    if (rank<=0||rank>10)
    {
        return;
    }
    for (i=0;i< rank;i++)
    {
        buttons.get(i).setVisible(true);
    }
    for (i=rank;i<10;i++)
    {
        buttons.get(i).setVisible(false);
    }
	}
public void storeTheDataFor(String dataSignature,
	ParameterHashtable input)
	{
	}
}
