/*
 * Runs server-side data corrections from the data-check panel, asking for confirmation before each
 * one. initPanels adds the panel and a button bar, places them and then loads data. Each send
 * method asks a yes/no question and disables mouse input. It then sends one named request to one
 * server component and blocks until the reply arrives. Finally it re-enables input and shows
 * either an error dialog or a result dialog. DatenufcberprufcfungPanel calls these send methods
 * from its action handler.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

public class DatenufcberprufcfungFrame extends MsFrame {

    public DatenufcberprufcfungFrame() {
        // Starting size is 660 by 320 pixels, which leaves room for the 640 by 180 panel plus the
        // button bar.
        setInitialSize(660, 320);
    }

    public void comment() {
    }

    public String getTitle() {
        return "Datenüberprüfung";
    }

    public String getZugriffslogikName() {
        return "ApplicationServerZugriffslogik";
    }

    public void initPanels() {
        addPanel(new DatenufcberprufcfungPanel(this), "SW");

        addFrameButtonPanel(new MsFrameButtonPanel(this));
        frameButtonsPanel.initBenden(125);

        // Positions are calculated only after both panels are added so every panel is placed, and
        // getTheData comes last so the data lands in panels that already exist.
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        // Opens this frame on its own through a dialog manager connected to a server on localhost.
        DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.system.user.DatenufcberprufcfungFrame", "Stammdaten:1");
        dialogManager.start();
    }

    public void sendUpdateKalkulationsLieferinformationen() {
        if (!yesNoDialog("Lieferinformationen der Kalkulation überprüfen?")) {
            return;
        }
        // Input stays off while the request blocks; the catch block and the normal path each turn
        // it back on before showing any dialog, so no exit leaves the mouse disabled.
        mouseEnabledBasic(false);
        XmlMessage xmlMessage;
        try {
            // This is the only send method that reads the reply; its queryFoundErrors flag picks
            // which dialog text is shown.
            xmlMessage = getDialogManager().sendRequestAndWait(
                    MsObject.komponenteKalkulation(),
                    "checkKalkulationLieferinformationen",
                    "");
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "checkKalkulationLieferinformationen");
            mouseEnabledBasic(true);
            errorDialog("Fehler bei: Lieferinformationen der Kalkulation überprüfen!");
            return;
        }
        mouseEnabledBasic(true);
        // True means entries were found and corrected; false means no materials without delivery
        // information were found.
        if (xmlMessage.getBoolean("queryFoundErrors").get()) {
            okDialog("Lieferinformationen der Kalkulation korrigiert!");
        } else {
            okDialog("Keine Materialien ohne Lieferinformationen gefunden!");
        }
    }

    public void sendUpdateKundenummern() {
        if (!yesNoDialog("Kundennummern korrigieren?")) {
            return;
        }
        mouseEnabledBasic(false);
        try {
            getDialogManager().sendRequestAndWait(
                    MsObject.komponenteEinkauf(),
                    "updateKundennummern",
                    "");
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "updateOffenePosten");
            mouseEnabledBasic(true);
            errorDialog("Fehler bei: Kundennummern korrigieren!");
            return;
        }
        mouseEnabledBasic(true);
        okDialog("Kundennummern korrigiert!");
    }

    public void sendUpdateOffenePosten() {
        if (!yesNoDialog("Offene Beträge neu berechnen?")) {
            return;
        }
        mouseEnabledBasic(false);
        try {
            getDialogManager().sendRequestAndWait(
                    MsObject.komponenteGeldverkehr(),
                    "updateOffenePosten",
                    "");
        } catch (Exception e) {
            MsSystem.printStackTrace(e, "updateOffenePosten");
            mouseEnabledBasic(true);
            errorDialog("Fehler bei: Offene Beträge neu berechnen!");
            return;
        }
        mouseEnabledBasic(true);
        okDialog("Offene Beträge neu berechnet!");
    }

    public void setTitle() {
        title = "Globale Einstellungen";
    }

    public void sendUpdatePapierListenpreise() {
        if (!yesNoDialog("Listenpreise der Bogenpapiere korrigieren?")) {
            return;
        }
        mouseEnabledBasic(false);
        try {
            getDialogManager().sendRequestAndWait(
                    MsObject.komponenteEinkauf(),
                    "correctPapierListenPreise",
                    "");
        } catch (Exception e) {
            // This catch block prints no stack trace, so a failure here shows only in the error
            // dialog.
            mouseEnabledBasic(true);
            errorDialog("Fehler bei: Listenpreise korrigieren!");
            return;
        }
        mouseEnabledBasic(true);
        okDialog("Listenpreise korrigiert!");
    }

}
