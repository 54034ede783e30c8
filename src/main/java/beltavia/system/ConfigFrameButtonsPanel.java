/*
 * Provides the button bar with "ok" and "abbrechen" for the host-name dialog, placed by absolute
 * position in row 0.
 */
package beltavia.system;

/**
 * Abschlussbuttons
 */
public class ConfigFrameButtonsPanel extends MsFrameButtonPanel {
    protected MsButton ok;
    protected MsButton beenden;

    public ConfigFrameButtonsPanel() {
        super();
    }
    public ConfigFrameButtonsPanel(MsFrame frame) {
            this();
            parent = frame;
            setInitialSize(195, 50);
            initComponents();
    }
    public void initComponents() {
    	setLayout(null);
    	// With a null layout, positions come from these column widths: ok goes in column 0, which
    	// is 47 pixels wide, and abbrechen in column 1, which is 120.
    	setColumnPixelWidth(new int[] {47,120,120,120,120,120});
    	ok = newButton("ok", "ok",0,0);
    	beenden = newButton("abbrechen", "abbrechen",1,0);
    }

    /** The main methods returns a testframe and can be used to test this panel
     */
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        ConfigFrameButtonsPanel panel = new ConfigFrameButtonsPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
   }
}
