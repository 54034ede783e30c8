/*
 * Fetches a new client version from the server's patchData area into the local patch directory,
 * one jar per module, using the FTP helpers inherited from GetFiles. getNewJars opens a progress
 * frame, creates a connection object and downloads each file in a fixed order through
 * downloadOneFile. The first failure calls cleanUp and returns false; files written before it stay
 * in place. On Windows a cjava.bat script is fetched last. getNewJarsOld connects and logs in
 * itself, and its downloadFile calls report failure by throwing.
 */
package beltavia.system.user;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ftpserver.GetFiles;
import beltavia.system.ftpserver.TwnFtpConnection;

public class GetNewJars extends GetFiles {

    public GetNewJars() {
    }

    public GetNewJars(int number) {
        super(number);
    }

    public GetNewJars(Integer number) {
        super(number);
    }

    /**
     * Sets the server and port fields directly after the implicit no-argument GetFiles
     * constructor; main uses this constructor with localhost and the configured FTP port.
     */
    public GetNewJars(String serverName, int port) {
        this.serverName = serverName;
        this.port = port;
    }

    public GetNewJars(MsObject object) {
        super(object);
    }

    public GetNewJars(boolean flag) {
        super(flag);
    }

    public boolean getNewJars() {
        MsSystem.println("getNewJars");
        queryInitFrame("Download der neuen Client-Version");
        // The connection object is created here without the connect or login calls that
        // getNewJarsOld makes.
        ftp = new TwnFtpConnection(false);
        // Each call passes the remote path, the local path and a label for the progress frame. The
        // chain stops at the first false result; for example, if Kalkulation fails, Lager through
        // system.jar are never tried.
        if (!downloadOneFile("patchData/bin/d_bh.jar", "patch/bin/d_bh.jar",     "Buchhaltung"))   {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_ek.jar", "patch/bin/d_ek.jar",     "Einkauf"))       {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_gv.jar", "patch/bin/d_gv.jar",     "Geldverkehr"))   {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_kk.jar", "patch/bin/d_kk.jar",     "Kalkulation"))   {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_lg.jar", "patch/bin/d_lg.jar",     "Lager"))         {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_nk.jar", "patch/bin/d_nk.jar",     "Nachkalkulation")){cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_pd.jar", "patch/bin/d_pd.jar",     "Produktion"))    {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_pe.jar", "patch/bin/d_pe.jar",     "PrintEngine"))   {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_pv.jar", "patch/bin/d_pv.jar",     "Provision"))     {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_tw.jar", "patch/bin/d_tw.jar",     "Unternehmen"))   {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/d_vk.jar", "patch/bin/d_vk.jar",     "Verkauf"))       {cleanUp();return false;}
        if (!downloadOneFile("patchData/bin/system.jar", "patch/bin/system.jar", "System"))        {cleanUp();return false;}
        // The batch script is fetched only on Windows; on other platforms the method still returns
        // true after the jars.
        if (MsSystem.isWindowsPlatform()) {
        if (!downloadOneFile("patchData/cjava.bat", "patch/cjava.bat",           "System"))        {cleanUp();return false;}
        }

        // Only the success path hides and disposes of the progress frame here; each failure path
        // returns right after cleanUp.
        outputFrame.setVisible(false);
        outputFrame.dispose();
        return true;
    }

    public static void main(String[] args) {
        MsSystem.println("Start");
        GetNewJars getNewJars = new GetNewJars("localhost", MsSystem.getFtpPort());
        getNewJars.getNewJars();
        MsSystem.println("Done");
    }

    public boolean getNewJarsOld() {
        MsSystem.println("getNewJars");
        try {
            ftp = new TwnFtpConnection(false);
            ftp.connect(serverName, port);
            // A refused login returns false before any progress frame is opened.
            if (!ftp.login("client", "PASSWORD_PLACEHOLDER")) {
                System.out.println("Sorry. Could not connect.");
                return false;
            }
            queryInitFrame("Download der neuen Client-Version");
            showInfo("Verbindung zum Server steht!");
            // The first download that throws ends the sequence; this inner catch turns the
            // exception into false after cleanUp.
            try {
                downloadFile("patchData/bin/d_bh.jar", "patch/bin/d_bh.jar",      "Buchhaltung");
                downloadFile("patchData/bin/d_ek.jar", "patch/bin/d_ek.jar", "Einkauf");
                downloadFile("patchData/bin/d_gv.jar", "patch/bin/d_gv.jar", "Geldverkehr");
                downloadFile("patchData/bin/d_kk.jar", "patch/bin/d_kk.jar", "Kalkulation");
                downloadFile("patchData/bin/d_lg.jar", "patch/bin/d_lg.jar", "Lager");
                downloadFile("patchData/bin/d_nk.jar", "patch/bin/d_nk.jar", "Nachkalkulation");
                downloadFile("patchData/bin/d_pd.jar", "patch/bin/d_pd.jar", "Produktion");
                downloadFile("patchData/bin/d_pe.jar", "patch/bin/d_pe.jar", "PrintEngine");
                downloadFile("patchData/bin/d_pv.jar", "patch/bin/d_pv.jar", "Provision");
                downloadFile("patchData/bin/d_tw.jar", "patch/bin/d_tw.jar", "Unternehmen");
                downloadFile("patchData/bin/d_vk.jar", "patch/bin/d_vk.jar", "Verkauf");
                downloadFile("patchData/bin/system.jar", "patch/bin/system.jar", "System");
            } catch (Exception e) {
                cleanUp(ftp);
                return false;
            }
            ftp.logout();
            cleanUp(ftp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            cleanUp(ftp);
            return false;
        }
    }
}
