package beltavia.system;

import java.io.FileReader;
import java.io.FileWriter;

/**
 *   Frame zur Eingabe des Hostnamens, der in der Konfigurationsdatei
 *   "localhost" ersetzt.
 */
public class ConfigFrame extends MsFrame {
  //das Panel
  protected MsPanel panel;
  /**
   * A relative name, so it is resolved against the working directory.
   */
  protected static String PROPS_FILENAME = "teamworknet.cfg";

  public ConfigFrame() {
    setInitialSize(400, 210);
    setTitle();
  }
  /**
   * keine Toolbar
   */
  public void addToolBar() {

  }
  /**
   * Beenden der Anwendung
   */
  public void cancel() {
      // Ends the VM without touching the configuration file.
      System.exit(0);
  }
  public int getHeightOffset() {
    return 20;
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
   * Setzt den DialogManager und den Listener zum Schliessen des Fensters
   */
  public void initMenusAndListener(DialogManager dialogManager) {
      setDialogManager(dialogManager);
      addWindowListener(new WindowClosingAdapter(this));
  }
  /**
   * definiert und fügt die einzelnen Panels in Frame ein
   */
  public void initPanels() {
      center();
      panel = new ConfigPanel(this);
      addPanel(panel, "NW");
      addFrameButtonPanel(new ConfigFrameButtonsPanel(this));
      calcPanelPositions();
      getTheData();
  }
  /**
   * fuer den Test
   */
  public static void main(String[] args) {
    ConfigFrame frame = new ConfigFrame();
    System.out.println("Dummy: " + frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }
  /**
   * Schreibt Daten in Datei
   */
  public void ok() {
    String fileContent = "";
    String data;
    int index;
    try {
        FileReader file = new FileReader(PROPS_FILENAME);
        StringBuffer sf = new StringBuffer();
        while (file.ready()) {
           sf.append((char) file.read());
        }
        file.close();
        data = sf.toString();
        //ersetze localhost durch den Hostnamen
        while ((index = data.indexOf("localhost")) >0) {
           fileContent += data.substring(0, index) + getInput().getString("hostname");
           data = data.substring(index + 9);
        }
        fileContent += data;
        //Schreibe File
        FileWriter fw = new FileWriter (PROPS_FILENAME);
        fw.write (fileContent);
        fw.close ();
        System.exit(0);
    }
    catch (Exception e) {
        MsSystem.printStackTrace(e, "Error bei file");
        new ErrorDialog("Fehler bei Eingabe Hostname",
            "Datei konnte nicht geändert werden: " + PROPS_FILENAME);
     }
    closeIt();
  }
  public void setTitle() {
    title = "Client: Eingabe Hostname oder Server IP-Adresse";
  }
}
