/*
 * Wraps one root XmlElement that represents a whole XML message: it is built by parsing a file or
 * string through XmlParse, extended with root attributes and child elements, and written out as
 * unformatted or indented text to files or a stream. When root is still null, getRoot and
 * getRootElement create it lazily with different defaults, so whichever runs first decides the
 * root's shape. Attribute values are escaped with UmlautXml.FromUmlauten in addAttribute and
 * decoded with ToUmlauten in getAttribText. Parse failures are printed rather than thrown and
 * leave root unchanged.
 */
package beltavia.system.xmlmessages;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class XmlDocument extends MsObject {


  /**
   * Null until parsed or created; toString, toStringFormatted and writeTo read it directly and so
   * require it to be set.
   */
  protected XmlElement root=null;


public XmlDocument()
{super();}

public XmlDocument(String pName)
{super();
 root = new XmlElement(pName);
}

public void addAttribute(String pName, String pValue) {
// Escaping lets markup characters survive inside the attribute; getAttribText reverses it.
getRoot().setAttribute(pName, UmlautXml.FromUmlauten(pValue));
}

public void addAttributeSimple(String pName, String pValue) {
// The value is stored as given, so any '^' in it will be read as an escape start by getAttribText.
getRoot().setAttribute(pName, pValue);
}

/**
 * The number is turned into text through MsInteger and handled as a text value.
 */
public void addData(String pName, int pValue)
{addData(pName, new MsInteger(pValue).toString());}
/**
Erzeugt im Root-Element(!) einen Kindknoten mit Namen pName und Pflanz
danach das Child Value
*/
public void addData(String pName, String pValue) {
 // Added under the root element, which getRootElement creates unnamed if none exists yet.
 XmlElement e = new XmlElement(pName);
 e.setText(pValue);
 getRootElement().addXmlElement(e);
}


public void addXmlElement(XmlElement pXmlElement)
{getRootElement().addXmlElement(pXmlElement);}

public void buildFromFile(File fi) {
try {
  // If parsing throws, this assignment never happens and root keeps its previous value.
  root = XmlParse.parse(fi);
} catch (Exception ex)
  {MsSystem.printError("Fehler beim Einlesen des XML Dokuments" +": "+
                       ex.getMessage());
   MsSystem.printError("XmlError: buildFromFilename: "+fi);
  }
}

public boolean buildFromFilename(String i) {
  File fi = null;
  try {
    // File construction only throws for a null path, which returns false without parsing.
    fi=new File(i);
  } catch (Exception ex)
  {MsSystem.printError("Fehler beim Einlesen des XML Dokuments" +": "+
                       ex.getMessage());
   MsSystem.printError("XmlError: buildFromFilename: "+i);
   return false;
  }
   buildFromFile(fi);
  // Success means a non-null root, which also holds when parsing failed but a root already
  // existed.
  if (root != null)
    return true;
  else
    return false;
}

public boolean buildFromFilename(String source, boolean withoutCrash) {
  try {buildFromFilename(source);
       } catch (Exception x) {
         // With withoutCrash false the exception is dropped without output; either way the result
         // is false.
         if (withoutCrash)
         MsSystem.printError("Fehler beim Einlesen des XML Dokuments"+": "+
                             source+" - "+x.getMessage());
         return false;}
  if (root != null)
    return true;
  else
    return false;
}

/**
liest die Datei parin Wrk in den Dokumentroot ein
*/
public void buildFromFilenameWork(String par){
  // The name is appended to the work directory string without adding a separator; the two-argument
  // form inserts a backslash only between subdirectory and file name.
  buildFromFilename(MsSystem.getWorkDir()+par);
}

public void buildFromFilenameWork(String pSubDir, String pFilename){
  buildFromFilename(MsSystem.getWorkDir()+pSubDir+"\\"+pFilename);
}

public void buildFromString(String i) {
try {
root = XmlParse.parse(i);
} catch (Exception ex)
  {MsSystem.printError("Fehler beim Einlesen des XML Dokuments" +": "+
                       ex.getMessage());
   MsSystem.printError("XmlError: buildFromString: "+i);
  }
}


//Baue ein XML Dokument aus einem Stringblock, wobei die Ergebnisse alle in
//den Attributen der root XmlElement stehen
//also sowas wie '<ROOT a=\"b\" c=\"d\" ... />'
//
public void buildFromStringOnlyAttributes(String pStringBlock) {
try {
  // As with buildFromString, a failure leaves root untouched.
  root = XmlParse.parseOnlyAttributes(pStringBlock);
} catch (Exception ex)
  {
   MsSystem.printError("Fehler beim Einlesen des XML Dokuments" +": "+
                       ex.getMessage());
   MsSystem.printError("XmlError: buildFromString: "+pStringBlock);
  }
}

/**
prueft dass Wurzenknoten (und nur dieser) mit pName existiert
*/
public boolean containsNode(String pName)
{return getRootElement().containsNode(pName);}

/**
prueft ob der Knoten pName existiert und Kinder besitzt
*/
public boolean containsNodeWithChilds(String pName)
{return getRootElement().containsNodeWithChilds(pName);}


public void  createFile(String pName) {
  try {
         // FileWriter overwrites an existing file using the platform default encoding; the text
         // ends with one newline.
         OutputStreamWriter w = new FileWriter (new File (pName));
         BufferedWriter bw = new BufferedWriter (w);
         bw.write(toString());
         bw.newLine();
         bw.close();
         w.close();
  } catch (IOException e) {System.out.println("Fehler bei create: "+pName);}
}

public void  createFileFormatted(String pName) {
  try {
         OutputStreamWriter w = new FileWriter (new File (pName));
         BufferedWriter bw = new BufferedWriter (w);
         bw.write(toStringFormatted());
         bw.newLine();
         bw.close();
         w.close();
  } catch (IOException e) {System.out.println("Fehler bei create!");}
}

public void  createFileFormattedToTemp(String pName) {
  try {
         // Same as createFileFormatted but with the name appended to the temp directory string.
         OutputStreamWriter w = new FileWriter (new File (MsSystem.getTempDir()+pName));
         BufferedWriter bw = new BufferedWriter (w);
         bw.write(toStringFormatted());
         bw.newLine();
         bw.close();
         w.close();
  } catch (IOException e) {System.out.println("Fehler bei create!");}
}

public void  createFileFormattedToWork(String pName) {
    createFileFormatted(MsSystem.getWorkDir()+pName);
}

public void  createFileToTemp(String pName) {
    createFile(MsSystem.getTempDir()+pName);
}

public void  createFileToWork(String pName) {
    createFile(MsSystem.getWorkDir()+pName);
}

public void  createFileToWork(String pSubDir, String pFilename) {
    createFile(MsSystem.getWorkDir()+pSubDir+"\\"+pFilename);
}

/**
liefert den Text des ersten Attributs mit dem Namen pAttribName
@param pAttribName
*/

public String getAttribText(String pAttribName) {
 // Returns the literal string "null", not null, when the attribute is absent or root is null,
 // since the resulting exception is caught; found values are decoded, so "a^00060b" comes back as
 // "a<b".
 String s = null;
  try{
 s= root.getAttributes().getAttributeValue(pAttribName);
 } catch (Exception x) {MsSystem.println("Attrib "+pAttribName+" nicht vorhanden");
                        s = null;}
  if (s == null) return "null";

  s = UmlautXml.ToUmlauten(s);
  return s;
}

public XmlElement getNode(String pName)
{return getRootElement().getNode(pName);
}
/**
Liefert einen Sublement des Rootelements zurück
*/
public XmlElement getNodeWithChilds(String pName)
{return getRootElement().getNodeWithChilds(pName);
}

public XmlElement getRoot() {
  // Creates an element named Message, whereas getRootElement uses the no-argument constructor.
  if (root == null) root = new XmlElement("Message", "");
return root;
}



public XmlElement getRootElement() {
if (root == null) root = new XmlElement();
return root;
}

public static void main(String args[]) {

MsSystem.println("Start");

// Parses a sample message, serializes it and reads its sender attribute; the results are not
// printed.
XmlDocument doc = new XmlDocument();

String s = "<Message sender='applicationServer' receiver='KalkulationKomponente' type='request' themessage='loggedIn' status='true' client='' messageID='applicationserver-3' chainID='' pronto='' bezugsobjekt='' dialog='' statusComment='' rights='' rightsComment='' priority='' waittime=''><data><Name>Client: localhost/127.0.0.1-06.17.05-10:38-2</Name><queryClient>true</queryClient></data><structure><Name>String</Name><queryClient>Boolean</queryClient></structure></Message>";

doc.buildFromString(s);

String x = doc.toString();

String send = doc.getAttribText("sender");

MsSystem.println("Done");
}

public String outputString()
{return infoString();
}

public String toString()
{return root.toString();}

/**
Gibt das XML Dokument mit toString(2) als String
zurück
@return den formatierten String
*/
public String toStringFormatted() {
  // The indentation argument is passed to XmlElement.toString(int), and trim removes the
  // surrounding whitespace.
  return root.toString(2).trim();
}


public void unlink() {
  // Using getRootElement keeps a null root from throwing, though it creates an empty element only
  // to unlink it; root is then dropped and the parent link removed.
  getRootElement().unlink();
  root = null;
  unlinkParent();
}

public void writeTo(OutputStream pStream) {
  try {
  // Write errors are printed and not rethrown, so a caller cannot tell a partial write from a
  // complete one.
  root.writeUnformatted(pStream);
  } catch(IOException e) {
    MsSystem.println("XmlDocument::writeTo::Fehler::");
    e.printStackTrace();
  }
}

}
