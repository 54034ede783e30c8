package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;

/** The client: a DialogManager started as the frames' mains start it, against the running server. */
public class DialogManagerTest {
	private static DialogManager dialogManager;

	@BeforeClass
	public static void startClient() throws Exception {
		TestServer.start();
		dialogManager = new DialogManager("localhost", "123", "beltavia.system.user.AnmeldungFrame", "Stammdaten:1");
		Thread client = new Thread(dialogManager::start);
		client.setDaemon(true);
		client.start();
		// the login dialog gets its data without a licence, the dialogs it opens need the test's
		waitForDialog("AnmeldungFrame");
		TestServer.testLicence();
	}

	@AfterClass
	public static void noLicence() {
		TestServer.noLicence();
	}

	private static MsFrame waitForDialog(String shortName) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (int d = 0; d < dialogManager.getDialoge().size(); d++) {
				MsFrame frame = dialogManager.getDialoge().get(d).getFrame();
				// the login dialog counts once the server's data are in
				if (frame.getClass().getSimpleName().equals(shortName)
						&& (!shortName.equals("AnmeldungFrame") || frame.theData.containsKey("errorString")))
					return frame;
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void loginDialogOpensWithTheServersData() throws Exception {
		MsFrame frame = waitForDialog("AnmeldungFrame");
		assertNotNull(frame);
		assertEquals("Maximale Anzahl Benutzer(0) eingeloggt!", frame.theData.getString("errorString").get());
	}

	@Test
	public void buttonOpensTheDialogTheAccessLogicAnswers() throws Exception {
		MsFrame login = waitForDialog("AnmeldungFrame");
		ParameterHashtable button = new ParameterHashtable("String", "Button");
		button.putString("Button", "GlobalParameter");
		dialogManager.sendMessageButtonClicked(login, new ObjectId("Stammdaten:1"), button);
		MsFrame opened = waitForDialog("GlobalParameterFrame");
		assertNotNull(opened);
		assertEquals(new ObjectId("Stammdaten:1"), opened.getTheObject());
	}
}
