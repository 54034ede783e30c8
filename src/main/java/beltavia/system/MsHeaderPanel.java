/*
 * Header panel holding one list box, created as "Objekt"; a selection change passes the list's
 * current value to the parent, which must be an MsPageFrame. Only the frame constructor calls
 * initComponents, so after the no-argument constructor controlBox is still null.
 */
package beltavia.system;

import javax.swing.event.ListSelectionEvent;

public class MsHeaderPanel extends MsPanel {

  protected MsList controlBox;

  public MsHeaderPanel() {
  }

  public MsHeaderPanel(MsFrame frame) {
    super(frame);
    initComponents();
    setInitialSize(550,100);
  }

  public void contents(NamedObjectIds nois) {
    controlBox.contents(nois);
  }

  protected void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {100,200,250});
    setPosition(2,0);
    controlBox = newListBox("Objekt",4);
  }

  public void setObject(NamedObjectId noid) {
    controlBox.setValue(noid);
  }

  public void valueChanged(ListSelectionEvent e) {
    e.getSource();
    ((MsPageFrame) parent).selectionChanged(controlBox.getValue());
  }
}
