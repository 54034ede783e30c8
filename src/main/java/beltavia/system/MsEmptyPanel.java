/*
 * Panel with no content of its own; the frame constructor gives it a 300 by 150 initial size.
 */
package beltavia.system;

public class MsEmptyPanel extends MsPanel {
  
  public MsEmptyPanel() {
    super();
  }

  public MsEmptyPanel(MsFrame caller) {
    super(caller);
    setInitialSize(300,150);
  }
}
