package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.applicationserver.TestServer;
import beltavia.system.xmlmessages.XmlMessage;

/** The print manager of the client, fed with the messages a module's print job sends. */
public class DruckManagerTest {

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	private static XmlMessage jobMessage(String senderID, String client, String name, String jobName, ObjectId thread) {
		// as MsKomponente.sendMessageToDruckManager sends them
		ParameterHashtable parms = new ParameterHashtable(new String[] {"String", "jobName", "ObjectId", "thread"});
		parms.putString("jobName", jobName);
		parms.putObjectId("thread", thread);
		return new XmlMessage(senderID, client, "request", name, parms);
	}

	/** The first job listed by the client's print manager, null while there is none. */
	private static String listed(DialogManager dialogManager) {
		for (int d = 0; d < dialogManager.getDialoge().size(); d++) {
			MsFrame frame = dialogManager.getDialoge().get(d).getFrame();
			if (frame instanceof DruckManagerFrame && frame.theData != null && !frame.theData.getNamedObjectIds("druckJobs").isEmpty())
				return frame.theData.getNamedObjectIds("druckJobs").get(0).objectName();
		}
		return null;
	}

	@Test
	public void printJobIsListedByThePrintManagerThatOpensItself() throws Exception {
		TestServer.start();
		DialogManager dialogManager = TestServer.startClient("beltavia.system.user.AnmeldungFrame", "Stammdaten:1");
		TestServer.Connection modul = new TestServer.Connection();
		try {
			for (int i = 0; i < 200 && dialogManager.getDialoge().size() == 0; i++)
				Thread.sleep(100);
			String sender = modul.login("DruckTestModul", true);
			ObjectId thread = new ObjectId("MsThread:" + System.currentTimeMillis() % 100000);
			modul.send(jobMessage(sender, dialogManager.clientID, "jobStartXml", "Rechnung 4711", thread));
			// the client handles each message in its own thread: a module sends the end once it has rendered the job
			for (int i = 0; i < 200 && listed(dialogManager) == null; i++)
				Thread.sleep(100);
			assertNotNull(listed(dialogManager));
			modul.send(jobMessage(sender, dialogManager.clientID, "jobEndXml", "RechnungFrame", thread));
			for (int i = 0; i < 200 && !listed(dialogManager).contains("XML fertig"); i++)
				Thread.sleep(100);
			String listed = listed(dialogManager);
			assertEquals("Rechnung 4711|XML fertig", listed.substring(0, listed.indexOf("|", 14)));
		} finally {
			modul.close();
			TestServer.endClient(dialogManager);
		}
	}
}
