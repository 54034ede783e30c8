/*
 * Frame for editing notes: it sets its initial size, builds a toolbar and its control, page and
 * button panels, and loads its data once the panels are placed. fillBasic extends the title with
 * the bezugsObjekt string and, when isErsteNotiz is set, opens note editing at once. newItem
 * stores the current page, requests a new object, reloads the ids and shows the last one. Closing
 * a child dialog triggers a reload.
 */
package beltavia.system.schickimicki;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.MsToolBar;
import beltavia.system.ParameterHashtable;

public class AbstractNotizenBearbeitenFrame extends NotizenBearbeitenFrameGenerated
{
	protected NotizenBearbeitenFrameButtonsPanel buttonPanel;

	public AbstractNotizenBearbeitenFrame()
	{
		super();
		setInitialSize(778,520);
	}
	
	public void addToolBar()
	{
		toolBar = new MsToolBar(this);
		toolBar.setFrame(this);
		toolBar.initPageButtons();
		toolBar.createToolBar(0);
		addToolBar(toolBar);
		
	}

	public void childDialogClosed(MsFrame theChildDialog)
	{
		getTheData();
	}
	
	public void fillBasic()
	{
		super.fillBasic();
		// Appended after super.fillBasic(), so the bezugsObjekt value follows whatever title the
		// superclass built.
		title = title + ": " + theData.getString("bezugsObjekt").get();
		if(theData.getBoolean("isErsteNotiz").get())
		{
			// Simulates a click on NotizBearbeiten with the current note object; buttonPanel must
			// already be set by initPanels.
			buttonClicked(buttonPanel, "NotizBearbeiten", getTheNotizObject());
		}
	}

	public void getNewObject()
	{
		MsSystem.println("MsSingleClientPageFrame getNewObject: ");
		if(queryGetDataFromKomponente())
		{
			// On the request path the page data is cleared. If the request throws, thePageData
			// stays null and only the exception is printed.
			thePageData = null;
			try
			{
				ParameterHashtable send= new ParameterHashtable(new String[]{"ObjectId","thePageObject"});
				send.putObjectId("thePageObject",getThePageObject());
				
				// Sends the page object's id under the key thePageObject and keeps only the
				// parameter part of the answer as the new page data.
				thePageData = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),messageGetNewObject(),theObject,send).getParameter();
			}
			catch(Exception e)
			{
				MsSystem.println("Exception - getNewObject: " + e);
				e.printStackTrace();
			}
			MsSystem.println("MsFrame getNewObject: answer is: "+ thePageData);
		}
		else
		{
			// When queryGetDataFromKomponente() is false, dummy input is used instead and no
			// request is sent.
			thePageData = getTheDummyInput();
		}
	}	



	public void initPanels()
	{
		this.addControlPanel(new AlleNotizenBearbeitenPanel(this));
		addPagePanel(new EineNotizBearbeitenPanel(this),"SW");
		// buttonPanel stays null until this line, so fillBasic and setBeendenEnabled depend on
		// initPanels having run.
		addFrameButtonPanel(buttonPanel = new NotizenBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		// Loaded only after every panel is added and positioned.
		getTheData();
	}	

	
	public static void main(String[] args)
	{
		DialogManager theDialogManager = new DialogManager("localhost","123","beltavia.teamwork.dialoge.NotizenBearbeitenFrame","Mitarbeiter:2");
		theDialogManager.start();
	}

	public void newItem()
	{
		mouseEnabled(false);
		MsSystem.println("MsSingleClientPageFrame - newItem - nowObject: " + ids.getNowObject());
		queryStoreThePageData();
		// Order matters: the current page is stored first, then the new object is fetched, then
		// the id list is refreshed so setLast() and fill() act on the updated list.
		getNewObject();
		getAllIds();
		ids.setLast();
		fill(ids.nowObject());
	}
	
	public void queryStoreTheDataForButton(String button)
	{
		// For these two buttons, and for any other, the method returns without storing.
		if(button.equals("NotizBearbeiten"))
		{
			return;
		}	
		if(button.equals("NotizNeue"))
		{
			return;
		}	
	}

	public void setBeendenEnabled(boolean isVisible)
	{
		buttonPanel.setBeendenEnabled(isVisible);
	}

	public void childDialogClosed(MsFrame theChildDialog, boolean theValue)
	{
		super.childDialogClosed(theChildDialog, theValue);
		// Runs after the superclass handling; buttons are first enabled according to rights, then
		// adjusted for the case of no data.
		frameButtonsPanel.setAllEnabledByRight(true);
		enableFrameButtonsForNoData();
	}

	public void blinkNotizen()
	{
	
	}

	public void setTitle()
	{
		title = "Notizen bearbeiten";
	}

	public void ok()
	{
		storeTheData();
		closeIt();
	}


};
