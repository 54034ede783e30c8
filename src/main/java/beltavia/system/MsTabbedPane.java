/*
 * Keeps a tabbed pane's tabs paired with an MsPanels list, so each tab index maps to its panel.
 * addTab appends the component to both the pane and the list. The frame constructor registers the
 * pane as its own change listener, so stateChanged records the selected panel and passes the event
 * on to the parent frame.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MsTabbedPane extends JTabbedPane implements ChangeListener {

  MsFrame parent;
  MsPanels panels = new MsPanels();
  MsPanel nowPanel;
  

  public MsTabbedPane() {
    super();
  }
   
  public MsTabbedPane(int orientation) {
    super(orientation);
  } 

  /**
   * Only this constructor registers the change listener. Because stateChanged calls the frame,
   * parent must be non-null whenever the selection changes.
   */
  public MsTabbedPane(MsFrame parent) {
    this();
    this.parent = parent;
    setFont(new Font("Arial", Font.BOLD, MsComponent.calcScaledInt(12)));
    this.addChangeListener(this);
  }
  
  public void addTab(String title, Component eb) {
    super.addTab(title, eb);
    panels.add(eb);
  }
  
  public MsFrame getFrame() {
    return parent;
  }

  /**
   * Until a selection change has been recorded, this falls back to the first panel added.
   */
  public MsPanel getNowPanel() {
    if (nowPanel == null)
      return panels.get(0);
    else
      return nowPanel;
  }

  public void setBoundsOfThePanel(int x, int y, int dx, int dy) {
    super.setBounds(MsComponent.calcScaledInt(x),MsComponent.calcScaledInt(y),MsComponent.calcScaledInt(dx),MsComponent.calcScaledInt(dy));
  }
   
  public void setData(ParameterHashtable newData) {
    for (int k=0;k<getComponentCount();k++) {
      ((MsPanel) getComponentAt(k)).setData(newData);
    }
  }
   
  public void setParent(MsFrame parent) {
    this.parent = parent;
  } 
  
    /**
     * Merkt sich das gewählte Panel und meldet den Wechsel an den Frame.
     * Callen, wenn eine neue Seite benutzt wurde
     */
    public void stateChanged(ChangeEvent e) {
      // The event is skipped while no tab is selected (index -1) or while the list is still empty.
      // The list is empty when the first tab is added, because super.addTab selects that tab and
      // fires before panels.add runs.
      if (getSelectedIndex() >= 0 && !(panels.isEmpty())) {
        nowPanel = panels.get(getSelectedIndex());
        getFrame().stateChanged(e);
      }
    } // stateChanged
    
  public MsPanels getPanels() {
    return panels;
  }
  
  /**
   * The new list has to match the tabs in order, or tab indices no longer map to the right panels.
   */
  public void setPanels(MsPanels aValue) {
    panels = aValue;
  }
}
