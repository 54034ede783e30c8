/*
 * Abstract base for a component that exchanges XML messages with other components through an
 * MsMessenger. Subclasses supply the answer and question message catalogs and a version; the
 * no-argument constructor builds both catalogs, while the other constructors leave them to the
 * lazy getters. Every outgoing message carries this.name as sender, plus clientID and a type of
 * request, command or answer; a plain string parameter is wrapped into a one-entry hashtable under
 * data. messenger and frame must be set before sending or handling keys, and clientID stays null
 * until the login answer arrives unless a subclass sets it.
 */
package beltavia.system;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

@SuppressWarnings("all")
public abstract class MsClient extends MsObject {
    protected MsStrings names = new MsStrings();
    protected String name;
    /**
     * Copied from the messenger when the login answer arrives.
     */
    protected String clientID;
    protected MsMessenger messenger;
    protected ClientFrameAWT frame;
    /**
     * Catalogs of message descriptions; createQuestion reads a question's input layout from
     * questionMessages.
     */
    protected MsMessageInfos answerMessages;
    protected MsMessageInfos questionMessages;

    protected String hostName;
    /**
     * Business date received by updateTagesdatum; null until then.
     */
    protected MsDate tagesDatum;

    /**
     * Calls the abstract catalog initializers from here, so subclass overrides run before the
     * subclass's own field initializers and constructor body.
     */
    public MsClient() {
        initMessageInfos();
    }

    /**
     * Does not build the catalogs; getAnswerMessageInfos and getQuestionMessageInfos create them
     * on first use.
     */
    public MsClient(Integer port) {
        super(port);
    }

    public MsClient(String name) {
        this();
        this.name = name;
    }

    // Konstruktor fuer internen Start auf Serverseite.
    public MsClient(String hostName, int portNumber) {
        // The host name stored here is replaced right away by initConfig.
        this();

        this.hostName = hostName;

        initConfig();
    }

    // Konstruktor fuer externen Start auf Clientseite.
    public MsClient(String hostName, int portNumber, String clientName) {
        this();

        this.hostName = hostName;
        name = clientName;
        // Also registers the client name as the application name in MsSystem.
        MsSystem.setApplicationName(name);
        initConfig();
    }

    public MsClient(MsObject parentObject) {
        super(parentObject);
    }

    public String answer(String question) {
        return "";
    }

    public void answer(XmlMessage xmlquery) {
    }

    public XmlMessage createAnswer(XmlMessage xmlquery) {
        return createAnswer(xmlquery, new ParameterHashtable());
    }

    public XmlMessage createAnswer(XmlMessage xmlquery, String status) {
        return XmlMessage.createAnswer(xmlquery, status);
    }

    public XmlMessage createAnswer(XmlMessage xmlquery, String status,
            ParameterHashtable parms) {
        return XmlMessage.createAnswer(xmlquery, status, parms);
    }

    public XmlMessage createAnswer(XmlMessage xmlquery, String status,
            XmlElement theMessage) {
        return XmlMessage.createAnswer(xmlquery, status, theMessage);
    }

    public XmlMessage createAnswer(XmlMessage xmlquery, ParameterHashtable parms) {
        return XmlMessage.createAnswer(xmlquery, xmlquery.getTheMessage(), parms);
    }

    public XmlMessage createAnswer(XmlMessage xmlquery, XmlElement theMessage) {
        return XmlMessage.createAnswer(xmlquery, xmlquery.getName(),
                theMessage);
    }

    /**
     * Builds a parameterless answer, then overwrites its status with Error and sets the given
     * comment; the one-argument variant sets only the status.
     */
    public XmlMessage createAnswerWithError(String statusComment,
            XmlMessage xmlquery) {
        XmlMessage answer = createAnswer(xmlquery, new ParameterHashtable());
        answer.setStatus("Error");
        answer.setStatusComment(statusComment);
        return answer;
    }

    public XmlMessage createAnswerWithError(XmlMessage xmlquery) {
        XmlMessage answer = createAnswer(xmlquery, new ParameterHashtable());
        answer.setStatus("Error");
        return answer;
    }

    public XmlMessage createErrorMessage() {
        XmlMessage xmlmessage = new XmlMessage();
        xmlmessage.setErrorStatus("No Receiver - Dummy Message");
        return xmlmessage;
    }
    
    public ParameterHashtable createParameterHashtable(String parameterAsString) {
        // Declares one entry named data that holds the whole string; every String-parameter send
        // overload and sendAnswer(XmlMessage, String) wrap their argument through here.
        String[] description = {"String", "data"};
        ParameterHashtable parm = new ParameterHashtable(description);
        parm.putString("data", parameterAsString);
        return parm;
    }

    /**
     * The hashtable's layout comes from the input description of the catalog entry found for type.
     */
    public ParameterHashtable createQuestion(String type) {
        return new ParameterHashtable(questionMessages.search(type).getInput());
    }

    /**
     * Only commits the shared database connection; it does not stop messaging or close the frame.
     */
    public void exit() {
    	// Datenbank Verbindung sichern
        MsSystem.getDatabase().commit();
    }

    /**
     * Requests a collection, waits, runs pending finalizers and waits again, so that press can
     * report memory after the run; an interruption is only printed.
     */
    private static void gc() {
        try {
            System.gc();

            Thread.sleep(100);

            System.runFinalization();

            Thread.sleep(100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Built on the first call when the constructor did not do it.
     */
    public MsMessageInfos getAnswerMessageInfos() {
        if (answerMessages == null)
            initAnswerMessageInfos();
        return answerMessages;
    }

    public ClientFrameAWT getFrame() {
        return frame;
    }

    public XmlElement getInfoAsXmlElement() {
        return MsSystem.getInfoAsXmlElement(name);
    }

    public MsMessenger getMessenger() {
        return messenger;
    }

    public String getName() {
        return name;
    }

    public MsStrings getNames() {
        return names;
    }

    public MsMessageInfos getQuestionMessageInfos() {
        if (questionMessages == null)
            initQuestionMessageInfos();
        return questionMessages;
    }

    /**
     * Without a received date, each call creates a new MsDate for today rather than caching one.
     */
    public MsDate getTagesDatum() {
        if (tagesDatum == null)
            return new MsDate("today");
        return tagesDatum;
    }

    public abstract MsVersion getVersion();

    public void infoOn(ClientFrameAWT clientFrameAWT) {
    }

    // Wird ueber Key 1 in press aufgerufen.
    public void infoSpecialOn(ClientFrameAWT clientFrameAWT) {
    }

    public abstract void initAnswerMessageInfos();

    /**
     * The final value is MsSystem.getHostName(), whatever was set before.
     */
    public void initConfig() {
        hostName = "localhost";
        hostName = MsSystem.getHostName();
    }

    public void initForInternExecution(ApplicationServer server) {
    }

    public void initMessageInfos() {
        initAnswerMessageInfos();
        initQuestionMessageInfos();
    }

    public abstract void initQuestionMessageInfos();

    public boolean isKomponente() {
        return true;
    }

    public static void main(String[] args) throws Exception {
    }

    public XmlMessage messageXXX(XmlMessage xmlMessage) {
        return null;
    }

    public String name() {
        return name;
    }

    public void name(String name) {
        this.name = name;
    }

    public XmlMessage performMessage(String messageInfo, Object parm) {
        return new XmlMessage();
    }

    public void press(String cmd) {
        // The commands are tested independently, so only the exact strings 1, 2 and 3 do anything
        // and any other input is ignored.
        if (cmd.equals("1"))
            infoSpecialOn(frame);

        if (cmd.equals("2"))
        {
            // Used memory is total minus free, shown in thousands of bytes: 64,000,000 total and
            // 16,000,000 free gives Memory: 48000/64000K.
            Runtime run = Runtime.getRuntime();
            int dirtyMem = (int) (run.totalMemory() - run.freeMemory()); // vorher
            frame.outAlways("\nGarbageCollect - used/total");
            frame.outAlways("Memory: " + dirtyMem / 1000 + "/"
                    + run.totalMemory() / 1000 + "K - vor GC");
            frame.outAlways("collecting Garbage. Please wait...");
            // Flushing before gc makes the wait message visible while the collection runs.
            frame.flush();

            gc();

            dirtyMem = (int) (run.totalMemory() - run.freeMemory()); // nachher
            frame.outAlways("Memory: " + dirtyMem / 1000 + "/"
                    + run.totalMemory() / 1000 + "K - nach GC");
            frame.flush();
        }

        if (cmd.equals("3"))
            infoOn(frame);
    }

    // Default false - Ueberschreiben bei Bedarf
    public boolean queryLogging() {
        return false;
    }

    public boolean querySendMessage(String receiverName) {
        return true;
    }

    /**
     * Decides by receiver name only, so overriding the String variant covers both.
     */
    public boolean querySendMessage(XmlMessage xmlMessage) {
        return querySendMessage(xmlMessage.getReceiver());
    }

    // Hier wird das Logon Ergebniss abgearbeitet.
    public void runMessageReceiveAnswer(XmlMessage xmlMessage) {
        // Only the login answer is handled; clientID is copied from the messenger so that later
        // sends carry it.
        if (xmlMessage.getName().equals("login")) {
            clientID = messenger.getClientID();
            MsSystem.println("MsClient runMessageReceiveAnswer -  client is: "
                    + clientID);
            // Im Fall Erfolgreich - nicht dispose.
            if (xmlMessage.getStatus().equals("false")) {
                frame.dispose();
                MsSystem.closeErrorFrame();
            }
        }

    }

    public void runMessageReceiveCommand(XmlMessage xmlMessage) {
    }

    public void runMessageReceiveRequest(XmlMessage xmlMessage) {
    }

    public void sendAnswer(XmlMessage xmlMessage, String status) {
        sendAnswer(xmlMessage, createParameterHashtable(status));
    }

    /**
     * Replies to the query's sender with the query's name as message name and answer as type.
     */
    public void sendAnswer(XmlMessage xmlMessage, ParameterHashtable parms) {
        messenger.sendMessage(name, xmlMessage.getSender(), clientID, "answer",
                xmlMessage.getName(), parms);
    }

    public void sendCommand(String receiver, String name, String parameterAsString) {
        messenger.sendMessage(this.name, receiver, clientID, "command", name, createParameterHashtable(parameterAsString));
    }

    public void sendCommand(String receiver, String name, ParameterHashtable parameterHashtable) {
        messenger.sendMessage(this.name, receiver, clientID, "command", name, parameterHashtable);
    }
 
    /**
     * Alters the sender and receiver of the passed message before handing it on, so the caller's
     * object changes too.
     */
    public void sendForward(XmlMessage xmlMessage) {
        xmlMessage.setSender(getName());
        xmlMessage.setReceiver("Forward from Stack");
        MsSystem.println(20,
                "MsClient sendForward: " + xmlMessage.infoString());
        messenger.sendMessage(xmlMessage);
    }

    /**
     * Sent with type request, exactly as sendRequest.
     */
    public void sendInfo(String receiver, String name, String parameterAsString) {
        sendRequest(receiver, name, parameterAsString);
    }

    public void sendInfo(String receiver, String name, ParameterHashtable parameterHashtable) {
        messenger.sendMessage(this.name, receiver, clientID, "request", name, parameterHashtable);
    }

    public void sendMessage(String receiver, String typeW, String name, String parameterAsString) {
    	sendMessage(receiver, typeW, name, createParameterHashtable(parameterAsString));
    }

    public void sendMessage(String receiver, String type, String name, ParameterHashtable parameterHashtable) {
    	messenger.sendMessage(this.name, receiver, clientID, type, name, parameterHashtable);
    }

    public void sendMessage(String receiver, String type, String name,
            XmlElement theMessage) {
        messenger.sendMessage(this.name, receiver, clientID, type, name,
                theMessage);
    }

    public void sendMessage(XmlMessage xmlquery) {
        messenger.sendMessage(xmlquery);
    }

    public void sendRequest(String receiver, String name,
            String parameterAsString) {
        messenger.sendMessage(this.name, receiver, clientID, "request", name,
                createParameterHashtable(parameterAsString));
    }

    public void sendRequest(String receiver, String name,
            ParameterHashtable parameterHashtable) {
        messenger.sendMessage(this.name, receiver, clientID, "request", name,
                parameterHashtable);
    }

    public void sendRequest(String receiver, String name,
            XmlElement theMessage) {
        messenger.sendMessage(this.name, receiver, clientID, "request", name,
                theMessage);
    }

    public XmlMessage sendRequestAndWait(String receiver, String name,
            String parameterAsString) throws NoReceiverException {
        return sendRequestAndWait(receiver, name, createParameterHashtable(parameterAsString));
    }

    // Wartet am Messenger auf die Antwort.
    public XmlMessage sendRequestAndWait(String receiver, String name,
            ParameterHashtable parameterHashtable) throws NoReceiverException {
        // Blocks until the messenger returns. An error answer is only logged and is still
        // returned, so callers must test hasError themselves; NoReceiverException from the
        // messenger passes through.
        XmlMessage xmlMessage = messenger.sendMessageAndWait(this.name,
                receiver, clientID, "request", name, parameterHashtable);
        if (xmlMessage.hasError())
            MsSystem.printError("MsClient - sendRequestAndWait -  Error:"
                    + xmlMessage.getStatusComment() + " for: "
                    + xmlMessage.getTheMessage());
        return xmlMessage;
    }

    public XmlMessage sendRequestAndWait(String receiver, String name,
            XmlElement theMessage) throws NoReceiverException {
        XmlMessage xmlMessage = messenger.sendMessageAndWait(this.name,
                receiver, clientID, "request", name, theMessage);
        if (xmlMessage.hasError())
            MsSystem.printError("MsClient - sendRequestAndWait -  Error:"
                    + xmlMessage.getStatusComment() + " for: "
                    + xmlMessage.getTheMessage());
        return xmlMessage;
    }

    public XmlMessage sendRequestAndWait(XmlMessage xmlquery)
            throws NoReceiverException {
        // Same error handling as the other waiting variants, for a message the caller has already
        // built.
        XmlMessage xmlanswer = messenger.sendMessageAndWait(xmlquery);
        if (xmlanswer.hasError())
            MsSystem.printError("MsClient - sendRequestAndWait -  Error:"
                    + xmlanswer.getStatusComment() + " for: "
                    + xmlanswer.getTheMessage());
        return xmlanswer;
    }

    public static XmlMessage sendTheRequestAndWait(String komponentenName,
            String messageName, ParameterHashtable parms) {
        return new XmlMessage();
    }

    public static XmlMessage sendTheRequestAndWait(String komponentenName,
            String messageName, XmlElement element) {
        return new XmlMessage();
    }

    public void setFrame(ClientFrameAWT frame) {
        this.frame = frame;
    }

    public void setMessenger(MsMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Unlike name(String), also updates the application name in MsSystem.
     */
    public void setName(String name) {
        this.name = name;
        MsSystem.setApplicationName(this.name);
    }

    public void setNames(MsStrings names) {
        this.names = names;
    }

    /**
     * Reads tagesdatum from the theMessage element of the parameters; any failure is logged with
     * the object id and the previous date is kept.
     */
    public void updateTagesdatum(XmlMessage xmlMessage) {
        try {
            XmlElement xmlTagesdatum = xmlMessage.getParameter()
                    .getXmlElement("theMessage");
            tagesDatum = xmlTagesdatum.queryGetDate("tagesdatum");

        } catch (Exception e) {
            MsSystem.printStackTrace(e,
                    "Exception - MsKomponente updateTagesdatum: " + id);
        }
    }

    /**
     * Sends without waiting, the same as sendMessage(XmlMessage).
     */
    public void sendRequest(XmlMessage xmlquery) throws NoReceiverException {
        messenger.sendMessage(xmlquery);
    }
}
