/*
 * Builds one MsGraphObject from an XML description given as a file, a string or a ready element.
 * Each read method stores the root element and calls createElements. createElements names the
 * graph object from the name child and sizes it from image-size. For every item child, it turns
 * each graphic-elements child into a typed element, adds that element to the graph object and then
 * fills it from its XML. Errors are caught and only logged, so a caller may end up with a partly
 * built graph object, or the previous one, instead of an exception.
 */
package beltavia.system.xmlgrafix;

import java.io.File;
import java.util.Enumeration;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class XMLGraphic {
    /**
     * Shared state: every read replaces root, and every createElements run replaces graphObject,
     * so an instance holds only the latest graphic.
     */
    protected XmlElement root;
    protected MsGraphObject graphObject;

    public XMLGraphic() {
        MsSystem.println("XMLGraphic create");
    }

    public void createElements() {
        createElements(root);
    }

    public void createElements(XmlElement rootElement) {
        // counter counts root children, and counter2 counts graphic elements across all items.
        // Both only feed the error message in the catch.
        int counter = 0;
        int counter2 = 0;
        int anzahlItems = 0;

        try {
            // A missing name or image-size element ends the build here through the catch. Width
            // and height go through getInt, so an empty value becomes 1000.
            graphObject = new MsGraphObject(rootElement.getElement("name").getString());

            graphObject.setWidth(getInt(rootElement.getElement("image-size").getElement("width").getString()));
            graphObject.setHeight(getInt(rootElement.getElement("image-size").getElement("height").getString()));

            Enumeration e = rootElement.getChildren();

            while (e.hasMoreElements()) {
                XmlElement element = (XmlElement) e.nextElement();

                counter++;

                if (element.getName().equals("item")) {
                    if (anzahlItems != 0) {
                        MsSystem.printError("Item found");
                    }

                    Enumeration iter = (element.getElement("graphic-elements")).getChildren();

                    while (iter.hasMoreElements()) {
                        XmlElement currentElement = (XmlElement) iter.nextElement();

                        counter2++;

                        // The element is added before fillFrom. If filling throws, the partly
                        // filled element stays in the graph object and the remaining elements are
                        // skipped.
                        MsGraphElement obj = createGraphElement(currentElement);

                        graphObject.getGraphElements().add(obj);
                        obj.fillFrom(currentElement);
                    }
                }
            }
            if (anzahlItems != 0) {
                MsSystem.println(graphObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MsSystem.println("Fehler bei Item: " +  counter + " im Element: " + counter2);
        }

    }

    public MsGraphElement createGraphElement(XmlElement element) {
        // The type comparison is case-sensitive. A missing type becomes "tag fehlt" and, like any
        // unknown type, falls through to a line.
        String type = getString(MsGraphElement.getChild(element, "type"));

        if (type.equals("text")) {
            return new TwnGraphText(graphObject);
        }
        else if (type.equals("rectangle")) {
            return new TwnGraphRectangle(graphObject);
        }
        else if (type.equals("line")) {
            return new TwnGraphLine(graphObject);
        }
        else if (type.equals("polygon")) {
            return new TwnGraphPolygon(graphObject);
        }
        else if (type.equals("ellipse")) {
            return new TwnGraphEllipse(graphObject);
        }
        else if (type.equals("image")) {
            return new TwnGraphImage(graphObject);
        }

        return new TwnGraphLine(graphObject);
    }

    public boolean getBool(String value) {
        // Case-insensitive and ignores surrounding spaces. A null value throws a
        // NullPointerException.
        return (value.trim().equalsIgnoreCase("true"));
    }

    public MsGraphObject getGraphObject() {
        return graphObject;
    }

    public int getInt(String value) {
        // Null or empty gives 1000. Other text is trimmed and parsed, so a non-number throws a
        // NumberFormatException, which createElements catches.
        if ((value == null) || value.equals("")) {
            return 1000;
        }
        else {
            return Integer.parseInt(value.trim());
        }
    }

    public String getString(String value) {
        // Null or empty gives the marker "tag fehlt"; any other value is trimmed.
        if ((value == null) || value.equals("")) {
            return "tag fehlt";
        }
        else {
            return value.trim();
        }
    }

    public static void main(String[] args) {
        XMLGraphic g = new XMLGraphic();

        g.readFile(new File("c:\\work\\test.xml"));
    }
    void newMethod() {
    }


    public void readElement(XmlElement element) {
        MsSystem.println("read element");

        try {
            MsSystem.println("try read: " + element);
            // root must be set first, because the no-argument createElements reads it.
            root = element;
            createElements();
        }
        catch (Exception e) {
            MsSystem.println("Fehler bei parsen des XmlElementes");
        }
    }

    public void readFile(File file) {
        MsSystem.println("read File");

        try {
            MsSystem.println("try read: " + file.getName());

            // A missing file is only logged, and buildFromFile is still attempted.
            if (!file.exists()) {
                MsSystem.println("Datei nicht vorhanden: " + file.toString());
            }

            XmlDocument doc = new XmlDocument();

            doc.buildFromFile(file);
            root = doc.getRoot();
            MsSystem.println("S:Build Elems");
            createElements();
            MsSystem.println("E:Build Elems");
        }
        catch (Exception e) {
            MsSystem.println("Fehler bei einlesen");
        }
    }

    public void readString(String xml) {
        MsSystem.println("read String");

        try {
            MsSystem.println("try read: " + xml);

            XmlDocument doc = new XmlDocument(xml);

            root = doc.getRoot();
            createElements();
        }
        catch (Exception e) {
            MsSystem.println("Fehler bei parsen des Strings");
        }
    }

    /**
     * Any graph object set here is replaced by the next createElements run.
     */
    public void setGraphObject(MsGraphObject graphObject) {
        this.graphObject = graphObject;
    }
}
