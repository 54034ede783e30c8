package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.event.ActionEvent;
import java.util.Calendar;

import javax.swing.JButton;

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
		dialogManager = TestServer.startClient("beltavia.system.user.AnmeldungFrame", "Stammdaten:1");
		// the login dialog gets its data without a licence, the dialogs it opens need the test's
		waitForDialog("AnmeldungFrame");
		TestServer.testLicence();
	}

	@AfterClass
	public static void endClient() {
		TestServer.endClient(dialogManager);
		TestServer.noLicence();
	}

	/** The client's dialog; the login dialog counts once the server's data are in. */
	private static MsFrame waitForDialog(String shortName) throws InterruptedException {
		return TestServer.waitForDialog(dialogManager, shortName, shortName.equals("AnmeldungFrame") ? "errorString" : null);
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

	/** A date field's chooser (MsFrame.openDateChooser): the day clicked is taken in the year shown. */
	@Test
	public void dateChooserTakesTheDayInTheShownYear() throws Exception {
		DateChooser chooser = new DateChooser(waitForDialog("AnmeldungFrame"), null, new MsDate("1.2.2025"));
		chooser.actionPerformed(new ActionEvent(new JButton("15"), ActionEvent.ACTION_PERFORMED, ""));
		assertEquals(2025, chooser.getDate().get(Calendar.YEAR));
		assertEquals(15, chooser.getDate().get(Calendar.DAY_OF_MONTH));
	}
}
