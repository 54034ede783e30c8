/*
 * Frame that displays an HTML page in a ShowHtmlPanel, with a ShowHtmlFrameButtonsPanel as its
 * buttons. showHtml builds, starts and fills it in one call.
 */
package beltavia.system;

public class ShowHtmlFrame extends MsFrame {

  protected ShowHtmlPanel htmlPanel;

public ShowHtmlFrame() {
  super();
  setTitle();
}

public void fillWith(String file) {
  htmlPanel.fillWith(file);
}

public String getZugriffslogikName() {
  return "KalkulationZugriffslogik";
}

/**
 * htmlPanel is assigned only here, so fillWith depends on the panels having been built.
 */
public void initPanels() {
  setInitialSize(758, 580);
  addPanel(htmlPanel = new ShowHtmlPanel(this), "SW");
  addFrameButtonPanel(new ShowHtmlFrameButtonsPanel(this));
  calcPanelPositions();
  getTheData();
}

public static void main(String[] args) {
  showHtml("file:///c:/work/RechnungsausgangsbuchFrame.html");
}

public void setTitle() {
  title = "ShowHtml";
}

/**
 * The frame is started before fillWith, so the page is loaded last, once htmlPanel can exist.
 */
public static void showHtml(String file) {
  ShowHtmlFrame html;

  html = new ShowHtmlFrame();
  html.initMenusAndListener();
  html.start();
  html.fillWith(file);
}

}
