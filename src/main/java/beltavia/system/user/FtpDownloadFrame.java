/*
 * Hosts FtpDownloadPanel above a button bar set up by initCancelÜbernehmen, and loads data after
 * the panels are positioned. sendUpdateOffenePosten asks for confirmation and disables mouse
 * input. It then sends updateOffenePosten to the Geldverkehr component and waits for the reply.
 * Finally it re-enables input and reports success or failure. FtpDownloadPanel passes every action
 * to its superclass, so it never calls that method itself.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class FtpDownloadFrame extends MsFrame {

    public FtpDownloadFrame() {
        setInitialSize(660, 320);
    }

    public void comment() {
    }

    public String getTitle() {
        return "Ftp Download";
    }

    public String getZugriffslogikName() {
        return "ApplicationServerZugriffslogik";
    }

    public void initPanels() {
        addPanel(new FtpDownloadPanel(this), "SW");

        addFrameButtonPanel(new MsFrameButtonPanel(this));
        frameButtonsPanel.initCancelÜbernehmen(0);

        // Positions are calculated after both panels are added, and data loads only once the
        // panels exist.
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.system.user.FtpDownloadFrame", "Stammdaten:1");
        dialogManager.start();
    }

    public void sendUpdateOffenePosten() {
        if (!yesNoDialog("Offene Beträge neu berechnen?")) {
            return;
        }
        // Input stays disabled until the request returns or throws; both paths re-enable it before
        // showing their dialog.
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
        title = "Ftp Download";
    }

}
