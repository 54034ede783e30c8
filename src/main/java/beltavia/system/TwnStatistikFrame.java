/*
 * Statistic window of 910 by 660 pixels that lays out the chart panel, a button row and the
 * criteria row, then loads its data. Applying the criteria queries the data again. Printing sends
 * the chart's graphics XML to the print engine and opens the PDF that comes back. Its Tools menu
 * holds one entry, which opens the statistic colour editor.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import beltavia.system.xmlmessages.XmlMessage;

public class TwnStatistikFrame extends MsFrame 
{
    protected JMenuItem miEditStatistikFarben; 
	protected TwnStatistikPanel statistikPanel;
	
	public TwnStatistikFrame() {
		super();
		setInitialSize(910,660);
	}	

	
	public void actionPerformedMenuItem(ActionEvent event) {

		// The menu item's action command defaults to its text "Statistikfarben editieren", which
		// contains the word searched for.
		if (event.getActionCommand().indexOf("Statistikfarben") >= 0) {
			getDialogManager().openDialog("beltavia.system.user.StatistikFarbenBearbeitenFrame", new ObjectId("Stammdaten:1"));
		}
		else {
			super.actionPerformedMenuItem(event);
		}
	}
	
    public void addToolBar() 
    {
    }
    
    public void comment()
    {
    }

    public void createToolsMenu(JMenu toolsMenu) {
        
        // Clears the menu first, so items from the base frame or from an earlier call do not
        // remain.
        toolsMenu.removeAll();

        miEditStatistikFarben = new JMenuItem("Statistikfarben editieren",java.awt.event.KeyEvent.VK_S);
        miEditStatistikFarben.addActionListener(this);
        toolsMenu.add(miEditStatistikFarben);

        toolsMenu.setEnabled(true); 
    }
    
 /**
  * An empty name makes the button panel create no visible list-print button.
  */
 public String getListeDruckenDialogName() {
    	
    	return "";
	}

	public void getNewDataForAnwenden(ParameterHashtable data) 
    {
		// Adds a queryAll flag, set to false, to the criteria before the first query; the answer's
		// queryComplete flag then decides whether a second query is made.
		data.getDescription().addDescription("queryAll", "Boolean");
		data.putBoolean("queryAll", false);
		setTheData(getNewData(data));
		fillBasic();

		// bei unvollstaendigem Ergebnis alles abfragen
		if (!theData.getBoolean("queryComplete").get()) {
			data.putBoolean("queryAll", true);
			setTheData(getNewData(data));
			fillBasic();
		}
    }
    
    public String getShowItemsDialogName() {
    	return "TwnChartItems";
	}
    
	public String getTitle() {
		
		return "Statistik";
	}

	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}

	public void initPanels() 
	{
	 	
		addPanel(statistikPanel = new TwnStatistikPanel(this), "NW");
		addFrameButtonPanel(frameButtonsPanel = new TwnStatistikFrameButtonPanel(this, getListeDruckenDialogName()));

		addAnwendenPanel();  
	    
	    // Positions are computed only after all three panels are added, and the data is loaded
	    // last.
	    calcPanelPositions();
	    getTheData();
	}

	public static void main(String[] args) {
    	
    new DialogManager("localhost", "123", "beltavia.system.TwnStatistikFrame", "Stammdaten:1").start();
    }
 
      void newMethod() {

      }

	public void setTitle() 
	{
		title = "Statistik";
	}
	
	public void showPDF() 
	{
		// Blocks mouse input while waiting for the print engine; it is enabled again even if the
		// request throws, because the exception is caught before that point.
		mouseEnabledBasic(false);

		XmlMessage answer = null;
		
		try {
			ParameterHashtable data = new ParameterHashtable("XmlElement", "graphics");
			
			data.putXmlElement("graphics", statistikPanel.getGraphicsXml());
			
			answer = getDialogManager().sendRequestAndWait(this, 
													        MsObject.komponentePrintEngine(), 
															"createPDF", theObject,
															data);   
		} catch(Exception e) {
			MsSystem.printStackTrace(e, "showPDF");
		}

		mouseEnabledBasic(true);
		
		if (answer != null && !answer.hasError()) {
			getDialogManager();
		    DialogManager.displayFile(answer.getString("filename").get());
		}
	}

	public void addAnwendenPanel() {
        addPanel(new TwnStatistikAnwendenPanel(this), "SW");
	}

}
