/*
 * Generated single-client page frame for list editing, using the "NachkalkulationZugriffslogik"
 * access logic. initPanels adds the control, header, page and button panels, positions them, and
 * loads data last. getAllIds passes the "alleListenContent" ids from theData to setObjects.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsSingleClientPageFrame;

public class ListeBearbeitenFrameGenerated extends MsSingleClientPageFrame {
  /**
   * Konstruktor, Titel wird gesetzt
   */
  public ListeBearbeitenFrameGenerated() {
    setTitle();
  }

  public void getAllIds() {
    // Reads from theData, so the data must already be loaded.
    setObjects(theData.getNamedObjectIds("alleListenContent"));
  }

  public String getZugriffslogikName() {
    return "NachkalkulationZugriffslogik";
  }

  public void initPanels() {
    // The subclass constructor sets 598x390 before this runs.
    setInitialSize(798,580);

    addControlPanel(
      new ListeBearbeitenPanelGenerated(this)
    );

    addHeaderPanel(
      new ListeBearbeitenHeaderPanelGenerated(this),"NW"
    );

    addPagePanel(
      new EineListeBearbeitenPanelGenerated(this),"SW"
    );

    addFrameButtonPanel(
      new ListeBearbeitenFrameButtonsPanelGenerated(this)
    );

    calcPanelPositions();

    // Data is fetched only after every panel is added and positioned.
    getTheData();
  }

  public static void main(String[] args) {
    ListeBearbeitenFrameGenerated frame = new ListeBearbeitenFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void setTitle() {
    // The subclass replaces this title with "Liste Bearbeiten".
    title = "ListeErstellenKundenstamm";
  }
}
