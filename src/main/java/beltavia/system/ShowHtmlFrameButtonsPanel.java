/*
 * Button bar for a frame that shows HTML. It lays out a browser button and an exit button, and
 * sends their actions either to the system browser or to the superclass.
 */
package beltavia.system;

import javax.swing.JEditorPane;

public class ShowHtmlFrameButtonsPanel extends MsFrameButtonPanel {

	protected MsButton anzeige_im_Browser, beenden;

public ShowHtmlFrameButtonsPanel() {
}

public ShowHtmlFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(310, 40);
  initComponents();
}

public ParameterHashtable createUserDataFor(String tabellen_name) {
  // Ignores the table name and returns an empty table, so this panel supplies no data.
  ParameterHashtable tabelle = new ParameterHashtable(new String[] {});
  return (tabelle);
}

public ParameterHashtable getTheDataFor(String tabellen_name) {
  ParameterHashtable tabelle = new ParameterHashtable(new String[] {});
  return (tabelle);
}

public void initComponents() {
  setLayout(null);
  setColumnPixelWidth(new int[] {160, 120, 120, 120, 120, 120});

  anzeige_im_Browser = newButton("Anzeige im Browser", "showInBrowser", 0, 0);

  beenden = newButton("beenden", "beenden", 1, 0);
}

/**
 * Shows the panel alone in a new frame.
 */
public static void main(String args[]) {
  MsFrame frame = new MsFrame();
  ShowHtmlFrameButtonsPanel dummy = new ShowHtmlFrameButtonsPanel(frame);
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}

/**
 * Buttons are matched by identity of their JComponent. The browser button opens the page shown in
 * the frame. Every other action, including beenden, goes to the superclass.
 */
public void actionPerformed(Object obj) {
	if (obj == this.anzeige_im_Browser.getJComponent()) {
    // Assumes parent is a ShowHtmlFrame; the URL passed to the browser is the current page of its
    // HTML editor pane.
    BrowserControl.displayURL(((JEditorPane)((ShowHtmlFrame)parent).htmlPanel.htmlPane.getJComponent()).getPage().toString());
	}
  else {
    super.actionPerformed(obj);
  	}
}

}
