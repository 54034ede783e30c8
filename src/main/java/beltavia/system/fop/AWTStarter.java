/*
 * Shows an XML document, turned by an XSLT stylesheet into formatting objects, in an on-screen
 * preview window. Construction runs init once. It loads two translation bundles chosen by the
 * user's language, builds one AWT renderer and one preview dialog, and links each to the other.
 * run then parses the input through an XSLT input handler, renders into that shared renderer and
 * asks the dialog to show the page, posting progress text along the way. The parser must accept
 * the namespace-prefixes feature before rendering starts.
 */
package beltavia.system.fop;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.InputHandler;
import org.apache.fop.apps.XSLTInputHandler;
import org.apache.fop.render.awt.AWTRenderer;
import org.apache.fop.viewer.PreviewDialog;
import org.apache.fop.viewer.SecureResourceBundle;
import org.apache.fop.viewer.Translator;
import org.apache.fop.viewer.UserMessage;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class AWTStarter {


    PreviewDialog frame;
    AWTRenderer renderer;




    public static String TRANSLATION_PATH = "/org/apache/fop/viewer/resources/";
    private Translator resource;

    public AWTStarter() throws Exception {
        init();
    }


    /**
     * Validates the dialog so its size is known, then centers it on the screen. Height and width
     * are first capped at the screen size so the offsets can't go negative; the capped values feed
     * only the location, as no setSize follows. Example: a 1280x1024 screen and an 800x600 dialog
     * give location (240, 212).
     */
    protected PreviewDialog createPreviewDialog(AWTRenderer renderer, Translator res) {
        PreviewDialog frame = new PreviewDialog(renderer, res);
        frame.validate();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frame.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        frame.setVisible(true);
        return frame;
    }


    /**
     * Looks the path up through this class. If the resource is missing, the URL is null and the
     * call throws. The error is printed, and the still-null stream is passed to the bundle
     * constructor anyway.
     */
    private SecureResourceBundle getResourceBundle(String path) {

        InputStream in = null;
        try {
            URL url = this.getClass().getResource(path);
            in = url.openStream();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Can't find URL to: <" + path + "> " + ex.getMessage());
        }
        return (new SecureResourceBundle(in));
    }


    private void init() {
        String language = null;
        try {
            language = System.getProperty("user.language");
        } catch (SecurityException se) {

            System.err.println("SecurityError");
            se.printStackTrace();
        }


        // When reading user.language is refused, language stays null and the concatenation yields
        // a path ending in "resources.null". For "de" the path is
        // "/org/apache/fop/viewer/resources/resources.de".
        resource =
                getResourceBundle(TRANSLATION_PATH +
                "resources." + language);
        // setTranslator is static, so the messages bundle is installed for the UserMessage class
        // as a whole, not for this instance.
        UserMessage.setTranslator(getResourceBundle(
                TRANSLATION_PATH + "messages." + language));
        resource.setMissingEmphasized(false);







        // The renderer needs the translator and the dialog needs the renderer. So the renderer is
        // built first and gets the dialog as its component only once the dialog exists.
        renderer = new AWTRenderer(resource);
        frame = createPreviewDialog(renderer, resource);

        renderer.setComponent(frame);
    }


    public void run(File xmlfile, File xsltfile) throws Exception {

        Driver driver = new Driver();

        frame.progress(resource.getString("Init parser") + " ...");

        InputHandler inputHandler = new XSLTInputHandler(xmlfile, xsltfile);

        XMLReader parser = inputHandler.getParser();
        // A null parser is reported as an exception here, before any renderer work or rendering
        // begins.
        if (parser == null) {
            throw new Exception("Unable to create SAX parser");
        }
        setParserFeatures(parser);

        // The renderer must be set on the driver before render is called. Any exception from
        // rendering or showing reaches the caller unchanged.
        try {
            driver.setRenderer(renderer);
            frame.progress(resource.getString("Build FO tree") + " ...");
            driver.render(parser, inputHandler.getInputSource());
            frame.progress(resource.getString("Show"));
            frame.showPage();
        } catch (Exception e) {
            if (e instanceof Exception) {
                throw e;
            }
        }

    }








    public void setParserFeatures(XMLReader parser)

            throws Exception
    {


        try {

            // A SAXException, raised when the parser cannot set this feature, becomes a plain
            // Exception with an explanatory message. run calls this before rendering.
            parser.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
        } catch (SAXException e) {
            throw new Exception("Error: You need a parser which allows "
                                + "the http://xml.org/sax/features/namespace-prefixes "
                                + "feature to be set to true to support namespaces");
        }

    }

}
