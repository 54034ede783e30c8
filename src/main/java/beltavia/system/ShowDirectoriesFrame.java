/*
 * Frame that shows a directory tree, via BaumvonSystem, read from a fixed XML file path.
 */
package beltavia.system;

import beltavia.system.directory.BaumvonSystem;

public class ShowDirectoriesFrame extends BaumvonSystem {

public ShowDirectoriesFrame() {
  super();
  setInitialSize(798, 580);
}

/**
 * Overridden as empty, so this frame adds no tool bar.
 */
public void addToolBar() {
}

public ShowDirectoriesFrame(MsFrame parent) {
  super(parent);
}

/**
 * Loads the tree again, then sizes and shows the frame field. initPanels also loads the same file.
 */
public void getTheData() {
  showTree("C:/work/directories.xml");
  frame.setSize(798, 580);
  frame.setVisible(true);
}

public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}

public void initPanels() {
	showTree("C:/work/directories.xml");
}

public static void main(String[] args) {
  new DialogManager("localhost", "123", "beltavia.system.ShowDirectoriesFrame", "stammdaten:1").start();
}

}
