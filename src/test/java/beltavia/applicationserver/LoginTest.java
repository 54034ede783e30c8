/*
 * Sends the login request the way AnmeldungFrame does and reads the error text in the answer; an
 * empty text means the login is accepted. The server is started once before the class, and after
 * each test the licence is removed again, so every test that needs a licence sets the test licence
 * itself.
 */
package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** getAndConfirmUserID as AnmeldungFrame sends it, answered by Stammdaten through the server. */
public class LoginTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@After
	public void noLicence() {
		TestServer.noLicence();
	}

	/**
	 * Each call opens its own connection as client 123, wraps user name, password, today's date
	 * and version in a user element under theMessage, closes the connection, and returns the error
	 * value of the answered element's first child.
	 */
	private static String login(String user, String passwort) throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		XmlElement out = new XmlElement("user");
		out.addXmlElement("username", user);
		out.addXmlElement("passwort", passwort);
		out.addXmlElement("firmentagesdatum", new MsDate("today").toString());
		out.addXmlElement("version", "1.59");
		ParameterHashtable data = new ParameterHashtable("XmlElement", "theMessage");
		data.putXmlElement("theMessage", out);
		XmlMessage answer = client.request("applicationserver", "getAndConfirmUserID", "AnmeldungFrame", "Stammdaten:1", data, "l-" + user);
		client.close();
		return answer.getXmlElement("theMessage").getChild(0).getValue("error");
	}

	@Test
	public void withoutLicenceTheLoginIsRefusedAsExpired() throws Exception {
		// Without a licence the expiry text comes back even for admin with the right empty
		// password, before any check of user or password.
		assertEquals("Teamworknet Version ist abgelaufen!", login("admin", ""));
	}

	@Test
	public void withLicenceAWrongPasswordIsRefused() throws Exception {
		TestServer.testLicence();
		assertEquals("Kennwort ungültig!", login("admin", "falsch"));
		assertEquals("Benutzername niemand unbekannt!", login("niemand", ""));
		// admin with an empty password is accepted, so the error text is empty.
		assertEquals("", login("admin", ""));
	}

	/** UserstammFrame deletes a new user: he leaves the list and is refused at login. */
	@Test
	public void aDeletedUserIsRefused() throws Exception {
		TestServer.testLicence();
		// nanoTime modulo 100000000 leaves at most eight digits, so each run stores a name such as
		// d12345678 that no earlier run left behind.
		String name = "d" + System.nanoTime() % 100000000;
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.storeNewUser(name, "", "Profil:1");
		assertEquals("", login(name, ""));
		client.startDialog("UserstammFrame", "Stammdaten:1");
		ParameterHashtable delete = new ParameterHashtable("ObjectId", "theObject");
		// The ObjectId answered under user by UserstammFrame's getTheData is the one sent to
		// deleteObject and then looked for in the answer.
		delete.putObjectId("theObject", client.request("ApplicationServerZugriffslogik", "getTheData", "UserstammFrame", "Stammdaten:1", new ParameterHashtable(), "d-2").getNamedObjectId("user").getObjectId());
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "deleteObject", "UserstammFrame", "Stammdaten:1", delete, "d-3");
		client.close();
		// deleteObject answers the remaining UserDaten list; -1 means the deleted id is no longer
		// in it.
		assertEquals(-1, answer.getNamedObjectIds("UserDaten").searchIndexOf(delete.getObjectId("theObject")));
		assertEquals("Benutzername " + name + " unbekannt!", login(name, ""));
	}
}
