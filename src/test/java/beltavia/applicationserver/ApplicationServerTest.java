/*
 * Integration tests that talk to the shared TestServer over plain socket connections, one message
 * line at a time. The class rule starts the server and sets the test licence before the tests and
 * removes it afterwards. Tests that switch to noLicence switch back to testLicence at the end, so
 * later tests still have a licence. Each test logs in to get a senderID, sends requests with chain
 * IDs of its own and checks the answer. The tests cover the login data, the licence check on
 * frames, receiver names matched without regard to case, answers forwarded back and errors for
 * unknown receivers.
 */
package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.system.MsDate;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class ApplicationServerTest {

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/** The server's job: a client connects, logs in and gets the login dialog's data from Stammdaten, with no licence. */
	@Test
	public void loginDialogGetsItsDataFromStammdaten() throws Exception {
		// The licence is removed before connecting, so the login dialog is answered as if no
		// licence were installed.
		TestServer.noLicence();
		TestServer.Connection client = new TestServer.Connection();
		// A client's login answers with a senderID that starts with "Client: ".
		assertTrue(client.login("123", false).startsWith("Client: "));
		ParameterHashtable started = new ParameterHashtable("String", "dialogName");
		started.putString("dialogName", "AnmeldungFrame");
		// DialogStarted registers AnmeldungFrame on Stammdaten:1 before getTheData asks for its
		// data.
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "DialogStarted", "AnmeldungFrame", "Stammdaten:1", started, "c-1");
		assertEquals("DialogStarted", answer.getTheMessage());
		answer = client.request("ApplicationServerZugriffslogik", "getTheData", "AnmeldungFrame", "Stammdaten:1", new ParameterHashtable(), "c-2");
		assertEquals("getTheData", answer.getTheMessage());
		// The answer is addressed to the senderID that the login returned.
		assertEquals(client.senderID, answer.getReceiver());
		// no licence: no work place, so the login is not possible
		assertFalse(answer.getBoolean("queryLogin").get());
		// With no licence the permitted number of users is 0, which the error text reports.
		assertEquals("Maximale Anzahl Benutzer(0) eingeloggt!", answer.getString("errorString").get());
		assertEquals(new MsDate("today").toString(), answer.getParameter().getDatum("firmentagesdatum").toString());
		client.close();
		// Restores the licence that the class rule set, for the tests that follow.
		TestServer.testLicence();
	}

	/** Without a licence a frame's own start gets the router's error answer; with the test's licence its data. */
	@Test
	public void withoutLicenceAFramesRequestIsRefused() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// The licence is dropped only after the login, so what is refused is the dialog's own
		// start.
		TestServer.noLicence();
		assertTrue(client.startDialog("UserstammFrame", "Stammdaten:1").hasError());
		TestServer.testLicence();
		// The same start succeeds once the test licence is back.
		assertFalse(client.startDialog("UserstammFrame", "Stammdaten:1").hasError());
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "getTheData", "UserstammFrame", "Stammdaten:1", new ParameterHashtable(), "x-2");
		assertFalse(answer.hasError());
		// The user data include an entry named "admin".
		assertTrue(answer.getNamedObjectIds("UserDaten").searchIndexOf("admin") >= 0);
		client.close();
	}

	@Test
	public void receiverNamesMatchWithoutCase() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// The same receiver in three spellings must reach the same handler.
		for (String receiver : new String[] {"applicationserver", "APPLICATIONSERVER", "ApplicationServer"}) {
			// Each spelling gets its own chain ID, so the answers cannot be confused with one
			// another.
			XmlMessage answer = client.request(receiver, "getFtpPort", "", "", new ParameterHashtable(), "v-" + receiver);
			assertFalse(receiver, answer.hasError());
			assertTrue(answer.getParameter().getInteger("port").get() > 0);
		}
		client.close();
	}

	@Test
	public void forwardedAnswerGoesBackTheWayOfItsRequest() throws Exception {
		TestServer.Connection komponente = new TestServer.Connection();
		// A component's login answers with its own name as the senderID.
		assertEquals("TestKomponente", komponente.login("TestKomponente", true));
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// Addressed to "testkomponente" in lower case, while the component logged in as
		// "TestKomponente".
		XmlMessage request = new XmlMessage(client.senderID, "testkomponente", "request", "ping", new ParameterHashtable());
		request.setChainID("f-1");
		client.send(request);
		XmlMessage received = komponente.receive();
		assertEquals("ping", received.getTheMessage());
		XmlMessage answer = XmlMessage.createAnswer(received, "ping", new ParameterHashtable());
		// The answer goes to FORWARD instead of a named receiver; the assertions below expect the
		// server to send it on to the client that made the request.
		answer.setReceiver(ApplicationServer.FORWARD);
		komponente.send(answer);
		XmlMessage back = client.receive();
		assertEquals("ping", back.getTheMessage());
		assertEquals(client.senderID, back.getReceiver());
		komponente.close();
		client.close();
	}

	@Test
	public void requestToAbsentReceiverIsAnsweredWithError() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// No connection in this test logs in under this receiver name.
		XmlMessage answer = client.request("KalkulationKomponente", "checkKalkulationLieferinformationen", "", "", new ParameterHashtable(), "e-1");
		assertTrue(answer.hasError());
		client.close();
	}

	@Test
	public void aQuerysStatementClosesWithItsResultSet() throws Exception {
		// Either starts the shared server or returns it if it is already running.
		TestServer.start();
		ResultSet row = MsSystem.getDatabase().getDefaultConnection().executeQuery("SELECT id FROM user");
		Statement statement = row.getStatement();
		// Closing the result set must also close the statement that produced it.
		row.close();
		assertTrue(statement.isClosed());
	}
}
