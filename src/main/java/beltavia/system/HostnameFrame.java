package beltavia.system;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *   Frame zur Eingabe des Hostnamens des Applikationsservers, wenn die Verbindung mit dem
 *   eingestellten Host nicht zustande kommt (MsMessenger.startAndAskIfNeeded).
 */
public class HostnameFrame extends MsFrame {
  protected HostnamePanel panel;
  /**
   * Set by ok or cancel; getHostname waits until it is set.
   */
  protected String hostname;

  public HostnameFrame() {
    setInitialSize(400, 210);
    setTitle();
  }
  /**
   * keine Toolbar
   */
  public void addToolBar() {
  }
  /**
   * Abbrechen: the host name configured in MsSystem stays.
   */
  public void cancel() {
    setHostname(MsSystem.getHostName());
    closeIt(true);
  }
  public int getHeightOffset() {
    return 20;
  }
  /**
   * Shows the frame and waits until ok or abbrechen. Without a display nobody can answer, so the
   * host name configured in MsSystem is returned at once. Must not be called on the event thread,
   * which the frame needs while this waits.
   */
  public static String getHostname() {
    if (GraphicsEnvironment.isHeadless())
      return MsSystem.getHostName();
    final HostnameFrame frame = new HostnameFrame();
    if (!frame.isInternal())
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          frame.cancel();
        }
      });
    frame.start();
    return frame.waitForHostname();
  }
  /**
   * keine Daten zu laden
   */
  public void getTheData() {
  }
  public String getZugriffslogikName() {
    return "TeamworkZugriffslogik";
  }
  /**
   * definiert und fügt die einzelnen Panels in Frame ein
   */
  public void initPanels() {
    center();
    panel = new HostnamePanel(this);
    addPanel(panel, "NW");
    addFrameButtonPanel(new ConfigFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }
  /**
   * Takes the entered name; an empty entry keeps the configured host name.
   */
  public void ok() {
    String name = panel.getInput().getString("hostname").get().trim();
    setHostname(name.equals("") ? MsSystem.getHostName() : name);
    closeIt();
  }
  protected synchronized void setHostname(String name) {
    // Only the first answer counts, e.g. a window close after ok changes nothing.
    if (hostname == null)
      hostname = name;
    notifyAll();
  }
  public void setTitle() {
    title = "Client: Eingabe Hostname oder Server IP-Adresse";
  }
  protected synchronized String waitForHostname() {
    while (hostname == null) {
      try {
        wait();
      } catch (InterruptedException e) {
        // An interrupted wait gives up with the configured host name.
        Thread.currentThread().interrupt();
        return MsSystem.getHostName();
      }
    }
    return hostname;
  }
}
