/*
 * Models a message as an XML document whose root element carries header attributes such as sender,
 * receiver, type, message name, IDs, status, rights, priority and wait time, each mirrored in a
 * field. Its optional "data" and "structure" children hold a typed ParameterHashtable. Parsing
 * fills the fields through createAttributes, and each setter changes one field and then calls
 * updateAttributes to write the non-null fields back onto the root. The parameter table is either
 * built on demand from data and structure by getParameter, or written into them by
 * createDataFromParameter and createStructureFromParameter. The static createAnswer variants copy
 * a message's header, swap sender and receiver, keep the chainID and set the type to "answer".
 */
package beltavia.system.xmlmessages;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsEMail;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsHashtable;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.StructureDescription;

/**
*    XmlMessages mit Parametern
*/

public class XmlMessage extends XmlDocument {

    /**
     * Holds the text last passed to buildFromString or buildFromStringOnlyAttributes.
     * toStringUnformatted returns it unchanged while it is non-null, and replaceParameter is the
     * only method here that clears it.
     */
    protected String messageString;
    /**
     * Header fields mirroring root attributes. After createAttributes a missing attribute leaves
     * "" rather than null, while constructed messages keep unset fields null, and updateAttributes
     * skips those null fields.
     */
    protected String sender, pronto, client, dialog, status, statusComment;
    protected String rights, rightsComment, receiver, messageID, chainID;
    protected String priority, waittime, theMessage, type, bezugsobjekt;
    /**
     * Typed parameter table. It stays null until a constructor, setParameter or replaceParameter
     * sets it, or until getParameter builds it from the data and structure elements.
     */
    protected ParameterHashtable parameter;

    static public final String WAITTIME_NORMAL = "normal";
    static public final String WAITTIME_LONG = "long";

    /**
     * Priorities are kept as numeric strings; getPriorityAsInt accepts only values from 1 to 10
     * and falls back to 5.
     */
    static public final String PRIORITY_HIGH = "2";
    static public final String PRIORITY_NORMAL = "5";
    static public final String PRIORITY_LOW = "9";

    /**
     * hasError compares the status with this value case-insensitively, so "error" also counts.
     */
    static public final String ERROR = "Error"; // Status der Nachricht

    /**
        Default-Konstruktor
    */
    public XmlMessage() {
        super();
    }

    /**
        Konstruktor zum aufbauen der Message mittels des inneren Elements
    */
    public XmlMessage(XmlDocument doc) {
        // The root created with tag "message" is replaced at once by the given document's root,
        // and the header fields are then read from that root's element.
        super("message");
        // erzeuge nun die Message-Attribute
        root = doc.getRoot();
        createAttributes(new XmlElement(doc.getRootElement()));
    }

    /**
        Konstruktor aus XmlMessages
    */
    public XmlMessage(XmlMessages doc) {
        super();
        // The parent link is what getXmlMessages casts and what tableName uses to find this
        // message's position.
        setParent(doc);
    }

    /**
        Konstruktor zum erzeugen von XMessages
        @param sender Der Sender der Nachricht
        @param receiver Der Empfaenger der Nachricht
        @param type Der typ der Nachricht
        @param theMessage Die wirkliche Message, kann z.B. "Erzeuge Objekt" sein.
    */
    public XmlMessage(String sender, String receiver, String type, String theMessage) {
        super("Message");
        this.sender = sender;
        this.receiver = receiver;
        this.type = type;
        this.theMessage = theMessage;
        // Besides the four given values, status is always written as "true" here, because
        // getStatus returns "true" for a null field and so passes the null check in
        // updateAttributes.
        updateAttributes();
    }

    public XmlMessage(String sender, String receiver, String type, String theMessage, String name1, XmlElement element1) {
        this(sender, receiver, type, theMessage);
        // The description array pairs the type name "XmlElement" with the key name1, under which
        // element1 is then stored.
        ParameterHashtable newParameter = new ParameterHashtable(new String[] { "XmlElement", name1});
        newParameter.putXmlElement(name1, element1);
        // setParameter turns the table into data and structure children of the root.
        setParameter(newParameter);
    }

    public XmlMessage(String sender, String receiver, String type, String theMessage, ParameterHashtable parameter) {
        super("Message");
        this.sender = sender;
        this.receiver = receiver;
        this.type = type;
        this.theMessage = theMessage;
        this.parameter = parameter;
        updateAttributes();
        // Pruefung der Hashtable
        if(!parameter.getDescription().isEmpty()) {
            createDataFromParameter(this);
            createStructureFromParameter(this);
        }
    }

    public XmlMessage(String sender, String receiver, String type, String theMessage, XmlElement element1) {
        this(sender, receiver, type, theMessage);
        // The fixed key "theMessage" is the one getTheMessageElement reads back through
        // getXmlElement.
        ParameterHashtable newParameter = new ParameterHashtable(new String[] { "XmlElement", "theMessage"});
        newParameter.putXmlElement("theMessage", element1);
        setParameter(newParameter);
    }

    public XmlMessage(String xml) {
        // kurze Strings werden als Tag-Name des Root-Elements verwendet
        if(xml.length() > 40) {
            buildFromString(xml);
        } else {
            root = new XmlElement(xml);
        }
    }

    /**
     * Returns false and leaves the fields untouched when the parent parse fails; on success it
     * reads the header and builds the parameter table at once rather than on demand.
     */
    public boolean buildFromFilename(String filename) {
        System.out.println("buildFromFilename: " + filename);
        if(!super.buildFromFilename(filename)) {
            return false;
        }

        createAttributes(getRootElement());
        createParameter();
        return true;
    }

    public void buildFromFilenameWork(String dir, String file) {
        // The directory and file name are joined with a backslash after the work directory.
        buildFromFilename(MsSystem.getWorkDir() + dir + "\\" + file);
    }

    //Erzeuge eine Message aus einem String
    public void buildFromString(String string) {
        messageString = string;
        // Clearing root makes the parent build a fresh root from the string; the parameter table
        // is not rebuilt here and is left for getParameter.
        root = null;
        super.buildFromString(string);
        createAttributes(getRootElement());
    }

    // Speicherspar Version
    public void buildFromStringOnlyAttributes(String string) {
        messageString = string;
        root = null;
        super.buildFromStringOnlyAttributes(string);
        createAttributes(getRootElement());
    }

    // Kopie der Message
    public XmlMessage copy() {
        // Copies by reparsing the unformatted text, which takes the XML path of the String
        // constructor as long as that text exceeds 40 characters.
        return new XmlMessage(toStringUnformatted());
    }

    /**
     * The header copy carries every old attribute, including messageID and status, and the setters
     * then override only sender, receiver, chainID and type.
     */
    static public XmlMessage createAnswer(XmlMessage oldMsg) {
        XmlMessage message = createCopyOfHeader(oldMsg);
        message.setSender(oldMsg.getReceiver());
        message.setReceiver(oldMsg.getSender());
        message.setChainID(oldMsg.getChainID());
        message.setType("answer");
        return message;
    }

    static public XmlMessage createAnswer(XmlMessage oldMsg, String theMessage) {
        XmlMessage message = createCopyOfHeader(oldMsg);
        message.setSender(oldMsg.getReceiver());
        message.setReceiver(oldMsg.getSender());
        message.setType("answer");
        message.setTheMessage(theMessage);
        message.setChainID(oldMsg.getChainID());
        return message;
    }

    static public XmlMessage createAnswer(XmlMessage oldMsg, String theMessage, ParameterHashtable parameter) {
        XmlMessage message = createCopyOfHeader(oldMsg);
        // Unlike the other variants, this one also copies the root tag and sets client and dialog,
        // so those getters on the answer return the old values instead of null.
        message.getRoot().setTag(oldMsg.getRoot().getTag());
        message.setSender(oldMsg.getReceiver());
        message.setReceiver(oldMsg.getSender());
        message.setType("answer");
        message.setTheMessage(theMessage);
        message.setParameter(parameter);
        message.setChainID(oldMsg.getChainID());
        message.setClient(oldMsg.getClient());
        message.setDialog(oldMsg.getDialog());
        return message;
    }

    static public XmlMessage createAnswer(XmlMessage oldMsg, String theMessage, XmlElement element) {
        XmlMessage message = createCopyOfHeader(oldMsg);
        message.setSender(oldMsg.getReceiver());
        message.setReceiver(oldMsg.getSender());
        message.setType("answer");
        message.setTheMessage(theMessage);
        message.setChainID(oldMsg.getChainID());
        // Wraps the element under the key "theMessage", so getTheMessageElement on the answer
        // returns it.
        ParameterHashtable newParameter = new ParameterHashtable(new String[] { "XmlElement", "theMessage"});
        newParameter.putXmlElement("theMessage", element);
        message.setParameter(newParameter);
        return message;
    }

    static public XmlMessage createAnswer(XmlMessage oldMsg, XmlElement element) {
        XmlMessage message = createCopyOfHeader(oldMsg);
        message.setSender(oldMsg.getReceiver());
        message.setReceiver(oldMsg.getSender());
        message.setChainID(oldMsg.getChainID());
        message.setType("answer");
        ParameterHashtable newParameter = new ParameterHashtable(new String[] { "XmlElement", "theMessage"});
        newParameter.putXmlElement("theMessage", element);
        message.setParameter(newParameter);
        return message;
    }

    /**
     * Each value goes through extractAttrib, so a missing attribute yields "" and present values
     * get umlaut conversion.
     */
    public void createAttributes(XmlElement rootE) {
        sender = extractAttrib(rootE, "sender");
        receiver = extractAttrib(rootE, "receiver");
        type = extractAttrib(rootE, "type");
        theMessage = extractAttrib(rootE, "themessage");
        messageID = extractAttrib(rootE, "messageID");
        chainID = extractAttrib(rootE, "chainID");
        bezugsobjekt = extractAttrib(rootE, "bezugsobjekt");
        pronto = extractAttrib(rootE, "pronto");
        status = extractAttrib(rootE, "status");
        dialog = extractAttrib(rootE, "dialog");
        client = extractAttrib(rootE, "client");
        status = extractAttrib(rootE, "status");
        priority = extractAttrib(rootE, "priority");
        waittime = extractAttrib(rootE, "waittime");
        statusComment = extractAttrib(rootE, "statusComment");
        rights = extractAttrib(rootE, "rights");
        rightsComment = extractAttrib(rootE, "rightsComment");
    }

    static public XmlMessage createCopyOfHeader(XmlMessage oldMsg) {
        // Attributes are copied onto the root only, and the new message's fields stay null. Later
        // setters therefore write only the fields they set, and the copied attributes for all
        // other names remain as they were.
        XmlMessage message = new XmlMessage("Message");
        Attributes oldAttributs = oldMsg.getAttributes();
        for (int i = 0; i < oldAttributs.size(); i++) {
            message.addAttributeSimple(oldAttributs.get(i).getName(), oldAttributs.get(i).getValue());
        }
        return message;
    }

    static public XmlMessage createCopyOfMessage(XmlMessage inMessage) {
        // The formatted text is parsed into a plain document and wrapped by the XmlDocument
        // constructor, which reads the header fields from its root.
        String messageString = inMessage.toString();
        XmlDocument xmlDoc = new XmlDocument("Message");
        xmlDoc.buildFromString(messageString);
        XmlMessage newMessage = new XmlMessage(xmlDoc);
        return newMessage;
    }

    /**
        Erzeuge das DataElement in der Message auf Basis
        ParameterHashTable
    */
    public void createDataFromParameter(XmlDocument message) {
        // Each table entry becomes one child of a new "data" element, in the table's index order.
        // If an entry fails, for example with a ClassCastException for a value that is not an
        // MsAbstractObject, it is logged and skipped, and the loop goes on with the next entry.
        XmlElement parameterRoot = new XmlElement("data");
        MsHashtable hash = parameter.getHashtable();

        for (int i = 0; i < hash.size(); i++) {
            try {
                // An XmlElement value is nested inside a wrapper element named after its key.
                if(hash.get(i).getValue() instanceof XmlElement) {
                    XmlElement el = new XmlElement(hash.get(i).getKey());
                    parameterRoot.addXmlElement(el);
                    el.addXmlElement((XmlElement) hash.get(i).getValue());
                } else if(hash.get(i).getValue() instanceof NamedObjectIds) {
                    String key = hash.get(i).getKey();
                    NamedObjectIds namedObjectIds = (NamedObjectIds) hash.get(i).getValue();
                    XmlElement el = new XmlElement(key);
                    for (int ii = 0; ii < namedObjectIds.size(); ii++) {
                        // Each id becomes a numbered child, so a key "Bereiche" holding two ids
                        // gives children "Bereiche-0" and "Bereiche-1" carrying their info
                        // strings.
                        el.addXmlElement(new XmlElement(key + "-" + ii, namedObjectIds.get(ii).toInfoString()));
                    }
                    parameterRoot.addXmlElement(el);
                } else {
                    String key = hash.get(i).getKey();
                    if (hash.get(i).getValue() instanceof String) {
                        parameterRoot.addXmlElement(new XmlElement(key, (String) hash.get(i).getValue()));
                    } else {
                        if (hash.get(i).getValue() == null) {
                            // A null value is written as the text "null" instead of being left
                            // out.
                            parameterRoot.addXmlElement(new XmlElement(key, "null"));
                        } else {
                            String value = ((MsAbstractObject) hash.get(i).getValue()).xmlInfoString();
                            parameterRoot.addXmlElement(new XmlElement(key, value));
                        }
                    }
                }
            } catch (Exception e) {
                MsSystem.printError("XmlMessage createDataFromParameter: " + e);
                e.printStackTrace();
            }
        }
        // The data element is appended even when some entries failed, and it is added alongside
        // any data element already present.
        message.addXmlElement(parameterRoot);
    }

    public void createFileToTemp() {
        // The file name comes from the message name, so a message named "openDialog" is written as
        // "openDialog.xml".
        createFileToTemp(theMessage + ".xml");
    }

    public void createFileToWork() {
        createFileToWork(theMessage + ".xml");
    }

    public void createFileToWork(String dir, String file) {
        createFile(MsSystem.getWorkDir() + dir + "\\" + file);
    }

    public void createFileToWorkDir(String dir) {
        createFile(MsSystem.getWorkDir() + dir + "\\" + theMessage + ".xml");
    }

    public void createParameter() {
        parameter = createParameterFromMessage(this);
    }

    /**
        Erzeuge eine Hastable aus einem XmlDokument
    */
    public ParameterHashtable createParameterFromMessage(XmlDocument inMessage) {
        // Reads the structure children into a StructureDescription first, so the data children
        // that follow can be cast to the types described there. getStructureElement and
        // getDataElement look at this message's own root. Any exception is logged and yields an
        // empty table.
        try {
            StructureDescription structures = new StructureDescription();
            XmlElement strut = getStructureElement(inMessage);
            if(strut != null) {
                XmlElements structFelder = strut.getChildren();
                for (int i = 0; i < structFelder.size(); i++) {
                    XmlElement el = structFelder.get(i);
                    structures.addDescription(UmlautXml.ToUmlauten(el.getKey()), UmlautXml.ToUmlauten(el.getText()));
                }
            }
            ParameterHashtable parameterNew = new ParameterHashtable(structures);
            // Fall kein Datenelement
            XmlElement data = getDataElement(inMessage);
            if(data == null) {
                return parameterNew;
            }
            // Erzeuge  Hash Tabelle
            XmlElements dataFelder = data.getChildren();
            for (int i = 0; i < dataFelder.size(); i++) {
                XmlElement el = dataFelder.get(i);
                Object obj = parameterNew.putAnStringAndCast(UmlautXml.ToUmlauten(el.getKey()), UmlautXml.ToUmlauten(el.getText()), el);
                // NamedObjectIds besonders
                if(parameterNew.getDescription().search(UmlautXml.ToUmlauten(el.getKey())).getTyp().equals("NamedObjectIds")) {
                    XmlElements children = el.getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        XmlElement obj1 = children.get(j);
                        parameterNew.putAnStringAndCastNamedObjChilds((NamedObjectIds) obj, UmlautXml.ToUmlauten(obj1.getKey()), UmlautXml.ToUmlauten(obj1.getText()));
                    }
                }
            }
            return parameterNew;
        } catch (Exception e) {
            MsSystem.printError("Error in XMLMessage::createParameterFromMessage: Structure/Data stimmen nicht \u00fcberein" + e);
            return new ParameterHashtable();
        }
    }

    /*      Erzeuge Structure aus Parameter Hashtable */
    public void createStructureFromParameter(XmlDocument message) {
        // The description is flattened into strings that are read two at a time: for the pair at
        // indices i and i + 1, the tag comes from i + 1 and the text from i.
        // createParameterFromMessage reads these back as key and text.
        XmlElement parameterRoot = new XmlElement("structure");
        MsStrings description = parameter.getDescription().getAllAsStrings();
        for (int i = 0; i < description.size(); i += 2) {
            XmlElement el = new XmlElement(description.get(i + 1).toString(), description.get(i).toString());
            parameterRoot.addXmlElement(el);
        }
        message.addXmlElement(parameterRoot);
    }


    public String extractAttrib(XmlElement element, String name) {
        String returnString;
        // A missing attribute gives "", never null, and present values are converted with
        // UmlautXml.ToUmlauten.
        String value = element.getAttributeValue(name);

        if(value == null) {
            returnString = "";
        } else {
            returnString = UmlautXml.ToUmlauten(value);
        }

        return returnString;
    }

    public MsAmount getAmount(String name) {
        return getParameter().getAmount(name);
    }

    public Attributes getAttributes() {
        return root.getAttributes();
    }

    public String getBezugsobjekt() {
        return bezugsobjekt;
    }

    public MsBoolean getBoolean(String name) {
        return getParameter().getBoolean(name);
    }

    public String getChainID() {
        return chainID;
    }

    public String getClient() {
        return client;
    }

    /**
     * Returns null when the root has no "data" child, and createParameterFromMessage then returns
     * a table holding only the structure.
     */
    public XmlElement getDataElement(XmlDocument inMessage) {
        if(!getRootElement().hasChild("data")) {
            return null;
        }
        return getRootElement().getChild("data");
    }


    /**
     * Any exception, such as a missing data element, is logged. A null text then comes back as the
     * fixed marker string "XmlMessage::getDataText=null" instead of null.
     */
    public String getDataText(String name) {
        String wert = null;
        try {
            wert = getRootElement().getChild("data").getChild(name).getText();
        } catch (Exception e) {
            MsSystem.println("kein data Element:" + name);
        }
        if(wert == null) {
            return "XmlMessage::getDataText=null";
        }
        return wert;
    }

    /**
        Hole Date Objekt
        */
    public MsDate getDate(String name) {
        return getParameter().getDatum(name);
    }

    public String getDialog() {
        return dialog;
    }

    public MsEMail getEMail(String name) {
        return getParameter().getEMail(name);
    }

    public MsFixedDecimal getFixedDecimal(String name) {
        return getParameter().getFixedDecimal(name);
    }

    public MsFormat getFormat(String name) {
        return getParameter().getFormat(name);
    }

    public MsInteger getInteger(String name) {
        return getParameter().getInteger(name);
    }

    public MsMenge getMenge(String name) {
        return getParameter().getMenge(name);
    }

    public String getMessageID() {
        return messageID;
    }

    public String getName() {
        return theMessage;
    }

    public NamedObjectId getNamedObjectId(String name) {
        return getParameter().getNamedObjectId(name);
    }

    public NamedObjectIds getNamedObjectIds(String name) {
        return getParameter().getNamedObjectIds(name);
    }

    /**
        Hole ObjectId
    */
    public ObjectId getObjectId(String name) {
        return getParameter().getObjectId(name);
    }

    public ParameterHashtable getParameter() {
        // Built on the first call and reused afterwards, so later changes to the data element are
        // not reflected until replaceParameter or queryCreateParameterIfEmpty replaces it.
        if(parameter == null) {
            parameter = createParameterFromMessage(this);
        }
        return parameter;
    }

    public MsPreis getPreis(String name) {
        return getParameter().getPreis(name);
    }

    public String getPriority() {
        // The "5" default applies only to a null field; a parsed message without the attribute
        // holds "" and returns "".
        if(priority == null) {
            return PRIORITY_NORMAL;
        }
        return priority;
    }

    public int getPriorityAsInt() {
        // An empty or null priority is stored as "5" without calling updateAttributes, so the root
        // attribute keeps its old value.
        if((priority == null) || (priority.equals(""))) {
            priority = "5";
        }
        try {
            int prio = Integer.parseInt(getPriority());
            // Out-of-range values fall back to 5: "12" parses but returns 5, and "abc" throws, is
            // logged, and returns 5.
            if((prio >= 1) && (prio <= 10)) {
                return prio;
            }
        } catch (Exception e) {
            MsSystem.printStackTrace(e);
        }
        return 5;
    }

    public String getPronto() {
        return pronto;
    }

    public String getReceiver() {
        return receiver;
    }

    /**
        Im Falle es ist null wird "null" geliefert.
    */
    public String getRights() {
        // A null field gives the string "null", while a parsed message without the attribute gives
        // "".
        if(rights == null) {
            return "null";
        }
        return rights;
    }

    public String getRightsComment() {
        if(rightsComment == null) {
            return "null";
        }
        return rightsComment;
    }

    /**
        Bestimme, ob eine Nachricht auf Lesen oder schreibrechte hin auswertet werden sollte
        Im Falle es ist null wird CREATE verwendet.
    */
    public String getRightsForEnable() {
        // Null and the string "null" both map to "CREATE", but "" from a parsed message is
        // returned unchanged.
        if((rights == null) || (rights.equals("null"))) {
            return "CREATE";
        } else {
            return rights;
        }
    }

    public String getSender() {
        return sender;
    }

    public String getStatus() {
        // A null status is reported as "true", which is also what updateAttributes writes for it.
        if(status == null) {
            return "true";
        }

        return status;
    }

    public String getStatusComment() {
        if(statusComment == null) {
            return "null";
        }

        return statusComment;
    }

    public MsString getString(String name) {
        return getParameter().getString(name);
    }

    public XmlElement getStructureElement(XmlDocument inMessage) {
        if(!getRootElement().hasChild("structure")) {
            return null;
        }
        return getRootElement().getChild("structure");
    }

    public String getTheMessage() {
        return theMessage;
    }

    public XmlElement getTheMessageElement() {
        // Returns the first child of the element stored under the key "theMessage" in the
        // parameter table.
        return getXmlElement("theMessage").getChild(0);
    }

    public XmlElement getTheMessageElement(String name) {
        return getXmlElement("theMessage").getChild(name);
    }

    public MsTime getTime(String name) {
        return getParameter().getTime(name);
    }

    public String getType() {
        return type;
    }

    public String getWaittime() {
        if(waittime == null) {
            return WAITTIME_NORMAL;
        }
        return waittime;
    }

    public XmlElement getXmlElement(String name) {
        return getParameter().getXmlElement(name);
    }

    public XmlMessages getXmlMessages() {
        // Assumes the parent set by the XmlMessages constructor; a parent of any other class makes
        // this cast throw.
        return (XmlMessages) parent();
    }

    public boolean hasError() {
        // Only an explicit status matching "Error" in any letter case counts; null or "" means no
        // error.
        if((status != null) && (status.equalsIgnoreCase(ERROR))) {
            return true;
        }
        return false;
    }

    /**
        Hat Lese-Schreibrechte?
    */
    public boolean hasReadWriteRights() {
        // getRights never returns null, so this branch covers a null field through its "null"
        // replacement. A parsed "" falls through to the next check and yields false.
        if((getRights() == null) || (getRights().equals("null"))) {
            return true;
        }
        // Only "ReadWrite" or "CREATE", ignoring case, grant read-write access here; "ReadOnly"
        // yields false.
        if((!getRights().equalsIgnoreCase("ReadWrite")) && (!getRights().equalsIgnoreCase("CREATE"))) {
            return false;
        }
        return true;
    }

    public String infoString() {
        return "Sender:" + getSender() + " Rec: " + getReceiver() + " Msg: " + getName() + " Object: " + bezugsobjekt + " Dialog" + dialog;
    }

    public String infoString1() {
        return "Sender:" + getSender() + " Rec: " + getReceiver() + "Msg: " + getName() + " ID: " + getChainID();
    }

    public boolean isAnswer() {
        // type must be non-null here, which holds after createAttributes or setType but not for a
        // message built with the default constructor alone.
        return type.equals("answer");
    }

    public boolean isCommand() {
        return type.equals("command");
    }

    public boolean isCreateMessage() {
        return isMessageWith("create");
    }

    /**
        Feststellen ob Nachricht leer ist
    */
    public boolean isEmpty() {
        return getParameter().getHashtable().isEmpty();
    }

    private boolean isMessageWith(String string) {
        // Substring match, so "createObject" counts as a create message and "resetValues" counts
        // as a set message.
        if((getTheMessage().indexOf(string) >= 0) || (getTheMessage().indexOf(string.toLowerCase()) >= 0)) {
            return true;
        }
        return false;
    }

    public boolean isProntoMessage() {
        // Reads the attribute straight from the root instead of the field; both "null" and ""
        // count as no pronto.
        String pronto = getAttribText("pronto");
        if(pronto.equals("null") || pronto.equals("")) {
            return false;
        }
        return true;
    }

    public boolean isRemoveMessage() {
        return isMessageWith("remove");
    }

    public boolean isRequest() {
        return type.equals("request");
    }

    public boolean isSetMessage() {
        return isMessageWith("set");
    }

    public boolean isUpdateMessage() {
        return isMessageWith("update");
    }

    public static void main(String[] args) {
        // Demonstration that builds a message with a data element, then reads a file and parses a
        // header-only string, printing the results.
        XmlElement data = new XmlElement("data");
        data.addXmlElement("Child1", "c");
        data.addXmlElement("Bereiche");
        data.addXmlElement("Child3", "c");
        new XmlMessage("sender mit blank", "receiver", "request", "aMessage", "root", data);
        XmlMessage messageRead = new XmlMessage();
        messageRead.buildFromFilename("w:\\temp\\getpreise.xml");
        MsSystem.println(messageRead.toStringFormatted());
        XmlMessage m1 = new XmlMessage("<Message sender='EinkaufZugriffslogik' receiver='Client: localhost/127.0.0.1-03.23.07-14:21-22' type='answer' themessage='openDialog' status='true' client='Client: localhost/127.0.0.1-03.23.07-14:21-22' dialog='beltavia.einkauf.dialoge.EinkaufLieferantenauswahlFrame' bezugsobjekt='Einkauf:1' messageID='EinkaufKomponente@EinkaufKomponente-114' priority='5' chainID='Client: localhost/127.0.0.1-03.23.07-14:21-22-5' pronto='' statusComment='' rights='' rightsComment='' waittime=''/>");
        MsSystem.println(m1.toString());
        MsSystem.println("Done");
    }

    public ParameterHashtable queryCreateParameterIfEmpty() {
        // Rebuilds from the data and structure elements when no table exists or the existing one
        // has no elements.
        if((parameter == null) || (parameter.getHashtable().elements().size() == 0)) {
            parameter = createParameterFromMessage(this);
        }
        return parameter;
    }

    public void replaceParameter(ParameterHashtable hashParameter) {
        parameter = hashParameter;
        // alte Data- und Structure-Elemente entfernen und neu aufbauen
        getRootElement().removeChild("data");
        getRootElement().removeChild("structure");
        createDataFromParameter(this);
        createStructureFromParameter(this);
        messageString = null;
    }

    public void setBezugsobjekt(String bezugsobjekt) {
        this.bezugsobjekt = bezugsobjekt;
        updateAttributes();
    }

    public void setBezugsobjekt(NamedObjectId namedObjectId) {
        // Goes through the ObjectId and its toString to reach the String overload, which updates
        // the attribute.
        setBezugsobjekt(namedObjectId.getObjectId());
    }

    public void setBezugsobjekt(ObjectId objectId) {
        setBezugsobjekt(objectId.toString());
    }

    public void setChainID(String chainID) {
        this.chainID = chainID;
        updateAttributes();
    }

    public void setClient(String client) {
        this.client = client;
        updateAttributes();
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
        updateAttributes();
    }

    public void setErrorStatus() {
        setStatus(ERROR);
    }

    public void setErrorStatus(String errorMessage) {
        setErrorStatus();
        // The comment is set directly, and updateAttributes then writes both status and comment,
        // after setStatus has already written the status once.
        statusComment = errorMessage;
        updateAttributes();
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
        updateAttributes();
    }

    /**
     * Adds data and structure elements without removing existing ones; replaceParameter is the
     * method that removes them first.
     */
    public void setParameter(ParameterHashtable parameter) {
        this.parameter = parameter;
        try {
            createDataFromParameter(this);
        } catch (Exception e) {
            MsSystem.printError("XmlMessage createDataFromParameter");
            new Exception().printStackTrace();
        }
        createStructureFromParameter(this);
    }

    public void setPriority(String priority) {
        this.priority = priority;
        updateAttributes();
    }

    public void setPronto(String pronto) {
        this.pronto = pronto;
        updateAttributes();
    }

    public void setReadOnly() {
        setRights("ReadOnly");
    }

    public void setReadWrite() {
        setRights("ReadWrite");
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
        updateAttributes();
    }

    public void setRights(String rights) {
        this.rights = rights;
        updateAttributes();
    }

    public void setRightsComment(String rightsComment) {
        this.rightsComment = rightsComment;
        updateAttributes();
    }

    public void setSender(String sender) {
        this.sender = sender;
        updateAttributes();
    }

    public void setStatus(String status) {
        this.status = status;
        updateAttributes();
    }

    public void setStatusComment(String statusComment) {
        this.statusComment = statusComment;
        updateAttributes();
    }

    public void setTheMessage(String theMessage) {
        this.theMessage = theMessage;
        updateAttributes();
    }

    public void setType(String type) {
        this.type = type;
        updateAttributes();
    }

    public void setWaittime(String waittime) {
        this.waittime = waittime;
        updateAttributes();
    }

    public void setWaittimeLong() {
        setWaittime(WAITTIME_LONG);
    }

    public String tableName() {
        String nr;
        // Position in the parent list plus one, so the third message gets "3". This needs a parent
        // that is an XmlMessages.
        nr = "" + (getXmlMessages().indexOf(this) + 1);
        String string;
        // Pipe-separated row of header fields ending in four empty columns.
        string = nr + "|" + sender + "|" + receiver + "|" + theMessage + "|" + type + "|" + client + "|" + "||||";
        return string;
    }

    public static void testPerformance(String xml) {
        // Parses once through a message, then times 5000 direct XmlParse calls between the two
        // printed markers.
        new XmlMessage().buildFromString(xml);
        MsSystem.println("Start testPerformance");
        for (int i = 0; i < 5000; i++) {
            XmlParse.parse(xml);
        }
        MsSystem.println("Ende testPerformance");
    }

    public void testWrite() {
    }

    public void testWriteString() {
    }

    public String toString() {
        // The formatted form is what createCopyOfMessage parses back.
        return toStringFormatted();
    }

    public String toStringNew() {
        return "Sender:" + getSender() + " Rec: " + getReceiver() + "Msg: " + getName() + " ID: " + getChainID();
    }

    public String toStringUnformatted() {
        // Returns the cached input text when present; otherwise it serialises the root at indent
        // level 0 and trims it.
        if(messageString != null) {
            return messageString;
        }

        return root.toString(0).trim();
    }

    /**
     * Writes every non-null header field as a root attribute. The status check uses getStatus, so
     * status is always written, with "true" when the field is null. The later checks test the
     * fields directly, so the "null", "5" and "normal" defaults of their getters are never written
     * for unset fields.
     */
    public void updateAttributes() {
        if(getSender() != null) {
            addAttribute("sender", sender);
        }
        if(getReceiver() != null) {
            addAttribute("receiver", receiver);
        }
        if(getType() != null) {
            addAttribute("type", type);
        }
        if(getTheMessage() != null) {
            addAttribute("themessage", theMessage);
        }
        if(getClient() != null) {
            addAttribute("client", client);
        }
        if(getMessageID() != null) {
            addAttribute("messageID", getMessageID());
        }
        if(getChainID() != null) {
            addAttribute("chainID", getChainID());
        }
        if(getPronto() != null) {
            addAttribute("pronto", getPronto());
        }
        if(getStatus() != null) {
            addAttribute("status", getStatus());
        }
        if(getBezugsobjekt() != null) {
            addAttribute("bezugsobjekt", getBezugsobjekt());
        }
        if(getDialog() != null) {
            addAttribute("dialog", getDialog());
        }
        if(getStatus() != null) {
            addAttribute("status", getStatus());
        }
        if(statusComment != null) {
            addAttribute("statusComment", getStatusComment());
        }
        if(rights != null) {
            addAttribute("rights", getRights());
        }
        if(rightsComment != null) {
            addAttribute("rightsComment", getRightsComment());
        }
        if(priority != null) {
            addAttribute("priority", getPriority());
        }
        if(waittime != null) {
            addAttribute("waittime", getWaittime());
        }
    }

    public String xmlInfoString() {
        // Uses the parent's string form and bypasses the formatted toString of this class.
        return super.toString();
    }
}
