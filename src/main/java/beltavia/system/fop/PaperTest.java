/*
 * Prints one landscape page in two copies through the first print service that supports pageable
 * documents with the requested attributes. All the work runs in the constructor. It logs the time,
 * builds the attribute set and a one-page Book whose only Printable is this object, looks up
 * services, prints some system properties and submits the job. The print system then calls print
 * back with a page index, and only index 0 draws anything. main just constructs an instance.
 */
package beltavia.system.fop;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.Date;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ImageIcon;

public class PaperTest implements Printable {

    protected ImageIcon cat = new ImageIcon("C:\\Images\\chescat.gif");
    private String nl = System.getProperty("line.separator");

    public PaperTest() {

        Date d = new Date();
        System.out.println(d + nl);
        try {
            String clName = getClass().getName();
            // Loads this class by name as a check. On failure the constructor returns before any
            // printing is set up.
            Class.forName(clName);
            System.out.println("Infos Class: " + clName + nl);
        } catch (ClassNotFoundException e) {
            return;
        }
        DocFlavor flavor =
                DocFlavor.SERVICE_FORMATTED.PAGEABLE;
        PrintRequestAttributeSet aset =
                new HashPrintRequestAttributeSet();
        aset.add(OrientationRequested.LANDSCAPE);
        aset.add(new Copies(2));
        aset.add(new JobName("My job", null));

        Book book = new Book();
        PageFormat pf = new PageFormat();
        Paper p = new Paper();
        // Paper sizes are in units of 1/72 inch, so 595 by 842 is about 8.26 by 11.69 inches. The
        // imageable area starts 5 units in from the top-left corner.
        p.setSize(595, 842);
        p.setImageableArea(5, 5, 595, 842);
        pf.setPaper(p);
        book.append(this, pf);

        // The lookup keeps only services that accept the pageable flavor together with all three
        // attributes. An empty result leads to the error branch.
        PrintService[] services =
                PrintServiceLookup.lookupPrintServices(flavor, aset);
        if (services.length > 0) {
            System.out.println("Selected printer: "
                    + services[0].getName() + ","
                    + "Attributes: " + aset.size() + ","
                    + "Copies :" + services[0].getSupportedAttributeValues(
                    Copies.class, flavor, aset));
            System.out.println(nl);


            String[] infos = {"user.name", "os.arch", "os.version", "os.name", "sun.cpu.isalist", "java.vm.version", "java.vm.info", "java.vendor", "java.vm.name", "java.runtime.name"};
            for (int i = 0; i < infos.length; i++) {
                // Each property gets its own one-element list, so each line shows one bracketed
                // value. An unset property prints as [null].
                ArrayList list = new ArrayList();
                list.add(System.getProperty(infos[i]));
                System.out.println("Properties : " + list);
            }

            DocPrintJob pjob = services[0].createPrintJob();
            try {
                Doc doc = new SimpleDoc(book, flavor, null);
                pjob.print(doc, aset);
            } catch (PrintException e) {
                System.err.println(e);
            }
        } else {
            System.err.println("Not supported by the printer");
        }

    }


    public int print(Graphics g,
            PageFormat pf,
            int pageIndex) {

        if (pageIndex == 0) {
            Graphics2D g2 = (Graphics2D) g;
            // Moving the origin to the imageable corner makes the drawing coordinates below
            // relative to the printable area rather than to the paper edge.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            g2.setColor(Color.black);

            g2.drawString("Where are we going...?", 250, 250);
            g2.drawRect(0, 0, 200, 200);
            cat.paintIcon(null, g2, 150, 150);
            // The Book holds a single page at index 0, so every other index is answered with
            // NO_SUCH_PAGE.
            return Printable.PAGE_EXISTS;


        } else {
            return Printable.NO_SUCH_PAGE;
        }
    }


    public static void main(String[] arg) {
        PaperTest a = new PaperTest();
    }

}
