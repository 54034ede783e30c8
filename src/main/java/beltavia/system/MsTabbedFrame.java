/*
 * Frame whose content pane uses a BorderLayout: the tabbed pane goes in the centre, a tool bar at
 * the north and a frame buttons panel at the south. addPanel puts each panel both into the tab
 * pane tp and into the frame's panel list. tp is never assigned here, so it must be set before
 * addPanel, setSelectedIndex or the tab actions are used.
 */
package beltavia.system;

import java.awt.BorderLayout;

import javax.swing.SwingConstants;

public class MsTabbedFrame extends MsFrame {

public MsTabbedPane tp;

public MsTabbedFrame() {
}

public MsTabbedFrame(String title) {
  super(title);
}

public MsTabbedFrame(String title, DialogManager M) {
  super(title,M);
}

public void addPanel(MsPanel Panel) {
  tp.addTab(Panel.getName(),Panel);
  panels.add(Panel);
}

public void addTabbedPane(MsTabbedPane M) {
  getContentPane().add(M,BorderLayout.CENTER);
}

public void initFrameButtons() {
  frameButtonsPanel = new BeendenFrameButtonsPanel(this);
  frameButtonsPanel.initComponents();
  getContentPane().add(frameButtonsPanel,BorderLayout.SOUTH);
}

public void initLayout() {
  getContentPane().setLayout(new BorderLayout());
}

public void	setSelectedIndex(int INT) {
  tp.setSelectedIndex(INT);
}

public void calcPanelPositions() {
  // no action
}

public void addToolBar() {
  super.addToolBar();
}

public void addToolBarForTabbedFrame() {
  toolBar = new MsToolBar(this);
  toolBar.setFrame(this);
  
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

public void addToolBar(MsToolBar M) {
  getContentPane().add(M.getJComponent(),BorderLayout.NORTH);
}

/**
 * Steps back and wraps around: with three tabs, index 0 goes to 2, and in actionNextTab index 2
 * goes to 0.
 */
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
