/*
 * Window titled Benutzereinstellungen that shows a UserParameterPanel above cancel and apply
 * buttons, then loads its data. It can also be started on its own through main.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class UserParameterFrame extends MsFrame{

  public UserParameterFrame() {
    super();
    setInitialSize(598, 570);
  }

  public String getTitle() {
    return "Benutzereinstellungen";
  }

  public String getZugriffslogikName(){
  	return "ApplicationServerZugriffslogik";
  }

  /**
   * The panel positions are calculated after all panels are added, and only then is getTheData
   * called.
   */
  public void initPanels() {
    addPanel(new UserParameterPanel(this), "SW");

    addFrameButtonPanel(new MsFrameButtonPanel(this));
  	frameButtonsPanel.initCancelÜbernehmen(0);

    calcPanelPositions();
    getTheData();
  }

	public static void main (String[] args){
		MsFrame dieStammdaten = new UserParameterFrame();
		dieStammdaten.initMenusAndListener();
		dieStammdaten.start();
	}

  public void setTitle() {
    title = "Benutzereinstellungen";
  }

}
