/*
 * Appends timestamped lines tagged with their severity to a file, filtering by a numeric level. A
 * message is written only when the configured level is at least the method's constant, so level 6
 * passes everything and level 0 passes nothing. Each line is flushed at once.
 */
package beltavia.system.ftpserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

public class Logger {

  private File logfile;
  private PrintWriter pw;
  private int loglevel;

  private static final int CRIT_LEVEL = 1;
  private static final int ERROR_LEVEL = 2;
  private static final int WARN_LEVEL = 3;
  private static final int NOTICE_LEVEL = 4;
  private static final int INFO_LEVEL = 5;
  private static final int DEBUG_LEVEL = 6;

  public Logger(String lfile, int level) {
    try {
      logfile = new File(lfile);
      loglevel = level;
      // Opens in append mode, so earlier log contents are kept.
      pw = new PrintWriter(new FileOutputStream(lfile, true));
    } catch (FileNotFoundException e) {
      System.err.println(e);
      // If the file cannot be opened, messages go to standard error instead.
      pw = new PrintWriter(System.err);
    }
  }
  public void crit(String s) {
    // With loglevel 4, crit, error, warn and notice lines are written, while info and debug lines
    // are dropped.
    if (loglevel < CRIT_LEVEL)
      return;
    pw.println(getDate() + " <crit>\t" + s);
    pw.flush();
  }

  public void debug(String s) {
    if (loglevel < DEBUG_LEVEL)
      return;
    pw.println(getDate() + " <debug>\t" + s);
    pw.flush();

  }

  public void error(String s) {
    if (loglevel < ERROR_LEVEL)
      return;
    pw.println(getDate() + " <error>\t" + s);
    pw.flush();

  }

  private String getDate() {
    return (new Date()).toString();
  }

  public void info(String s) {
    if (loglevel < INFO_LEVEL)
      return;
    pw.println(getDate() + " <info>\t" + s);
    pw.flush();

  }

  public void notice(String s) {
    if (loglevel < NOTICE_LEVEL)
      return;
    pw.println(getDate() + " <notice>\t" + s);
    pw.flush();

  }

  public void warn(String s) {
    if (loglevel < WARN_LEVEL)
      return;
    pw.println(getDate() + " <warn>\t" + s);
    pw.flush();

  }

}
