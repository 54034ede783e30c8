/*
 * Provides a dialog window for choosing one area from a tree, with a tree panel at the NW position
 * and a two-button bar below it. Once both panels are placed, the frame fetches its data, and the
 * tree panel enables the button bar when a node is chosen.
 */
package beltavia.system.user;

import java.awt.event.MouseEvent;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class BereichAuswue4hlenFrame extends MsFrame {
	protected BereichAuswue4hlenFrameButtonsPanel buttonsPanel;

	public BereichAuswue4hlenFrame() {
		super();
		setTitle();
		setInitialSize(320, 430);
	}
	/**
	 * Left empty, so mouse events trigger no popup handling in this frame.
	 */
	public void checkPopupMenu(MouseEvent e) {
	} 
	public void enableButtonsPanel() {
		frameButtonsPanel.setAllEnabled(true);
	} 
	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}
	public void initPanels() {
		addPanel(new BereichAuswue4hlenPanel(this), "NW");
		addFrameButtonPanel(buttonsPanel= new BereichAuswue4hlenFrameButtonsPanel(this));
		// getTheData runs last, after both panels exist and their positions are calculated.
		calcPanelPositions();

		getTheData();
	}
	public static void main(String[] args) {
		DialogManager dialogmanager;

		// Starts the frame on its own through a DialogManager, given the host, the frame class and
		// a start object id.
		dialogmanager= new DialogManager("localhost", "123", "beltavia.system.user.BereichAuswue4hlenFrame", "Stammdaten:1");
		dialogmanager.start();
	}
	public void setTitle() {
		title= "Bereich auswählen";
	}
	public String getTitle() {
		return "Bereich auswählen";
	}
}
