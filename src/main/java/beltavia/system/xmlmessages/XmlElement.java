/*
 * Represents one XML node as a mutable tree. Each element holds a tag, a text value, optional
 * attributes and a children collection, and addXmlElement links it to its parent through the
 * MsObject parent relation. Lookups and the typed accessors read child text: the get* family logs
 * a missing child, while the queryGet* family returns empty text silently. Text is converted with
 * UmlautXml.ToUmlauten on reading and FromUmlauten on writing. Serialization runs through
 * toStringBuffer: a factor of zero or less gives compact output, and a positive factor indents
 * each level by that many spaces. The element also acts as its own clipboard Transferable under
 * one flavor.
 */
package beltavia.system.xmlmessages;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

import beltavia.system.BrowserControl;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsEMail;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsRange;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;

public class XmlElement extends MsObject implements  Transferable  {

	public static final DataFlavor INFO_FLAVOR;
	/**
	 * Builds the clipboard flavor from this class. The cache field xmlElementClass is declared
	 * further down without an initializer, so it is still null when this block runs. The class is
	 * therefore looked up by name and then cached, and a failed lookup becomes
	 * NoClassDefFoundError.
	 */
	static
	{
	  Class cl = XmlElement.xmlElementClass;
	  if(cl == null)
	  {
		  try {
			  cl = xmlElementClass = Class.forName("beltavia.system.xmlmessages.XmlElement");
		  	}
		  	catch(ClassNotFoundException ex) {
		  			throw new NoClassDefFoundError(ex.getMessage());
			  }
	  }
	  INFO_FLAVOR = new DataFlavor(cl, "Xml Element");
	}

	  /**
	   * Shared array that getTransferDataFlavors returns as is; it holds INFO_FLAVOR only.
	   */
	  static DataFlavor flavors[] = { INFO_FLAVOR };

  /**
   * Leaves tag null, which isEmpty reports as empty; getNode and containsNode dereference the tag
   * and need it set.
   */
  public XmlElement() {
  }

  protected String tag;
  /**
   * Starts empty so serialization can call value.length() directly; the (tag, value) constructor
   * and setText/setValue can still store null, which only getText guards against.
   */
  protected String value = "";
  /**
   * Stays null until an attribute is created; readers check for null first.
   */
  protected Attributes attributes;
  //XmlElements
  protected XmlElements children = new XmlElements(this);

  public XmlElement(String tag) {
    this.tag = tag;
  }

  /**
   * Stores the number as decimal text, so 5 becomes "5".
   */
  public XmlElement(String tag, int inhalt) {
    this(tag);
	this.setText(inhalt+"");
  }

  public XmlElement(String tag, String value) {
	  this(tag);
	  this.value = value;
  }

  /**
   * Tag stays null and value empty; the given object goes to the MsObject constructor.
   */
  public XmlElement(MsObject object) {
      super(object);
  }

  //------------------- ARBEITSROUTINEN ---------------

  public void addXmlElement(String tag) {
	  addXmlElement(new XmlElement(tag, ""));
  }

  public void addXmlElement(String tag, String inhalt) {
	  addXmlElement(new XmlElement(tag, inhalt));
  }

  public void addXmlElement(String tag, MsString inhalt) {
	  addXmlElement(new XmlElement(tag, inhalt.get()));
  }

  /**
   * Sets the parent link before appending, so getLevel, getParent and getXmlDocument work from the
   * new child. Only the element itself is rejected as its own child.
   */
  public void addXmlElement(XmlElement element) {
	  if(element == this) return; //Endlos gefahr
	  element.parent(this);
	  children.add(element);
  }

  /**
   * Unlike addXmlElement, returns the new child so calls can be chained, as createPatchFile does.
   */
  public XmlElement appendXmlElement(String key, String value) {
	    XmlElement o = new XmlElement(key, value);
	    addXmlElement(o);
	    return o;
  }

  public XmlElement appendXmlElement(String key) {
	    XmlElement o = new XmlElement(key);
	    addXmlElement(o);
	    return o;
  }

  /**
   * Parses the file through a temporary XmlDocument and returns its root element.
   */
  public static XmlElement buildFromFilename(String fileName) {
	  XmlDocument doc = new XmlDocument();
	  doc.buildFromFilename(fileName);
	  return doc.getRootElement();
  }

  /**
   * The tag test here ignores case, while containsNodeWithChilds, getNode and getNodeWithChilds
   * compare case-sensitively.
   */
  public boolean containsNode(String nodeName) {
	if(tag.equalsIgnoreCase(nodeName)) return true;
	return getChildren().containsNode(nodeName);
  }

  public boolean containsNodeWithChilds(String nodeName) {
	if(tag.equals(nodeName) && getChildren().size() > 0) return true;
	return getChildren().containsNodeWithChilds(nodeName);
  }

  /**
   * Returns this same instance, so changes made through the result affect this element.
   */
  public XmlElement copyOld() {
	  return this;
  }

  /**
   * createAttribute
   *
   * @param text String Format: Key="value"
   */
  public void createAttribute(String text) {
    // The Attributes object is created even when the text holds no '=' and nothing is added.
    if(attributes == null) {
      attributes = new Attributes(this);
    }
    String[] exist = MsSystem.asSubstrings('=', text);
    if(exist.length > 1) {
      // The second piece loses its first and last character, which strips the quotes: Key="abc"
      // gives key Key and value abc.
      attributes.addAttribute(exist[0], exist[1].substring(1,exist[1].length()-1));
    }
  }

  /**
   * createAttributes
   *
   * @param text String
   * Format: Key1="Value1"  Key2="Value2" ...
   *
   */
  public void createAttributes(String text) {
    // Tokens split on whitespace and are joined while the gathered text holds fewer than two
    // single quotes. So Key='a b' arrives as the tokens Key='a and b' and is rebuilt as one
    // attribute, while a token without a quote forms an attribute alone. The joined text starts
    // with a space.
    StringTokenizer toks = new StringTokenizer(text);
    while (toks.hasMoreTokens()) {
	  String satz = "";
	  while(onlyOneApostroph(satz) && toks.hasMoreTokens()) {
	  	satz += " " + toks.nextToken();
	  }
	  // If the tokens run out before a quote closes, the partial text is still passed on.
	  createAttribute(satz);
    }
  }

  /**
   * The new child has a null tag and an empty value until they are set.
   */
  public XmlElement createChildNode() {
	  // the constructor already sets this element as parent
	  XmlElement node = new XmlElement(this);
	  children.add(node);
	  return node;
  }

  /**
   * Writes the compact form plus a line break with FileWriter, which encodes in the platform
   * default charset. An IOException is only reported on the console and is not passed to the
   * caller.
   */
  public void createFile(String filename) {
	FileWriter fileWriter;
	try {
		fileWriter = new FileWriter(new File(filename));
	    BufferedWriter out = new BufferedWriter(fileWriter);
	    out.write(this.toStringUnformatted());
	    out.newLine();
	    out.close();
	    fileWriter.close();
	}
	catch (java.io.IOException e) {
		System.out.println("Fehler bei create!");
		return;
	}
  }

  /**
   * Same as createFile, but with four spaces of indent per level.
   */
  public void createFileFormatted(String filename) {
	    FileWriter fileWriter;
	    try {
	    	fileWriter = new FileWriter(new File(filename));
		    BufferedWriter out = new BufferedWriter(fileWriter);
		    out.write(this.toStringFormatted());
		    out.newLine();
		    out.close();
		    fileWriter.close();
		}
		catch (java.io.IOException e) {
			System.out.println("Fehler bei create!");
			return;
		}
	  }

  /**
   * Writes the two-space indented text after ToUmlautenPrintEngine conversion, encoded as UTF-8
   * and without a trailing line break. Errors are printed with their stack trace and are not
   * passed on.
   */
  public void createFileFormattedMitUmlauten(String filename) {
	    FileOutputStream fileOutputStream = null;
	    OutputStreamWriter fileWriter = null;
	    try {
	    	fileOutputStream = new FileOutputStream(filename);
	    	fileWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
	    	BufferedWriter out = new BufferedWriter(fileWriter);
		    out.write(this.toStringFormattedMitUmlauten());
		    out.close();
		    fileWriter.close();
		    fileOutputStream.close();
		}
		catch (java.io.IOException e) {
			System.out.println("createFileFormattedMitUmlauten::Fehler bei create!");
			e.printStackTrace();
			return;
		}
	  }


  /**
   * Directory and name are joined by plain string concatenation, so any separator must come from
   * getTempDir.
   */
  public void createFileToTemp(String filename) {
	  createFile(MsSystem.getTempDir() + filename);
  }

  /**
   * Same joining rule as createFileToTemp, using the work directory.
   */
  public void createFileToWork(String filename) {
	  createFile(MsSystem.getWorkDir() + filename);
  }

  /**
   *
   * @param komponente String
   * @param filename String
   */
  public void createPatchFile(String komponente, String filename) {
	  // Delegates with an empty action and an empty version.
	  createPatchFile(komponente, filename, "", "");

  }

  /**
   * createPatchFile
   *
   * @param komponente String
   * @param filename String
   * @param art String
   * @param versionNr String
   */
  public void createPatchFile(String komponente, String filename, String art, String versionNr) {
	  // Builds Patch with Info holding versionNr, then Komponenten, Komponente, name holding
	  // komponente, action holding art, and a copy of this element, and writes it compact to
	  // filename.
	  XmlElement root = new XmlElement("Patch");
	  root.addXmlElement("Info", versionNr);
	  XmlElement childNode = root.appendXmlElement("Komponenten").appendXmlElement("Komponente");
	  childNode.addXmlElement("name",komponente);
	  childNode.addXmlElement("action", art);
	  // A shallow copy of this element, sharing its children, is put under Komponente. With the
	  // two-argument overload, Info and action are empty and serialize as <Info/> and <action/>.
	  XmlElement copy = new XmlElement(tag, value);
	  copy.setAttributes(attributes);
	  for(int i=0; i<getChildren().size(); i++) copy.getChildren().add(getChild(i));
	  childNode.addXmlElement(copy);
	  root.createFile(filename);
  }

  /**
   * Creates a child of this element, exactly like createChildNode; createSisterNode makes one at
   * the same level.
   */
  public XmlElement createSibblingNode() {
	  return createChildNode();
  }

  /**
   * Needs a parent: without one, getParentNode returns null and this call throws
   * NullPointerException.
   */
  public XmlElement createSisterNode() {
	  return getParentNode().createChildNode();
  }

  public static XmlElement createTitle(String key) {
	  return createTitle(key, key);
  }

  /**
   * Returns a new element tagged key with a single BlockTitel child holding text; the one-argument
   * form also uses key as the text.
   */
  public static XmlElement createTitle(String key, String text) {
	  XmlElement title = new XmlElement(key);
	  title.addXmlElement("BlockTitel", text);
	  return title;
  }

  /**
   * Logs and returns "" when the child is missing. Every get* typed accessor except getDateRange
   * reads through here, so those log. The queryGet* family uses getValue and stays silent. Found
   * text is converted by getText.
   */
  public String extractChildText(String fieldName) {
	  XmlElement child = null;
	  if(hasChild(fieldName)) {
		  child = getChild(fieldName);
		  return child.getText();
	  }
	  MsSystem.printError("XmlElement::extractChildText(): not found: <"+fieldName+">");
	  return "";
  }

  /**
   * Tag and value are both converted with ToUmlauten before storing; parsed attributes are added
   * to any existing ones.
   */
  public void fill(String key, String value, String attributes) {
	  this.tag = UmlautXml.ToUmlauten(key);
	  this.value = UmlautXml.ToUmlauten(value);
	  createAttributes(attributes);
  }

  public MsAmount getAmount(String key) {
	  return new MsAmount(extractChildText(key));
  }

  public Attributes getAttributes() {
	  return attributes;
  }

  /**
   * Returns "" when the element has no attributes object at all.
   */
  public String getAttributeValue(String key) {
	  if(attributes == null) return "";
	  return attributes.getAttributeValue(key);
  }

  /**
   * Takes the text itself, not a key. Returns true only for true in any letter case after
   * trimming, such as " TRUE "; null throws.
   */
  public boolean getBool(String text) {
		return (text.trim().equalsIgnoreCase("true"));
	}

  public MsBoolean getBoolean(String key) {
	  return new MsBoolean(extractChildText(key));
  }

  public XmlElement getChild(int exIndex) {
	  return getChildren().get(exIndex);
  }

  public XmlElement getChild(String key) {
	  return children.getNode(key);
  }

  /**
   * Returns the grandchild's raw value, without getText conversion. Any exception from the lookup,
   * such as one from a null xmlChild, is dropped and leads to the console message and a null
   * result. The instanceof test also covers a null grandchild.
   */
  public static String getChild(XmlElement xmlChild, String tagGrandChild) {
	  // Fixed at false, so the debug print never runs.
	  boolean debug = false;
	  if(debug)
		  MsSystem.printError("getchild");
	  XmlElement grandChild = null;
	  try {
		  grandChild = xmlChild.getElement(tagGrandChild);
	  } catch(Exception e) {
		  e.getMessage();
	  }
	  if(grandChild instanceof XmlElement) {
		  return grandChild.getString();
	  }
	  MsSystem.println("#### XML FEHLER, kein Element: " +
			  "<"+tagGrandChild+"> </"+tagGrandChild+">");
	  return null;

  }

  /**
   * Works like the two-argument form one level deeper. If the tagChild lookup yields null, the
   * chained call fails inside the try, and the method ends with the message and null.
   */
  public static String getChild(XmlElement xmlChild, String tagChild, String tagGrandChild) {
	  boolean debug = false;
	  if(debug)
		  MsSystem.printError("getchild");
	  XmlElement grandChild = null;
	  try {
		  grandChild = xmlChild.getElement(tagChild).getElement(tagGrandChild);
	  } catch(Exception e) {
		  e.getMessage();
	  }
	  if(grandChild instanceof XmlElement) {
		  return grandChild.getString();
	  }
	  MsSystem.println("#### XML FEHLER, kein Element: " + "\n"+
			  "<"+tagChild+">" + "\n" +
			  " <"+tagGrandChild+">" + "\n" +
			  " </"+tagGrandChild+">" + "\n" +
			  "</"+tagChild+">" + "\n");
	  return null;
  }

  public XmlElements getChildNodes() {
	  return children;
  }

  /**
   * Returns the live collection, the same object as getChildNodes, so changes through it alter
   * this element.
   */
  public XmlElements getChildren() {
	  return children;
  }

  public XmlElements getChildren(String nodeName) {
	  return children.getElements(nodeName);
  }

  public MsDate getDate(String key) {
	  MsDate date = new MsDate();
	  date.fromDosDate(extractChildText(key));
	  return date;
  }

  public MsDateRange getDateRange(String key) {
	  // Reads the child directly, without the hasChild check and error log that the other get*
	  // methods get through extractChildText.
	  return new MsDateRange(getChild(key).getText());
  }

  public XmlElement getElement() {
	  return this;
  }

  /**
   * pos is ignored and this element itself is returned.
   */
  public XmlElement getElement(int pos) { //Konsistenz
	  return this;
  }

  /**
   * Unlike getNode, does not test this element's own tag, only the children.
   */
  public XmlElement getElement(String nodeName) { //Konsistenz
	  return children.getNode(nodeName);
  }

  public XmlElements getElements(String nodeName) { //Konsistenz
	  return children.getElements(nodeName);
  }

  /**
   * Matches this element only for the exact form //tag; any other path is left to the children
   * collection.
   */
  public XmlElement getElementXPath(String xPath) {
	  if (xPath.equals("//"+this.getKey()))
	  	return this;
	  return getChildren().getElementXPath(xPath);
  }

  /**
   * getEMail
   * @param field String
   * @return MsEMail
   */
  public MsEMail getEMail(String field) {
	  return new MsEMail(extractChildText(field));
  }

  public MsFixedDecimal getFixedDecimal(String key) {
	  return new MsFixedDecimal(extractChildText(key));
  }

  /**
   * getFormat
   * siehe auch queryGetFormat
   * @param key String
   * @return MsFormat
   */
  public MsFormat getFormat(String key) {
	  return new MsFormat(extractChildText(key));
  }

  /**
   * Takes the text itself. Null or "" gives 1000; otherwise the trimmed text is parsed, so " 42 "
   * gives 42, and blank or non-numeric text throws NumberFormatException.
   */
  public int getInt(String text) {
	  if(text == null || text.equals(""))
		  return 1000;  //Default Fehler
	  return Integer.parseInt(text.trim());
  }

  public MsInteger getInteger(String key) {
	  return new MsInteger(extractChildText(key));
  }

  public String getKey() {
	  return tag;
  }

  public int getLevel() {
	  return getLevel(0);
  }

  /**
   * Counts XmlElement ancestors below the document. A top element whose parent is the XmlDocument,
   * or which has no parent, is level 0, and its child is level 1. Each step up adds one and
   * recurses on the parent.
   */
  public int getLevel(int level) {
	  if (!hasParent())
		  return level;
	  if (parent() instanceof XmlDocument)
		  return level;
	  else
		  return ((XmlElement) parent()).getLevel(level+1);
  }

  public MsMenge getMenge(String key) {
	  return new MsMenge(extractChildText(key));
  }

  /**
   * getName
   * synonym zu getKey
   * @return String
   */
  public String getName() {
	  return tag;
  }

  /**
   * Case-sensitive match on this element first, then the children collection's lookup.
   */
  public XmlElement getNode(String key) {
	  if(tag.equals(key)) return this; //Dieser Node
	  return getChildren().getNode(key);
  }

  public XmlElement getNodeWithChilds(String key) {
	  if(tag.equals(key) && getChildren().size() > 0) return this; //Dieser Node
	  return getChildren().getNodeWithChilds(key);

  }

  public ObjectId getObjectId(String key) {
	  return new ObjectId(extractChildText(key));
  }

  /**
   * Casting a null parent yields null, so this method and getParentNode both return null for an
   * element without a parent.
   */
  public XmlElement getParent() {
	  return (XmlElement) parent();
  }

  public XmlElement getParentNode() {
	  if(parent() == null) {
		  return null;
	  }
	  return (XmlElement) parent();
  }

  public MsPreis getPreis(String key) {
	  return new MsPreis(extractChildText(key));
  }

  public MsRange getRange(String key) {
	  return new MsRange(extractChildText(key));
  }

  /**
   * Raw stored value, without the ToUmlauten conversion that getText applies; getValue() returns
   * the same.
   */
  public String getString() {
	  return value;
  }

  public MsString getString(String key) {
	  return new MsString(extractChildText(key));
  }

 public String getTag() {
	  return tag;
  }

 /**
  * getText
  * In Umlaute umgewandelt aus XML
  * @return String
  */
  public String getText() {
	  // A null value reads as ""; otherwise the text is converted with ToUmlauten on each read,
	  // and toStringTagAndValue converts back with FromUmlauten when writing.
	  if (value == null) return "";
	  return UmlautXml.ToUmlauten(value);
  }

  public MsTime getTime(String key) {
	  return new MsTime(extractChildText(key));
  }

	/**
	* Description: by using clipboard to tranfer informations
	*
	*/
	public Object getTransferData(DataFlavor dataflavor) throws UnsupportedFlavorException, IOException {
	  // Returns this element itself for INFO_FLAVOR, not a copy; any other flavor is refused.
	  if(dataflavor.equals(INFO_FLAVOR))
	    return this;
	  throw new UnsupportedFlavorException(dataflavor);
	}

	/**
	* Description: by using clipboard to tranfer informations
	*
	*/

	public DataFlavor[] getTransferDataFlavors()
	{
	  // Returns the shared static array itself.
	  return flavors;
	}

  public String getValue() {
	  return value;
  }

  public String getValue(String key) {
	// Converted text of the child found by key, or "" when hasChild is false. Equivalent to
	// queryGetChildText(key), and the source for every queryGet* accessor.
	if(hasChild(key)) return getChild(key).getText();
	return "";
  }

  public XmlDocument getXmlDocument() {
	  // Walks up the parents until one is an XmlDocument. The element must hang under a document:
	  // at a top element without a parent, parent() is null and the call throws
	  // NullPointerException.
	  if(parent() instanceof XmlDocument) return (XmlDocument) parent();
	  return ((XmlElement) parent()).getXmlDocument();
  }

  public boolean hasChild(String key) {
    return children.hasNode(key);
  }

  public boolean hasChildren(String name){
	  return hasChild(name);
  }

  public boolean hasKey(String suchwort) {
    // Compares each child's converted text, ignoring case, not the children's tags; stops at the
    // first match.
    for(int i=0;i<getChildren().size();i++) {
      if(getChild(i).getText().equalsIgnoreCase(suchwort))
	return true;
    }
    return false;
  }

  public String infoString() {
	  // Dumps this element with three levels of children below it, through outputString(0, 3).
	  return outputString(3);
  }

  public void initChildren() {
  }

  //Daten Transfer
  public boolean isDataFlavorSupported(DataFlavor dataflavor)
{
  return dataflavor.equals(INFO_FLAVOR);
}

  /**
   * isEmpty
   *
   * @return boolean
   */
  public boolean isEmpty() {
	  // Only the tag decides; value, attributes and children are ignored.
	  if(tag == null || tag.equals("")) {
	  return true;
	}
	return false;
  }

  public static void main(String[ ] args) {
	  // Sample: "B 450x 640" is ten characters, so queryGetFormatUndLaufrichtung reads direction
	  // code B and the format " 450x 640".
	  XmlElement o1 = new XmlElement("Rohbogen");
	  o1.addXmlElement("Lieferformat", "B 450x 640");
	  MsSystem.println(""+o1.queryGetFormatUndLaufrichtung("Lieferformat"));

  }

  public static boolean onlyOneApostroph(String text) {
	  // True for zero or one single quote and false once a second follows the first: "a='x" gives
	  // true and "a='x'" gives false.
	  int pos = text.indexOf("'");
	  if(pos < 0) return true;
	  if(text.substring(pos + 1, text.length()).indexOf("'") < 0) return true;
	  return false;
  }

  /**
   * outputString
   *
   * @return String
   * @todo In Builder umwandeln
   */
  public String outputString(int ebenen) {
	  return outputString(0, ebenen);
  }

  /**
   * outputString
   *
   * @return String
   * @todo In Builder umwandeln
   */
  public String outputString(int level, int maxLevel) {
	  // Debug dump without attributes or conversion, each element indented by
	  // MsString.blankString(level). Children are listed while level <= maxLevel; an element past
	  // that gets a line with ..... instead, whether it has children or not. With maxLevel 3,
	  // elements at level 4 are printed but end with that marker.
	  String txt = "";
	  txt += MsString.blankString(level)+"<" + tag + ">" + value;
	  if(level <= maxLevel) {
		  for(int i=0; i<getChildren().size(); i++) {
	      txt += "\n"+getChild(i).outputString(level + 1, maxLevel);
		  } //for
		  if(getChildren().size() > 0) txt += "\n" + MsString.blankString(level); //Zurück

	  } else {
		  txt += "\n .....";
	  }
      txt += "</" + tag + ">";
      return txt;
  }

  public MsAmount queryGetAmount(String key) {
	  return new MsAmount(getValue(key));
  }

  public MsBoolean queryGetBoolean(String key) {
	  return new MsBoolean(getValue(key));
  }

  /**
   * Silent counterpart of extractChildText: a missing child gives "" without logging.
   */
  public String queryGetChildText(String fieldName) {
	  XmlElement child = null;
	  if(hasChild(fieldName)) {
		  child = getChild(fieldName);
		  return child.getText();
	  }
	  return "";
  }

  /**
   * queryGetChildText
   *
   * @param fieldName String
   * @param defaultValue String
   * @return String
   */
  public String queryGetChildText(String fieldName, String defaultValue)
  {
	  // The default applies only when the child is missing; a present child with empty text still
	  // returns "".
	  XmlElement child = null;
	  if(hasChild(fieldName)) {
		  child = getChild(fieldName);
		  return child.getText();
	  }
	  return defaultValue;
  }

  public MsDate queryGetDate(String key) {
	  MsDate date = new MsDate();
	  date.fromDosDate(getValue(key));
	  return date;
  }

  public MsDateRange queryGetDateRange(String key) {
	  return new MsDateRange(getValue(key));
  }


    /**
   * queryGetEMail
   * @param field String
   * @return MsEMail
   */
  public MsEMail queryGetEMail(String field) {
	  return new MsEMail(getValue(field));
  }

  public MsFixedDecimal queryGetFixedDecimal(String key) {
	  return new MsFixedDecimal(getValue(key));
  }

  public MsFormat queryGetFormat(String key)
  {
      return new MsFormat(getValue(key));
  }

  public MsFormat queryGetFormatInMM(String key) {
	  // Passes the text to MsFormat.getFormatFromMM instead of the MsFormat constructor that
	  // queryGetFormat uses.
	  return MsFormat.getFormatFromMM(getValue(key));
  }

  public FormatUndLaufrichtung queryGetFormatUndLaufrichtung(String key)
  {
	  // The first character is the direction code, and only S gives true; characters two to ten go
	  // to getFormatFromMM, and anything after them is ignored. Text shorter than ten characters,
	  // including that of a missing child, gives the default object. "S 450x 640" gives true with
	  // format " 450x 640".
	  String lieferFormat = getValue(key);
	  if (lieferFormat.equals("") || lieferFormat.length() < 9+1)
		  return new FormatUndLaufrichtung();
	  String lieferFormatString = lieferFormat.substring(1, 9+1);
	  String uRichtung = lieferFormat.substring(0, 1);
	  return new FormatUndLaufrichtung(
			MsFormat.getFormatFromMM(lieferFormatString),
		uRichtung.equals("S"));
	}

  public MsInteger queryGetInteger(String key) {
	  return new MsInteger(getValue(key));
  }

  public MsMenge queryGetMenge(String key) {
	  return new MsMenge(getValue(key));
  }

  public ObjectId queryGetObjectId(String key) {
	  return new ObjectId(getValue(key));
  }

  public MsPreis queryGetPreis(String key) {
	  return new MsPreis(getValue(key));
  }

  public MsRange queryGetRange(String key) {
	  return new MsRange(getValue(key));
  }

  public MsString queryGetString(String key) {
      return new MsString(getValue(key));
    }

  public MsTime queryGetTime(String key) {
	  return new MsTime(getValue(key));
  }

  public void removeChild(String name) {
	  // Removes only the element that getChild finds; nothing happens when none is found.
	  XmlElement child = getChild(name);
	  if(child != null) {
		  children.remove(child);
	  }
  }

  /**
   * setAttribute
   *
   * @param key String
   * @param value String
   */
  public void setAttribute(String key, String value) {
	  // Created here without an owner, whereas createAttribute passes this element to the
	  // Attributes constructor.
	  if(attributes == null) attributes = new Attributes();
	  attributes.setAttribute(key, value);
  }

  public void setAttributes(Attributes inneren) {
    // Keeps the given object itself; createPatchFile passes this element's attributes, so the
    // original and its copy then share one object.
    attributes = inneren;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setText(String text) {
    // Same effect as setValue; the text is stored unconverted.
    value = text;
  }

  public void setValue(String value) {
	  this.value = value;
  }

  public void show() {
	  MsSystem.println(""+tag + ": " + value);
	  if(!children.isEmpty()) {
		   children.show();
	  }
  }

  public void showInBrowser() {
	  // Writes the compact form to show.xml in the temp directory and opens it through a file URL
	  // built by plain concatenation.
	  createFileToTemp("show.xml");
	  BrowserControl.displayURL("file://"+MsSystem.getTempDir()+"show.xml");
  }



  /**
   * toString
   * ACHTUNG: liefert immer Unformatted (compact)  Protokoll
   * For formatted XML: use toStringFormatted();
   * @see toStringFormatted()
   * @return String
   */
  public String toString() {
	  // A negative factor makes toStringBufferLeadingBlanks add nothing, so the result has no line
	  // breaks.
	  return toString(-1);
  }

  /**
   * toString
   *
   * @param factor int
   *
   * @return String
   *
   * Vorsicht! alt: Hintergrund blanks
   */
  public String toString(int factor) {
	  StringBuffer buffer = new StringBuffer();
	  toStringBuffer(buffer, factor, 0 );
	  return buffer.toString();
  }

  public void toStringBuffer(StringBuffer buffer, int factor, int level) {
	  // Self-closes only when there are no children and the value is empty. Otherwise it writes
	  // the open tag and the converted value, then the children at level+1. If there were
	  // children, it adds a fresh indented line before the closing tag. A leaf b with value x at
	  // level 1 and factor 4 gives a line break, four spaces and <b>x</b>; with an empty value,
	  // <b/>.
	  toStringBufferLeadingBlanks(buffer, factor, level);
	  if(children.isEmpty() && value.length() == 0) {
		  buffer.append(toStringClosedTag());
	  } else {
		  buffer.append(toStringTagAndValue());
		  children.toStringBuffer(buffer, factor, 1+level);
		  if(!children.isEmpty()) toStringBufferLeadingBlanks(buffer, factor, level);
		  buffer.append(toStringClosing());
	  }
  }

  public void toStringBufferLeadingBlanks(StringBuffer buffer, int factor,
		int level) {
	  // For a factor above zero, every element, the top one included, starts on a new line, so
	  // formatted output begins with a line break; the indent is factor*level spaces.
	  if(factor <= 0) return;
	  buffer.append("\n");  //Über alles kommt ein \n
	  for(int i=0; i < factor*level; i++) buffer.append(" ");
	}

  public String toStringClosedTag() {
	  // A non-null but empty attributes object is still rendered here, while toStringTagAndValue
	  // checks isEmpty.
	  if(attributes == null) return  "<" + tag + "/>";
	  else return  "<" + tag + attributes.toString() + "/>";
  }

  public String toStringClosing() {
      return "</" + tag + ">";
  }

  /**
   * toStringFormatted
   *
   * @return String
   */
  public String toStringFormatted() {
	  String text = "";
	  // Four spaces per level.
	  text = toString(4);
	  return text;
  }

  public String toStringFormattedMitUmlauten() {
	  String text = "";
	  // Two spaces per level, then converted with ToUmlautenPrintEngine.
	  text = toString(2);
	  return UmlautXml.ToUmlautenPrintEngine(text);
  }

  public String toStringTagAndValue() {
	  if(attributes == null || attributes.isEmpty()) {
		  // The value is converted with FromUmlauten, the reverse of getText.
		  return "<" + tag  + ">" + UmlautXml.FromUmlauten(value);
	  }
      return "<" + tag  + attributes.toString() + ">" + UmlautXml.FromUmlauten(value);
  }

  public String toStringUnformatted() {
	  return toString();
  }

  /**
   * toTreeNodeString
   *
   * @return String
   */
  public String toTreeNodeString() {
	  // Tag and raw value joined by a hyphen, such as name-Box.
	  return ""+tag + "-" + value;
  }

  /**
   * trim: new element with the same key and the text cut to at most licht characters
   *
   * @return XmlElement
   */
  public XmlElement trim(int licht) {
	  // Copies only the tag and the converted text, leaving out children and attributes. "Hallo"
	  // with licht 3 gives "Hal"; a licht beyond the length keeps the whole text, and a negative
	  // one throws StringIndexOutOfBoundsException.
	  XmlElement node = new XmlElement(getKey(), getText().substring(0, Math.min(licht, getText().length())));
	  return node;
  }

  /**
   * unlink
   */
  public void unlink() {
	  // Children are unlinked before this element drops its own parent link.
	  getChildren().unlink();
	  unlinkParent();
  }


  /**
   * getBytes uses the platform default charset. Every exception is logged; an IOException from the
   * stream is passed on to the caller. Empty elements are written with open and close tags, not
   * self-closing.
   */
  public void writeUnformatted(int level, OutputStream stream) throws IOException {
	  try {
	      // level is not used here and is passed to the children unchanged. No indentation is
	      // written, and attributes come through toStringTagAndValue.
	      stream.write(toStringTagAndValue().getBytes());
	      getChildren().writeUnformatted(level, stream);
	      stream.write(toStringClosing().getBytes());
	  } catch(Exception e) {
		  MsSystem.printStackTrace(e, "XmlElement writeUnformatted");
		  if (e instanceof IOException)
		    throw (IOException) e;
	  }
	}

  public void writeUnformatted(OutputStream stream) throws IOException {
	  writeUnformatted(0, stream);
	}


  /**
   * queryGetBoolean
   *
   * @param key String
   * @param defaultValue boolean
   * @return MsBoolean
   */
  public MsBoolean queryGetBoolean(String key, boolean defaultValue) {
	  String value = getValue(key);
	  // Empty text, whether from a missing child or an empty one, falls back to defaultValue;
	  // anything else goes to MsBoolean.
	  if(value.length()>0)
	    return new MsBoolean(value);
	  else
		return new MsBoolean(defaultValue);
  }

  /**
   * Class cache read by the static block above; it still holds its default null when that block
   * runs.
   */
  static Class xmlElementClass;


}
