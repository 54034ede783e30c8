/*
 * A thread that carries the XML message it is working on and reports job progress to that
 * message's client. Each instance takes a number from a shared static counter, which is used in
 * its ObjectId. The job methods run as a sequence: sendMessageJobMaximum stores the expected row
 * count, sendMessageJobProgress adds up fetched rows and sends a request whenever the whole
 * percentage rises, and sendMessageJobFinished sends the end notice. With a maximum of zero,
 * neither of them sends anything. setMessageAtWork must be called before any method that reads the
 * message.
 */
package beltavia.system;

import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MsThread extends Thread {

	protected XmlMessage messageAtWork;
	protected static int maxId = 1;
	protected int id;
	protected int jobMaximum;
	protected int jobProgressSend;
	protected int jobProgressNow;

	public MsThread() {
		super();
		createId();
	}

	public MsThread(Runnable target) {
		super(target);
		createId();
	}

	public MsThread(Runnable target, String name) {
		super(target, name);
		createId();
	}

	public MsThread(String name) {
		super(name);
		createId();
	}

	public MsThread(ThreadGroup group, Runnable target) {
		super(group, target);
		createId();
	}

	public MsThread(ThreadGroup group, Runnable target, String name) {
		super(group, target, name);
		createId();
	}

	public MsThread(ThreadGroup group, String name) {
		super(group, name);
		createId();
	}

	public void appendAsXmlTo(XmlElement anXmlElement) {

		anXmlElement.addXmlElement("Thread", infoString() + " Message: "
				+ messageAtWork.infoString());
	}

	public synchronized void createId() {
		id = maxId++;
	}

	public String getClient() {
		return getMessageAtWork().getClient();
	}

	public User getTheUser() {
		return null;
	}

	/**
	 * If the message has no client yet, its own text is parsed again and its attributes are built
	 * from the parsed root element before it is returned.
	 */
	public XmlMessage getMessageAtWork() {
		if (messageAtWork.getClient() == null) {
			XmlMessage xmlMessage = new XmlMessage(messageAtWork.toString());
			messageAtWork.createAttributes(xmlMessage.getRootElement());
		}
		return messageAtWork;
	}

	public ObjectId getObjectId() {
		return new ObjectId("MsThread", id);
	}

	/**
	 * Funktion liefert den Infostring des Objekts
	 * 
	 * @return String
	 */
	public String infoString() {
		return toString();
	}

	public void sendMessageJob(MsKomponente komponente, String function,
			int value, String bezugsObjekt) {

		ParameterHashtable parameter = new ParameterHashtable(new String[] {
				"Integer", "value", "ObjectId", "thread", "String",
				"bezugsObject" });
		parameter.putInteger("value", value);
		// The thread id comes from the calling thread, so this must run on an MsThread, or the
		// cast throws ClassCastException.
		parameter.putObjectId("thread", ((MsThread) Thread.currentThread())
				.getObjectId());
		parameter.putString("bezugsObject", bezugsObjekt);
		try {
			komponente.sendMessage(getMessageAtWork().getClient(), "request",
					function, parameter);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}

	public void sendMessageJobFinished(MsKomponente komponente,
			int maxFetchRows, String bezugsObjekt) {
		if (jobMaximum == 0)
			return;
		sendMessageJob(komponente, "jobFinished", 1, bezugsObjekt);
	}

	public void sendMessageJobMaximum(MsKomponente komponente, int maxRows) {
		jobMaximum = maxRows;
	}

	public void sendMessageJobProgress(MsKomponente komponente, int fetchRows,
			String bezugsObjekt) {
		if (jobMaximum == 0)
			return;
		jobProgressNow += fetchRows;
		// Integer percentages are compared, so with a maximum of 200 and one row per call, a
		// message goes out on every second row.
		if ((jobProgressNow * 100) / jobMaximum > (jobProgressSend * 100)
				/ jobMaximum) {
			jobProgressSend = jobProgressNow;
			sendMessageJob(komponente, "jobProgressXml", 1, bezugsObjekt);
		}
	}

	public void setMessageAtWork(XmlMessage xmlMessage) {
		messageAtWork = xmlMessage;
	}

}
