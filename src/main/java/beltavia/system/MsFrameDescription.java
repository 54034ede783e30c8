/*
 * Record that ties a frame to a name and its panels, all filled through setters. setAllEnabled
 * passes the flag on to every panel, so panels must be set before it is called.
 */
package beltavia.system;

public class MsFrameDescription extends MsObject {

  protected MsFrame frame;
  protected String name;
  protected MsPanels panels;

  public MsFrameDescription() {
    super();
  }

  public MsFrameDescription(boolean b) {
    super(b);
  }

  public MsFrameDescription(MsObject parentObject) {
    super(parentObject);
  }

  public MsFrame getFrame() {
    return frame;
  }

  public String getName() {
    return name;
  }

  public MsPanels getPanels() {
    return panels;
  }

  public void setAllEnabled(boolean b) {
    for ( int i = 0; i < panels.size(); i++ ) panels.get(i).setAllEnabled(b);
  }

  public void setFrame(MsFrame frame) {
    this.frame = frame;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPanels(MsPanels panels) {
    this.panels = panels;
  }
}
