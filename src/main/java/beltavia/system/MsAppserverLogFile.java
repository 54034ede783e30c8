package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Erzeugt Methoden zum Auslesen, Schreiben, Anlegen von LogFiles. Mit
 * Zeitstempel und füge Zeichen am Ende (falls nicht vorhanden) sind auch
 * erzeugbar. Zeilenumbruch wird automatisch eingesetzt. Passt auf, das euch der
 * Platz in der Festplatte nicht zu klein wird!!!
 */
public class MsAppserverLogFile {
    private String logFileName = null;
    private char[] logtext = null;
    private File logFile = null;
    private FileWriter logStream = null;
    private boolean error = false;
    private static MsAppserverLogFile appserverLogFile = null;

    /**
     * Legt das LogFile mit dem kompletten Pfad an. Fehlende Verzeichnisse
     * werden dabei erzeugt.
     *
     * @param logFileName Beispiel : binds/log/logs.txt
     */
    public MsAppserverLogFile(final String logFileName) {
        super();
        // An empty name throws Error, not an Exception, so ordinary catch blocks do not see it.
        if (!MsAppserversString.isEmpty(logFileName)) {
            createDir(logFileName);
            this.logFileName = logFileName;
            logFile = new File(this.logFileName);
        } else {
            throw new Error("Called LogFile-Constructor without a logfilename!");
        }
    }

    /*
     * Legt das Verzeichnis an, wo die log Datei stehen soll,
     * falls dieses noch nicht existiert.
     */
    private void createDir(final String newLogFileName) {
        final File log = new File(newLogFileName);
        // The name needs a directory part. For a bare file name getParent is null and new File
        // throws NullPointerException.
        final File dir = new File(log.getParent());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Loescht das Logfile
     */
    public void eraseFile() {
        // The delete result is ignored. The next write creates the file again.
        final File deleteFile = new File(logFileName);
        deleteFile.delete();

    }

    /**
     * Das LogFile des Applicationservers im Log-Verzeichnis (An- und Abmeldungen).
     */
    public static synchronized MsAppserverLogFile getAppserverLogFile() {
        if (appserverLogFile == null) {
            appserverLogFile = new MsAppserverLogFile(MsSystem.getLogFilePath() + "_appserver_log.txt");
        }
        return appserverLogFile;
    }

    /**
     * Gibt den Namen des Logfiles
     *
     * @return Dateiname des Logfiles
     */
    public String getFileName() {
        return logFileName;
    }

    public boolean isWorking() {
        if (error) {
            return false;
        }
        return true;
    }

    public static byte[] loadBinary(final File file) {
        try {
            final FileInputStream fi = new FileInputStream(file);
            // The buffer is sized by available(). Any failure is rethrown as RuntimeException
            // carrying only the message.
            final byte[] erg = new byte[fi.available()];
            fi.read(erg);
            fi.close();
            return erg;
        } catch (final Exception e) {
        	throw new RuntimeException(e.getMessage());
        }
    }

    public static String loadFile(final File file) {
        final byte[] bytes = loadBinary(file);
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    /*
     * Einzelnen String in Datei speichern.
     */
    public synchronized void logln(final String string) {
        if (MsAppserversString.isEmpty(string)) {
            return;
        }
        String tmp_string;
        if (MsAppserversString.endsWithCRLF(string)) {
            tmp_string = string;
        } else {
            tmp_string = string + "\n";
        }
        logtext = tmp_string.toCharArray();
        write();
    }
    
    /*
     * Einzelnen String in Datei speichern.
     */
    public synchronized void logln(StringBuffer sb) {
        if (MsAppserversString.isEmpty(sb)) {
            return;
        }
        // Appends the newline to the caller's buffer, which stays changed after the call.
        if (!MsAppserversString.endsWithCRLF(sb)) {
            sb.append('\n');
        }
        logtext = new char[sb.length()];
        sb.getChars(0, sb.length(), logtext, 0);
        write();
    }

    public synchronized void loglnDate(final String string) {
        if (MsAppserversString.isEmpty(string)) {
            return;
        }
        String tmp_logText;
        String tmp_string;
        tmp_logText = MsAppserverDate.getNow().toString() + " > " + string;
        if (MsAppserversString.endsWithCRLF(tmp_logText)) {
            tmp_string = tmp_logText;
        } else {
            tmp_string = tmp_logText + "\n";
        }
        logtext = tmp_string.toCharArray();
        write();
    }
    
    public synchronized void loglnDate(final StringBuffer sb) {
        if (MsAppserversString.isEmpty(sb)) {
            return;
        }
        // Inserts the timestamp into the caller's buffer itself.
        sb.insert(0, MsAppserverDate.getNow().toString() + " > ");
        if (!MsAppserversString.endsWithCRLF(sb)) {
            sb.append('\n');
        }
        logtext = new char[sb.length()];
        sb.getChars(0, sb.length(), logtext, 0);
        write();
    }

    public static void main(final String[] args) {
        final MsAppserverLogFile lf = new MsAppserverLogFile("c:/temp/1/2/txt.txt");
        lf.logln("hallo");
    }

    /**
     * Only redirects later writes. The existing file is not moved and no directory is created.
     */
    public void renameTo(final String newname) {
        logFileName = newname;
        logFile = new File(newname);
    }

    /*
     * Stream dabei oeffnen, schreiben und wieder schließen. Denn sollte mal
     * Datei ausgelesen werden.
     */
    private synchronized void write() {
        error = false;
        try {
            logStream = new FileWriter(logFile.getPath(), true);
            logStream.write(logtext, 0, logtext.length);
        } catch (final IOException e) {
            error = true;
            e.printStackTrace();
            MsSystem.printError(MsError.displayStackTraceInformation(e, true));
        }
        try {
            logStream.close();
        } catch (final Exception e) {
            error = true;
            e.printStackTrace();
            MsSystem.printError(MsError.displayStackTraceInformation(e, true));
        }
        notifyAll();
    }

}
