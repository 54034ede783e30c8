/*
 * Stores and checks users through the server's access logic as the Userstamm dialogs send them.
 * One test stores a user whose name and password hold a quote and a backslash, restarts the server
 * so that buffered data are written, then reads the row directly from the database and again from
 * the users of Stammdaten. The other test asks getNewData whether a name is already taken. The
 * class rule supplies the server and the licence.
 */
package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import beltavia.system.ParameterHashtable;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.Users;
import beltavia.system.xmlmessages.XmlMessage;

/** Users stored and checked through the server, as the Userstamm dialogs send them. */
public class UserstammTest {

	@ClassRule
	public static ExternalResource licence = TestServer.licence();

	/** A user O'Neil\x with a quoted password is written with bound values and read back after a restart. */
	@Test
	public void newUserIsInTheDatabaseAfterARestart() throws Exception {
		// The timestamp makes the password unique, so the select by password finds only this run's
		// row.
		String passwort = "it's" + System.currentTimeMillis();
		TestServer.Connection client = new TestServer.Connection();
		client.login("123", false);
		// The Java literal O'Neil\\x is the name O'Neil\x with a single backslash.
		assertFalse(client.storeNewUser("O'Neil\\x", passwort, "Profil:1").hasError());
		client.close();
		// Stopping the server writes what it buffered, so the row is in the database before the
		// select.
		TestServer.restart();
		try (Connection db = TestServer.database();
				PreparedStatement select = db.prepareStatement("SELECT name, profil FROM user WHERE passwort = ?")) {
			select.setString(1, passwort);
			ResultSet row = select.executeQuery();
			assertTrue(row.next());
			assertEquals("O'Neil\\x", row.getString(1));
			assertEquals("Profil:1", row.getString(2));
		}
		// The stored user is found again by its unique password among the users that Stammdaten
		// holds.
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
		// The editing dialog is opened on User:2, and its getNewData answers queryAlreadyExists
		// for the name in einUser.
		client.startDialog("UserstammBearbeitenFrame", "User:2");
		ParameterHashtable data = new ParameterHashtable("String", "einUser");
		data.putString("einUser", "admin");
		XmlMessage answer = client.request("ApplicationServerZugriffslogik", "getNewData", "UserstammBearbeitenFrame", "User:2", data, "n-1");
		assertTrue(answer.getBoolean("queryAlreadyExists").get());
		// A timestamped name is not taken, so the same request now answers false.
		data.putString("einUser", "frei" + System.currentTimeMillis());
		answer = client.request("ApplicationServerZugriffslogik", "getNewData", "UserstammBearbeitenFrame", "User:2", data, "n-2");
		assertFalse(answer.getBoolean("queryAlreadyExists").get());
		client.close();
	}
}
