/*
 * Handles one XmlMessage on its own MsThread. begin() starts the thread, and run() treats the
 * message as outgoing when its sender is the messenger's name or one of the client's names, and as
 * incoming otherwise. It then dispatches on the type "request", "answer" or "command" to a handler
 * that logs through the messenger and either writes the message out or passes it to the messenger,
 * its message chains or the client. The execution field is shared by the starting code and the
 * worker: run() loops only while it names the current thread, and end() clears it after one pass.
 * runMessageSendRequestAndWait polls the messenger's pronto stack until it finds a matching reply
 * or a deadline passes.
 */
package beltavia.system.messages;

import beltavia.system.ErrorDialog;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsThread;
import beltavia.system.Mutex;
import beltavia.system.xmlmessages.XmlMessage;

public class MessageAtWorkInClient extends MsObject implements Runnable {
	/**
	 * Pause in milliseconds between scans of the pronto stack in runMessageSendRequestAndWait.
	 */
	protected static int SLEEP_TIME_FOR_WAIT = 50;

	/**
	 * Becomes true only through setQueryDone(); queryToDo() reports the opposite.
	 */
	protected boolean queryDone;

	/**
	 * Worker thread for this message; setting it to null is what ends the loop in run().
	 */
	protected MsThread execution;
	public XmlMessage xmlMessage;

	public MsMessenger messenger;
	public final Mutex mutex = new Mutex();

	/**
	 * Base reply timeout in milliseconds; getWAITTIME() can scale it.
	 */
	public long WAITTIME = 20000;

	public MsMessageChainForClient MsMessageChain;

	public MessageAtWorkInClient() {
		MsSystem.println("MessageAtWorkInClient()");
		queryDone = false;
	}

	public MessageAtWorkInClient(MsMessenger _messenger, String _msg) {
		MsSystem.println("MessageAtWorkInClient(MsMessenger messenger, String message)");
		// The messenger is assigned before fillFrom runs, because fillFrom logs through it whether
		// parsing succeeds or fails.
		messenger = _messenger;
		fillFrom(_msg);
	}

	public MessageAtWorkInClient(MsMessenger theMessenger, XmlMessage theMessage) {
		super();
		MsSystem.println("MessageAtWorkInClient(MsMessenger messenger, XmlMessage message)");
		try {
			queryDone = false;
			setXmlMessage(theMessage);
			messenger = theMessenger;
		} catch (Exception e) {
			messenger.out("[M@WorkInClient(MsMessenger, XmlMessage)] kann XML nicht parsen, falscher Aufbau:" +theMessage);
		}
	}

	/**
	 * Does nothing while a thread already exists. The message must be set first, since its
	 * priority and the thread's message reference are read from it before start().
	 */
	public synchronized void begin() {
		if (execution == null) {
			execution = new MsThread(this);
			MsSystem.getThreads().addThread(execution);
			execution.setMessageAtWork(getXmlMessage());
			execution.setPriority(getXmlMessage().getPriorityAsInt());
			execution.start();
		}
	}

	public synchronized void delete() {
		if (execution != null) {
			execution.interrupt();
			MsSystem.getThreads().removeThread(execution);
			execution = null;
		}
	}

	/**
	 * run() calls this after one message, so interrupting the thread and clearing execution makes
	 * the loop condition false and each message is handled once.
	 */
	public synchronized void end() {
		if (execution != null) {
			execution.interrupt();
			MsSystem.getThreads().removeThread(execution);
			execution = null;
		}
	}

	/**
	 * If parsing fails, the error and stack trace are logged and xmlMessage keeps its previous
	 * value.
	 */
	public void fillFrom(String xmlString) {
		try {
			final XmlMessage theMessage = new XmlMessage(xmlString);
			messenger.out("[M@WorkInClient(MsMessenger,String) XMLDOM eingelesen: \n" + theMessage.outputString() + "]");
			setXmlMessage(theMessage);
		} catch (Exception e) {
			messenger.out("[M@WorkInClient(MsMessenger,String)] kann XML nicht parsen, falscher Aufbau:" + xmlString);
			MsSystem.printStackTrace(e);
		}
	}

	public Thread getExecution() {
		return execution;
	}

	public MsMessenger getMessenger() {
		return messenger;
	}

	public MsMessageChainForClient getMsMessageChain() {
		return MsMessageChain;
	}

	/**
	 * @return true, wenn fertig
	 */
	public boolean getQueryDone() {
		return queryDone;
	}

	private String getTempFilename() {
		// Path joins the log path, "C-", the messenger's temp counter, a millisecond string, the
		// message name, "-", the type and ".xml", so counter 3, name "login" and type "request"
		// end in "C-3" followed by the millis and "login-request.xml".
		String result = MsMessenger._LOGFILEPATH
				+ "C-"
				+ messenger.tempNumber
				+ MsAppserverDate.getMilliSecString()
				+ getXmlMessage().getName()
				+ "-"
				+ getXmlMessage().getType()
				+ ".xml";
		return result;
	}

	public long getWAITTIME() {
		// With the default 20000 ms, a waittime of "long" in any case gives 200000 ms; any other
		// value gives 20000 ms.
		if (getXmlMessage().getWaittime().equalsIgnoreCase("long"))
			return WAITTIME * 10;
		else
			return WAITTIME;
	}

	public XmlMessage getXmlMessage() {
		return xmlMessage;
	}

	public void initFields() {
	}

	public void outMessage() {
		messenger.out(getXmlMessage().infoString());
	}

	/**
	 * @return true, wenn noch ausstehende Arbeit
	 */
	public boolean queryToDo() {
		return queryDone == false;
	}

	public void run() {
		try {
			Thread myThread = Thread.currentThread();
			while (execution == myThread) {
				if (messenger != null) {
					// When client logging is on, each message is copied to a temp file before it
					// is dispatched.
					if (messenger.getClient().queryLogging())
						writeMessageToTemp();
					// eigener Absender (Name oder einer der Client-Namen) = gesendete Nachricht
					if (getXmlMessage().getSender().equals(messenger.getName())
							|| getMessenger().getClient().getNames().contains(new MsString(getXmlMessage().getSender()))) {
						messenger.out("[M@WorkInClient::run()] ### send #### "+getXmlMessage().getSender()+" -> "+getXmlMessage().getReceiver());
						runMessageSend();
					} else {
						messenger.out("[M@WorkInClient::run()] ### receive #### "+getXmlMessage().getSender()+" -> "+getXmlMessage().getReceiver());
						runMessageReceive();
					}
					end();
				}
			}
		} finally {
			// Clearing execution under the lock in finally lets a later begin() start a new thread
			// even if handling threw.
			synchronized (this) {
				execution = null;
			}
		}
	}

	public void runMessageReceive() {
		// Every incoming message is counted, including types other than the three that are
		// dispatched.
		messenger.receiveCounter++;
		if (getXmlMessage().getType().equals("request")) {
			runMessageReceiveRequest();
		} else if (getXmlMessage().getType().equals("answer")) {
			runMessageReceiveAnswer();
		} else if (getXmlMessage().getType().equals("command")) {
			runMessageReceiveCommand();
		}
	}

	public void runMessageReceiveAnswer() {
		try {
			outMessage();
			// Pronto answers go on the stack that runMessageSendRequestAndWait polls, and the
			// check at the end keeps them from the client.
			if (getXmlMessage().isProntoMessage()) {
				messenger.getProntoStack().add(getXmlMessage());
			}
			messenger.getMessageChains().addAnswerFor(this);
			if (getXmlMessage().getTheMessage().equals("login"))
			{
				// A failed login logs off, shows an error with the receiver and status comment,
				// and returns before any client ID is set.
				if(getXmlMessage().hasError()){
					messenger.logoff();
					//alert...
					new ErrorDialog("Fehler", getXmlMessage().getReceiver()+": " +getXmlMessage().getStatusComment());
					return;					
				}
				// After a successful login, the answer's senderID becomes the client ID, the frame
				// title and the client name, and run() compares senders against that name.
				messenger.setClientID(getXmlMessage().getDataText("senderID"));
				messenger.setFrameTitle("[" + messenger.clientID + "]");
				messenger.getClient().setName(messenger.clientID);
				messenger.out("[M@WorkInClient::runMessageReceiveAnswer()] Client: Login done, me is: " + messenger.getName() + " - clientID = " + messenger.getClientID());
			}
			if(getXmlMessage().isProntoMessage()==false)
				messenger.getClient().runMessageReceiveAnswer(getXmlMessage());
		} catch (Exception e) {
			MsSystem.println("Fehler in M@WorkInClient::runMessageReceiveAnswer");
			e.printStackTrace();
		}
	}

	public void runMessageReceiveCommand() {
		try {
			outMessage();
			// A "reset" command shuts down the messenger and its frame here; it is not passed to
			// the client.
			if (getXmlMessage().getTheMessage().equals("reset")) {
				messenger.finalize();
				messenger.disposeFrame();
				messenger.hideFrame();
			} else {
				messenger.getClient().runMessageReceiveCommand(getXmlMessage());
			}
		} catch (Exception e) {
			MsSystem.println("Fehler in M@WorkInClient::runMessageReceiveCommand");
			e.printStackTrace();
		}
	}

	public void runMessageReceiveRequest() {
		try {
			// The per-instance mutex is held during the client call, so test() on this instance
			// waits until the request is done. The release is in finally so a client exception
			// cannot leave the mutex held.
			mutex.acquire();
			try {
				outMessage();
				messenger.getClient().runMessageReceiveRequest(getXmlMessage());
			} catch (Exception e) {
				MsSystem.println("Fehler in M@WorkInClient::runMessageReceiveRequest");
				e.printStackTrace();
			} finally {
				mutex.release();
			}
		} catch (InterruptedException ex) {
			// Restores the interrupt flag after an interrupted wait, so the interrupt is still
			// visible to the caller.
			Thread.currentThread().interrupt();
		}
	}

	public void runMessageSend() {
		messenger.sendCounter++;
		// Mirrors runMessageReceive: each send is counted, and unknown types are not dispatched.
		if (getXmlMessage().getType().equals("request")) {
			runMessageSendRequest();

		} else if (getXmlMessage().getType().equals("answer")) {
			runMessageSendAnswer();
		} else if (getXmlMessage().getType().equals("command")) {
			runMessageSendCommand();
		}
	}

	public void runMessageSendAnswer() {
		try {
			outMessage();
			messenger.writeMessage(getXmlMessage());
		} catch (Exception e) {
			MsSystem.println("Fehler in M@WorkInClient::runMessageSendAnswer");
			e.printStackTrace();
		}
	}

	public void runMessageSendCommand() {
		try {
			messenger.out("[M@WorkInClient::runMessageSendCommand()] ### send command ###"+getXmlMessage().getSender()+" -> "+getXmlMessage().getReceiver());
			outMessage();
			messenger.writeMessage(getXmlMessage());
		} catch (Exception e) {
			MsSystem.println("Fehler in M@WorkInClient::runMessageSendCommand");
			e.printStackTrace();
		}
	}

	/**
	 * Nachricht senden ohne das Ergebnis zu berücksichtigen, schnelle
	 * Kommunikation
	 *
	 */
	public void runMessageSendRequest() {
		MsSystem.println("MessageAtWorkInClient runMessageSendRequest: "+xmlMessage.infoString());
		try {
			outMessage();
			// Unlike answers and commands, a request is also added to the messenger's message
			// chains before it is written.
			messenger.getMessageChains().add(this);
			messenger.writeMessage(this, getXmlMessage());
		} catch (Exception e) {
			MsSystem.println("Fehler in M@WorkInClient::runMessageSendRequest");
			e.printStackTrace();
		}
	}

	/**
	 * Nachricht senden und Ergebnis erwarten
	 *
	 */
	public XmlMessage runMessageSendRequestAndWait(XmlMessage theMessage) {
		try {
			MsSystem.println(" ### send request and Wait###  " + theMessage.infoString());
			// The outgoing message takes its chain and message IDs from the message being handled,
			// and a pronto number from the messenger that tags the reply.
			theMessage.setChainID(xmlMessage.getChainID());
			theMessage.setMessageID(xmlMessage.getMessageID());
			theMessage.setPronto(messenger.getProntoNr());
			// The stack is emptied before writing, so answers left over from earlier waits are not
			// scanned.
			messenger.getProntoStack().removeAll();
			messenger.writeMessage(theMessage);
			String PROV = theMessage.getAttribText("pronto"); //provident
			// The deadline is now plus getWAITTIME(): 20 s ahead by default, 200 s for "long".
			final long GOFOR = MsAppserverDate.getNow().getTime() + getWAITTIME();
			int waitcount = 0;
			while (true) {
				//Antwort noch nicht gekommen?
				int remain = (int) (GOFOR - MsAppserverDate.getNow().getTime());
				//halbe Sekunde vergangen
				if (waitcount != remain / 500) {
					waitcount = remain / 500;
				}
				// The first answer whose pronto attribute equals the one sent is returned, and it
				// stays on the stack.
				for (int i = 0; i < messenger.getProntoStack().size(); i++) {
					XmlMessage theAnswer = messenger.getProntoStack().get(i);
					String PROV2 = theAnswer.getAttribText("pronto");
					if (PROV2.equals(PROV))
						return theAnswer;
				}
				// The timeout check comes after the scan, so an answer already on the stack at the
				// deadline is still returned.
				if (GOFOR < MsAppserverDate.getNow().getTime()) {
					//zu lange gewartet
					messenger.out("[M@WorkInClient::runMessageSendRequestAndWait(XmlMessage)] return NULL");
					return null;
				}
				//nochmal warten
				try {
					// At 50 ms per round, a 20000 ms timeout allows roughly 400 scans.
					Thread.sleep(SLEEP_TIME_FOR_WAIT);
					Thread.yield();
				} catch (Exception e) {
					MsSystem.println("Message@WorkInClient." + "Can't sleep");
					MsSystem.printStackTrace(e);
				}
			}
			} catch (Exception e) {
				// Any other exception is logged and the method returns null, as it does on
				// timeout.
				MsSystem.println("Fehler in M@WorkInClient::runMessageSendRequestandWait" + e.getMessage());
			}
		return null;
	}

	/**
	 * ältere Variante von run(): gesendet nur, wenn der Absender der eigene Name ist
	 *
	 */
	public void runOLD() {
		try {
			Thread myThread = Thread.currentThread();
			// Unlike run(), this loop writes no temp log and checks only the messenger's own name.
			while (execution == myThread) {
				if (messenger != null) {
					if (getXmlMessage().getSender().equals(messenger.getName())) {
						messenger.out("[M@WorkInClient::run()] ### send #### "+getXmlMessage().getSender()+" -> "+getXmlMessage().getReceiver());
						runMessageSend();
					} else {
						messenger.out("[M@WorkInClient::run()] ### receive #### "+getXmlMessage().getSender()+" -> "+getXmlMessage().getReceiver());
						runMessageReceive();
					}
					end();
				}
			}
		} finally {
			synchronized (this) {
				execution = null;
			}
		}
	}

	public void setMessenger(MsMessenger messenger) {
		this.messenger = messenger;
	}

	public void setMsMessageChain(MsMessageChainForClient _MsMessageChain) {
		MsMessageChain = _MsMessageChain;
	}

	public void setQueryDone() {
		queryDone = true;
	}

	public void setWAITTIME(long WAITTIME) {
		this.WAITTIME = WAITTIME;
	}

	public void setXmlMessage(XmlMessage newXmlMessage) {
		xmlMessage = newXmlMessage;
	}

	public void test() {
		try {
			mutex.acquire();
			mutex.release();
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	public String toString() {
		return getXmlMessage().toStringFormatted();
	}

	/**
	 * Message catchen in temp-Verzeichnis für debugging
	 *
	 */
	public void writeMessageToTemp() {
		//wenn im Turbo-Debug-Modus
		boolean isDebug = true;
		if (isDebug) {
			// The file name uses the current temp counter, and the counter is then increased so
			// the next message's file gets a different number.
			MsAppserverLogFile logfile = new MsAppserverLogFile(getTempFilename());
			messenger.tempNumber++;
			logfile.logln(new StringBuffer(getXmlMessage().toStringFormatted()));
		}
	}
}
