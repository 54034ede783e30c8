/*
 * Checks chat messages between a plain connection and a DialogManager client opened on
 * AppServerNachrichtSendenAuswahlFrame, and the server's dialogs that list the connected clients
 * and show the log. Before the class, the server is started, the licence set and the connection
 * other logged in; then the client is started and polled for up to 20 s until its panel holds the
 * ids. All tests share these static fields; after the class the client is ended, other is closed
 * and the licence is removed.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestServer;
import beltavia.system.xmlmessages.XmlMessage;

/** Chat messages between clients and the server's monitor dialogs, all on Stammdaten:1. */
public class NachrichtenTest {
	/**
	 * A plain connection that plays the second user; otherID keeps the senderID its login
	 * answered.
	 */
	private static TestServer.Connection other;
	private static String otherID;
	private static DialogManager dialogManager;
	/**
	 * Stays null if the panel has not filled within the 20 s of startClients.
	 */
	private static AppServerNachrichtSendenAuswahlFrame auswahl;

	@BeforeClass
	public static void startClients() throws Exception {
		TestServer.start();
		TestServer.testLicence();
		other = new TestServer.Connection();
		otherID = other.login("other", false);
		dialogManager = TestServer.startClient("beltavia.system.AppServerNachrichtSendenAuswahlFrame", "Stammdaten:1");
		for (int i = 0; i < 200 && auswahl == null; i++) {
			Thread.sleep(100);
			for (int d = 0; d < dialogManager.getDialoge().size(); d++) {
				MsFrame frame = dialogManager.getDialoge().get(d).getFrame();
				// the panel holds the ids once the server's data are filled in
				if (frame instanceof AppServerNachrichtSendenAuswahlFrame && frame.panels.size() > 0
						&& ((AppServerNachrichtSendenAuswahlPanel) frame.panels.get(0)).alleIds != null)
					auswahl = (AppServerNachrichtSendenAuswahlFrame) frame;
			}
		}
	}

	@AfterClass
	public static void endClients() throws Exception {
		TestServer.endClient(dialogManager);
		other.close();
		TestServer.noLicence();
	}

	/**
	 * Looks through all AWT windows for a visible dialog with exactly this title; null if there is
	 * none.
	 */
	private static Dialog shownMessage(String title) {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++)
			if (windows[i] instanceof Dialog && windows[i].isVisible() && title.equals(((Dialog) windows[i]).getTitle()))
				return (Dialog) windows[i];
		return null;
	}

	@Test
	public void messageToOneUserIsShownAndAnswered() throws Exception {
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "sender", "String", "input"});
		data.putString("sender", "Kollege");
		data.putString("input", "Mittagessen?");
		// Sent from other to the client by its name, so the client should show a dialog titled
		// Nachricht von: followed by the sender.
		XmlMessage answer = other.request(dialogManager.getName(), "sendChatMessage", "AppServerNachrichtSendenAuswahlFrame", "Stammdaten:1", data, "chat-1");
		assertFalse(answer.hasError());
		Dialog shown = shownMessage("Nachricht von: Kollege");
		assertNotNull(shown);
		shown.dispose();
	}

	@Test
	public void messageToAllReachesTheOtherClient() throws Exception {
		AppServerNachrichtSendenAuswahlPanel panel = (AppServerNachrichtSendenAuswahlPanel) auswahl.panels.get(0);
		// The test expects the user selection at index 0 before it sends.
		assertEquals(0, panel.user.getSelectedIndex());
		panel.input.setValue(new MsString("an alle"));
		// sendTwnMessage runs on its own thread because it waits for an answer that this thread
		// must first receive from other and send back.
		Thread send = new Thread(auswahl::sendTwnMessage);
		send.start();
		XmlMessage request = other.receive();
		assertEquals("sendChatMessage", request.getTheMessage());
		assertEquals("an alle", request.getString("input").get());
		assertEquals(dialogManager.getName(), request.getString("sender").get());
		XmlMessage answer = XmlMessage.createAnswer(request);
		// The answer goes to the server under this receiver instead of the client's name, and is
		// expected to reach the waiting sender.
		answer.setReceiver("Forward from Stack");
		other.send(answer);
		// Waits at most 20 s for the sending thread; the input must then not hold the unreachable
		// text.
		send.join(20000);
		assertFalse(panel.input.getValue().get().contains("nicht erreichbar"));
	}

	@Test
	public void statiListTheConnectedClientsWithTheirDialogs() throws Exception {
		ParameterHashtable started = new ParameterHashtable("String", "dialogName");
		started.putString("dialogName", "AppserverStatiFrame");
		// DialogStarted comes first, so getTheData is answered for a registered dialog.
		other.request("ApplicationServerZugriffslogik", "DialogStarted", "AppserverStatiFrame", "Stammdaten:1", started, "stati-0");
		XmlMessage answer = other.request("ApplicationServerZugriffslogik", "getTheData", "AppserverStatiFrame", "Stammdaten:1", new ParameterHashtable(), "stati-1");
		NamedObjectIds ids = answer.getNamedObjectIds("DieUser");
		String rows = "";
		for (int i = 0; i < ids.size(); i++)
			rows += ids.get(i).getName() + "\n";
		// Each row separates its fields with |, so other's id stands between two bars and the
		// client's row ends with its open dialog.
		assertTrue(rows, rows.contains("|" + otherID + "|"));
		assertTrue(rows, rows.contains("|" + dialogManager.getName() + "|AppServerNachrichtSendenAuswahlFrame\n"));
	}

	@Test
	public void outShowsTheServersLogFile() throws Exception {
		ParameterHashtable started = new ParameterHashtable("String", "dialogName");
		started.putString("dialogName", "AppserverOutFrame");
		other.request("ApplicationServerZugriffslogik", "DialogStarted", "AppserverOutFrame", "Stammdaten:1", started, "out-0");
		ParameterHashtable what = new ParameterHashtable("String", "what");
		what.putString("what", "logfile");
		// getNewData with what set to logfile answers the server's log under appout, which is
		// expected to hold a line Anmeldung: followed by other's id.
		XmlMessage answer = other.request("ApplicationServerZugriffslogik", "getNewData", "AppserverOutFrame", "Stammdaten:1", what, "out-1");
		assertTrue(answer.getString("appout").get().contains("Anmeldung: " + otherID + "\n"));
	}
}
