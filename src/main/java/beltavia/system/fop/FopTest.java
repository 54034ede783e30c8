/*
 * Renders XML through an XSL stylesheet, or a ready XSL-FO file, into PCL, PDF, PostScript or
 * plain text with Apache FOP's Driver, writing either to a file named from appRoot plus a name and
 * extension or into an in-memory ByteArrayOutputStream. The in-memory variants feed the rest of
 * the class: main renders PCL and writes the bytes to a printer port through printByteArray, and
 * the mail methods render a text body and a PDF attachment and pass both to SendMail. Other
 * methods find Java Print Service printers and submit documents, copy files to a port path, or
 * read a text file and mail it. The class has no fields, and each rendering method builds its own
 * Driver, so calls need no set order.
 */
package beltavia.system.fop;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.Sides;

import beltavia.system.MsSystem;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.InputHandler;
import org.apache.fop.apps.XSLTInputHandler;
import org.apache.fop.render.pcl.PCLRenderer;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Has no instance state, so several methods create a fresh FopTest and call it instead of using
 * this.
 */
public class FopTest {

    /**
     * Only prints a header and the source-to-target path pair built by concatenating appRoot with
     * each name; no file is opened here.
     */
    private void createFOfromRTF(String appRoot, String rtfFile, String foFile, String imageDir) {
        outLine("FOPTEST - RUN");
        out("\n" + appRoot + rtfFile + "->" + appRoot + foFile);
    }

    /**
     * Renders an existing XSL-FO file at appRoot+foName to PCL at appRoot+out+".pcl". Paths are
     * plain concatenation, so appRoot must end in a separator: "c:\\Work\\" + "a.fo" gives
     * "c:\\Work\\a.fo", while "c:\\Work" gives "c:\\Worka.fo".
     */
    private void createPCLFromFO(String appRoot, String foName, String out) {
        outLine("FOPTEST - RUN");
        out("\n" + appRoot + foName + "->" + appRoot + out + ".pcl");
        // Declared before the try blocks so the finally clause below can reach them.
        FileInputStream fileIn = null;
        FileOutputStream fileOut = null;
        try {
            fileIn = new FileInputStream(appRoot + foName);
            fileOut = new FileOutputStream(appRoot + out + ".pcl");
        } catch (FileNotFoundException e) {
            outLine("FileNotFoundException");
        }
        try {
            // This constructor takes the FO input and the output stream together; run then parses
            // the FO and renders it in one call.
            Driver driver = new Driver(new InputSource(fileIn), fileOut);
            driver.setRenderer(Driver.RENDER_PCL);
            driver.run();
        } catch (IOException i) {
            out("IOException");
        } catch (FOPException f) {
            out("FOPException");
        } finally {
            // Runs whether or not rendering succeeded; any exception raised while closing is
            // caught and ignored.
            try {
                fileIn.close();
                fileOut.close();
            } catch (Exception e) { /* left blank */
            }
        }
    }

    /**
     * Unlike createPCLFromFO, the input is XML that XSLTInputHandler transforms with the given
     * stylesheet into XSL-FO while FOP reads it, so no intermediate FO file is written. Output
     * goes to appRoot+outName+".pcl".
     */
    void createPCLFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {
            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pcl");

            String outFile = appRoot + outName + ".pcl";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            // Passes a PCLRenderer instance instead of the Driver.RENDER_PCL constant that the
            // other PCL methods use; both select PCL output.
            PCLRenderer pclRenderer = new PCLRenderer();
            driver.setRenderer(pclRenderer);

            InputHandler inputHandler = null;

            // The handler pairs the XML with its stylesheet; the parser and input source taken
            // from it below must come from this same handler so render sees the transformed FO.
            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = inputHandler.getParser();

            // Setup output
            driver.setOutputStream(new FileOutputStream(outFile));

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());
        } catch (Exception e) {
            // Any failure, a missing file included, only prints the stack trace; the caller gets
            // no signal.
            e.printStackTrace();
        }
    }

    /**
     * Runs the same XML+XSL-to-PCL pipeline into memory and returns the buffer, or null after any
     * exception. TEST_createPCLandPrint passes this result straight to printByteArray.
     */
    public ByteArrayOutputStream createPCLFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {
            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pcl");

            String outFile = appRoot + outName + ".pcl";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_PCL);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = inputHandler.getParser();

            // Grows as FOP writes, so the whole rendered document is held in memory.
            ByteArrayOutputStream oos = new ByteArrayOutputStream();

            // Setup output
            driver.setOutputStream(oos);

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

            // Decodes the rendered PCL with the platform default charset and prints it to standard
            // output before returning it.
            System.out.println(oos.toString());
            return oos;
        } catch (Exception e) {
            e.printStackTrace();
            // Null is the only failure signal; the exception itself has already been printed.
            return null;
        }
    }

    /**
     * Same flow as createPCLFromFO with the PDF renderer and a ".pdf" target: both streams are
     * opened, rendered through Driver.run and closed in finally.
     */
    private void createPDFFromFO(String appRoot, String foName, String out) {
        outLine("FOPTEST - RUN");
        out("\n" + appRoot + foName + "->" + appRoot + out + ".pdf");
        FileInputStream fileIn = null;
        FileOutputStream fileOut = null;
        try {
            fileIn = new FileInputStream(appRoot + foName);
            fileOut = new FileOutputStream(appRoot + out + ".pdf");
        } catch (FileNotFoundException e) {
            outLine("FileNotFoundException");
        }
        try {
            Driver driver = new Driver(new InputSource(fileIn), fileOut);
            driver.setRenderer(Driver.RENDER_PDF);
            driver.run();
        } catch (IOException i) {
            out("IOException");
        } catch (FOPException f) {
            out("FOPException");
        } finally {
            try {
                fileIn.close();
                fileOut.close();
            } catch (Exception e) { /* left blank */
            }
        }
    }

    /**
     * Renders fixed XML and XSL file names from a fixed root directory to a PDF in that directory,
     * without the out/outLine logging the other variants do.
     */
    void createPDFFromXmlXsl() {
        try {

            String appRoot = "c:\\Work\\ms1\\";
            String outFile = appRoot + "glossary.pdf";
            String xmlFileName = "glossary.xml";
            String xslFileName = "glossary.xsl";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_PDF);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = null;
            parser = inputHandler.getParser();

            // Setup output
            driver.setOutputStream(new FileOutputStream(outFile));

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameterized form of the PDF render: appRoot+xmlFileName transformed by appRoot+xslFileName
     * is written to appRoot+outName+".pdf".
     */
    void createPDFFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {

            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pdf");

            String outFile = appRoot + outName + ".pdf";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_PDF);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = null;
            parser = inputHandler.getParser();

            // Setup output
            driver.setOutputStream(new FileOutputStream(outFile));

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders PDF into memory; sendHTMLandAttach and TEST_sendHTMLandAttach use the returned bytes
     * as the mail attachment. Unlike the PCL variant, the bytes are not echoed to standard output.
     * Returns null after any exception.
     */
    public ByteArrayOutputStream createPDFFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {

            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".pdf");

            String outFile = appRoot + outName + ".pdf";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_PDF);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = inputHandler.getParser();

            // Setup output
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            driver.setOutputStream(result);

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

            // Returned as is; a ByteArrayOutputStream holds its bytes whether or not it is closed.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Hands the XML and XSL files to AWTStarter.run; any exception from it is discarded without
     * even a message.
     */
    void createPDFFromXmlXslwithPreview(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {
            AWTStarter awt = new AWTStarter();
            awt.run(new File(appRoot + xmlFileName), new File(appRoot + xslFileName));
        } catch (Exception e) {

        }
    }

    /**
     * Same flow as createPCLFromFO with the PostScript renderer and a ".ps" target.
     */
    private void createPSFromFO(String appRoot, String foName, String out) {
        outLine("FOPTEST - RUN");
        out("\n" + appRoot + foName + "->" + appRoot + out + ".ps");
        FileInputStream fileIn = null;
        FileOutputStream fileOut = null;
        try {
            fileIn = new FileInputStream(appRoot + foName);
            fileOut = new FileOutputStream(appRoot + out + ".ps");
        } catch (FileNotFoundException e) {
            outLine("FileNotFoundException");
        }
        try {
            Driver driver = new Driver(new InputSource(fileIn), fileOut);
            driver.setRenderer(Driver.RENDER_PS);
            driver.run();
        } catch (IOException i) {
            out("IOException");
        } catch (FOPException f) {
            out("FOPException");
        } finally {
            try {
                fileIn.close();
                fileOut.close();
            } catch (Exception e) { /* left blank */
            }
        }
    }

    /**
     * XML+XSL pipeline with the PostScript renderer, written to appRoot+outName+".ps".
     */
    void createPSFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {

            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".ps");

            String outFile = appRoot + outName + ".ps";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_PS);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = null;
            parser = inputHandler.getParser();

            // Setup output
            driver.setOutputStream(new FileOutputStream(outFile));

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * XML+XSL pipeline with the text renderer, written to appRoot+outName+".txt".
     */
    void createTXTFromXmlXsl(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {

            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".txt");

            String outFile = appRoot + outName + ".txt";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_TXT);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = null;
            parser = inputHandler.getParser();

            // Setup output
            driver.setOutputStream(new FileOutputStream(outFile));

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text-rendering counterpart of createPDFFromXmlXsl_return; the mail methods call toString on
     * the result, which decodes it with the platform default charset, and use it as the mail body.
     * Returns null after any exception.
     */
    public ByteArrayOutputStream createTXTFromXmlXsl_return(String appRoot, String xmlFileName, String xslFileName, String outName) {
        try {

            outLine("FOPTEST - RUN");
            out("" + appRoot + xmlFileName + "\n+" + appRoot + xslFileName + "\n->" + appRoot + outName + ".txt");

            String outFile = appRoot + outName + ".txt";

            // Setup inputs
            File xmlFile = new File(appRoot + xmlFileName);
            File xslFile = new File(appRoot + xslFileName);

            Driver driver = new Driver();
            driver.setRenderer(Driver.RENDER_TXT);

            InputHandler inputHandler = null;

            inputHandler = new XSLTInputHandler(xmlFile, xslFile);

            // Setup parser
            XMLReader parser = null;
            parser = inputHandler.getParser();

            // Setup output
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            driver.setOutputStream(result);

            // Start rendering process
            driver.render(parser, inputHandler.getInputSource());

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the contents of email.txt as an HTML mail with a PDF attachment.
     */
    public void emailSend() {

        // If the file cannot be opened the method returns without any message and no mail is sent.
        FileInputStream textStream = null;
        try {
            textStream = new FileInputStream("c:\\work\\metasoft\\email.txt");
        } catch (FileNotFoundException e) {
            textStream = null;
        }
        if (textStream == null) {
            return;
        }

        StringBuffer string = new StringBuffer();
        try {
            // Reads one byte per call until available() reports zero, and each byte becomes one
            // char by widening: byte 0xE4 becomes U+00E4, so a multi-byte character in the file
            // turns into several chars.
            while (textStream.available() > 0) {

                string.append((char) textStream.read());

            }
            // Echoes the text read so far through MsSystem.printError before mailing it.
            MsSystem.printError(string.toString());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Reached even after an IOException, so the mail carries whatever was read before the
        // failure.
        SendMail mail = new SendMail();
        // Here the attachment is a file path; sendHTMLandAttach instead calls a seven-argument
        // form through the class name that takes the attachment as bytes plus a file name.
        mail.sendMailHTMLandAttach("user.one@mail.example", "user.two@mail.example", "smtp.puretec.de",
                string.toString(), "Angebot", "c:\\work\\metasoft\\anhang.pdf");
    }

    /**
     * Sends the contents of Output.txt as an HTML mail.
     */
    public void emailSendHTML() {

        // Same file reading as emailSend, but the text is sent as an HTML mail with no attachment.
        FileInputStream textStream = null;
        try {
            textStream = new FileInputStream("c:\\work\\metasoft\\Output.txt");
        } catch (FileNotFoundException e) {
            textStream = null;
        }
        if (textStream == null) {
            return;
        }

        StringBuffer string = new StringBuffer();
        try {
            while (textStream.available() > 0) {
                string.append((char) textStream.read());
            }
            MsSystem.printError(string.toString());

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        SendMail mail = new SendMail();
        mail.sendMailHTML("user.one@mail.example", "user.two@mail.example", "smtp.puretec.de", string.toString(),
                "Angebot");

    }

    /**
     * Sends the contents of Output.txt as a plain text mail.
     */
    public void emailSendTXT() {

        // Same file reading as emailSendHTML, sent through sendMailTXT as a plain-text mail.
        FileInputStream textStream = null;
        try {
            textStream = new FileInputStream("c:\\work\\metasoft\\Output.txt");
        } catch (FileNotFoundException e) {
            textStream = null;
        }
        if (textStream == null) {
            return;
        }

        StringBuffer string = new StringBuffer();
        try {
            while (textStream.available() > 0) {
                string.append((char) textStream.read());
            }
            MsSystem.printError(string.toString());

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        SendMail mail = new SendMail();
        mail.sendMailTXT("user.one@mail.example", "user.two@mail.example", "smtp.puretec.de", string.toString(),
                "Angebot");

    }

    private void jbInit() throws Exception {
    }

    // ------------------------------------------------------------------------
    // main
    // ------------------------------------------------------------------------
    public static void main(String[] args) {
        // Runs the printer lookup first and then the PCL render-and-print path.
        System.out.println("Start:");

        FopTest fopTest = new FopTest();
        fopTest.getPrinters2();
        fopTest.TEST_createPCLandPrint();

        String name = "3tabl";

        System.out.println("Ready");
    }

    /**
     * Performs three print-service lookups; the results stay in local variables and nothing is
     * returned or logged.
     */
    public void getPrinters2() {
        // A null flavor and a null attribute set place no constraint, so every service the
        // platform reports matches.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        PrintService defService = PrintServiceLookup.lookupDefaultPrintService();

        AttributeSet aset = new HashAttributeSet();
        // An empty attribute set likewise filters nothing out.
        services = PrintServiceLookup.lookupPrintServices(null, aset);
    }

    /**
     * Sends a GIF from the working directory to the default print service; PrintException and
     * IOException are both ignored.
     */
    void printURI() {
        try {
            BufferedInputStream is = new BufferedInputStream(new FileInputStream("filename.gif"));
            DocFlavor flavor = DocFlavor.INPUT_STREAM.GIF;
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            DocPrintJob job = service.createPrintJob();
            Doc doc = new SimpleDoc(is, flavor, null);
            PrintJobWatcher pjDone = new PrintJobWatcher(job);
            job.print(doc, null);
            // Blocks in PrintJobWatcher.waitForDone before the stream is closed, so the stream
            // stays open while the print job may still be reading it.
            pjDone.waitForDone();
            is.close();

        } catch (PrintException pe) {
        } catch (IOException ie) {
        }
    }

    /**
     * Writes the text with one leading space and an extra trailing newline.
     */
    public void out(String string) {
        MsSystem.println(" " + string + "\n");
    }

    /**
     * Prints the text as a section header: three blank lines before it and a dashed rule after it.
     */
    public void outLine(String string1) {
        MsSystem.println("\n\n\n " + string1 + "\n----------------------------------\n");
    }

    /**
     * Writes the content of the stream unchanged to the given port.
     */
    public void printByteArray(ByteArrayOutputStream source, String port) {
        // Opens port as a file path, which may be a device name such as the "lpt2:" that
        // TEST_createPCLandPrint passes, and copies the buffer into it unchanged. A null source,
        // as a failed render returns, fails inside the try after the port has been opened, and the
        // exception is ignored.
        MsSystem.println("printFile");
        try {
            FileOutputStream fos = new FileOutputStream(port);
            source.writeTo(fos);
            fos.close();
        } catch (Exception e) {

        }

    }

    /**
     * Builds a frame holding a canvas and a button, then asks the AWT toolkit for a print job.
     */
    public void printCanvas() {
        Frame f = new Frame();
        Canvas canvas = new Canvas();
        f.add("Center", canvas);

        Button b = new Button("Print");
        b.setActionCommand("print");
        f.add("South", b);

        PrintJob pjob = canvas.getToolkit().getPrintJob(f, "Printing Test", null);

        // getPrintJob returns null when no job is started, for example when the print dialog is
        // cancelled, so nothing is printed.
        if (pjob != null) {
            Graphics pg = pjob.getGraphics();
            if (pg != null) {
                canvas.printAll(pg);
                // The page graphics are disposed before end() so the page is complete when the job
                // is finished.
                pg.dispose();
            }
            pjob.end();
        }

    }

    /**
     * @param name
     * @param port
     */
    public void printFile(String name, String port) {
        // Reads the whole file into memory as chars and writes it through a PrintWriter to port,
        // which is opened as a file path; every IOException is ignored.
        MsSystem.println("printFile");
        FileInputStream textStream = null;
        BufferedInputStream in = null;

        try {

            // The inner try separates a missing input file, which gets its own message, from
            // errors opening or writing the port.
            try {
                textStream = new FileInputStream(name);
                in = new BufferedInputStream(textStream);

            }

            catch (FileNotFoundException ffne) {
                MsSystem.printError("File not found");
            }

            if (textStream == null) {
                MsSystem.printError("TextStream = null!");
                return;
            }

            FileOutputStream fos = new FileOutputStream(port);

            PrintWriter pw = new PrintWriter(fos);

            String out = "";

            StringBuffer sb = new StringBuffer();
            // Each byte becomes one char by widening, and the PrintWriter encodes these chars
            // again with the platform charset when writing.
            while (in.available() > 0) {
                sb.append((char) in.read());
            }
            MsSystem.printError(sb.toString());
            pw.print(sb.toString());

            // Closing the PrintWriter flushes its buffer into fos before fos is closed.
            pw.close();
            fos.close();
        } catch (IOException ource) {
        }
    } // printFile

    /**
     * @param name
     * @param port
     */
    public void printFilePipe(String name, String port) {
        // Connects a piped stream pair, but the copy loop below writes straight from daten_ein to
        // daten_aus, one byte per read and write.
        PipedOutputStream aus = null;
        FileOutputStream daten_aus = null;
        PipedInputStream ein = null;
        FileInputStream daten_ein = null;

        try {
            aus = new PipedOutputStream();
            daten_aus = new FileOutputStream(port);
            ein = new PipedInputStream(aus);
            daten_ein = new FileInputStream(name);

            // Stops as soon as available() reports zero bytes.
            while (daten_ein.available() > 0)
                daten_aus.write(daten_ein.read());

        } catch (Exception e) {
            // Prints only the exception's toString, with no stack trace.
            System.out.println(e);
        }

    }

    /**
     * @param name
     * @param port
     */
    public void printFilePipeNew(String name, String port) {
        // Copies the file at name to port through a Reader that decodes with the platform charset;
        // write(int) keeps only the low eight bits of each char, so U+00E9 is written as byte 0xE9
        // and a char above U+00FF loses its high byte.
        PipedOutputStream aus = null;
        FileOutputStream daten_aus = null;
        PipedInputStream ein = null;
        FileInputStream daten_ein = null;

        try {
            aus = new PipedOutputStream();
            daten_aus = new FileOutputStream(port);
            ein = new PipedInputStream(aus);
            daten_ein = new FileInputStream(name);

            Reader in = new BufferedReader(new InputStreamReader(new FileInputStream(name)));
            // Loops while the reader reports that input is ready without blocking.
            while (in.ready()) {
                daten_aus.write((char) in.read());
            }

        } catch (Exception e) {
            System.out.println(e);
        }

    }

    /**
     * Submits a fixed file as UTF-16 plain text with five copies, duplex, to the first service
     * that supports that flavor and those attributes. It returns quietly if the file is missing or
     * no service matches.
     */
    public void printTXT() {
        FileInputStream textStream = null;
        try {
            textStream = new FileInputStream("c:\\work\\test.xml");
        } catch (FileNotFoundException e) {
            textStream = null;
        }

        if (textStream == null) {
            return;
        }

        DocFlavor myFormat = DocFlavor.INPUT_STREAM.TEXT_PLAIN_UTF_16;

        Doc myDoc = new SimpleDoc(textStream, myFormat, null);

        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

        aset.add(new Copies(5));
        aset.add(Sides.DUPLEX);
        // Only services that accept both the flavor and every requested attribute are returned.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(myFormat, aset);

        // An empty array means no matching printer, and nothing is printed.
        if (services.length > 0) {
            DocPrintJob job = services[0].createPrintJob();

            try {
                // A PrintException is ignored, so a rejected job leaves no trace.
                job.print(myDoc, aset);

            } catch (PrintException e) {
            }
        }
    }

    /**
     * Renders the same filled XML twice, first with the mail stylesheet to text and then with the
     * offer stylesheet to PDF, on a separate FopTest instance. It passes the text as the body and
     * the PDF bytes, named "anhang.pdf", to SendMail.
     */
    public void sendHTMLandAttach() {
        FopTest fopTest = new FopTest();

        ByteArrayOutputStream emailTxt = fopTest.createTXTFromXmlXsl_return("c:\\Work\\metasoft\\",
                "angebot_filled.xml", "angebot_fo_mitMwst_email.xsl", "email");

        ByteArrayOutputStream pdf = fopTest.createPDFFromXmlXsl_return("c:\\Work\\metasoft\\", "angebot_filled.xml",
                "angebot_fo_mitMwst.xsl", "anhang");

        SendMail.sendMailHTMLandAttach("user.one@mail.example", "user.two@mail.example", "smtp.puretec.de",
                emailTxt.toString(), "Angebot", "anhang.pdf", pdf);
    }

    /**
     * Renders PCL into memory and writes the bytes unchanged to the "lpt2:" port through
     * printByteArray.
     */
    public void TEST_createPCLandPrint() {
        FopTest fopTest = new FopTest();

        ByteArrayOutputStream pcl = fopTest.createPCLFromXmlXsl_return("c:\\Work\\metasoft\\", "angebot_filled.xml",
                "angebot_fo_mitMwst.xsl", "out");

        fopTest.printByteArray(pcl, "lpt2:");
    }

    /**
     * Performs the same two renders and the same mail call as sendHTMLandAttach.
     */
    public void TEST_sendHTMLandAttach() {
        FopTest fopTest = new FopTest();

        ByteArrayOutputStream emailTxt = fopTest.createTXTFromXmlXsl_return("c:\\Work\\metasoft\\",
                "angebot_filled.xml", "angebot_fo_mitMwst_email.xsl", "email");

        ByteArrayOutputStream pdf = fopTest.createPDFFromXmlXsl_return("c:\\Work\\metasoft\\", "angebot_filled.xml",
                "angebot_fo_mitMwst.xsl", "anhang");

        SendMail.sendMailHTMLandAttach("user.one@mail.example", "user.two@mail.example", "smtp.puretec.de",
                emailTxt.toString(), "Angebot", "anhang.pdf", pdf);
    }

    /**
     * Submits a fixed file as UTF-8 plain text with one copy, A4 media size and duplex to the
     * first matching print service; a missing file or an empty service list ends the method
     * quietly.
     */
    public void printBasic() {
        FileInputStream textStream = null;
        try {
            textStream = new FileInputStream("c:\\work\\bill.xsl");
        } catch (FileNotFoundException e) {
            textStream = null;
        }

        if (textStream == null) {
            return;
        }

        DocFlavor myFormat = DocFlavor.INPUT_STREAM.TEXT_PLAIN_UTF_8;

        Doc myDoc = new SimpleDoc(textStream, myFormat, null);

        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

        aset.add(new Copies(1));
        aset.add(MediaSize.getMediaSizeForName(MediaSizeName.ISO_A4));
        aset.add(Sides.DUPLEX);
        PrintService[] services = PrintServiceLookup.lookupPrintServices(myFormat, aset);
        MsSystem.printError("PrintServices:" + services.toString());
        if (services.length > 0) {
            DocPrintJob job = services[0].createPrintJob();

            try {
                job.print(myDoc, aset);

            } catch (PrintException e) {
            }
        }
    }

    /**
     * Returns the names of all print services that accept auto-sensed input streams.
     */
    public static Vector getPrinters() {
        MsSystem.println("Getting list of printers...");

        // AUTOSENSE asks for services that accept a raw byte stream and detect its format
        // themselves; the empty attribute set adds no further filter.
        DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        PrintService[] pservices = PrintServiceLookup.lookupPrintServices(flavor, aset);
        Vector printerNames = new Vector();

        // Reports the count, then each index and name, on standard output as the Vector is filled.
        System.out.println("available PrintServices: " + pservices.length);
        for (int i = 0; i < pservices.length; i++) {

            // Names are added in the order the lookup returned the services, so an index in the
            // Vector matches the index printed here.
            printerNames.add(pservices[i].getName());
            System.out.println("" + i + " " + pservices[i].getName());
        }
        return printerNames;
    }

} // FopTest
