/*
 * Builds a panel that shows only a bold "Ftp Download" heading and has no controls of its own. It
 * follows the same construction order as the data-check panel: parent, size, then initComponents.
 * Every event goes straight to the superclass handler.
 */
package beltavia.system.user;

import java.awt.Font;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FtpDownloadPanel extends MsPanel {
    public FtpDownloadPanel() {
    }

    public FtpDownloadPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(640, 180);
        initComponents();
    }

    public void actionPerformed(Object source) {
        super.actionPerformed(source);
    }

    public ParameterHashtable dummyDataInput() {
        return new ParameterHashtable();
    }

    /**
     * The cast throws ClassCastException unless the hosting frame is a DatenufcberprufcfungFrame.
     */
    public DatenufcberprufcfungFrame getDatenüberprüfungFrame() {
        return (DatenufcberprufcfungFrame) getFrame();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{200, 400, 200});

        newBorder("");

        newStaticText("      Ftp Download", 1, 0).setFont(new Font("SansSerif", Font.BOLD, 18));

        // Two 300-pixel columns are set, but no component is placed in them before fill().
        setColumnPixelWidth(new int[]{300, 300});

        fill();
    }

    /**
     * Starts a frame that holds a GlobalParameterPanel, not this panel.
     */
    public static void main(String[] args) {
        MsFrame msFrame = new MsFrame();
        GlobalParameterPanel globalParameterPanel = new GlobalParameterPanel(msFrame);
        System.out.println("Dummy: " + globalParameterPanel.toString());
        msFrame.addPanel(globalParameterPanel);
        msFrame.start();
    }

    void newMethod() {
    }
}
