/*
 * Page frame for editing a list. It holds a control panel, a header with title and character
 * count, a page panel for one entry, and a button bar. ok stores the page data, then the frame
 * data, then closes. The answer to the page store refreshes the control panel's selection and the
 * header's character count. Closing a child dialog reloads all data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenFrame extends ListeBearbeitenFrameGenerated {
	/**
	 * This reference is kept so operateAnswerForStoreThePageData can reach the header.
	 */
	protected ListeBearbeitenHeaderPanel headerPanel;
	/**
	 * Konstruktor, Groesse wird gesetzt
	 */
	public ListeBearbeitenFrame() {
		setInitialSize(598,390);
	}

	public int getHeaderHeight() {
		// The header height equals the toolbar height.
		return getToolBarHeight();
	}

	public void initPanels() {

		addControlPanel(
			new ListeBearbeitenPanel(this)
		);

		addHeaderPanel(
			headerPanel = new ListeBearbeitenHeaderPanel(this),"NW"
		);

		addPagePanel(
			new EineListeBearbeitenPanel(this),"SW"
		);

		addFrameButtonPanel(
			new ListeBearbeitenFrameButtonsPanel(this)
		);
	
		calcPanelPositions();

		getTheData();
	}

	public static void main(String[] args) {
		ListeBearbeitenFrame frame = new ListeBearbeitenFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	public void ok() {
		// Page data is stored before the frame data, and closing comes last.
		queryStoreThePageData();
		storeTheData();
		closeIt();
	}

	public void operateAnswerForStoreThePageData(ParameterHashtable ph) {
		// The answer must contain "TableString" and "anzahlZeichen".
		controlPanel.updateSelected(ph.getString("TableString").get());
		headerPanel.updateAnzahlZeichen(ph.getString("anzahlZeichen"));
	}

	public void setTitle() {
		title = "Liste Bearbeiten";
	}
	public void childDialogClosed(MsFrame closedChild) {
		getTheData();
	}


	public void initToolButtons() {
		// Up/down buttons are initialised before the remaining tool buttons, which include notes.
		toolBar.initUpDownButtons();	
		toolBar.initToolButtons(queryToolBarWithNotizen());
	}
}
