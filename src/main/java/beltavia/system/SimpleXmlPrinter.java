package beltavia.system;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;

import beltavia.system.xmlmessages.XmlElement;

public class SimpleXmlPrinter implements Printable
{
  /**
   * Coordinates are multiplied by RESMUL and drawn at scale 0.25, so they land at quarter-point
   * steps; a 40-unit font prints at 10 points.
   */
  private static final int       RESMUL = 4;

  private PrinterJob pjob;
  private PageFormat pageformat;
  private FilePrintHelper fph;
  private String jobName = "Test";
  private MsStringBufferInputStream in;

  public SimpleXmlPrinter()
  {
    pjob = PrinterJob.getPrinterJob();
  }
  
  public static void main(String args[])
  {
	  XmlElement root = new XmlElement( "Root");
	  root.addXmlElement( "Key", "value");
    SimpleXmlPrinter sp = new SimpleXmlPrinter();
    try
    {
      // The job dialog is shown only if the page dialog was confirmed.
      if (sp.setupPageFormat() && sp.setupJobOptions())
      {
        try
        {
          sp.printXml( root);
        }
        catch (Exception ex)
        {
          System.err.println(ex.toString());
        }
      }
    }
    catch (Exception ex)
    {
      MsSystem.printStackTrace( ex, "SimpleXmlPrinter");
    }
  }

  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    throws PrinterException
  {
	String line = readPageLine( pageIndex);
	// NO_SUCH_PAGE is returned once the stream is used up for a page not seen before.
	if( line == null && !fph.knownPage( pageIndex))
	{
		return Printable.NO_SUCH_PAGE;
	}
	Graphics2D g2d = (Graphics2D) g;
	g2d.scale( 0.25D, 0.25D);

	// Startwerte fuer Kopf und Text errechnen
	int headStart = (int) pageFormat.getImageableY() * RESMUL;
	int textXStart = ((int) pageFormat.getImageableX() + 2) * RESMUL;
	// 48 units, which is 12 points after scaling.
	final int MARGIN = 12 * RESMUL;
	int footStart = headStart + (int) pageFormat.getImageableHeight()
				 * RESMUL - MARGIN;
	int textStart = headStart + MARGIN;

	g2d.setColor(Color.black);
	g2d.setFont(new Font("Monospaced", Font.BOLD, 10 * RESMUL));

	// Kopfzeile zeichnen
	String header = jobName + ", Seite " + (pageIndex + 1);
	g.drawString(header, textXStart, textStart);
	// The rule runs 3 points below the header baseline across the whole imageable width.
	g.drawLine(textXStart,
		       textStart + 3 * RESMUL,
		       textXStart + (int) pageFormat.getImageableWidth()
			* RESMUL, textStart + 3 * RESMUL);
	// Andere Nutzdaten zeichnen
	textStart += (2 * MARGIN);
	MsSystem.printError( "Line: " + line);
	g.drawString( line, textXStart, textStart);
	textStart += 1 * MARGIN;
	return Printable.PAGE_EXISTS;
  }
  public int printOld(Graphics g, PageFormat pageFormat, int pageIndex)
    throws PrinterException
  {
	Object object = null;
	String line = readPageLine( pageIndex);
	if( line == null && !fph.knownPage( pageIndex))
	{
		return Printable.NO_SUCH_PAGE;
	}
	Graphics2D g2d = (Graphics2D) g;
	g2d.scale( 0.25D, 0.25D);

	// Startwerte fuer Kopf und Text errechnen
	int headStart = (int) pageFormat.getImageableY() * RESMUL;
	int textXStart = ((int) pageFormat.getImageableX() + 2) * RESMUL;
	final int MARGIN = 12 * RESMUL;
	int footStart = headStart + (int) pageFormat.getImageableHeight()
				 * RESMUL - MARGIN;
	int textStart = headStart + MARGIN;

	g2d.setColor(Color.black);
	g2d.setFont(new Font("Monospaced", Font.BOLD, 10 * RESMUL));

	// Kopfzeile zeichnen
	String header = jobName + ", Seite " + (pageIndex + 1);
	g.drawString(header, textXStart, textStart);
	g.drawLine(textXStart,
		       textStart + 3 * RESMUL,
		       textXStart + (int) pageFormat.getImageableWidth()
			* RESMUL, textStart + 3 * RESMUL);
	// Andere Nutzdaten zeichnen
	textStart += (2 * MARGIN);
	line = in.readLine();
	MsSystem.printError( "Line: " + line);
	g.drawString( "Line2: ", textXStart, textStart);
	textStart += 1 * MARGIN;
	return Printable.PAGE_EXISTS;
  }
/**
 * The first line of the page. Known page indexes seek back to their stored offset, so asking for
 * the same page again starts from the same line. A new page is stored only when a line is read
 * for it; null once the stream is used up.
 */
private String readPageLine( int pageIndex)
{
	if( fph.knownPage( pageIndex))
	{
		in.seek( fph.getFileOffset( pageIndex));
		return in.readLine();
	}
	// The offset is taken before reading, so seeking to it replays the page's first line.
	long offset = in.getPointer();
	String line = in.readLine();
	if( line != null)
	{
		// Neue Seite wurde gefunden
		fph.createPage( pageIndex);
		fph.setFileOffset( pageIndex, offset);
	}
	return line;
}
public void printXml( XmlElement xml) throws PrinterException, IOException
{
    // Helper and stream must exist before pjob.print, which calls print and reads in.
    fph = new FilePrintHelper();
	in = new MsStringBufferInputStream( xml.toStringFormatted());
    pjob.print();
	// Closed only after print returns; an exception from print skips this.
	in.close();
}
  public boolean setupJobOptions()
  {
    // printDialog returns false when the dialog is cancelled.
    boolean ck = pjob.printDialog();
    return ck;
  }
  public boolean setupPageFormat()
  {
    // Default format (typically A4 portrait)
    PageFormat defaultFormat = pjob.defaultPage();
    // Validate and dialog-adjust the page format
    pageformat = pjob.pageDialog( defaultFormat);
    // The printable is registered even when the dialog is cancelled, then with the default format.
    pjob.setPrintable( this, pageformat);
    // See if the user canceled
    if (pageformat != defaultFormat)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
} //end class SimpleXmlPrinter
