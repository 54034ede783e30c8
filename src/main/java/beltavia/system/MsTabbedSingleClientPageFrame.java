/*
 * Single-client page frame laid out with a BorderLayout, with a tab pane tp in the centre and a
 * tool bar panel that also holds the page buttons at the north. tp is never assigned here and must
 * be set before any tab method is used.
 */
package beltavia.system;

import java.awt.BorderLayout;

import javax.swing.SwingConstants;

public class MsTabbedSingleClientPageFrame extends MsSingleClientPageFrame {

public MsTabbedPane tp;

public MsTabbedSingleClientPageFrame() {
}
public MsTabbedSingleClientPageFrame(String title) {
  super(title);
}

/**
 * The panel is registered in three places: as a tab, in the frame's panels and in pagePanels.
 */
public void addPanel(MsPanel Panel) {
  tp.addTab(Panel.getName(),Panel);
  panels.add(Panel);
  pagePanels.add(Panel);
}

public void getAllIds() {
  setObjects(theData.getNamedObjectIds("allElements"));
}

public void initContentPaneLayout() {
  getContentPane().setLayout(new BorderLayout());
}

public void initLayout() {
  getContentPane().setLayout(new BorderLayout());
}

public void addToolBar(MsToolBar M) {
  getContentPane().add(M.getJComponent(),BorderLayout.NORTH);
}

public void addToolBarForTabbedFrame() {
  toolBar = new MsToolBar(this);
  toolBar.setFrame(this);
  
  toolBar.initPageButtons();
  initToolButtons();
  toolBar.createToolBar(SwingConstants.HORIZONTAL);
  
  MsPanel toolBarPanel = new MsPanel();
  toolBarPanel.setInitialSize(51, 36);
  
  // move all tool bar components into the panel
  int n = (toolBar.getJComponent()).getComponentCount();
  for (int i=0; i<n; i++) {
    toolBarPanel.add((toolBar.getJComponent()).getComponent(0));
  }
  
  getContentPane().add(toolBarPanel,BorderLayout.NORTH);
}

public boolean isTabPanel() {
  return true;
}

public void	setSelectedIndex(int INT) {
  // Clearing first makes the following setSelectedIndex fire a change even when the index is
  // unchanged; the cleared state (-1) is skipped by MsTabbedPane.stateChanged.
  tp.getModel().clearSelection();
  tp.setSelectedIndex(INT);
}

public void actionLatestTab() {
  if (tp.getSelectedIndex()>0) {
    setSelectedIndex(tp.getSelectedIndex()-1);
  }
  else {
    setSelectedIndex(tp.getPanels().size()-1);
  }
}

public void actionNextTab() {
  if (tp.getSelectedIndex()<tp.getPanels().size()-1) {
    setSelectedIndex(tp.getSelectedIndex()+1);
  }
  else {
    tp.setSelectedIndex(0);
  }
}
}
