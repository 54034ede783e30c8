package beltavia.system.messages;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import beltavia.system.ClientFrameAWT;
import beltavia.system.HostnameFrame;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsClient;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTimer;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Class: MsMessenger
 * <p>Description: Netz verbindung zum Server
 * <p>
 * Haelt eine TCP/IP Verbindung zum Server offen. Nimmt Nachrichten vom
 * Server entgegen und verarbeitet sie. Nimmt Nachrichten vom Client
 * entgegen und schickt diese per TCP/IP Verbindung zum Server.
 * </p>
 * <p>
 * Messenger Class: this is the connection between this client and the
 * application server. Incoming lines are handed to a
 * MessageAtWorkInClient, outgoing XmlMessages are written to the socket.
 * </p>
 */
public class MsMessenger extends MsObject {

	/**
	 * Each message to MsServer has a number
	 */
	protected int messageNr;
	protected int prontoNr = 0;
	protected int sendCounter = 0;
	protected int receiveCounter = 0;

	/**
	 * The client this messenger belongs to.
	 */
	protected MsClient theClient;

	/* Get incoming messages on this channel */
	protected BufferedReader reader;
	protected BufferedWriter writer;

	/* Send messages to this channel/socket  --- write messages*/
	protected Socket socket;

	/* ID of this client; "notConnnected" until a login has been done */
	protected String clientID = "notConnnected";

	/**
	 * Age after which chains without new messages are deleted
	 */
	private static int _DELETETIME = 1000 * 2000;

	/** Path to the logging directory */
	public static String _LOGFILEPATH = MsSystem.getLogFilePath();

	/**
	 * Time in ms, how often should be checked for old chains
	 */
	protected static int _DELETEPERIOD = 1000 * 2000;

	protected int tempNumber = 0;

	/**
	 * Here are the chains which still looking for a response (so the
	 * answers are awaited).
	 */
	protected MsMessageChainHistory prontoStack = new MsMessageChainHistory();
	/**
	 * for logging, but this is not very good to be initialized here
	 */
	protected static MsAppserverLogFile logFile = null;
	/**
	 * This is the frame where the communication with this client is
	 * shown; may be null.
	 */
	protected ClientFrameAWT frame;
	/* Active chains */
	protected MsMessageChainsForClient messageChains;


	/**
	 * here is the initialisation of some parameters
	 */
	public MsMessenger() {
		MsSystem.println("*");
		this.messageChains=new MsMessageChainsForClient(this);
		this.messageNr=0;

	}

	/**
	 * Create a messenger with the visible frame and the client it belongs to.
	 *
	 * @param frame that's the frame for this messenger
	 * @param theClient that's the client for that this messenger object
	 * watches (or just the connection to it)
	 */
	public MsMessenger(ClientFrameAWT frame, MsClient theClient) {
		this();

		this.theClient = theClient;

		this.frame = frame;

	}

	/**
	 * This method finds out if the message chains are older than
	 * _DELETETIME and deletes them, if they are old enough
	 * + some logging functionality
	 */
	public void clearMessageChains() {
		MsSystem.println("clearMessageChains");

		// so if there are chains in the messageChains, that are too old, they
		// should be deleted
		boolean changes = false;

		//because messageChains could be changed from outside, we
		// synchronize them at this point
		//  bSR: BevorSichereResource
		MsMessageChainsForClient bSR = this.messageChains;
		synchronized(bSR)
		{
			//get all the message chains of this client and test them for age
			for (int i = 0; i < this.messageChains.size(); i++) {
				if (MsAppserverDate.getDiffToNow(this.messageChains.get(i).
											   getDate()) > _DELETETIME) {
					MsSystem.printError("" + _DELETETIME + " " +
							MsAppserverDate.getDiffToNow(this.messageChains.
							get(i).getDate()));
					MsSystem.println("" + _DELETETIME + " " +
							MsAppserverDate.getDiffToNow(this.messageChains.
							get(i).getDate()));

					this.outLine("[MsMessenger::clearMessageChains() age: " +
					   MsAppserverDate.longToString(
					   MsAppserverDate.getDiffToNow(this.messageChains.get(i)
					   .getDate())) + "]");

					// log this message about the old chain
					this.out("[MsMessenger::clearMessageChains() removing " +
							"old Chains: " +
						  this.messageChains.get(i).toStringFormatted() + "]");
					this.messageChains.remove(i);
					changes = true;
				}
			}

			//if we needed to remove some of the Chains, then:
			if (changes) {
				this.outLine("[MsMessenger::clearMessageChains() Old Chains deleted, new size: " +
							 String.valueOf(this.messageChains.size()) + "]");
			}
		} // synchronized (bSR)
		return;
	}

	/**
	 * Get some info string about the connected client
	 *
	 * @return String
	 */
	public String clientInfo() {
		return  theClient.toString();
	}

	/**
	 * we dispose the clientFrame for this MsMessenger
	 */
	public void disposeFrame() {
		if (frame != null)
		{
			frame.dispose();
		}

	}

	/**
	 * Closes the socket when this messenger is collected.
	 */
	public void finalize() {
		try {
			out ("[MsMessenger::finalize()] - EEENDEEEE");
		socket.close();
		super.finalize();
		} catch (Throwable ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Get the current client
	 *
	 * @return MsClient
	 */
	public MsClient getClient() {
		return  this.theClient;
	}

	/**
	 * Get the clientID from this messenger.
	 *
	 * @return String
	 */
	public String getClientID() {
		return  this.clientID;
	}

	/**
	 * Get a String that represents the current Date followed by the next
	 * message number.
	 *
	 * @return MsString
	 */
	public MsString getDateTimeNoString() {
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("MM.dd.yy-HH:mm");
		format.setTimeZone(TimeZone.getDefault());
		String formatted = format.format(date);
		String number = String.valueOf(getMessageNr());

		return new MsString(formatted + "-" + number);
	}

	/**
	 * get the InetAdress of the socket of this connection
	 *
	 * @return InetAddress
	 */
	public InetAddress getInetAddress() {
		return  socket.getInetAddress();
	}

	/**
	 * Get the actively in work chains
	 *
	 * @return MsMessageChainsForClient
	 */
	public MsMessageChainsForClient getMessageChains() {
		return  this.messageChains;
	}

	/**
	 * Get the next number for the Messages of this client (every client has
	 * its own numbers to distinguish the messages from each other).
	 *
	 * @return int
	 */
	public int getMessageNr() {
		synchronized (this) {
			return messageNr++;
		}
	}

	/**
	 * get name of the current Client
	 *
	 * @return String
	 */
	public String getName() {
		return getClient().getName();
	}

	/**
	 * Create a new messageID from the client name and the next message number
	 *
	 * @return MsString
	 */
	public MsString getNewMessageID() {
		return new MsString(getName() + "-" + String.valueOf(getMessageNr()));
	}

	/**
	 * Get the next pronto number of this client as String.
	 *
	 * @return String
	 */
	public String getProntoNr() {
		synchronized (this) {
			return String.valueOf(prontoNr++);
		}
	}

	/**
	 * Get the prontoStack: we just remember, that some messages are waiting
	 *
	 * @return MsMessageChainHistory
	 */
	public MsMessageChainHistory getProntoStack() {
		return  prontoStack;
	}

	/**
	 * get the Socket from this connection
	 *
	 * @return Socket
	 */
	public Socket getSocket() {
		return  socket;
	}

	/**
	 * Try to find the corresponding XmlMessage to the given Thread
	 * in the message chains.
	 *
	 * @param currentThread Thread
	 * @return XmlMessage
	 */
	public XmlMessage getXmlMessageWithThread(Thread currentThread) {

		return  this.getMessageChains().getXmlMessageWithThread(currentThread);

	}

	/**
	 * If the client for this messenger exists.
	 *
	 * @return boolean
	 */
	public boolean hasClient() {
		if (this.theClient != null)
			return  true;
		else
			return  false;
	}

	/**
	 * Hide the viewable client frame.<br>
	 * It means not delete, but just not visible
	 */
	public void hideFrame() {
		if (this.frame != null)
		{
			frame.hide();
		}
	}

	/**
	 * Here the messages are written to the logile
	 */
	private void initLogFile() {
		logFile = new MsAppserverLogFile(MsSystem.getTempDir()+"_" + getName()+"_log.txt");
	}

	/**
	 * replace the active chains with a new, empty set of chains
	 */
	public void initMessageChains() {
		MsMessageChainsForClient nv=new MsMessageChainsForClient(this);

		/**
		 *   tmpSR => re-assignViaTemp SavedResource  [vgl. synchronized()]
		 */
		MsMessageChainsForClient tmpSR = nv;
		this.messageChains = tmpSR;
		this.out("[MsMessenger::initMessageChains() " +
						 String.valueOf(tmpSR.size()) +
						 "]");

		return;
	}

	/**
	 * Start a timer with the period _DELETEPERIOD for this messenger.
	 */
	private void initTimer() {
		MsTimer timer = new MsTimer(_DELETEPERIOD,this);
	}

	/**
	 * Closing the connection and logoff occurs here
	 */
	public void logoff() {

		this.out("[MsMessenger::logoff()] " + getName());
		try {
			socket.close();
		}
				catch (IOException ex) {
					ex.printStackTrace();
					MsSystem.printStackTrace(ex);

		}

	}

	/**
	 * standalone method just for Debugging the communication;
	 * connects to localhost on the standard port
	 *
	 */
	public static void main(String[] args) throws IOException {
		MsMessenger messenger = new MsMessenger();

		messenger.start("localhost", MsSystem.getStandardPort(), "Test");
	}

	/**
	 * Write the text to the related frame, if there is one
	 *
	 * @param text the text to write to that client frame
	 */
	public void out(String text) {
		if (frame != null) {
			frame.out(text);
		}
	}

	/**
	 * Write out message, no matter what
	 *
	 * @param text String
	 */
	public void outAlways(String text) {
		if (frame != null) {
			frame.outAlways(text);
		}
	}

	/**
	 * write the text framed by blank lines and a separator line
	 *
	 * @param text String
	 */
	public void outLine(String text) {
		this.out("\n\n\n "+text+"\n----------------------------------\n");
	}

	/**
	 * reads the incoming lines and hands each one on as a message
	 */
	public void readAction() throws IOException {
		out("[MsMessenger::readAction()] ");
		String message = "";

		try {
			for (;;) {
				String line = reader.readLine();

				if (line == null)
					break;

				// messages sent by this client itself are rejected
				if (line.substring(0, Math.min(line.length(), 60)).indexOf("sender='" + theClient.getName()) >= 0) {
					MsSystem.printError("Nachrichtenkuddelmuddel: Message an sich selber ist Unfug!" + line);
					continue;
				}
				sendMessage(line);
			}
		}
				catch (IOException ex) {
					out("[MsMessenger::readAction()]  IOException " + ex.getMessage()
					   );

				}
				finally {
					out("[MsMessenger::readAction()] " + getName() + " has left.");

				}

				try {
					socket.close();
				}
				catch (IOException e) {
					MsSystem.println("connection closed");
				}
		}

	/**
	 * older reader which collects lines until "</Message>" is found
	 *
	 * @throws IOException
	 */
	public void readActionOLD() throws IOException {
		BufferedReader reader = this.reader;

		out("[MsMessenger::readAction()] ");

		String message = "";

		String mess = "";

		try {
			for (;;) {
				String line = reader.readLine();
				mess = mess + line;
				if (line == null)
					break;

				int pos = line.indexOf("</Message>");

				if (pos > 0) {
					sendMessage(mess);
					mess="";
				}
				else {
					mess = mess + "\n";
				}

			}
		}
				catch (IOException ex) {
					out("[MsMessenger::readAction()]  IOException " + ex.getMessage()
					   );
					MsSystem.printStackTrace(ex);

				}
				finally {
					out("[MsMessenger::readAction()] " + getName() + " has left.");
				}

				try {
					socket.close();
				}
				catch (IOException ex) {
					MsSystem.printStackTrace(ex);

				}
		}

	/**
	 * Tell the application server to append a name to this component and
	 * add it to the names of the client
	 *
	 * @param theClientID String
	 */
	public void sendAppendNameMessage(String theClientID) {
		XmlMessage sendMessage = new XmlMessage(theClientID,
				"applicationServer", "command", "appendName");
		sendMessage.addAttribute("isComponent", "true");
		this.getClient().getNames().add(theClientID);
		sendMessage(sendMessage);
	}

	/**
	 * Send a login request of a client that starts a dialog.
	 */
	public void sendDialogClientLoginMessage(String clientID, String password, String client, String dialogName) {
		this.setName(clientID);
		XmlMessage sendMessage = new XmlMessage(clientID,
				"applicationServer", "request", "login");
		sendMessage.addAttribute("version", client);
		sendMessage.addAttribute("StartDialog", dialogName);
		sendMessage.addAttribute("isClient", "true");
		sendMessage(sendMessage);
	}

	/**
	 * Send a login request of a client that starts a dialog under a new name.
	 */
	public void sendDialogClientLoginMessageNewName(String oldClientID, String newClientID, String client, String dialogName) {

		XmlMessage sendMessage = new XmlMessage(oldClientID,
				"applicationServer", "request", "loginNewName");
		sendMessage.addAttribute("StartDialog", dialogName);
		sendMessage.addAttribute("isClient", "true");
		sendMessage.addAttribute("newName", newClientID);
		sendMessage(sendMessage);
	}

	/**
	 *  Send the login message of a client to the MsServer,
	 *  unless this messenger is already logged in.
	 *
	 * @param clientID String
	 * @param password String
	 * @param client String
	 */
	public void sendLoginMessageClient(String clientID, String password, String client) {
		if (this.getClientID().equals("notConnnected")) {

			this.setName(clientID);
			XmlMessage sendMessage = new XmlMessage(clientID,
					"applicationServer", "request", "login");
			sendMessage.addAttribute("Password", password);
			sendMessage.addAttribute("version", client);
			sendMessage.addAttribute("isClient", "true");
			sendMessage(sendMessage);
		}
		else {
			this.out("[MsMessenger::sendLoginMessage(String,String)] ...ist schon angemeldet als: " + this.getClientID());
		}

	}

	/**
	 *  Send the login message of a component to the MsServer,
	 *  unless this messenger is already logged in.
	 *
	 * @param clientID
	 * @param password
	 * @param version
	 */
	 public void sendLoginMessageComponent(String clientID, String password,
									  String version) {
		if (this.getClientID().equals("notConnnected")) {

			this.setName(clientID);
			XmlMessage sendMessage = new XmlMessage(clientID,
					"applicationServer", "request",
												   "login");
			sendMessage.addAttribute("Password", password);
			sendMessage.addAttribute("isComponent", "true");
			// this client must be a Component, so whe must set it here!
			sendMessage.addAttribute("Version", version);
			sendMessage(sendMessage);
		}
		else {
			this.out(
				"[MsMessenger::sendLoginMessage(String,String)] ...ist schon angemeldet als: " +
				this.getClientID());
		}

	}

	/**
	 * send any kind of message to another entity; empty messages are ignored
	 *
	 * @param theMessage String
	 */
	public void sendMessage(String theMessage) {
		// TODO hash this for recognice duplicates for  resending-detection:
		if (theMessage.length() == 0) {
			return;
		}
		(new MessageAtWorkInClient(this, theMessage)).begin();
	}

	/**
	 * create a XmlMessage from the given parameters and send it
	 *
	 * @param theClientID String
	 * @param theReceiver String
	 * @param theGroup String
	 * @param theStatus String
	 * @param theCommand String
	 * @param theParameters ParameterHashtable
	 */
	public void sendMessage(String theClientID, String theReceiver,
							String theGroup,
							String theStatus, String theCommand,
							ParameterHashtable theParameters) {

		XmlMessage sendMessage = new XmlMessage(theClientID, theReceiver, theStatus, theCommand,
												theParameters);
		sendMessage.addAttribute("client", theGroup);

		this.sendMessage(sendMessage);
	}

	/**
	 * create a XmlMessage with the given XML content and send it
	 *
	 * @param theClientID String
	 * @param theReceiver String
	 * @param theGroup String
	 * @param theStatus String
	 * @param theCommand String
	 * @param theXml XmlElement
	 */
	public void sendMessage(String theClientID, String theReceiver,
							String theGroup,
							String theStatus, String theCommand,
							XmlElement theXml) {
		XmlMessage sendMessage = new XmlMessage(theClientID, theReceiver, theStatus, theCommand,
												theXml);
		sendMessage.addAttribute("client", theGroup);

		this.sendMessage(sendMessage);
	}

	/**
	 * main method here, via which the message == XmlMessage will be send<br>
	 * start a MessageAtWork in this client with the given message
	 *
	 * @param theMessage XmlMessage a MessageAtWorkInClient will be started
	 * with the given message
	 */
	public void sendMessage(XmlMessage theMessage) {
		(new MessageAtWorkInClient(this, theMessage)).begin();

	}

	/**
	 * create a XmlMessage from the given parameters, send it and wait
	 * for the reply
	 *
	 * @param theClientID String
	 * @param theReceiver String
	 * @param theGroup String
	 * @param theStatus String
	 * @param theCommand String
	 * @param theParameters ParameterHashtable
	 * @throws NoReceiverException if no reply or an error reply is received
	 * @return XmlMessage
	 */
	public XmlMessage sendMessageAndWait(String theClientID,
												 String theReceiver, String theGroup,
												 String theStatus, String theCommand,
												 ParameterHashtable theParameters) throws NoReceiverException {

		XmlMessage sendMessage = new XmlMessage(theClientID, theReceiver, theStatus, theCommand,
												theParameters);
		sendMessage.addAttribute("client", theGroup);

		return this.sendMessageAndWait(sendMessage);
	}

	/**
	 * create a XmlMessage with the given XML content, send it and wait
	 * for the reply
	 *
	 * @param theClientID String
	 * @param theReceiver String
	 * @param theGroup String
	 * @param theStatus String
	 * @param theCommand String
	 * @param theXML XmlElement
	 * @throws NoReceiverException if no reply or an error reply is received
	 * @return XmlMessage the reply
	 */
	public XmlMessage sendMessageAndWait(String theClientID, String theReceiver,
										 String theGroup,
										 String theStatus, String theCommand,
										 XmlElement theXML) throws
			NoReceiverException {

		XmlMessage newSendXML = new XmlMessage(theClientID, theReceiver, theStatus, theCommand,
												theXML);
		newSendXML.addAttribute("client", theGroup);

		return this.sendMessageAndWait(newSendXML);
	}

	/**
	 * Send the message and wait for the reply.
	 *
	 * @param theMessage the message to send
	 * @throws NoReceiverException if no reply or a reply with status "Error"
	 * is received
	 * @return XmlMessage the reply
	 */
	public XmlMessage sendMessageAndWait(XmlMessage theMessage) throws NoReceiverException
	{
		XmlMessage replay =null;
		XmlMessage sendMessage = theMessage;

		this.out("[MsMessenger::sendMessageAndWait(XmlMessage)] ");

		replay=(new MessageAtWorkInClient(this, sendMessage)).runMessageSendRequestAndWait(sendMessage);

		if (replay == null || replay.getStatus().equals("Error")) {
			throw new NoReceiverException(sendMessage);
		}

		return replay;
	}

	/**
	 * set server, does nothing
	 *
	 * @param server Object
	 */
	public void setAppServer(Object server) {
	}

	/**
	 * Set ClientId.
	 *
	 * @param clientID String
	 */
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	/**
	 * Set the title of the frame which shows the informations about this
	 * client
	 *
	 * @param title String
	 */
	public void setFrameTitle(String title) {
		if( frame != null)
		{
			frame.setTitle(title);
		}
	}

	/**
	 * Set the message chains
	 *
	 * @param chains MsMessageChainsForClient
	 */
	public void setMessageChains(MsMessageChainsForClient chains) {
		this.messageChains = chains;
	}

	/**
	 * set the name of this client
	 *
	 * @param sName String
	 */
	public void setName(String sName) {
		getClient().setName(sName);
	}

	/**
	 * set the prontoStak from send Messages<br>
	 * If the message is stacked here, he still waits for reply
	 *
	 * @param stack MsMessageChainHistory
	 */
	public void setProntoStack(MsMessageChainHistory stack) {
		this.prontoStack = stack;
	}

	/**
	 * set the send counter
	 *
	 * @param sendCounter int
	 */
	void setSendCounter(int sendCounter) {
		this.sendCounter = sendCounter;
	}

	/**
	 * set the socket
	 *
	 * @param socket Socket
	 */
	public void setSocket(Socket socket) {
		this.socket = socket;
	}

	/**
	 * Start the connection with the server<br>
	 * the name of the client is taken from the address of the socket
	 *
	 * @param host String
	 * @param port int
	 */
	public boolean start(String host, int port) {
		// return true if started
		boolean didStart = true;

		this.outAlways("[MsMessenger::start(String,int,String)] " + host + ", " + port + ", " + getName());
		try {
			socket = new Socket(host, port);
			start(
					this.getInetAddress().toString(),
					socket .getInputStream(),
					socket.getOutputStream());
		} catch (IOException e) {
			didStart = false; // unable to start
		}
		return didStart;
	}

	/**
	 * overloaded method for 3 parameters, so the name can be given
	 *
	 * @param host String
	 * @param port int
	 * @param name String
	 */
	public boolean start(String host, int port, String name) {
		// return true if started
		boolean didStart = true;

		this.outAlways("[MsMessenger::start(String,int,String)] " + host + ", " + port + ", " + name);
		try {
			socket = new Socket(host, port);
			start(name,
					socket.getInputStream(),
					socket.getOutputStream());
		} catch (IOException e) {
			didStart = false; // unable to start
		}
		return didStart;
	}

	/**
	 * Set the name and open reader and writer on the socket of this messenger
	 *
	 * @param name String
	 * @param inStream not used, the socket's stream is read
	 * @param outStream not used, the socket's stream is written
	 */
	public void start(String name, InputStream inStream, OutputStream outStream)
	{
		this.out("[MsMessenger::start(String,InputStream,OutputStream)] ");
		this.setName(name); // e.g. name of the ClientFrame

		try {
			InputStreamReader ir=new InputStreamReader(this.getSocket().getInputStream());
			BufferedReader readX = new BufferedReader(ir);
			OutputStreamWriter or= new OutputStreamWriter(this.getSocket().getOutputStream());
			BufferedWriter writeX = new BufferedWriter(or);
			this.reader = readX;
			this.writer = writeX;

		}
				catch (IOException e) {
					MsSystem.printStackTrace(e);

		}

		this.messageChains=new MsMessageChainsForClient();
		this.messageNr=0;
	}

	/**
	 * write the messageData to the stream; a message without chain gets
	 * its new messageID as chainID, also for the chain of sm
	 *
	 * @param sm
	 * @param msg
	 */
	public synchronized void writeMessage(MessageAtWorkInClient sm, XmlMessage msg) {
		String messageId = null;

		if (msg.getChainID() == null || msg.getChainID().equals("null"))
		{
			messageId = this.getNewMessageID().get();
			msg.setMessageID(messageId);
			msg.setChainID(messageId);
			sm.getMsMessageChain().setChainID(messageId);
		} else
		{
			messageId = this.getNewMessageID().get();
			msg.setMessageID(messageId);
		}
		this.out("[MsMessenger::sendMessage(XmlMessage)] " + msg.infoString());
		this.writeString(msg);
	}

	/**
	 * just writes the message to the stream
	 *
	 * @param msg the message to send to the server
	 */
	public synchronized void writeMessage(XmlMessage msg) {
		String messageId = "null";

		if (msg.getChainID() == null || msg.getChainID().equals("null"))
		{
			messageId = this.getNewMessageID().get();
			msg.setMessageID(messageId);
			msg.setChainID(messageId);
		} else
		{
			messageId = this.getNewMessageID().get();
			msg.setMessageID(messageId);
		}
		this.out("[MsMessenger::sendMessage(XmlMessage)] " + msg.infoString());
		this.writeString(msg);

	}

	/**
	 * Write the given message unformatted to the socket, followed by a
	 * line break.
	 *
	 * @param message the message to send
	 */
	public synchronized void writeString (XmlMessage message) {

		try {
			message.getRootElement().getElement().writeUnformatted(this.socket.getOutputStream());
			this.writer.write("\n");
			this.writer.flush();
		} catch (IOException e) {
			this.out("[MsMessenger::writeString(String)] Error: "
					+e.getMessage());
			MsSystem.printStackTrace(e);


		}
	}
	protected void writeStringOLD(String str) {
		this.out("[MsMessenger::writeString(String)]");


		synchronized (this) {

			try {

				writer.flush();
			} catch (IOException e) {
				this.out("[MsMessenger::writeString(String)] Error: "
						+e.getMessage());
			}
		}
	}
	/* just start a connect to the server with the given servername, but if
	 * that doesn't work, the host name is asked for via HostnameFrame
	 */
	public boolean startAndAskIfNeeded (String user, int number) {
	  // return true if started
	  boolean didStart;

	  didStart=this.start(user, number);
	  if (!didStart) {
	    didStart = this.start(HostnameFrame.getHostname(), number);
	  }
	  return didStart;
	}
	/**
	 * Just write the given String to the writer-stream
	 *
	 * @param str String
	 */
	public void writeString(String str) {
		this.out("[MsMessenger::writeString(String)]");


		synchronized (this) {
			try {
				writer.write(str);
				writer.flush();
			} catch (IOException e) {
				this.out("[MsMessenger::writeString(String)] Error: "
						+e.getMessage());
			}
		}
	}
}
