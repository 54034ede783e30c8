package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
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
		TwnAllDescription.initDescription(new XmlElement("version"));
	}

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

	/** A licence of the test's own: two work places until next year. */
	static void testLicence() {
		XmlElement version = new XmlElement("version");
		version.addXmlElement("arbeitsplaetze", "2");
		version.addXmlElement("ablaufDatum", new MsDate("today").addDate(365).toString());
		TwnAllDescription.initDescription(version);
	}

	@Test
	public void withoutLicenceTheLoginIsRefusedAsExpired() throws Exception {
		assertEquals("Teamworknet Version ist abgelaufen!", login("admin", ""));
	}

	@Test
	public void withLicenceAWrongPasswordIsRefused() throws Exception {
		testLicence();
		assertEquals("Kennwort ungültig!", login("admin", "falsch"));
		assertEquals("Benutzername niemand unbekannt!", login("niemand", ""));
		assertEquals("", login("admin", ""));
	}
}
