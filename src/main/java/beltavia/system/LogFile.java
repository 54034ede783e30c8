/*
 * Appends timestamped lines to a log file by formatting each line into the shared logtext buffer
 * and handing it to write. The file is opened in append mode and closed again for every line, and
 * the outcome is recorded for isWorking. Static helpers read a whole file back as bytes or as
 * text.
 */
package beltavia.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class LogFile {
  private String logFileName = null;
  private char[] logtext = null;
  private File logFile = null;

  private FileWriter logStream = null;
  private boolean error = false;

  public LogFile(String logFileName) {
    if (MsString.isEmpty(logFileName)) {
      throw new Error("Called LogFile-Constructor without a logfilename!");
    }
    this.logFileName = logFileName;
    logFile = new File(logFileName);
  }

  /**
   * Deletes the file that logFile points to, which after createTempFile is the temporary file.
   */
  public void eraseFile() {
    logFile.delete();
  }

  public String getFileName() {
    return logFileName;
  }

  /**
   * Reports only the outcome of the most recent write, because write clears the flag before each
   * attempt; it is true before any write.
   */
  public boolean isWorking() {
    if (error) {
      return false;
    }
    return true;
  }

  public static byte[] loadBinary(File logDestination) {
    try {
      FileInputStream in = new FileInputStream(logDestination);
      // The array is sized from available() and filled by a single read; any exception is rethrown
      // as a RuntimeException that carries only its message.
      byte[] result = new byte[in.available()];
      in.read(result);
      in.close();
      return result;
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  public static String loadFile(File logDestination) {
    // The bytes are decoded with the platform default charset.
    String s = new String(loadBinary(logDestination));
    return s;
  }

  public void logln(String text) {
    if (logFile == null) {
      return;
    }

    // Null or whitespace-only text writes nothing; otherwise the line is the current Date, two
    // spaces, the text and a newline.
    if ((text != null) && (!MsString.isEmpty(text))) {
      logtext = new StringBuffer(new Date().toString()).append("  ").append(text).append("\n").toString().toCharArray();
    } else {
      return;
    }

    write();
  }

  public void logln(StringBuffer text) {
    if (logFile == null) {
      return;
    }
    if ((text != null) && (!MsString.isEmpty(text))) {
      logln(text.toString());
    } else {
      return;
    }
  }

  public void loglnDate(String text) {
    StringBuffer sb;
    if (!MsString.isEmpty(text)) {
      sb = new StringBuffer();
      sb.append(MsDate.getNow()).append(" > ").append(text);
      logtext = new StringBuffer().append(sb).append("\n").toString().toCharArray();

      write();
    } else {
      return;
    }
  }

  public static void main(String[] args) {
    LogFile f = new LogFile();
    f.createTempFile("_stack", ".txt");
    f.logln("Testttttttttttttttttttttttttttttttt");
  }

  public void renameTo(String logFileName) {
    this.logFileName = logFileName;
    logFile = new File(logFileName);
  }

  private synchronized void write() {
    error = false;
    try {
      // Opening in append mode on each call adds to existing content and keeps no handle open
      // between lines.
      logStream = new FileWriter(logFile.getPath(), true);
      logStream.write(logtext, 0, logtext.length);
    } catch (IOException ioe) {
      System.err.println("Writing to LogFile " + getFileName() + " failed - " + ioe);

      error = true;
    }
    try {
      logStream.close();
    } catch (Exception e) {
      error = true;
      e.printStackTrace();
    }
    // Wakes any threads waiting on this object's monitor, which the synchronized method holds
    // here.
    this.notifyAll();
  }

  public LogFile() {
  }

  public void createTempFile(String prefix, String suffix) {
    try {
      // On failure logFile keeps its previous value; after the no-argument constructor that is
      // null, so logln then writes nothing.
      logFile = File.createTempFile(prefix, suffix);
    } catch (Exception e) {
      System.out.println("Can't create LogFile: " + prefix + "." + suffix);
    }
  }

}
