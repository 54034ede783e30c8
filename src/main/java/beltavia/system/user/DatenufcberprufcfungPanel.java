/*
 * Builds a data-check panel with four buttons and sends each button click to a matching send
 * method on the frame that hosts it. The constructor that takes a frame sets the parent and size,
 * then calls initComponents. initComponents must run before any event reaches actionPerformed,
 * because it creates the buttons that actionPerformed compares against. A click is matched by
 * comparing the event source with each button's underlying component, and unmatched sources fall
 * back to the superclass.
 */
package beltavia.system.user;

import java.awt.Font;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPortalPanel;
import beltavia.system.ParameterHashtable;

public class DatenufcberprufcfungPanel extends MsPortalPanel {
    protected MsButton offenePosten;
    protected MsButton checkKalkulationLieferinformationen;
    protected MsButton checkKundennummern;
    protected MsButton checkPapierListenpreise;

    public DatenufcberprufcfungPanel() { }

    /**
     * Chains to the empty constructor, then stores the parent and a 640 by 180 initial size before
     * the components are built.
     */
    public DatenufcberprufcfungPanel(MsFrame par_parent) {
        this();
        this.parent = par_parent;
        setInitialSize(640, 180);
        initComponents();
    }

    public void actionPerformed(Object object) {
        // Matching is by identity against getJComponent(), and each branch returns, so only one
        // send method runs per event.
        if (object == offenePosten.getJComponent()) {
            getDatenüberprüfungFrame().sendUpdateOffenePosten();
            return;
        }
        if (object == checkKalkulationLieferinformationen.getJComponent()) {
            getDatenüberprüfungFrame().sendUpdateKalkulationsLieferinformationen();
            return;
        }
        if (object == checkKundennummern.getJComponent()) {
            getDatenüberprüfungFrame().sendUpdateKundenummern();
            return;
        }
        if (object == checkPapierListenpreise.getJComponent()) {
            getDatenüberprüfungFrame().sendUpdatePapierListenpreise();
            return;
        }
        // Any source that is not one of the four buttons, or an event before initComponents, goes
        // to the superclass handler.
        super.actionPerformed(object);
    }

    public ParameterHashtable dummyDataInput() {
        return new ParameterHashtable();
    }

    public DatenufcberprufcfungFrame getDatenüberprüfungFrame() {
        // The cast throws ClassCastException if the panel is hosted by any other frame type.
        return (DatenufcberprufcfungFrame) getFrame();
    }

    public void initComponents() {
        setLayout(null);
        // Three columns of 200, 400 and 200 pixels, so the heading at column index 1 lands in the
        // wide middle column.
        setColumnPixelWidth(new int[] {200, 400, 200});

        newBorder("");

        newStaticText("      Datenüberprüfung", 1, 0).setFont(new Font("SansSerif", Font.BOLD, 18));

        // The layout switches to two 300-pixel columns for the buttons, which sit at positions
        // (0,0), (1,0), (0,1) and (1,1).
        setColumnPixelWidth(new int[] {300, 300});
        offenePosten = newButton("Offene Beträge neu berechnen", 0, 0);

        checkKalkulationLieferinformationen = newButton("Lieferinformationen überprüfen", 1, 0);
        checkKalkulationLieferinformationen.setToolTipText("Die Lieferinformationen der Papiere, Druckfarben, Druckplatten usw. überprüfen");
        checkKundennummern = newButton("Kundennummern korrigieren", 0, 1);
        checkPapierListenpreise = newButton("Bogenpapiere: Listenpreise korrigieren", 1, 1);
        checkPapierListenpreise.setToolTipText("SB-Listenpreise werden in übergeordnete Preisliste verschoben, entsprechende BB-Listenpreise gelöscht");

        // fill() comes after every component has been added.
        fill();
    }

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
