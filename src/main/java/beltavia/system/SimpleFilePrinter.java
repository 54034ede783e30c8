package beltavia.system;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

/**
 * Prints a text file line by line in a monospaced font, with a header line "file, Seite n" on
 * every page. The printer dialog is shown first.
 */
public class SimpleFilePrinter implements Printable
{
  private static final int FONT_SIZE = 10;
  private static final int TAB_WIDTH = 8;

  private PrinterJob pjob;
  private FilePrintHelper fph;
  private RandomAccessFile in;
  private String fileName;

  public SimpleFilePrinter(String fileName)
  {
    this.fileName = fileName;
    pjob = PrinterJob.getPrinterJob();
  }

  /**
   * Shows the printer dialog and prints the file unless the dialog is cancelled. Any failure, also
   * a missing display, is only logged.
   */
  public static void printFile(String fileName)
  {
    SimpleFilePrinter sfp = new SimpleFilePrinter(fileName);
    try
    {
      if (sfp.setupJobOptions())
        sfp.printTheFile();
    }
    catch (Exception ex)
    {
      MsSystem.printStackTrace(ex, "SimpleFilePrinter " + fileName);
    }
  }

  /**
   * The printer job may ask for the same page more than once, so the start of every page found is
   * kept in the FilePrintHelper and the page is read again from there.
   */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    throws PrinterException
  {
    try
    {
      if (fph.knownPage(pageIndex))
      {
        in.seek(fph.getFileOffset(pageIndex));
      }
      else
      {
        long offset = in.getFilePointer();
        if (in.readLine() == null)
          return Printable.NO_SUCH_PAGE;
        fph.createPage(pageIndex);
        fph.setFileOffset(pageIndex, offset);
        in.seek(offset);
      }
      Graphics2D g2d = (Graphics2D) g;
      g2d.setColor(Color.black);
      Font font = new Font("Monospaced", Font.PLAIN, FONT_SIZE);
      g2d.setFont(font);
      int lineHeight = g2d.getFontMetrics().getHeight();
      int x = (int) pageFormat.getImageableX();
      int y = (int) pageFormat.getImageableY() + lineHeight;
      int bottom = (int) (pageFormat.getImageableY() + pageFormat.getImageableHeight());

      // Kopfzeile
      g2d.setFont(font.deriveFont(Font.BOLD));
      g2d.drawString(new File(fileName).getName() + ", Seite " + (pageIndex + 1), x, y);
      g2d.drawLine(x, y + 3, x + (int) pageFormat.getImageableWidth(), y + 3);
      g2d.setFont(font);
      y += 2 * lineHeight;

      // Text: as many lines as fit on the page
      while (y <= bottom)
      {
        String line = in.readLine();
        if (line == null)
          break;
        g2d.drawString(expandTabs(decode(line)), x, y);
        y += lineHeight;
      }
      return Printable.PAGE_EXISTS;
    }
    catch (IOException ex)
    {
      throw new PrinterException(ex.toString());
    }
  }

  /**
   * RandomAccessFile reads one char per byte; the bytes are decoded again in the platform charset,
   * which wrote the file.
   */
  private static String decode(String line)
  {
    return new String(line.getBytes(Charset.forName("ISO-8859-1")), Charset.defaultCharset());
  }

  private static String expandTabs(String line)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < line.length(); i++)
    {
      char c = line.charAt(i);
      if (c == '\t')
        do sb.append(' '); while (sb.length() % TAB_WIDTH != 0);
      else
        sb.append(c);
    }
    return sb.toString();
  }

  public void printTheFile() throws PrinterException, IOException
  {
    fph = new FilePrintHelper();
    in = new RandomAccessFile(fileName, "r");
    try
    {
      pjob.setJobName(fileName);
      pjob.setPrintable(this);
      pjob.print();
    }
    finally
    {
      in.close();
    }
  }

  public boolean setupJobOptions()
  {
    // printDialog returns false when the dialog is cancelled.
    return pjob.printDialog();
  }
} //end class SimpleFilePrinter
