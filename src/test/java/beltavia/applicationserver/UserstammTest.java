package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.Users;
import beltavia.system.xmlmessages.XmlMessage;

/** Users stored and checked through the server, as the Userstamm dialogs send them. */
public class UserstammTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
		TestServer.testLicence();
	}

	@AfterClass
	public static void noLicence() {
		TestServer.noLicence();
	}

	@Test
	public void newUserIsInTheDatabaseAfterARestart() throws Exception {
		String name = "u" + (System.currentTimeMillis() % 1000000);
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("NeuerUserstammFrame", "Stammdaten:1");
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "einUser", "String", "passwort", "NamedObjectId", "rechteprofil"});
		data.putString("einUser", name);
		data.putString("passwort", "geheim");
		data.putNamedObjectId("rechteprofil", new NamedObjectId("Standard", new ObjectId("Profil:1")));
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "storeTheData", "NeuerUserstammFrame", "Stammdaten:1", data, "s-" + name);
		assertFalse(answer.hasError());
		client.close();
		TestServer.restart();
		try (Connection db = TestServer.database();
				PreparedStatement select = db.prepareStatement("SELECT passwort, profil FROM user WHERE name = ?")) {
			select.setString(1, name);
			ResultSet row = select.executeQuery();
			assertTrue(row.next());
			assertEquals("geheim", row.getString(1));
			assertEquals("Profil:1", row.getString(2));
		}
	}

	@Test
	public void userWithQuotesIsReadBackAfterARestart() throws Exception {
		String passwort = "it's" + System.currentTimeMillis();
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("NeuerUserstammFrame", "Stammdaten:1");
		ParameterHashtable data = new ParameterHashtable(new String[] {"String", "einUser", "String", "passwort", "NamedObjectId", "rechteprofil"});
		data.putString("einUser", "O'Neil\\x");
		data.putString("passwort", passwort);
		data.putNamedObjectId("rechteprofil", new NamedObjectId("Standard", new ObjectId("Profil:1")));
		assertFalse(client.request("ApplicationServerZugriffslogik", "storeTheData", "NeuerUserstammFrame", "Stammdaten:1", data, "q-1").hasError());
		client.close();
		TestServer.restart();
		Users users = Stammdaten.getStammdaten().getUsers().getUsers();
		String name = "";
		for (int i = 0; i < users.size(); i++)
			if (users.get(i).getPasswort().get().equals(passwort))
				name = users.get(i).getName().get();
		assertEquals("O'Neil\\x", name);
	}

	@Test
	public void takenUserNameIsRefused() throws Exception {
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		client.startDialog("UserstammBearbeitenFrame", "User:2");
		ParameterHashtable data = new ParameterHashtable("String", "einUser");
		data.putString("einUser", "admin");
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "getNewData", "UserstammBearbeitenFrame", "User:2", data, "n-1");
		assertTrue(answer.getBoolean("queryAlreadyExists").get());
		data.putString("einUser", "frei" + System.currentTimeMillis());
		answer = client.request("ApplicationServerZugriffslogik", "getNewData", "UserstammBearbeitenFrame", "User:2", data, "n-2");
		assertFalse(answer.getBoolean("queryAlreadyExists").get());
		client.close();
	}
}
